// Stand-in for the minified name of appcompat's androidx.appcompat.widget.AppCompatTextView.
package l;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class Q_2 extends AppCompatTextView {
    public Q_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
