/*
 * Debug logger that prints messages to logcat in chunks and can append each message's last chunk
 * to a file under the SDK directory. The static flags logDisabled and fileLoggingEnabled control
 * output, and the file path is computed once and cached in logFilePath.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class SobLog2 {
    public static boolean logDisabled;
    public static boolean fileLoggingEnabled;
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    public static String logFilePath;

    public SobLog2() {
    }

    public static void log(String tag, String msg) {
        if (!logDisabled) {
            // The chunk size keeps each piece plus the tag within 800 characters, so tags need
            // fewer than 800 characters. Tag "Net" gives 797: a 2000-character message prints two
            // 797-character pieces here and the 406-character remainder last.
            int maxLogSize = 800 - tag.length();

            String logStr;
            for(logStr = msg; logStr.length() > maxLogSize; logStr = logStr.substring(maxLogSize)) {
                Log.d(tag, logStr.substring(0, maxLogSize));
            }

            if (fileLoggingEnabled) {
                if (TextUtils.isEmpty(logFilePath)) {
                    StringBuilder builder = new StringBuilder();
                    if (MacAddressHolder.instance == null) {
                        MacAddressHolder.instance = new MacAddressHolder();
                    }

                    MacAddressHolder holder = MacAddressHolder.instance;
                    if (TextUtils.isEmpty(holder.sdkDir)) {
                        holder.sdkDir = holder.getStorageRoot() + "/hs_sdk/";
                    }

                    logFilePath = builder.append(holder.sdkDir).append("log/hs_sdk_log.txt").toString();
                }

                File logFile = new File(logFilePath);
                // Files over 52428800 bytes (50 MiB) are deleted before appending, so the log
                // starts over.
                if (logFile.length() > 52428800L) {
                    logFile.delete();
                }

                String time;
                // SimpleDateFormat is not thread-safe, so formatting is serialized on the shared
                // instance.
                synchronized (dateFormat) {
                    time = dateFormat.format(new Date(System.currentTimeMillis()));
                }

                try {
                    if (!logFile.exists()) {
                        logFile.getParentFile().mkdirs();
                    }

                    Writer writer = new FileWriter(logFile, true);
                    try {
                        // Only logStr, the remainder left by the chunking loop, is written to the
                        // file.
                        writer.append(time + ":   " + tag + ": " + logStr + "\n");
                    } finally {
                        writer.close();
                    }
                } catch (IOException e) {
                    Log.e("SobLog", "Failed to write log to file!");
                    e.printStackTrace();
                }
            }

            Log.d(tag, logStr);
        }
    }
}
