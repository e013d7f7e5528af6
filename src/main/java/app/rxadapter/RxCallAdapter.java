/*
 * Turns an ExecutableCall into the reactive type a caller asked for. adapt always starts from a
 * WrappedFlowable of kind 2 that executes the call, may wrap it once more, then picks an outer
 * type by checking useBackpressure, isNullable, isFlowable and isSingle in that order, so the
 * first flag set wins and with none set the Observable itself is returned.
 */
package app.rxadapter;

import app.http.ExecutableCall;
import app.http.ResponseAdapter;
import app.rxbridge.ObservableBackedFlowable;
import app.rxsources.CompletionSource;
import app.rxsources.ElementSource;
import app.rxsources.SingleElementSource;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureError;

import java.lang.reflect.Type;

public final class RxCallAdapter implements ResponseAdapter {
    public final boolean isAsync;
    public final boolean isFlowable;
    public final boolean isNullable;
    public final boolean isResult;
    public final boolean isSingle;
    public final Type responseType;
    public final boolean useBackpressure;

    public RxCallAdapter(Type responseType, boolean isAsync, boolean isResult, boolean useBackpressure, boolean isNullable, boolean isFlowable, boolean isSingle) {
        this.responseType = responseType;
        this.isAsync = isAsync;
        this.isResult = isResult;
        this.useBackpressure = useBackpressure;
        this.isNullable = isNullable;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
    }

    @Override
    public final Type getResponseType() {
        return this.responseType;
    }

    @Override
    public final Object adapt(ExecutableCall call) {
        WrappedFlowable wrappedFlowable;
        // Kind 2 copies and runs the call when subscribed; the other flags only add layers around
        // it.
        WrappedFlowable executeObservable = new WrappedFlowable(2, call);
        if (this.isAsync) {
            // isAsync is checked first, so when both it and isResult are set only the kind 1
            // wrapper is applied.
            wrappedFlowable = new WrappedFlowable(1, executeObservable);
        } else if (this.isResult) {
            // Kind 0 wraps the stream with InsetsObserver, which emits response bodies and signals
            // unsuccessful responses as HttpException.
            wrappedFlowable = new WrappedFlowable(0, executeObservable);
        } else {
            wrappedFlowable = executeObservable;
        }
        if (this.useBackpressure) {
            // The strategy is fixed at MISSING, so the switch returns the ObservableBackedFlowable
            // with no backpressure operator added.
            BackpressureStrategy backpressureStrategy = BackpressureStrategy.MISSING;
            Flowable flowable = new ObservableBackedFlowable(wrappedFlowable);
            switch (backpressureStrategy) {
                case DROP:
                    flowable = flowable.onBackpressureDrop();
                    break;
                case LATEST:
                    flowable = flowable.onBackpressureLatest();
                    break;
                case MISSING:
                    break;
                case ERROR:
                    flowable = new FlowableOnBackpressureError(flowable);
                    break;
                default:
                    flowable = flowable.onBackpressureBuffer();
                    break;
            }
            return flowable;
        }
        if (this.isNullable) {
            return new SingleElementSource(wrappedFlowable, null);
        }
        if (this.isFlowable) {
            return new ElementSource(wrappedFlowable);
        }
        if (this.isSingle) {
            return new CompletionSource(wrappedFlowable);
        }
        return wrappedFlowable;
    }
}
