/*
 * Welcome activity that keeps WelcomeAct's onCreate and replaces initControls with a body that
 * sets up no controls.
 */
package com.common.game;

import android.os.Bundle;

import com.common.common.act.WelcomeAct;

public class WelcomeGameAct extends WelcomeAct {

    @Override
    protected void initControls() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
