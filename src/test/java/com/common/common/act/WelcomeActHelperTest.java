package com.common.common.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActHelperTest {

    /** The caller's splash view: records the states and init calls it gets. */
    private static class SplashView implements IWelcomeView {
        int state = WelcomeAct.WELCOME_ACT_INIT_NORMAL_STATE;
        int initTasks;

        @Override
        public int getWelcomeActInitReadyState() {
            return state;
        }

        @Override
        public void updateInitReadyState(int state) {
            this.state = state;
        }

        @Override
        public void notifyInitTask() {
            initTasks++;
        }
    }

    private static void tick(WelcomeActHelper helper, int times) {
        for (int i = 0; i < times; i++) {
            helper.timerPeriod();
        }
    }

    @Test
    public void countdownTicksEvery200msOnTheMainThread() throws InterruptedException {
        WelcomeActHelper helper = new WelcomeActHelper();
        helper.attach(new SplashView());
        helper.startCountDown();
        for (int waited = 0; waited < 5000 && helper.realCostTime < 400; waited += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(helper.realCostTime >= 400);
        assertEquals(0, helper.realCostTime % 200);
        helper.arriveShowMinTime = true;
        helper.notifyTaskFinish();
        assertTrue(helper.isSplashTaskFinish);
    }

    @Test
    public void maxTimeFailsTheSplashAndAnAdRaisesItOnlyWhenPassingIt() {
        WelcomeActHelper helper = new WelcomeActHelper();
        SplashView view = new SplashView();
        helper.attach(view);

        tick(helper, 15);
        helper.notifySplashAdSuccess(1000);
        assertEquals(8000, helper.showMaxTime);
        tick(helper, 24);
        assertEquals(WelcomeAct.WELCOME_ACT_INIT_NORMAL_STATE, view.state);
        tick(helper, 1);
        assertEquals(WelcomeAct.WELCOME_ACT_INIT_FAIL_STATE, view.state);

        WelcomeActHelper withAd = new WelcomeActHelper();
        withAd.attach(new SplashView());
        tick(withAd, 35);
        withAd.notifySplashAdSuccess(1000);
        assertEquals(10000, withAd.showMaxTime);
    }

    @Test
    public void pausedTicksAreNotCounted() {
        WelcomeActHelper helper = new WelcomeActHelper();
        helper.attach(new SplashView());
        helper.handlePause();
        tick(helper, 5);
        assertEquals(0, helper.realCostTime);
        helper.handleResume();
        tick(helper, 1);
        assertEquals(200, helper.realCostTime);
    }

    @Test
    public void foreignHelperStartsInitThenFinishesOnResumeOnceReady() {
        WelcomeActHelperInForeign helper = new WelcomeActHelperInForeign();
        SplashView view = new SplashView();
        helper.attach(view);
        helper.startCountDown();
        assertEquals(1, view.initTasks);

        helper.handlePause();
        view.state = WelcomeAct.WELCOME_ACT_INIT_READY_STATE;
        assertFalse(helper.isSplashTaskFinish);
        helper.handleResume();
        assertTrue(helper.isSplashTaskFinish);
    }

    @Test
    public void factoryCarriesProgressAcrossRecreation() {
        WelcomeActHelper before = new WelcomeActHelper();
        before.attach(new SplashView());
        tick(before, 3);
        before.arriveShowMinTime = true;
        before.isStartCountDown = true;
        before.isActivityTaskInit = true;
        before.showMaxTime = 12000;
        WelcomeActHelperFactory.saveWelcomeActHelperInfo(before, WelcomeAct.WELCOME_ACT_INIT_READY_STATE);

        WelcomeActHelper after = new WelcomeActHelperInForeign();
        WelcomeActHelperFactory.copyWelcomeActHelperInfo(after);
        assertEquals(600, after.realCostTime);
        assertTrue(after.arriveShowMinTime && after.isStartCountDown && after.isActivityTaskInit);
        assertEquals(8000, after.showMaxTime);
        assertEquals(WelcomeAct.WELCOME_ACT_INIT_READY_STATE, WelcomeActHelperFactory.sBIsInitReady);
    }
}
