/*
 * Integer ids of the two dimension resources this library names.
 */
package com.prilalin.library;

public final class R$dimen {
    private R$dimen() {
    }

    public static int activity_horizontal_margin = 2131165266;
    public static int activity_vertical_margin = 2131165267;
}
