/*
 * Abstract subclass of B1.a_2 whose constructor only calls the no-argument super constructor.
 */
package behavior;

public abstract class BaseCoordinatorBehavior extends B1.a_2 {

    public BaseCoordinatorBehavior() {
        super();
    }
}
