package com.dalmeto.blesdk.hssdk.callback;

import com.dalmeto.blesdk.hssdk.entity.HsWearDevice;

import java.util.List;

/**
 * IBtScanCallback.java.
 * <p>
 * 蓝牙扫描回调.
 */

public interface IBtScanCallback {

    /**
     * 更新搜索的列表
     *
     * @param list list
     */
    void onScanResultUpdate(List<HsWearDevice> list);


    /**
     * 错误回调.
     *
     * @param errorMsg  错误信息
     * @param errorType 错误类型
     */
    void onError(String errorMsg, int errorType);

}
