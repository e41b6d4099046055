/*
 * Keeps the com.common.common name working by forwarding getAppEnv, getAppMain and
 * initStaticLibrary to com.common.UserAppEnv, so the context and the singleton are the ones stored
 * in that class.
 */
package com.common.common;

import android.content.Context;

import androidx.annotation.Keep;

// 转发到 com.common.UserAppEnv
@Keep
public class UserAppEnv {

    public static final String TAG = "COM-UserAppEnv";

    public static Context appContext = null;

    public static synchronized com.common.UserAppEnv getAppEnv() {
        return com.common.UserAppEnv.getAppEnv();
    }

    static UserAppEnv appJni = null;

    public native Object jniCall(String cmd, Object args);

    public static Context getAppMain() {
        return com.common.UserAppEnv.getAppMain();
    }

    public static void initStaticLibrary(Context context) {
        com.common.UserAppEnv.initStaticLibrary(context);
    }
}
