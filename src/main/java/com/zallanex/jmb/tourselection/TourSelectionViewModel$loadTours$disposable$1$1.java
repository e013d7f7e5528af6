/*
 * Coroutine body that builds a LoadToursCoroutine from the three captured values and runs it in
 * place. It returns Unit once run returns, and the scope and completion arguments are never used.
 */
package com.zallanex.jmb.tourselection;

import app.reducers.TourSelectionViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine TourListLoader starts: it loads the tours of the active-tour entries in the given
 * language.
 */
public final class TourSelectionViewModel$loadTours$disposable$1$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    /**
     * A raw List whose element type is not checked here; it is passed on to LoadToursCoroutine
     * unchanged.
     */
    public final List activeTours;
    public final TourSelectionViewModel viewModel;
    public final String language;

    public TourSelectionViewModel$loadTours$disposable$1$1(List activeTours, TourSelectionViewModel viewModel, String language, Continuation<? super Unit> completion) {
        this.activeTours = activeTours;
        this.viewModel = viewModel;
        this.language = language;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        new LoadToursCoroutine(activeTours, viewModel, language).run();
        return Unit.INSTANCE;
    }
}
