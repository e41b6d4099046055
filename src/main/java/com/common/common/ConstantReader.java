/*
 * Reads public static constants by field name from two classes loaded by name at runtime, one for
 * ads and one for pay. It returns the caller's default whenever the class or field cannot be read.
 * Each loaded Class is cached in a static field, so later lookups skip Class.forName.
 */
package com.common.common;

import java.lang.reflect.Field;

/**
 *常量读取类
 */
public class ConstantReader {
    /**
     * Stays null while the class is absent, so every call retries Class.forName, catches the
     * failure and returns the default.
     */
    static Class<?> adsConstantClass;
    static String AdsConstantClass="com.adv.core.AdsConstant";
    static String PayConstantClass="com.pay.PayConstant";
    static Class<?> payConstantClass;

    public static boolean getAdsContantValueBool(String key, boolean defaultValue) {
        try {
            if(adsConstantClass==null)
                adsConstantClass=Class.forName(AdsConstantClass);
            Field field = adsConstantClass.getField(key);
            // The argument to get is ignored for a static field; a null value fails unboxing and a
            // non-Boolean value fails the cast, and both are caught below and turned into
            // defaultValue.
            return ((Boolean) field.get(adsConstantClass)).booleanValue();
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int getAdsContantValueInt(String key, int defaultValue) {
        try {
            if(adsConstantClass==null)
                adsConstantClass=Class.forName(AdsConstantClass);
            Field field = adsConstantClass.getField(key);
            return ((Integer) field.get(adsConstantClass)).intValue();
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String getAdsContantValueString(String key, String defaultValue) {
        try {
            if(adsConstantClass==null)
                adsConstantClass=Class.forName(AdsConstantClass);
            Field field = adsConstantClass.getField(key);
            return (String) field.get(adsConstantClass);
        } catch (Exception e) {
            return defaultValue;
        }
    }


    public static String getPayConstantValueString(String key, String key2 ,String defaultValue) {
        try {
            if(payConstantClass==null)
                payConstantClass=Class.forName(PayConstantClass);
            Field field = payConstantClass.getField(key);
            return (String) field.get(payConstantClass);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
