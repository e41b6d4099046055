/*
 * Application subclass that sets up shared app state at process start and offers static helpers
 * for logging, exit, receiver lookup and activity launches. Android calls attachBaseContext first,
 * which installs MultiDex. Then onCreate publishes this instance to com.common.UserAppEnv and
 * mContext, initialises UserAppHelper, registers lifecycle callbacks and loads the native library.
 * Exit and main-activity calls delegate to the UserAppHelper singleton.
 */
package com.common.common;

import androidx.multidex.MultiDex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

import com.common.common.act.v2.template.BaseTemplate;
import com.common.common.utils.ActivityLifecycleCallbackUtils;
import com.common.common.utils.Logger;
import com.common.ebcp.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserApp extends Application {

    public static String APP_LAUNCH = "app_launch";

    protected static SharedPreferences app_params;

    public static final String TAG = "COM-UserApp";

    protected boolean isGameApp = true;

    /**
     * Set in onCreate; curApp returns null before that.
     */
    static public UserApp mContext = null;

    // 线上模式，默认true为线上模式，false为调试模式
    protected static boolean IS_PRO_MODE = true;


    //应用程序启动中行为标志
    protected static boolean appStarted = false;
    //应用程序恢复中行为标志
    protected static boolean appResumed = false;
    //应用程序游戏中行为标志
    protected static boolean appGamed = false;
    //客户特性用户属性
    protected static Map<String, Object> userProps = new HashMap<String, Object>();
    private static String appKeyCache;

    /////////////////////基础属性end/////////////////////

    public UserApp() {

    }

    /**
     * Only publishes this instance as the environment context, as onCreate also does; calling it
     * again just stores the same instance.
     */
    public synchronized void initApp() {
        Log.d(TAG, "app init...");
        com.common.UserAppEnv.appContext = this;

        Logger.LogD(TAG, "app init end");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "app create");
        // Stored before the helper, the callbacks and the native load run, so code reached from
        // them can call UserAppEnv.getAppMain without it throwing.
        com.common.UserAppEnv.appContext = this;
        mContext = this;
        UserAppHelper.getInstance().init(this);
        registerActivityLifecycleCallbacks(ActivityLifecycleCallbackUtils.getInstance(this).getCallbacks());
        // Runs last; if the library cannot be loaded it throws RuntimeException and the app fails
        // to start.
        com.common.UserAppEnv.initStaticLibrary(this);


    }

    public static void LogD(String ks) {
        Logger.LogD(TAG, ks);
    }

    static public UserApp curApp() {
        return mContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        Log.d(TAG, "attachBaseContext");
        super.attachBaseContext(base);
        // Installed in attachBaseContext, which runs before onCreate, so classes in secondary dex
        // files can load during onCreate.
        MultiDex.install(this);
    }

    public boolean initAfterPrivacy() {
        return true;
    }


    @Deprecated
    public boolean isRestored() {
        return UserAppHelper.getInstance().isRestored();
    }

    public void doAppExit() {
        UserAppHelper.getInstance().doAppExit();
    }

    public void finishApp() {
        doAppExit();
        System.exit(0);
    }

    @Deprecated
    public boolean isGameApp() {
        return isGameApp;
    }

    public static UserApp curApp(Context ctx) {
        return curApp();
    }

    @Deprecated
    public static void LogD(String tag, String msg) {
        Logger.LogD(tag, msg);
    }

    @Deprecated
    public static void showToast(Context ctx, String tip) {
    }

    @Deprecated
    public static void showToast(Context ctx, final String tip, final int tiptime) {
    }

    @Deprecated
    public static void showToastEx(Context ctx, String tip, boolean exPanel) {
    }

    public static boolean isDebugVersion() {
        // IS_PRO_MODE defaults to true, so this returns false unless a subclass sets it to false.
        return !IS_PRO_MODE;
    }

    public static void setAppParams(SharedPreferences params) {
        app_params = params;
    }

    public static Boolean isReceiverEnable(Context context, String receiverClassName, String action) {
        if (context == null) {
            // A null context falls back to the running UserApp, which is itself null before
            // onCreate.
            context = curApp();
        }
        PackageManager pm = context.getPackageManager();
        // Lists receivers declared for the action, with no flags. The result is true only when a
        // receiver's class name equals receiverClassName exactly, so a fully qualified name is
        // needed.
        List<ResolveInfo> infos = pm.queryBroadcastReceivers(new Intent(action, null), 0);
        for (ResolveInfo info : infos) {
            if (info.activityInfo != null) {
                if (info.activityInfo.name != null && info.activityInfo.name.equals(receiverClassName))
                    return true;
            }
        }
        return false;
    }

    public static void killProcess() {
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    public Context getMainAct() {
        return UserAppHelper.getInstance().getMainAct();
    }

    public void exitApp() {
        // Does nothing when no main activity was set; otherwise the stored context must be an
        // Activity for the cast.
        if (UserAppHelper.getInstance().getMainAct() != null)
            ((Activity) UserAppHelper.getInstance().getMainAct()).finish();
    }

    @Deprecated
    public static void setAppType(AppType type) {
    }

    @Deprecated
    public static void startActivityNoAnima(Context context, Class<?> cls, boolean finish, Bundle params) {
        Intent starLogIntent = new Intent(context, cls);
        if (params != null)
            starLogIntent.putExtras(params);
        context.startActivity(starLogIntent);
        // The context must be an Activity whenever finish is true or a transition is applied, or
        // the casts throw ClassCastException; passing 0 and 0 turns off both animations.
        if (finish) {
            ((Activity) context).finish();
        }
        ((Activity) context).overridePendingTransition(0, 0);
    }

    public static void startActivityAlphaOut(Context context, Class<?> cls, boolean finish, Bundle params) {
        Intent starLogIntent = new Intent(context, cls);
        if (params != null)
            starLogIntent.putExtras(params);
        context.startActivity(starLogIntent);
        // After starting, and finishing the caller if asked, it applies no enter animation and the
        // common_alpha_out exit animation.
        if (finish) {
            ((Activity) context).finish();
        }
        ((Activity) context).overridePendingTransition(0, R.anim.common_alpha_out);
    }

    public static void startActivity(Context context, Class<?> cls, boolean finish, Bundle params) {
        Intent starLogIntent = new Intent(context, cls);
        if (params != null)
            starLogIntent.putExtras(params);
        context.startActivity(starLogIntent);
        if (finish) {
            ((Activity) context).finish();
        }
        // The animations are looked up by name in the app's package at runtime; a missing one
        // gives id 0, which overridePendingTransition treats as no animation.
        int resin = context.getResources().getIdentifier("common_in_from_right", "anim", context.getPackageName());
        int resout = context.getResources().getIdentifier("common_out_to_left", "anim", context.getPackageName());
        ((Activity) context).overridePendingTransition(resin, resout);
    }

    public static void startActivity(BaseTemplate context, Class<?> cls, boolean finish, Bundle params) {
    }

    @Deprecated
    public static void startActivityNoAnima(BaseTemplate context, Class<?> cls, boolean finish, Bundle params) {
    }

    @Deprecated
    public static void startActivityForResult(Context context, Class<?> cls, boolean finish, Bundle params) {
        Intent starLogIntent = new Intent(context, cls);
        if (params != null)
            starLogIntent.putExtras(params);
        Activity mContext = (Activity) context;
        // The request code is always 0, so results from this helper cannot be told apart by code.
        mContext.startActivityForResult(starLogIntent, 0);
        if (finish) {
            mContext.finish();
        }
    }

    /**
     * 检查应用完整性
     */
    private boolean checkPackageComplete() {
        Logger.PublicLogD(TAG, "package check start");
        // Only logs and returns true; this code performs no check.
        return true;
    }

    @Deprecated
    public static String getAppChannelStatic() {
        return "";
    }

}
