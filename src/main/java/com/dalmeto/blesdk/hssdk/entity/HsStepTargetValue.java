/*
 * Holds a step goal and three on/off flags in one object. Every value is stored as set, and the
 * flags stay false until a setter runs.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

/**
 * 步数达标设置
 */

public class HsStepTargetValue implements Serializable {


    /**
     * No check is made on the goal, so 0 or a negative number is kept as is.
     */
    private int targetStep;
    /**
     * 通知开关
     */
    private boolean noticeOpen;


    /**
     * 震动开关
     */
    private boolean vibrateOpen;

    /**
     * 铃声开关
     */
    private boolean ringOpen;

    public int getTargetStep() {
        return targetStep;
    }

    public boolean isNoticeOpen() {
        return noticeOpen;
    }

    public boolean isRingOpen() {
        return ringOpen;
    }

    public boolean isVibrateOpen() {
        return vibrateOpen;
    }

    public void setNoticeOpen(boolean noticeOpen) {
        this.noticeOpen = noticeOpen;
    }

    public void setRingOpen(boolean ringOpen) {
        this.ringOpen = ringOpen;
    }

    public void setTargetStep(int targetStep) {
        this.targetStep = targetStep;
    }

    public void setVibrateOpen(boolean vibrateOpen) {
        this.vibrateOpen = vibrateOpen;
    }
}
