// Stand-in for the minified name of Lottie's com.airbnb.lottie.animation.content.Content.
package L1;

import com.airbnb.lottie.animation.content.Content;

public interface d_2 extends Content {
}
