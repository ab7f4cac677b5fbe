package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import top.zibin.luban.Luban;

/**
 * 图片压缩加载器
 */
public abstract class ImageCompressor {
    /**
     * 文件/链接压缩加载器
     *
     * @param context      上下文
     * @param filePath     文件/链接地址
     * @param thresholdKb  忽略文件大小，单位KB
     * @param successCallback 成功回调
     * @param errorCallback   错误回调
     */
    public static void compressPath(Context context, String filePath, int thresholdKb, SuccessCallback successCallback, ErrorCallback errorCallback) {
        // Runs compressUrl on the calling thread, so the Glide download and its blocking wait
        // happen on the caller's thread. Call it off the main thread, or use compressPathAsync.
        compressUrl(context, filePath, thresholdKb, successCallback, errorCallback);
    }

    /**
     * 本地文件压缩
     *
     * @param sourceFile   文件
     * @param context      上下文
     * @param thresholdKb  忽略文件大小，单位KB
     * @param successCallback 成功回调
     * @param errorCallback   错误回调
     */
    public static void compressFile(File sourceFile, Context context, int thresholdKb, SuccessCallback successCallback, ErrorCallback errorCallback) {
        // Local files skip the Glide download and go straight to Luban.
        compressWithLuban(sourceFile, context, thresholdKb, successCallback, errorCallback);
    }

    /**
     * 给图片填充背景颜色
     *
     * @param bitmap    原图
     * @param bgColor   背景色
     * @return          填充后的图片
     */
    public static Bitmap fillBackground(Bitmap bitmap, int bgColor) {
        // A null source yields null rather than throwing.
        if (bitmap == null) {
            return null;
        }
        // The new bitmap has the same size and config as the source. The source itself is not
        // modified.
        Bitmap newBitmap = Bitmap.createBitmap(
                bitmap.getWidth(),
                bitmap.getHeight(),
                bitmap.getConfig()
        );
        // The colour is drawn first so it shows only through transparent pixels of the source.
        // Drawing in the other order would cover the image.
        Canvas canvas = new Canvas(newBitmap);
        // 填充背景颜色
        canvas.drawColor(bgColor);
        // 绘制原始图片
        canvas.drawBitmap(bitmap, 0, 0, null);
        return newBitmap;
    }

    /**
     * 质量压缩方法
     *
     * @param bitmap   压缩前图片
     * @param thresholdKB 压缩后低于的大小，单位KB
     * @return         压缩后图片
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int thresholdKB) {
        // Encodes once at quality 100, then retries at 90, 80, … 0 while the size in whole KB
        // exceeds thresholdKB, for at most 10 re-encodes. Integer division means 1023 bytes counts
        // as 0 KB. The result can still be above the threshold after quality 0. JPEG drops any
        // alpha.
        Logger2.d("compressImage start");
        //把位图Bitmap压缩到这个baos流对象中
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //以JPEG格式、质量100把位图压缩后的数据存放到baos中
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //质量压缩程度，取值0-90，100表示不压缩
        int options = 90;
        //循环判断如果压缩后图片是否大于 thresholdKB kb,大于继续压缩
        while ((baos.toByteArray().length / 1024) > thresholdKB && options >= 0) {
            //重置baos即清空baos
            baos.reset();
            //这里压缩options%，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            //每次都减少10
            options -= 10;
        }
        //把压缩后的数据存放到ByteArrayInputStream中
        ByteArrayInputStream is = new ByteArrayInputStream(baos.toByteArray());
        //把ByteArrayInputStream数据生成图片
        Bitmap newBitmap = BitmapFactory.decodeStream(is, null, null);
        Logger2.d("compressImage end");
        // Null if the encoded bytes cannot be decoded.
        return newBitmap;
    }

    /**
     * 文件压缩接口
     */
    public interface SuccessCallback {
        /**
         * 压缩成功回调
         *
         * @param sourceFile 原始文件
         * @param cacheFile  压缩文件
         */
        void onCompressed(File sourceFile, File cacheFile);
    }

