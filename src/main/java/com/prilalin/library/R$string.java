/*
 * Maps each string resource name of this library to its integer id; the text itself is resolved at
 * run time through a Context or Resources lookup, so these fields carry no wording.
 */
package com.prilalin.library;

public final class R$string {
    private R$string() {
    }

    /**
     * Ids increase with the alphabetical order of names, so the common_kick and common_message
     * entries come before the long common_permission_ run and common_shielding_room comes after
     * it.
     */
    public static int common_kick_user_shielding_message = 2131886715;
    public static int common_message_compliance_review_error = 2131886724;
    public static int common_permission_access_media_location = 2131886736;
    /**
     * The api29 and api30 variants are separate ids, 2131886737 and 2131886738; nothing here
     * relates one to the other, so the caller must pick the field itself.
     */
    public static int common_permission_activity_recognition_api29 = 2131886737;
    public static int common_permission_activity_recognition_api30 = 2131886738;
    public static int common_permission_alarms_reminders = 2131886739;
    public static int common_permission_alert = 2131886740;
    public static int common_permission_all_file_access = 2131886741;
    public static int common_permission_allow_notifications = 2131886742;
    public static int common_permission_allow_notifications_access = 2131886743;
    public static int common_permission_apps_with_usage_access = 2131886744;
    public static int common_permission_background_default_option_label = 2131886745;
    public static int common_permission_background_location_fail_hint = 2131886746;
    public static int common_permission_background_sensors_fail_hint = 2131886747;
    public static int common_permission_body_sensors = 2131886748;
    public static int common_permission_body_sensors_background = 2131886749;
    public static int common_permission_calendar = 2131886750;
    public static int common_permission_call_logs = 2131886751;
    public static int common_permission_camera = 2131886752;
    public static int common_permission_colon = 2131886753;
    public static int common_permission_contacts = 2131886754;
    public static int common_permission_denied = 2131886755;
    /**
     * After common_permission_description_title at 2131886756 the next id is 2131886759, so the
     * sequence skips values and no id can be found by adding an offset to another.
     */
    public static int common_permission_description_title = 2131886756;
    public static int common_permission_display_over_other_apps = 2131886759;
    public static int common_permission_do_not_disturb_access = 2131886760;
    public static int common_permission_fail_assign_hint = 2131886761;
    public static int common_permission_fail_hint = 2131886762;
    public static int common_permission_get_installed_apps = 2131886763;
    public static int common_permission_goto_setting_page = 2131886764;
    public static int common_permission_granted = 2131886765;
    public static int common_permission_ignore_battery_optimize = 2131886766;
    public static int common_permission_image_and_video = 2131886767;
    public static int common_permission_install_unknown_apps = 2131886768;
    public static int common_permission_location = 2131886769;
    public static int common_permission_location_background = 2131886770;
    public static int common_permission_manual_assign_fail_background_location_hint = 2131886771;
    public static int common_permission_manual_assign_fail_background_sensors_hint = 2131886772;
    /**
     * The manual_assign_fail and manual_fail hint names differ by one word and have neighbouring
     * ids 2131886773 and 2131886774, so passing the wrong field goes unnoticed at compile time.
     */
    public static int common_permission_manual_assign_fail_hint = 2131886773;
    public static int common_permission_manual_fail_hint = 2131886774;
    public static int common_permission_media_location_hint_fail = 2131886775;
    public static int common_permission_microphone = 2131886776;
    public static int common_permission_modify_system_settings = 2131886777;
    public static int common_permission_music_and_audio = 2131886778;
    public static int common_permission_nearby_devices = 2131886779;
    public static int common_permission_phone = 2131886780;
    public static int common_permission_picture_in_picture = 2131886781;
    public static int common_permission_post_notifications = 2131886782;
    public static int common_permission_sms = 2131886783;
    public static int common_permission_storage = 2131886784;
    public static int common_permission_unknown = 2131886785;
    public static int common_permission_vpn = 2131886786;
    public static int common_shielding_room = 2131886874;
    /**
     * The final group holds list, network, progress and request messages; like every field here,
     * each is static and assignable rather than final.
     */
    public static int list_is_empty = 2131887039;
    public static int network_error = 2131887126;
    public static int progressbar_content = 2131887137;
    public static int request_time_out = 2131887215;
    public static int request_web = 2131887216;
    public static int response_error = 2131887217;
}
