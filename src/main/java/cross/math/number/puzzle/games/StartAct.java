/*
 * Opens GameAct whether startup initialization succeeds or fails. On failure it first checks
 * whether this activity is already finishing and, if so, does not launch.
 */
package cross.math.number.puzzle.games;

import com.common.common.UserApp;
import com.common.game.WelcomeGameAct;

public class StartAct extends WelcomeGameAct {

    @Override
    public void initFail() {
        if (isFinishing())
            return;

        UserApp.startActivity(this, GameAct.class, true, null);
    }

    @Override
    public void initSuccess() {
        UserApp.startActivity(this, GameAct.class, true, null);
    }
}
