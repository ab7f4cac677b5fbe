/*
 * Plain contact record of gender, name and phones that E4MsgBody.setContacts packs into bytes.
 * There, an empty name gets a zero length byte, and a null or empty phone list drops the phone
 * count byte.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.util.List;

public class HsContact {

    //0:先生， 1女士
    private int gender;
    //姓名
    private String name;
    /**
     * ams 长尾号码
     * sp 服务商
     **/
    private List<HsPhoneNumber> phones;

    public int getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public List<HsPhoneNumber> getPhones() {
        return phones;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhones(List<HsPhoneNumber> phones) {
        this.phones = phones;
    }
}
