/*
 * Times the splash screen. A java.util.Timer posts a message every 200 ms to a main-looper
 * Handler, and timerPeriod then adds 200 ms to realCostTime while the screen is running. Once
 * realCostTime reaches showMaxTime, the view is marked failed and the helper tries to finish.
 * notifyTaskFinish finishes only while the screen runs, only once, and only after the minimum time
 * is reached; it then stops the timer.
 */
package com.common.common.act;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 欢迎界面的处理、节点
 */
public class WelcomeActHelper {
	public static final String TAG = "COM-WelcomeActHelper";

	/**
	 * 最小展示时间
	 */
	protected long showMinTime = 0L;

	/**
	 * 欢迎界面的最大展示时间, 超时后强制退出
	 */
	protected long showMaxTime = 8 * 1000L;

	/**
	 * 欢迎界面增加广告展示
	 */
	private long SPLASH_SHOW_MORE = 2000L;

	/**
	 * 任务循环周期
	 */
	protected static final long DURATION_TIME = 200L;

	/**
	 * 实际过去的时间
	 */
	protected long realCostTime;

	/**
	 * 页面是否在运行
	 */

	protected boolean mActivityRunning = true;

	/**
	 * 启动页面任务是否完毕
	 */
	protected boolean isSplashTaskFinish;

	protected IWelcomeView iWelcomeView;

	/**
	 * 是否到了最小显示时间
	 */
	protected boolean arriveShowMinTime;

	/**
	 * 是否开始倒计时
	 */
	protected boolean isStartCountDown;

	/**
	 * 是否进行活动初始化任务
	 */
	protected boolean isActivityTaskInit;

	protected static final int MESSAGE_MIN_TIME = 1;
	private static final int MESSAGE_TIMER_PERIOD = 0;

	/**
	 * Runs on the main looper, so tick handling and view calls happen on the UI thread rather than
	 * on the Timer's thread. Ticks are skipped once detach has cleared the view.
	 */
	protected Handler sHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MESSAGE_TIMER_PERIOD:
					if (iWelcomeView != null) {
						timerPeriod();
					}
					break;
				case MESSAGE_MIN_TIME:
					checkWelcomeIsReady();
					break;
			}
		}
	};

	private Timer timer;
	private TimerTask timerTask;

	/**
	 * Cancels and clears both the timer and the task, then drops every pending message so no late
	 * tick or min-time check arrives. createTimerTask builds the Timer when none is held.
	 */
	private void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}

		sHandler.removeCallbacksAndMessages(null);
	}

	public void attach(IWelcomeView iWelcomeView) {
		this.iWelcomeView = iWelcomeView;
	}

	protected void checkTaskTimeout() {
		// With the 200 ms period and the default of 8000 ms, this trips on the 40th counted tick,
		// or on a later tick if notifySplashAdSuccess raised the limit.
		if (realCostTime >= showMaxTime) {
			iWelcomeView.updateInitReadyState(WelcomeAct.WELCOME_ACT_INIT_FAIL_STATE);
			notifyTaskFinish();
		}
	}

	protected void checkWelcomeIsReady() {
	}

	protected void createTimerTask() {
		timerTask = new TimerTask() {
			@Override
			public void run() {
				sHandler.sendEmptyMessage(MESSAGE_TIMER_PERIOD);
			}
		};

		// A held Timer is reused. stopTimer drops a cancelled Timer because a cancelled Timer
		// throws IllegalStateException on schedule.
		if (timer == null) {
			timer = new Timer();
		}
		// The first tick comes after 200 ms, then one every 200 ms.
		timer.schedule(timerTask, DURATION_TIME, DURATION_TIME);
		isStartCountDown = true;
	}

	public void detach() {
		iWelcomeView = null;
		stopTimer();
	}

	public void handlePause() {
		mActivityRunning = false;
	}

	public void handleResume() {
		mActivityRunning = true;
	}

	public void notifySplashAdSuccess(long adShowTime) {
		// Raises the limit so the ad plus 2 s still fits. With 3000 ms passed and a 5000 ms ad,
		// the limit becomes 10000. The limit never shrinks here.
		if ((realCostTime + SPLASH_SHOW_MORE + adShowTime) > showMaxTime) {
			showMaxTime = realCostTime + SPLASH_SHOW_MORE + adShowTime;
		}
	}

	public void notifyTaskFinish() {

		// Each early return leaves the timer running, so counting and timeout checks go on until
		// every condition passes.
		if (!mActivityRunning) {
			return;
		}

		if (isSplashTaskFinish) {
			return;
		}

		if (!arriveShowMinTime) {
			return;
		}

		isSplashTaskFinish = true;
		stopTimer();
	}

	public void startCountDown() {
		createTimerTask();
	}

	protected void timerPeriod() {
		if (!mActivityRunning) {
			return;
		}

		// Paused time is not counted, because this method returns early while mActivityRunning is
		// false.
		realCostTime += DURATION_TIME;
		checkTaskTimeout();
	}
}
