package cross.math.number.puzzle.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Test helpers: the launcher's way to the game screen, the back key, and a fresh SDK for the next
 * test (the SDK's singletons live as long as the process, and Robolectric keeps one for many tests).
 */
public final class Launcher {

    public static ActivityController<StartAct> openSplash() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(StartAct.class, launch).setup();
    }

    /** The game as the splash opens it, 800 ms after the launcher started the splash. */
    public static ActivityController<GameAct> openGame() {
        openSplash();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(GameAct.class, next).setup();
    }

    /** A back key press, down and up, as the device sends it. */
    public static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    public static void resetSdk() throws ReflectiveOperationException {
        for (String name : new String[]{"com.common.common.act.v2.ActManager",
                "com.common.common.utils.ActivityLifecycleCallbackUtils",
                "com.common.common.UserAppHelper", "com.common.common.utils.NotchInScreen"}) {
            Field instance = Class.forName(name).getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }
}
