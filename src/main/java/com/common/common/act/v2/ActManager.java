/*
 * Process-wide manager that hosts a splash template and a game template inside one activity,
 * forwarding that activity's lifecycle, input and result calls to the current template.
 * registerContext builds a fresh manager for an activity, and init loads both templates by
 * reflection from the app's package name. The splash template's push callback then switches to the
 * game template and replays create, start, resume and focus on it. Separate start and game objects
 * can also register; a Context among them turns merge mode off, and isStartScene then checks the
 * registered game object instead of the templates.
 */
package com.common.common.act.v2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.common.common.UserAppHelper;
import com.common.common.act.v2.itf.ActivityLifeCircleInterface;
import com.common.common.act.v2.itf.GamePublicInterface;
import com.common.common.act.v2.itf.NotifyCallListener;
import com.common.common.act.v2.itf.NotifyStateListener;
import com.common.common.act.v2.itf.StartPublicInterface;
import com.common.common.act.v2.template.BaseTemplate;
import com.common.common.act.v2.template.GameTemplate;
import com.common.common.act.v2.template.StartTemplate;

import java.lang.ref.WeakReference;

public class ActManager implements ActivityLifeCircleInterface{
    /**
     * Merge mode starts as this constant and init sets it true. Registering a start or game object
     * that is a Context sets it back to false, so the last of these calls decides.
     */
    private static final boolean MERGE_MODE=false;

    private static ActManager instance;


    /**
     * 是否是 融合模式
     */
    private boolean isMergeMode=MERGE_MODE;

    /**
     * Held weakly, so this reference alone does not keep the start object from being collected.
     */
    private WeakReference<StartPublicInterface> startAct;
    private GamePublicInterface gameAct;

    private BaseTemplate currentTemplate;
    private StartTemplate startTemplate;
    private GameTemplate gameTemplate;

    private Activity mAct;
    /**
     * The bundle given to onCreate, reused when the game template is created on push.
     */
    private Bundle mSavedInstanceState;

    private ActManager(){
    }

    private Activity getContext() {
        return mAct;
    }

    public static ActManager getInstance(){
        // Creates a manager with no activity and no templates. The forwarding methods need init to
        // have run through registerContext, because currentTemplate is null until then.
        if(instance==null){
            instance=new ActManager();
        }

        return  instance;
    }

    /**
     * 将页面栈推进到 gameTemplate
     */
    private void pushToGameTemplate(){
        // Acts only while the splash template is current, so a second push does nothing.
        if(getCurrentTemplate()==startTemplate){
            // The no-op listeners here and below mean that none of the replayed steps calls
            // through to the activity's super methods.
            currentTemplate.onPause(new NotifyCallListener<Object>() {
                @Override
                public Object onCall() {
                    return null;
                }
            });
            currentTemplate=gameTemplate;


            // Once startTemplate is dropped, a later registerContext does not detach it, and
            // isGameActExist returns true from here on.
            startTemplate=null;

            // The game template gets the activity's creation bundle, then start, resume and focus
            // gain in that order.
            currentTemplate.onCreate(mSavedInstanceState, new NotifyCallListener<Object>() {
                @Override
                public Object onCall() {
                    return null;
                }
            });
            currentTemplate.onStart(new NotifyCallListener<Object>() {
                @Override
                public Object onCall() {
                    return null;

                }
            });
            currentTemplate.onResume(new NotifyCallListener<Object>() {
                @Override
                public Object onCall() {
                    return null;

                }
            });
            currentTemplate.onWindowFocusChanged(true, new NotifyCallListener<Object>() {
                @Override
                public Object onCall() {
                    return null;

                }
            });
        }
    }

    private void setContentView(int layoutResId) {
        Activity act = getContext();
        // Does nothing when no activity is registered.
        if(act != null)
            act.setContentView(layoutResId);
    }

    private void setContentView(View view) {
        Activity act = getContext();
        if(act !=null)
            act.setContentView(view);
    }

