// Stand-in for Aliyun EMAS TLog (com.taobao, not served): an uploader that TLog hands log files to.
package com.taobao.tao.log.upload;

import java.util.Map;

public interface LogUploader {
    void setMetaInfo(Map meta);

    UploaderInfo getUploadInfo();

    void startUpload(UploaderParam param, String fileKey, FileUploadListener listener);

    void cancel();
}
