/*
 * Splash activity that registers itself with ActManager, goes full screen and drives a
 * WelcomeActHelperInForeign countdown through the IWelcomeView callbacks it implements. Readiness
 * is held as -1 failed, 0 normal or 1 ready. When the helper times out it reports the failed
 * state, which calls the empty initFail hook. Across a recreate, the helper's progress and the
 * ready state pass through WelcomeActHelperFactory's static fields: they are written in
 * onSaveInstanceState and read back in onCreate. Pause, resume and destroy are passed on to the
 * helper.
 */
package com.common.common.act;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;

import com.cocos.game.GameHelper;
import com.common.common.act.v2.ActManager;
import com.common.common.act.v2.BaseAdaptAct;
import com.common.common.act.v2.itf.StartPublicInterface;

/**欢迎界面的基类
 */

public class WelcomeAct extends BaseAdaptAct implements StartPublicInterface, IWelcomeView {
    private static final String TAG = "COM-WelcomeAct";

    public static final int WELCOME_ACT_INIT_FAIL_STATE=-1;
    public static final int WELCOME_ACT_INIT_NORMAL_STATE=0;
    public static final int WELCOME_ACT_INIT_READY_STATE=1;

    private WelcomeActHelper welcomeActHelper;

    /**
     * Holds one of the three WELCOME_ACT_INIT constants. On resume, the foreign helper reads this
     * value and finishes when it is 1.
     */
    private int bIsInitReady = WELCOME_ACT_INIT_NORMAL_STATE; // -1 失败   0普通状态 1 成功

    private boolean isStartActLaunch;

    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            System.out.println("=================");
            System.out.println(Thread.currentThread());
            initSuccess();
        }
    };

    @Override
    public void finishAct() {
        finish();
    }

    public WelcomeActHelper getWelcomeActHelper(){
        return welcomeActHelper;
    }

    /**
     * Overridden as empty, so no parent initControls logic runs for this screen.
     */
    @SuppressLint("NewApi")
    @Override
    protected void initControls() {

    }

    public void initFail(){

    }

    public void initSuccess() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers before super.onCreate. Because this object is an Activity, and so a Context,
        // registering also turns ActManager's merge mode off.
        ActManager.getInstance().registerStartAct(this);
        super.onCreate(savedInstanceState);
        GameHelper.setFullScreen(this);
        // The foreign helper, since the base one never reaches its minimum time and so could
        // never finish. Progress is carried over only when recreated from saved state.
        welcomeActHelper = new WelcomeActHelperInForeign();
        if (savedInstanceState == null) {
            // A fresh launch clears the stored values, so elapsed time and state from an earlier
            // run are not reused.
            WelcomeActHelperFactory.clearWelcomeActHelperInfo();
        } else if (WelcomeActHelperFactory.sWelcomeActHelper != null) {
            WelcomeActHelperFactory.copyWelcomeActHelperInfo(welcomeActHelper);
            bIsInitReady = WelcomeActHelperFactory.sBIsInitReady;
        }
        // attach must come before startCountDown, because the foreign helper's startCountDown
        // calls notifyInitTask on the attached view.
        welcomeActHelper.attach(this);
        welcomeActHelper.startCountDown();

        System.out.println("=================");
        System.out.println(Thread.currentThread());
        // initSuccess runs 800 ms after creation on the thread that created the handler, and it
        // runs once per onCreate, unless the screen is destroyed first.
        handler.postDelayed(runnable, 800);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending initSuccess. detach clears the helper's view before its timer stops,
        // so any tick that still arrives is ignored.
        handler.removeCallbacks(runnable);
        welcomeActHelper.detach();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused, the helper neither counts time nor finishes, so time away from the screen
        // does not count toward the limit.
        welcomeActHelper.handlePause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On resume, the foreign helper finishes at once if the state is already ready.
        welcomeActHelper.handleResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored in static fields rather than in outState, and read back in onCreate whenever
        // savedInstanceState is not null.
        WelcomeActHelperFactory.saveWelcomeActHelperInfo(welcomeActHelper, bIsInitReady);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    public void setBIsInitReady(int bIsInitReady) {
        this.bIsInitReady = bIsInitReady;
    }

    @Override
    public int getWelcomeActInitReadyState() {
        return bIsInitReady;
    }

    @Override
    public void updateInitReadyState(int state) {
        setBIsInitReady(state);
        // Only the failed state triggers a hook; the ready and normal states are just recorded.
        if (state == WELCOME_ACT_INIT_FAIL_STATE) {
            initFail();
        }
    }

    /**
     * Nothing more to start: the splash's own task is the 800 ms run that onCreate posts.
     */
    @Override
    public void notifyInitTask() {
    }


}
