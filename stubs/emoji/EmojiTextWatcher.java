// Stand-in for a readable name of emoji2's viewsintegration EmojiTextWatcher: processes typed text through EmojiCompat once it is loaded.
package emoji;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextWatcher implements TextWatcher {
    private final EditText editText;
    private final boolean enabled;

    public EmojiTextWatcher(EditText editText, boolean enabled) {
        this.editText = editText;
        this.enabled = enabled;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // While EmojiCompat is still loading this stub just returns, where the real watcher
        // registers an init callback to process the text later.
        if (editText.isInEditMode() || !enabled || before > count || !(s instanceof Spannable)
                || !EmojiCompat.isConfigured() || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return;
        }
        EmojiCompat.get().process(s, start, start + count, Integer.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_DEFAULT);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
