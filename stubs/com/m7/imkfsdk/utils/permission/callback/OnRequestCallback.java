// Stand-in for the 7moor customer chat SDK (not served): called once the permissions are granted.
package com.m7.imkfsdk.utils.permission.callback;

public interface OnRequestCallback {
    void requestSuccess();
}
