/*
 * Base fragment that gets its view binding from a factory the subclass supplies, and offers
 * guarded navigation. onCreateView calls the factory with the inflater, the container and false,
 * keeps the result in the public binding field, and returns the view from binding.a().
 */
package com.zallanex.jmb;

import C1.a_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<VB extends a_2> extends Fragment {
    public VB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        binding = (VB) getBindingFactory().invoke(inflater, container, false);

        // checkNotNull throws NullPointerException if the factory returned null, before
        // binding.a() is reached.
        Intrinsics.checkNotNull(binding);
        View view = binding.a();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    /**
     * onCreateView always passes false as the third argument, and the container it passes may be
     * null.
     */
    public abstract Function3<LayoutInflater, ViewGroup, Boolean, ?> getBindingFactory();

    /**
     * Navigates only when the current destination knows the action, so a second tap after the
     * screen has already left does nothing.
     */
    public void navigateSafely(NavDirections directions) {
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination current = navController.getCurrentDestination();
        // A null current destination also makes this call do nothing.
        if (current != null && current.getAction(directions.getActionId()) != null) {
            navController.navigate(directions);
        }
    }
}
