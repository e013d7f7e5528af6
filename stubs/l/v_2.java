// Stand-in for the minified name of appcompat's androidx.appcompat.widget.AppCompatImageView.
package l;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class v_2 extends AppCompatImageView {
    public v_2(Context context) {
        super(context);
    }

    public v_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public v_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
