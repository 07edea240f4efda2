package com.galnoto.winning.bean;

import java.io.Serializable;

/**
 * The logged-in user as the login answer carries it; jiazhao and chepai are the paths of the two
 * card images, relative to the server.
 */
public class User implements Serializable {

    private Integer id;
    private String phone;
    private String name;
    private String idCard;
    private String avatar;
    private String jiazhao;
    private String chepai;

    public Integer getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getJiazhao() {
        return jiazhao;
    }

    public String getChepai() {
        return chepai;
    }
}
