/*
 * Holds shared, preconstructed instances. EMPTY_RUNNABLE is StartupRunnable type 0, whose run does
 * nothing and whose toString is "EmptyRunnable".
 */
package app.startup.tasks;

import app.rxadapter.MultiTypeAction;

public abstract class RxFunctions {

    public static final MultiTypeAction TYPE_FIVE = new MultiTypeAction(5);
    public static final MultiTypeAction TYPE_SEVEN = new MultiTypeAction(7);
    public static final MultiTypeAction TYPE_EIGHT = new MultiTypeAction(8);
    public static final StartupRunnable EMPTY_RUNNABLE = new StartupRunnable(0);
    public static final MultiTypeAction TYPE_SIX = new MultiTypeAction(6);


}
