// Stand-in for Aliyun EMAS high availability (com.alibaba.ha, not served): plugin names.
package com.alibaba.ha.adapter;

public enum Plugin { networkmonitor, olympic }
