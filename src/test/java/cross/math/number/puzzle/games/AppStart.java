package cross.math.number.puzzle.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app as the launcher does, in Robolectric (README): the MAIN/LAUNCHER activity of the
 * installed manifest, the splash's 800 ms, then the activity that the splash asked for. Prints
 * each activity as it opens and finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> splash = open(launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            open(next);
        }
        if (splash.get().isFinishing()) {
            splash.pause().stop().destroy();
            System.out.println("finished: " + splash.get().getClass().getName());
        }
    }

    private static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activity, intent).setup();
        System.out.println("opened: " + activity.getName());
        return controller;
    }
}
