/*
 * Shares a static string-keyed settings map across the process, plus a helper that turns null into
 * an empty string.
 */
package app.matrix.util;

import java.util.HashMap;
import java.util.Map;

public class GlobalParams {
    /**
     * Values are loosely typed, so readers cast them to String.
     */
    public static final Map<String, Object> params = new HashMap<>();

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
