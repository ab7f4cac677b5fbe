/*
 * Maps each drawable resource name of this library to its integer id; the private constructor
 * keeps the class a holder of static fields only.
 */
package com.prilalin.library;

public final class R$drawable {
    private R$drawable() {
    }

    /**
     * Ids grow with alphabetical name order but leave gaps, as ic_back 2131231114 is followed by
     * ic_close_two 2131231132, so code must reference the field by name instead of computing an
     * id.
     */
    public static int but_live_explanation = 2131230880;
    public static int but_live_hot_selling = 2131230881;
    public static int but_live_shopping_cart = 2131230882;
    public static int ic_back = 2131231114;
    public static int ic_close_two = 2131231132;
    public static int ic_default_img = 2131231139;
    public static int ic_like_face = 2131231171;
    public static int ic_list_empty = 2131231172;
    public static int ic_live_check_in = 2131231175;
    public static int ic_live_connect = 2131231176;
    public static int ic_live_dial_waiting = 2131231178;
    /**
     * Alphabetical order puts ic_live_hang_up_three (2131231181) before ic_live_hang_up_two
     * (2131231182), so stepping through these ids does not follow the one, two, three order of the
     * names.
     */
    public static int ic_live_hang_up = 2131231179;
    public static int ic_live_hang_up_one = 2131231180;
    public static int ic_live_hang_up_three = 2131231181;
    public static int ic_live_hang_up_two = 2131231182;
    public static int ic_live_music = 2131231185;
    public static int ic_live_shopping_cart = 2131231190;
    public static int ic_live_user_identity_anchor = 2131231192;
    public static int ic_live_user_identity_assistant_presenter = 2131231193;
    public static int ic_live_user_identity_vip = 2131231195;
    public static int ic_logo_background = 2131231202;
    public static int ic_set = 2131231249;
    public static int ic_share_face = 2131231268;
    public static int icon_back_white = 2131231319;
    public static int icon_default_avatar = 2131231336;
    public static int icon_grey_search = 2131231353;
    public static int icon_jia_zai = 2131231363;
    public static int icon_live_search = 2131231370;
    public static int icon_out_stock = 2131231392;
    public static int icon_right_whith_image = 2131231407;
    public static int image_black_camera_icon = 2131231456;
    public static int image_black_photo_album_icon = 2131231457;
    public static int image_search_results_empty = 2131231619;
    /**
     * The six img_bg_live_user_identity_ ids follow the same ordering: _one is 2131231707 while
     * _two is 2131231710, so code choosing one of them by a number must name each field, as an
     * offset from _one would give the wrong image.
     */
    public static int img_bg_live_user_identity_five = 2131231705;
    public static int img_bg_live_user_identity_four = 2131231706;
    public static int img_bg_live_user_identity_one = 2131231707;
    public static int img_bg_live_user_identity_six = 2131231708;
    public static int img_bg_live_user_identity_three = 2131231709;
    public static int img_bg_live_user_identity_two = 2131231710;
    public static int img_live_stream_advertisement = 2131231747;
    public static int img_transparent_placeholder = 2131231766;
    /**
     * live_but_login and livekit_order_bg_msg_item sort apart from the other live-related
     * drawables because ordering is by the full name, so related entries are not kept together.
     */
    public static int live_but_login = 2131231848;
    public static int livekit_order_bg_msg_item = 2131231997;
    public static int permission_description_popup_bg = 2131232197;
    /**
     * The shape_ fields, from 2131232312 to 2131232644, are the largest run sharing one prefix;
     * ids still skip inside it, so each must be used through its own field.
     */
    public static int shape_b3000000_rounded_6_bg = 2131232312;
    public static int shape_cursor_style_0d62ff_1_w = 2131232331;
    public static int shape_dot_ffffff_bg = 2131232344;
    public static int shape_grey_rounded_f8f8f8_15_bg = 2131232417;
    public static int shape_lefttop_righttop_white_15_bg = 2131232433;
    public static int shape_progress_bg = 2131232469;
    public static int shape_progress_dialog_bg = 2131232470;
    public static int shape_rounded_0d62ff_100_bg = 2131232479;
    public static int shape_rounded_100_ff7f33_ff5f33_bgg = 2131232482;
    public static int shape_rounded_4d000000_100_bg = 2131232490;
    public static int shape_rounded_4d4f58_100_bg = 2131232492;
    public static int shape_rounded_5475ff_19_bg = 2131232494;
    public static int shape_rounded_66000000_100_bg = 2131232498;
    public static int shape_rounded_eef3fe_100_bg = 2131232522;
    public static int shape_rounded_fff0ed_100_bg = 2131232556;
    public static int shape_rounded_ffffff_12_bg = 2131232561;
    public static int shape_rounded_input_f4f4f4_4_bg = 2131232563;
    public static int shape_rounded_input_fe594d_4_bg = 2131232564;
    public static int shape_rounded_leftb_leftt_4d000000_100_bg = 2131232565;
    public static int shape_stroke_0d62ff_12_bg = 2131232585;
    public static int shape_stroke_3b3e4c_19_bg = 2131232593;
    public static int shape_stroke_999999_8_bg = 2131232602;
    public static int shape_white_rounded_8_bg = 2131232644;
    public static int web_progress_horizontal = 2131232717;
}
