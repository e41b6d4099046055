/*
 * Keeps one process-wide flag that gameFirstSenceLoadEnd sets and isGameFirstScenceLoadEnd
 * reports; nothing here resets it, so once set it stays true until the process ends.
 */
package com.common.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import keep.KeepClass;

import com.common.common.BaseActivityHelper;

@KeepClass
@SuppressLint("NewApi")
public class GameActHelper extends BaseActivityHelper {

    private static boolean isFirstSenceLoadEnd = false;

    public static boolean isGameFirstScenceLoadEnd() {
        return isFirstSenceLoadEnd;
    }

    public static void gameFirstSenceLoadEnd() {
        isFirstSenceLoadEnd = true;
    }

    public static void checkAndSaveFirstInstallVersion(Context context) {
    }

    public static void initGame(Activity game) {
    }

    public static void setGameId(int id) {
    }
}
