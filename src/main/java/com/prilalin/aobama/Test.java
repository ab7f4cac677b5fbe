/*
 * Plain data holder for a product record: prices, adult and kid count limits, descriptions, a
 * teacher record and a coupon list, each kept in a private field behind a getter and setter pair.
 * There is no logic or validation, so setters store whatever they are given and getters return it
 * unchanged. Until set, numeric fields read as zero and object fields as null, including
 * teacherInfo and couponList. The nested TeacherInfoBean follows the same pattern for three
 * strings.
 */
package com.prilalin.aobama;

import java.util.List;

public class Test {

    /**
     * The min and max count pairs for adults and kids are independent fields; nothing here checks
     * that a minimum stays at or below its maximum, or that either is non-negative.
     */
    private int maxAdultCnt;
    /**
     * Prices and fees are doubles with no rounding, currency or sign checks, so any value passed
     * to a setter, negative ones included, is kept as is.
     */
    private double roomPrice;
    private int productId;
    private int minKidsCnt;
    private double meetFees;
    private String roomDesc;
    private int canNoArrange;
    private int maxKidsCnt;
    private String productTitle;
    private int minAdultCnt;
    private double foodPrice;
    private double kidsFoodDesc;
    private int courseObject;
    private double happiness;
    /**
     * Reads as null until setTeacherInfo is called, so callers must check it before reading the
     * teacher's fields.
     */
    private TeacherInfoBean teacherInfo;
    private String foodDesc;
    private double kidsFoodPrice;
    private double productPrice;
    /**
     * The element type is a wildcard, so items come back as Object and nothing but null can be
     * added through this type.
     */
    private List<?> couponList;

    public int getMaxAdultCnt() {
        return maxAdultCnt;
    }

    public void setMaxAdultCnt(int maxAdultCnt) {
        this.maxAdultCnt = maxAdultCnt;
    }

    public double getRoomPrice() {
        return roomPrice;
    }

    public void setRoomPrice(double roomPrice) {
        this.roomPrice = roomPrice;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getMinKidsCnt() {
        return minKidsCnt;
    }

    public void setMinKidsCnt(int minKidsCnt) {
        this.minKidsCnt = minKidsCnt;
    }

    public double getMeetFees() {
        return meetFees;
    }

    public void setMeetFees(double meetFees) {
        this.meetFees = meetFees;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public int getCanNoArrange() {
        return canNoArrange;
    }

    public void setCanNoArrange(int canNoArrange) {
        this.canNoArrange = canNoArrange;
    }

    public int getMaxKidsCnt() {
        return maxKidsCnt;
    }

    public void setMaxKidsCnt(int maxKidsCnt) {
        this.maxKidsCnt = maxKidsCnt;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public int getMinAdultCnt() {
        return minAdultCnt;
    }

    public void setMinAdultCnt(int minAdultCnt) {
        this.minAdultCnt = minAdultCnt;
    }

    public double getFoodPrice() {
        return foodPrice;
    }

    public void setFoodPrice(double foodPrice) {
        this.foodPrice = foodPrice;
    }

    public double getKidsFoodDesc() {
        return kidsFoodDesc;
    }

    public void setKidsFoodDesc(double kidsFoodDesc) {
        this.kidsFoodDesc = kidsFoodDesc;
    }

    public int getCourseObject() {
        return courseObject;
    }

    public void setCourseObject(int courseObject) {
        this.courseObject = courseObject;
    }

    public double getHappiness() {
        return happiness;
    }

    public void setHappiness(double happiness) {
        this.happiness = happiness;
    }

    public TeacherInfoBean getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(TeacherInfoBean teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public String getFoodDesc() {
        return foodDesc;
    }

    public void setFoodDesc(String foodDesc) {
        this.foodDesc = foodDesc;
    }

    public double getKidsFoodPrice() {
        return kidsFoodPrice;
    }

    public void setKidsFoodPrice(double kidsFoodPrice) {
        this.kidsFoodPrice = kidsFoodPrice;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Returns the stored reference itself, so changes made through it are visible to this object.
     */
    public List<?> getCouponList() {
        return couponList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through the getter.
     */
    public void setCouponList(List<?> couponList) {
        this.couponList = couponList;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing Test and can be built and
     * filled on its own.
     */
    public static class TeacherInfoBean {

        private String headUrl;
        private String intro;
        private String name;

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
