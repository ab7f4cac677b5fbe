/*
 * Adapts the legacy LE scan callback to BleHandle: each device and its raw advertisement bytes go
 * straight to scanResult, and the signal strength is dropped.
 */
package com.dalmeto.blesdk.hssdk.bttools;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

class BleLeScanCallback implements BluetoothAdapter.LeScanCallback {
    final BleHandle bleHandle;

    public BleLeScanCallback(BleHandle bleHandle) {
        this.bleHandle = bleHandle;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        bleHandle.scanResult(device, scanRecord);
    }
}
