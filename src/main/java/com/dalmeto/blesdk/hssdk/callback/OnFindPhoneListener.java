package com.dalmeto.blesdk.hssdk.callback;

/**
 * 查询手机
 */

public interface OnFindPhoneListener {

    /**
     * 0X10  手机开始查找
     * 0X11  手机停止查找
     * 0X12  手环开启查找
     * 0X13  手环停止查找
     *
     * @param state 查找状态
     */
    void onfind(int state);
}
