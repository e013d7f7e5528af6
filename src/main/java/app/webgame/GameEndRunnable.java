/*
 * Returns the game interface's fragment to its quiz content and logs which case triggered it. Kind
 * 0 logs a game end event; every other kind logs the alternative message. Both cases then call
 * showQuizContent.
 */
package app.webgame;

import logging.Logger2;

import com.zallanex.jmb.poi.layers.webgame.MoralQuizGameInterface;

public final class GameEndRunnable implements Runnable {
    /**
     * Set by the caller; only 0 is told apart from the other values.
     */
    public final int kind;

    public final String gameName;
    public final MoralQuizGameInterface gameInterface;

    public GameEndRunnable(String gameName, MoralQuizGameInterface gameInterface, int kind) {
        this.kind = kind;
        this.gameName = gameName;
        this.gameInterface = gameInterface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Logger2.AppLogger.log("Got game end event from game: " + this.gameName);
                this.gameInterface.fragment.showQuizContent();
                return;
            default:
                Logger2.AppLogger.log("Hacky workaround for rating game to continue audio!: " + this.gameName);
                this.gameInterface.fragment.showQuizContent();
                return;
        }
    }
}
