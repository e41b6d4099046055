/*
 * Tracks the app's activities and whether the app is in the foreground, using one shared
 * ActivityLifecycleCallbacks object built by the singleton. Each created activity is pushed to the
 * front of a list and removed when destroyed, so the front is the newest live activity. A counter
 * of started-but-not-stopped activities marks a switch to foreground when it leaves 0 and a switch
 * to background when it returns to 0. Each switch notifies the registered listeners and starts or
 * ends timing how long the app stayed in the background. The callbacks do nothing until they are
 * passed to Application.registerActivityLifecycleCallbacks through getCallbacks.
 */
package com.common.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.common.common.AppForeBackgroundCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ActivityLifecycleCallbackUtils {

    public static final String TAG = "COM-ActivityLifecycleCallbackUtils";

    private static ActivityLifecycleCallbackUtils instance;
    private Context context;
    private Application.ActivityLifecycleCallbacks callbacks;
    /**
     * Number of activities started but not yet stopped. The foreground/background decision rests
     * only on this reaching or leaving 0, not on which activity moves.
     */
    private int count;

    private Set<AppForeBackgroundCallback> appForeBackgroundCallbacks = new HashSet<>();
    /**
     * Newest first: onActivityCreated inserts at index 0 and onActivityDestroyed removes by
     * identity.
     */
    private List<Activity> activities = new ArrayList<>();
    /**
     * Starts true, so the app counts as background until the first onActivityStarted.
     */
    private boolean isBackground = true;

    //上一次切后台的时间
    private long lastGoBackTime = 0;
    //上一次切后台并切后台达成时长
    private static int lastGoBackDu;

    /**
     * Only the first call's context is kept; later calls return the same instance and ignore their
     * argument.
     */
    public static ActivityLifecycleCallbackUtils getInstance(Context context) {
        Logger.LogD(TAG, "getInstance");
        if (instance == null) {
            instance = new ActivityLifecycleCallbackUtils(context);
        }
        return instance;
    }

    private ActivityLifecycleCallbackUtils(Context context) {
        this.context = context;
        callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Logger.LogD(TAG, activity.getClass().getName() + ", onActivityCreated");
                lifecycleCallbacks(activity, "act_onCreate");
                if (activities != null) {
                    // Inserting at index 0 rather than appending is what lets getTopAct read the
                    // most recently created live activity from the front.
                    activities.add(0, activity);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Logger.LogD(TAG, activity.getClass().getName() + ", onActivityDestroyed");
                if (activities != null) {
                    activities.remove(activity);
                }
            }


            @Override
            public void onActivityPaused(Activity activity) {
                Logger.LogD(TAG, activity.getClass().getName() + ", onActivityPaused");
                lifecycleCallbacks(activity, "act_onPause");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Logger.LogD(TAG, activity.getClass().getName() + ", onActivityResumed");
                lifecycleCallbacks(activity, "act_onResume");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                Logger.LogD(TAG, activity.getClass().getName() + ", onActivitySaveInstanceState");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Logger.LogD(TAG, activity.getClass().getName() + ", onActivityStarted");
                // Count is checked before the increment, so only the 0 to 1 step fires foreground.
                // For example, if A starts (0 to 1) and B starts (1 to 2) before A stops, only A's
                // start notifies.
                if (count == 0) {
                    Logger.LogD(TAG, ">>>>>>>>>>>>>>>>>>>切到前台  lifecycle");
                    isBackground = false;
                    // Runs before the listeners are called, so a listener reading getLastGoBackDu
                    // sees the background time just ended.
                    stopTrackLastGoBackDu();
                    if (appForeBackgroundCallbacks != null && !appForeBackgroundCallbacks.isEmpty()) {
                        for (AppForeBackgroundCallback item : appForeBackgroundCallbacks) {
                            if (item != null) {
                                item.onAppEnterForeground();
                            }
                        }
                    }
                }
                count++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Logger.LogD(TAG, activity.getClass().getName() + ", onActivityStopped");
                // Decrementing first means background fires on the 1 to 0 step. In the A/B
                // example, A stopping (2 to 1) stays foreground; B stopping (1 to 0) goes
                // background.
                count--;
                //说明后台了
                if (count == 0) {
                    Logger.LogD(TAG, ">>>>>>>>>>>>>>>>>>>切到后台  lifecycle");
                    isBackground = true;
                    startTrackLastGoBackDu();
                    if (appForeBackgroundCallbacks != null && !appForeBackgroundCallbacks.isEmpty()) {
                        for (AppForeBackgroundCallback item : appForeBackgroundCallbacks) {
                            if (item != null) {
                                item.onAppEnterBackground();
                            }
                        }
                    }
                }
            }
        };
    }

    private void lifecycleCallbacks(Activity act, String key) {
    }

    //开始追踪后台时长
    private void startTrackLastGoBackDu() {
        Logger.LogD("开始后台时长累计计算");
        lastGoBackTime = SystemClock.elapsedRealtime();
    }

    //结束追踪后台时长
    private void stopTrackLastGoBackDu() {
        // lastGoBackTime stays 0 until the first background switch, so the first foreground entry
        // leaves lastGoBackDu at 0.
        if (lastGoBackTime > 0) {
            long goBackTime = SystemClock.elapsedRealtime() - lastGoBackTime;
            Logger.LogD("结束后台时长累计计算后台时间：" + goBackTime);
            if (goBackTime < 0) {
                goBackTime = 0;
            }
            // Stored in milliseconds, from elapsedRealtime. For example, backgrounded at 10000 and
            // foregrounded at 13500 stores 3500.
            lastGoBackDu = (int) goBackTime;
        }
    }

    /**
     * Returns the live list that the callbacks keep changing.
     */
    public List<Activity> getActivitiesList() {
        return activities;
    }

    public Application.ActivityLifecycleCallbacks getCallbacks() {
        return callbacks;
    }

    public int getLastGoBackDu() {
        return lastGoBackDu;
    }

    /**
     * Returns null when no activity is alive, so callers must check before use.
     */
    public Activity getTopAct() {
        if (activities != null && !activities.isEmpty()) {
            return activities.get(0);
        } else {
            return null;
        }
    }

    public boolean isBackground() {
        return isBackground;
    }

    /**
     * Backed by a HashSet, so registering the same callback twice keeps one entry. A null entry is
     * allowed but skipped when notifying.
     */
    public void registerAppForeBackground(AppForeBackgroundCallback callback) {
        if (appForeBackgroundCallbacks == null) {
            appForeBackgroundCallbacks = new HashSet<>();
        }
        appForeBackgroundCallbacks.add(callback);
    }

    public void unRegisterAppForeBackground(AppForeBackgroundCallback callback) {
        if (appForeBackgroundCallbacks != null && callback != null) {
            appForeBackgroundCallbacks.remove(callback);
        }
    }
}
