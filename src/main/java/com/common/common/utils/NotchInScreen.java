/*
 * Finds the pixel height of a screen cutout and reports it to a NotchInfoListener, caching it in
 * the singleton. On Android 9 and later it reads the cutout rectangles from the window insets
 * after the decor view is laid out, so the answer arrives later on the UI thread. On Android 8.x
 * it asks Huawei, Oppo, Vivo and Xiaomi system hooks in that order. It takes a fixed or
 * vendor-given height from the first hook that reports a cutout and answers at once. Below 8.0 it
 * reports the stored height directly.
 */
package com.common.common.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

/*
 * 获取刘海屏参数
 */

public class NotchInScreen {

    public static final String TAG = "COM-NotchInScreen";

    /**
     * Height in pixels. Once above 0, getNotchInfo answers from it without probing again; a result
     * of 0 is probed anew on each call.
     */
    private int notch_height = 0;
    //默认是没有的
    public boolean hasNotchInScreen = false;

    private static final int ROUNDED_IN_SCREEN_VIVO = 8;
    /**
     * Feature flag passed to the Vivo isFeatureSupport hook.
     */
    private static final int NOTCH_IN_SCREEN_VIVO = 32;

    //单例
    private static volatile NotchInScreen instance;

    /**
     * The context is not kept, so the singleton carries no context between calls.
     */
    private NotchInScreen(Context context) {

    }

    /**
     * Only the first caller's context reaches the constructor, and the constructor ignores it.
     */
    public static synchronized NotchInScreen getInstance(Context context) {
        if (instance == null) {
            synchronized (NotchInScreen.class) {
                if (instance == null) {
                    instance = new NotchInScreen(context);
                }
            }
        }
        return instance;
    }

    /**
     * ctx must be an Activity, because it is cast to reach the window. The listener is called from
     * the posted runnable, not before this method returns.
     */
    @TargetApi(Build.VERSION_CODES.P)
    private void getNotchParams(final Context ctx, final NotchInfoListener listener) {
        Logger.LogD(TAG, "开始调用Google函数获取异形屏参数");
        //获取该view
        final View decorView = ((Activity) ctx).getWindow().getDecorView();
        //Android 中，View 的绘制流程是从 ViewRoot 的 performTraversals 方法开始的，它经过 measure、layout 和 draw 三个过程（常用的绘制流程），才能够将 View 绘制出来；
        //measure 用来测量 View 的宽度和高度；layout 用来确定 View 在父布局的位置；draw 则负责将 View 绘制在屏幕上。
        //1.measure 完成后可以获取 View 的测量宽高，layout 后可以确定四个顶点的位置。

        //View.getWidth() / View.getHeight()
        //View.getTop() / View.getLeft() / View.getRight() / View.getBottom()

        //2.View 的绘制流程是在 onResume 之后执行的，因此在 activity 的 onResume 回调方法中是无法获取 View 的实际高度，这也很好理解。
        //那如何能够确保正确获取 View 的高度呢？
        //可以用 view.post(runnable) 或者 ViewTreeObserver.OnGlobalLayoutListener()。
        decorView.post(new Runnable() {
            @Override
            public void run() {
                // getDisplayCutout is looked up by reflection. Any exception on the way, including
                // a null insets object, is caught, and the finally block still reports.
                WindowInsets windowInsets = decorView.getRootWindowInsets();
                try {
                    Method method = windowInsets.getClass().getMethod("getDisplayCutout");
                    Object obj = method.invoke(windowInsets);
                    // These early returns still pass through finally, so the listener receives the
                    // current height, 0 if nothing was found before.
                    if (obj == null) {
                        return;
                    }
                    Class<?> DisplayCutout = Class.forName("android.view.DisplayCutout");
                    Method getBoundingRects = DisplayCutout.getMethod("getBoundingRects");
                    List<Rect> rects = (List<Rect>) getBoundingRects.invoke(obj);
                    if (rects == null || rects.size() == 0) {
                        return;
                    }
                    // Set only once at least one cutout rectangle exists.
                    hasNotchInScreen = true;
                    Logger.LogD(TAG, "获取异形屏数量:" + rects.size());

                    // The orientation the screen is shown in decides, whatever was requested. Only
                    // the first rect is measured: {400, 0, 680, 90} gives 90 in portrait and 280
                    // otherwise.
                    int orientation = ctx.getResources().getConfiguration().orientation;
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        Logger.LogD(TAG, "竖屏状态，下高度-上高度");
                        notch_height = rects.get(0).bottom - rects.get(0).top;
                    } else {
                        Logger.LogD(TAG, "横屏状态，右高度-左高度");
                        notch_height = rects.get(0).right - rects.get(0).left;
                    }
                    for (Rect rect : rects) {
                        Logger.LogD(TAG, String.format(Locale.ENGLISH, "rect:{%d, %d, %d, %d}", rect.left, rect.top, rect.right, rect.bottom));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Every path through run reaches here, so the listener is called exactly once
                    // per posted lookup.
                    if (listener != null) {
                        listener.onComplete(notch_height);
                    }
                }
            }
        });

    }

