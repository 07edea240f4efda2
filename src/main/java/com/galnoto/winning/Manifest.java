package com.galnoto.winning;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String DELETE_PACKAGES = "android.permission.DELETE_PACKAGES";
        public static final java.lang.String JPUSH_MESSAGE = "com.lucky.fly.permission.JPUSH_MESSAGE";
    }
}
