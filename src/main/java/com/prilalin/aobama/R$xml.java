/*
 * Holds int resource ids for three XML resources, one per field.
 */
package com.prilalin.aobama;

public final class R$xml {
    public static int backup_rules = 2132082688;
    public static int data_extraction_rules = 2132082689;
    public static int filepaths = 2132082690;

    private R$xml() {
    }
}
