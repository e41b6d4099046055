/*
 * Welcome helper that treats the minimum time as reached from the start. It has the view begin its
 * init task at countdown start if the screen is running, or else on the first tick.
 */
package com.common.common.act;

public class WelcomeActHelperInForeign extends WelcomeActHelper {
    @Override
    public void handleResume() {
        super.handleResume();
        if (iWelcomeView.getWelcomeActInitReadyState() == WelcomeAct.WELCOME_ACT_INIT_READY_STATE) {
            notifyTaskFinish();
        }
    }

    @Override
    public void startCountDown() {
        super.startCountDown();
        // From here on, notifyTaskFinish no longer waits on a minimum time.
        arriveShowMinTime = true;
        if (mActivityRunning) {
            isActivityTaskInit = true;
            iWelcomeView.notifyInitTask();
        }
    }

    @Override
    protected void timerPeriod() {
        if (!mActivityRunning) {
            return;
        }
        // 标志位初始化后执行倒计时
        if (isActivityTaskInit) {
            realCostTime += DURATION_TIME;
            checkTaskTimeout();
        } else {
            isActivityTaskInit = true;
            iWelcomeView.notifyInitTask();
        }
    }

}
