/*
 * Adds three int settings, elty, font and tmty, to what HsDialSum holds; each is read and written
 * only through its plain getter and setter and is 0 until set.
 */
package com.dalmeto.blesdk.hssdk.entity.file;

public class HsCustomDialSum extends HsDialSum {
    public int getElty() {
        return elty;
    }

    public int getFont() {
        return font;
    }

    public int getTmty() {
        return tmty;
    }

    public void setElty(int elty) {
        this.elty = elty;
    }

    public void setFont(int font) {
        this.font = font;
    }

    public void setTmty(int tmty) {
        this.tmty = tmty;
    }

    /**
     * 电量样式
     */
    private int elty;
    /**
     * 表盘字体颜色
     */
    private int font;
    /**
     * 表盘时间样式
     */
    private int tmty;
}
