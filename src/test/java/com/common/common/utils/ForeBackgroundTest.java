/*
 * Tests ActivityLifecycleCallbackUtils using the launcher splash. A registered callback hears
 * background when the last started activity stops and foreground when one starts again. The helper
 * also reports how long the app was away and which live activity is newest. The counters are
 * fields so the anonymous callback can increment them.
 */
package com.common.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cocos.game.WebViewActivity;
import com.common.common.AppForeBackgroundCallback;

import cross.math.number.puzzle.games.Launcher;
import cross.math.number.puzzle.games.StartAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ForeBackgroundTest {

    private int background;
    private int foreground;

    @After
    public void resetSdk() throws ReflectiveOperationException {
        Launcher.resetSdk();
    }

    @Test
    public void lastStopGoesToBackgroundAndNextStartComesBack() {
        ActivityController<StartAct> splash = Launcher.openSplash();
        ActivityLifecycleCallbackUtils tracking = ActivityLifecycleCallbackUtils.getInstance(RuntimeEnvironment.getApplication());
        AppForeBackgroundCallback callback = new AppForeBackgroundCallback() {
            @Override
            public void onAppEnterBackground() {
                background++;
            }

            @Override
            public void onAppEnterForeground() {
                foreground++;
            }
        };
        // The callback is registered twice yet fires once per change, so a duplicate registration
        // is not added again.
        tracking.registerAppForeBackground(callback);
        tracking.registerAppForeBackground(callback);
        assertFalse(tracking.isBackground());

        // Stopping the only started activity sends the app to the background.
        splash.pause().stop();
        assertTrue(tracking.isBackground());
        assertEquals(1, background);
        assertEquals(0, foreground);

        // The clock moves 90 s while in the background, and getLastGoBackDu reports that gap as
        // 90000 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(90));
        splash.start();
        assertFalse(tracking.isBackground());
        assertEquals(1, foreground);
        assertEquals(90000, tracking.getLastGoBackDu());
    }

    @Test
    public void topActIsTheNewestLiveActivity() {
        ActivityController<StartAct> splash = Launcher.openSplash();
        ActivityLifecycleCallbackUtils tracking = ActivityLifecycleCallbackUtils.getInstance(RuntimeEnvironment.getApplication());
        ActivityController<WebViewActivity> page = Robolectric.buildActivity(WebViewActivity.class).setup();
        assertSame(page.get(), tracking.getTopAct());

        // Destroying the newest activity makes the splash, the one opened before it, the top
        // again.
        page.pause().stop().destroy();
        assertSame(splash.get(), tracking.getTopAct());
    }
}
