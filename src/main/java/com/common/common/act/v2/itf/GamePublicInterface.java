package com.common.common.act.v2.itf;

/**
 * Marks the game screen, an activity or a template, for ActManager.
 */
public interface GamePublicInterface {
}
