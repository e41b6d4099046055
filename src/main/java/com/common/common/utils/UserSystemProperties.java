package com.common.common.utils;

import java.lang.reflect.Method;

/**
 * Reads Android system properties through the hidden android.os.SystemProperties.
 */
public class UserSystemProperties {

    /**
     * def when the property is unset, not a number, or cannot be read.
     */
    public static int getInt(String key, int def) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            return Integer.parseInt(((String) get.invoke(null, key)).trim());
        } catch (Exception e) {
            return def;
        }
    }
}
