/*
 * Declares private date parts from year to second, a week value and a long time value.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

public class HsTimeParams implements Serializable {

    private int year;
    private int month;
    private int day;
    private int week;
    private int hour;
    private int minute;
    private int second;
    private long time;
}
