/*
 * Inflates fragment_admin_language, requires all eight button ids, then binds the LinearLayout
 * root, seven numbered buttons and the left button; a() hands out the root.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.zallanex.jmb.R;

/**
 * Admin language choice (fragment_admin_language): one button per visitor language.
 */
public final class FragmentAdminLanguageBinding implements C1.a_2 {
    public final LinearLayout root;
    /**
     * The number in each field name matches its layout id: activityButton1 holds
     * R.id.activityButton1, and so on up to activityButton7.
     */
    public final Button activityButton1;
    public final Button activityButton2;
    public final Button activityButton3;
    public final Button activityButton4;
    public final Button activityButton5;
    public final Button activityButton6;
    public final Button activityButton7;
    /**
     * Also cast to Button in inflate, so the view at R.id.activityImagebuttonLeft must be a Button
     * or a subclass of it, or ClassCastException follows.
     */
    public final Button activityImagebuttonLeft;

    public FragmentAdminLanguageBinding(LinearLayout root, Button activityButton1, Button activityButton2, Button activityButton3, Button activityButton4, Button activityButton5, Button activityButton6, Button activityButton7, Button activityImagebuttonLeft) {
        this.root = root;
        this.activityButton1 = activityButton1;
        this.activityButton2 = activityButton2;
        this.activityButton3 = activityButton3;
        this.activityButton4 = activityButton4;
        this.activityButton5 = activityButton5;
        this.activityButton6 = activityButton6;
        this.activityButton7 = activityButton7;
        this.activityImagebuttonLeft = activityImagebuttonLeft;
    }

    @Override
    public View a() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first required view the layout lacks.
     */
    public static FragmentAdminLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent before the checks below, so if one of them throws it stays
        // attached; a null parent with attachToParent true throws at addView.
        View view = inflater.inflate(R.layout.fragment_admin_language, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Order decides the message: with activityButton3 and activityImagebuttonLeft both absent,
        // the exception names activityButton3.
        int[] ids = {R.id.activityButton1, R.id.activityButton2, R.id.activityButton3, R.id.activityButton4, R.id.activityButton5, R.id.activityButton6, R.id.activityButton7, R.id.activityImagebuttonLeft};
        for (int id : ids) {
            if (n6.x_2.z(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // Each view is fetched again with findViewById once the checks have passed, and the root
        // must be a LinearLayout.
        return new FragmentAdminLanguageBinding((LinearLayout) view, (Button) view.findViewById(R.id.activityButton1), (Button) view.findViewById(R.id.activityButton2), (Button) view.findViewById(R.id.activityButton3), (Button) view.findViewById(R.id.activityButton4), (Button) view.findViewById(R.id.activityButton5), (Button) view.findViewById(R.id.activityButton6), (Button) view.findViewById(R.id.activityButton7), (Button) view.findViewById(R.id.activityImagebuttonLeft));
    }
}
