/*
 * Stores the one P1.b_2 passed to the constructor in a final field.
 */
package shapes;

public class AnimatableHolder {

    public final P1.b_2 animatable;

    public AnimatableHolder(P1.b_2 animatable) {
        super();
        this.animatable = animatable;
    }
}
