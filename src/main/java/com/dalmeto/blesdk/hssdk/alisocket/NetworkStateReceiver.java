/*
 * Turns system connectivity broadcasts into an online or offline flag and passes it to
 * RideCodeManager.sendNetWorkState; broadcasts with other actions are ignored.
 */
package com.dalmeto.blesdk.hssdk.alisocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalmeto.blesdk.hssdk.util.SobLog;

public class NetworkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // Without the NetworkInfo extra no state is sent at all; it is not reported as
            // offline.
            if (info == null) {
                return;
            }
            // Only a connected, available Wi-Fi or mobile network counts as online; a connected
            // Ethernet network, for example, still sends false.
            if (info.getState() == NetworkInfo.State.CONNECTED && info.isAvailable() && (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_MOBILE)) {
                SobLog.d("NetworkStateReceiver", "有网");
                RideCodeManager.getInstance().sendNetWorkState(true);
            } else {
                SobLog.d("NetworkStateReceiver", "无网");
                RideCodeManager.getInstance().sendNetWorkState(false);
            }
        }
    }
}
