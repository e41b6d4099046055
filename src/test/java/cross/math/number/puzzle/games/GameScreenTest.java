/*
 * Opens the game activity as the splash does and checks what the SDK's game screen sets up. The
 * checks cover its registration as main activity, the window flags and the welcome mask over the
 * content. They also cover back-key handling, the pinned font scale, the GameHelper calls made
 * from script, restore after recreation and the home-key receiver's lifetime. Each test clears the
 * SDK singletons afterward.
 */
package cross.math.number.puzzle.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.cocos.game.GameHelper;
import com.common.common.UserApp;
import com.common.common.UserAppHelper;
import com.common.common.act.v2.ActManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    @After
    public void resetSdk() throws ReflectiveOperationException {
        Launcher.resetSdk();
    }

    private static View mask(GameAct game) {
        ViewGroup content = game.findViewById(android.R.id.content);
        // The mask is taken to be the last child added to the content frame, so it sits above the
        // game view.
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void gameScreenRegistersMasksAndKeepsBackWhenForbidden() {
        GameAct game = Launcher.openGame().get();

        // Once the game is open, the SDK no longer reports the start scene.
        assertFalse(ActManager.getInstance().isStartScene());
        assertSame(game, UserAppHelper.getInstance().getMainAct());
        WindowManager.LayoutParams attrs = game.getWindow().getAttributes();
        assertTrue((attrs.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // SHORT_EDGES lets the window draw into the cutout area along the short screen edges.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, attrs.layoutInDisplayCutoutMode);
        // The mask's background is compared by the resource it was created from.
        assertEquals(R.drawable.drawable_welcome, shadowOf(mask(game).getBackground()).getCreatedFromResId());

        game.setForbiddenBackPress(true);
        // With back forbidden, both halves of the key press are consumed and the activity stays
        // open.
        assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertFalse(game.isFinishing());

        // exitApp still finishes the game although back is forbidden.
        UserApp.curApp().exitApp();
        assertTrue(game.isFinishing());
    }

    @Test
    public void backPassesThroughUnlessForbidden() {
        GameAct game = Launcher.openGame().get();
        // Without setForbiddenBackPress, back finishes the activity.
        Launcher.pressBack(game);
        assertTrue(game.isFinishing());
    }

    @Test
    public void fontScaleIsPinnedToOne() {
        // A font scale of 1.3 is set before the activity exists, yet the game's configuration
        // reads 1.0.
        RuntimeEnvironment.setFontScale(1.3f);
        GameAct game = Launcher.openGame().get();
        assertEquals(1f, game.getResources().getConfiguration().fontScale, 0f);
    }

    @Test
    @Config(qualifiers = "440dpi")
    public void scriptCallsRemoveMaskAndMeasure() {
        GameAct game = Launcher.openGame().get();
        View mask = mask(game);

        GameHelper.removeMaskView();
        assertNull(mask.getParent());
        int children = ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount();
        // A second removal finds no mask and leaves the child count as it was instead of removing
        // another view.
        GameHelper.removeMaskView();
        assertEquals(children, ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount());

        assertEquals("cross.math.number.puzzle.games", GameHelper.getPackageName());
        assertTrue(GameHelper.getStatusBarHeight(game) > 0);
        assertEquals(132, GameHelper.dpToPx(48, game));
        assertEquals(36, GameHelper.pxToDp(100, game));
    }

    @Test
    public void recreatedGameRestoresAppInfo() {
        ActivityController<GameAct> game = Launcher.openGame();
        assertFalse(UserApp.curApp().isRestored());
        // recreate destroys and rebuilds the activity with saved state; only then does the app
        // report itself restored.
        game.recreate();
        assertTrue(UserApp.curApp().isRestored());
    }

    @Test
    public void homeKeyReceiverLivesWithTheGameScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // This is the intent the system broadcasts when home is pressed, with reason "homekey".
        Intent home = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey");
        ActivityController<GameAct> game = Launcher.openGame();
        assertTrue(shadowOf(app).hasReceiverForIntent(home));
        app.sendBroadcast(home);
        shadowOf(Looper.getMainLooper()).idle();

        game.pause().stop().destroy();
        // Destroying the activity unregisters the receiver, so no receiver matches the intent
        // afterward.
        assertFalse(shadowOf(app).hasReceiverForIntent(home));
    }
}
