/*
 * Keeps a welcome helper's progress and the screen's ready state in static fields for a recreated
 * WelcomeAct. save snapshots four fields into a new helper, copy writes them back, and clear
 * resets to no helper and the normal state.
 */
package com.common.common.act;

public class WelcomeActHelperFactory {
    private static final String TAG = "WelcomeActHelperFactory";

    public static WelcomeActHelper sWelcomeActHelper;

    public static int sBIsInitReady;

    public static void clearWelcomeActHelperInfo() {
        sWelcomeActHelper = null;

        sBIsInitReady = WelcomeAct.WELCOME_ACT_INIT_NORMAL_STATE;
    }

    public static void copyWelcomeActHelperInfo(WelcomeActHelper welcomeActHelper) {
        // Requires sWelcomeActHelper to be non-null. showMaxTime and isSplashTaskFinish are not
        // carried over, so the new helper keeps its 8 s default.
        welcomeActHelper.realCostTime = sWelcomeActHelper.realCostTime;
        welcomeActHelper.arriveShowMinTime = sWelcomeActHelper.arriveShowMinTime;
        welcomeActHelper.isStartCountDown = sWelcomeActHelper.isStartCountDown;
        welcomeActHelper.isActivityTaskInit = sWelcomeActHelper.isActivityTaskInit;
    }

    public static void saveWelcomeActHelperInfo(WelcomeActHelper welcomeActHelper, int bIsInitReady) {
        sWelcomeActHelper = new WelcomeActHelper();

        sWelcomeActHelper.realCostTime = welcomeActHelper.realCostTime;
        sWelcomeActHelper.arriveShowMinTime = welcomeActHelper.arriveShowMinTime;
        sWelcomeActHelper.isStartCountDown = welcomeActHelper.isStartCountDown;
        sWelcomeActHelper.isActivityTaskInit = welcomeActHelper.isActivityTaskInit;

        sBIsInitReady = bIsInitReady;
    }
}
