// Stand-in for Aliyun EMAS TLog (com.taobao, not served): part of a TLog reply.
package com.taobao.android.tlog.protocol.model.reply.base;

public class PerformanceInfo {}
