/*
 * Contract for intercepting Activity callbacks. Each method takes the callback's own arguments
 * plus a NotifyCallListener whose onCall stands for the activity's default implementation. The
 * listener's type argument follows the callback's return type: Boolean for boolean callbacks,
 * Resources for getResources, and Object for void ones, where onCall yields null. An
 * implementation chooses whether and when to invoke onCall.
 */
package com.common.common.act.v2.itf;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Activity生命周期拦截器
 */
public interface ActivityLifeCircleInterface {

    /**
     * As with the Activity callback it mirrors, returning true reports the event as consumed.
     */
    boolean dispatchKeyEvent(KeyEvent event, NotifyCallListener<Boolean> listener);

    boolean dispatchTouchEvent(MotionEvent ev, NotifyCallListener<Boolean> listener);

    /**
     * This is the only method whose listener yields Resources, so onCall supplies the default
     * resources for an implementation to return or replace.
     */
    Resources getResources(NotifyCallListener<Resources> listener);

    void onActivityResult(int requestCode, int resultCode, Intent data, NotifyCallListener<Object> listener);

    void onBackPressed(NotifyCallListener<Object> listener);

    void onConfigurationChanged(Configuration newConfig, NotifyCallListener<Object> listener);

    void onCreate(Bundle savedInstanceState, NotifyCallListener<Object> listener);

    void onDestroy(NotifyCallListener<Object> listener);

    boolean onGenericMotionEvent(MotionEvent event, NotifyCallListener<Boolean> listener);

    boolean onKeyDown(int keyCode, KeyEvent event, NotifyCallListener<Boolean> listener);

    boolean onKeyUp(int keyCode, KeyEvent event, NotifyCallListener<Boolean> listener);

    void onLowMemory(NotifyCallListener<Object> listener);

    void onNewIntent(Intent intent, NotifyCallListener<Object> listener);

    void onPause(NotifyCallListener<Object> listener);

    void onPointerCaptureChanged(boolean hasCapture, NotifyCallListener<Object> listener);

    /**
     * The arrays are passed as received; grantResults lines up index by index with permissions.
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, NotifyCallListener<Object> listener);

    void onRestart(NotifyCallListener<Object> listener);

    void onRestoreInstanceState(Bundle savedInstanceState, NotifyCallListener<Object> listener);

    void onResume(NotifyCallListener<Object> listener);

    void onSaveInstanceState(Bundle outState, NotifyCallListener<Object> listener);

    void onStart(NotifyCallListener<Object> listener);

    void onStop(NotifyCallListener<Object> listener);

    boolean onTouchEvent(MotionEvent event, NotifyCallListener<Boolean> listener);

    void onTrimMemory(int level, NotifyCallListener<Object> listener);

    void onWindowFocusChanged(boolean hasFocus, NotifyCallListener<Object> listener);
}
