/*
 * Holds small device helpers: dp-to-pixel conversion, package name, full physical screen width,
 * and loading a native library with a fallback application context.
 */
package com.common.common.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.common.common.PubInterface;
import com.common.common.UserAppHelper;

/**
 * 工具类函数
 */
public class CommonUtil implements PubInterface {

    private static final String TAG = "COM-CommonUtil";

    // 根据手机分辨率从dp转成px
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest. For example, 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    // 获取当前应用包名
    public static String getAppPkgName(Context context) {
        return context.getApplicationInfo().packageName;
    }

    // 获取当前设备宽度（px）
    @TargetApi(17)
    public static int getScreenWidth(Context context) {
        // getRealSize includes areas taken by system bars and needs API 17, hence the annotation.
        WindowManager windowManger = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManger.getDefaultDisplay();
        Point outPoint = new Point();
        display.getRealSize(outPoint);
        return outPoint.x;
    }

    /*
        尝试加载32位库
        libName 库名称, 不得为空
        return 成功返回true; 失败返回false
     */
    public static boolean loadArmV7Library(Context context, String libName) {
        // The context is only checked, falling back to the current app, before System.loadLibrary,
        // which does not use it.
        if (context == null) {
            context = UserAppHelper.curApp();
        }
        if (context == null) {
            Logger.LogE(TAG, "loadArmV7Library Context为空");
            return false;
        }
        if (libName == null || libName.isEmpty()) {
            Logger.LogE(TAG, "loadArmV7Library libName为空");
            return false;
        }
        try {
            Logger.LogD(TAG, "loadArmV7Library, 系统函数加载:" + libName);
            System.loadLibrary(libName);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
}
