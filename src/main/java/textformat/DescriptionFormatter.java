package textformat;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/** Shows a station's description, which may carry simple HTML markup, in a text view. */
public final class DescriptionFormatter {
    public final void format(TextView view, String description) {
        view.setText(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT));
    }
}
