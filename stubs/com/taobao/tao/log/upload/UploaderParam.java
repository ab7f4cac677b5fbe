// Stand-in for Aliyun EMAS TLog (com.taobao, not served): what an upload needs.
package com.taobao.tao.log.upload;

import android.content.Context;

import java.util.Map;

public class UploaderParam {
    public Context context;
    public Map<String, String> params;
    public String logFilePathTmp;
}
