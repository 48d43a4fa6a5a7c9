/*
 * The part every cloud answer shares: the server's error code when it refused the call (0 else).
 */
package com.dalvafen.http.pojo.base;

import java.io.Serializable;

public class BaseInfo implements Serializable {
    private int error;

    public int getError() {
        return error;
    }
}
