/*
 * Holds the process-wide application context and a lazily created singleton that exposes the
 * native jniCall bridge, and loads the c++_shared native library. UserApp.onCreate stores the
 * context here before loading the library, and getAppEnv and getAppMain throw until then.
 */
package com.common;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.Keep;

import com.common.common.utils.CommonUtil;
import com.common.common.utils.Logger;

@Keep
public class UserAppEnv {

    public static final String TAG = "COM-UserAppEnv";

    public static Context appContext = null;

    /**
     * Calls getAppMain first, so a missing context fails with RuntimeException before any instance
     * exists; the class lock stops two threads from creating two instances.
     */
    public static synchronized UserAppEnv getAppEnv() {
        getAppMain();
        if (appJni == null) {
            appJni = new UserAppEnv();
        }
        return appJni;
    }

    static UserAppEnv appJni = null;

    public native Object jniCall(String cmd, Object args);

    public static Context getAppMain() {
        if (appContext == null) {
            throw new RuntimeException("Com Application is Null");
        }
        return appContext;
    }


    public static AssetManager getAssetManager() {
        if (appContext != null) {
            return appContext.getAssets();
        }
        return null;
    }

    public static void initStaticLibrary(Context context) {
        // 加载so
        boolean loaded = false;
        try {
            loaded = CommonUtil.loadArmV7Library(context, "c++_shared");
        } catch (UnsatisfiedLinkError e) {
            Logger.LogE(TAG, "WARNING: Could not load c++_shared library!");
            e.printStackTrace();
        }
        if (!loaded) {
            // Reached when the loader returns false or throws UnsatisfiedLinkError, so startup
            // stops instead of going on without native code.
            throw new RuntimeException("ERROR: Could not load C2dx Shared library!");
        }
    }
}
