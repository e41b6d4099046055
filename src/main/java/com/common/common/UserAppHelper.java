/*
 * Process-wide singleton holding the Application, the main activity and app state flags, plus the
 * exit path that kills the package's processes. UserApp.onCreate calls init with itself, and
 * curApp and isAppExited depend on that; isAppExited reports true until it happens. doAppExit
 * marks the app exited, kills each running process whose name exactly equals the package name,
 * then exits the VM.
 */
package com.common.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.common.common.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 分离应用类的一部分功能
 */

public class UserAppHelper implements PubInterface{

    public static final String TAG = UserApp.TAG + "Helper";

    private Application app = null;

    //应用程序启动中行为标志
    protected static boolean appStarted = false;
    //应用程序退出标志
    protected static boolean appExited = false;

    protected boolean gameActivityActive = false;

    protected boolean isRestored = false;

    //主activity
    protected Context mainActivity = null;

    /*
     * 上一个界面的Activity
     */
    public static String lastActName = "";

    public void init(Application app) {
        this.app = app;
        Logger.init(app);
    }

    /**
     * Volatile, so the double-checked creation in getInstance hands a fully built instance to
     * other threads.
     */
    private static volatile UserAppHelper instance;

    public static Application curApp() {
        return UserAppHelper.getInstance().app;
    }

    public static UserAppHelper getInstance() {
        if (instance == null) {
            synchronized (UserAppHelper.class) {
                if (instance == null) {
                    instance = new UserAppHelper();
                }
            }
        }
        return instance;
    }

    /**
     * True before init has stored an Application; otherwise it returns the flag that doAppExit
     * sets and onAppStart clears.
     */
    public static boolean isAppExited() {
        if (curApp() == null)
            return true;
        return appExited;
    }

    /***
     杀掉所有同包名的进程
     */
    public static void onKillProcess(Context context) {
        if(null != context){
            try {
                ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> mProcessList = mActivityManager.getRunningAppProcesses();
                Iterator<ActivityManager.RunningAppProcessInfo> mIterator = null;

                if(mProcessList != null && !mProcessList.isEmpty()){
                    mIterator = mProcessList.iterator();
                }
                if(mIterator != null){
                    List<Integer> pidList = new ArrayList<Integer>();
                    String packageName = context.getPackageName();

                    while(mIterator.hasNext()){
                        ActivityManager.RunningAppProcessInfo appProcess = mIterator.next();
                        // Matches exact names only, so a secondary process named as the package
                        // plus a suffix such as ":push" is not collected. PIDs are gathered first
                        // and killed after the loop.
                        if(appProcess.processName.equals(packageName)){
                            pidList.add(appProcess.pid);
                        }
                    }
                    for(int pid : pidList){
                        // Skips a zero pid. The list can include the caller's own process, which
                        // is killed along with the rest.
                        if(pid != 0){
                            Logger.LogD("COM-BaseActivity", "killProcess："+pid);
                            android.os.Process.killProcess(pid);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setMainAct(Context act) {
        // The first call marks the app as started; later calls only replace the stored activity.
        if (!appStarted) {
            appStarted = true;
        }
        mainActivity = act;
    }

    public Context getMainAct() {
        return mainActivity;
    }

    public boolean isRestored() {
        return isRestored;
    }

    public void onAppStart() {
        appExited = false;
    }

    /***
     * activie页面进入跟踪
     */
    public void onResume(Activity mact){
        if (mact!=null) {
            lastActName = mact.getClass().getName();
        }
    }

    public void clearSaveAppInfo() {

    }

    public void saveAppInfo(){
        if (isAppExited()) {
            return;
        }
    }

    public void restoreAppInfo() {
        // Flips to true once and then stays true; isRestored reports it.
        if (!isRestored) {
            isRestored = true;
        }
    }

    /***
     * 退出整个Application
     */
    public void doAppExit(){
        getInstance().clearSaveAppInfo();
        appExited = true;
        // Kills the matching processes of the stored Application, which can end this process
        // before System.exit runs; with no Application, onKillProcess does nothing.
        onKillProcess(curApp());
        System.exit(0);
    }

    public void setGameActivityActive(boolean active) {
        this.gameActivityActive = active;
    }

}
