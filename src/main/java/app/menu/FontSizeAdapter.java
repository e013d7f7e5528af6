/*
 * Feeds a RecyclerView with font-size options, one row per OptionItem, and marks the row whose
 * text equals currentSize with a checkmark and an image background. Binding gives each row's text
 * a FontSizeClickListener in mode 0. On click, that listener reads and rewrites this adapter's
 * selectedCheckmark and selectedBackground fields to move the marking, then passes the chosen text
 * to itemClickListener. Those two fields are the state that binding and clicking share: binding
 * sets them for the row that matches currentSize.
 */
package app.menu;

import app.ui.binding.FontSizeItemBinding;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.zallanex.jmb.menu.optionsmenu.FontSize;

import java.util.List;

import n6.x_2;

public final class FontSizeAdapter extends RecyclerView.Adapter<FontSizeAdapter.FontSizeViewHolder> {
    public final Function1 itemClickListener;
    public final List<OptionItem> items;
    public final String currentSize;
    /**
     * Checkmark of the currently marked row. It stays null until a row matching currentSize is
     * bound or a row is clicked, and FontSizeClickListener hides it before marking another row.
     */
    public View selectedCheckmark;
    /**
     * Image background of the currently marked row, always replaced together with
     * selectedCheckmark.
     */
    public View selectedBackground;

    public static final class FontSizeViewHolder extends RecyclerView.ViewHolder {
        public final FontSizeItemBinding binding;

        public FontSizeViewHolder(FontSizeItemBinding fontSizeItemBinding) {
            super(fontSizeItemBinding.root);
            this.binding = fontSizeItemBinding;
        }
    }

    public FontSizeAdapter(Function1 itemClickListener, List<OptionItem> list, String currentSize) {
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        Intrinsics.checkNotNullParameter(list, "data");
        Intrinsics.checkNotNullParameter(currentSize, "currentSize");
        this.itemClickListener = itemClickListener;
        this.items = list;
        this.currentSize = currentSize;
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The order matters: the text is set first and only then compared with currentSize. Moving the
     * comparison above setText would compare against whatever text the recycled view held before.
     */
    public void onBindViewHolder(FontSizeViewHolder fontSizeViewHolder, int position) {
        int dpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
        // Only devices whose stable density lies in [500, 600) get text size 19. For example 560
        // matches, while 480 and 640 keep the size from the layout.
        if (500 <= dpi && dpi < 600) {
            fontSizeViewHolder.binding.optionText.setTextSize(19.0f);
        }
        fontSizeViewHolder.binding.optionText.setText(this.items.get(position).text);
        // A null image skips setImageResource and leaves the view's current drawable in place; the
        // background is hidden further down for such items.
        Integer num = this.items.get(position).image;
        if (num != null) {
            fontSizeViewHolder.binding.optionImage.setImageResource(num.intValue());
        }
        // Each of the three FontSize constants passes its own pair of numbers to
        // ImageLayoutHelper.setImageLayout; any other type keeps the layout's sizing.
        if (this.items.get(position).type == FontSize.NORMAL) {
            ImageLayoutHelper.setImageLayout(fontSizeViewHolder.binding.optionImage, 20.0f, 44.0f);
        }
        if (this.items.get(position).type == FontSize.LARGE) {
            ImageLayoutHelper.setImageLayout(fontSizeViewHolder.binding.optionImage, 24.0f, 42.0f);
        }
        if (this.items.get(position).type == FontSize.LARGER) {
            ImageLayoutHelper.setImageLayout(fontSizeViewHolder.binding.optionImage, 30.0f, 40.0f);
        }
        // Mode 0 selects the font-size branch of FontSizeClickListener, and the position captured
        // here is used to index items when the row is clicked.
        fontSizeViewHolder.binding.optionText.setOnClickListener(new FontSizeClickListener(this, position, fontSizeViewHolder, 0));
        CharSequence text = fontSizeViewHolder.binding.optionText.getText();
        // A row counts as selected when its displayed text equals currentSize, so currentSize must
        // hold the item text and not a FontSize value.
        if (Intrinsics.areEqual(this.currentSize, text)) {
            fontSizeViewHolder.binding.imageBackground.setVisibility(View.VISIBLE);
            fontSizeViewHolder.binding.checkmark.setVisibility(View.VISIBLE);
            this.selectedCheckmark = fontSizeViewHolder.binding.checkmark;
            this.selectedBackground = fontSizeViewHolder.binding.imageBackground;
        } else {
            fontSizeViewHolder.binding.imageBackground.setVisibility(View.GONE);
            fontSizeViewHolder.binding.checkmark.setVisibility(View.GONE);
        }
        // This check runs after the marking step so that a row without an image never shows the
        // background, even when it is the selected row.
        if (this.items.get(position).image == null) {
            fontSizeViewHolder.binding.imageBackground.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the row layout and looks up four child views in a fixed order. missingId is updated
     * before each lookup, so when x_2.z returns null the exception names the first view that was
     * not found.
     */
    public FontSizeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558536, viewGroup, false);
        int missingId = 2131362293;
        View imageBackground = x_2.z(view, 2131362293);
        if (imageBackground != null) {
            missingId = 2131362324;
            ImageView optionImage = (ImageView) x_2.z(view, 2131362324);
            if (optionImage != null) {
                missingId = 2131362334;
                View checkmark = x_2.z(view, 2131362334);
                if (checkmark != null) {
                    missingId = 2131362366;
                    CheckedTextView optionText = (CheckedTextView) x_2.z(view, 2131362366);
                    if (optionText != null) {
                        FontSizeItemBinding fontSizeItemBinding = new FontSizeItemBinding((ConstraintLayout) view, imageBackground, optionImage, checkmark, optionText);
                        return new FontSizeViewHolder(fontSizeItemBinding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A layout that lacks one of the four children fails here, when the holder is created,
        // rather than later during binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
