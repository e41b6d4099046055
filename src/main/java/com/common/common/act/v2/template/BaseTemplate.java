/*
 * Stands in for an Android activity: a host drives it through the lifecycle and input methods
 * declared by the implemented interfaces, and most window, resource and context queries are
 * answered by the activity that ActManager currently returns. Almost every callback comes in a
 * pair: the form that takes a NotifyCallListener stores that listener in a dedicated field and
 * then calls the plain form, which invokes whatever listener is stored. The boolean callbacks
 * return the listener's answer, or false when none is stored. onCreate, onResume,
 * onRestoreInstanceState and onStop also save or restore app state through UserAppHelper.
 * Content-view changes and push notifications go to a NotifyStateListener that setNotifyState must
 * supply first.
 */
package com.common.common.act.v2.template;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.common.common.BaseActivityHelper;
import com.common.common.UserAppHelper;
import com.common.common.act.v2.ActManager;
import com.common.common.act.v2.itf.ActivityLifeCircleInterface;
import com.common.common.act.v2.itf.ActivityLifeTemplateInterface;
import com.common.common.act.v2.itf.CustomInterface;
import com.common.common.act.v2.itf.NotifyCallListener;
import com.common.common.act.v2.itf.NotifyStateListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public abstract class BaseTemplate implements ActivityLifeCircleInterface, ActivityLifeTemplateInterface, CustomInterface {

    /**
     * Stays null until initBaseActivityHelper runs, which the default onCreate triggers through
     * initControls, so getBaseHelper returns null before creation.
     */
    protected BaseActivityHelper baseHelper = null;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event, NotifyCallListener<Boolean> call) {
        dispatchKeyEventCall = call;
        return dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // When no listener has been stored yet, the event is reported as not consumed.
        if (dispatchKeyEventCall != null) {
            return dispatchKeyEventCall.onCall();
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event, NotifyCallListener<Boolean> call) {
        dispatchTouchEventCall = call;
        return dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (dispatchTouchEventCall != null) {
            return dispatchTouchEventCall.onCall();
        }
        return false;
    }

    @Override
    public Resources getResources(NotifyCallListener<Resources> call) {
        return null;
    }

    public Resources getResources() {
        return getAct().getResources();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, NotifyCallListener<Object> call) {
        onActivityResultCall = call;
        onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Same store-then-invoke pattern as dispatchKeyEvent; the listener's return value is discarded
     * for the void callbacks.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (onActivityResultCall != null) {
            onActivityResultCall.onCall();
        }
    }

    @Override
    public void onBackPressed(NotifyCallListener<Object> call) {
        onBackPressedCall = call;
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (onBackPressedCall != null) {
            onBackPressedCall.onCall();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig, NotifyCallListener<Object> call) {
        onConfigurationChangedCall = call;
        onConfigurationChanged(newConfig);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (onConfigurationChangedCall != null) {
            onConfigurationChangedCall.onCall();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState, NotifyCallListener<Object> call) {
        onCreateCall = call;
        onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A non-null bundle means the activity is being recreated, which is the only case in which
        // app info is restored at this point.
        if (savedInstanceState != null) {
            UserAppHelper.getInstance().restoreAppInfo();
        }
        if (onCreateCall != null) {
            onCreateCall.onCall();
        }
        initControls();
    }

    @Override
    public void onDestroy(NotifyCallListener<Object> call) {
        onDestroyCall = call;
        onDestroy();
    }

    protected void onDestroy() {
        if (onDestroyCall != null) {
            onDestroyCall.onCall();
        }
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event, NotifyCallListener<Boolean> call) {
        onGenericMotionEventCall = call;
        return onGenericMotionEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (onGenericMotionEventCall != null) {
            return onGenericMotionEventCall.onCall();
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event, NotifyCallListener<Boolean> call) {
        onKeyDownCall = call;
        return onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeyDownCall != null) {
            return onKeyDownCall.onCall();
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event, NotifyCallListener<Boolean> call) {
        onKeyUpCall = call;
        return onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpCall != null) {
            return onKeyUpCall.onCall();
        }
        return false;
    }

    @Override
    public void onLowMemory(NotifyCallListener<Object> call) {
        onLowMemoryCall = call;
        onLowMemory();
    }

    @Override
    public void onLowMemory() {
        if (onLowMemoryCall != null) {
            onLowMemoryCall.onCall();
        }
    }

    @Override
    public void onNewIntent(Intent intent, NotifyCallListener<Object> call) {
        onNewIntentCall = call;
        onNewIntent(intent);
    }

    protected void onNewIntent(Intent intent) {
        if (onNewIntentCall != null) {
            onNewIntentCall.onCall();
        }
    }

    @Override
    public void onPause(NotifyCallListener<Object> call) {
        onPauseCall = call;
        onPause();
    }

    protected void onPause() {
        if (onPauseCall != null) {
            onPauseCall.onCall();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture, NotifyCallListener<Object> call) {
        onPointerCaptureChangedCall = call;
        onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        if (onPointerCaptureChangedCall != null) {
            onPointerCaptureChangedCall.onCall();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, NotifyCallListener<Object> call) {
        onRequestPermissionsResultCall = call;
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (onRequestPermissionsResultCall != null) {
            onRequestPermissionsResultCall.onCall();
        }
    }

    @Override
    public void onRestart(NotifyCallListener<Object> call) {
        onRestartCall = call;
        onRestart();
    }

    protected void onRestart() {
        if (onRestartCall != null) {
            onRestartCall.onCall();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, NotifyCallListener<Object> call) {
        onRestoreInstanceStateCall = call;
        onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Unlike onCreate, restoration runs after the listener and happens whether or not the bundle
     * is null.
     */
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (onRestoreInstanceStateCall != null) {
            onRestoreInstanceStateCall.onCall();
        }
        UserAppHelper.getInstance().restoreAppInfo();
    }

    @Override
    public void onResume(NotifyCallListener<Object> call) {
        onResumeCall = call;
        onResume();
    }

    /**
     * The listener runs first, then UserAppHelper is told about the current activity, then the
     * one-time start hook runs.
     */
    protected void onResume() {
        if (onResumeCall != null) {
            onResumeCall.onCall();
        }
        UserAppHelper.getInstance().onResume(getAct());
        // bStarted is false only until onStartRun sets it, so the start hook runs on the first
        // resume only; for example resume, pause, resume calls onStartRun once. A subclass
        // overriding onStartRun without calling the super method keeps bStarted false and the hook
        // runs on every resume.
        if (!bStarted) {
            onStartRun();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState, NotifyCallListener<Object> call) {
        onSaveInstanceStateCall = call;
        onSaveInstanceState(savedInstanceState);
    }

    protected void onSaveInstanceState(Bundle savedInstanceState) {
        if (onSaveInstanceStateCall != null) {
            onSaveInstanceStateCall.onCall();
        }
    }

    @Override
    public void onStart(NotifyCallListener<Object> call) {
        onStartCall = call;
        onStart();
    }

    @Override
    public void onStart() {
        if (onStartCall != null) {
            onStartCall.onCall();
        }
    }

    @Override
    public void onStop(NotifyCallListener<Object> call) {
        onStopCall = call;
        onStop();
    }

    /**
     * App info is saved before the listener runs, the reverse of the order used in
     * onRestoreInstanceState.
     */
    protected void onStop() {
        UserAppHelper.getInstance().saveAppInfo();
        if (onStopCall != null) {
            onStopCall.onCall();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, NotifyCallListener<Boolean> call) {
        onTouchEventCall = call;
        return onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onTouchEventCall != null) {
            return onTouchEventCall.onCall();
        }
        return false;
    }

    @Override
    public void onTrimMemory(int level, NotifyCallListener<Object> call) {
        onTrimMemoryCall = call;
        onTrimMemory(level);
    }

    @Override
    public void onTrimMemory(int level) {
        if (onTrimMemoryCall != null) {
            onTrimMemoryCall.onCall();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus, NotifyCallListener<Object> call) {
        onWindowFocusChangedCall = call;
        onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (onWindowFocusChangedCall != null) {
            onWindowFocusChangedCall.onCall();
        }
    }

    /**
     * Must be called before setContentView(int), setContentView(View) or notifyPushAction, because
     * each of these dereferences mStateListener without a null check.
     */
    public void setNotifyState(NotifyStateListener listener) {
        this.mStateListener = listener;
    }

    /**
     * Returns true without consulting the activity or its window.
     */
    public boolean requestWindowFeature(int featureId) {
        return true;
    }

    @Override
    public void setContentView() {
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout id is not applied here; it is handed to the state listener, which decides
        // what to show.
        mStateListener.onContentViewSet(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        mStateListener.onContentViewSet(view);
    }

    public void onDetachedFromActivity() {
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        // From here on, most queries and actions delegate to getAct(), so they operate on whatever
        // activity ActManager holds at the moment of the call rather than on one captured earlier.
        getAct().addContentView(view, params);
    }

    @Override
    public View findViewById(int id) {
        return getAct().findViewById(id);
    }

    @Override
    public void finish() {
        getAct().finish();
    }

    @Override
    public void finishAct() {
        // Reaches the activity through finish(), so overriding finish also changes what finishAct
        // does.
        finish();
    }

    public Activity getAct() {
        // Looked up on every call instead of cached, so a change of the current activity in
        // ActManager is picked up immediately.
        return ActManager.getInstance().getAct();
    }

    @Override
    public ApplicationInfo getApplicationInfo() {
        return getAct().getApplicationInfo();
    }

    @Override
    public AssetManager getAssets() {
        return getAct().getAssets();
    }

    @Override
    public BaseActivityHelper getBaseHelper() {
        return baseHelper;
    }

    public ClassLoader getClassLoader() {
        return getAct().getClassLoader();
    }

    @Override
    public File getFilesDir() {
        return getAct().getFilesDir();
    }

    @Override
    public Intent getIntent() {
        return getAct().getIntent();
    }

    public PackageManager getPackageManager() {
        return getAct().getPackageManager();
    }

    public String getPackageName() {
        return getAct().getPackageName();
    }

    @Override
    public String getString(int id) {
        return getAct().getString(id);
    }

    @Override
    public Object getSystemService(String name) {
        return getAct().getSystemService(name);
    }

    @Override
    public Window getWindow() {
        return getAct().getWindow();
    }

    @Override
    public void initBaseActivityHelper() {
        // Creates a new helper each time, replacing any earlier instance, so calling it again
        // discards the previous helper's state.
        baseHelper = new BaseActivityHelper();
    }

    /**
     * Called at the end of onCreate: the content view is set before the helper is built, so the
     * helper is created after the layout request has been passed to the state listener.
     */
    protected void initControls() {
        setContentView();
        initBaseActivityHelper();
    }

    public boolean isDestroyed() {
        return getAct().isDestroyed();
    }

    @Override
    public boolean isFinishing() {
        return getAct().isFinishing();
    }

    @Override
    public boolean isTaskRoot() {
        return getAct().isTaskRoot();
    }

    /**
     * Forwards a push event to the state listener; it requires setNotifyState to have been called
     * first.
     */
    protected void notifyPushAction() {
        mStateListener.onStatePush();
    }

    @Override
    public void onStartRun() {
        bStarted = true;
    }

    @Override
    public FileOutputStream openFileOutput(String name, int mode)
            throws FileNotFoundException {
        return getAct().openFileOutput(name, mode);
    }

    public void sendBroadcast(Intent intent) {
        getAct().sendBroadcast(intent);
    }

    @Override
    public void setResult(int resultCode, Intent data) {
        getAct().setResult(resultCode, data);
    }

    public void setVolumeControlStream(int streamType) {
        getAct().setVolumeControlStream(streamType);
    }

    /**
     * One slot per callback, each holding the most recent listener passed to the matching
     * overload; a slot is replaced, never cleared, so a listener stays active for the lifetime of
     * the template.
     */
    private NotifyCallListener<Boolean> onTouchEventCall;
    private NotifyCallListener<Boolean> onKeyUpCall;
    private NotifyCallListener<Boolean> onKeyDownCall;
    private NotifyCallListener<Object> onBackPressedCall;
    private NotifyCallListener<Boolean> onGenericMotionEventCall;
    private NotifyCallListener<Object> onDestroyCall;
    private NotifyCallListener<Object> onCreateCall;
    private NotifyCallListener<Object> onConfigurationChangedCall;
    private NotifyCallListener<Boolean> dispatchKeyEventCall;
    private NotifyCallListener<Boolean> dispatchTouchEventCall;
    private NotifyCallListener<Object> onActivityResultCall;
    private NotifyCallListener<Object> onLowMemoryCall;
    private NotifyCallListener<Object> onNewIntentCall;
    private NotifyCallListener<Object> onRequestPermissionsResultCall;
    private NotifyCallListener<Object> onWindowFocusChangedCall;
    private NotifyCallListener<Object> onTrimMemoryCall;
    private NotifyCallListener<Object> onResumeCall;
    private NotifyCallListener<Object> onRestoreInstanceStateCall;
    private NotifyCallListener<Object> onRestartCall;
    private NotifyCallListener<Object> onPointerCaptureChangedCall;
    private NotifyCallListener<Object> onStopCall;
    private NotifyCallListener<Object> finishCall;
    private NotifyCallListener<Object> onPauseCall;
    private NotifyCallListener<Object> onSaveInstanceStateCall;
    private NotifyCallListener<Object> onStartCall;
    /**
     * Receiver of content-view and push notifications; set only through setNotifyState.
     */
    private NotifyStateListener mStateListener;
    /**
     * Protected so subclasses can read or reset it; resetting it to false makes the next onResume
     * call onStartRun again.
     */
    protected boolean bStarted = false;

}
