/*
 * Maps each styleable name to an int array of attribute resource ids, and each attribute in that
 * group to an int giving its position in that array. Code that reads styled attributes passes an
 * array to obtain the values, then reads each value at the position held by the matching index
 * field. Each index field is tied to one array only, and the same attribute id can sit at a
 * different position in another array. Everything is static, and nothing here changes at runtime.
 */
package com.prilalin.aobama;

/**
 * The class is final with a private constructor, so it acts only as a holder of static fields.
 */
public final class R$styleable {
    /**
     * Index 0 is the only valid position here, because the array below holds a single id.
     */
    public static int AspectRatioFrameLayout_resize_mode = 0;
    /**
     * The same id also appears in PlayerView at position 28, which PlayerView_resize_mode points
     * to, so both groups read one attribute through different indexes.
     */
    public static int[] AspectRatioFrameLayout = {2130969618};
    /**
     * The CBRatingBar indexes run from 0 to 16 with no gaps, one for each of the 17 ids in the
     * CBRatingBar array.
     */
    public static int CBRatingBar_starCanTouch = 0;
    public static int CBRatingBar_starCount = 1;
    public static int CBRatingBar_starCoverColor = 2;
    public static int CBRatingBar_starCoverDir = 3;
    public static int CBRatingBar_starEndColor = 4;
    public static int CBRatingBar_starFillColor = 5;
    public static int CBRatingBar_starMaxProgress = 6;
    public static int CBRatingBar_starPathData = 7;
    public static int CBRatingBar_starPathDataId = 8;
    public static int CBRatingBar_starProgress = 9;
    public static int CBRatingBar_starShowStroke = 10;
    public static int CBRatingBar_starSize = 11;
    public static int CBRatingBar_starSpace = 12;
    public static int CBRatingBar_starStartColor = 13;
    public static int CBRatingBar_starStrokeColor = 14;
    public static int CBRatingBar_starStrokeWidth = 15;
    public static int CBRatingBar_starUseGradient = 16;
    /**
     * The ids are in ascending numeric order, and the index fields above follow that order, so
     * index 2 (starCoverColor) reads the third id, 2130969824.
     */
    public static int[] CBRatingBar = {2130969821, 2130969822, 2130969824, 2130969825, 2130969827, 2130969829, 2130969832, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969842, 2130969843, 2130969844};
    /**
     * DefaultTimeBar indexes run from 0 to 13 and match the 14 entries of its array.
     */
    public static int DefaultTimeBar_ad_marker_color = 0;
    public static int DefaultTimeBar_ad_marker_width = 1;
    public static int DefaultTimeBar_bar_gravity = 2;
    public static int DefaultTimeBar_bar_height = 3;
    public static int DefaultTimeBar_buffered_color = 4;
    public static int DefaultTimeBar_played_ad_marker_color = 5;
    public static int DefaultTimeBar_played_color = 6;
    public static int DefaultTimeBar_scrubber_color = 7;
    public static int DefaultTimeBar_scrubber_disabled_size = 8;
    public static int DefaultTimeBar_scrubber_dragged_size = 9;
    public static int DefaultTimeBar_scrubber_drawable = 10;
    public static int DefaultTimeBar_scrubber_enabled_size = 11;
    public static int DefaultTimeBar_touch_target_height = 12;
    public static int DefaultTimeBar_unplayed_color = 13;
    /**
     * The first five ids here are identical to the first five of LegacyPlayerControlView, so both
     * groups agree on indexes 0 to 4.
     */
    public static int[] DefaultTimeBar = {2130968615, 2130968616, 2130968694, 2130968695, 2130968745, 2130969564, 2130969565, 2130969680, 2130969681, 2130969682, 2130969683, 2130969684, 2130970014, 2130970071};
    /**
     * LegacyPlayerControlView indexes run from 0 to 22, matching the 23 ids in its array.
     */
    public static int LegacyPlayerControlView_ad_marker_color = 0;
    public static int LegacyPlayerControlView_ad_marker_width = 1;
    public static int LegacyPlayerControlView_bar_gravity = 2;
    public static int LegacyPlayerControlView_bar_height = 3;
    public static int LegacyPlayerControlView_buffered_color = 4;
    /**
     * An extra id sits at position 5, so every later attribute shared with DefaultTimeBar moves up
     * by one. For example, played_ad_marker_color is 5 in DefaultTimeBar but 6 here.
     */
    public static int LegacyPlayerControlView_controller_layout_id = 5;
    public static int LegacyPlayerControlView_played_ad_marker_color = 6;
    public static int LegacyPlayerControlView_played_color = 7;
    public static int LegacyPlayerControlView_repeat_toggle_modes = 8;
    public static int LegacyPlayerControlView_scrubber_color = 9;
    public static int LegacyPlayerControlView_scrubber_disabled_size = 10;
    public static int LegacyPlayerControlView_scrubber_dragged_size = 11;
    public static int LegacyPlayerControlView_scrubber_drawable = 12;
    public static int LegacyPlayerControlView_scrubber_enabled_size = 13;
    public static int LegacyPlayerControlView_show_fastforward_button = 14;
    public static int LegacyPlayerControlView_show_next_button = 15;
    public static int LegacyPlayerControlView_show_previous_button = 16;
    public static int LegacyPlayerControlView_show_rewind_button = 17;
    public static int LegacyPlayerControlView_show_shuffle_button = 18;
    public static int LegacyPlayerControlView_show_timeout = 19;
    public static int LegacyPlayerControlView_time_bar_min_update_interval = 20;
    public static int LegacyPlayerControlView_touch_target_height = 21;
    public static int LegacyPlayerControlView_unplayed_color = 22;
    /**
     * Reading this group through DefaultTimeBar indexes would return the wrong attribute from
     * position 5 onward, so each group must be read only with its own index fields.
     */
    public static int[] LegacyPlayerControlView = {2130968615, 2130968616, 2130968694, 2130968695, 2130968745, 2130968897, 2130969564, 2130969565, 2130969617, 2130969680, 2130969681, 2130969682, 2130969683, 2130969684, 2130969723, 2130969725, 2130969726, 2130969727, 2130969728, 2130969730, 2130969985, 2130970014, 2130970071};
    /**
     * PlayerControlView indexes run from 0 to 41 and match the 42 entries of its array.
     */
    public static int PlayerControlView_ad_marker_color = 0;
    public static int PlayerControlView_ad_marker_width = 1;
    /**
     * animation_enabled is inserted at position 2, so bar_gravity is 3 here, while it is 2 in the
     * two groups above.
     */
    public static int PlayerControlView_animation_enabled = 2;
    public static int PlayerControlView_bar_gravity = 3;
    public static int PlayerControlView_bar_height = 4;
    public static int PlayerControlView_buffered_color = 5;
    public static int PlayerControlView_controller_layout_id = 6;
    public static int PlayerControlView_fastforward_icon = 7;
    public static int PlayerControlView_fullscreen_enter_icon = 8;
    public static int PlayerControlView_fullscreen_exit_icon = 9;
    public static int PlayerControlView_next_icon = 10;
    public static int PlayerControlView_pause_icon = 11;
    public static int PlayerControlView_play_icon = 12;
    public static int PlayerControlView_played_ad_marker_color = 13;
    public static int PlayerControlView_played_color = 14;
    public static int PlayerControlView_previous_icon = 15;
    public static int PlayerControlView_repeat_all_icon = 16;
    public static int PlayerControlView_repeat_off_icon = 17;
    public static int PlayerControlView_repeat_one_icon = 18;
    public static int PlayerControlView_repeat_toggle_modes = 19;
    public static int PlayerControlView_rewind_icon = 20;
    public static int PlayerControlView_scrubber_color = 21;
    public static int PlayerControlView_scrubber_disabled_size = 22;
    public static int PlayerControlView_scrubber_dragged_size = 23;
    public static int PlayerControlView_scrubber_drawable = 24;
    public static int PlayerControlView_scrubber_enabled_size = 25;
    public static int PlayerControlView_show_fastforward_button = 26;
    public static int PlayerControlView_show_next_button = 27;
    public static int PlayerControlView_show_previous_button = 28;
    public static int PlayerControlView_show_rewind_button = 29;
    public static int PlayerControlView_show_shuffle_button = 30;
    public static int PlayerControlView_show_subtitle_button = 31;
    public static int PlayerControlView_show_timeout = 32;
    public static int PlayerControlView_show_vr_button = 33;
    public static int PlayerControlView_shuffle_off_icon = 34;
    public static int PlayerControlView_shuffle_on_icon = 35;
    public static int PlayerControlView_subtitle_off_icon = 36;
    public static int PlayerControlView_subtitle_on_icon = 37;
    public static int PlayerControlView_time_bar_min_update_interval = 38;
    public static int PlayerControlView_touch_target_height = 39;
    public static int PlayerControlView_unplayed_color = 40;
    public static int PlayerControlView_vr_icon = 41;
    /**
     * The ids stay in ascending order. Adding or removing an attribute would shift the positions
     * after it, so the matching index fields would need the same shift.
     */
    public static int[] PlayerControlView = {2130968615, 2130968616, 2130968635, 2130968694, 2130968695, 2130968745, 2130968897, 2130969074, 2130969126, 2130969127, 2130969495, 2130969532, 2130969561, 2130969564, 2130969565, 2130969583, 2130969614, 2130969615, 2130969616, 2130969617, 2130969622, 2130969680, 2130969681, 2130969682, 2130969683, 2130969684, 2130969723, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969733, 2130969734, 2130969872, 2130969873, 2130969985, 2130970014, 2130970071, 2130970098};
    /**
     * PlayerView indexes run from 0 to 51 and match the 52 entries of its array.
     */
    public static int PlayerView_ad_marker_color = 0;
    public static int PlayerView_ad_marker_width = 1;
    public static int PlayerView_animation_enabled = 2;
    public static int PlayerView_artwork_display_mode = 3;
    public static int PlayerView_auto_show = 4;
    public static int PlayerView_bar_gravity = 5;
    public static int PlayerView_bar_height = 6;
    public static int PlayerView_buffered_color = 7;
    public static int PlayerView_controller_layout_id = 8;
    public static int PlayerView_default_artwork = 9;
    public static int PlayerView_fastforward_icon = 10;
    public static int PlayerView_fullscreen_enter_icon = 11;
    public static int PlayerView_fullscreen_exit_icon = 12;
    public static int PlayerView_hide_during_ads = 13;
    public static int PlayerView_hide_on_touch = 14;
    public static int PlayerView_image_display_mode = 15;
    public static int PlayerView_keep_content_on_player_reset = 16;
    public static int PlayerView_next_icon = 17;
    public static int PlayerView_pause_icon = 18;
    public static int PlayerView_play_icon = 19;
    public static int PlayerView_played_ad_marker_color = 20;
    public static int PlayerView_played_color = 21;
    public static int PlayerView_player_layout_id = 22;
    public static int PlayerView_previous_icon = 23;
    public static int PlayerView_repeat_all_icon = 24;
    public static int PlayerView_repeat_off_icon = 25;
    public static int PlayerView_repeat_one_icon = 26;
    public static int PlayerView_repeat_toggle_modes = 27;
    /**
     * This index holds 28, where the array has the same id that AspectRatioFrameLayout holds at
     * position 0.
     */
    public static int PlayerView_resize_mode = 28;
    public static int PlayerView_rewind_icon = 29;
    public static int PlayerView_scrubber_color = 30;
    public static int PlayerView_scrubber_disabled_size = 31;
    public static int PlayerView_scrubber_dragged_size = 32;
    public static int PlayerView_scrubber_drawable = 33;
    public static int PlayerView_scrubber_enabled_size = 34;
    public static int PlayerView_show_buffering = 35;
    public static int PlayerView_show_shuffle_button = 36;
    public static int PlayerView_show_subtitle_button = 37;
    public static int PlayerView_show_timeout = 38;
    public static int PlayerView_show_vr_button = 39;
    public static int PlayerView_shuffle_off_icon = 40;
    public static int PlayerView_shuffle_on_icon = 41;
    public static int PlayerView_shutter_background_color = 42;
    public static int PlayerView_subtitle_off_icon = 43;
    public static int PlayerView_subtitle_on_icon = 44;
    public static int PlayerView_surface_type = 45;
    public static int PlayerView_time_bar_min_update_interval = 46;
    public static int PlayerView_touch_target_height = 47;
    public static int PlayerView_unplayed_color = 48;
    public static int PlayerView_use_artwork = 49;
    public static int PlayerView_use_controller = 50;
    public static int PlayerView_vr_icon = 51;
    /**
     * This array is a superset of several ids from the player groups above, but the positions
     * differ. For example, controller_layout_id is 8 here, compared with 6 in PlayerControlView
     * and 5 in LegacyPlayerControlView.
     */
    public static int[] PlayerView = {2130968615, 2130968616, 2130968635, 2130968642, 2130968656, 2130968694, 2130968695, 2130968745, 2130968897, 2130968961, 2130969074, 2130969126, 2130969127, 2130969148, 2130969149, 2130969174, 2130969227, 2130969495, 2130969532, 2130969561, 2130969564, 2130969565, 2130969566, 2130969583, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969622, 2130969680, 2130969681, 2130969682, 2130969683, 2130969684, 2130969722, 2130969728, 2130969729, 2130969730, 2130969731, 2130969733, 2130969734, 2130969735, 2130969872, 2130969873, 2130969878, 2130969985, 2130970014, 2130970071, 2130970076, 2130970077, 2130970098};
    /**
     * PrimaryButtonView indexes run from 0 to 9 and match its 10 ids.
     */
    public static int PrimaryButtonView_backgroundColor = 0;
    public static int PrimaryButtonView_drawableButton = 1;
    public static int PrimaryButtonView_drawableLeft = 2;
    public static int PrimaryButtonView_drawablePadding = 3;
    public static int PrimaryButtonView_drawableRight = 4;
    public static int PrimaryButtonView_drawableTop = 5;
    public static int PrimaryButtonView_fontSize = 6;
    public static int PrimaryButtonView_radius = 7;
    public static int PrimaryButtonView_text = 8;
    public static int PrimaryButtonView_textColor = 9;
    /**
     * Reading textColor uses index 9, which is the last id in this array.
     */
    public static int[] PrimaryButtonView = {2130968658, 2130968989, 2130968991, 2130968993, 2130968994, 2130969000, 2130969109, 2130969599, 2130969919, 2130969948};
    /**
     * ProgressView has two attributes: color at index 0 and linePadding at index 1.
     */
    public static int ProgressView_color = 0;
    public static int ProgressView_linePadding = 1;
    /**
     * Indexes 0 and 1 cover this two-entry array completely.
     */
    public static int[] ProgressView = {2130968847, 2130969346};
    /**
     * RatingBar indexes run from 0 to 8 and match the 9 ids below.
     */
    public static int RatingBar_clickable = 0;
    public static int RatingBar_starCountNumber = 1;
    public static int RatingBar_starEmpty = 2;
    public static int RatingBar_starFill = 3;
    public static int RatingBar_starHalf = 4;
    public static int RatingBar_starImageSize = 5;
    public static int RatingBar_starPadding = 6;
    public static int RatingBar_starStep = 7;
    public static int RatingBar_stepSize = 8;
    /**
     * Several of these ids fall numerically between CBRatingBar ids, so the two rating groups read
     * separate attributes even though their names are similar.
     */
    public static int[] RatingBar = {2130968828, 2130969823, 2130969826, 2130969828, 2130969830, 2130969831, 2130969833, 2130969841, 2130969860};
    /**
     * ViewWrapLayout holds two spacing attributes: horizontal at index 0 and vertical at index 1.
     */
    public static int ViewWrapLayout_spacingHorizontal = 0;
    public static int ViewWrapLayout_spacingVertical = 1;
    /**
     * A two-entry array, so only indexes 0 and 1 are valid.
     */
    public static int[] ViewWrapLayout = {2130969747, 2130969748};

    /**
     * The private constructor blocks instances. All access goes through the static fields.
     */
    private R$styleable() {
    }
}
