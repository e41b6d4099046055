/*
 * Tests the splash countdown. StartAct is the view of a WelcomeActHelperInForeign whose ticks add
 * to realCostTime while the splash runs. When the count reaches showMaxTime, the helper sets the
 * fail state and opens GameAct, unless the splash is finishing. A splash ad can raise the
 * deadline, and a recreated splash carries its progress over.
 */
package com.common.common.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cross.math.number.puzzle.games.GameAct;
import cross.math.number.puzzle.games.Launcher;
import cross.math.number.puzzle.games.StartAct;

/**
 * The launcher's splash as its countdown helper's view. The helper's own timer ticks only when the
 * main looper idles, so the tests tick by hand in between.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActHelperTest {

    @After
    public void resetSdk() throws ReflectiveOperationException {
        Launcher.resetSdk();
    }

    /**
     * Calls the tick directly until the count reaches the target. Counts move in steps of 200, so
     * use targets that are multiples of 200. Never use this while the splash is paused: paused
     * ticks add nothing and the loop would never end.
     */
    private static void tickTo(WelcomeActHelper helper, long realCostTime) {
        while (helper.realCostTime < realCostTime) {
            helper.timerPeriod();
        }
    }

    @Test
    public void splashCountsDownWhileRunningAndOpensTheGameAtMaxTime() throws InterruptedException {
        ActivityController<StartAct> splash = Launcher.openSplash();
        WelcomeActHelper helper = splash.get().getWelcomeActHelper();
        assertTrue(helper instanceof WelcomeActHelperInForeign);
        assertSame(splash.get(), helper.iWelcomeView);
        // Sleeps in real time and idles the looper until at least two 200 ms ticks have run,
        // giving up after five seconds.
        for (int waited = 0; waited < 5000 && helper.realCostTime < 400; waited += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(helper.realCostTime >= 400);
        assertEquals(0, helper.realCostTime % 200);

        // While the splash is paused, ticks leave the count unchanged.
        splash.pause();
        long paused = helper.realCostTime;
        helper.timerPeriod();
        helper.timerPeriod();
        assertEquals(paused, helper.realCostTime);
        splash.resume();

        // One tick before the deadline nothing has happened yet; the next tick reaches
        // showMaxTime, sets the fail state, starts GameAct and finishes the splash.
        tickTo(helper, helper.showMaxTime - 200);
        assertEquals(WelcomeAct.WELCOME_ACT_INIT_NORMAL_STATE, splash.get().getWelcomeActInitReadyState());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        helper.timerPeriod();
        assertEquals(WelcomeAct.WELCOME_ACT_INIT_FAIL_STATE, splash.get().getWelcomeActInitReadyState());
        assertEquals(GameAct.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void adRaisesTheDeadlineOnlyWhenPassingItAndAFinishingSplashIgnoresTheTimeout() {
        StartAct splash = Launcher.openSplash().get();
        WelcomeActHelper helper = splash.getWelcomeActHelper();
        // After a 1000 ms ad reported at 3000 ms the deadline reads 8000; the same ad at 7000 ms
        // raises it to 10000.
        tickTo(helper, 3000);
        helper.notifySplashAdSuccess(1000);
        assertEquals(8000, helper.showMaxTime);
        tickTo(helper, 7000);
        helper.notifySplashAdSuccess(1000);
        assertEquals(10000, helper.showMaxTime);

        // A finishing splash still runs its timer: the deadline tick sets the fail state but opens
        // no game.
        splash.finish();
        tickTo(helper, 9800);
        assertEquals(WelcomeAct.WELCOME_ACT_INIT_NORMAL_STATE, splash.getWelcomeActInitReadyState());
        helper.timerPeriod();
        assertEquals(WelcomeAct.WELCOME_ACT_INIT_FAIL_STATE, splash.getWelcomeActInitReadyState());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void splashReadyWhilePausedFinishesOnResume() {
        ActivityController<StartAct> splash = Launcher.openSplash();
        WelcomeActHelper helper = splash.get().getWelcomeActHelper();
        splash.pause();
        // Init becomes ready while the splash is paused; the helper marks its task finished only
        // once the splash resumes.
        splash.get().setBIsInitReady(WelcomeAct.WELCOME_ACT_INIT_READY_STATE);
        assertFalse(helper.isSplashTaskFinish);
        splash.resume();
        assertTrue(helper.isSplashTaskFinish);
    }

    @Test
    public void recreatedSplashKeepsItsProgressAndAFreshOneStartsOver() {
        ActivityController<StartAct> splash = Launcher.openSplash();
        WelcomeActHelper before = splash.get().getWelcomeActHelper();
        tickTo(before, 3000);
        // After recreate the new helper's count is at least 3000, while showMaxTime reads 8000
        // rather than the 12000 set here, and the ready state survives.
        before.showMaxTime = 12000;
        splash.get().setBIsInitReady(WelcomeAct.WELCOME_ACT_INIT_READY_STATE);
        splash.recreate();

        WelcomeActHelper after = splash.get().getWelcomeActHelper();
        assertNotSame(before, after);
        assertSame(splash.get(), after.iWelcomeView);
        assertTrue(after.realCostTime >= 3000);
        assertEquals(8000, after.showMaxTime);
        assertEquals(WelcomeAct.WELCOME_ACT_INIT_READY_STATE, splash.get().getWelcomeActInitReadyState());

        // Opening a new splash clears the factory's saved helper, and the new splash starts in the
        // normal state.
        StartAct fresh = Launcher.openSplash().get();
        assertNull(WelcomeActHelperFactory.sWelcomeActHelper);
        assertEquals(WelcomeAct.WELCOME_ACT_INIT_NORMAL_STATE, fresh.getWelcomeActInitReadyState());
    }
}
