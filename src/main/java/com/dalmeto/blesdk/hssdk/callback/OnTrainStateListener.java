/*
 * Receives workout state changes with their sport type, and updated workout values as they change.
 */
package com.dalmeto.blesdk.hssdk.callback;

import com.dalmeto.blesdk.hssdk.entity.HsTrainValue;

/**
 * 运动参数监听
 */

public interface OnTrainStateListener {

    void onState(int state, int sportType);

    void onDataChange(HsTrainValue trainValue);
}
