/*
 * Listener-free Activity method signatures covering input dispatch, some lifecycle callbacks and a
 * few Context services such as files, assets and system services. Each signature matches an
 * Activity method, so an Activity subclass can satisfy most of them with inherited code. It has no
 * onPause, onResume, onStop or onDestroy.
 */
package com.common.common.act.v2.itf;

import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * [Activity]生命周期模板
 */
public interface ActivityLifeTemplateInterface {

    boolean dispatchKeyEvent(KeyEvent event);

    boolean dispatchTouchEvent(MotionEvent ev);

    void addContentView(View view, ViewGroup.LayoutParams params);

    void finish();

    Object getSystemService(String name);

    Window getWindow();

    boolean isTaskRoot();

    /**
     * Declares FileNotFoundException like Context.openFileOutput; mode takes Context flags such as
     * MODE_PRIVATE.
     */
    FileOutputStream openFileOutput(String name, int mode) throws FileNotFoundException;

    void setResult(int resultCode, Intent data);

    void onBackPressed();

    void onConfigurationChanged(Configuration newConfig);

    /**
     * Activity declares onCreate and onStart as protected, so an implementing Activity must
     * override them as public.
     */
    void onCreate(Bundle savedInstanceState);

    boolean onGenericMotionEvent(MotionEvent event);

    boolean onKeyDown(int keyCode, KeyEvent event);

    boolean onKeyUp(int keyCode, KeyEvent event);

    void onLowMemory();

    void onPointerCaptureChanged(boolean hasCapture);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onStart();

    boolean onTouchEvent(MotionEvent event);

    void onTrimMemory(int level);

    void onWindowFocusChanged(boolean hasFocus);

    AssetManager getAssets();

    File getFilesDir();
}
