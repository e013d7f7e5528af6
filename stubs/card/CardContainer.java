// Stand-in for a readable name of androidx CardView's view side (shadow bounds, content padding, the padding it sets past its own no-op setPadding).
package card;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class CardContainer extends FrameLayout {
    public final Rect shadowBounds = new Rect();
    public final Rect contentPadding = new Rect();

    public CardContainer(Context context) {
        super(context);
    }

    public static void setPaddingInternal(CardContainer container, int left, int top, int right, int bottom) {
        container.setPadding(left, top, right, bottom);
    }
}
