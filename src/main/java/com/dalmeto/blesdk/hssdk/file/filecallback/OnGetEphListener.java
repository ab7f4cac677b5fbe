/*
 * A signal with no arguments, registered through IHSWearAPI.setOnGetEphListener, so the handler
 * gets no data from the call itself.
 */
package com.dalmeto.blesdk.hssdk.file.filecallback;

public interface OnGetEphListener {
    void onGetEph();
}
