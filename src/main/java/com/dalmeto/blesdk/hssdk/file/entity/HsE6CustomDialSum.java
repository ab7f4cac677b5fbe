/*
 * Adds three int settings, tmty, font and elty, to the fields inherited from HsE6DialSum; each
 * reads 0 until set.
 */
package com.dalmeto.blesdk.hssdk.file.entity;

public class HsE6CustomDialSum extends HsE6DialSum{
    private int tmty;
    private int font;
    private int elty;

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
}
