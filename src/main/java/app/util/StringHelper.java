/*
 * Small string helpers: a String.hashCode-style hash, a key-sorted map copy, a null-or-empty
 * check, and removal of tab, CR and LF characters.
 */
package app.util;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

public class StringHelper {
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("([\t\r\n])+");

    public static int stringHash(String string) {
        int len = string.length();
        int hash = 0;
        if (len > 0) {
            char[] val = string.toCharArray();
            for (int i = 0; i < val.length; i++) {
                // Same formula as String.hashCode, with overflow wrapping. For example, "ab" gives
                // 31*97+98 = 3105.
                hash = 31 * hash + val[i];
            }
        }
        return hash;
    }

    public static Map<String, String> sortedCopy(Map<String, String> parameters) {
        if (parameters != null && !parameters.isEmpty()) {
            // Keys come out in natural String order. A null or empty input returns null rather
            // than an empty map.
            Map<String, String> newParams = new TreeMap<String, String>(new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {
                    return lhs.compareTo(rhs);
                }
            });
            newParams.putAll(parameters);
            return newParams;
        } else {
            return null;
        }
    }
    public static boolean isBlank(String s) {
        // Only null or length zero count as blank, so "  " is not blank.
        if (s == null || s.length() <= 0)
            return true;
        return false;
    }

    public static String removeWhitespace(final String value) {
        if (value != null && !"".equals(value)) {
            // Spaces are kept, so "a\tb c\n" becomes "ab c".
            return WHITESPACE_PATTERN.matcher(value).replaceAll("");
        }
        return value;
    }
}
