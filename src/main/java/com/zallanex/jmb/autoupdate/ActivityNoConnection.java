/*
 * Shows the no-connection screen: onCreate inflates activity_no_connection, requires its
 * no_connection_text label, wraps the LinearLayout root and the label in a LinearTextBinding and
 * sets it as content, and onStart then gives the label a ClickHandler tied to this activity.
 */
package com.zallanex.jmb.autoupdate;

import app.ui.ClickHandler;
import app.ui.binding.LinearTextBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallanex.jmb.R;
import com.zallanex.jmb.language.LangBaseActivity;

import n6.x_2;

public final class ActivityNoConnection extends LangBaseActivity {
    public static final int NO_CONNECTION_CODE = 0;
    public LinearTextBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_no_connection, null, false);
        TextView label = (TextView) x_2.z(view, R.id.no_connection_text);
        // Failing here names the missing id's resource rather than crashing later on a null label.
        if (label == null) {
            String rName = view.getResources().getResourceName(R.id.no_connection_text);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }
        // The cast requires the layout's root to be a LinearLayout.
        LinearLayout bindingRoot = (LinearLayout) view;
        binding = new LinearTextBinding(bindingRoot, label, 0);
        setContentView(bindingRoot);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The binding is set in onCreate, which always runs before onStart.
        TextView label = this.binding.label;
        label.setOnClickListener(new ClickHandler(4, this));
    }
}
