/*
 * Reports the progress of unbinding a band through onUnBondState, whose argument is one of the
 * integer UNBOND_STATE codes declared in this interface.
 */
package com.dalmeto.blesdk.hssdk.callback;

/**
 * OnUnBondDeviceCallBack.java.
 * <p>
 * 解绑状态回调
 */

public interface OnUnBondDeviceCallBack {

    int UNBOND_STATE_PING = 0;
    int UNBOND_STATE_CONFIRM = 4;
    int UNBOND_STATE_REFUSE = 404;
    int UNBOND_STATE_FINISH = 5;
    int UNBOND_STATE_FAIL = -1;
    int UNBOND_STATE_CANCEL = -2;
    int UNBOND_STATE_REQUNBONED = 3;

    /**
     * @param unBondState 解绑状态
     */
    void onUnBondState(int unBondState);

}
