/*
 * Turns permission strings into short localized group names and joins those names into one display
 * line. getPermissionLabels maps each permission to a string resource, merges related permissions
 * under one group label and skips duplicates, so labels keep the order in which each group first
 * appears. joinPermissionNames then concatenates such names with the Chinese enumeration comma.
 * Some groups depend on the SDK level, and some on which other permissions appear in the same
 * request.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.prilalin.library.R;

import java.util.ArrayList;
import java.util.List;

public abstract class PermissionTextUtils {
    /**
     * Null or empty input gives the unknown-permission string rather than an empty line. Otherwise
     * names are separated by 、 with nothing before the first, e.g. [Camera, Microphone] gives
     * Camera、Microphone. The separator test looks at the builder's length, so after an empty first
     * name the next name is appended with no separator.
     */
    public static String joinPermissionNames(Context context, List<String> permissionNames) {
        if (permissionNames == null || permissionNames.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }
        final StringBuilder sb = new StringBuilder();
        for (String name : permissionNames) {
            if (sb.length() == 0) {
                sb.append(name);
            } else {
                sb.append("、").append(name);
            }
        }
        return sb.toString();
    }

    /**
     * Returns an empty list for a null context or a null list. A permission that matches no case,
     * or whose group needs a newer SDK, adds nothing. A null element in the list throws
     * NullPointerException, because switching on a null String does.
     */
    public static List<String> getPermissionLabels(Context context, List<String> permissionList) {
        List<String> labels = new ArrayList<>();
        if (context == null) return labels;
        if (permissionList == null) return labels;

        for (String permission : permissionList) {
            switch (permission) {
                case Manifest.permission.WRITE_SETTINGS: {
                    String label = context.getString(R.string.common_permission_modify_system_settings);
                    // Each case checks contains before adding, so any number of permissions that
                    // share a label produce only one entry, whatever their order.
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                case Manifest.permission.SYSTEM_ALERT_WINDOW: {
                    String label = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                case Manifest.permission.CAMERA: {
                    String label = context.getString(R.string.common_permission_camera);
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                // All six telephony permissions fall through to one phone label; for example,
                // CALL_PHONE plus READ_PHONE_STATE gives a single entry.
                case Manifest.permission.CALL_PHONE:
                case Manifest.permission.ANSWER_PHONE_CALLS:
                case Manifest.permission.USE_SIP:
                case Manifest.permission.READ_PHONE_STATE:
                case Manifest.permission.READ_PHONE_NUMBERS:
                case Manifest.permission.ADD_VOICEMAIL: {
                    String label = context.getString(R.string.common_permission_phone);
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                case Manifest.permission.SEND_SMS:
                case Manifest.permission.RECEIVE_SMS:
                case Manifest.permission.RECEIVE_MMS:
                case Manifest.permission.READ_SMS:
                case Manifest.permission.RECEIVE_WAP_PUSH: {
                    String label = context.getString(R.string.common_permission_sms);
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                case Manifest.permission.READ_CALL_LOG:
                case Manifest.permission.WRITE_CALL_LOG:
                case Manifest.permission.PROCESS_OUTGOING_CALLS: {
                    String label;
                    // From Android 10 (Q), call-log permissions get their own label. Earlier they
                    // reuse the phone label and merge with any phone permission, so CALL_PHONE
                    // plus READ_CALL_LOG on Android 9 gives a single phone entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        label = context.getString(R.string.common_permission_call_logs);
                    } else {
                        label = context.getString(R.string.common_permission_phone);
                    }
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                case Manifest.permission.WRITE_CONTACTS:
                case Manifest.permission.GET_ACCOUNTS:
                case Manifest.permission.READ_CONTACTS: {
                    String label = context.getString(R.string.common_permission_contacts);
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                case Manifest.permission.READ_CALENDAR:
                case Manifest.permission.WRITE_CALENDAR: {
                    String label = context.getString(R.string.common_permission_calendar);
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                case Manifest.permission.BODY_SENSORS:
                case Manifest.permission.BODY_SENSORS_BACKGROUND: {
                    String label;
                    // On Android 13 and later, the background label is used only when the request
                    // lacks BODY_SENSORS. So [BODY_SENSORS_BACKGROUND] alone gives the background
                    // label, while [BODY_SENSORS, BODY_SENSORS_BACKGROUND] gives one plain
                    // body-sensors entry. Below 13, both permissions always map to the plain
                    // label.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !permissionList.contains(Manifest.permission.BODY_SENSORS)) {
                        label = context.getString(R.string.common_permission_body_sensors_background);
                    } else {
                        label = context.getString(R.string.common_permission_body_sensors);
                    }
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                case Manifest.permission.ACCESS_FINE_LOCATION: {
                    String label;
                    // From Android 10, the background label appears only when neither fine nor
                    // coarse location is in the request. [ACCESS_BACKGROUND_LOCATION] alone gives
                    // the background label; adding ACCESS_FINE_LOCATION folds all three into one
                    // location entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !permissionList.contains(Manifest.permission.ACCESS_FINE_LOCATION) && !permissionList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        label = context.getString(R.string.common_permission_location_background);
                    } else {
                        label = context.getString(R.string.common_permission_location);
                    }
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                case Manifest.permission.RECORD_AUDIO: {
                    String label = context.getString(R.string.common_permission_microphone);
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                case Manifest.permission.ACTIVITY_RECOGNITION: {
                    String label;
                    // Android 11 (R) and later use the api30 label; Android 10 and lower use the
                    // api29 label.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        label = context.getString(R.string.common_permission_activity_recognition_api30);
                    } else {
                        label = context.getString(R.string.common_permission_activity_recognition_api29);
                    }
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                case Manifest.permission.BLUETOOTH_ADVERTISE:
                case Manifest.permission.BLUETOOTH_CONNECT:
                case Manifest.permission.BLUETOOTH_SCAN: {
                    // Bluetooth permissions are labeled only on Android 12 and later. They share
                    // the nearby-devices label with NEARBY_WIFI_DEVICES below, so a Bluetooth
                    // permission and Wi-Fi devices together give one entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        String label = context.getString(R.string.common_permission_nearby_devices);
                        if (!labels.contains(label)) labels.add(label);
                    }
                    break;
                }

                case Manifest.permission.NEARBY_WIFI_DEVICES: {
                    // Wi-Fi nearby devices need Android 13; on older versions this permission
                    // contributes nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String label = context.getString(R.string.common_permission_nearby_devices);
                        if (!labels.contains(label)) labels.add(label);
                    }
                    break;
                }

                case Manifest.permission.MANAGE_EXTERNAL_STORAGE: {
                    // All-file access is labeled only from Android 11; earlier it is silently
                    // skipped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        String label = context.getString(R.string.common_permission_all_file_access);
                        if (!labels.contains(label)) labels.add(label);
                    }
                    break;
                }

                case Manifest.permission.ACCESS_MEDIA_LOCATION: {
                    // Media location is labeled only from Android 10.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String label = context.getString(R.string.common_permission_access_media_location);
                        if (!labels.contains(label)) labels.add(label);
                    }
                    break;
                }

                case Manifest.permission.REQUEST_INSTALL_PACKAGES: {
                    String label = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                case Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE: {
                    String label = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                // Matched as a literal string and labeled on every SDK level. It is a separate
                // entry from POST_NOTIFICATIONS, which is labeled only on Android 13 and later.
                case "android.permission.NOTIFICATION_SERVICE": {
                    String label = context.getString(R.string.common_permission_allow_notifications);
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                case Manifest.permission.POST_NOTIFICATIONS: {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String label = context.getString(R.string.common_permission_post_notifications);
                        if (!labels.contains(label)) labels.add(label);
                    }
                    break;
                }

                case Manifest.permission.READ_EXTERNAL_STORAGE:
                // The legacy storage permissions get the storage label on every SDK level, unlike
                // the READ_MEDIA permissions below, which need Android 13.
                case Manifest.permission.WRITE_EXTERNAL_STORAGE: {
                    String label = context.getString(R.string.common_permission_storage);
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                case Manifest.permission.READ_MEDIA_AUDIO: {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String label = context.getString(R.string.common_permission_music_and_audio);
                        if (!labels.contains(label)) labels.add(label);
                    }
                    break;
                }

                // Images, video and user-selected visual media share one label, so any combination
                // of them gives a single entry.
                case Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED:
                case Manifest.permission.READ_MEDIA_VIDEO:
                case Manifest.permission.READ_MEDIA_IMAGES: {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String label = context.getString(R.string.common_permission_image_and_video);
                        if (!labels.contains(label)) labels.add(label);
                    }
                    break;
                }

                // The special-access permissions from here to the end of the switch are labeled on
                // every SDK level, with no version check.
                case Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS: {
                    String label = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                case Manifest.permission.PACKAGE_USAGE_STATS: {
                    String label = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                case Manifest.permission.BIND_VPN_SERVICE: {
                    String label = context.getString(R.string.common_permission_vpn);
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                case Manifest.permission.ACCESS_NOTIFICATION_POLICY: {
                    String label = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                // Matched as an exact literal string, like the picture-in-picture entry below,
                // because these are not Manifest constants.
                case "com.android.permission.GET_INSTALLED_APPS": {
                    String label = context.getString(R.string.common_permission_get_installed_apps);
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                case "android.permission.PICTURE_IN_PICTURE": {
                    String label = context.getString(R.string.common_permission_picture_in_picture);
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }

                case Manifest.permission.SCHEDULE_EXACT_ALARM: {
                    String label = context.getString(R.string.common_permission_alarms_reminders);
                    if (!labels.contains(label)) labels.add(label);
                    break;
                }
            }
        }

        // Labels appear in the order their groups are first met in permissionList, with no
        // duplicates.
        return labels;
    }
}
