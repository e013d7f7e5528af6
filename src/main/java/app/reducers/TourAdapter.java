/*
 * Shows tours as RecyclerView rows, one row per NGTour, and routes taps on a row and on its arrow
 * to the callbacks passed to the constructor. onCreateViewHolder inflates a row, checks that every
 * child view exists, wraps the views in a TourItemBinding and stores the parent's Context.
 * onBindViewHolder later uses that Context for strings and colors. onBindViewHolder fills each row
 * from the tour at its position. For the arrow and background it also uses the tour before it and
 * whether the row is the first, an odd or the last one. Colors come from tourColors. A tour counts
 * as special when its choice1 names the special type or its type equals specialTourCode.
 */
package app.reducers;

import app.ui.binding.TourItemBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zallanex.jmb.R;
import com.zallanex.jmb.download.DownloadMode;
import com.zallanex.jmb.utils.LanguageUtils;
import com.zallanex.jmb.utils.SharedPreferencesUtil;
import com.zallanex.jmb.utils.TourTypes;
import com.torrivio.ngcontentmanager.data.db.entities.NGTour;
import com.squareup.picasso.A_2;
import com.squareup.picasso.G_2;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;

public final class TourAdapter extends RecyclerView.Adapter {
    /**
     * Every position RecyclerView passes in indexes into this list, and the adapter does not
     * change it.
     */
    public final List<? extends NGTour> tours;
    public final String currentLanguage;
    public final DownloadMode downloadMode;

    /**
     * A tour whose getType() equals this code is drawn with the special color and gets no language
     * icon.
     */
    public final String specialTourCode;

    /**
     * Null until the first onCreateViewHolder call sets it. onBindViewHolder dereferences it,
     * which works because RecyclerView creates a holder before binding one.
     */
    public Context context;

    public final Function2 onTourClicked;

    public final Function1 onBottomTriangleTouched;

    /**
     * These are color resource ids, not resolved colors, so they must go through Context.getColor
     * before use. Order matters: index 0 is used for the first row, 1 for permanent tours and 2
     * for special tours.
     */
    public final List<Integer> tourColors = CollectionsKt.listOf(new Integer[]{
            R.color.activeTourLinkColor,
            R.color.permanentTourLinkColor,
            R.color.specialTourLinkColor
    });

    public TourAdapter(
            List<? extends NGTour> tours,
            String currentLang,
            Function2 clickedOnItem,
            Function1 touchedTheBottomTriangle,
            DownloadMode downloadMode,
            String specialTourCode
    ) {
        // All six arguments must be non-null, so a null fails here rather than at the first bind.
        Intrinsics.checkNotNullParameter(tours, "tours");
        Intrinsics.checkNotNullParameter(currentLang, "currentLang");
        Intrinsics.checkNotNullParameter(clickedOnItem, "clickedOnItem");
        Intrinsics.checkNotNullParameter(touchedTheBottomTriangle, "touchedTheBottomTriangle");
        Intrinsics.checkNotNullParameter(downloadMode, "downloadMode");
        Intrinsics.checkNotNullParameter(specialTourCode, "specialTourCode");

        this.tours = tours;
        this.currentLanguage = currentLang;
        this.onTourClicked = clickedOnItem;
        this.onBottomTriangleTouched = touchedTheBottomTriangle;
        this.downloadMode = downloadMode;
        this.specialTourCode = specialTourCode;

        int color = tourColors.get(0);
    }

    @Override
    public int getItemCount() {
        return tours.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the row rather than the tour.
        return position;
    }

    // Each position has its own view type.
    @Override
    public int getItemViewType(int position) {
        // Because each position has its own type, RecyclerView only reuses a holder at the
        // position it was made for. This matters because onBindViewHolder sets some views VISIBLE
        // without ever resetting them.
        return position;
    }

    /**
     * Holds the views of one tour row.
     */
    public final class TourViewHolder extends RecyclerView.ViewHolder {
        /**
         * Position of the first row, which gets the fallback image, the first tour color and no
         * arrow.
         */
        public static final int FIRST_POSITION = 0;

        public final TourItemBinding binding;

        public final int layoutType;

