/*
 * One shared Gson, which Global uses to store the user.
 */
package com.galnoto.winning.utils;

import com.google.gson.Gson;

public class JsonHelper {

    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
