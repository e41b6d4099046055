/*
 * Application subclass whose onCreate only delegates to the shared cocosh5 GameApp.
 */
package cross.math.number.puzzle.games;

public class GameApp extends com.common.game.cocosh5.GameApp {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
