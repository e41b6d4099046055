/*
 * Holds static sharing entry points behind a private constructor, so the class is used without
 * instances; every shown method body does nothing.
 */
package com.common.common.helper;

public class ShareHelper {

    public static void init() {
    }

    public static void shareApp(int shareType, String title, String content, String url, String[] imagePaths) {

    }

    public static void shareApp(int shareType, String title, String content, String url, String[] imagePaths, int scene) {
    }

    private ShareHelper() {
    }
}
