// Stand-in for the cocos engine's activity, which is not rebuilt here: it adds nothing to the
// SDK's game activity, so the app's GameAct runs MainGameAct as it would under the engine.
package org.cocos2dx.lib;

import com.common.game.MainGameAct;

public class Cocos2dxActivity extends MainGameAct {
}
