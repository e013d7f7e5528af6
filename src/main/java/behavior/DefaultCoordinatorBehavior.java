/*
 * Final subclass of B1.a_2 that passes 0 to its super constructor.
 */
package behavior;

public final class DefaultCoordinatorBehavior extends B1.a_2 {

    public DefaultCoordinatorBehavior() {
        super(0);
    }
}
