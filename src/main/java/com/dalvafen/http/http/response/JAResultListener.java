/*
 * Receives the result of one cloud call, on the main thread: the result code (1 the server
 * answered, -1 it refused and the body holds its error, -2 no answer could be read), the parsed
 * body (null when the server sent none) and the IOException of a failed connection.
 */
package com.dalvafen.http.http.response;

import java.io.IOException;

public interface JAResultListener<K, V> {
    void onResultBack(K resultCode, V result, IOException e);
}
