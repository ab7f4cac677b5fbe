/*
 * Maps Chinese permission display names to usage phrases and joins them into a multi-line summary.
 * buildPermissionSummary gets labels for a permission list from PermissionTextUtils. Each label
 * becomes one line made of the label, a colon string resource, and a sentence from
 * getPermissionUsage that wraps getPermissionDescription.
 */
package unnamed;

import android.content.Context;

import com.prilalin.library.R;

import java.util.List;

public abstract class PermissionTexts {

    /**
     * These names double as switch keys below, so a label gets a description only if it equals one
     * of them exactly.
     */
    public  static final String PERMISSION_CAMERA_NAME = "相机权限";
    public  static final String PERMISSION_ALBUM_IMG_VIDEO_NAME = "照片和视频权限";
    public  static final String PERMISSION_AUDIO_MUSIC_NAME = "音乐和音频权限";
    public  static final String PERMISSION_RECORD_AUDIO_NAME = "麦克风权限";
    public  static final String PERMISSION_AREA_DEVICE_NAME = "附近设备权限";
    public  static final String PERMISSION_LOCATION_NAME = "定位权限";
    public  static final String PERMISSION_STORAGE_NAME = "存储权限";
    public  static final String PERMISSION_NOTIFICATION_NAME2 = "发送通知权限";
    public  static final String PERMISSION_NOTIFICATION_NAME3 = "通知权限";
    public  static final String PERMISSION_CALENDAR_NAME = "日历权限";

    /**
     * Unlisted names give an empty string, and a null name throws NullPointerException from the
     * string switch.
     */
    public static String getPermissionDescription(String permissionName){
        String sAction = "";
        switch (permissionName) {
            case PERMISSION_CAMERA_NAME:
                sAction = "拍照、录制、直播时的视频互动、以及识别面部信息进行美颜等";
                break;
            case PERMISSION_AUDIO_MUSIC_NAME:
                sAction = "播放音乐、录音、手表上传音乐等";
                break;
            case PERMISSION_RECORD_AUDIO_NAME:
                sAction = "录音、直播时的语音互动等";
                break;
            case PERMISSION_LOCATION_NAME:
                sAction = "获取用户位置便于查看当前所在位置信息";
                break;
            case PERMISSION_STORAGE_NAME:
                sAction = "写入或者读取文件进行保存或者上传等";
                break;
            case PERMISSION_AREA_DEVICE_NAME:
                sAction = "搜索连接附近蓝牙设备等";
                break;
            case PERMISSION_CALENDAR_NAME:
                sAction = "查看日历、添加日历事件、提醒等";
                break;
            // Both notification names share one description.
            case PERMISSION_NOTIFICATION_NAME2:
            case PERMISSION_NOTIFICATION_NAME3:
                sAction = "获取服务推送消息等";
                break;
            case PERMISSION_ALBUM_IMG_VIDEO_NAME:
                sAction = "获取本地图片、视频进行上传等";
                break;

            default:
        }
        return sAction;
    }

    public static String buildPermissionSummary(Context context,List permissionList) {
        // Each label produces label, colon, usage sentence and newline. trim removes the last
        // newline, and an empty list gives an empty string.
        StringBuilder verbiage = new StringBuilder();
        for (String permission : PermissionTextUtils.getPermissionLabels(context, (List<String>) permissionList)) {
            verbiage.append(permission);
            verbiage.append(context.getString(R.string.common_permission_colon));
            verbiage.append(getPermissionUsage(context,permission));
            verbiage.append("\n");
        }
        return verbiage.toString().trim();
    }

    public static String getPermissionUsage(Context context,String permission) {
        // Wraps the description in fixed text. An unknown name still yields that wrapper around an
        // empty description.
        return "用于"+
                getPermissionDescription(permission) + "业务";
    }
}
