/*
 * Keeps int and string values in one private SharedPreferences file and works out a per-app
 * directory path, through a shared instance from getInstance. Call init with a Context before
 * anything else. Until then, reads return fallbacks (1 for ints, "" for strings) and writes are
 * dropped without error. init also fixes sdkPath and creates that directory.
 */
package com.dalmeto.blesdk.hssdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class SpUtils {
    public static final String KEY_AI_PWD = "key_ai_pwd";
    public static final String KEY_MAC = "key_mac";
    public static final String KEY_FILE_CANNEL = "key_file_cannel";
    public static final String KEY_LAST_DEVICE = "key_last_device";
    /**
     * Every getter and setter opens this same file, so saveIntValue and getIntValue see the same
     * keys.
     */
    private final String BLUEMAGPIESHARE = "hs_sdk_share";
    private Context mContext;
    private SharedPreferences sharedPreferences;

    private static SpUtils instance;

    /**
     * Cached path that is set by init, or by the first getSdkPath call if none is cached yet.
     */
    private String sdkPath;

    /**
     * Prefers the app-specific external files directory when storage is mounted and that directory
     * is non-null, else internal storage. Without a context it returns "".
     */
    private String getFileRoot() {
        SobLog.i("SpUtils" ,"mContext--" + mContext);
        if (mContext == null) {
            return "";
        }
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File external = mContext.getExternalFilesDir(null);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }
        return mContext.getFilesDir().getAbsolutePath();
    }

    public static SpUtils getInstance() {
        if (instance == null) {
            instance = new SpUtils();
        }
        return instance;
    }

    public int getIntValue(String key) {
        SobLog.i("SpUtils" ,"mContext--" + mContext);
        if (mContext == null) {
            // Without a context this returns 1. With a context, a missing key yields 0.
            return 1;
        }
        sharedPreferences = mContext.getSharedPreferences(BLUEMAGPIESHARE, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);
    }

    public String getSdkPath() {
        // Called before init, the empty root gives "/hs_sdk/". That value is non-empty, so it
        // stays cached until init replaces it.
        if (TextUtils.isEmpty(sdkPath)) {
            sdkPath = getFileRoot() + "/hs_sdk/";
        }
        return sdkPath;
    }

    public String getStringValue(String key) {
        SobLog.i("SpUtils" ,"mContext--" + mContext);
        if (mContext == null) {
            return "";
        }
        sharedPreferences = mContext.getSharedPreferences(BLUEMAGPIESHARE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }

    public void init(Context context) {
        this.mContext = context;
        // Always recomputed here, replacing any value cached by an earlier getSdkPath.
        sdkPath = getFileRoot() + "/hs_sdk/";
        File file = new File(sdkPath);
        // The mkdirs result is only logged, and init carries on either way.
        if (!file.exists()) {
            boolean b = file.mkdirs();
            SobLog.i("SpUtils", "文件创建" + (b ? "成功" : "失败") + "-" + sdkPath);
        }
    }

    public void saveIntValue(String key, int value) {
        SobLog.i("SpUtils" ,"mContext--" + mContext);
        if (mContext == null) {
            return;
        }
        sharedPreferences = mContext.getSharedPreferences(BLUEMAGPIESHARE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        // apply writes to disk in the background, but the new value is visible to following reads
        // at once.
        editor.apply();
    }

    public void saveValue(String key, String value) {
        SobLog.i("SpUtils" ,"mContext--" + mContext);
        if (mContext == null) {
            return;
        }
        sharedPreferences = mContext.getSharedPreferences(BLUEMAGPIESHARE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
