/*
 * Names one string resource id, sports_create_account_title, as a static int.
 */
package com.prilalin.sports.watch;

public final class R$string {
    private R$string() {
    }

    public static int sports_create_account_title = 2131887223;
}
