package com.common.common.act.v2.template;

import com.common.common.act.v2.itf.StartPublicInterface;

/**
 * The start screen in merge mode: <package>.StartAct extends it.
 */
public abstract class StartTemplate extends BaseTemplate implements StartPublicInterface {
}
