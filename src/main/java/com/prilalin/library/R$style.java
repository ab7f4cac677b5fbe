/*
 * Integer ids of the three style resources this library names.
 */
package com.prilalin.library;

public final class R$style {
    private R$style() {
    }

    public static int bg = 2131952407;
    public static int empty_img = 2131952408;
    public static int progressBar_web = 2131952410;
}