    static void registerContext(Activity context){
        // Detaches the old manager's templates before replacing it. The old registered start and
        // game objects are not carried to the new instance, and init sets merge mode to true.
        if(instance!=null){
            if(instance.startTemplate!=null){
                instance.startTemplate.onDetachedFromActivity();
            }
            if(instance.gameTemplate!=null){
                instance.gameTemplate.onDetachedFromActivity();
            }
        }

        instance = new ActManager();
        instance.mAct = context;
        instance.init();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event,NotifyCallListener<Boolean> superImpl) {
        // Like every forwarded call below, this goes to whichever template is current: the splash
        // template before the push, the game template after it.
        return getCurrentTemplate().dispatchKeyEvent(event,superImpl);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev, NotifyCallListener<Boolean> superImpl) {
        return getCurrentTemplate().dispatchTouchEvent(ev,superImpl);
    }


    public Activity getAct() {
        return mAct;
    }


    public BaseTemplate getCurrentTemplate() {
        return currentTemplate;
    }

    public GamePublicInterface getGameTemplate() {
        // Returns the registered game object, not gameTemplate.
        return gameAct;
    }

    @Override
    public Resources getResources(NotifyCallListener<Resources> superImpl) {
        // Returns null without calling superImpl.
        return null;
    }

    public StartPublicInterface getStartTemplate() {
        // Returns the registered start object, not startTemplate. The result is null if nothing
        // was registered or the object has been collected.
        return startAct == null ? null : startAct.get();
    }

    public void init(){
        isMergeMode =true;

        String packageName= UserAppHelper.curApp().getPackageName();

        // Class names are built from the app's package, so a.b gives a.b.StartAct and a.b.GameAct.
        // Each class needs a public no-argument constructor.
        BaseTemplate startTemplate=registerTemplateForClassName(packageName+".StartAct");

        BaseTemplate gameTemplate=registerTemplateForClassName(packageName+".GameAct");


        // Both templates must load, or init throws. These casts throw ClassCastException if the
        // classes are not a StartTemplate and a GameTemplate.
        if(startTemplate!=null && gameTemplate!=null){
            this.startTemplate=(StartTemplate)startTemplate;
            this.gameTemplate=(GameTemplate)gameTemplate;
        }else {
            throw new RuntimeException("Act 页面模板加载异常，请联系平台开发");
        }


        //监听stat Act 内置方法
        this.startTemplate.setNotifyState(new NotifyStateListener() {
            @Override
            public void onContentViewSet(int layoutResId) {
                setContentView(layoutResId);
            }

            @Override
            public void onContentViewSet(View view) {
                setContentView(view);
            }


            @Override
            public void onStatePush() {
                pushToGameTemplate();
            }
        });

        // As with the splash listener, content views go to the activity, but a push request from
        // the game template is ignored.
        this.gameTemplate.setNotifyState(new NotifyStateListener() {
            @Override
            public void onContentViewSet(int layoutResId) {
                setContentView(layoutResId);
            }

            @Override
            public void onContentViewSet(View view) {
                setContentView(view);
            }


            @Override
            public void onStatePush() {
            }
        });

        // Starts on the splash template. preInit runs on the game template now, well before it
        // receives onCreate at push.
        currentTemplate=startTemplate;
        this.gameTemplate.preInit();

    }


    public boolean isGameActExist() {
        return getCurrentTemplate() == gameTemplate;
    }

    public boolean isMergeMode(){
        return isMergeMode;
    }

