package com.common.common.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cross.math.number.puzzle.games.GameAct;
import cross.math.number.puzzle.games.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotchInScreenTest {

    @After
    public void resetSdk() throws ReflectiveOperationException {
        Launcher.resetSdk();
    }

    @Test
    public void windowWithoutCutoutReportsNoNotch() {
        GameAct game = Launcher.openGame().get();
        List<Integer> heights = new ArrayList<>();
        NotchInScreen.getInstance(game).getNotchInfo(game, heights::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0), heights);
    }
}
