/*
 * Runs the standard Cocos2d-x activity setup, then calls UserApp.curApp().isRestored() and
 * discards the result.
 */
package cross.math.number.puzzle.games;

import android.os.Bundle;

import com.common.common.UserApp;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameAct extends Cocos2dxActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserApp.curApp().isRestored();
    }

}
