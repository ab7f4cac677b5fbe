/*
 * Maps each color resource name of this library to its integer id, for use wherever the platform
 * expects a color resource id rather than a color value.
 */
package com.prilalin.library;

public final class R$color {
    private R$color() {
    }

    /**
     * Names that would start with a hex digit take a leading underscore, because a Java identifier
     * cannot begin with a digit; such names are separate ids from the color_ ones, for example
     * _666666 is 2131099649 while color_666666 is 2131099734.
     */
    public static int _333333 = 2131099648;
    public static int _666666 = 2131099649;
    public static int _999999 = 2131099650;
    public static int _F0F1F2 = 2131099651;
    public static int _eeeeee = 2131099652;
    public static int _ffffff = 2131099653;
    public static int black = 2131099696;
    public static int color_0D62FE = 2131099717;
    public static int color_222222 = 2131099719;
    public static int color_3F51B5 = 2131099727;
    public static int color_4FCE4C = 2131099729;
    public static int color_666666 = 2131099734;
    public static int color_999999 = 2131099744;
    public static int color_F8F8F8 = 2131099772;
    public static int color_FE594D = 2131099782;
    public static int color_FF4081 = 2131099786;
    public static int color_FF9D00 = 2131099789;
    public static int color_FFFFFF = 2131099797;
    public static int purple_200 = 2131100177;
    public static int purple_500 = 2131100178;
    public static int purple_700 = 2131100179;
    public static int teal_200 = 2131100197;
    public static int translucent = 2131100203;
}
