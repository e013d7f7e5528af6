/*
 * Binds a list of NGStation items to rows that show the station's image, code and title. Each row
 * is inflated and checked for its required child views. It is then bound with a click action, a
 * selected indicator for the station held in the navigator's loadingLive, and a dimmed look when
 * the station's id is in pendingStations. StationClickAction reads items, poiClickListener and
 * logTag back from this adapter.
 */
package app.tour.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.TourNavigator;
import app.runnable.StringFormat;
import app.ui.binding.StationItemBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanex.jmb.download.DownloadMode;
import com.zallanex.jmb.utils.SharedPreferencesUtil;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;
import com.squareup.picasso.A_2;
import com.squareup.picasso.G_2;

import java.util.List;

import kotlin.text.StringsKt;
import v4.PoiClickListener;

public final class StationAdapter extends RecyclerView.Adapter {
    /**
     * Tag under which StationClickAction logs clicks and click errors.
     */
    public final String logTag = "LIKE/DISLIKE";
    public List<NGStation> items;
    public final PoiClickListener poiClickListener;
    public final DownloadMode mode;
    public final TourNavigator tourStatusService;

    public StationAdapter(Context context, List<NGStation> items, PoiClickListener onPoiClickedListener, DownloadMode mode, TourNavigator tourStatusService) {
        super();
        this.items = items;
        this.poiClickListener = onPoiClickedListener;
        this.mode = mode;
        this.tourStatusService = tourStatusService;
    }

    // item count
    @Override
    public final int getItemCount() {
        return items.size();
    }

    // creates the view holder; reports the first required child view that is missing
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558538, parent, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // missingId always holds the ID currently being looked up. The checks run in a fixed order
        // and stop at the first null, so the exception names the first absent view.
        int missingId = 2131362181;
        LinearLayout selectedIndicator = (LinearLayout) ViewBindings.findChildViewById(view, 2131362181);
        if (selectedIndicator != null) {
            missingId = 2131362253;
            if ((Guideline) ViewBindings.findChildViewById(view, 2131362253) != null) {
                missingId = 2131362327;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362327);
                if (imageView != null) {
                    missingId = 2131362882;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131362882);
                    if (titleView != null) {
                        StationItemBinding binding = new StationItemBinding(root, root, selectedIndicator, imageView, titleView);
                        return new viewHolder(binding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // binds the station at the given position
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        viewHolder stationHolder = (viewHolder) holder;
        int density = DisplayMetrics.DENSITY_DEVICE_STABLE;
        StationItemBinding binding = stationHolder.binding;
        // Only screens with a stable density from 500 up to 599 dpi get a 19sp title; all others
        // keep the layout's size.
        if (500 <= density && density < 600) {
            binding.titleView.setTextSize(19.0F);
        }

        NGStation it = (NGStation) this.items.get(position);
        A_2 picasso = A_2.d();
        String mainImagePath = it.getMainImagePath();
        G_2 request = picasso.e(SharedPreferencesUtil.Companion.buildContentUrl(mainImagePath, this.mode));
        request.d = true;
        request.a();
        request.c = true;
        request.d(2131231038);
        request.c(binding.imageView, null);
        String code = it.getCode();
        String title = it.getTitle();
        String displayTitle;
        if (title != null) {
            String separator = System.lineSeparator();
            // Titles store line breaks as the two characters backslash and n. Each such pair is
            // replaced, case-sensitively, with the system line separator, so a stored "A\nB" shows
            // on two lines. A null title stays null.
            displayTitle = StringsKt.replace(title, "\\n", separator, false);
        } else {
            displayTitle = null;
        }

        binding.titleView.setText(StringFormat.join(code, " / ", displayTitle));
        // The action captures this bind-time position and looks the station up again when the
        // click fires.
        binding.container.setOnClickListener(new StationClickAction(this, position));
        // station currently held by the tour service
        NGStation current = (NGStation) this.tourStatusService.loadingLive.getValue();
        View indicator = binding.selectedIndicator;
        // Both branches set visibility because rows are recycled; INVISIBLE still keeps the
        // indicator's space.
        if (current != null && it.getId() == current.getId()) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.INVISIBLE);
        }

        boolean pending = this.tourStatusService.pendingStations.contains(it.getId());
        ImageView imageView = binding.imageView;
        View root = binding.root;
        // Pending stations are drawn at half opacity with a translucent grey filter over the
        // image. The else branch restores full opacity and clears the filter so a recycled row
        // does not keep the dimmed look.
        if (pending) {
            root.setAlpha(0.5F);
            imageView.setColorFilter(Color.argb(150, 200, 200, 200));
        } else {
            root.setAlpha(1.0F);
            imageView.setColorFilter(null);
        }

    }

    /**
     * Keeps the row binding so onBindViewHolder reaches the child views without looking them up
     * again; the item view is the binding's root.
     */
    public static final class viewHolder extends RecyclerView.ViewHolder {
        public final StationItemBinding binding;

        public viewHolder(StationItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
