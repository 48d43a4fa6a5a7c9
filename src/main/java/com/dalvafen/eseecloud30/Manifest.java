/*
 * Holds the custom permission names declared for the application's push and messaging features as
 * string constants, grouped in the nested permission class.
 */
package com.dalvafen.eseecloud30;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.generalcomp.puyun.permission.C2D_MESSAGE";

    public static final String HANDLE_PUSH = "com.generalcomp.puyun.permission.HANDLE_PUSH";

    public static final String JPUSH_MESSAGE = "com.generalcomp.puyun.permission.JPUSH_MESSAGE";

    public static final String MESSAGE = "com.generalcomp.puyun.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.generalcomp.puyun.permission.MIPUSH_RECEIVE";
  }
}
