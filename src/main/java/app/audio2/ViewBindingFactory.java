/*
 * Builds typed view bindings for the layer screens. Each call inflates one layout for the
 * instance's viewType and attaches it to the parent only when asked. It then looks up each
 * required child in a fixed order and wraps them in the matching binding class. missingId is set
 * before every lookup, so a null result breaks to the single throw at the end with the ID of the
 * first missing child. Any viewType outside 0 to 4 takes the default layout.
 */
package app.audio2;

import app.ui.binding.ExternalLinkFragmentBinding;
import app.ui.binding.FrameRootBinding;
import app.ui.binding.PagerLayoutBinding;
import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.ScrollContentBinding;
import app.ui.binding.SwitcherPanelBinding;
import app.ui.binding.ViewPagerPanelBinding;
import app.ui.binding.WebItemBinding;
import app.ui.binding.WebPageBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.zallanex.jmb.accessibility.views.ScaleableTextView;

/**
 * Inflates and binds one of the layer layouts, chosen by {@code viewType}.
 */
public final class ViewBindingFactory<B> implements b6.q_2<LayoutInflater, ViewGroup, Boolean, B> {

    /**
     * Fixed at construction, so one factory instance always builds the same binding type.
     */
    public final int viewType;

    public ViewBindingFactory(final int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final Object d(final Object p0, final Object p1, final Object p2) {
        final LayoutInflater inflater = (LayoutInflater) p0;
        final ViewGroup parent = (ViewGroup) p1;
        final boolean attachToRoot = (Boolean) p2;
        View root;
        // ID reported when a required child view is missing
        int missingId;
        switch(this.viewType) {
            case 0: {
                // Inflating with attachToRoot false and adding the view by hand keeps the layout
                // root as the returned view instead of the parent, which the binding needs.
                root = inflater.inflate(2131558493, parent, false);
                if(attachToRoot) {
                    parent.addView(root);
                }

                missingId = 2131362375;
                final View id = n6.x_2.z(root, 2131362375);
                if(id == null) {
                    break;
                }

                final PlayerControlsBinding binding1 = PlayerControlsBinding.bind(id);
                missingId = 2131362376;
                final View id1 = n6.x_2.z(root, 2131362376);
                if((TextView) id1 == null) {
                    break;
                }

                missingId = 2131362377;
                final View id2 = n6.x_2.z(root, 2131362377);
                if(id2 == null) {
                    break;
                }

                // A child of an unexpected class throws ClassCastException here instead of the
                // missing-view error.
                final ScaleableTextView binding2 = (ScaleableTextView) id2;
                missingId = 2131362378;
                final View id3 = n6.x_2.z(root, 2131362378);
                if(id3 == null) {
                    break;
                }

                final ViewPager2 binding3 = (ViewPager2) id3;
                // This child ID is shared with cases 1 and 4 and the default, and each of them
                // binds it as a ScrollContentBinding.
                missingId = 2131362384;
                final View id4 = n6.x_2.z(root, 2131362384);
                if(id4 == null) {
                    break;
                }

                return new ViewPagerPanelBinding(binding1, ScrollContentBinding.bind(id4), (LinearLayout) root, binding3, binding2);
            }
            // Case 1 needs five children; the first is wrapped directly as a FrameRootBinding
            // instead of through a static bind method.
            case 1: {
                root = inflater.inflate(2131558495, parent, false);
                if(attachToRoot) {
                    parent.addView(root);
                }

                missingId = 2131362012;
                final View id = n6.x_2.z(root, 2131362012);
                if(id == null) {
                    break;
                }

                final FrameRootBinding frameRootBinding = new FrameRootBinding((FrameLayout) id, 1);
                missingId = 2131362374;
                final View id2 = n6.x_2.z(root, 2131362374);
                if(id2 == null) {
                    break;
                }

                final ScaleableTextView binding = (ScaleableTextView) id2;
                missingId = 2131362382;
                final View id3 = n6.x_2.z(root, 2131362382);
                if(id3 == null) {
                    break;
                }

                final TextSwitcher binding1 = (TextSwitcher) id3;
                missingId = 2131362383;
                final View id4 = n6.x_2.z(root, 2131362383);
                if(id4 == null) {
                    break;
                }

                final PlayerControlsBinding binding2 = PlayerControlsBinding.bind(id4);
                missingId = 2131362384;
                final View id5 = n6.x_2.z(root, 2131362384);
                if(id5 == null) {
                    break;
                }

                return new SwitcherPanelBinding((LinearLayout) root, frameRootBinding, binding, binding1, binding2, ScrollContentBinding.bind(id5));
            }
            // Case 2 has a ScrollView root and only plain views, with no nested bindings.
            case 2: {
                root = inflater.inflate(2131558496, parent, false);
                if(attachToRoot) {
                    parent.addView(root);
                }

                missingId = 2131362401;
                final View id = n6.x_2.z(root, 2131362401);
                if(id == null) {
                    break;
                }

                final TextView binding = (TextView) id;
                missingId = 2131362402;
                final View id2 = n6.x_2.z(root, 2131362402);
                if(id2 == null) {
                    break;
                }

                final ImageView binding2 = (ImageView) id2;
                missingId = 2131362403;
                final View id3 = n6.x_2.z(root, 2131362403);
                if(id3 == null) {
                    break;
                }

                return new ExternalLinkFragmentBinding((ScrollView) root, binding, binding2, (ScaleableTextView) id3);
            }
            // Case 3 holds the same kinds of children as case 0 apart from its plain TextView:
            // controls, scroll content, scalable text and a pager.
            case 3: {
                root = inflater.inflate(2131558498, parent, false);
                if(attachToRoot) {
                    parent.addView(root);
                }

                missingId = 2131362409;
                final View id2 = n6.x_2.z(root, 2131362409);
                if(id2 == null) {
                    break;
                }

                final PlayerControlsBinding binding1 = PlayerControlsBinding.bind(id2);
                missingId = 2131362410;
                final View id3 = n6.x_2.z(root, 2131362410);
                if(id3 == null) {
                    break;
                }

                final ScrollContentBinding binding2 = ScrollContentBinding.bind(id3);
                missingId = 2131362411;
                final View id4 = n6.x_2.z(root, 2131362411);
                if(id4 == null) {
                    break;
                }

                final ScaleableTextView binding3 = (ScaleableTextView) id4;
                missingId = 2131362412;
                final View id5 = n6.x_2.z(root, 2131362412);
                if(id5 == null) {
                    break;
                }

                return new PagerLayoutBinding(binding1, binding2, (LinearLayout) root, (ViewPager2) id5, binding3);
            }
            // Case 4 and the default have the same shape: scroll content, controls, an image,
            // scalable text and a WebView. Each has its own layout and, apart from the scroll
            // content, its own IDs.
            case 4: {
                root = inflater.inflate(2131558497, parent, false);
                if(attachToRoot) {
                    parent.addView(root);
                }

                missingId = 2131362384;
                final View id = n6.x_2.z(root, 2131362384);
                if(id == null) {
                    break;
                }

                final ScrollContentBinding binding = ScrollContentBinding.bind(id);
                missingId = 2131362405;
                final View id2 = n6.x_2.z(root, 2131362405);
                if(id2 == null) {
                    break;
                }

                final PlayerControlsBinding binding1 = PlayerControlsBinding.bind(id2);
                missingId = 2131362406;
                final View id3 = n6.x_2.z(root, 2131362406);
                if(id3 == null) {
                    break;
                }

                final ImageView binding2 = (ImageView) id3;
                missingId = 2131362407;
                final View id4 = n6.x_2.z(root, 2131362407);
                if(id4 == null) {
                    break;
                }

                final ScaleableTextView binding3 = (ScaleableTextView) id4;
                missingId = 2131362408;
                final View id5 = n6.x_2.z(root, 2131362408);
                if(id5 == null) {
                    break;
                }

                return new WebItemBinding((LinearLayout) root, binding, binding1, binding2, binding3, (WebView) id5);
            }
            // Reached for every viewType other than 0 to 4, negative values included.
            default: {
                root = inflater.inflate(2131558513, parent, false);
                if(attachToRoot) {
                    parent.addView(root);
                }

                missingId = 2131362384;
                final View id = n6.x_2.z(root, 2131362384);
                if(id == null) {
                    break;
                }

                final ScrollContentBinding scrollContentBinding = ScrollContentBinding.bind(id);
                missingId = 2131362413;
                final View id2 = n6.x_2.z(root, 2131362413);
                if(id2 == null) {
                    break;
                }

                final PlayerControlsBinding binding = PlayerControlsBinding.bind(id2);
                missingId = 2131362414;
                final View id3 = n6.x_2.z(root, 2131362414);
                if(id3 == null) {
                    break;
                }

                final ImageView binding1 = (ImageView) id3;
                missingId = 2131362415;
                final View id4 = n6.x_2.z(root, 2131362415);
                if(id4 == null) {
                    break;
                }

                final ScaleableTextView binding2 = (ScaleableTextView) id4;
                missingId = 2131362416;
                final View id5 = n6.x_2.z(root, 2131362416);
                if(id5 == null) {
                    break;
                }

                return new WebPageBinding((LinearLayout) root, scrollContentBinding, binding, binding1, binding2, (WebView) id5);
            }
        }

        // Reached only through a break, after every branch has inflated root, so root is always
        // assigned here. getResourceName turns the stored ID into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
