package com.common.common.act.v2.itf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;

import com.common.common.BaseActivityHelper;

/**
 * The activity members a template offers beyond the lifecycle: content, views and the SDK's
 * helper.
 */
public interface CustomInterface {
    void setContentView();

    void setContentView(int layoutResID);

    void setContentView(View view);

    View findViewById(int id);

    void finishAct();

    ApplicationInfo getApplicationInfo();

    BaseActivityHelper getBaseHelper();

    Intent getIntent();

    String getString(int id);

    void initBaseActivityHelper();

    boolean isFinishing();

    void onStartRun();
}
