/*
 * Finds the current process's name and caches it in a static field. getProcessName first reads
 * /proc/<pid>/cmdline and then falls back to searching the ActivityManager's running processes for
 * this pid. It stores the result, so later calls return the cache. A null or empty result is
 * stored too, which means the lookup runs again on the next call.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.util.List;

/**
 * 进程信息工具类
 */
public abstract class ProcessUtils {
    // 当前进程名称
    public static String cachedProcessName;


    /**
     * 获取当前进程名称
     */
    public static String getProcessName() {
        Context context = com.prilalin.library.BaseApp.getContext();

        if (TextUtils.isEmpty(cachedProcessName)) {
            // 尝试从 /proc 中获取
            String processName = readProcessNameFromProc();
            // 尝试从系统中获取
            if (TextUtils.isEmpty(processName) && null != context) {
                processName = getCurrentProcessName(context);
            }
            // Null is stored when both lookups fail, and TextUtils.isEmpty(null) is true, so the
            // next call tries again.
            cachedProcessName = processName;
        }
        return cachedProcessName;
    }

    /**
     * 获取当前进程Name
     */
    public static String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }

        String currentProcessName = cachedProcessName;
        if (currentProcessName != null) {
            return currentProcessName;
        }

        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processInfoList =
                activityManager.getRunningAppProcesses();
        if (processInfoList == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo != null && processInfo.pid == pid) {
                cachedProcessName = processInfo.processName;
                // The first entry with this pid wins. If nothing matches, the cache is left
                // unchanged and returned.
                break;
            }
        }
        return cachedProcessName;
    }

    /**
     * 获取进程名称
     *
     * @return 进程名称
     */
    public static String readProcessNameFromProc() {
        int pid = android.os.Process.myPid();
        FileInputStream in = null;
        String procName = "/proc/" + pid + "/cmdline";
        byte[] buffer = new byte[1024];
        try {
            in = new FileInputStream(procName);
            // Only one read of up to 1024 bytes is done. trim strips the trailing NUL bytes that
            // cmdline ends with, but NULs between arguments remain.
            int len = in.read(buffer);
            if (0 < len) {
                return new String(buffer, 0, len).trim();
            }
        } catch (Exception ignored) {
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception ignored) {
            }
        }
        // Null means the file could not be opened or read, or was empty.
        return null;
    }

}
