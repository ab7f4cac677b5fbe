// Stand-in for the Qiniu upload SDK 8.x (com.qiniu.android; only 7.5.2 is served, without these): uploads a file to the storage service as one multipart form (token, key, file) over
// OkHttp, reporting progress and honouring the cancel signal; the result reaches the completion
// handler on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class UploadManager {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Configuration config;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) { this.config = config; }

    /**
     * Every file goes out as a single form POST here, whatever its size. The real SDK switches to
     * a chunked resumable upload once a file is larger than the put threshold, and can resume it
     * from the recorder; this stub does neither.
     */
    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        EXECUTOR.execute(() -> {
            ResponseInfo info;
            JSONObject body = null;
            try (Response response = CLIENT.newCall(request(file, key, token, options)).execute()) {
                String text = response.body() == null ? "" : response.body().string();
                try {
                    body = new JSONObject(text);
                } catch (JSONException e) {
                    body = null;
                }
                String error = response.isSuccessful() ? null
                        : body != null && body.has("error") ? body.optString("error") : "HTTP " + response.code();
                info = new ResponseInfo(response.code(), error);
            } catch (CancelledException e) {
                info = new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user");
            } catch (IOException | RuntimeException e) {
                info = new ResponseInfo(ResponseInfo.NetworkError, String.valueOf(e.getMessage()));
            }
            ResponseInfo result = info;
            JSONObject json = body;
            if (handler != null) main.post(() -> handler.complete(key, result, json));
        });
    }

    private Request request(File file, String key, String token, UploadOptions options) {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token);
        if (key != null) form.addFormDataPart("key", key);
        if (options != null && options.params != null) {
            for (Map.Entry<String, String> entry : options.params.entrySet()) form.addFormDataPart(entry.getKey(), entry.getValue());
        }
        String mime = options != null && options.mimeType != null ? options.mimeType : "application/octet-stream";
        form.addFormDataPart("file", file.getName(), new FileBody(file, MediaType.parse(mime), key, options));
        return new Request.Builder().url(config.zone.upHost()).post(form.build()).build();
    }

    private static final class CancelledException extends IOException {}

    /** The file's bytes, with progress and the cancel check after each block. */
    private static final class FileBody extends RequestBody {
        private final File file;
        private final MediaType type;
        private final String key;
        private final UploadOptions options;

        FileBody(File file, MediaType type, String key, UploadOptions options) {
            this.file = file;
            this.type = type;
            this.key = key;
            this.options = options;
        }

        @Override
        public MediaType contentType() { return type; }

        @Override
        public long contentLength() { return file.length(); }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length(), sent = 0;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
                        throw new CancelledException();
                    }
                    sink.write(buffer, 0, n);
                    sent += n;
                    if (options != null && options.progressHandler != null && total > 0) {
                        options.progressHandler.progress(key, (double) sent / total);
                    }
                }
            }
        }
    }
}
