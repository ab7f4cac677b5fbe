// Stand-in for Aliyun EMAS TLog (com.taobao, not served): which kind of uploader this is.
package com.taobao.tao.log.upload;

public class UploaderInfo {
    public String type;
}
