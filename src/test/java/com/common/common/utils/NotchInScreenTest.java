/*
 * Runs NotchInScreen.getNotchInfo against a game activity opened through the launcher path and
 * gathers every height it hands to the callback. One test leaves the window without a cutout. The
 * other plants a cutout 90 px tall in the view root's last insets before asking.
 */
package com.common.common.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import cross.math.number.puzzle.games.GameAct;
import cross.math.number.puzzle.games.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotchInScreenTest {

    @After
    public void resetSdk() throws ReflectiveOperationException {
        // NotchInScreen keeps a process-wide instance; clearing it makes each test build one
        // against its own activity.
        Launcher.resetSdk();
    }

    private static List<Integer> notchHeights(GameAct game) {
        List<Integer> heights = new ArrayList<>();
        NotchInScreen.getInstance(game).getNotchInfo(game, heights::add);
        // Runs queued main-looper work so that a callback posted to the main thread has run before
        // the list is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return heights;
    }

    @Test
    public void windowWithoutCutoutReportsNoNotch() {
        // A window with no cutout still yields one report, of 0, rather than an empty list.
        assertEquals(List.of(0), notchHeights(Launcher.openGame().get()));
    }

    @Test
    public void uprightScreenWithAnyRequestedOrientationReportsTheCutoutHeight() {
        GameAct game = Launcher.openGame().get();
        // Robolectric passes no display cutout on to a window, so the window's last insets are set.
        Object viewRoot = ReflectionHelpers.callInstanceMethod(game.getWindow().getDecorView(), "getViewRootImpl");
        // The cutout's top safe inset is 90 and its bounding rectangle spans y 0 to 90, so either
        // measure gives the 90 expected below.
        ReflectionHelpers.setField(viewRoot, "mLastWindowInsets", new WindowInsets.Builder().setDisplayCutout(
                new DisplayCutout(Insets.of(0, 90, 0, 0), null, new Rect(400, 0, 680, 90), null, null)).build());
        assertEquals(List.of(90), notchHeights(game));
    }
}
