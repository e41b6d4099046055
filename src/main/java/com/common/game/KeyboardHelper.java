package com.common.game;

/**
 * The game's keyboard helper; MainGameAct only holds a reference to it.
 */
public class KeyboardHelper {
}
