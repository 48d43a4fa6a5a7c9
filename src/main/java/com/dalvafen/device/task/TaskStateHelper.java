/*
 * Maps each failure state to a 1-based index in STATES and back, so that a state fits in the two
 * low decimal digits of a setup state code.
 */
package com.dalvafen.device.task;

/**
 * 步骤失败时的状态，与失败的步骤一起编入配置状态码
 */
public class TaskStateHelper {

    public enum COMMON {NO_NETWORK, TIMEOUT, FAILED}

    public enum CONNECT {AUTH_FAILED}

    public enum VCON {AUTH_FAILED}

    public enum BLUETOOTH {INTERRUPT, SEND_FAILED, NO_RESPONSE, RECEIVE_ERROR}

    /**
     * The order of this array fixes the codes: reordering it or inserting entries changes what
     * stored codes decode to. Index 0 is kept for "no state".
     */
    private static final Enum<?>[] STATES = {COMMON.NO_NETWORK, COMMON.TIMEOUT, COMMON.FAILED,
            CONNECT.AUTH_FAILED, VCON.AUTH_FAILED, BLUETOOTH.INTERRUPT, BLUETOOTH.SEND_FAILED,
            BLUETOOTH.NO_RESPONSE, BLUETOOTH.RECEIVE_ERROR};

    /**
     * @return 1起的序号，0表示无状态
     */
    static int indexOf(Enum<?> state) {
        for (int i = 0; i < STATES.length; i++) {
            if (STATES[i] == state) {
                return i + 1;
            }
        }
        return 0;
    }

    static Enum<?> valueOf(int index) {
        return index > 0 && index <= STATES.length ? STATES[index - 1] : null;
    }
}
