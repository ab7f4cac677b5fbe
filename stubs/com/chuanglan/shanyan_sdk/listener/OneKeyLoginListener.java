// Stand-in for ShanYan one-click login (com.chuanglan.shanyan_sdk, not served): a step's result.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
