// Stand-in for the minified name of Markwon's MarkwonImpl: hands every call on to a Markwon the library builds (on the app's context) from the same plugins and buffer type.
package R4;

import android.content.Context;
import android.text.Spanned;
import android.widget.TextView;

import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonPlugin;

import java.util.List;

import org.commonmark.node.Node;
import org.koin.java.KoinJavaComponent;

public final class g_2 extends Markwon {
    private final TextView.BufferType bufferType;
    private final List<? extends MarkwonPlugin> plugins;
    private Markwon markwon;

    /**
     * The parser and visitors are ignored in this stub, unlike Markwon's MarkwonImpl, which parses
     * and renders with the ones it is given; here only the plugins and buffer type reach the
     * Markwon built on first use.
     */
    public g_2(TextView.BufferType bufferType, H2.m_2 parser, D1.b_2 visitors, List plugins) {
        this.bufferType = bufferType;
        this.plugins = plugins;
    }

    private synchronized Markwon markwon() {
        if (markwon == null) {
            Context context = KoinJavaComponent.get(Context.class);
            markwon = Markwon.builderNoCore(context).usePlugins(plugins).bufferType(bufferType).build();
        }
        return markwon;
    }

    @Override
    public Node parse(String input) {
        return markwon().parse(input);
    }

    @Override
    public Spanned render(Node node) {
        return markwon().render(node);
    }

    @Override
    public Spanned toMarkdown(String input) {
        return markwon().toMarkdown(input);
    }

    @Override
    public void setMarkdown(TextView textView, String markdown) {
        markwon().setMarkdown(textView, markdown);
    }

    @Override
    public void setParsedMarkdown(TextView textView, Spanned markdown) {
        markwon().setParsedMarkdown(textView, markdown);
    }

    @Override
    public boolean hasPlugin(Class<? extends MarkwonPlugin> type) {
        return markwon().hasPlugin(type);
    }

    @Override
    public <P extends MarkwonPlugin> P getPlugin(Class<P> type) {
        return markwon().getPlugin(type);
    }

    @Override
    public <P extends MarkwonPlugin> P requirePlugin(Class<P> type) {
        return markwon().requirePlugin(type);
    }

    @Override
    public List<? extends MarkwonPlugin> getPlugins() {
        return markwon().getPlugins();
    }

    @Override
    public MarkwonConfiguration configuration() {
        return markwon().configuration();
    }
}
