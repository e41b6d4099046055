package cross.math.number.puzzle.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.common.common.UserApp;
import com.common.common.UserAppHelper;
import com.common.common.act.v2.ActManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherStartsSplashThenGame() {
        GameApp app = (GameApp) RuntimeEnvironment.getApplication();
        assertSame(app, UserApp.curApp());
        assertSame(app, UserAppHelper.curApp());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<StartAct> start = Robolectric.buildActivity(StartAct.class, launch).setup();
        assertTrue(ActManager.getInstance().isStartScene());

        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GameAct.class.getName(), next.getComponent().getClassName());
        assertTrue(start.get().isFinishing());
    }
}
