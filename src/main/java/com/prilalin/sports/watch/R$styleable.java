/*
 * Pairs an array of attribute ids with index constants, so each CircleProgressView attribute value
 * can be read by position.
 */
package com.prilalin.sports.watch;

public final class R$styleable {
    private R$styleable() {
    }

    /**
     * The entries equal the R$attr values in their listed order; CircleProgressView_progress is 4,
     * and element 4 is 2130969584, which is R$attr.progress.
     */
    public static int[] CircleProgressView = {2130968658, 2130969428, 2130969430, 2130969577, 2130969584, 2130969587, 2130969608, 2130969626, 2130969710, 2130969720, 2130969948, 2130969960, 2130970067};
    public static int CircleProgressView_backgroundColor = 0;
    public static int CircleProgressView_maxProgress = 1;
    public static int CircleProgressView_maxValues = 2;
    public static int CircleProgressView_portionsNumber = 3;
    public static int CircleProgressView_progress = 4;
    public static int CircleProgressView_progressColor = 5;
    public static int CircleProgressView_rectColor = 6;
    public static int CircleProgressView_ringWidth = 7;
    public static int CircleProgressView_showBitmap = 8;
    public static int CircleProgressView_showText = 9;
    public static int CircleProgressView_textColor = 10;
    public static int CircleProgressView_textSize = 11;
    public static int CircleProgressView_type = 12;
}
