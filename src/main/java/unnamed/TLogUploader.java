/*
 * Uploads one TLog log file to OSS and reports the result to the monitor and the listener.
 * startUpload builds an OSS client from values in param.params, checks the remaining values,
 * copies the file into the temp log folder when one is given, then calls uploadFileToOss, which
 * runs the put and calls onSuccess or onError. setMetaInfo and cancel do nothing, and
 * getUploadInfo reports only the type.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.taobao.tao.log.TLogInitializer;
import com.taobao.tao.log.monitor.TLogStage;
import com.taobao.tao.log.upload.FileUploadListener;
import com.taobao.tao.log.upload.LogUploader;
import com.taobao.tao.log.upload.UploaderInfo;
import com.taobao.tao.log.upload.UploaderParam;

import java.io.File;
import java.util.Map;

/**
 * Uploads one log file to OSS with STS credentials taken from param.params, and reports success
 * or failure to the listener.
 */
public class TLogUploader implements LogUploader {
    public static String logTag = "TLogUploader";

    public TLogUploader() {

    }


    /**
     * Meta values are ignored; everything this uploader needs comes from UploaderParam.
     */
    @Override
    public void setMetaInfo(Map meta) {

    }

    @Override
    public UploaderInfo getUploadInfo() {
        // Other UploaderInfo fields stay at their defaults.
        UploaderInfo info = new UploaderInfo();
        info.type = "oss";
        return info;
    }

    @Override
    public void startUpload(UploaderParam param, String fileKey, final FileUploadListener listener) {

        Context context = param.context;
        // Map.get gives null for a missing key; the endpoint is the only one of these four values
        // not null-checked later.
        String ossAccessKey = param.params.get("ossAccessKey");
        String ossSecretKey = param.params.get("ossSecretKey");
        String ossSecurityToken = param.params.get("ossSecurityToken");
        String ossEndpoint = param.params.get("ossEndpoint");

        OssClientImpl ossService;
        try {
            OssClientConfig clientConfig = new OssClientConfig();
            // Both timeouts are 15 * 1000 ms, that is 15 seconds, with at most 5 concurrent
            // requests and 2 error retries.
            clientConfig.setConnectionTimeout(15 * 1000);
            clientConfig.setSocketTimeout(15 * 1000);
            clientConfig.setMaxConcurrentRequest(5);
            clientConfig.setMaxErrorRetry(2);
            OssSdkInitializer.initialize();
            StsCredentialProvider stsCredentialProvider = new StsCredentialProvider(ossAccessKey, ossSecretKey, ossSecurityToken);
            ossService = new OssClientImpl(context, ossEndpoint, stsCredentialProvider, clientConfig);
        } catch (Exception e) {
            // If the client cannot be created, the monitor and the listener are told.
            Log.e(logTag, " file upload to oss failure : oss create failuere", e);
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_LOG_UPLOAD, "UPLOAD LOG BY OSS", e);
            // Creation errors end here, before any parameter check or file work.
            listener.onError("ossPutError", "empty", "oss create failure : " + e.getMessage());
            return;
        }

        String ossFile = param.params.get("ossObjectKey");
        String ossBuketName = param.params.get("ossBucketName");

