package com.common.common;

/**
 * Told by ActivityLifecycleCallbackUtils when the app goes to the background and comes back.
 */
public interface AppForeBackgroundCallback {
    void onAppEnterBackground();

    void onAppEnterForeground();
}
