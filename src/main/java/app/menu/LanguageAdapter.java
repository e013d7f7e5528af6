/*
 * Lists language names in a RecyclerView, one row per entry of
 * LanguageUtils.Companion.getLanguageNames(), and shows a checkmark on the row whose name matches
 * the current language. The Context saved in onCreateViewHolder is used for the string lookups in
 * onBindViewHolder, so a holder must be created before any bind. Each row's click goes to a
 * MultiClickListener built from its position, the value 2 and this adapter. This file only stores
 * itemClickListener.
 */
package app.menu;

import app.ui.binding.LanguageItemBinding;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.reducers.MultiClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.zallanex.jmb.utils.LanguageUtils;

import n6.x_2;

/**
 * The Class Adapter for the Language RecyclerView.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    /**
     * The viewHolder for the Language adapter.
     */
    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {

        public final LanguageItemBinding binding;

        /**
         * Instantiates a new Language view holder.
         *
         * @param itemBinding the item binding
         */
        public LanguageViewHolder(LanguageItemBinding itemBinding) {
            super(itemBinding.root);
            binding = itemBinding;
        }
    }

    public final Function1 itemClickListener;
    /**
     * Context of the parent RecyclerView, set by each successful onCreateViewHolder. It is null
     * before that, so binding earlier throws when the resources are read.
     */
    public Context context;
    /**
     * Key into LanguageUtils.Companion.getLanguageMap(). The value it maps to, not the key itself,
     * is compared with the row text.
     */
    public final String currentLang;

    /**
     * Instantiates a new Language adapter.
     *
     * @param itemClickListener the item click listener
     */
    public LanguageAdapter(Function1 itemClickListener, String currentLang) {
        this.itemClickListener = itemClickListener;
        this.currentLang = currentLang;
    }

    /**
     * Always reports 9 rows, so the names array needs at least 9 entries or binding position 8
     * indexes past its end.
     */
    @Override
    public int getItemCount() {
        LanguageUtils.Companion.getLanguageNames();
        return 9;
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {

        int dpi = DisplayMetrics.DENSITY_DEVICE_STABLE;

        // Same density rule as the font-size list: a stable density in [500, 600), such as 560,
        // gets text size 19.
        if (500 <= dpi && dpi < 600) {
            holder.binding.languageText.setTextSize(19);
        }

        // The text is set before the icon and checkmark checks, because they compare against it.
        holder.binding.languageText.setText(LanguageUtils.Companion.getLanguageNames()[position]);

        holder.itemView.setOnClickListener(new MultiClickListener(position, 2, this));

        // Three names are checked against string resources. Two of them get their own icon; the
        // third is forced onto a single line and leaves the icon untouched. Every other name hides
        // the icon with INVISIBLE, so its space is still kept.
        if (Intrinsics.areEqual(LanguageUtils.Companion.getLanguageNames()[position], context.getResources().getString(2132017507))) {
            holder.binding.languageIcon.setImageResource(2131231076);
        } else if (Intrinsics.areEqual(LanguageUtils.Companion.getLanguageNames()[position], context.getResources().getString(2132017506))) {
            holder.binding.languageIcon.setImageResource(2131230997);
        } else if (Intrinsics.areEqual(LanguageUtils.Companion.getLanguageNames()[position], context.getResources().getString(2132017511))) {
            holder.binding.languageText.setSingleLine(true);
        } else {
            holder.binding.languageIcon.setVisibility(View.INVISIBLE);
        }

        // A currentLang with no entry in the map gives null, and then no row shows the checkmark.
        String activeLanguage = (String) LanguageUtils.Companion.getLanguageMap().get(currentLang);

        if (activeLanguage != null && activeLanguage.equals(holder.binding.languageText.getText())) {
            holder.binding.checkmark.setVisibility(View.VISIBLE);
        } else {
            holder.binding.checkmark.setVisibility(View.GONE);
        }
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same lookup pattern as the font-size list: missingId follows the view being looked up,
        // so the exception names the first child that was not found.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558531, parent, false);
        int missingId = 2131362285;
        ImageView languageIcon = (ImageView) x_2.z(view, 2131362285);
        if (languageIcon != null) {
            missingId = 2131362334;
            View checkmark = x_2.z(view, 2131362334);
            if (checkmark != null) {
                missingId = 2131362365;
                CheckedTextView languageText = (CheckedTextView) x_2.z(view, 2131362365);
                if (languageText != null) {
                    LanguageItemBinding binding = new LanguageItemBinding((ConstraintLayout) view, languageIcon, checkmark, languageText);
                    // The context is saved only after all three children are found.
                    context = parent.getContext();
                    return new LanguageViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
