/*
 * Start-screen template for merge mode: as it is created, it first registers itself with the
 * ActManager singleton, then runs the base template's onCreate with the same bundle.
 */
package com.common.common.act.v2.template;

import android.os.Bundle;

import com.common.common.act.v2.ActManager;
import com.common.common.act.v2.itf.StartPublicInterface;

/**
 * The start screen in merge mode: <package>.StartAct extends it.
 */
public abstract class StartTemplate extends BaseTemplate implements StartPublicInterface {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActManager.getInstance().registerStartAct(this);
        super.onCreate(savedInstanceState);
    }
}
