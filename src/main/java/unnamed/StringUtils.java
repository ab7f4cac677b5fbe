/*
 * Null-tolerant string helpers: joining a map into key=value text, turning any value into a
 * string, and blank or empty checks.
 */
package unnamed;

import java.util.Map;

public abstract class StringUtils {

    /**
     * Returns null for a null map. Entries with a null key or value are skipped, and a value of
     * "--invalid--" writes the key alone. So {a=1, b=--invalid--} gives "a=1,b", in the map's
     * iteration order.
     */
    public static String mapToString (Map<String, String> args) {

        if (null != args) {

            StringBuilder sb = new StringBuilder();
            boolean first = true;

            for (String key : args.keySet()) {
                String val = args.get(key);

                if (null != val && null != key) {
                    // first flips only when an entry is written, so skipped entries never cause a
                    // leading comma.
                    if (first) {
                        first = false;
                        if (!"--invalid--".equals(val)) {

                            sb.append(key).append("=").append(val);

                        } else {
                            sb.append(key);
                        }
                    } else {

                        if (!"--invalid--".equals(val)) {

                            sb.append(",").append(key).append("=").append(val);

                        } else {
                            sb.append(",").append(key);
                        }
                    }
                }
            }

            return sb.toString();
        }

        return null;
    }

    /**
     * Null becomes the empty string; every other value gives the same text as its toString.
     */
    public static String valueToString(Object value){

        if (null != value) {

            if (value instanceof String) {
                return (String) value;
            }

            if (value instanceof Integer) {
                return "" + (Integer) value;
            }

            if (value instanceof Long) {
                return "" + (Long) value;
            }

            if (value instanceof Double) {
                return "" + (Double) value;
            }

            if (value instanceof Float) {
                return "" + (Float) value;
            }

            if (value instanceof Short) {
                return "" + (Short) value;
            }

            if (value instanceof Byte) {
                return "" + (Byte) value;
            }

            if (value instanceof Boolean) {
                return ((Boolean) value).toString();
            }

            if (value instanceof Character) {
                return ((Character) value).toString();
            }

            return value.toString();
        }

        return "";
    }

    /**
     * True for null, empty, or text made only of characters Character.isWhitespace accepts, such
     * as " \t". A non-breaking space counts as content.
     */
    public static boolean isBlank(CharSequence cs) {
        int strLen;
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only null or zero length count as empty; whitespace such as " " does not, unlike isBlank.
     */
    public static boolean isEmptyString(String input) {
        if (input == null) {
            return true;
        }
        if (input.length() <= 0) {
            return true;
        }
        return false;
    }

    public static boolean isNotBlank(CharSequence cs) {
        return !isBlank(cs);
    }
}
