// Stand-in for a minified merged library class chosen by kind: 14 commonmark's default inline-parser factory, 23 RxJava 2's ObjectHelper.EQUALS, 27 the beacon SDK's default scanner hook.
package androidx.emoji2.text;

import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;

import org.commonmark.internal.InlineParserImpl;
import org.commonmark.parser.InlineParser;
import org.commonmark.parser.InlineParserContext;
import org.commonmark.parser.InlineParserFactory;

public final class C_2 implements BiPredicate<Object, Object>, InlineParserFactory {
    public final int kind;

    public C_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object left, Object right) {
        return ObjectHelper.equals(left, right);
    }

    @Override
    public InlineParser create(InlineParserContext context) {
        return new InlineParserImpl(context);
    }
}