        // Object key, bucket and the three credentials are checked only after the client exists;
        // any null ends with code ossParmsNull.
        if (ossFile == null || ossBuketName == null || ossSecurityToken == null || ossSecretKey == null || ossAccessKey == null) {
            listener.onError("ossParmsNull", "empty", "has oss param is null");
            Log.e(logTag, " file upload to oss failure : has oss param is null");
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_LOG_UPLOAD, "UPLOAD LOG BY OSS", " file upload to oss failure : has oss param is null");
            return;
        }

        //先拷贝到临时日志文件夹，然后上传
        if (!TextUtils.isEmpty(param.logFilePathTmp)) {
            String logFilePathTmp = param.logFilePathTmp;
            File f = new File(logFilePathTmp);
            if (!f.exists()) {
                // mkdirs also creates missing parent folders; its result is not checked.
                f.mkdirs();
            }

            File srcFile = new File(fileKey);
            try {
                // The copy keeps the source name inside the temp folder: fileKey /a/x.log with
                // temp folder /t gives /t/x.log.
                File desFile = new File(f, srcFile.getName());
                File localFileToUpload = FileCopier.copy(srcFile, desFile);
                String filePathToUpload = fileKey;
                // A null result or a missing copied file makes the original fileKey the upload
                // path.
                if (localFileToUpload != null && localFileToUpload.exists()) {
                    filePathToUpload = localFileToUpload.getAbsolutePath();
                }
                uploadFileToOss(filePathToUpload, listener, ossService, ossBuketName, ossFile);
            } catch (Exception e) {
                // uploadFileToOss handles its own put errors, so copy failures mostly land here.
                // Nothing is uploaded and the listener gets an error.
                e.printStackTrace();
                TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_LOG_UPLOAD, "UPLOAD LOG BY OSS", e);
                listener.onError("ossPutError", "empty", "exception ->" + e.getMessage());
            }
        } else {
            try {
                // uploadFileToOss catches every Exception around the put itself, so this catch
                // only reports to the monitor.
                uploadFileToOss(fileKey, listener, ossService, ossBuketName, ossFile);
            } catch (Exception e) {
                e.printStackTrace();
                TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_LOG_UPLOAD, "UPLOAD LOG BY OSS", e);
            }
        }
    }

    /**
     * Every failure calls the listener with code ossPutError and the built message. Success
     * calls it with the uploaded file and its object key.
     */
    public void uploadFileToOss(String fileKey, final FileUploadListener listener, OssService ossService, String ossBuketName, String ossFile) {
        Log.i(logTag, "the file " + fileKey + " is going to upload!");
        try {
            OssPutRequest request = new OssPutRequest(ossBuketName, ossFile, fileKey);
            // onSuccess runs only after putObject returns without throwing.
            ossService.putObject(request);
            // The listener gets the path actually uploaded, the temp copy when one was used, plus
            // the object key.
            listener.onSuccess(fileKey, ossFile);
        } catch (ClientException e) {
            // For a ClientException with message "timeout" the text is "client Exception
            // ->timeout" followed by a newline.
            StringBuilder sb = new StringBuilder();
            sb.append("client Exception ->");
            sb.append(e.getMessage());
            sb.append('\n');
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_LOG_UPLOAD, "UPLOAD LOG BY OSS", ("同步上传文件到oss失败=" + sb.toString()));
            listener.onError("ossPutError", "empty", sb.toString());
        } catch (ServiceException e) {
            // Service errors carry the error code and raw message, without the trailing newline of
            // the other two branches.
            StringBuilder sb = new StringBuilder();
            sb.append("service Exception ->");
            sb.append(" errorCode :");
            sb.append(e.getErrorCode());
            sb.append(" rawMessage:");
            sb.append(e.getRawMessage());
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_LOG_UPLOAD, "UPLOAD LOG BY OSS", ("同步上传文件到oss失败=" + sb.toString()));
            listener.onError("ossPutError", "empty", sb.toString());
        } catch (Exception e) {
            // Exceptions that are neither client nor service errors are reported with the same
            // code, ossPutError.
            StringBuilder sb = new StringBuilder();
            sb.append("exception ->");
            sb.append(e.getMessage());
            sb.append('\n');
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_LOG_UPLOAD, "UPLOAD LOG BY OSS", ("同步上传文件到oss失败=" + sb.toString()));
            listener.onError("ossPutError", "empty", sb.toString());
        }
    }

    /**
     * No-op: the put runs on the caller's thread inside startUpload, so nothing here stops it.
     */
    @Override
    public void cancel() {

    }
}
