// Stand-in for Aliyun EMAS Olympic (com.taobao.monitor.olympic, not served): a policy of checks. The checks are
// not rebuilt here, so the policy is kept and nothing is checked.
package com.taobao.monitor.olympic;

public class OlympicPerformanceCompat {
    private static Policy policy;

    public static void setPerformancePolicy(Policy policy) { OlympicPerformanceCompat.policy = policy; }

    public static final class Policy {
        public static final class Builder {
            public Builder detectActivityLeaked() { return this; }

            public Builder detectMainThreadBlocked() { return this; }

            public Builder detectMultiBindService() { return this; }

            public Builder detectMultiRegisterReceiver() { return this; }

            public Builder detectOverBitmap() { return this; }

            public Builder penaltyLog() { return this; }

            public Policy build() { return new Policy(); }
        }
    }
}
