/*
 * Describes which attributes each custom view reads: an int array per view lists attribute ids
 * from R$attr in ascending order, and each ViewName_attribute constant is that attribute's
 * position in the view's array. Code reading styled values indexes the array obtained for those
 * attributes with these constants, so the array order and the constants must stay in step;
 * changing either alone makes a read return another attribute's value.
 */
package com.prilalin.library;

public final class R$styleable {
    /**
     * Index constants restart at 0 for each view, so CusTomImageRoundedView_image_radius and
     * MultiStateViewWM_msv_emptyView are both 0 and are only meaningful with their own array.
     */
    public static int CusTomImageRoundedView_image_radius = 0;
    public static int MultiStateViewWM_msv_emptyView = 0;
    public static int MultiStateViewWM_msv_errorView = 1;
    public static int MultiStateViewWM_msv_loadingView = 2;
    public static int MultiStateViewWM_msv_viewState = 3;
    /**
     * Worked case: PrimaryButtonView_radius is 7, and PrimaryButtonView[7] is 2130969599, the
     * value of R$attr.radius; likewise index 0 gives 2130968658, which is R$attr.backgroundColor.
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
    public static int ProgressView_color = 0;
    public static int ProgressView_linePadding = 1;
    /**
     * RulerView constants run from 0 to 23, matching the 24 values of the RulerView array, with
     * unitTextSize in its last slot.
     */
    public static int RulerView_bgColor = 0;
    public static int RulerView_firstScale = 1;
    public static int RulerView_isBgRoundRect = 2;
    public static int RulerView_largeScaleColor = 3;
    public static int RulerView_largeScaleStroke = 4;
    public static int RulerView_maxScale = 5;
    public static int RulerView_midScaleColor = 6;
    public static int RulerView_midScaleStroke = 7;
    public static int RulerView_minScale = 8;
    public static int RulerView_resultNumColor = 9;
    public static int RulerView_resultNumTextSize = 10;
    public static int RulerView_rulerHeight = 11;
    public static int RulerView_rulerToResultgap = 12;
    public static int RulerView_scaleCount = 13;
    public static int RulerView_scaleGap = 14;
    public static int RulerView_scaleLimit = 15;
    public static int RulerView_scaleNumColor = 16;
    public static int RulerView_scaleNumTextSize = 17;
    public static int RulerView_showScaleResult = 18;
    public static int RulerView_smallScaleColor = 19;
    public static int RulerView_smallScaleStroke = 20;
    public static int RulerView_unit = 21;
    public static int RulerView_unitColor = 22;
    public static int RulerView_unitTextSize = 23;
    /**
     * SwitchButton indices 0 to 17 follow the 18 sb_ ids in the SwitchButton array; index 3, for
     * example, gives 2130969652, which is R$attr.sb_checked.
     */
    public static int SwitchButton_sb_background = 0;
    public static int SwitchButton_sb_border_width = 1;
    public static int SwitchButton_sb_button_color = 2;
    public static int SwitchButton_sb_checked = 3;
    public static int SwitchButton_sb_checked_color = 4;
    public static int SwitchButton_sb_checkline_color = 5;
    public static int SwitchButton_sb_checkline_width = 6;
    public static int SwitchButton_sb_effect_duration = 7;
    public static int SwitchButton_sb_enable_effect = 8;
    public static int SwitchButton_sb_shadow_color = 9;
    public static int SwitchButton_sb_shadow_effect = 10;
    public static int SwitchButton_sb_shadow_offset = 11;
    public static int SwitchButton_sb_shadow_radius = 12;
    public static int SwitchButton_sb_show_indicator = 13;
    public static int SwitchButton_sb_uncheck_color = 14;
    public static int SwitchButton_sb_uncheckcircle_color = 15;
    public static int SwitchButton_sb_uncheckcircle_radius = 16;
    public static int SwitchButton_sb_uncheckcircle_width = 17;
    /**
     * Indices 0 to 9 map in order to the vcv_et_ ids 2130970079 through 2130970088, so
     * vericationCodeView_vcv_et_inputType at 4 reads 2130970083.
     */
    public static int vericationCodeView_vcv_et_bg = 0;
    public static int vericationCodeView_vcv_et_cursor = 1;
    public static int vericationCodeView_vcv_et_cursor_visible = 2;
    public static int vericationCodeView_vcv_et_height = 3;
    public static int vericationCodeView_vcv_et_inputType = 4;
    public static int vericationCodeView_vcv_et_number = 5;
    public static int vericationCodeView_vcv_et_spacing = 6;
    public static int vericationCodeView_vcv_et_text_color = 7;
    public static int vericationCodeView_vcv_et_text_size = 8;
    public static int vericationCodeView_vcv_et_width = 9;
    /**
     * Each array is in ascending id order, and its positions are exactly the index constants
     * above, so inserting an attribute shifts every later index.
     */
    public static int[] CusTomImageRoundedView = {2130969175};
    public static int[] MultiStateViewWM = {2130969480, 2130969481, 2130969482, 2130969483};
    public static int[] PrimaryButtonView = {2130968658, 2130968989, 2130968991, 2130968993, 2130968994, 2130969000, 2130969109, 2130969599, 2130969919, 2130969948};
    public static int[] ProgressView = {2130968847, 2130969346};
    public static int[] RulerView = {2130968711, 2130969077, 2130969190, 2130969241, 2130969242, 2130969429, 2130969437, 2130969438, 2130969441, 2130969619, 2130969620, 2130969646, 2130969647, 2130969667, 2130969669, 2130969670, 2130969671, 2130969672, 2130969719, 2130969741, 2130969742, 2130970068, 2130970069, 2130970070};
    public static int[] SwitchButton = {2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666};
    public static int[] vericationCodeView = {2130970079, 2130970080, 2130970081, 2130970082, 2130970083, 2130970084, 2130970085, 2130970086, 2130970087, 2130970088};

    /**
     * As with the other R$ holders, the class has no instances and is used only through its static
     * members.
     */
    private R$styleable() {
    }
}
