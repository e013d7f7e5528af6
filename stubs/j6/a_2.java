// Stand-in for the minified name of kotlin.reflect.KCallable.
package j6;

import kotlin.reflect.KCallable;

public interface a_2 extends KCallable<Object> {
}
