// Stand-in for the minified name of a predicate (test) the merged callbacks implement.
package Y1;

import java.util.function.Predicate;

public interface b_2 extends Predicate<Object> {
}
