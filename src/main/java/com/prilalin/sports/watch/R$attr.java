/*
 * Names thirteen custom view attribute ids as static int fields; R$styleable.CircleProgressView
 * lists these same thirteen values in this same order, so the two must change together.
 */
package com.prilalin.sports.watch;

public final class R$attr {
    private R$attr() {
    }

    public static int backgroundColor = 2130968658;
    public static int maxProgress = 2130969428;
    public static int maxValues = 2130969430;
    public static int portionsNumber = 2130969577;
    public static int progress = 2130969584;
    public static int progressColor = 2130969587;
    public static int rectColor = 2130969608;
    public static int ringWidth = 2130969626;
    public static int showBitmap = 2130969710;
    public static int showText = 2130969720;
    public static int textColor = 2130969948;
    public static int textSize = 2130969960;
    public static int type = 2130970067;
}
