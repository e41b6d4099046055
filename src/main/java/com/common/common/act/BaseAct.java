/*
 * Base activity that pins the font scale at 1 and ties app-wide state from UserAppHelper to the
 * lifecycle. App info is restored when the activity is recreated from saved state, UserAppHelper
 * is told of each resume, and app info is saved on each stop. onCreate runs initControls, which
 * calls the setContentView hook and then creates the helper. The first resume calls onStartRun.
 */
package com.common.common.act;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.common.common.BaseActivityHelper;
import com.common.common.UserAppHelper;

public class BaseAct extends AppCompatActivity {

    protected BaseActivityHelper baseHelper = null;
    protected boolean bStarted = false;

    public void finishAct() {
        finish();
    }

    public Activity getAct() {
        return this;
    }

    public BaseActivityHelper getBaseHelper() {
        return baseHelper;
    }

    @Override
    public Resources getResources() {
        // 固定字体缩放比例，不随系统字体大小变化
        Resources resources = super.getResources();
        // When fontScale is not 1, it is set to 1 and the resources come from a context built with
        // that configuration. scaledDensity is then reset to density, so density 2.0 gives 2.0
        // rather than 2.6 at a system scale of 1.3.
        Configuration configuration = resources.getConfiguration();

        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (configuration.fontScale != 1) {
            //非默认值
            configuration.fontScale = 1;
            Context context = createConfigurationContext(configuration);
            resources = context.getResources();
            metrics.scaledDensity = metrics.density * configuration.fontScale;
        }

        return resources;
    }

    public void initBaseActivityHelper() {
        baseHelper = new BaseActivityHelper();

    }

    protected void initControls() {
        setContentView();
        initBaseActivityHelper();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // App info is restored before super.onCreate rebuilds the saved state.
            // onRestoreInstanceState restores it a second time later.
            UserAppHelper.getInstance().restoreAppInfo();
        }
        super.onCreate(savedInstanceState);

        initControls();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        UserAppHelper.getInstance().restoreAppInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserAppHelper.getInstance().onResume(this);
        // The base onStartRun sets bStarted, so onStartRun runs on the first resume only.
        if(!bStarted){
            onStartRun();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    public void onStartRun(){
        bStarted=true;
    }

    @Override
    protected void onStop() {
        // App info is saved on every stop, before super.onStop, so that a later recreate can
        // restore it in onCreate.
        UserAppHelper.getInstance().saveAppInfo();
        super.onStop();
    }

    protected void setContentView() {
    }
}
