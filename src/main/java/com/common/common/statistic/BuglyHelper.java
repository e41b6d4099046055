/*
 * Provides static crash- and event-reporting entry points. Every shown body is empty, so calls
 * have no effect and isHappenException always returns false.
 */
package com.common.common.statistic;

import android.content.Context;

import java.util.Map;

public class BuglyHelper {
    public static void postCatchedException(final Throwable e) {}
    public static void initBugly(Context ctx) {}
    public static void reportException(int ex_code, String cmd, String msg, String e, boolean tn) {}
    public static void reportActiveEvent(String key, Map<String, Object> params) {}
    public static boolean isHappenException() {return false;}
    public static void setExceptionExtrasFromGameStatic(String key, String value){}
}