    /**
     * 文件压缩接口
     */
    public interface ErrorCallback {
        /**
         * 压缩异常
         *
         * @param e 异常信息
         */
        void onError(Throwable e);
    }

    /**
     * 图片链接压缩
     *
     * @param context      上下文
     * @param url          链接地址
     * @param thresholdKb  忽略文件大小，单位KB
     * @param successCallback 成功回调
     * @param errorCallback   错误回调
     */
    public static void compressUrl(Context context, String url, int thresholdKb, SuccessCallback successCallback, ErrorCallback errorCallback) {
        // Glide resolves the link or path to a file in its own cache, so both remote and local
        // sources end up as a File.
        FutureTarget<File> future = Glide.with(context)
                .asFile()
                .load(url)
                .submit();
        File cacheFile;
        try {
            // get() blocks until Glide finishes or fails. Any failure lands in the catch below.
            cacheFile = future.get();
            compressFileAsync(context, cacheFile, thresholdKb, successCallback, errorCallback);
        } catch (Exception e) {
            e.printStackTrace();
            // errorCallback is optional. With null, the failure is only printed.
            if (errorCallback != null) {
                errorCallback.onError(e);
            }
        }
    }

    /**
     * 鲁班图片压缩
     *
     * @param thresholdKB  忽略文件大小，单位KB
     * @param sourceFile   原始文件
     * @param context      上下文
     * @param successCallback 成功回调
     * @param errorCallback   错误回调
     */
    public static void compressWithLuban(final File sourceFile, Context context, final int thresholdKB, final SuccessCallback successCallback, final ErrorCallback errorCallback) {
        // Output goes to the app cache dir, and thresholdKB is passed to Luban's ignoreBy. Only
        // exceptions thrown while building or launching the request reach errorCallback here;
        // failures while compressing reach it through the listener.
        try {
            Luban.with(context)
                    .ignoreBy(thresholdKB)
                    .setTargetDir(context.getCacheDir().getAbsolutePath())
                    .load(sourceFile)
                    .setCompressListener(new LubanCompressListener(sourceFile, thresholdKB, successCallback, errorCallback))
                    .launch();
        } catch (Exception e) {
            e.printStackTrace();
            if (errorCallback != null) {
                errorCallback.onError(e);
            }
        }
    }

    /**
     * 在后台线程中执行压缩的异步任务
     */
    public static void compressFileAsync(Context context, File sourceFile, int thresholdKB, SuccessCallback successCallback, ErrorCallback errorCallback) {
        // AsyncTask.execute(Runnable) uses the default executor, which runs queued tasks one at a
        // time across the app.
        AsyncTask.execute(() -> compressFile(sourceFile, context, thresholdKB, successCallback, errorCallback));
    }

    /**
     * 开始压缩
     *
     * @param context     上下文
     * @param filePath    本地/远程文件路径
     * @param thresholdKB 忽略文件大小，单位KB
     * @param callback    回调
     */
    public static void compressPathSimple(Context context, String filePath, int thresholdKB, SuccessCallback callback) {
        // No error callback, so failures never reach the caller.
        compressPathAsync(context, filePath, thresholdKB, callback, null);
    }

    /**
     * 在后台线程中执行压缩的异步任务
     */
    public static void compressPathAsync(Context context, String filePath, int thresholdKB, SuccessCallback successCallback, ErrorCallback errorCallback) {
        AsyncTask.execute(() -> compressPath(context, filePath, thresholdKB, successCallback, errorCallback));
    }

    // 如果 aimKb > 0 判断图片大小是否大于 aimKb
    // 如果 aimKb =< 0 返回true
    public static boolean isFileLargerThan(int aimKb, String path) {
        // aimKb <= 0 always returns true, even for a missing path.
        boolean isLarge = true;
        if (aimKb > 0) {
            File file = new File(path);
            // aimKb << 10 converts KB to bytes, e.g. 100 becomes 102400. A file of exactly that
            // size is not larger. A missing file gives false. Values from 2097152 KB overflow int
            // and turn negative.
            isLarge = file.exists() && aimKb << 10 < file.length();
        }
        return isLarge;
    }
}
