/*
 * Names layout ids as public static int fields, so code can pick a layout by name. Entries are in
 * character-code order of name, and the values rise down the list from activity_about_watches at
 * 2131558449 to xpopup_ext_time_picker at 2131559450; that range sits above every R$id value and
 * below the R$string value. The fields are not final, so they are not compile-time constants and
 * cannot be switch case labels.
 */
package com.prilalin.sports.watch;

/**
 * The private constructor prevents instances; the fields are read through the class.
 */
public final class R$layout {
    private R$layout() {
    }

    /**
     * The activity_* ids span 2131558449 to 2131558611 and are not contiguous, e.g.
     * activity_account_creation_success is 2131558450 and activity_add_alarm_clock is 2131558452.
     */
    public static int activity_about_watches = 2131558449;
    public static int activity_account_creation_success = 2131558450;
    public static int activity_add_alarm_clock = 2131558452;
    public static int activity_add_bluetooth_device = 2131558453;
    public static int activity_add_devices = 2131558454;
    public static int activity_ai_chat = 2131558460;
    public static int activity_alarm_clock = 2131558461;
    public static int activity_all_dial = 2131558463;
    public static int activity_blood_oxygen_statistics = 2131558471;
    public static int activity_body_weight_index = 2131558472;
    public static int activity_create_health_account = 2131558491;
    public static int activity_daily_exercise_goal_modification = 2131558492;
    public static int activity_date_birth_gender = 2131558493;
    public static int activity_details_daily_movement = 2131558495;
    public static int activity_details_daily_weekly_consumption = 2131558496;
    public static int activity_details_exercise_consumption = 2131558497;
    public static int activity_details_single_day_running_cycling = 2131558498;
    public static int activity_details_sleep = 2131558499;
    public static int activity_details_steps = 2131558500;
    public static int activity_dial_details = 2131558501;
    public static int activity_dial_management = 2131558502;
    public static int activity_emergency_call = 2131558504;
    public static int activity_equipment_list = 2131558505;
    public static int activity_fragment_container = 2131558511;
    public static int activity_heart_rate = 2131558518;
    public static int activity_heart_rate_details = 2131558519;
    public static int activity_height_weight = 2131558520;
    public static int activity_history_conversation = 2131558521;
    public static int activity_in_motion_ing = 2131558522;
    public static int activity_look_for_watch = 2131558538;
    public static int activity_map_trajectory_details = 2131558541;
    public static int activity_message_management = 2131558544;
    public static int activity_more_sports = 2131558548;
    public static int activity_motion_ring = 2131558549;
    public static int activity_other_projects = 2131558558;
    public static int activity_personal_information_settings = 2131558564;
    public static int activity_range_statistics = 2131558569;
    public static int activity_reminder_drinking_water = 2131558575;
    public static int activity_restore_shutdown = 2131558577;
    public static int activity_running_cycling = 2131558578;
    public static int activity_running_weekly_monthly_statistics = 2131558579;
    public static int activity_scan_code = 2131558580;
    public static int activity_schedule_management_settings = 2131558582;
    public static int activity_sedentary_reminder = 2131558584;
    public static int activity_set_up_emergency = 2131558588;
    public static int activity_sleep_settings = 2131558592;
    public static int activity_sports_main = 2131558596;
    /**
     * activity_test (2131558602), dialog_test (2131558763) and dialog_test_map (2131558764) are
     * three separate layouts; the shared word in their names links nothing in their values.
     */
    public static int activity_test = 2131558602;
    public static int activity_watch_password = 2131558610;
    public static int activity_weather_management = 2131558611;
    /**
     * adapter_scan_device (2131558614) falls between the activity_ and dialog_ blocks purely by
     * name.
     */
    public static int adapter_scan_device = 2131558614;
    /**
     * The dialog_* ids span 2131558661 to 2131558777.
     */
    public static int dialog_ai_input_pop_up_view = 2131558661;
    public static int dialog_ai_rename = 2131558662;
    public static int dialog_alarm_clock_repeated = 2131558663;
    public static int dialog_binding_failed_view = 2131558668;
    public static int dialog_campaign_manifesto = 2131558670;
    public static int dialog_chatting_drawer_view = 2131558673;
    public static int dialog_create_password = 2131558680;
    public static int dialog_custom_attach_popup = 2131558681;
    public static int dialog_dial_install = 2131558685;
    public static int dialog_dial_operation_view = 2131558686;
    public static int dialog_heart_rate_setting = 2131558697;
    public static int dialog_information_modification = 2131558698;
    public static int dialog_interval_reminder = 2131558701;
    public static int dialog_launch_countdown_campaign = 2131558704;
    public static int dialog_launch_sport = 2131558705;
    public static int dialog_list_explanation_view = 2131558707;
    public static int dialog_modify_target_window = 2131558715;
    public static int dialog_ota_upgrade_window = 2131558721;
    public static int dialog_pace_details_view = 2131558723;
    public static int dialog_pre_update = 2131558728;
    public static int dialog_public_popup_view = 2131558732;
    public static int dialog_schedule_details = 2131558735;
    public static int dialog_share_sports_information = 2131558744;
    public static int dialog_share_time_related = 2131558745;
    public static int dialog_sports_calendar = 2131558753;
    public static int dialog_sports_data_sharing = 2131558754;
    public static int dialog_sports_declaration_view = 2131558755;
    public static int dialog_star_calendar = 2131558757;
    public static int dialog_star_chart_popup_window = 2131558758;
    public static int dialog_synchronization_sports = 2131558761;
    public static int dialog_test = 2131558763;
    public static int dialog_test_map = 2131558764;
    public static int dialog_time_selection = 2131558765;
    public static int dialog_version_update_view = 2131558774;
    public static int dialog_weekly_chart = 2131558777;
    /**
     * dialogg_daily_ranking_history (2131558778), with a doubled g, sorts after every dialog_
     * entry because 'g' is higher than '_', and it has to be referenced exactly as spelled.
     */
    public static int dialogg_daily_ranking_history = 2131558778;
    /**
     * The fragment_* ids span 2131558804 to 2131558862.
     */
    public static int fragment_dial_market = 2131558804;
    public static int fragment_general_sleep_schedule = 2131558808;
    public static int fragment_half_year_sleep_schedule = 2131558810;
    public static int fragment_home_data = 2131558813;
    public static int fragment_home_list = 2131558815;
    public static int fragment_home_setting = 2131558817;
    public static int fragment_home_sports = 2131558818;
    public static int fragment_home_watch = 2131558819;
    public static int fragment_mt_watch_face = 2131558836;
    public static int fragment_other_projects_daily = 2131558840;
    public static int fragment_other_statistics_chart = 2131558841;
    public static int fragment_other_statistics_record = 2131558842;
    /**
     * fragment_running_cycling_days (2131558850) and fragment_running_cyliing_total_view
     * (2131558851) spell the shared word differently; each is used as written, and a text search
     * for one spelling will not find the other.
     */
    public static int fragment_running_cycling_days = 2131558850;
    public static int fragment_running_cyliing_total_view = 2131558851;
    public static int fragment_sleep_schedule = 2131558857;
    /**
     * fragment_sports_home_settin (2131558858) and fragment_home_setting (2131558817) are separate
     * layouts.
     */
    public static int fragment_sports_home_settin = 2131558858;
    public static int fragment_statistics_table = 2131558859;
    public static int fragment_total_record_view = 2131558862;
    /**
     * The layout_* ids span 2131558919 to 2131559222.
     */
    public static int layout_ai_answer_item_view = 2131558919;
    public static int layout_ai_chat_loading_view = 2131558920;
    public static int layout_ai_layout_empty_view = 2131558921;
    public static int layout_ai_my_health_view = 2131558922;
    public static int layout_ai_questioner_item_view = 2131558923;
    public static int layout_alarm_clock_view = 2131558924;
    public static int layout_all_history_conversation_view = 2131558925;
    public static int layout_calendar_item_view = 2131558938;
    public static int layout_chat_summary_view = 2131558944;
    public static int layout_chatting_child_view = 2131558945;
    public static int layout_clock_repeat_view = 2131558957;
    public static int layout_connection_status_ui_view = 2131558978;
    public static int layout_conversation_list_view = 2131558979;
    public static int layout_daily_ranking_history_view = 2131558988;
    public static int layout_details_steps_view = 2131558994;
    public static int layout_dial_management_view = 2131558996;
    public static int layout_dial_market = 2131558997;
    public static int layout_dial_market_view = 2131558998;
    public static int layout_emergency_call = 2131559002;
    public static int layout_emergency_item_view = 2131559003;
    public static int layout_exercise_rankings_view = 2131559008;
    public static int layout_food_view = 2131559017;
    public static int layout_historical_equipment_view = 2131559027;
    public static int layout_list_rankings_view = 2131559063;
    public static int layout_lottie_view = 2131559080;
    public static int layout_message_content_view = 2131559083;
    public static int layout_message_title_view = 2131559084;
    public static int layout_more_sports_adapter_view = 2131559090;
    public static int layout_more_sports_child_view = 2131559091;
    /**
     * layout_other_projects_daily_item_view (2131559111) and layout_other_projiect_view
     * (2131559112) differ in spelling and are separate ids.
     */
    public static int layout_other_projects_daily_item_view = 2131559111;
    public static int layout_other_projiect_view = 2131559112;
    public static int layout_other_weekly_monthly_view = 2131559113;
    public static int layout_permanent_tab_page_view = 2131559117;
    public static int layout_photo_ai_view = 2131559118;
    /**
     * layout_runing_cycling_days_item_child_view (2131559143) sorts before
     * layout_running_cycling_day_item_view (2131559144) because 'i' is lower than 'n'.
     */
    public static int layout_runing_cycling_days_item_child_view = 2131559143;
    public static int layout_running_cycling_day_item_view = 2131559144;
    public static int layout_running_cycling_weekly_monthly_view = 2131559145;
    public static int layout_schedule_management_children_view = 2131559146;
    public static int layout_schedule_management_view = 2131559147;
    public static int layout_segmented_pacing_view = 2131559155;
    public static int layout_settings_list_view = 2131559159;
    public static int layout_sports_calendar_day_item_view = 2131559176;
    public static int layout_sports_calendar_item_view = 2131559177;
    public static int layout_sports_data = 2131559178;
    public static int layout_sports_declaration_item_view = 2131559179;
    public static int layout_sports_record_view = 2131559180;
    public static int layout_total_consumption_data_view = 2131559202;
    public static int layout_total_exercise_data_view = 2131559203;
    public static int layout_watch_empty_view = 2131559222;
    /**
     * view_historical_foot and view_scan_foot (2131559447, 2131559448) follow a jump of 225 from
     * layout_watch_empty_view at 2131559222.
     */
    public static int view_historical_foot = 2131559447;
    public static int view_scan_foot = 2131559448;
    /**
     * xpopup_ext_time_picker is the highest layout id listed, and it is a layout id, not the view
     * id R$id.xpopupPicker.
     */
    public static int xpopup_ext_time_picker = 2131559450;
}
