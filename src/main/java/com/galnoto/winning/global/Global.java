package com.galnoto.winning.global;

import android.content.Context;
import android.content.SharedPreferences;

import com.galnoto.winning.bean.User;
import com.galnoto.winning.qianggeng.MyApplication;
import com.galnoto.winning.utils.JsonHelper;

/**
 * The logged-in user, kept in SharedPreferences so that it outlives the process.
 */
public class Global {

    private static SharedPreferences preferences() {
        return MyApplication.getInstance().getSharedPreferences("global", Context.MODE_PRIVATE);
    }

    public static User getUser() {
        String json = preferences().getString("user", null);
        return json == null ? null : JsonHelper.getGson().fromJson(json, User.class);
    }

    /**
     * Saves the user; null logs out.
     */
    public static void setUser(User user) {
        preferences().edit().putString("user", user == null ? null : JsonHelper.getGson().toJson(user)).commit();
    }
}
