/*
 * Starts BluetoothOTAService through a shared singleton; launchOtaService simply delegates to
 * startOtaService. On Android 8.0 and later it uses startForegroundService, which obliges the
 * started service to call startForeground soon after. On older versions it uses plain
 * startService.
 */
package com.prilalin.sports.watch.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class OtaServiceStarter {
    public static final OtaServiceStarter INSTANCE = new OtaServiceStarter();

    public final void launchOtaService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        startOtaService(context);
    }

    public final void startOtaService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, BluetoothOTAService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
