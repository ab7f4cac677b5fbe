/*
 * Parses a comma-separated list of key=value pairs into a map with keys and values trimmed; null
 * or empty input gives an empty map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public abstract class QueryParser {
    public static final Map<String, String> parseParams(String param) {
        HashMap map = new HashMap();
        if (param != null) {
            int length = param.length();
            if (length != 0) {
                StringTokenizer tokenizer = new StringTokenizer(param, ",");
                while (tokenizer.hasMoreTokens()) {
                    // "a=1, b ,c=2=3" gives a→1 and b→null, while c=2=3 splits into three parts
                    // and is dropped; a later duplicate key overwrites an earlier one.
                    String[] parts = tokenizer.nextToken().trim().split("=");
                    if (parts != null) {
                        if (parts.length == 2) {
                            map.put(parts[0].trim(), parts[1].trim());
                        } else if (parts.length == 1) {
                            map.put(parts[0].trim(), null);
                        }
                    }
                }
            }
        }
        return map;
    }
}