        public TourViewHolder(TourItemBinding itemBinding) {
            super(itemBinding.root);
            this.binding = itemBinding;

            // Odd positions use layout type 1, all others layout type 2.
            layoutType = getBindingAdapterPosition() % 2 == 1 ? 1 : 2;

            // Register click listener to the tour item's background
            ClickListener clickListener = new ClickListener(TourAdapter.this, 0, this);
            // Listeners are registered once, when the holder is created; binding does not replace
            // them.
            itemBinding.backgroundLayout.setOnClickListener(clickListener);

            // Register touch listener to the arrow view.
            TourBottomTriangleTouchListener touchListener = new TourBottomTriangleTouchListener(
                    this,
                    TourAdapter.this
            );
            itemBinding.arrowIcon.setOnTouchListener(touchListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to parent, so RecyclerView can add the row itself.
        View view = inflater.inflate(2131558537, parent, false);

        // Look up every required child view; the id of the first missing one is reported.
        int missingId = 2131362049;
        // Each successful lookup advances missingId to the next id before checking it. When a
        // lookup returns null, the nested ifs fall through with missingId naming exactly that
        // view. Example: if the subtitle view is found but the first FrameLayout is not, missingId
        // is 2131362210 when the exception is built.
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131362049);
        if (subtitleText != null) {
            missingId = 2131362210;
            // The two FrameLayouts are only checked for presence; they are not passed to
            // TourItemBinding.
            if ((FrameLayout) ViewBindings.findChildViewById(view, 2131362210) != null) {
                missingId = 2131362217;
                ImageView dgLanguageIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362217);
                if (dgLanguageIcon != null) {
                    missingId = 2131362274;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362274);
                    if (titleText != null) {
                        missingId = 2131362292;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362292);
                        if (imageView != null) {
                            missingId = 2131362434;
                            if ((FrameLayout) ViewBindings.findChildViewById(view, 2131362434) != null) {
                                missingId = 2131362435;
                                ImageView dlLanguageIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362435);
                                if (dlLanguageIcon != null) {
                                    missingId = 2131362889;
                                    RelativeLayout backgroundLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362889);
                                    if (backgroundLayout != null) {
                                        missingId = 2131362918;
                                        TextView typeText = (TextView) ViewBindings.findChildViewById(view, 2131362918);
                                        if (typeText != null) {
                                            missingId = 2131362944;
                                            ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362944);
                                            if (arrowIcon != null) {
                                                missingId = 2131362946;
                                                ImageView bottomTriangle = (ImageView) ViewBindings.findChildViewById(view, 2131362946);
                                                if (bottomTriangle != null) {
                                                    // The root view is cast to LinearLayout, so the
                                                    // inflated layout's root must be one.
                                                    TourItemBinding binding = new TourItemBinding((LinearLayout) view,
                                                            subtitleText, dgLanguageIcon, titleText, imageView,
                                                            dlLanguageIcon, backgroundLayout, typeText, arrowIcon,
                                                            bottomTriangle);
                                                    // Stored here because binding has no other access to
                                                    // a Context. Each new holder overwrites it with the
                                                    // parent's context.
                                                    context = parent.getContext();

                                                    TourViewHolder viewHolder = new TourViewHolder(binding);
                                                    return viewHolder;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. getResourceName turns the id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns TourViewHolder instances.
        TourViewHolder holder = (TourViewHolder) viewHolder;

        // For tours without the special tour code, show the icon of the current language
        // when the tour is the first one or is active for that language.
        if (!Intrinsics.areEqual(tours.get(position).getType(), specialTourCode)) {
            // Position 0 gets the icon even when its tour is not active. Only the languages dl and
            // dg have icons; for any other current language, nothing changes.
            if (position == TourViewHolder.FIRST_POSITION || tours.get(position).isTourActive(currentLanguage)) {
                if (Intrinsics.areEqual(currentLanguage, LanguageUtils.Companion.AppLanguageCodes.dl.toString())) {
                    holder.binding.dlLanguageIcon.setVisibility(View.VISIBLE);
                } else if (Intrinsics.areEqual(currentLanguage, LanguageUtils.Companion.AppLanguageCodes.dg.toString())) {
                    holder.binding.dgLanguageIcon.setVisibility(View.VISIBLE);
                }
            }
        }

        // Here choice1 must match the type name exactly, while the arrow and background checks
        // further down lower-case choice1 first.
        if (Intrinsics.areEqual(tours.get(position).choice1, TourTypes.special.toString())) {
            holder.binding.typeText.setText(context.getResources().getString(R.string.special_tour_title));
            ((Number) tourColors.get(2)).intValue();
        } else if (Intrinsics.areEqual(tours.get(position).choice1, TourTypes.permanent.toString())) {
            holder.binding.typeText.setText(context.getResources().getString(
                    R.string.permanent_tour_title
            ));
            int color = tourColors.get(1);
        }
        else {
            // Tours that are neither special nor permanent by choice1 get no type text, and their
            // title and type are logged.
            holder.binding.typeText.setText("");
            R7.a_2 AppLogger = R7.c_2.a;
            AppLogger.m("newVersion");
            AppLogger.b("tour title = " + tours.get(position).getTitle() + " & tour.type = " + tours.get(position).getType());

            Integer tourColor = tourColors.get(0);
            if (Intrinsics.areEqual(tours.get(position).getType(), specialTourCode)) {
                tourColor = tourColors.get(2);
            }
            tourColor.intValue();
        }

        try {
            // Titles may contain the two characters backslash and n. Each such pair becomes a real
            // line break, so "Old\nTown" shows on two lines. A null title clears the text.
            String title = tours.get(position).getTitle();
            holder.binding.titleText.setText(
                    title != null
                            ? StringsKt.replace(
                                    title,
                                    "\\n",
                                    System.lineSeparator(),
                                    false
                            )
                            : null
            );
        } catch (Exception e) {
            // Any exception while reading or setting the title is logged, and binding goes on, so
            // the rest of the row is still filled.
            R7.a_2 AppLogger = R7.c_2.a;
            AppLogger.m(TourAdapter.class.getSimpleName());
            AppLogger.d("error in getting title: most probably user has returned to tourselection menu via pressing back continuously: e = " + e);
        }


        // A null subtitle is shown as an empty string, which also clears text from an earlier
        // bind.
        holder.binding.subtitleText.setText(tours.get(position).getSubtitle() != null ? tours.get(position).getSubtitle() : "");


        R7.a_2 AppLogger2 = R7.c_2.a;
        AppLogger2.m("newVersion");
        AppLogger2.b("tours[position].imageFile = " + tours.get(position).getImageFile());
        // Used only for the log lines; the URL is built again below for the actual load.
        String fullUrlForLog;
        if (tours.get(position).getImageFile() == null) {
            fullUrlForLog = "NULL!";
        }
        else {
            fullUrlForLog = SharedPreferencesUtil.Companion.buildContentUrl(tours.get(position).getImageFile().getHref(), downloadMode);
        }

        AppLogger2.m("newVersion");
        AppLogger2.b("SharedPreferencesUtil.getFullPathUrl(\n                        tours[position].imageFile.href,\n                        downloadMode\n                    ) = " + fullUrlForLog);

        AppLogger2.m("newVersion");
        AppLogger2.b("downloadMode = " + downloadMode);

        // Load the cover image only when the tour has one.
        if (tours.get(position).getImageFile() != null) {
            // The URL is built from the image file's href and the current downloadMode, the same
            // way as for the log line above.
            G_2 request = A_2.d()
                    .e(
                            SharedPreferencesUtil.Companion.buildContentUrl(tours.get(position).getImageFile().getHref(), downloadMode)
                    );
            request.d = true;
            request.a();
            request.d(R.drawable.ic_ikona_mifo);
            request.c(holder.binding.imageView, null);
            // The first tour falls back to a default image when it has no cover.
        } else if (position == TourViewHolder.FIRST_POSITION) {
            // Other rows without an image get no fallback.
            holder.binding.imageView.setImageResource(R.drawable.ic_mifo);
        } else {
            // Cancelling first stops an image request started earlier for this view from filling
            // it after it has been cleared.
            Picasso.get().cancelRequest(holder.binding.imageView);
            holder.binding.imageView.setImageDrawable(null);
        }

        View background = holder.binding.backgroundLayout;
        ImageView arrowIcon = holder.binding.arrowIcon;

        // The first element hides its arrow and uses the first tour color.
        if (position == TourViewHolder.FIRST_POSITION) {
            // Row 0 is even, so the odd-row block below never makes its arrow visible again.
            arrowIcon.setVisibility(View.GONE);
            background.setBackgroundColor(context.getColor(tourColors.get(0).intValue()));
        }
        else {
            // Only reached for position 1 or higher, so position - 1 is a valid index. The arrow
            // takes the special color when the tour above is special by choice1; otherwise its
            // tint is left unchanged.
            String previousChoice = tours.get(position - 1).choice1;
            // Locale.ROOT keeps the lower-casing independent of the device language.
            String previousType = previousChoice != null ? previousChoice.toLowerCase(Locale.ROOT) : null;
            if (Intrinsics.areEqual(previousType, TourTypes.special.toString())) {
                arrowIcon.setImageTintList(
                        ColorStateList.valueOf(context.getColor(tourColors.get(2)))
                );
            }
        }
        // Odd rows show the arrow mirrored.
        if (position % 2 == 1) {
            // Example: position 3 shows the arrow flipped horizontally, while even positions above
            // 0 leave its visibility unchanged.
            arrowIcon.setVisibility(View.VISIBLE);
            arrowIcon.setScaleX(-1);
        }

        String currentChoice = tours.get(position).choice1;
        String currentType = currentChoice != null ? currentChoice.toLowerCase(Locale.ROOT) : null;
        // Special means either choice1 lower-cased equals the special type name or getType()
        // equals specialTourCode. Such rows get the special background even at position 0,
        // replacing the first-row color set above.
        if (Intrinsics.areEqual(currentType, TourTypes.special.toString()) ||
                Intrinsics.areEqual(tours.get(position).getType(), specialTourCode)) {
            background.setBackgroundColor(context.getColor(tourColors.get(2)));
        }

        // Check if current item is a last one.
        if (position == (tours.size() - 1)) {
            // Show bottom triangle on the last item.
            ImageView bottomTriangle = holder.binding.bottomTriangle;
            // In a list with a single tour, row 0 is both first and last, so it shows this
            // triangle.
            bottomTriangle.setVisibility(View.VISIBLE);

            // setOnClickListener replaces any listener set by an earlier bind of this row.
            bottomTriangle.setOnClickListener(new MultiClickListener(position, 0, this));

            String lastChoice = tours.get(position).choice1;
            String lastType = lastChoice != null ? lastChoice.toLowerCase(Locale.ROOT) : null;

            if (Intrinsics.areEqual(lastType, TourTypes.special.toString())
                    || (Intrinsics.areEqual(tours.get(position).getType(), specialTourCode))
            ) {
                // Uses the same special test as the background above.
                bottomTriangle.setImageTintList(
                        ColorStateList.valueOf(context.getColor(tourColors.get(2)))
                );
            }
        }

        // The second row tints its arrow with the first tour color.
        if (position == 1) {
            // Runs after the odd-row block, so row 1 ends with a visible, mirrored arrow filtered
            // with the first tour color.
            arrowIcon.setColorFilter(context.getColor(tourColors.get(0)));
        }
    }

    /**
     * Retrieves list's given position color id.
     *
     * @param position in a list of tours.
     * @return current position related color id.
     */
    public int getTourColor(int position) {
        // Checks run in order: choice1 special gives index 2, choice1 permanent gives 1, then
        // getType() equal to specialTourCode gives 2, and anything else gives 0. Example: choice1
        // "permanent" with type "3" and specialTourCode "3" returns the permanent color, because
        // choice1 is checked first. The result is a resource id, not a resolved color.
        if (Intrinsics.areEqual(tours.get(position).choice1, TourTypes.special.toString())) {
            return tourColors.get(2).intValue();
        }
        if (Intrinsics.areEqual(tours.get(position).choice1, TourTypes.permanent.toString())) {
            return tourColors.get(1).intValue();
        }
        return (Intrinsics.areEqual(tours.get(position).getType(), specialTourCode))
                ? tourColors.get(2) : tourColors.get(0);
    }
}
