// Stand-in for Aliyun EMAS TLog (com.taobao, not served): stage names for the TLog monitor.
package com.taobao.tao.log.monitor;

public class TLogStage {
    public static final String MSG_LOG_UPLOAD = "MSG_LOG_UPLOAD";
}
