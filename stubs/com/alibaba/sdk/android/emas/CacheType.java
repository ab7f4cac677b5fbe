// Stand-in for Aliyun EMAS (com.alibaba.sdk.android.emas, not served): where reported items are cached.
package com.alibaba.sdk.android.emas;

public enum CacheType { MEM_CACHE, DISK_CACHE }
