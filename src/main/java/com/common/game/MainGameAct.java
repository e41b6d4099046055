/*
 * Hosts the game as the main activity. onCreate runs initFeature, which registers the activity
 * with ActManager and UserAppHelper, sets cutout, keep-screen-on and hidden-navigation window
 * options and subscribes a foreground/background callback; it then registers a home-key broadcast
 * receiver and hands the activity to GameHelper. The receiver is registered in onCreate and
 * unregistered in onDestroy, and it maps the close-reason extra to onHomeKeyEvent or
 * onLongHomeKeyEvent. getResources pins the font scale to 1.0, dispatchKeyEvent swallows the back
 * key while setForbiddenBackPress has set the flag, and removeWeclomeBg fades out and detaches the
 * welcome image.
 */
package com.common.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cocos.game.GameHelper;
import com.common.common.AppForeBackgroundCallback;
import com.common.common.BaseActivityHelper;
import com.common.common.UserAppHelper;
import com.common.common.act.v2.ActManager;
import com.common.common.act.v2.BaseAdaptAct;
import com.common.common.act.v2.itf.GamePublicInterface;
import com.common.common.utils.ActivityLifecycleCallbackUtils;
import com.common.common.utils.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainGameAct extends BaseAdaptAct implements GamePublicInterface {

    private static final String TAG = "COM-MainGameAct";

    private KeyboardHelper mKeyboardHelper;
    private int aspectX;
    private int aspectY;
    private ImageView weclomeBgView;
    private long u3dStartDur;
    private boolean isNeedCrop;
    private boolean isBluetoothGames = false;
    private boolean forbiddenBackPress;  //是否禁用手机返回按钮
    public static boolean isGameManageBackKey = true;

    /**
     * Passed to the application-wide tracker in initFeature, which is the only place it is handed
     * on.
     */
    private AppForeBackgroundCallback foreBackgroundCallback = new AppForeBackgroundCallback() {
        @Override
        public void onAppEnterBackground() {
        }

        @Override
        public void onAppEnterForeground() {
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Android requires, before initFeature touches the window
        // and its flags.
        super.onCreate(savedInstanceState);
        initFeature();
        // Home-key presses come as this system broadcast; the flag is required from API 33.
        IntentFilter homeKeyFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mHomeKeyEventReceiver, homeKeyFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mHomeKeyEventReceiver, homeKeyFilter);
        }
        // Called last, so by the time GameHelper holds the activity, the ActManager registration
        // and UserAppHelper's main act are already set.
        GameHelper.setGameActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs every result, including a null data intent, then passes it on unchanged to the
        // superclass.
        Logger.LogD(TAG, "onActivityResult---requestCode:" + requestCode + ",resultCode:" + resultCode + ",data:" + data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void initCommonView() {
    }

    /**
     * Returns a fresh GLSurfaceView bound to getAct() on every call, so two calls give two
     * distinct views and no renderer is set here.
     */
    public GLSurfaceView getGameGLSurfaceView() {
        return new GLSurfaceView(getAct());
    }

    public void setWelcomeImageViewVisibility(final int visibility) {
    }

    public void startGame() {

    }

    private void initTracker() {

    }

    public void delayInitThirtySDK() {
    }

    public void stopGame() {

    }

    public void onExitGame() {

    }

    private void onExitNewEvent(String type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", "common");
        hashMap.put("result", type);
    }

    /**
     * home键点击事件
     */
    public void onHomeKeyEvent() {

    }

    /**
     * home键长按事件
     */
    public void onLongHomeKeyEvent() {

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 多任务按键事件
     */
    public void onRecentAppsKeyEvent() {

    }

    public static void showFeedback(final Context act) {

    }

    public static void showCommentForResult(final Activity act) {

    }

    /**
     * Read by dispatchKeyEvent on each key event, so a change applies from the next back press on.
     */
    public void setForbiddenBackPress(boolean isForbidden) {
        forbiddenBackPress = isForbidden;
    }

    /**
     * Built as a field initializer, so it exists before onCreate registers it; the same instance
     * is the one unregistered in onDestroy.
     */
    private final BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        // Extra key and reason values carried by ACTION_CLOSE_SYSTEM_DIALOGS; the matching below
        // ignores case, so a reason of "HomeKey" also counts as a home press.
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";// home key
        String SYSTEM_ASSIST_KEY = "assist"; // long home key
        String SYSTEM_RECENTAPPS_KEY = "recentapps"; //全面屏最近按钮

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            //当按下home时，会收到这个广播
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                // A broadcast with a missing or empty reason extra skips every branch and does
                // nothing.
                if (!TextUtils.isEmpty(reason)) {
                    if (reason.compareToIgnoreCase(SYSTEM_HOME_KEY) == 0) {
                        //Home键点击事件
                        MainGameAct.this.onHomeKeyEvent();
                    } else if (reason.compareToIgnoreCase(SYSTEM_ASSIST_KEY) == 0) {
                        //Home键长按事件
                        MainGameAct.this.onLongHomeKeyEvent();
                    } else if (reason.compareToIgnoreCase(SYSTEM_RECENTAPPS_KEY) == 0) {
                        //最近按钮（全面屏手机在底部滑动状态呼出）
                    }
                }
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, pairing the registration done in onCreate.
        unregisterReceiver(mHomeKeyEventReceiver);
        super.onDestroy();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void finishAct() {

    }

    private void getFirebaseData() {
        Bundle b = getIntent().getExtras();
    }

    private void initFeature() {
        // ActManager and UserAppHelper learn of this activity first; removeWeclomeBg later reads
        // the main act back from UserAppHelper to clear its window background.
        ActManager.getInstance().registerGameAct(this);
        UserAppHelper.getInstance().setMainAct(getAct());
        GameActHelper.checkAndSaveFirstInstallVersion(getAct());
        // Lets content extend into the short-edge display cutout area.
        BaseActivityHelper.setDisplayCutoutMode(getAct(), BaseActivityHelper.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        Configuration configuration = getResources().getConfiguration();
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        BaseActivityHelper.hideVirtualNavigation(getAct());
        isBluetoothGames = false;
        // getInstance receives the application context rather than the activity itself.
        ActivityLifecycleCallbackUtils.getInstance(getAct().getApplicationContext()).registerAppForeBackground(foreBackgroundCallback);

    }

    public void showExitGame() {
        isFinishing();
    }

    public void addWelcomeImageView() {
        // Only an existing welcome view is acted on, by fading and removing it; with none set the
        // call does nothing.
        if (weclomeBgView != null) {
            removeWeclomeBg();
        }
    }

    public void removeWeclomeBg() {
        // Clears the window background of the activity stored in UserAppHelper; a null or
        // non-Activity context fails the instanceof test and skips this step.
        Context context = UserAppHelper.getInstance().getMainAct();
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setBackgroundDrawable(null);
        }
        // Fades from opaque to transparent over 100 ms, and setFillAfter keeps the transparent end
        // state instead of snapping back; weclomeBgView must be non-null on entry.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(100);
        animation.setFillAfter(true);
        weclomeBgView.startAnimation(animation);
        // Runs 150 ms later, 50 ms after the fade ends, on the Looper of the calling thread; the
        // null and parent checks turn a second pending run, or a view never attached, into a
        // no-op.
        new Handler().postDelayed(() -> {
            if (weclomeBgView != null && weclomeBgView.getParent() != null && weclomeBgView.getParent() instanceof ViewGroup) {
                weclomeBgView.clearAnimation();
                ((ViewGroup) weclomeBgView.getParent()).removeView(weclomeBgView);
                weclomeBgView.setBackground(null);
                // Nulling the field lets a later addWelcomeImageView see that no welcome view
                // remains.
                weclomeBgView = null;
            }
        }, 150);
    }


    public FrameLayout getU3dFrameLayout() {
        return new FrameLayout(getAct());
    }

    public void setMultipleTouchEnabled(boolean e) {
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics metrics = res.getDisplayMetrics();
        // With a text-size setting giving fontScale 1.3, the configuration is reset in place to
        // 1.0, Resources from a context built on it replace res, and scaledDensity becomes density
        // × 1.0, e.g. 2.75 × 1.0 = 2.75, so sp units size like dp; at 1.0 the original Resources
        // is returned untouched.
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f;
            res = getAct().createConfigurationContext(config).getResources();
            metrics.scaledDensity = metrics.density * config.fontScale;
        }
        return res;
    }

    /**
     * Returns an empty string for any method name and parameters; commonCallbackByList below
     * behaves the same.
     */
    public String commonCallbackByMap(String method, HashMap<String, Object> param) {
        return "";
    }

    public String commonCallbackByList(String method, List<Map<String, String>> param) {
        return "";
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //禁用手机返回按钮
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && forbiddenBackPress) {
            Logger.LogD(TAG, "游戏禁用返回按键");
            // Returning true consumes both the down and up events, so neither
            // super.dispatchKeyEvent nor onKeyUp sees the back key.
            return true;
        }

        return super.dispatchKeyEvent(event);
    }
}
