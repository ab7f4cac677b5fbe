/*
 * A trigger rule that matches whatever ThresholdConfig it is given exactly when its flag has been
 * switched on with setEnabled, and is off until then.
 */
package com.aliyun.emas.apm.mem.monitor;

import kotlin.jvm.internal.Intrinsics;

public final class ManualTrigger implements TriggerRule {
    private boolean enabled;

    @Override
    public String getDescription() {
        return "manual trigger mem analysis";
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean matches(ThresholdConfig eventRule) {
        Intrinsics.checkNotNullParameter(eventRule, "eventRule");
        return this.enabled;
    }
}
