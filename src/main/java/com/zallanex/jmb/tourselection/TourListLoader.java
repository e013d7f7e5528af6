/*
 * Callback that receives the active tours as a List. It passes them, together with the view model
 * and the category given at construction, to kotlinx.coroutines.a_2.c along with the view model's
 * coroutineScope.
 */
package com.zallanex.jmb.tourselection;

import A5.b_2;

import app.reducers.TourSelectionViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import n6.E_2;

public final class TourListLoader implements b_2 {
    public final TourSelectionViewModel this$0;
    public final String $category;

    public TourListLoader(TourSelectionViewModel this$0, String str) {
        this.this$0 = this$0;
        this.$category = str;
    }

    @Override
    public final void accept(Object activeTours) {
        // A value that is not a List fails here with ClassCastException, and a null one fails the
        // check below.
        List list = (List) activeTours;
        Intrinsics.checkNotNullParameter(list, "activeTours1");
        TourSelectionViewModel viewModel = this.this$0;
        kotlinx.coroutines.a_2.c(viewModel.coroutineScope, E_2.c, new TourSelectionViewModel$loadTours$disposable$1$1(list, viewModel, this.$category, null), 2);
    }
}
