/*
 * Downloads a URL with OkHttp into a FyWatch folder under the app's internal files directory and
 * reports progress, success or errors through a DownloadCallback. download starts a thread that
 * prepares the folder, builds a fresh client and enqueues the request. The response body is then
 * streamed to the file inside OkHttp's asynchronous callback. The last enqueued Call is kept in a
 * shared field so cancel can stop it, and one shared instance is reached through InstanceHolder.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpDownloader {

    /**
     * Overwritten by each download, so cancel reaches only the most recent request.
     */
    public Call call ;
    public abstract static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialised; both getInstance methods return this
         * same object.
         */
        public static HttpDownloader  instance = new HttpDownloader();
        public static HttpDownloader getInstance() {
            return instance ;
        }
    }

    // 下载回调（扩展进度回调）
    public interface DownloadCallback {
        void onSuccess(String filePath);
        void onError(String errorMsg);
        void onProgress(Integer progress); // 下载进度（0-100）
    }

    /**
     * Builds a new client with default settings on every call instead of reusing one.
     */
    public final OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        return builder.build();
    }

    /**
     * 通用文件下载（支持进度监听）
     * @param url 下载地址
     * @param fileName 保存的文件名
     * @param callback 下载结果回调
     */
    public void download(Context context,String url, String fileName, DownloadCallback callback) {
        // The work runs off the caller's thread, and the callbacks are invoked from OkHttp's
        // callback threads.
        new Thread(){
            @Override
            public void run() {
                FileUtils.prepareDir("FyWatch");
                // The target directory is the FyWatch folder under the internal files path;
                // fileName is appended after a slash to form the full file path.
                String filePath = context.getFilesDir().getPath() + "/FyWatch";
                String relativePath =   "/" +fileName;
                Request request = new Request.Builder().url(url).build();
                call =   createClient().newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // 失败时回调

                        callback.onError("下载失败：" + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {

                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        int len = 0;
                        FileOutputStream fos = null;

                        try {

                            // A status outside the 2xx range closes the response and reports the
                            // HTTP code without creating or touching the file.
                            if (!response.isSuccessful()) {
                                response.close();
                                callback.onError("下载失败：HTTP " + response.code());
                                return;
                            }
                            is = response.body().byteStream();
                            // contentLength is -1 when the server sends no length; clamping it to
                            // 0 turns off progress reporting below while the download itself still
                            // proceeds.
                            long total = response.body().contentLength();
                            if (total <= 0) {
                                total = 0;
                            }

                            // 创建下载目录（如果不存在）
                            File downloadDir = new File(filePath);
                            // mkdirs also creates missing parent folders; if the folder cannot be
                            // created the download stops with an error.
                            if (!downloadDir.exists() && !downloadDir.mkdirs()) {
                                callback.onError("下载失败：无法创建下载目录");
                                return;
                            }

                            // 目标文件（同名文件删除重建）
                            File file = new File(filePath+relativePath);
                            // An existing file of the same name is deleted first; if deletion
                            // fails, the old file stays and an error is reported.
                            if (file.exists()) {
                                Logger2.info("发现同名文件，正在删除: " + file.getAbsolutePath());
                                boolean deleteResult = file.delete();
                                if (!deleteResult) {
                                    Logger2.error("旧文件删除失败");
                                    callback.onError("下载失败：无法删除旧文件");
                                    return;
                                } else {
                                    Logger2.info("旧文件删除成功");
                                }
                            }

                            // 开始下载
                            fos = new FileOutputStream(filePath+relativePath);
                            long progress = 0;
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                                progress += len;

                                // 计算下载进度并回调
                                if (total > 0 && callback != null) {
                                    // Percentage of bytes written so far, computed in float: 512
                                    // of 2048 bytes gives 0.25 × 100 = 25. It is reported after
                                    // each chunk of up to 2048 bytes, so the same value can
                                    // repeat.
                                    int currentProgress = (int) ((progress * 1.0f / total) * 100);
                                    callback.onProgress(currentProgress);
                                }
                            }
                            fos.flush();
                            is.close();
                            // 下载完成，回调文件路径
                            callback.onSuccess(filePath+relativePath);

                        }catch (Exception e){
                            Logger2.error("下载报错，请联系管理员！"+e.toString());
                            callback.onError("下载报错，请联系管理员！"+e.getMessage());

                        }finally {
                            // Runs on every exit path, including the early returns; a close
                            // failure is logged and also reported through onError.
                            try {
                                if (is != null){
                                    is.close();
                                }
                                if (fos != null){
                                    fos.close();
                                }
                            }catch (IOException e){
                                Logger2.error("下载流关闭异常："+e.getMessage());
                                callback.onError("下载失败：下载流关闭异常");

                            }
                        }
                    }
                });
            }
        }.start();

    }

    /**
     * Does nothing before the first download, since call is still null then.
     */
    public void cancel(){
        if (call != null){
            call.cancel();
        }
    }

    public static HttpDownloader getInstance(){
        return InstanceHolder.getInstance();
    }
}
