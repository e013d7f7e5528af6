/*
 * Handles clicks for three kinds of list rows, chosen by mode. Mode 0 moves the font-size marking
 * inside a FontSizeAdapter and reports the chosen text. Mode 1 opens the full-screen image
 * destination from an ImageListData adapter. Every other mode does the same from an
 * ImageCarousel.ImageAdapter, but only once that adapter is initialized. The adapter and holder
 * are stored under general types and cast according to mode, so a mode that does not match the
 * objects passed in throws ClassCastException on click.
 */
package app.menu;

import app.ui.binding.FontSizeItemBinding;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.audio2.ImageListData;
import app.audio2.ViewHolderItem;

import app.poi.ui.ImageCarousel;

import com.zallanex.jmb.R;
import com.zallanex.jmb.poi.POIFragment;

import java.util.ArrayList;

public final class FontSizeClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Selects the branch in onClick: 0 and 1 have their own cases, and every other value falls
     * through to the carousel branch.
     */
    public final int mode;
    public final int position;

    public FontSizeClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The previous marking is hidden before the new one is shown. Either field may
                // still be null if no row has been marked yet, and this order also keeps the
                // marking visible when the already marked row is clicked again.
                FontSizeAdapter fontSizeAdapter = (FontSizeAdapter) this.adapter;
                View checkmark = fontSizeAdapter.selectedCheckmark;
                if (checkmark != null) {
                    checkmark.setVisibility(View.GONE);
                }
                View background = fontSizeAdapter.selectedBackground;
                if (background != null) {
                    background.setVisibility(View.GONE);
                }
                FontSizeAdapter.FontSizeViewHolder fontSizeViewHolder = (FontSizeAdapter.FontSizeViewHolder) this.holder;
                fontSizeViewHolder.binding.checkmark.setVisibility(View.VISIBLE);
                FontSizeItemBinding fontSizeItemBinding = fontSizeViewHolder.binding;
                // The background appears only when the row has a drawable, matching the binding
                // rule for items without an image.
                if (fontSizeItemBinding.optionImage.getDrawable() != null) {
                    fontSizeItemBinding.imageBackground.setVisibility(View.VISIBLE);
                }
                // Records this row as the marked one so that the next click can hide it.
                fontSizeAdapter.selectedCheckmark = fontSizeItemBinding.checkmark;
                fontSizeAdapter.selectedBackground = fontSizeItemBinding.imageBackground;
                // Reports the item's text, not its FontSize, read from the adapter's list at the
                // position captured at bind time.
                fontSizeAdapter.itemClickListener.invoke(((OptionItem) fontSizeAdapter.items.get(this.position)).text);
                return;
            case 1:
                // Both image branches set this shared static flag before navigating to the
                // full-screen destination.
                POIFragment.skipPauseCheck = true;
                // The items are copied into a new ArrayList because putParcelableArrayList takes
                // an ArrayList. The clicked position is stored under its own key next to the list.
                ArrayList arrayList = new ArrayList<>(((ImageListData) this.adapter).imageItems);
                androidx.navigation.h.a_2 builder = new androidx.navigation.h.a_2();
                builder.f = 2130772023;
                builder.g = 2130772024;
                builder.i = 2130772024;
                builder.h = 2130772023;
                builder.a();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("com.zallanex.jmb.poi.FULLSCREEN_IMAGE_ITEMS", arrayList);
                bundle.putInt("com.zallanex.jmb.poi.POSITION", this.position);
                androidx.navigation.k_2.a(((ViewHolderItem) this.holder).itemView).navigate(R.id.imageFullScreenFragment, bundle);
                return;
            default:
                ImageCarousel.ImageAdapter imageAdapter = (ImageCarousel.ImageAdapter) this.adapter;
                // Until the carousel adapter is initialized, a click does nothing.
                if (imageAdapter.initialized) {
                    POIFragment.skipPauseCheck = true;
                    ArrayList arrayList2 = new ArrayList<>(imageAdapter.imageItems);
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelableArrayList("com.zallanex.jmb.poi.FULLSCREEN_IMAGE_ITEMS", arrayList2);
                    bundle2.putInt("com.zallanex.jmb.poi.POSITION", this.position);
                    androidx.navigation.k_2.a(((ImageCarousel.ImageViewHolder) this.holder).itemView).navigate(R.id.imageFullScreenFragment, bundle2);
                    return;
                }
                return;
        }
    }

    /**
     * Always uses mode 0; it behaves like the four-argument constructor called with mode 0.
     */
    public FontSizeClickListener(FontSizeAdapter fontSizeAdapter, FontSizeAdapter.FontSizeViewHolder fontSizeViewHolder, int position) {
        this.mode = 0;
        this.adapter = fontSizeAdapter;
        this.holder = fontSizeViewHolder;
        this.position = position;
    }
}
