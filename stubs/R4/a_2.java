// Stand-in for the minified name of Markwon's MarkwonPlugin (c = configureSpansFactory, d = configureVisitor); the library configures its plugins itself when R4.g_2 builds the renderer.
package R4;

import io.noties.markwon.MarkwonPlugin;

public interface a_2 extends MarkwonPlugin {
    default void c(h spansFactoryBuilder) {
    }

    default void d(h visitorBuilder) {
    }
}
