/*
 * Window helpers for activities: they make the navigation bar transparent, leave fullscreen, and
 * set how layout extends into a display cutout. Each method acts on the given activity's window,
 * and the two that may fail catch and print the exception so the caller keeps running.
 */
package com.common.common;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * 分离基类Activity的一部分功能
 */

@SuppressLint("NewApi")
public class BaseActivityHelper implements PubInterface {

    // 全屏刘海屏
    public static final int LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES = 1;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void hideVirtualNavigation(Activity activity) {
        try {
            activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void quitFullScreen(Activity activity) {
        final WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // Clears only the FLAG_FULLSCREEN bit and keeps the other flags, then writes the
        // attributes back so the window applies them.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setAttributes(attrs);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * 全屏刘海屏
     */
    public static void setDisplayCutoutMode(Activity activity, int mode) {
        // The cutout mode field exists only from Android P (API 28), so earlier versions return
        // with no change.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        try {
            Class<?> attClass = attributes.getClass();
            // Sets the public field by reflection; setAttributes then reapplies the changed params
            // to the window.
            Field fld = attClass.getField("layoutInDisplayCutoutMode");
            fld.set(attributes, mode);
            window.setAttributes(attributes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
