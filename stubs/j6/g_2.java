// Stand-in for the minified name of kotlin.reflect.KProperty.
package j6;

import kotlin.reflect.KProperty;

public interface g_2 extends KProperty<Object>, a_2 {
}
