package com.common.common.act.v2.itf;

import android.view.View;

/**
 * How a template tells ActManager that it set its content or wants the next template.
 */
public interface NotifyStateListener {
    void onContentViewSet(int layoutResId);

    void onContentViewSet(View view);

    void onStatePush();
}
