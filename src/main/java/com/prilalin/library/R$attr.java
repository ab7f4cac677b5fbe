/*
 * Holds the integer ids of the custom attributes this library declares, one static field per name;
 * the private constructor prevents instances. The same values reappear, grouped per view, in the
 * arrays of R$styleable.
 */
package com.prilalin.library;

public final class R$attr {
    private R$attr() {
    }

    /**
     * Ids rise with the alphabetical order of the names but skip values, for example drawableLeft
     * is 2130968991 and drawablePadding is 2130968993, so no id can be derived from a neighbour by
     * adding one.
     */
    public static int backgroundColor = 2130968658;
    public static int bgColor = 2130968711;
    public static int color = 2130968847;
    public static int drawableButton = 2130968989;
    public static int drawableLeft = 2130968991;
    public static int drawablePadding = 2130968993;
    public static int drawableRight = 2130968994;
    public static int drawableTop = 2130969000;
    public static int firstScale = 2130969077;
    public static int fontSize = 2130969109;
    public static int image_radius = 2130969175;
    public static int isBgRoundRect = 2130969190;
    public static int largeScaleColor = 2130969241;
    public static int largeScaleStroke = 2130969242;
    public static int linePadding = 2130969346;
    public static int maxScale = 2130969429;
    public static int midScaleColor = 2130969437;
    public static int midScaleStroke = 2130969438;
    public static int minScale = 2130969441;
    /**
     * The four msv_ ids are, in this order, the entries of R$styleable.MultiStateViewWM.
     */
    public static int msv_emptyView = 2130969480;
    public static int msv_errorView = 2130969481;
    public static int msv_loadingView = 2130969482;
    public static int msv_viewState = 2130969483;
    public static int radius = 2130969599;
    public static int resultNumColor = 2130969619;
    public static int resultNumTextSize = 2130969620;
    public static int rulerHeight = 2130969646;
    public static int rulerToResultgap = 2130969647;
    /**
     * The sb_ ids from sb_background to sb_uncheckcircle_width make up R$styleable.SwitchButton in
     * the same order, so index 0 there holds sb_background's value 2130969649.
     */
    public static int sb_background = 2130969649;
    public static int sb_border_width = 2130969650;
    public static int sb_button_color = 2130969651;
    public static int sb_checked = 2130969652;
    public static int sb_checked_color = 2130969653;
    public static int sb_checkline_color = 2130969654;
    public static int sb_checkline_width = 2130969655;
    public static int sb_effect_duration = 2130969656;
    public static int sb_enable_effect = 2130969657;
    public static int sb_shadow_color = 2130969658;
    public static int sb_shadow_effect = 2130969659;
    public static int sb_shadow_offset = 2130969660;
    public static int sb_shadow_radius = 2130969661;
    public static int sb_show_indicator = 2130969662;
    public static int sb_uncheck_color = 2130969663;
    public static int sb_uncheckcircle_color = 2130969664;
    public static int sb_uncheckcircle_radius = 2130969665;
    public static int sb_uncheckcircle_width = 2130969666;
    public static int scaleCount = 2130969667;
    public static int scaleGap = 2130969669;
    public static int scaleLimit = 2130969670;
    public static int scaleNumColor = 2130969671;
    public static int scaleNumTextSize = 2130969672;
    public static int showScaleResult = 2130969719;
    public static int smallScaleColor = 2130969741;
    public static int smallScaleStroke = 2130969742;
    /**
     * R$attr.text (2130969919) shares its name with R$id.text (2130964350 differs), but they are
     * different ids of different resource types and cannot stand in for each other; here text and
     * textColor fill the last two slots, 8 and 9, of R$styleable.PrimaryButtonView.
     */
    public static int text = 2130969919;
    public static int textColor = 2130969948;
    public static int unit = 2130970068;
    public static int unitColor = 2130970069;
    public static int unitTextSize = 2130970070;
    /**
     * The vcv_et_ ids, 2130970079 through 2130970088, form R$styleable.vericationCodeView in
     * order.
     */
    public static int vcv_et_bg = 2130970079;
    public static int vcv_et_cursor = 2130970080;
    public static int vcv_et_cursor_visible = 2130970081;
    public static int vcv_et_height = 2130970082;
    public static int vcv_et_inputType = 2130970083;
    public static int vcv_et_number = 2130970084;
    public static int vcv_et_spacing = 2130970085;
    public static int vcv_et_text_color = 2130970086;
    public static int vcv_et_text_size = 2130970087;
    public static int vcv_et_width = 2130970088;
}
