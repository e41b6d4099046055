package com.common.common.act.v2.merge;

import android.view.KeyEvent;

import com.common.common.act.v2.template.StartTemplate;

import java.util.ArrayList;
import java.util.List;

/** A merge-mode app's start template: records what reaches it and pushes on request. */
public class StartAct extends StartTemplate {
    public final List<String> calls = new ArrayList<>();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        calls.add("key " + keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        calls.add("resume");
        super.onResume();
    }

    public void push() {
        notifyPushAction();
    }
}
