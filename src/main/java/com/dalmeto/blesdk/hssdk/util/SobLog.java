/*
 * Routes SDK log messages to logcat and, when saveLog is on, appends them to a file; isCloseLog
 * silences everything. The file path is resolved from SpUtils on the first save, and the file is
 * deleted once it passes 50 MB, so writes restart in a new file. show also forwards each message's
 * bytes to a registered listener, and d(tag, msg) splits long messages into chunks for logcat.
 */
package com.dalmeto.blesdk.hssdk.util;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SobLog {
    private final static String TAG = "SobLog";

    public static boolean isCloseLog = false;
    private static SimpleDateFormat sdf;
    private static String path;//日志文件的路径
    public static boolean saveLog = false;

    static {
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS"); //日志的输出格式
    }

    /**
     * Synchronized so that concurrent callers append whole lines and use sdf, which is touched
     * only here, one at a time.
     */
    private static synchronized void saveInFile(String tag, String msg) {
        if(TextUtils.isEmpty(path)){
            path = SpUtils.getInstance().getSdkPath() + "log/hs_sdk_log.txt";
        }
        File sdCardDir = new File(path);

        // The limit is 50*1024*1024 = 52,428,800 bytes; a larger file is removed before this line
        // is appended, losing its earlier entries.
        if(sdCardDir.length()>50*1024*1024){
            sdCardDir.delete();
        }

        String date = sdf.format(new Date(System.currentTimeMillis()));
        try {
            if (!sdCardDir.exists()) {
                File parentFile = sdCardDir.getParentFile();
                parentFile.mkdirs();
            }
            Writer filerWriter = new FileWriter(sdCardDir, true);//后面这个参数代表是不是要接上文件中原来的数据，不进行覆盖
            try {
                filerWriter.append(date + ":   " + tag + ": " + msg + "\n");//日志的内容
            } finally {
                filerWriter.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "Failed to write log to file!");
            e.printStackTrace();
        }
    }

    public interface onLogPrint {
        public void onPrint(byte[] bytes);
    }

    private static onLogPrint onLogPrint;

    public static void setOnLogPrintListener(SobLog.onLogPrint listener) {
        onLogPrint = listener;
    }

    /**
     * The listener receives msg.getBytes(), encoded in the platform default charset.
     */
    public static void show(String tag, String msg) {
        if (!isCloseLog) {
            if(saveLog){
                saveInFile(tag, msg);
            }
            Log.d(tag, msg);
            if (onLogPrint != null) {
                onLogPrint.onPrint(msg.getBytes());
            }
        }
    }

    public static void d(String msg) {
        if (!isCloseLog) {
            Log.d(TAG, msg);
            if(saveLog){
                saveInFile(TAG, msg);
            }
        }
    }

    /**
     * Unlike the d variants, i never writes to the log file.
     */
    public static void i(String tag, String msg) {
        if (!isCloseLog) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (!isCloseLog) {
            if(saveLog){
                saveInFile(tag, msg);
            }

            // Chunk size shrinks with the tag: tag "getSleepItem" (12 chars) gives 788, so a
            // 2000-char message is logged as 788, 788 and 424 characters. The file, when enabled,
            // still gets the whole message once.
            int maxLogLen = 800 - tag.length();
            while (msg.length() > maxLogLen) {
                String logContent = msg.substring(0, maxLogLen);
                msg = msg.substring(maxLogLen);
                Log.d(tag, logContent);
            }

            Log.d(tag, msg);
        }

    }
}
