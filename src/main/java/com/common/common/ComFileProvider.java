/*
 * Registers as the androidx FileProvider and only adds a debug log before the standard creation
 * runs.
 */
package com.common.common;

import android.util.Log;

import androidx.core.content.FileProvider;

public class ComFileProvider extends FileProvider {

    private static final String TAG = "FileProvider";

    @Override
    public boolean onCreate() {
        Log.d(TAG, "onCreate");
        return super.onCreate();
    }

}
