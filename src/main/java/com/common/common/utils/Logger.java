/*
 * Wraps android.util.Log with fixed tags and a global switch. The plain and noRemove methods share
 * one gated path; the Public methods share an ungated path. Both paths drop null input and map a
 * level code to info, error or debug.
 */
package com.common.common.utils;

import android.content.Context;
import android.util.Log;

/**
 * 打印日志工具
 */
public class Logger {
    // 共用tag
    private static final String TAG_PUBLIC = "COM-SDK";
    // 研发自用tag
    private static final String TAG = "COM-SDK_DEV";
    /**
     * Off by default, so the gated methods print nothing until setShowLog(true) is called.
     */
    public static boolean showLog = false;
    public static String logPath = null;

    public static void init(Context ctx) {
    }

    public static boolean isShowLog() {
        return showLog;
    }

    public static void setShowLog(boolean showLog) {
        Logger.showLog = showLog;
    }

    // 研发自用tag的log
    public static void LogI(String message) {
        LogI(TAG, message);
    }

    public static void LogD(String message) {
        LogD(TAG, message);
    }

    public static void LogE(String message) {
        LogE(TAG, message);
    }

    // 共用tag的log
    public static void PublicLogI(String message) {
        PublicLogI(TAG_PUBLIC, message);
    }

    public static void PublicLogD(String message) {
        PublicLogD(TAG_PUBLIC, message);
    }

    public static void PublicLogE(String message) {
        PublicLogE(TAG_PUBLIC, message);
    }

    // 研发自用tag的log
    public static void noRemoveLogI(String message) {
        noRemoveLogI(TAG, message);
    }

    public static void noRemoveLogD(String message) {
        noRemoveLogD(TAG, message);
    }

    public static void noRemoveLogE(String message) {
        noRemoveLogE(TAG, message);
    }

    /**
     * LogI/LogD/LogE and the noRemove variants print only after setShowLog(true); the Public
     * methods always reach android.util.Log.
     */
    private static void log(String tag, String message, int level) {
        if (showLog) {
            publicLog(tag, message, level);
        }
    }

    /**
     * A null tag or message is silently dropped rather than passed to Log.
     */
    private static void publicLog(String tag, String message, int level) {
        if (tag == null || message == null) {
            return;
        }
        // Level codes: 2 is info, 1 is error, 0 is debug. Any other value prints nothing.
        switch (level) {
            case 2:
                Log.i(tag, message);
                break;
            case 1:
                Log.e(tag, message);
                break;
            case 0:
                Log.d(tag, message);
                break;
        }
    }

    public static void LogI(String tag, String message) {
        log(tag, message, 2);
    }

    public static void LogD(String tag, String message) {
        log(tag, message, 0);
    }

    public static void LogE(String tag, String message) {
        log(tag, message, 1);
    }

    public static void PublicLogI(String tag, String message) {
        publicLog(tag, message, 2);
    }

    public static void PublicLogD(String tag, String message) {
        publicLog(tag, message, 0);
    }

    public static void PublicLogE(String tag, String message) {
        publicLog(tag, message, 1);
    }


    /**
     * Routes through the same gated log() as LogI/LogD/LogE, so these behave the same as those
     * methods.
     */
    public static void noRemoveLogI(String tag, String message) {
        log(tag, message, 2);
    }

    public static void noRemoveLogD(String tag, String message) {
        log(tag, message, 0);
    }

    public static void noRemoveLogE(String tag, String message) {
        log(tag, message, 1);
    }

    /**
     * throwable must be non-null. Its message is joined with no separator, so "load failed" plus
     * "timeout" prints "load failedtimeout".
     */
    public static void LogD(String tag, String message, Throwable throwable) {
        log(tag, message + throwable.getMessage(), 0);
    }

    public static void LogE(String tag, String message, Throwable throwable) {
        log(tag, message + throwable.getMessage(), 1);
    }
}
