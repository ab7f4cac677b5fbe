/*
 * Trims trailing zeros, then a trailing dot, from decimal strings; other strings come back
 * unchanged.
 */
package com.prilalin.aobama.utils;

public class StringUtils {

    /**
     * 使用java正则表达式去掉多余的.与0
     */
    public static String subZeroAndDot(String s) {
        // For example, "2.500" becomes "2.5" and "3.00" becomes "3", while ".50" and "100" are
        // left as they are.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

}
