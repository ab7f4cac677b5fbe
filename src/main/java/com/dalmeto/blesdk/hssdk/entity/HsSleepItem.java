/*
 * Describes one sleep record: an id and type, start and end times, per-stage durations with a
 * total, and a list of HsSleepState entries. Every value is stored as set. The total is its own
 * field and is not computed here from the stage fields.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;
import java.util.List;

public class HsSleepItem implements Serializable {

    private int sleepid;
    private int sleeptype;
    /**
     * 开始时间
     **/
    private long starttime;
    /**
     * 结束时间
     **/
    private long endtime;
    /**
     * 深睡时间
     **/
    private long deepsleep;
    /**
     * 浅睡时间
     **/
    private long lightsleep;
    /**
     * 快速眼动睡眠时间
     **/
    private long rem;
    /**
     * 清醒时间
     **/
    private long sober;
    /**
     * 总时间
     **/
    private long total;
    /**
     * 实时睡眠状态数组
     **/
    private List<HsSleepState> list;

    public long getDeepsleep() {
        return deepsleep;
    }

    public long getEndtime() {
        return endtime;
    }

    public long getLightsleep() {
        return lightsleep;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * record; it is null until setList is called.
     */
    public List<HsSleepState> getList() {
        return list;
    }

    public long getRem() {
        return rem;
    }

    public int getSleepid() {
        return sleepid;
    }

    public int getSleeptype() {
        return sleeptype;
    }

    public long getSober() {
        return sober;
    }

    public long getStarttime() {
        return starttime;
    }

    public long getTotal() {
        return total;
    }

    public void setDeepsleep(long deepsleep) {
        this.deepsleep = deepsleep;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public void setLightsleep(long lightsleep) {
        this.lightsleep = lightsleep;
    }

    public void setList(List<HsSleepState> list) {
        this.list = list;
    }

    public void setRem(long rem) {
        this.rem = rem;
    }

    public void setSleepid(int sleepid) {
        this.sleepid = sleepid;
    }

    public void setSleeptype(int sleeptype) {
        this.sleeptype = sleeptype;
    }

    public void setSober(long sober) {
        this.sober = sober;
    }

    /**
     * No unit is fixed here. The times and durations are longs, and sums or differences such as
     * endtime - starttime only make sense if every field uses the same unit.
     */
    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
