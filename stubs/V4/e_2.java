// Stand-in for the minified name of Markwon's ImageSizeResolverDef.
package V4;

import io.noties.markwon.image.ImageSizeResolverDef;

public final class e_2 extends ImageSizeResolverDef {
}
