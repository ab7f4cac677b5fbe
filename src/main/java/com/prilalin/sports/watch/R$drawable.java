/*
 * Names drawable ids as public static int fields, so code can refer to an image or shape by name
 * rather than by number. The fields are listed in character-code order of their names, and the
 * values rise down the list with gaps, from 2131230877 to 2131232675. Each field is static but not
 * final, so it is not a compile-time constant: it cannot be a switch case label, and choosing
 * among drawables takes if/else or a map keyed by these fields.
 */
package com.prilalin.sports.watch;

/**
 * The private constructor keeps the class from being instantiated; every member is static and read
 * through the class name.
 */
public final class R$drawable {
    private R$drawable() {
    }

    /**
     * but_ai_generate is 2131230877 and but_leaderboard is 2131230879, a step of 2, so ids are not
     * contiguous and one drawable cannot be reached from another by adding to its id.
     */
    public static int but_ai_generate = 2131230877;
    public static int but_leaderboard = 2131230879;
    /**
     * Sorting by name puts countdown_sports_one at 2131230942, countdown_sports_three at
     * 2131230943 and countdown_sports_two at 2131230944, so stepping from the "one" id by +1
     * yields "three". A sequence over these three needs an explicit array listing the fields in
     * the wanted order, not arithmetic on ids.
     */
    public static int countdown_sports_one = 2131230942;
    public static int countdown_sports_three = 2131230943;
    public static int countdown_sports_two = 2131230944;
    public static int custom_progress_bar = 2131230945;
    /**
     * ic_add, ic_add_b_two, ic_add_face and ic_add_two (2131231102 to 2131231105) are four
     * separate ids; the suffix is part of the identifier, so switching to another variant means
     * naming a different field.
     */
    public static int ic_add = 2131231102;
    public static int ic_add_b_two = 2131231103;
    public static int ic_add_face = 2131231104;
    public static int ic_add_two = 2131231105;
    public static int ic_ai_delete = 2131231106;
    public static int ic_ai_edit = 2131231107;
    public static int ic_ai_refresh = 2131231108;
    public static int ic_ai_speech_sound = 2131231109;
    public static int ic_ai_topic_line = 2131231110;
    /**
     * The same name-order effect applies here: ic_battery_high_one is 2131231115, _three is
     * 2131231116 and _two is 2131231117, so an icon picked by offset from _one would show _three
     * for the second step.
     */
    public static int ic_battery_high_one = 2131231115;
    public static int ic_battery_high_three = 2131231116;
    public static int ic_battery_high_two = 2131231117;
    public static int ic_battery_level = 2131231118;
    public static int ic_battery_low = 2131231119;
    public static int ic_binding_failed = 2131231120;
    public static int ic_c_bind = 2131231121;
    public static int ic_c_detection = 2131231122;
    public static int ic_c_send = 2131231123;
    public static int ic_c_success = 2131231124;
    public static int ic_change_avatar = 2131231125;
    /**
     * ic_check (2131231126) and ic_uncheck (2131231303) sit far apart, as do ic_check_square and
     * ic_uncheck_square (2131231127, 2131231304); toggling between the two states must name both
     * fields.
     */
    public static int ic_check = 2131231126;
    public static int ic_check_square = 2131231127;
    public static int ic_click_to_search = 2131231130;
    public static int ic_close_two = 2131231132;
    public static int ic_consumed_calories = 2131231133;
    public static int ic_consumed_calories_tt = 2131231134;
    public static int ic_conversation_record_more = 2131231135;
    public static int ic_creation_successful = 2131231136;
    public static int ic_data_loading = 2131231138;
    public static int ic_delete_the_picture = 2131231140;
    public static int ic_dialogue_box_send = 2131231141;
    public static int ic_down_face = 2131231142;
    public static int ic_down_face_black = 2131231143;
    public static int ic_drag = 2131231144;
    public static int ic_edit = 2131231145;
    public static int ic_exercise = 2131231150;
    public static int ic_exercise_tt = 2131231151;
    public static int ic_female = 2131231152;
    public static int ic_help = 2131231154;
    public static int ic_home_ai_camera = 2131231155;
    public static int ic_home_uncheck = 2131231156;
    public static int ic_info = 2131231157;
    public static int ic_initiate_cycling = 2131231159;
    public static int ic_initiate_running = 2131231160;
    public static int ic_initiate_walking = 2131231161;
    public static int ic_intelligent_sports_coach = 2131231162;
    public static int ic_iphone = 2131231163;
    public static int ic_keyboard_input = 2131231165;
    /**
     * Here name order happens to match the wording: champion 2131231167, second_place 2131231168,
     * third_place 2131231169. The ic_ranking_one/three/two fields below (2131231227, 2131231228,
     * 2131231229) do not, so index-based lookup across either set is unreliable.
     */
    public static int ic_leaderboard_champion = 2131231167;
    public static int ic_leaderboard_second_place = 2131231168;
    public static int ic_leaderboard_third_place = 2131231169;
    public static int ic_left_but = 2131231170;
    public static int ic_loading = 2131231197;
    public static int ic_local = 2131231198;
    public static int ic_local_black = 2131231199;
    public static int ic_local_end = 2131231200;
    public static int ic_local_start = 2131231201;
    public static int ic_male = 2131231203;
    public static int ic_manage_sports_types = 2131231204;
    public static int ic_more_devices = 2131231214;
    public static int ic_my_equipment = 2131231221;
    public static int ic_my_equipment_connected = 2131231222;
    public static int ic_pause_two = 2131231224;
    public static int ic_ranking_one = 2131231227;
    public static int ic_ranking_three = 2131231228;
    public static int ic_ranking_two = 2131231229;
    /**
     * The ic_reduce_* fields pair with the ic_add_* fields by name only: ic_reduce_b_two minus
     * ic_add_b_two is 2131231233 - 2131231103 = 130, while ic_reduce_face minus ic_add_face is
     * 2131231235 - 2131231104 = 131, so there is no fixed distance between a pair and each mapping
     * has to be written out.
     */
    public static int ic_reduce_b_two = 2131231233;
    public static int ic_reduce_black_two = 2131231234;
    public static int ic_reduce_face = 2131231235;
    public static int ic_reduce_two = 2131231236;
    /**
     * The ic_right* variants take 2131231241, 2131231243, 2131231244, 2131231245, 2131231246 and
     * 2131231247, with a gap after ic_right, so a variant has to be chosen by field, not by offset
     * from ic_right.
     */
    public static int ic_right = 2131231241;
    public static int ic_right_blue = 2131231243;
    public static int ic_right_but = 2131231244;
    public static int ic_right_green = 2131231245;
    public static int ic_right_tt = 2131231246;
    public static int ic_right_yellow = 2131231247;
    public static int ic_scan_code = 2131231248;
    public static int ic_set_more_data_visibility = 2131231250;
    public static int ic_set_more_sport_target = 2131231251;
    /**
     * The sixteen ic_set_watch_* fields take consecutive values 2131231252 to 2131231267 in
     * alphabetical order, from alarm_clock to weather. A list that shows them in any other order
     * should hold the fields in its own array rather than iterate over this range.
     */
    public static int ic_set_watch_alarm_clock = 2131231252;
    public static int ic_set_watch_camera = 2131231253;
    public static int ic_set_watch_drink_water = 2131231254;
    public static int ic_set_watch_heart_rate = 2131231255;
    public static int ic_set_watch_menstruation = 2131231256;
    public static int ic_set_watch_notification = 2131231257;
    public static int ic_set_watch_operation_guide = 2131231258;
    public static int ic_set_watch_password = 2131231259;
    public static int ic_set_watch_schedule_management = 2131231260;
    public static int ic_set_watch_search = 2131231261;
    public static int ic_set_watch_sitting_reminder = 2131231262;
    public static int ic_set_watch_sleep = 2131231263;
    public static int ic_set_watch_sos = 2131231264;
    public static int ic_set_watch_system = 2131231265;
    public static int ic_set_watch_version_information = 2131231266;
    public static int ic_set_watch_weather = 2131231267;
    public static int ic_share_friend_circle = 2131231269;
    public static int ic_share_save = 2131231270;
    public static int ic_share_wechat = 2131231271;
    public static int ic_sidebar = 2131231272;
    public static int ic_sidebar_my_equipment = 2131231273;
    public static int ic_sidebar_ranking_list = 2131231274;
    public static int ic_sidebar_sports_data = 2131231275;
    public static int ic_single_choice = 2131231276;
    public static int ic_single_choice_green = 2131231277;
    /**
     * ic_sport_date_boold_oxygen is referenced exactly as spelled; any other spelling does not
     * compile.
     */
    public static int ic_sport_date_boold_oxygen = 2131231278;
    public static int ic_sport_date_heart_rate = 2131231279;
    public static int ic_sport_date_sleep = 2131231280;
    public static int ic_sport_share = 2131231281;
    public static int ic_sports_data = 2131231282;
    public static int ic_step_count = 2131231283;
    public static int ic_step_count_tt = 2131231284;
    public static int ic_success = 2131231285;
    public static int ic_success_green = 2131231286;
    /**
     * In the tab set each _check id is one below its _uncheck partner for date
     * (2131231287/2131231288), leaderboard, set and watch, but ic_tab_health_sport, _sport_close
     * and _sport_jing (2131231293 to 2131231295) break that pattern, so a state switch should name
     * both fields rather than add 1.
     */
    public static int ic_tab_health_date_check = 2131231287;
    public static int ic_tab_health_date_uncheck = 2131231288;
    public static int ic_tab_health_leaderboard_check = 2131231289;
    public static int ic_tab_health_leaderboard_uncheck = 2131231290;
    public static int ic_tab_health_set_check = 2131231291;
    public static int ic_tab_health_set_uncheck = 2131231292;
    public static int ic_tab_health_sport = 2131231293;
    public static int ic_tab_health_sport_close = 2131231294;
    public static int ic_tab_health_sport_jing = 2131231295;
    public static int ic_tab_health_watch_check = 2131231296;
    public static int ic_tab_health_watch_uncheck = 2131231297;
    public static int ic_taday_calendar = 2131231298;
    public static int ic_think_deeply = 2131231301;
    public static int ic_uncheck = 2131231303;
    public static int ic_uncheck_square = 2131231304;
    public static int ic_watch = 2131231305;
    public static int ic_weather_management = 2131231308;
    /**
     * icon_running (2131231409) sorts after every ic_ name because 'o' has a higher character code
     * than '_'.
     */
    public static int icon_running = 2131231409;
    public static int icon_white_left_back = 2131231442;
    public static int img_add_image = 2131231687;
    /**
     * The img_bg_* fields span 2131231696 to 2131231736, with a jump from 2131231701 to 2131231717
     * after img_bg_liquid_glass.
     */
    public static int img_bg_emergency_contact = 2131231696;
    public static int img_bg_expand_the_sidebar = 2131231697;
    public static int img_bg_heart_rate_details = 2131231698;
    public static int img_bg_home_fooing_healthy = 2131231699;
    public static int img_bg_in_the_exercise = 2131231700;
    public static int img_bg_liquid_glass = 2131231701;
    public static int img_bg_other_sports_sharing_poster = 2131231717;
    public static int img_bg_personal_rankings = 2131231719;
    public static int img_bg_run_poster_share = 2131231720;
    public static int img_bg_running_record = 2131231721;
    public static int img_bg_search_watch = 2131231722;
    public static int img_bg_set_latest_weight = 2131231723;
    public static int img_bg_sleep_details = 2131231724;
    public static int img_bg_sport_account = 2131231725;
    public static int img_bg_sport_date = 2131231726;
    public static int img_bg_sport_date_full = 2131231727;
    public static int img_bg_sports_declaration_popup = 2131231728;
    public static int img_bg_version_update = 2131231733;
    public static int img_bg_version_update_pop = 2131231734;
    public static int img_bg_watch_movement_record = 2131231735;
    public static int img_bg_watch_set = 2131231736;
    public static int img_download_update_top = 2131231738;
    public static int img_error_empty_no_data = 2131231739;
    public static int img_error_empty_watch_deleted = 2131231740;
    public static int img_error_empty_watch_not_connected = 2131231741;
    public static int img_exercise_intensity_indicator = 2131231742;
    public static int img_gps_download_update_top = 2131231744;
    /**
     * The gender images come as check/uncheck pairs: girls at 2131231754/2131231755 and male at
     * 2131231756/2131231757.
     */
    public static int img_select_gender_girls_check = 2131231754;
    public static int img_select_gender_girls_uncheck = 2131231755;
    public static int img_select_gender_male_check = 2131231756;
    public static int img_select_gender_male_uncheck = 2131231757;
    public static int img_startup_page_create_healthy_account = 2131231761;
    public static int img_tab_personal_rankings = 2131231762;
    public static int img_title_personal_rankings = 2131231764;
    public static int img_voice_input = 2131231769;
    public static int img_watch = 2131231770;
    public static int select_ai_chat_0d62ff_fe594d_bg = 2131232269;
    public static int select_chat_page_watch_link_status = 2131232272;
    public static int select_schedule_0d62ff_selection = 2131232297;
    public static int select_schedule_selection_synchronization_button = 2131232298;
    /**
     * The nine shape_dot_* fields differ only in the token inside the name; that token is part of
     * the identifier, and a different token means a different field and a different id.
     */
    public static int shape_dot_00ca60_bg = 2131232332;
    public static int shape_dot_0d62ff_bg = 2131232333;
    public static int shape_dot_999999_bg = 2131232335;
    public static int shape_dot_d9d9d9_bg = 2131232337;
    public static int shape_dot_e1e6ff_bg = 2131232338;
    public static int shape_dot_f6f6f9_bg = 2131232340;
    public static int shape_dot_fd5213_bg = 2131232341;
    public static int shape_dot_fe594d_bg = 2131232342;
    public static int shape_dot_ffffff_bg = 2131232344;
    /**
     * The shape_gradient_* ids run from 2131232366 to 2131232394 and are not contiguous, e.g.
     * 2131232366 is followed by 2131232372.
     */
    public static int shape_gradient_260e63ff_0e63ff_8_bg = 2131232366;
    public static int shape_gradient_dfeaff_dfeaff_0_bg = 2131232372;
    public static int shape_gradient_dfeaff_dfeaff_bg = 2131232373;
    public static int shape_gradient_e3ecff_fafbff_bg = 2131232375;
    public static int shape_gradient_e8f1fe_f3f7fe_20_bg = 2131232377;
    public static int shape_gradient_f8f8f6_fad30f_bg = 2131232385;
    public static int shape_gradient_fafcff_eef2fc_20_bg = 2131232387;
    public static int shape_gradient_fd6c6c_f52828_bg = 2131232389;
    public static int shape_gradient_ffc1dbfe_ffffff_8_bg = 2131232394;
    public static int shape_oval_ffffff_bg = 2131232465;
    /**
     * The shape_rounded_* fields run from 2131232483 to 2131232568; because the listing is by
     * whole name, fields sharing the same trailing number in their names are not grouped together
     * numerically.
     */
    public static int shape_rounded_14000000_100_bg = 2131232483;
    public static int shape_rounded_1a000000_100_bg = 2131232485;
    public static int shape_rounded_4d0d62ff_8_bg = 2131232491;
    public static int shape_rounded_4fce4c_100_bg = 2131232493;
    public static int shape_rounded_80ffffff_24_bg = 2131232500;
    public static int shape_rounded_b30d62ff_100_bg = 2131232503;
    public static int shape_rounded_b34fce4c_100_bg = 2131232504;
    public static int shape_rounded_b6d0ff_100_bg = 2131232507;
    public static int shape_rounded_cccccc_100_bg = 2131232512;
    public static int shape_rounded_eeeeee_100_bg = 2131232517;
    public static int shape_rounded_eef3fe_8_bg = 2131232523;
    public static int shape_rounded_f2f7ff_12_bg = 2131232526;
    public static int shape_rounded_f6f6f9_100_bg = 2131232528;
    public static int shape_rounded_f6f6f9_12_bg = 2131232529;
    public static int shape_rounded_f6f6f9_4_bg = 2131232530;
    public static int shape_rounded_f6f8ff_20_bg = 2131232531;
    public static int shape_rounded_f6fbfc_12_bg = 2131232532;
    public static int shape_rounded_f8f8f8_20_bg = 2131232535;
    public static int shape_rounded_f9f8fd_12_bg = 2131232537;
    public static int shape_rounded_fe594d_100_bg = 2131232544;
    public static int shape_rounded_ffeef3fe_4_bg = 2131232554;
    public static int shape_rounded_ffffff_100_bg = 2131232560;
    public static int shape_rounded_ffffff_20_bg = 2131232562;
    public static int shape_rounded_lefttop_righttop_ffffff_12_bg = 2131232566;
    public static int shape_rounded_lt_rt_lb_bb_100_bg = 2131232567;
    public static int shape_rounded_lt_rt_lb_bb_ffffff_100_bg = 2131232568;
    public static int shape_select_box_select = 2131232574;
    public static int shape_select_clock_repeat_bg = 2131232575;
    public static int shape_select_download_bg = 2131232577;
    public static int shape_select_gender_girls_bg = 2131232578;
    public static int shape_select_gender_male_bg = 2131232579;
    public static int shape_stroke_999999_100_bg = 2131232600;
    public static int shape_stroke_eef2ff_cfdcff_4_bg = 2131232613;
    public static int shape_stroke_tra_999999_100_bg = 2131232629;
    public static int shape_transparent_bg = 2131232633;
    public static int shape_white_rounded_4_bg = 2131232643;
    public static int shape_white_rounded_8_bg = 2131232644;
    /**
     * sports_main_home_title_color is a drawable id (2131232647), not a colour value; every field
     * here is a plain int, so Java will not stop one from being passed where an ARGB colour or a
     * different kind of resource id is expected.
     */
    public static int sports_main_home_title_color = 2131232647;
    public static int sports_select_ai_chat_bg = 2131232648;
    public static int sports_select_home_bg = 2131232649;
    public static int sports_select_list_bg = 2131232650;
    public static int sports_select_setting_bg = 2131232651;
    public static int sports_select_status_connection_bg = 2131232652;
    public static int sports_select_watch_bg = 2131232653;
    /**
     * switch_button_thumb and switch_button_track are adjacent (2131232654, 2131232655) only
     * through their shared name prefix; nothing here links them otherwise.
     */
    public static int switch_button_thumb = 2131232654;
    public static int switch_button_track = 2131232655;
    /**
     * vertical_dashed_green_line (2131232674) sorts before vertical_dashed_line (2131232675)
     * because 'g' is lower than 'l'; the latter is the highest drawable id listed.
     */
    public static int vertical_dashed_green_line = 2131232674;
    public static int vertical_dashed_line = 2131232675;
}
