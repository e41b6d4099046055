package com.common.common.act.v2;

import com.common.common.act.BaseAct;

/**
 * The activity that the start and game screens extend when they run as activities.
 */
public class BaseAdaptAct extends BaseAct {
}
