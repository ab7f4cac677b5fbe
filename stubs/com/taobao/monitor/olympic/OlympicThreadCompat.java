// Stand-in for Aliyun EMAS Olympic (com.taobao.monitor.olympic, not served): a policy of checks. The checks are
// not rebuilt here, so the policy is kept and nothing is checked.
package com.taobao.monitor.olympic;

public class OlympicThreadCompat {
    private static Policy policy;

    public static void setPolicy(Policy policy) { OlympicThreadCompat.policy = policy; }

    public static final class Policy {
        public static final class Builder {
            public Builder detectCustomSlowCalls() { return this; }

            public Builder detectResourceMismatches() { return this; }

            public Builder detectUnbufferedIo() { return this; }

            public Builder penaltyLog() { return this; }

            public Policy build() { return new Policy(); }
        }
    }
}
