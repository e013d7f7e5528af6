// Stand-in for the minified name of appcompat's AppCompatEditText.
package l;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

public class r_2 extends AppCompatEditText {
    public r_2(Context context) {
        super(context);
    }
}
