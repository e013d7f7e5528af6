// Stand-in for the minified name of Markwon's LinkResolverDef (the default link resolver).
package R4;

import io.noties.markwon.LinkResolverDef;

public final class d_2 extends LinkResolverDef {
}
