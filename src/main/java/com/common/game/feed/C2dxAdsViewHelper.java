/*
 * Provides ad-related entry points that all do nothing: init is empty, and each static method
 * ignores its arguments and returns 0, false or nothing. A lazily created singleton is available
 * through getInstance.
 */
package com.common.game.feed;

import android.app.Activity;
import android.widget.FrameLayout;

import keep.KeepClass;

// Ad bridge stubs: every call does nothing and returns a default value.
@KeepClass
public class C2dxAdsViewHelper {
    private static final String TAG = "Feed-C2dxAdsViewHelper";

    public C2dxAdsViewHelper() {
    }

    private static volatile C2dxAdsViewHelper  instance;

    /**
     * Double-checked locking: the first test skips the lock once an instance exists. The second
     * test, inside the lock, keeps two threads that both saw null from creating two instances.
     * volatile lets other threads see the fully built object.
     */
    public static C2dxAdsViewHelper getInstance(){
        if (instance == null) {
            synchronized (C2dxAdsViewHelper.class) {
                if (instance == null) {
                    instance = new C2dxAdsViewHelper();
                }
            }
        }
        return instance;
    }

    public void init(Activity objAct, FrameLayout view){

    }


    /**
     * Because this method is native, its body must come from a loaded native library. Calling it
     * before that library is loaded throws UnsatisfiedLinkError.
     */
    public static native void nativeExecuteLoadAdsCallback(int result, boolean isJsb);

public static int loadAdsNew(int adsId, int x,int y) {
        return 0;
        }
public static boolean loadAds(int adsId, int widthResult,final int heightResult) {
        return false;
        }


public static void showAds(final int adsId, int isJsb,int grogressEnable) {

        }

public static int getAdsStatusStatic(int adsId,int type){

        return 0;
        }
public static int createAdsWidget() {

        return 0;

        }

public static void setAdsWidgetRectNew(int widgetId, String key,int x,int y, int z, int w) {

        }
public static void setAdsWidgetRect(int widgetId, int x,int y, int z, int key) {

        }
public static void setAdsVisibleStatic(int adsId,boolean visible){

        }

public static void setAdsVisible(int widgetId,boolean visible){

        }



public static void setBigAdsViewColor(int x,String adsId,int widthResult,int heightResult, int color){

        }


public static void removeAdsWidgetStatic(int i){

        }
public static void removeAdsWidget(int idx) {

        }


/**
 * The int[] arguments are neither read nor filled. Callers get back their own values unchanged,
 * along with a result of 0.
 */
public static int showAdsStatic(int widgetId,int x,int[] y,
        int[] z, int[] alpha, int[] nativeAlpha,
        int[] width, int[] key) {

        return 0;

        }

}
