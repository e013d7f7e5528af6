/*
 * Builds RxJava pipelines for service calls. requestIo subscribes the upstream on the IO scheduler
 * from SchedulerProvider, passes it through the transformer from apiErrorTransformer, and wraps
 * any non-Observable result so callers always get an Observable. mapToApiError turns a throwable
 * into a source that emits it as an error. wrapErrorSource flat-maps a source with a LazyFactory
 * mapper.
 */
package com.torrivio.ngcontentmanager.utils;

import app.lazy.LazyFactory;

import app.ui.search.DispatchingCallback;

import com.torrivio.ngcontentmanager.utils.schedulers.SchedulerProvider;

import app.rx.Preconditions;
import app.rx.ValueCallable;

import app.rx.operators.ObservableError;
import app.rx.operators.ObservableFlatMap;
import app.rx.operators.ObservableWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;

import retrofit2.HttpException;

public class RxServiceComposer {
    /**
     * HttpException and every other throwable get the same result: an ObservableError over a
     * ValueCallable holding e.
     */
    private static ObservableSource buildApiError(Throwable e) {
        if( e instanceof HttpException){
            Preconditions.requireNonNull(e, "exception is null");
            return new ObservableError(new ValueCallable(0, e));
        }else {
            Preconditions.requireNonNull(e, "exception is null");
            return new ObservableError(new ValueCallable(0, e));
        }

    }
    public static ObservableSource wrapErrorSource(ObservableSubscribeOn source){
        return wrapSource(source);
    }
    private static ObservableSource wrapSource(Observable source) {
        return new ObservableFlatMap(source, new LazyFactory(15), false);
    }
    /**
     * Static entry point that runs the private requestIo on the given composer.
     */
    public static ObservableSource composeIo(RxServiceComposer composer, Observable source) {
        return composer.requestIo(source);
    }

    public static ObservableSource mapToApiError(Throwable e) {
        return buildApiError(e);
    }
    private ObservableSource requestIo(Observable upstream) {
        // Subscribe on the IO scheduler, then apply the API error transformer
        Scheduler scheduler = SchedulerProvider.getInstance().io();
        // A null scheduler from the provider fails here, before any pipeline is built.
        Preconditions.requireNonNull(scheduler, "scheduler is null");
        ObservableSubscribeOn subscribed = new ObservableSubscribeOn(upstream, scheduler);
        ObservableTransformer transformer = this.apiErrorTransformer();
        Preconditions.requireNonNull(transformer, "composer is null");
        ObservableSource composed = transformer.apply(subscribed);
        Preconditions.requireNonNull(composed, "source is null");
        // An Observable result is returned as is; anything else is wrapped.
        return composed instanceof Observable ? (Observable) composed : new ObservableWrapper(composed);
    }

    /**
     * Each call returns a new LazyFactory transformer rather than a shared one.
     */
    public <T> ObservableTransformer apiErrorTransformer() {
        return new LazyFactory(14);
    }

    public <T> ObservableTransformer apiRequestTransformerIO() {
        // Each call creates a new DispatchingCallback that holds this composer.
        return new DispatchingCallback(7, this);
    }
}
