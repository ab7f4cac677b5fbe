// Stand-in for ShanYan one-click login (not served): clicks on the sign-in page.
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int type, int code, String message);
}
