/*
 * Checks small SDK helpers one by one: AppType name matching, dp-to-px rounding, native library
 * loading, the app-context guard and the fade-out activity switch. The SDK is reset after each
 * test so that state set by one test does not reach the next.
 */
package com.common.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import com.cocos.game.WebViewActivity;
import com.common.common.utils.CommonUtil;

import cross.math.number.puzzle.games.GameAct;
import cross.math.number.puzzle.games.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @After
    public void resetSdk() throws ReflectiveOperationException {
        Launcher.resetSdk();
    }

    @Test
    public void appTypeMatchesNamesIgnoringCase() {
        // Matching against a string ignores case; null, the empty string or a different AppType
        // never match.
        assertTrue(AppType.JS_GAME_APP.equals("JS_Game_App"));
        assertTrue(AppType.SDK.equals(AppType.SDK));
        assertFalse(AppType.SDK.equals(AppType.APP));
        assertFalse(AppType.SDK.equals((String) null));
        assertFalse(AppType.SDK.equals(""));
        assertFalse(AppType.SDK.equals((AppType) null));
    }

    @Test
    @Config(qualifiers = "440dpi")
    public void dipRoundsToNearestPixel() {
        // At 440dpi the density is 2.75, so 27dp is 74.25px and 1dp is 2.75px; the results 74 and
        // 3 show the value is rounded, not truncated.
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(74, CommonUtil.dip2px(app, 27));
        assertEquals(3, CommonUtil.dip2px(app, 1));
    }

    @Test
    public void libraryLoadingReportsFailureAsFalse() {
        Application app = RuntimeEnvironment.getApplication();
        // A missing, empty or null name gives false rather than an exception.
        assertFalse(CommonUtil.loadArmV7Library(app, "no_such_library"));
        assertFalse(CommonUtil.loadArmV7Library(app, ""));
        assertFalse(CommonUtil.loadArmV7Library(app, null));
    }

    @Test
    public void appEnvThrowsBeforeTheAppExists() {
        Context app = com.common.UserAppEnv.appContext;
        // The context is cleared so that getAppMain sees no app; the finally block puts it back so
        // later tests still have one.
        com.common.UserAppEnv.appContext = null;
        try {
            RuntimeException error = assertThrows(RuntimeException.class, UserAppEnv::getAppMain);
            assertEquals("Com Application is Null", error.getMessage());
        } finally {
            com.common.UserAppEnv.appContext = app;
        }
    }

    @Test
    public void alphaOutStartFadesOutAndFinishes() {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        // Starts GameAct, sets the alpha-out exit animation and, because of the true flag,
        // finishes the calling page.
        UserApp.startActivityAlphaOut(page, GameAct.class, true, null);

        assertEquals(GameAct.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals(com.common.ebcp.R.anim.common_alpha_out, shadowOf(page).getPendingTransitionExitAnimationResourceId());
        assertTrue(page.isFinishing());
    }
}
