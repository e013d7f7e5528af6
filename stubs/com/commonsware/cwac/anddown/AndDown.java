// Stand-in for CommonsWare's cwac-anddown AndDown (a native Markdown-to-HTML renderer no registry here serves); hands on to commonmark.
package com.commonsware.cwac.anddown;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class AndDown {
    private final Parser parser = Parser.builder().build();
    private final HtmlRenderer renderer = HtmlRenderer.builder().build();

    public String markdownToHtml(String raw, int extensions, int flags) {
        return renderer.render(parser.parse(raw));
    }
}
