package com.common.common.act.v2.template;

import android.os.Bundle;

import com.common.common.act.v2.ActManager;
import com.common.common.act.v2.itf.GamePublicInterface;

/**
 * The game screen in merge mode: <package>.GameAct extends it. ActManager calls the pre hooks
 * while the start template is still current.
 */
public abstract class GameTemplate extends BaseTemplate implements GamePublicInterface {

    public void preInit() {
    }

    public void preOnCreateBeforeSuper(Bundle savedInstanceState) {
    }

    public void preOnCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActManager.getInstance().registerGameAct(this);
        super.onCreate(savedInstanceState);
    }
}
