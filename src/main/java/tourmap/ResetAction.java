package tourmap;

/** Returns the tour screen to idle. */
public final class ResetAction implements MapAction {
    public static final ResetAction INSTANCE = new ResetAction();

    private ResetAction() {
    }
}