    public boolean isStartScene() {
        if(isMergeMode){
            // In merge mode, this compares the current template with the registered start object,
            // not with startTemplate.
            return getCurrentTemplate() == getStartTemplate();
        } else {
            // 如果获取的gameActivity为空，首先考虑app因为内存环境不足而被销毁
            return getGameTemplate()==null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data,NotifyCallListener<Object> superImpl) {
        getCurrentTemplate().onActivityResult(requestCode,resultCode,data,superImpl);
    }

    @Override
    public void onBackPressed(NotifyCallListener<Object> superImpl) {
        getCurrentTemplate().onBackPressed(superImpl);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig,NotifyCallListener<Object> superImpl) {
        getCurrentTemplate().onConfigurationChanged(newConfig,superImpl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, NotifyCallListener<Object> superImpl) {
        mSavedInstanceState = savedInstanceState;

        // While the splash template is current, the game template gets one call before and one
        // after the splash template's onCreate, both with the same bundle.
        if(gameTemplate!=null && getCurrentTemplate()==startTemplate){
            gameTemplate.preOnCreateBeforeSuper(savedInstanceState);
        }

        getCurrentTemplate().onCreate(savedInstanceState,superImpl);

        if(gameTemplate!=null && getCurrentTemplate()==startTemplate){
            gameTemplate.preOnCreate(savedInstanceState);
        }

    }

    @Override
    public void onDestroy(NotifyCallListener<Object> superImpl) {
        getCurrentTemplate().onDestroy(superImpl);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event,NotifyCallListener<Boolean> superImpl) {
        return getCurrentTemplate().onGenericMotionEvent(event,superImpl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event,NotifyCallListener<Boolean> superImpl) {
        return getCurrentTemplate().onKeyDown(keyCode,event,superImpl);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event,NotifyCallListener<Boolean> superImpl) {
        return getCurrentTemplate().onKeyUp(keyCode,event,superImpl);
    }

    @Override
    public void onLowMemory(NotifyCallListener<Object> superImpl) {
        getCurrentTemplate().onLowMemory(superImpl);
    }

    @Override
    public void onNewIntent(Intent intent,NotifyCallListener<Object> superImpl) {
        getCurrentTemplate().onNewIntent(intent,superImpl);
    }

    @Override
    public void onPause(NotifyCallListener<Object> superImpl) {
        getCurrentTemplate().onPause(superImpl);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture, NotifyCallListener<Object> superImpl) {
        getCurrentTemplate().onPointerCaptureChanged(hasCapture,superImpl);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,NotifyCallListener<Object> superImpl) {
        getCurrentTemplate().onRequestPermissionsResult(requestCode,permissions,grantResults,superImpl);
    }

    @Override
    public void onRestart(NotifyCallListener<Object> superImpl) {
        getCurrentTemplate().onRestart(superImpl);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState,NotifyCallListener<Object> superImpl) {
        getCurrentTemplate().onRestoreInstanceState(savedInstanceState,superImpl);
    }

    @Override
    public void onResume(NotifyCallListener<Object> superImpl) {
        getCurrentTemplate().onResume(superImpl);
    }

    @Override
    public void onSaveInstanceState(Bundle outState,NotifyCallListener<Object> superImpl) {
        getCurrentTemplate().onSaveInstanceState(outState,superImpl);
    }

    @Override
    public void onStart(NotifyCallListener<Object> superImpl) {
        getCurrentTemplate().onStart(superImpl);
    }

    @Override
    public void onStop(NotifyCallListener<Object> superImpl) {
        getCurrentTemplate().onStop(superImpl);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event,NotifyCallListener<Boolean> superImpl) {
       return getCurrentTemplate().onTouchEvent(event,superImpl);
    }

    @Override
    public void onTrimMemory(int level,NotifyCallListener<Object> superImpl) {
        getCurrentTemplate().onTrimMemory(level,superImpl);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus,NotifyCallListener<Object> superImpl) {
        getCurrentTemplate().onWindowFocusChanged(hasFocus,superImpl);
    }

    public void registerGameAct(GamePublicInterface gameAct) {
        // A Context here turns merge mode off; a non-Context object leaves merge mode as it was.
        if(gameAct instanceof Context){
            isMergeMode =false;

        }
        this.gameAct = gameAct;
    }

    public void registerStartAct(StartPublicInterface startAct) {
        if(startAct instanceof Context){
            isMergeMode =false;
        }
        this.startAct = new WeakReference<>(startAct);
    }

    /**
     * Returns null after printing the stack trace when the class is missing, is not a
     * BaseTemplate, or cannot be instantiated. init turns that null into a RuntimeException.
     */
    BaseTemplate registerTemplateForClassName(String templateClassName) {
        BaseTemplate inTemplate = null;
        try {
            Class<?> tempclass = Class.forName(templateClassName);
            inTemplate = (BaseTemplate) tempclass.newInstance();
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | ClassCastException e) {
            e.printStackTrace();
        }

        return inTemplate;
    }
}
