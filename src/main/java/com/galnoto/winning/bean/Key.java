package com.galnoto.winning.bean;

import java.io.Serializable;

/**
 * A clue left on a post, with its giver's name and avatar (a path relative to the server).
 */
public class Key implements Serializable {

    private String name;
    private String add_time;
    private String remark;
    private String phone;
    private String avatar;

    public String getName() {
        return name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getRemark() {
        return remark;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }
}
