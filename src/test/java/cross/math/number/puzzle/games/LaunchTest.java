/*
 * Follows the launcher start. The application is the GameApp that both SDK accessors return. The
 * MAIN/LAUNCHER intent opens StartAct fullscreen as the start scene. After 800 ms of main-looper
 * time, the splash has asked for GameAct, is finishing and has queued a slide transition.
 */
package cross.math.number.puzzle.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.common.common.UserApp;
import com.common.common.UserAppHelper;
import com.common.common.act.v2.ActManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void resetSdk() throws ReflectiveOperationException {
        Launcher.resetSdk();
    }

    @Test
    public void launcherStartsSplashThenGame() {
        GameApp app = (GameApp) RuntimeEnvironment.getApplication();
        assertSame(app, UserApp.curApp());
        assertSame(app, UserAppHelper.curApp());

        ActivityController<StartAct> start = Launcher.openSplash();
        assertTrue(ActManager.getInstance().isStartScene());
        // The fullscreen flag in the decor view's visibility hides the status bar while the splash
        // shows.
        int ui = start.get().getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((ui & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);

        // The splash's timed switch runs only as the looper clock advances; by 800 ms it has
        // fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GameAct.class.getName(), next.getComponent().getClassName());
        assertTrue(start.get().isFinishing());
        // The pending transition pairs the next screen entering from the right with the splash
        // leaving to the left.
        assertEquals(R.anim.common_in_from_right, shadowOf(start.get()).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.common_out_to_left, shadowOf(start.get()).getPendingTransitionExitAnimationResourceId());
    }
}
