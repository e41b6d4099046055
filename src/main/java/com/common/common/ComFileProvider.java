package com.common.common;

import android.util.Log;

import n.c_2;

public class ComFileProvider extends c_2 {

    private static final String TAG = "FileProvider";

    @Override
    public boolean onCreate() {
        // Only logs creation; the parent's return value still decides whether the provider
        // started.
        Log.d(TAG, "onCreate");
        return super.onCreate();
    }

}
