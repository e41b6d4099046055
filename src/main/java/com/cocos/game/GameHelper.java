/*
 * Static helpers for a game activity, which setGameActivity records through a weak reference.
 * setGameActivity must run before the methods that read that reference: assetsExists, the two show
 * methods, getPackageName and removeMaskView. Registering the activity also covers its content
 * with a full-screen welcome image, and removeMaskView later takes it off on the UI thread. The
 * show methods open WebViewActivity with a title, a button label and a url, falling back to
 * bundled asset pages. Full-screen mode and system UI flags are applied partly through reflection,
 * using the invokeInstanceMethod and getConstantValue helpers.
 */
package com.cocos.game;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GameHelper {

    /**
     * Written only by setGameActivity. Each reader calls get() and returns early when the activity
     * is no longer reachable.
     */
    private static WeakReference<Activity> weakGameActivity;
    private static String TAG = "JS GameHelper";
    /**
     * The overlay added by addMaskView. It is set back to null on the UI thread once
     * removeMaskView detaches it.
     */
    private static ImageView maskView;

    /**
     * Both steps write the decor view's system UI visibility with the same six flags. The second
     * write is the one that remains.
     */
    public static void setFullScreen(Activity activity){
        setImmersiveMode(activity);
        hideVirtualButton(activity);
    }

    /**
     * The cutout-mode field and its SHORT_EDGES constant are looked up reflectively, so content
     * can extend into a display cutout. If either field is missing, the exception also skips the
     * system UI flags, because they are set in the same try block.
     */
    private static void setImmersiveMode(Activity activity){
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        try {
            Class params = lp.getClass();
            Field field = params.getField("layoutInDisplayCutoutMode");
            field.setInt(lp, params.getDeclaredField("LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES").getInt(null));
            // IMMERSIVE_STICKY is read reflectively, while the other flags are referenced
            // directly.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.class.getDeclaredField("SYSTEM_UI_FLAG_IMMERSIVE_STICKY").getInt(null);
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * getConstantValue returns null for a missing field, and the (Integer) unboxing would then
     * throw. So every constant named here must exist on View.
     */
    private static void hideVirtualButton(Activity activity){
        int SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION = (Integer) getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION");
        int SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN = (Integer) getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN");
        int SYSTEM_UI_FLAG_HIDE_NAVIGATION = (Integer) getConstantValue(View.class, "SYSTEM_UI_FLAG_HIDE_NAVIGATION");
        int SYSTEM_UI_FLAG_FULLSCREEN = (Integer) getConstantValue(View.class, "SYSTEM_UI_FLAG_FULLSCREEN");
        int SYSTEM_UI_FLAG_IMMERSIVE_STICKY = (Integer) getConstantValue(View.class, "SYSTEM_UI_FLAG_IMMERSIVE_STICKY");
        int flag =  SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | (Integer) getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_STABLE") | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Calls setSystemUiVisibility by reflection. Any failure is logged by
        // invokeInstanceMethod, and the flags are then not applied.
        invokeInstanceMethod(activity.getWindow().getDecorView(), "setSystemUiVisibility", new Class[]{int.class}, new Object[]{flag});
    }

    /**
     * The stored reference is replaced even when the argument is null. Only a non-null activity
     * gets a mask view added on top of its content.
     */
    public static void setGameActivity(Activity gameActivity){
        weakGameActivity = new WeakReference<Activity>(gameActivity);
        if(gameActivity != null){
            GameHelper.addMaskView(gameActivity);
        }
    }

    /**
     * context must be an Activity, since it is cast both for finish and for
     * overridePendingTransition. The slide animations are looked up by name, and getIdentifier
     * yields 0 when one is missing. overridePendingTransition is called right after startActivity
     * and finish, which is where the platform expects it.
     */
    public static void startActivity(Context context, Class<?> cls, boolean closeSelf, Bundle bundle){
        Intent intent = new Intent(context, cls);
        if(bundle != null){
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        if(closeSelf){
            Activity curContext = (Activity) context;
            curContext.finish();
        }

        int animIdForward = context.getResources().getIdentifier("common_in_from_right", "anim", context.getPackageName());
        int animIdBack = context.getResources().getIdentifier("common_out_to_left", "anim", context.getPackageName());
        ((Activity) context).overridePendingTransition(animIdForward, animIdBack);
    }

    /**
     * Returns true only when fname exactly equals a name in the asset listing. It returns false
     * when the activity has been collected or when listing throws IOException.
     */
    private static boolean assetsExists(String fname){
        Activity gameAct = weakGameActivity.get();
        if(gameAct == null){
            System.out.println("JS assetsExists gameAct null");
            return false;
        }

        try {
            AssetManager am = gameAct.getAssets();
            String list[] = am.list("");
            for(String name: list){
                if(name.equals(fname)){
                    return true;
                }
            }
            return false;
        }
        catch (IOException e){
            Log.d("JS assetsExists", String.format("no exists %s", fname));
            return false;
        }
    }

    /**
     * The work is posted to the UI thread, where it opens WebViewActivity with title, know and url
     * extras. An empty title or button text falls back to a built-in default label.
     */
    public static void showPrivacyPolicyStatic(String title, String know, String url){
        final Activity gameAct = weakGameActivity.get();
        if(gameAct == null){
            System.out.println("JS showPrivacyPolicyStatic return");
            return;
        }

        gameAct.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.printf("JS showPrivacyPolicyStatic %s %s %s \r\n", title, know, url);
                Intent intent = new Intent(gameAct, WebViewActivity.class);

                String titleText = TextUtils.isEmpty(title) ? "隐私政策": title;
                String knowText  = TextUtils.isEmpty(know)? "我知道了": know;
                String urlText   = (TextUtils.isEmpty(url) && assetsExists("privacy.html"))? "file:///android_asset/privacy.html": url;
                Log.i(TAG, String.valueOf(url));
                intent.putExtra("title", titleText);
                intent.putExtra("know", knowText);
                intent.putExtra("url", urlText);
                gameAct.startActivity(intent);
            }
        });
    }

    /**
     * Same flow as showPrivacyPolicyStatic, but with the terms defaults and agreement.html as the
     * bundled fallback page.
     */
    public static void showTermsServiceStatic(String title, String know, String url){
        final Activity gameAct = weakGameActivity.get();
        if(gameAct == null){
            System.out.println("JS showTermsServiceStatic return");
            return;
        }

        System.out.println(Thread.currentThread());
        gameAct.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.printf("JS showTermsServiceStatic %s %s %s \r\n", title, know, url);
                Intent intent = new Intent(gameAct, WebViewActivity.class);

                String titleText = TextUtils.isEmpty(title) ? "用户协议": title;
                String knowText  = TextUtils.isEmpty(know)? "我知道了": know;
                String urlText   = (TextUtils.isEmpty(url) && assetsExists("agreement.html"))? "file:///android_asset/agreement.html": url;
                Log.i(TAG, String.valueOf(url));
                intent.putExtra("title", titleText);
                intent.putExtra("know", knowText);
                intent.putExtra("url", urlText);
                gameAct.startActivity(intent);
            }
        });
    }

    /**
     * Returns an empty string rather than null when the activity is gone, so callers always
     * receive a string.
     */
    public static String getPackageName(){
        Activity gameAct = weakGameActivity.get();
        if(gameAct == null){
            System.out.println("JS getPackageName return");
            return "";
        }

        String packageName = gameAct.getPackageName();
        System.out.printf("JS getPackageName %s \r\n", packageName);
        return packageName;
    }

    /**
     * Reads the platform status_bar_height dimension by name. The result stays 0 when
     * getIdentifier finds no such resource and returns 0.
     */
    public static int getStatusBarHeight(Context context){
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * Scales by display density and rounds to the nearest pixel. For example, 48 dp at density
     * 2.75 is 132 px.
     */
    public static int dpToPx(int dp, Context ctx){
        final float scale = ctx.getResources().getDisplayMetrics().density;
        return Math.round( (float) dp * scale );
    }

    /**
     * Inverse of dpToPx, with its own rounding, so a round trip can differ slightly. For example,
     * 133 px at density 2.75 is 48.36, which rounds to 48 dp.
     */
    public static int pxToDp(int px, Context ctx){
        final float scale = ctx.getResources().getDisplayMetrics().density;
        return Math.round( (float) px / scale );
    }

    /**
     * Removal is posted to the UI thread, and maskView is cleared there, so a repeat call returns
     * early afterwards, and one posted before that finds it cleared and does nothing. A mask with
     * no ViewGroup parent is left as it is.
     */
    public static void removeMaskView(){
        Activity gameAct = weakGameActivity.get();
        if(gameAct == null || maskView == null){
            Log.i(TAG, "removeMaskView return");
            return;
        }

        Log.i(TAG, "removeMaskView");
        if( maskView.getParent() instanceof  ViewGroup){
            gameAct.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (maskView == null) {
                        return;
                    }
                    ViewGroup group = (ViewGroup) maskView.getParent();
                    group.removeView(maskView);
                    maskView = null;
                    System.out.println(maskView);
                }
            });
        }
    }

    /**
     * The welcome drawable is found by name and stretched over the whole window with MATCH_PARENT.
     * addContentView places it above the existing content, and maskView keeps it so removeMaskView
     * can find it.
     */
    private static void addMaskView(Activity gameAct){
        Log.i(TAG, "addMaskView");
        ImageView mask_view = new ImageView(gameAct);
        mask_view.setBackgroundResource(gameAct.getResources().getIdentifier("drawable_welcome", "drawable", gameAct.getPackageName()));
        ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        gameAct.addContentView(mask_view, layout);
        maskView = mask_view;
    }

    /**
     * getMethod finds public methods, including inherited ones. Every reflective failure is logged
     * and becomes null, so a null return does not tell a failure apart from a method that returns
     * null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T invokeInstanceMethod(Object target, String methodName, Class[] argsType, Object[]args){
        Class<?> mClass = target.getClass();
        Method method = null;
        try {
            method = mClass.getMethod(methodName, argsType);
            return  (T)method.invoke(target, args);
        } catch (NoSuchMethodException e) {
            Log.e("error","can not find "+ methodName + " in " + mClass.getName());
            return null;
        }catch (IllegalAccessException e) {
            Log.e("error", methodName + " is not accessible");
            return null;
        }catch (IllegalArgumentException e) {
            Log.e("error", "arguments are error when invoking " + methodName );
            return null;
        }catch (InvocationTargetException e) {
            Log.e("error", "an exception was thrown by the invoked method when invoking " + methodName);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getConstantValue(Class mClass, String fieldName){
        try {
            Field field = mClass.getDeclaredField(fieldName);
            return (T)field.get(null);
        } catch (NoSuchFieldException e) {
            Log.e("error","can not find " + fieldName + " in " + mClass.getName());
            return null;
        } catch (IllegalAccessException e) {
            Log.e("error",fieldName + " is not accessable");
            return null;
        }catch (IllegalArgumentException e) {
            Log.e("error","arguments error when get " + fieldName);
            return null;
        }catch (Exception e) {
            Log.e("error","can not get constant" + fieldName);
            return null;
        }
    }
}
