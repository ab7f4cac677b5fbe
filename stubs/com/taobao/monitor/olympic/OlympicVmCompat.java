// Stand-in for Aliyun EMAS Olympic (com.taobao.monitor.olympic, not served): a policy of checks. The checks are
// not rebuilt here, so the policy is kept and nothing is checked.
package com.taobao.monitor.olympic;

public class OlympicVmCompat {
    private static Policy policy;

    public static void setPolicy(Policy policy) { OlympicVmCompat.policy = policy; }

    public static final class Policy {
        public static final class Builder {
            public Builder detectNonSdkApiUsage() { return this; }

            public Builder detectContentUriWithoutPermission() { return this; }

            public Builder detectLeakedClosableObjects() { return this; }

            public Builder detectLeakedRegistrationObjects() { return this; }

            public Builder detectLeakedSqlLiteObjects() { return this; }

            public Builder penaltyLog() { return this; }

            public Policy build() { return new Policy(); }
        }
    }
}
