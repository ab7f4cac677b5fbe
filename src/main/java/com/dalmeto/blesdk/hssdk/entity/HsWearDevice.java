/*
 * Collects data about one wearable device: addresses, identity numbers and version strings, raw
 * byte arrays, battery and signal readings, bind state, storage and dial details. Every accessor
 * reads or writes one field directly. The byte arrays are kept and returned by reference, so a
 * caller that changes a returned array changes this object too.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

public class HsWearDevice implements Serializable {

    /**
     * address and btAddress are separate String fields; nothing here links them, so each must be
     * set on its own.
     */
    private String address;
    //设备信息 厂商
    private int mid;

    //设备信息 品类
    private int min;
    //设备信息 型号
    private int mic;
    //设备信息 硬件
    private String hardware;
    //设备信息 软件
    private String version;

    //硬件代号
    private String deviceType;

    //广播数据
    private byte[] adver;
    /**
     * readData has no comment of its own. Like adver, it is a byte[] stored without copying, and
     * it is null until set.
     */
    private byte[] readData;

    //电量
    private int batty;

    //名称
    private String name;

    /**
     * rssi is an int with no range applied, and it stays 0 until setRssi runs.
     */
    private int rssi;

    private String btVersion;

    private int hwMin;

    private int hwMic;

    private String btAddress;

    /**
     * bondState is a raw int code that this class neither checks nor maps to names.
     */
    private int bondState;

    private int btMin;
    private int btMic;
    /**
     * The field name starts with is, so the accessors are isBind and setBind rather than isIsBind.
     * setBind assigns it without this because the parameter is named bind.
     */
    private boolean isBind; //是否绑定

    /**
     * storage is the only long among the numbers here, and it stays 0 until setStorage runs.
     */
    private long storage; //存储空间

    private String dialUrl; //表盘下载

    /**
     * dialId and dialUrl are independent fields; nothing keeps them in step, so setting one leaves
     * the other unchanged.
     */
    private int dialId;

    public String getAddress() {
        return address;
    }

    public byte[] getAdver() {
        return adver;
    }

    public int getBatty() {
        return batty;
    }

    public int getBondState() {
        return bondState;
    }

    public String getBtAddress() {
        return btAddress;
    }

    public int getBtMic() {
        return btMic;
    }

    public int getBtMin() {
        return btMin;
    }

    public String getBtVersion() {
        return btVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getDialId() {
        return dialId;
    }

    public String getDialUrl() {
        return dialUrl;
    }

    public String getHardware() {
        return hardware;
    }

    public int getHwMic() {
        return hwMic;
    }

    public int getHwMin() {
        return hwMin;
    }

    public int getMic() {
        return mic;
    }

    public int getMid() {
        return mid;
    }

    public int getMin() {
        return min;
    }

    public String getName() {
        return name;
    }

    public byte[] getReadData() {
        return readData;
    }

    public int getRssi() {
        return rssi;
    }

    public long getStorage() {
        return storage;
    }

    public String getVersion() {
        return version;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdver(byte[] adver) {
        this.adver = adver;
    }

    public void setBatty(int batty) {
        this.batty = batty;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    public void setBondState(int bondState) {
        this.bondState = bondState;
    }

    public void setBtAddress(String btAddress) {
        this.btAddress = btAddress;
    }

    public void setBtMic(int btMic) {
        this.btMic = btMic;
    }

    public void setBtMin(int btMin) {
        this.btMin = btMin;
    }

    public void setBtVersion(String btVersion) {
        this.btVersion = btVersion;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDialId(int dialId) {
        this.dialId = dialId;
    }

    public void setDialUrl(String dialUrl) {
        this.dialUrl = dialUrl;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setHwMic(int hwMic) {
        this.hwMic = hwMic;
    }

    public void setHwMin(int hwMin) {
        this.hwMin = hwMin;
    }

    public void setMic(int mic) {
        this.mic = mic;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReadData(byte[] readData) {
        this.readData = readData;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setStorage(long storage) {
        this.storage = storage;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
