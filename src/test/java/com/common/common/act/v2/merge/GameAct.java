/*
 * Test game template that records a label in calls for each hook and lifecycle call before passing
 * it on to GameTemplate. MergeModeTest uses the list to check which calls arrive and in what
 * order. The create label is recorded before GameTemplate registers the template with ActManager.
 */
package com.common.common.act.v2.merge;

import android.os.Bundle;

import com.common.common.act.v2.template.GameTemplate;

import java.util.ArrayList;
import java.util.List;

/** A merge-mode app's game template: records the hooks and replayed calls that reach it. */
public class GameAct extends GameTemplate {
    public final List<String> calls = new ArrayList<>();

    @Override
    public void preInit() {
        calls.add("preInit");
    }

    @Override
    public void preOnCreateBeforeSuper(Bundle savedInstanceState) {
        calls.add("preOnCreateBeforeSuper");
    }

    @Override
    public void preOnCreate(Bundle savedInstanceState) {
        calls.add("preOnCreate");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        calls.add("create");
        // Passing the call on keeps GameTemplate's registration with ActManager.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        calls.add("start");
        super.onStart();
    }

    @Override
    protected void onResume() {
        calls.add("resume");
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        calls.add("focus " + hasFocus);
        super.onWindowFocusChanged(hasFocus);
    }
}
