package com.common.game.cocosh5;

import com.common.common.UserApp;

/**
 * The application class of cocos games; an app's own GameApp extends it.
 */
public class GameApp extends UserApp {
}
