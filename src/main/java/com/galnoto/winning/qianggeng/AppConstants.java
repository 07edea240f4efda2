package com.galnoto.winning.qianggeng;

public class AppConstants {
    /**
     * Local broadcast sent when a package is installed or removed.
     */
    public static final String MERCHANTUPDATATIXIAN = "com.galnoto.winning.MERCHANTUPDATATIXIAN";
}
