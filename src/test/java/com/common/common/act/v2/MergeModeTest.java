/*
 * Tests merge mode, where one BaseAgentAct activity hosts the StartAct and GameAct templates found
 * in the app's package and forwards its calls to the current template through ActManager. The
 * start template runs first. A push runs the game template's pre hooks and lifecycle and makes it
 * current. After that, its content view lands in the agent's content frame.
 */
package com.common.common.act.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.common.UserAppHelper;
import com.common.common.act.v2.merge.GameAct;
import com.common.common.act.v2.merge.StartAct;

import cross.math.number.puzzle.games.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MergeModeTest {

    @After
    public void resetSdk() throws ReflectiveOperationException {
        Launcher.resetSdk();
    }

    /** The merge-mode app: its package holds the StartAct and GameAct templates. */
    private static void useMergeApp() {
        // The package name points the agent at the test's template classes in the merge package.
        UserAppHelper.getInstance().init(new Application() {
            @Override
            public String getPackageName() {
                return "com.common.common.act.v2.merge";
            }
        });
    }

    @Test
    public void agentRunsStartTemplateThenPushesToGameTemplate() {
        useMergeApp();
        BaseAgentAct agent = Robolectric.buildActivity(BaseAgentAct.class).setup().get();
        ActManager manager = ActManager.getInstance();
        StartAct start = (StartAct) manager.getStartTemplate();

        assertSame(start, manager.getCurrentTemplate());
        // Before a push only onResume has reached the start template, and a key event sent to the
        // agent reaches its onKeyDown.
        assertTrue(manager.isStartScene());
        assertEquals(Arrays.asList("resume"), start.calls);
        agent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertEquals("key " + KeyEvent.KEYCODE_A, start.calls.get(1));

        start.push();
        GameAct game = (GameAct) manager.getGameTemplate();
        // The pushed game template gets its three pre hooks, then create, start, resume and window
        // focus, in that order.
        assertEquals(Arrays.asList("preInit", "preOnCreateBeforeSuper", "preOnCreate", "create", "start", "resume", "focus true"), game.calls);
        assertSame(game, manager.getCurrentTemplate());
        assertTrue(manager.isGameActExist());
        assertFalse(manager.isStartScene());

        TextView board = new TextView(agent);
        game.setContentView(board);
        assertSame(board, ((ViewGroup) agent.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void appWithoutTemplatesStopsTheAgent() {
        // With no templates in the default app's package, creating the agent throws.
        RuntimeException error = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(BaseAgentAct.class).create());
        assertEquals("Act 页面模板加载异常，请联系平台开发", error.getMessage());
    }

    @Test
    public void touchDispatchUsesItsOwnSuperCall() {
        // Here a template is used outside the agent. The overloads that take a NotifyCallListener
        // run the given call as the super call, so key dispatch calls it once, while plain
        // dispatchTouchEvent returns false.
        StartAct start = new StartAct();
        int[] keyCalls = new int[1];
        start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A), () -> ++keyCalls[0] > 0);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);

        assertFalse(start.dispatchTouchEvent(touch));
        assertEquals(1, keyCalls[0]);
        assertTrue(start.dispatchTouchEvent(touch, () -> true));
    }
}
