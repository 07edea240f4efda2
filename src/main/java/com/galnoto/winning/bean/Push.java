/*
 * Read-only record: it has getters but no setters or constructor, so its fields are filled only by
 * reflection, as Gson does, or keep Java defaults. Serializable lets it travel in an Intent extra
 * or Bundle.
 */
package com.galnoto.winning.bean;

import java.io.Serializable;

/**
 * A missing-person post.
 */
public class Push implements Serializable {

    /**
     * Integer rather than int, so a post without an id reads back as null and not 0.
     */
    private Integer id;
    private String name;
    private String sex;
    /**
     * A primitive, so a missing age reads as 0.
     */
    private int age;
    private String lose_time;
    private String province;
    private String address;
    private String des;
    private String reason;
    private String remark;
    private String add_time;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getLose_time() {
        return lose_time;
    }

    public String getProvince() {
        return province;
    }

    public String getAddress() {
        return address;
    }

    public String getDes() {
        return des;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getAdd_time() {
        return add_time;
    }
}
