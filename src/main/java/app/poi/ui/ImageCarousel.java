/*
 * Shows a list of image items in a ViewPager2 with an optional dot indicator. The caller fills the
 * items list after construction and then calls setupCarousel, which hands that same list to a new
 * ImageAdapter, sets it on the pager and links the indicator. ImageAdapter inflates one frame per
 * item through ImageViewHolder, loads each image with Picasso and, when enabled, attaches a click
 * listener. The constructor taking a mask and marker is the default-argument entry point that can
 * drop the indicator.
 */
package app.poi.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.navigation.h;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.menu.FontSizeClickListener;
import app.ui.binding.ImageFrameBinding;

import com.zallanex.jmb.poi.ui.ImageItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.relex.circleindicator.CircleIndicator3;

public final class ImageCarousel {
    public final ViewPager2 viewPager;
    public final CircleIndicator3 indicator; // Optional: Dots
    /**
     * The adapter created in setupCarousel holds this same list object, and the indicator decision
     * there reads its size at that moment.
     */
    public final ArrayList<ImageItem> items;  // Default: Empty list
    public final boolean circular;
    /**
     * Null until setupCarousel runs.
     */
    public ImageAdapter carouselAdapter;

    static {
        // The instance is created and dropped; CarouselDefaults holds no state.
        new CarouselDefaults(null);
    }

    public ImageCarousel(
            ViewPager2 viewpager2,                  // Required
            CircleIndicator3 indicator,   // Optional (default: null)
            boolean circular
    ) {
        Intrinsics.checkNotNullParameter(viewpager2, "viewpager2");
        viewPager = viewpager2;
        this.indicator = indicator;
        this.circular = circular;
        items = new ArrayList<>();
    }

    // Default-argument form: bit 2 of the mask leaves the indicator null
    public ImageCarousel(ViewPager2 viewpager2, CircleIndicator3 indicator, boolean circular, int mask,
            DefaultConstructorMarker marker) {
        this(viewpager2, (mask & 2) != 0 ? null : indicator, circular);
    }

    public static final class ImageAdapter extends RecyclerView.Adapter {
        public final List<ImageItem> imageItems;
        public final boolean clickEnabled;
        public boolean initialized;

        /**
         * Requires a non-null list, which it keeps by reference; clickEnabled decides in
         * onBindViewHolder whether items get a click listener.
         */
        public ImageAdapter(List<ImageItem> imageItems,boolean clickEnabled) {
            Intrinsics.checkNotNullParameter(imageItems, "imageItems");
            this.imageItems = imageItems;
            this.clickEnabled = clickEnabled;
            this.initialized = true;
            // animation options are built but the result is not kept
            h.a_2 navOptionsBuilder = new h.a_2();
            navOptionsBuilder.f = 2130772023;
            navOptionsBuilder.g = 2130772024;
            navOptionsBuilder.i = 2130772024;
            navOptionsBuilder.h = 2130772023;
            navOptionsBuilder.a();
        }

        @Override
        public int getItemCount() {
            return imageItems.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;

            // fit() sizes the request to the ImageView, and centerCrop fills it by cropping the
            // overflow; noFade shows the image without Picasso's fade-in.
            Picasso.get().load(this.imageItems.get(position).imageUri).fit()
                    .centerCrop().noFade().into(viewHolder.binding.image, null);

            String imageDescription = this.imageItems.get(position).description;
            viewHolder.binding.image.setContentDescription(imageDescription);

            // In setupCarousel this flag comes from the carousel's circular field.
            if (clickEnabled) {
                // the last argument selects the action of the shared listener
                FontSizeClickListener listener = new FontSizeClickListener(
                        ImageAdapter.this,
                        position,
                        viewHolder,
                        2
                );

                viewHolder.itemView.setOnClickListener(listener);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflated with attachToRoot false because the RecyclerView attaches item views
            // itself.
            View view = inflater.inflate(2131558529, parent, false);
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131362353);
            // Fails fast with the resource name instead of building a binding without its image.
            if (image == null) {
                String resourceName = view.getResources().getResourceName(2131362353);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageFrameBinding itemBinding = new ImageFrameBinding((FrameLayout) view, image);

            return new ImageViewHolder(itemBinding);
        }
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageFrameBinding binding;

        public ImageViewHolder(ImageFrameBinding itemBinding) {
            // The frame becomes itemView, which is where onBindViewHolder attaches the click
            // listener.
            super(itemBinding.frame);
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            binding = itemBinding;
        }
    }

    public static final class CarouselDefaults {

        public CarouselDefaults(DefaultConstructorMarker marker) {
        }

        // Empty companion object
    }

    // Main setup method
    public final void setupCarousel() {
        // Create adapter
        ImageAdapter carouselAdapter = new ImageAdapter(items, circular);
        // The adapter is set before the indicator is linked, so the indicator is attached to a
        // pager that already has its adapter.
        viewPager.setAdapter(carouselAdapter);
        this.carouselAdapter = carouselAdapter;

        // Auto-hide indicator if not needed
        if (items.size() <= 1 && indicator != null) {
            // With zero or one item the dots are hidden, yet the indicator is still linked below.
            indicator.setVisibility(View.GONE);
        }

        // Link indicator to ViewPager (if indicator exists)
        if (indicator != null) {
            indicator.setViewPager(viewPager);
        }
    }
}
