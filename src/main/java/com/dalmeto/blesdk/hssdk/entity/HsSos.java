/*
 * A plain serializable holder for one emergency contact, built either empty and filled through
 * setters or all at once through the three-argument constructor; no setter or constructor checks
 * its values.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

/**
 * One emergency contact: sex, name and phone, as E4MsgBody.setSos sends them.
 */
public class HsSos implements Serializable {
    private int sex;
    private String name;
    private String phone;

    public HsSos() {
    }

    public HsSos(int sex, String name, String phone) {
        this.sex = sex;
        this.name = name;
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
