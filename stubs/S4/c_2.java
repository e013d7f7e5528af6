// Stand-in for the minified name of Markwon's CorePlugin.
package S4;

import io.noties.markwon.core.CorePlugin;

public class c_2 extends CorePlugin implements R4.a_2 {
}
