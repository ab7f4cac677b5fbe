/*
 * Holds the user profile and goals with built-in defaults: age 25, gender 1, height 170, weight
 * 60, target steps 1000, target time 30, target stands 8, and hourFormat 0. The calorie and
 * distance goals start at 0. Setters store values without range checks.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

public class HsUserInfo implements Serializable {

    /**
     * 年龄
     */
    private int age =25;
    /**
     * 性别 1为男 0 女
     */
    private int gender = 1;
    /**
     * 身高
     */
    private int height = 170;
    /**
     * 体重
     */
    private int weight =60;
    /**
     * 目标步数
     */
    private int targetStep =1000;
    /**
     * 目标时间
     */
    private int targetTime = 30;

    /**
     * 目标站立
     */
    private int targetStands = 8;
    /**
     * hourFormat  12/24小时  0表示24小时  1表示12小时
     */
    private int hourFormat = 0;

    /**
     * No unit is noted for this goal. Its default of 0 matches targetDistance below, while the
     * other goals start non-zero.
     */
    private int targetCal = 0;
    /**
     * 距离目标
     */
    private int targetDistance = 0;

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    public int getHourFormat() {
        return hourFormat;
    }

    public int getTargetCal() {
        return targetCal;
    }

    public int getTargetDistance() {
        return targetDistance;
    }

    public int getTargetStands() {
        return targetStands;
    }

    public int getTargetStep() {
        return targetStep;
    }

    public int getTargetTime() {
        return targetTime;
    }

    public int getWeight() {
        return weight;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Any int is accepted, not only the 1 and 0 described on the field.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Only 0 and 1 are described on the field, but any int is stored, so code reading it must
     * decide how to treat a value such as 2.
     */
    public void setHourFormat(int hourFormat) {
        this.hourFormat = hourFormat;
    }

    public void setTargetCal(int targetCal) {
        this.targetCal = targetCal;
    }

    public void setTargetDistance(int targetDistance) {
        this.targetDistance = targetDistance;
    }

    public void setTargetStands(int targetStands) {
        this.targetStands = targetStands;
    }

    public void setTargetStep(int targetStep) {
        this.targetStep = targetStep;
    }

    public void setTargetTime(int targetTime) {
        this.targetTime = targetTime;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
