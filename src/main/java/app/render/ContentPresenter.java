/*
 * A view model that starts in an idle render state and ties its subscriptions to its own lifetime:
 * disposables is disposed in onCleared, after the base class has run its own clean-up. getReducer
 * returns a new Reducers on every call. handleAction only casts the incoming action to LoadState
 * and checks it for null. The constructor also builds a fixed map from integer codes to resource
 * ids and sets both indexes to -1.
 */
package app.render;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function2;
import app.lifecycle.queue.Action;
import app.state.LoadState;
import app.state.ViewState;
import app.download.tasks.Reducers;

import com.zallanex.jmb.RenderState;
import com.torrivio.ngcontentmanager.NGContentManager;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import net.garrovan.raptor.RaptorViewModel;

public final class ContentPresenter extends RaptorViewModel {
    public final NGContentManager contentManager;
    public final CompositeDisposable disposables;
    /**
     * The constructor sets this to -1 instead of leaving it at the int default of 0.
     */
    public int currentIndex;
    public int pendingIndex;
    /**
     * Insertion-ordered map that starts empty; it is not final, so the whole map can be replaced.
     */
    public LinkedHashMap entries;
    /**
     * Iterates in first-insertion order, and adding a key again does not change that order.
     */
    public final LinkedHashSet activeKeys;
    // code -> resource id
    public final Map<Integer, Integer> resourceIds;
    /**
     * The constructor leaves lastKey and label null.
     */
    public String lastKey;
    public String label;
    public static final int NONE = 0;

    public ContentPresenter(NGContentManager contentManager, Context context) {
        // Java requires the super call first, so the initial ViewState is built before the null
        // checks below run.
        super(new ViewState(RenderState.idle, null, null, 6, null));

        Intrinsics.checkNotNull(contentManager, "contentManager");
        Intrinsics.checkNotNull(context, "context");
        this.contentManager = contentManager;
        this.entries = new LinkedHashMap();
        this.currentIndex = -1;
        this.pendingIndex = -1;
        this.activeKeys = new LinkedHashSet();
        this.disposables = new CompositeDisposable();
        // mapOf returns a read-only map in the listed order; a code that is not listed, such as
        // 190, gives null from get.
        this.resourceIds = MapsKt.mapOf(
            new Pair(111, 2132017399),
            new Pair(112, 2132017400),
            new Pair(113, 2132017401),
            new Pair(114, 2132017402),
            new Pair(170, 2132017403),
            new Pair(180, 2132017404),
            new Pair(184, 2132017405),
            new Pair(185, 2132017406),
            new Pair(191, 2132017408),
            new Pair(192, 2132017409),
            new Pair(199, 2132017410),
            new Pair(201, 2132017411),
            new Pair(202, 2132017412),
            new Pair(203, 2132017413),
            new Pair(204, 2132017414),
            new Pair(205, 2132017415),
            new Pair(206, 2132017416),
            new Pair(207, 2132017417),
            new Pair(208, 2132017418),
            new Pair(209, 2132017419),
            new Pair(210, 2132017420),
            new Pair(211, 2132017421),
            new Pair(299, 2132017425),
            new Pair(301, 2132017426),
            new Pair(302, 2132017427),
            new Pair(303, 2132017428),
            new Pair(304, 2132017429),
            new Pair(305, 2132017430),
            new Pair(306, 2132017431),
            new Pair(307, 2132017432),
            new Pair(308, 2132017433),
            new Pair(309, 2132017434),
            new Pair(310, 2132017435),
            new Pair(399, 2132017437),
            new Pair(500, 2132017438),
            new Pair(501, 2132017439),
            new Pair(502, 2132017440),
            new Pair(503, 2132017441),
            new Pair(504, 2132017442),
            new Pair(505, 2132017443),
            new Pair(506, 2132017444),
            new Pair(507, 2132017445),
            new Pair(508, 2132017446),
            new Pair(510, 2132017447),
            new Pair(511, 2132017448),
            new Pair(512, 2132017449),
            new Pair(901, 2132017450),
            new Pair(902, 2132017451),
            new Pair(903, 2132017452),
            new Pair(904, 2132017453),
            new Pair(905, 2132017454),
            new Pair(906, 2132017455),
            new Pair(907, 2132017456),
            new Pair(908, 2132017457)
        );
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Once a CompositeDisposable is disposed, any later add to it disposes the added item at
        // once.
        this.disposables.dispose();
    }

    @Override
    public final Function2 getReducer() {
        return new Reducers(2);
    }

    @Override
    public final void handleAction(Action action) {
        // The cast runs before the null check: an action that is not a LoadState throws
        // ClassCastException, while null gets through the cast and then fails the check.
        Intrinsics.checkNotNull((LoadState) action, "action");
    }
}
