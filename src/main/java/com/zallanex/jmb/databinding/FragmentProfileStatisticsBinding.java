/*
 * Builds typed references to the profile statistics layout: inflate creates the view tree, the
 * constructor finds the empty-state text and the three included cards, and each card's nested
 * binding finds its four views inside that card. None of these lookups is checked. A missing id
 * inside a card leaves that field null, while a missing card id hands the card constructor a null
 * root, which then throws NullPointerException.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallanex.jmb.R;

/** Binding for fragment_profile_statistics: three statistics cards and the text shown when none has data. */
public final class FragmentProfileStatisticsBinding implements C1.a_2 {

    /** One included statistics_card: its container (hidden until it has data), the card, value and label. */
    public static final class StatisticsCardBinding {
        public final LinearLayout statisticsContainer;
        public final LinearLayout statisticsCard;
        public final TextView statisticsValue;
        public final TextView statisticsLabel;

        /**
         * Searches only below the given card root, so the same four ids resolve separately in each
         * of the three cards; root must be non-null.
         */
        public StatisticsCardBinding(View root) {
            this.statisticsContainer = root.findViewById(R.id.statisticsContainer);
            this.statisticsCard = root.findViewById(R.id.statisticsCard);
            this.statisticsValue = root.findViewById(R.id.statisticsValue);
            this.statisticsLabel = root.findViewById(R.id.statisticsLabel);
        }
    }

    public final LinearLayout root;
    public final TextView emptyStatisticsText;
    public final StatisticsCardBinding audioTimeCard;
    public final StatisticsCardBinding locationsCard;
    public final StatisticsCardBinding centuriesCard;

    public FragmentProfileStatisticsBinding(LinearLayout root) {
        this.root = root;
        this.emptyStatisticsText = root.findViewById(R.id.emptyStatisticsText);
        this.audioTimeCard = new StatisticsCardBinding(root.findViewById(R.id.audioTimeCard));
        this.locationsCard = new StatisticsCardBinding(root.findViewById(R.id.locationsCard));
        this.centuriesCard = new StatisticsCardBinding(root.findViewById(R.id.centuriesCard));
    }

    public static FragmentProfileStatisticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_profile_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new FragmentProfileStatisticsBinding((LinearLayout) root);
    }

    @Override
    public View a() {
        // Returns the same root the constructor received.
        return root;
    }
}
