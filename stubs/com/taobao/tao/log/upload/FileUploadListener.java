// Stand-in for Aliyun EMAS TLog (com.taobao, not served): result of a log upload.
package com.taobao.tao.log.upload;

public interface FileUploadListener {
    void onSuccess(String fileKey, String objectKey);

    void onError(String code, String fileKey, String message);
}
