/*
 * Holds integer identifiers for the application's styles as static fields that callers read by
 * name, with no state or behavior beyond these values.
 */
package com.prilalin.aobama;

/** Application style definitions. */
public final class R$style {
    public static int FullScreenVideoTheme=0x7f13010e;
    public static int Theme_Splash=0x7f130246;
    public static int Theme_aobama=0x7f130214;
    public static int bg=0x7f130317;
    public static int empty_img=0x7f130318;
    public static int progressBar=0x7f130319;
    public static int progressBar_web=0x7f13031a;
    public static int video_popup_toast_anim=0x7f13031b;
    public static int video_style_dialog_progress=0x7f13031c;
    public static int video_vertical_progressBar=0x7f13031d;

    /**
     * The private constructor stops other classes from creating instances, so the fields are
     * reached only statically.
     */
    private R$style() {}
}
