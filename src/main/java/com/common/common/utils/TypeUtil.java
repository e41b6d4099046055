package com.common.common.utils;

/**
 * Conversions of loosely typed values, such as reflection results.
 */
public class TypeUtil {

    /**
     * A Boolean as it is, the text "true" or "false" in any case parsed, anything else def.
     */
    public static boolean ObjectToBooleanDef(Object obj, boolean def) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        String text = ObjectToString(obj).trim();
        if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false")) {
            return Boolean.parseBoolean(text);
        }
        return def;
    }

    /**
     * null gives the empty string.
     */
    public static String ObjectToString(Object obj) {
        return obj == null ? "" : obj.toString();
    }
}
