package com.common.common.act.v2.itf;

/**
 * Marks the start screen, an activity or a template, for ActManager.
 */
public interface StartPublicInterface {
}
