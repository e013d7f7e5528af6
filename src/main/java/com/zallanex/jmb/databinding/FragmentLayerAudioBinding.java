/*
 * Inflates fragment_layer_audio and resolves four required children in array order. Two of them
 * are wrapped in their own sub-bindings: PlayerControlsBinding for the player and
 * ScrollContentBinding for the text panel. a() returns the LinearLayout root.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.ScrollContentBinding;
import com.zallanex.jmb.R;

/** Audio layer: title, station image, the layer player and its text panel, in a LinearLayout root. */
public final class FragmentLayerAudioBinding implements C1.a_2 {
    public final LinearLayout root;
    public final TextView text;
    public final ImageView image;
    /**
     * Holds a sub-binding built by PlayerControlsBinding.bind on the looked-up view, not the raw
     * view.
     */
    public final PlayerControlsBinding layerExperienceAudioplayer;
    public final ScrollContentBinding layerExpandableText;

    public FragmentLayerAudioBinding(LinearLayout root, TextView text, ImageView image, PlayerControlsBinding layerExperienceAudioplayer, ScrollContentBinding layerExpandableText) {
        this.root = root;
        this.text = text;
        this.image = image;
        this.layerExperienceAudioplayer = layerExperienceAudioplayer;
        this.layerExpandableText = layerExpandableText;
    }

    @Override
    public View a() {
        return root;
    }

    /** Inflates fragment_layer_audio; throws NullPointerException naming the first view it lacks. */
    public static FragmentLayerAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_layer_audio, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Indices 0 to 3 line up with the constructor call below: text, image, then the two views
        // passed to the sub-binding bind methods.
        int[] ids = {R.id.text, R.id.image, R.id.layer_experience_audioplayer, R.id.layer_expandable_text};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Every id is checked for null before any sub-binding is built, so neither bind method
            // runs while a required view is absent.
            views[i] = n6.x_2.z(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentLayerAudioBinding((LinearLayout) view, (TextView) views[0], (ImageView) views[1], PlayerControlsBinding.bind(views[2]), ScrollContentBinding.bind(views[3]));
    }
}
