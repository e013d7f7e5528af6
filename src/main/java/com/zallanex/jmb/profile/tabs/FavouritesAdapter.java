/*
 * Shows favourite stations in a RecyclerView, one card per station with an image, a code/title
 * text and an unlike button. The stations list is shared state: getItemCount and onBindViewHolder
 * read it, setStations replaces it from a ScreenState, and PoiClickAction and UnlikeClickListener
 * read or remove entries by the position captured at bind time. After a replacement,
 * refreshEmptyState shows or hides the host fragment's empty text. onCreateViewHolder inflates
 * each row and throws if the layout lacks a required child.
 */
package com.zallanex.jmb.profile.tabs;

import app.runnable.StringFormat;

import app.di2.TourNavigator;

import Q3.PoiItemBinding;

import android.content.Context;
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

import kotlin.jvm.internal.Intrinsics;

import com.zallanex.jmb.R;
import com.zallanex.jmb.download.DownloadMode;
import com.zallanex.jmb.utils.SharedPreferencesUtil;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;
import com.squareup.picasso.A_2;
import com.squareup.picasso.G_2;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.queue.State;
import app.state2.ScreenState;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

import v4.FavouritesHost;
import v4.PoiClickListener;

public final class FavouritesAdapter extends RecyclerView.Adapter {
    /**
     * Passed with every image path to buildContentUrl when a row is bound.
     */
    public final DownloadMode downloadMode;

    /**
     * May be null; in that case the removal callback and the empty-text toggle are skipped.
     */
    public final FavouritesHost favouritesFragment;
    public final String logTag;
    public final PoiClickListener poiClickListener;
    /**
     * The constructor keeps the caller's list object, while setStations swaps in a copy.
     * UnlikeClickListener removes entries from this list in place.
     */
    public List stations;

    public static final class PoiViewHolder extends RecyclerView.ViewHolder {
        public final PoiItemBinding binding;

        public PoiViewHolder(PoiItemBinding poiItemBinding) {
            super(poiItemBinding.root);
            Intrinsics.checkNotNullParameter(poiItemBinding, "binding");

            this.binding = poiItemBinding;
        }
    }

    /**
     * context and tourNavigator are checked for null but not kept; favouritesHost is the only
     * argument allowed to be null.
     */
    public FavouritesAdapter(Context context, List items, PoiClickListener poiClickListener, DownloadMode downloadMode, FavouritesHost favouritesHost, TourNavigator tourNavigator) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(poiClickListener, "onPoiClickedListener");
        Intrinsics.checkNotNullParameter(downloadMode, "mode");
        Intrinsics.checkNotNullParameter(tourNavigator, "tourStatusService");

        this.stations = items;
        this.poiClickListener = poiClickListener;
        this.downloadMode = downloadMode;

        this.favouritesFragment = favouritesHost;
        this.logTag = "LIKE/DISLIKE";
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.stations.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns PoiViewHolder.
        PoiViewHolder poiViewHolder=(PoiViewHolder) viewHolder;
        NGStation station=(NGStation) this.stations.get(i);
        A_2 picasso=A_2.d();
        SharedPreferencesUtil.Companion companion=SharedPreferencesUtil.companion;
        String mainImagePath=station.getMainImagePath();
        Intrinsics.checkNotNullExpressionValue(mainImagePath,"getMainImagePath(...)");
        companion.getClass();
        // The station's main image path is combined with downloadMode by buildContentUrl before
        // the request is made.
        G_2 requestCreator=picasso.e(SharedPreferencesUtil.Companion.buildContentUrl(mainImagePath,this.downloadMode));
        requestCreator.d=true;
        requestCreator.a();
        requestCreator.c=true;

        requestCreator.d(R.drawable.placeholder);
        PoiItemBinding poiItemBinding=poiViewHolder.binding;
        requestCreator.c(poiItemBinding.imageView,null);


        String code=station.getCode();
        String title=station.getTitle();
        if(title != null)
        {
            String lineSeparator=System.lineSeparator();
            Intrinsics.checkNotNullExpressionValue(lineSeparator,"lineSeparator(...)");

            // The literal text backslash followed by n in a title becomes the platform line
            // separator, so a title stored as Old Hall\nEast shows on two lines.
            title=StringsKt.replace(title,"\\n",lineSeparator,false);
        }
        // Code and title go to StringFormat.join with " / " between them, and the title may still
        // be null at this point.
        String join=StringFormat.join(code," / ",title);
        TextView textView=poiItemBinding.titleView;
        textView.setText(join);
        int density=DisplayMetrics.DENSITY_DEVICE_STABLE;
        // Only devices whose stable density is between 500 and 599 dpi get 19sp text; all others
        // keep the layout's size.
        if(500 <= density&&density < 600)
            textView.setTextSize(19.0f);
        // Both listeners capture i at bind time, so they depend on rows being rebound after the
        // list changes, which the notify calls in setStations and UnlikeClickListener trigger.
        poiItemBinding.cardView.setOnClickListener(new PoiClickAction(this,i));
        poiItemBinding.unlikeButton.setOnClickListener(new UnlikeClickListener(this,i,station));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item,parent,false);
        ConstraintLayout constraintLayout=(ConstraintLayout) view;
        // i holds the ID currently being checked, so the exception names the first missing child.
        // For example, if titleView is absent, the message ends with its resource name.
        int i = R.id.box;
        // box, itemContent and middleGuideline are only checked for presence and not kept. The
        // root layout is passed to the binding twice.
        if(((LinearLayout) ViewBindings.findChildViewById(view,R.id.box)) != null)
        {
            i=R.id.itemContent;
            if(((LinearLayout) ViewBindings.findChildViewById(view,R.id.itemContent)) != null)
            {
                i=R.id.middleGuideline;
                if(((Guideline) ViewBindings.findChildViewById(view,R.id.middleGuideline)) != null)
                {
                    i=R.id.imageView;
                    ImageView imageView=(ImageView)ViewBindings.findChildViewById(view,R.id.imageView);
                    if(imageView != null)
                    {
                        i=R.id.unlikeButton;
                        ImageView imageView2=(ImageView)ViewBindings.findChildViewById(view,R.id.unlikeButton);
                        if(imageView2 != null)
                        {
                            i=R.id.titleView;
                            TextView textView=(TextView)ViewBindings.findChildViewById(view,R.id.titleView);
                            if(textView != null)
                                return new PoiViewHolder(new PoiItemBinding(imageView,imageView2,textView,constraintLayout,constraintLayout));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /** Shows the favourites of the tab's state; a state that holds none leaves the list as it is. */
    public final void setStations(State state) {
        List favourites = ((ScreenState) state).favouriteStations;
        if (favourites != null) {
            // Copied into a new ArrayList, so in-place removal by UnlikeClickListener only changes
            // the adapter's copy and not the state's list.
            this.stations = new ArrayList(favourites);
            notifyDataSetChanged();
            refreshEmptyState();
        }
    }

    /** The tab's empty text shows only while no favourite is listed. */
    public final void refreshEmptyState() {
        // The cast assumes the host is a FavouritesFragment.
        if (this.favouritesFragment != null) {
            ((FavouritesFragment) this.favouritesFragment).binding.emptyText.setVisibility(this.stations.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
