/*
 * Base activity that routes nearly every lifecycle, input, memory and permission callback through
 * the ActManager singleton instead of handling it directly. Each override wraps the matching
 * AppCompatActivity call in an anonymous NotifyCallListener and passes it to the ActManager method
 * of the same name. The superclass therefore runs only if and when ActManager invokes onCall, and
 * boolean callbacks return whatever ActManager returns. onCreate hides the title bar and registers
 * the activity before forwarding. getResources and onPointerCaptureChanged follow their own
 * pattern instead.
 */
package com.common.common.act.v2;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.common.common.act.v2.itf.NotifyCallListener;

/**
 * 基础Activity代理类
 */
public class BaseAgentAct extends androidx.appcompat.app.AppCompatActivity {

    /**
     * On API 33 (TIRAMISU) and later the receiver is registered with RECEIVER_NOT_EXPORTED, so
     * other apps cannot send to it. Older versions use the flagless overload. The SuppressLint
     * annotation silences lint's warning about that flagless call.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return super.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            return super.registerReceiver(receiver, filter);
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // If senders must hold a permission, the receiver is exported so other apps holding it
            // can reach it. With a null permission it stays private, the same as the two-argument
            // overload.
            int flags = broadcastPermission != null ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED;
            return super.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
        } else {
            return super.registerReceiver(receiver, filter, broadcastPermission, scheduler);
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // The result comes from ActManager. The default dispatch to the window and views, and from
        // there to onKeyDown and onKeyUp, happens only through this listener's onCall.
        return ActManager.getInstance().dispatchKeyEvent(event, new NotifyCallListener<Boolean>() {
            @Override
            public Boolean onCall() {
                return BaseAgentAct.super.dispatchKeyEvent(event);
            }
        });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Same routing as key dispatch. If ActManager never calls onCall, the touch never reaches
        // the view hierarchy or onTouchEvent.
        return ActManager.getInstance().dispatchTouchEvent(ev, new NotifyCallListener<Boolean>() {
            @Override
            public Boolean onCall() {
                return BaseAgentAct.super.dispatchTouchEvent(ev);
            }
        });
    }


    /**
     * Pins the font scale to 1 so that sp-sized text ignores the user's system font size setting.
     * Unlike the other overrides, it does not go through ActManager.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics display = res.getDisplayMetrics();
        // Any fontScale other than exactly 1.0 triggers the rebuild. At 1.0 the existing Resources
        // are returned untouched.
        if (config.fontScale != 1) {//非默认值
            config.fontScale = 1;
            // A configuration context built with fontScale 1 supplies fresh Resources.
            // scaledDensity then becomes density times 1; for example, density 2.0 with fontScale
            // 1.3 gives 2.0 instead of 2.6.
            res = createConfigurationContext(config).getResources();
            display.scaledDensity = display.density * config.fontScale;
        }
        return res;
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Parameters are final so the anonymous listener can capture them; the later overrides use
        // the same pattern.
        ActManager.getInstance().onActivityResult(requestCode, resultCode, data, new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                BaseAgentAct.super.onActivityResult(requestCode, resultCode, data);
                return null;
            }
        });
    }


    @Override
    public void onBackPressed() {
        // The default back handling, which can finish the activity, runs only when ActManager
        // calls onCall.
        ActManager.getInstance().onBackPressed(new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                BaseAgentAct.super.onBackPressed();
                return null;
            }
        });
    }


    @Override
    public void onConfigurationChanged(final Configuration newConfig) {

        ActManager.getInstance().onConfigurationChanged(newConfig, new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                BaseAgentAct.super.onConfigurationChanged(newConfig);
                return null;
            }
        });
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Runs before the superclass onCreate and any setContentView, because window features
        // cannot be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        // The activity is registered with ActManager before the onCreate callback is forwarded to
        // the singleton.
        ActManager.registerContext(this);

        ActManager.getInstance().onCreate(savedInstanceState, new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                // Whatever ActManager does before calling onCall happens before AppCompat's own
                // onCreate.
                BaseAgentAct.super.onCreate(savedInstanceState);
                return null;
            }
        });
    }


    @Override
    protected void onDestroy() {

        ActManager.getInstance().onDestroy(new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                BaseAgentAct.super.onDestroy();
                return null;
            }
        });
    }


    @Override
    protected void onNewIntent(final Intent intent) {

        ActManager.getInstance().onNewIntent(intent, new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                BaseAgentAct.super.onNewIntent(intent);
                return null;
            }
        });
    }


    @Override
    protected void onPause() {

        ActManager.getInstance().onPause(new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                BaseAgentAct.super.onPause();
                return null;
            }
        });
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        // Here the superclass runs first and unconditionally. The listener does nothing and
        // returns null, so ActManager is only notified and cannot suppress or reorder the default
        // behaviour.
        super.onPointerCaptureChanged(hasCapture);

        ActManager.getInstance().onPointerCaptureChanged(hasCapture, new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                return null;
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {

        // Permission results pass through ActManager first. The superclass delivery happens only
        // when onCall runs.
        ActManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                BaseAgentAct.super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                return null;
            }
        });
    }


    @Override
    protected void onRestart() {

        ActManager.getInstance().onRestart(new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                BaseAgentAct.super.onRestart();
                return null;
            }
        });
    }


    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        ActManager.getInstance().onRestoreInstanceState(savedInstanceState, new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                BaseAgentAct.super.onRestoreInstanceState(savedInstanceState);
                return null;
            }
        });
    }


    @Override
    protected void onResume() {

        ActManager.getInstance().onResume(new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                BaseAgentAct.super.onResume();
                return null;
            }
        });
    }


    @Override
    protected void onSaveInstanceState(final Bundle outState) {

        // outState is the bundle the system keeps for a later restore. The superclass writes view
        // and fragment state into it only when onCall runs.
        ActManager.getInstance().onSaveInstanceState(outState, new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                BaseAgentAct.super.onSaveInstanceState(outState);
                return null;
            }
        });
    }


    @Override
    protected void onStart() {

        ActManager.getInstance().onStart(new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                BaseAgentAct.super.onStart();
                return null;
            }
        });
    }


    @Override
    protected void onStop() {

        ActManager.getInstance().onStop(new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                BaseAgentAct.super.onStop();
                return null;
            }
        });
    }


    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // This is reached only for touches that no view consumed. The superclass result reaches
        // ActManager solely through onCall's Boolean.
        return ActManager.getInstance().onTouchEvent(event, new NotifyCallListener<Boolean>() {
            @Override
            public Boolean onCall() {
                return BaseAgentAct.super.onTouchEvent(event);
            }
        });
    }


    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {

        ActManager.getInstance().onWindowFocusChanged(hasFocus, new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                BaseAgentAct.super.onWindowFocusChanged(hasFocus);
                return null;
            }
        });
    }


    @Override
    public boolean onGenericMotionEvent(final MotionEvent event) {
        return ActManager.getInstance().onGenericMotionEvent(event, new NotifyCallListener<Boolean>() {
            @Override
            public Boolean onCall() {
                return BaseAgentAct.super.onGenericMotionEvent(event);
            }
        });
    }


    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // keyCode and event are captured unchanged. The superclass default key handling runs only
        // through onCall.
        return ActManager.getInstance().onKeyDown(keyCode, event, new NotifyCallListener<Boolean>() {
            @Override
            public Boolean onCall() {

                return BaseAgentAct.super.onKeyDown(keyCode, event);
            }
        });
    }


    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {

        return ActManager.getInstance().onKeyUp(keyCode, event, new NotifyCallListener<Boolean>() {
            @Override
            public Boolean onCall() {
                return BaseAgentAct.super.onKeyUp(keyCode, event);
            }
        });
    }


    @Override
    public void onLowMemory() {

        ActManager.getInstance().onLowMemory(new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                BaseAgentAct.super.onLowMemory();
                return null;
            }
        });
    }


    @Override
    public void onTrimMemory(final int level) {

        // level is the platform trim-level constant (ComponentCallbacks2.TRIM_MEMORY_*). It is
        // passed unchanged both to ActManager and to the superclass.
        ActManager.getInstance().onTrimMemory(level, new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                BaseAgentAct.super.onTrimMemory(level);
                return null;
            }
        });
    }
}
