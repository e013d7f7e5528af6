/*
 * Inflates fragment_download, checks thirteen required views in a fixed nested order, then builds
 * a binding that passes the root and seven of those views to DownloadLayoutBinding and keeps
 * eleven in its own fields. The nesting keeps id on the view being checked, so the single throw at
 * the end names the first one missing. Field names give type and number, not the id, so the
 * constructor and inflate show which view each holds.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.binding.DownloadLayoutBinding;

import com.zallanex.jmb.R;
import com.zallanex.jmb.customviews.ViewPagerDisableScroll;

/**
 * Binding for fragment_download under the names DownloadFragment uses. It is a
 * DownloadLayoutBinding too, so the screen's listeners reach the same views under their names.
 */
public final class FragmentDownloadBinding extends DownloadLayoutBinding {
    /**
     * Holds R.id.noConnectionView; imageView2 holds R.id.downloadLogo.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    /**
     * Holds R.id.downloadButton; layout2 and layout3 hold R.id.downloadProgressLayout and
     * R.id.retryLayout.
     */
    public final Button layout1;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    /**
     * Holds R.id.streamChoiceButton; R.id.streamButton is in textView1, typed only as TextView, so
     * any TextView passes its cast.
     */
    public final Button layout4;
    public final TextView textView1;
    /**
     * textView4 to textView7 hold R.id.retryHint, R.id.downloadPercentText,
     * R.id.downloadStatusText and R.id.downloadChoiceText in that order.
     */
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;

    public FragmentDownloadBinding(FrameLayout rootView, ViewPagerDisableScroll viewPager,
                                   ImageView imageView1, ImageView imageView2, Button layout1,
                                   LinearLayout layout2, LinearLayout layout3, Button layout4,
                                   TextView textView1, TextView textView4, TextView textView5,
                                   TextView textView6, TextView textView7, ProgressBar loadingView) {
        // The superclass receives root, pager, imageView1, layout3, textView4, layout1, textView1
        // and the loading bar in its own order; imageView2, layout2, layout4 and textView5 to
        // textView7 are not passed to it, and this class has no field of its own for the pager and
        // the loading bar.
        super(rootView, viewPager, imageView1, layout3, textView4, layout1, textView1, loadingView);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.textView1 = textView1;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    /**
     * Throws NullPointerException naming the first required view the layout lacks.
     */
    public static FragmentDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view joins parent before any check, so a missing-view exception leaves it attached;
        // with attachToParent true, parent must be non-null.
        View view = inflater.inflate(R.layout.fragment_download, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id is set before each lookup and only read by the final throw, so a null at any step
        // falls out of the nesting with that id: if retryLayout is missing, the message names
        // R.id.retryLayout whatever else is missing after it.
        int id = R.id.downloadViewPager;
        // Casting a null result passes, so an absent view reaches the null check; a view of
        // another type throws ClassCastException instead.
        ViewPagerDisableScroll viewPager = (ViewPagerDisableScroll) n6.x_2.z(view, id);
        if (viewPager != null) {
            id = R.id.noConnectionView;
            ImageView imageView1 = (ImageView) n6.x_2.z(view, id);
            if (imageView1 != null) {
                id = R.id.downloadLogo;
                ImageView imageView2 = (ImageView) n6.x_2.z(view, id);
                if (imageView2 != null) {
                    id = R.id.downloadButton;
                    Button layout1 = (Button) n6.x_2.z(view, id);
                    if (layout1 != null) {
                        id = R.id.downloadProgressLayout;
                        LinearLayout layout2 = (LinearLayout) n6.x_2.z(view, id);
                        if (layout2 != null) {
                            id = R.id.retryLayout;
                            LinearLayout layout3 = (LinearLayout) n6.x_2.z(view, id);
                            if (layout3 != null) {
                                id = R.id.streamChoiceButton;
                                Button layout4 = (Button) n6.x_2.z(view, id);
                                if (layout4 != null) {
                                    id = R.id.streamButton;
                                    TextView textView1 = (TextView) n6.x_2.z(view, id);
                                    if (textView1 != null) {
                                        id = R.id.retryHint;
                                        TextView textView4 = (TextView) n6.x_2.z(view, id);
                                        if (textView4 != null) {
                                            id = R.id.downloadPercentText;
                                            TextView textView5 = (TextView) n6.x_2.z(view, id);
                                            if (textView5 != null) {
                                                id = R.id.downloadStatusText;
                                                TextView textView6 = (TextView) n6.x_2.z(view, id);
                                                if (textView6 != null) {
                                                    id = R.id.downloadChoiceText;
                                                    TextView textView7 = (TextView) n6.x_2.z(view, id);
                                                    if (textView7 != null) {
                                                        // The loading bar is checked last and is handed only
                                                        // to the superclass.
                                                        id = R.id.loadingView;
                                                        ProgressBar loadingView = (ProgressBar) n6.x_2.z(view, id);
                                                        if (loadingView != null) {
                                                            // The root must be a FrameLayout; this cast runs
                                                            // only after all thirteen lookups succeeded.
                                                            return new FragmentDownloadBinding((FrameLayout) view, viewPager, imageView1, imageView2, layout1, layout2, layout3, layout4, textView1, textView4, textView5, textView6, textView7, loadingView);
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
            }
        }
        // Reached only from a null lookup; getResourceName turns the stored id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