    //获取华为的高度
    private void getNotchSizeHuawei(Context ctx) {
        Logger.LogD(TAG, "getNotchSizeHuawei");
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = ctx.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            // The static hook is invoked through reflection, and the height is read from index 1
            // of the returned array. On any failure notch_height keeps its previous value.
            ret = (int[]) get.invoke(HwNotchSizeUtil);
            notch_height = ret[1];
        } catch (Exception e) {
            Logger.LogD(TAG, "huawei getNotchSize Exception");
        }
    }

    //获取oppo的高度
    private void getNotchSizeOppo(Context ctx) {
        Logger.LogD(TAG, "getNotchSizeOppo");
        // Oppo gets a fixed height of 80 px from index 1 of a constant array, with no query to the
        // device.
        int[] ret = new int[]{324, 80, 0, 0};
        notch_height = ret[1];
    }

    //获取vivo的高度
    private void getNotchSizeVivo(Context ctx) {
        Logger.LogD(TAG, "getNotchSizeVivo");
        // Vivo uses a fixed 27 dp converted to pixels. For example, at density 3 this is 81 px.
        // The width stored in ret[0] is never read.
        int[] ret = new int[]{0, CommonUtil.dip2px(ctx, 27), 0, 0};
        ret[0] = CommonUtil.getScreenWidth(ctx);
        notch_height = ret[1];
    }

    //获取小米的高度
    private void getNotchSizeXiaomi(Context ctx) {
        Logger.LogD(TAG, "getNotchSizeXiaomi");
        int[] ret = new int[]{0, 0, 0, 0};
        // Uses the system status bar height as the notch height. getIdentifier returns 0 when the
        // resource is absent, which leaves the height at 0.
        int resourceId = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            ret[1] = ctx.getResources().getDimensionPixelSize(resourceId);
        }
        notch_height = ret[1];
    }

    //华为是否有刘海屏
    private boolean hasNotchInScreenHuawei(Context ctx) {
        Logger.LogD(TAG, "hasNotchInScreenHuawei");
        boolean ret = false;
        try {
            ClassLoader cl = ctx.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // A result that cannot be read as a boolean defaults to false, as does any reflection
            // failure.
            ret = TypeUtil.ObjectToBooleanDef(get.invoke(HwNotchSizeUtil), false);
        } catch (Exception e) {
            ret = false;
        }
        return ret;
    }

    //oppo是否有刘海屏
    @SuppressLint("NewApi")
    private boolean hasNotchInScreenOppo(Context ctx) {
        Logger.LogD(TAG, "hasNotchInScreenOppo");
        return ctx.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    //vivo是否有刘海屏
    private boolean hasNotchInScreenVivo(Context ctx) {
        Logger.LogD(TAG, "hasNotchInScreenVivo");
        boolean ret = false;
        try {
            ClassLoader cl = ctx.getClassLoader();
            Class FtFeature = cl.loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            // The result goes through its string form, so only text equal to "true", ignoring
            // case, counts as a cutout.
            ret = Boolean.parseBoolean(TypeUtil.ObjectToString(get.invoke(FtFeature, NOTCH_IN_SCREEN_VIVO)));
        } catch (Exception e) {
            ret = false;
        }
        return ret;
    }

    //小米是否有刘海屏
    private boolean hasNotchInScreenXiaomi(Context ctx) {
        Logger.LogD(TAG, "hasNotchInScreenXiaomi");
        // A cutout counts only when the system property equals exactly 1; a missing property reads
        // as 0.
        return UserSystemProperties.getInt("ro.miui.notch", 0) == 1;
    }

    /**
     * Decision order: a cached height above 0 answers first, then API 28 and later (asynchronous),
     * then API 26 and 27 vendor probes (synchronous). Anything older reports the stored value.
     */
    @SuppressLint("NewApi")
    public void getNotchInfo(final Context ctx, final NotchInfoListener listener) {
        //有了结果，马上返回去
        if (notch_height > 0) {
            if (listener != null) {
                listener.onComplete(notch_height);
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Logger.LogD(TAG, "NotchInScreen---大于28");
            getNotchParams(ctx, listener);
            return;
        }
        //必须在8.0 以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The else-if chain stops at the first vendor that reports a cutout, so at most one
            // size method runs per call.
            if (hasNotchInScreenHuawei(ctx)) {
                Logger.LogD(TAG, "NotchInScreen---huawei");
                getNotchSizeHuawei(ctx);
                hasNotchInScreen = true;
            } else if (hasNotchInScreenOppo(ctx)) {
                Logger.LogD(TAG, "NotchInScreen---oppo");
                getNotchSizeOppo(ctx);
                hasNotchInScreen = true;
            } else if (hasNotchInScreenVivo(ctx)) {
                Logger.LogD(TAG, "NotchInScreen---vivo");
                getNotchSizeVivo(ctx);
                hasNotchInScreen = true;
            } else if (hasNotchInScreenXiaomi(ctx)) {
                Logger.LogD(TAG, "NotchInScreen---xiaomi");
                getNotchSizeXiaomi(ctx);
                hasNotchInScreen = true;
            }
            Logger.LogD(TAG, String.format(Locale.ENGLISH, "rect:{%d, %d, %d, %d}", 0, 0, 0, 0));
            if (listener != null) {
                listener.onComplete(notch_height);
            }
        } else {
            // Below API 26 no probing happens; the listener gets the stored height, which stays 0
            // here unless set by an earlier call.
            if (listener != null) {
                listener.onComplete(notch_height);
            }
        }
    }
}
