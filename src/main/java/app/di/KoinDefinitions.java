/*
 * Serves as a single class for two state reducers and many Koin dependency factories: each
 * instance stores an index, and e(obj, obj2) switches on it. Indexes 0 and 1 fold a change into a
 * MapState or TourScreenState, choosing the next RenderState by the change's type. Every other
 * index casts its arguments to Scope and ParametersHolder and calls one private static provider,
 * which resolves its collaborators by type through Scope.get and constructs a new object.
 * Providers null-check the ParametersHolder but never read it. The content manager, markdown
 * renderer and beacon controller providers do real setup work; the rest only wire constructor
 * arguments.
 */
package app.di;

import android.content.Context;
import android.widget.TextView;

import androidx.emoji2.text.C_2;

import app.admin.ContentSyncViewModel;
import app.audio2.AltAudioLayer;
import app.audio2.BaseAudioLayer;
import app.audio2.FilteredAudioLayer;
import app.audio2.GuidanceViewModel;
import app.audio2.HallOfFameViewModel;
import app.audio2.PlainAudioLayer;
import app.audio2.PlayerStateStore;
import app.data.KeypadViewModel;
import app.di2.AppModules;
import app.di2.LanguageReinitializer;
import app.di2.TourNavigator;
import app.download.tasks.ContentViewModel;
import app.filter.FilterViewModel;
import com.squareup.moshi.Moshi;
import app.menu.OnBoardingViewModel;
import app.navigation.FavouritesViewModel;
import app.reducers.TourSelectionViewModel;
import app.render.ContentPresenter;
import app.tour.ui.TourViewModel;
import app.ui.misc.SettingsViewModel;
import app.webgame.MoralQuizPresenter;

import b6.p_2;

import c7.o_2;

import com.kontakt.sdk.android.ble.configuration.ScanMode;
import com.zallanex.jmb.RenderState;
import com.zallanex.jmb.menu.optionsmenu.MenuSettings;
import com.zallanex.jmb.poi.POIViewModel;
import com.zallanex.jmb.poi.audioplayer.AudioPlayerManager;
import com.zallanex.jmb.utils.LanguageUtils;
import com.torrivio.ngcontentmanager.NGContentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import l.U0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import tourmap.ErrorChange;
import tourmap.IdleChange;
import tourmap.LoadingChange;
import tourmap.MapChange;
import tourmap.MapState;

import tour.load.state.TourLoadData;
import tour.load.state.TourScreenState;
import tour.load.state.TourState;

/**
 * State reducers and Koin definitions, selected by {@link #index}.
 */
public final class KoinDefinitions implements p_2 {
    /**
     * Fixed at construction and read on every call to e, so one instance always plays the same
     * role; a separate instance is needed for each reducer or definition.
     */
    public final int index;

    /**
     * No range check is made: 0 and 1 select reducers, 2 to 28 select specific providers, and
     * every other value, negatives included, ends in the POIViewModel provider.
     */
    public KoinDefinitions(int i) {
        this.index = i;
    }

    /**
     * Indexes 0 and 1 are reducers that take (state, change) and return the next state. Indexes 2
     * to 28 each build one dependency from the scope in obj. Any other index, including a negative
     * one, falls through to the POIViewModel definition.
     */
    @Override
    public final Object e(Object obj, Object obj2) {
        // Each branch casts before it null-checks, so an argument of the wrong type fails with
        // ClassCastException, while a null passes the cast and is then rejected by
        // checkNotNullParameter under the name state, change, $this$viewModel, $this$single or it.
        switch (this.index) {
            case 0:
                MapState mapState = (MapState) obj;
                MapChange change = (MapChange) obj2;
                int i = app.di.TourViewModel.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(mapState, "state");
                Intrinsics.checkNotNullParameter(change, "change");
                // Branches are tried in order and exactly one assigns mapState. For example, a
                // LoadingChange applied to a state in RenderState.idle returns
                // MapState.withRenderState(state, loadingData), so withRenderState alone decides
                // which other fields carry over.
                if (change instanceof LoadingChange) {
                    mapState = MapState.withRenderState(mapState, RenderState.loadingData);
                } else if (change instanceof MapChange.LoadedChange) {
                    RenderState renderState = RenderState.dataLoaded;
                    MapChange.LoadedChange loadedChange = (MapChange.LoadedChange) change;
                    Intrinsics.checkNotNullParameter(renderState, "renderState");
                    // Unlike the other branches, this one does not read the incoming state: the
                    // result is built only from the change's entries, station and key, so a
                    // LoadedChange fully replaces whatever the previous state held.
                    mapState = new MapState(renderState, loadedChange.entries, loadedChange.station, loadedChange.key);
                } else if (change instanceof ErrorChange) {
                    mapState = MapState.withRenderState(mapState, RenderState.loadError);
                } else {
                    // IdleChange is matched by equality with its INSTANCE rather than by type. Any
                    // MapChange that fails all four checks throws NoWhenBranchMatchedException, so
                    // a new MapChange type has to get its own branch here.
                    if (!change.equals(IdleChange.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    mapState = MapState.withRenderState(mapState, RenderState.idle);
                }
                return mapState;
            case 1:
                TourScreenState tourScreenState = (TourScreenState) obj;
                TourState change2 = (TourState) obj2;
                int i2 = TourSelectionViewModel.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(tourScreenState, "state");
                Intrinsics.checkNotNullParameter(change2, "change");
                boolean z = change2 instanceof TourLoadData;
                // The current tours are captured before branching so the loading and error
                // branches can carry them into the new state. Example: state (idle, [A, B]) plus a
                // TourLoadError gives (loadError, [A, B]), while a TourListLoaded holding [C]
                // gives (dataLoaded, [C]).
                List list = tourScreenState.tours;
                if (z) {
                    RenderState renderState2 = RenderState.loadingData;
                    Intrinsics.checkNotNullParameter(renderState2, "renderState");
                    Intrinsics.checkNotNullParameter(list, "tours");
                    return new TourScreenState(renderState2, list);
                } else if (change2 instanceof TourState.TourListLoaded) {
                    TourState.TourListLoaded tourListLoaded = (TourState.TourListLoaded) change2;
                    RenderState renderState3 = RenderState.dataLoaded;
                    Intrinsics.checkNotNullParameter(renderState3, "renderState");
                    List tours = tourListLoaded.tours;
                    Intrinsics.checkNotNullParameter(tours, "tours");
                    return new TourScreenState(renderState3, tours);
                } else if (!(change2 instanceof TourState.TourLoadError)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    RenderState renderState4 = RenderState.loadError;
                    Intrinsics.checkNotNullParameter(renderState4, "renderState");
                    Intrinsics.checkNotNullParameter(list, "tours");
                    return new TourScreenState(renderState4, list);
                }
            // From here on the switch only dispatches. Every provider null-checks the
            // ParametersHolder and then builds its object from the scope alone, so parameters
            // supplied at lookup have no effect on the result.
            case 2:
                return provideAltAudioLayer((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return provideFilteredAudioLayer((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return providePlainAudioLayer((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return provideMoralQuizPresenter((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return provideGuidanceViewModel((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return provideContentPresenter((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return provideTourNavigator((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return provideHallOfFameViewModel((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return provideTourViewModel((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return provideContentSyncViewModel((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return provideBaseAudioLayer((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return provideLanguageReinitializer((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return provideAudioPlayerManager((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return providePlayerStateStore((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return provideKeypadViewModel((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return provideContentViewModel((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return provideFavouritesViewModel((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return provideTourSelectionViewModel((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return provideOnBoardingViewModel((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return provideContentManager((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return provideMoshi((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return provideMarkdownRenderer((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return provideBeaconController((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return provideMenuSettings((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return provideSettingsViewModel((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return provideStationViewModel((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return provideFilterViewModel((Scope) obj, (ParametersHolder) obj2);
            default:
                return providePoiViewModel((Scope) obj, (ParametersHolder) obj2);
        }
    }

    private static final AltAudioLayer provideAltAudioLayer(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // AltAudioLayer, FilteredAudioLayer, PlainAudioLayer, MoralQuizPresenter,
        // GuidanceViewModel and HallOfFameViewModel are each built from the one value a6.a_2.h
        // returns for this scope, and each call creates a new instance.
        return new AltAudioLayer(a6.a_2.h($this$viewModel));
    }

    private static final FilteredAudioLayer provideFilteredAudioLayer(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FilteredAudioLayer(a6.a_2.h($this$viewModel));
    }

    private static final PlainAudioLayer providePlainAudioLayer(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PlainAudioLayer(a6.a_2.h($this$viewModel));
    }

    private static final MoralQuizPresenter provideMoralQuizPresenter(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MoralQuizPresenter(a6.a_2.h($this$viewModel));
    }

    private static final GuidanceViewModel provideGuidanceViewModel(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GuidanceViewModel(a6.a_2.h($this$viewModel));
    }

    private static final ContentPresenter provideContentPresenter(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates constructor arguments left to right, so NGContentManager is resolved
        // before a6.a_2.h is called. If the scope cannot resolve NGContentManager, get throws and
        // a6.a_2.h is never reached.
        return new ContentPresenter((NGContentManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NGContentManager.class), null, null), a6.a_2.h($this$viewModel));
    }

    /**
     * TourViewModel, KeypadViewModel, FavouritesViewModel, app.di.TourViewModel and POIViewModel all take
     * a TourNavigator from the scope.
     */
    private static final TourNavigator provideTourNavigator(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Reads nothing from the scope, so it can be built before any other definition exists.
        // Every provider that needs it resolves it by type with no qualifier.
        return new TourNavigator();
    }

    private static final HallOfFameViewModel provideHallOfFameViewModel(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new HallOfFameViewModel(a6.a_2.h($this$viewModel));
    }

    private static final TourViewModel provideTourViewModel(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The arguments must match the constructor's order: content manager, then the a6.a_2.h
        // value, then TourNavigator. Both get calls pass no qualifier or parameters, so they
        // return the definition registered for each type without a qualifier.
        return new TourViewModel((NGContentManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NGContentManager.class), null, null), a6.a_2.h($this$viewModel), (TourNavigator) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TourNavigator.class), null, null));
    }

    private static final ContentSyncViewModel provideContentSyncViewModel(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Needs only the content manager; nothing else is resolved, so this view model can be
        // created wherever NGContentManager resolves.
        return new ContentSyncViewModel((NGContentManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NGContentManager.class), null, null));
    }

    private static final BaseAudioLayer provideBaseAudioLayer(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Takes the Context resolved from the scope by type. AudioPlayerManager, MenuSettings, the
        // markdown renderer and the beacon controller instead call getApplicationContext on the
        // value a6.a_2.g returns.
        return new BaseAudioLayer((Context) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    private static final LanguageReinitializer provideLanguageReinitializer(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Has no constructor arguments and reads nothing from the scope.
        return new LanguageReinitializer();
    }

    private static final AudioPlayerManager provideAudioPlayerManager(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context applicationContext = a6.a_2.g($this$single).getApplicationContext();
        // Fails here if getApplicationContext returns null, so the manager is never handed a null
        // Context.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new AudioPlayerManager(applicationContext);
    }

    private static final PlayerStateStore providePlayerStateStore(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Has no constructor arguments; any state it keeps starts empty for each instance created
        // here.
        return new PlayerStateStore();
    }

    private static final KeypadViewModel provideKeypadViewModel(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves three collaborators in argument order: content manager, TourNavigator,
        // MenuSettings. If one is missing, get throws at that point and the later ones are not
        // resolved.
        return new KeypadViewModel((NGContentManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NGContentManager.class), null, null), (TourNavigator) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TourNavigator.class), null, null), (MenuSettings) $this$viewModel.get(Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null));
    }

    private static final ContentViewModel provideContentViewModel(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Takes the same pair as ContentPresenter: the resolved content manager first, then the
        // a6.a_2.h value.
        return new ContentViewModel((NGContentManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NGContentManager.class), null, null), a6.a_2.h($this$viewModel));
    }

    private static final FavouritesViewModel provideFavouritesViewModel(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Takes the same three arguments as TourViewModel, in the same order.
        return new FavouritesViewModel((NGContentManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NGContentManager.class), null, null), a6.a_2.h($this$viewModel), (TourNavigator) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TourNavigator.class), null, null));
    }

    /**
     * The reducer at index 1 reads TourSelectionViewModel.INITIAL_STATE.
     */
    private static final TourSelectionViewModel provideTourSelectionViewModel(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The third argument is the Context resolved from the scope by type, not an application
        // context taken from a6.a_2.g.
        return new TourSelectionViewModel((NGContentManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NGContentManager.class), null, null), (MenuSettings) $this$viewModel.get(Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null), (Context) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    private static final OnBoardingViewModel provideOnBoardingViewModel(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Needs the content manager and MenuSettings, both resolved by type without a qualifier.
        return new OnBoardingViewModel((NGContentManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NGContentManager.class), null, null), (MenuSettings) $this$viewModel.get(Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null));
    }

    private static final NGContentManager provideContentManager(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        LanguageUtils.Companion companion = LanguageUtils.companion;
        Context context = (Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        companion.getClass();
        // The preferred language is looked up only once, as this provider runs and before the
        // manager is built. The same string is logged and passed to initContentManager.
        String preferredLanguage = LanguageUtils.Companion.getPreferredLanguage(context);
        R7.c_2.a.b(A.d_2.l("Init contentManager with ", preferredLanguage));
        Context applicationContext = a6.a_2.g($this$single).getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The language comes from the Context resolved from the scope, but the manager receives
        // getApplicationContext of the a6.a_2.g value, so both must be available for this call to
        // succeed.
        return AppModules.initContentManager(applicationContext, preferredLanguage);
    }

    private static final Moshi provideMoshi(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No adapters or factories are added to the builder, so this Moshi has only the library's
        // built-in adapters.
        return new Moshi.Builder().build();
    }

    private static final R4.g_2 provideMarkdownRenderer(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context applicationContext = a6.a_2.g($this$single).getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Two separate S4.c_2 instances are added, so the emptiness check that follows passes on
        // this path.
        ArrayList plugins = new ArrayList<>(3);
        TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
        plugins.add(new S4.c_2());
        plugins.add(new S4.c_2());
        if (plugins.isEmpty()) {
            throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
        }
        int size = plugins.size();
        ArrayList arrayList = new ArrayList<>(size);
        HashSet hashSet = new HashSet<>(3);
        // Orders the plugins once each, rejecting cycles; S4.c_2 plugins go first
        for (R4.a_2 plugin : (ArrayList<R4.a_2>) plugins) {
            if (!arrayList.contains(plugin)) {
                if (hashSet.contains(plugin)) {
                    String message = "Cyclic dependency chain found: " + hashSet;
                    throw new IllegalStateException(message);
                }
                hashSet.add(plugin);
                plugin.getClass();
                hashSet.remove(plugin);
                if (!arrayList.contains(plugin)) {
                    // Each S4.c_2 is inserted at index 0, so of two distinct plugins the later one
                    // ends first: after p1 the list is [p1], and after p2 it is [p2, p1]. If
                    // S4.c_2 equality treated them as equal, contains would skip p2 and only one
                    // would remain.
                    if (S4.c_2.class.isAssignableFrom(plugin.getClass())) {
                        arrayList.add(0, plugin);
                        continue;
                    }
                    arrayList.add(plugin);
                }
            }
        }
        // Nothing in this method changes parserBuilder, so its fields a, b, c and d, read further
        // down, hold whatever the d7.c_2 constructor set.
        d7.c_2 parserBuilder = new d7.c_2();
        // The density comes from the application context's display metrics, so every
        // dimensionConverter.a value below depends on the device screen.
        float density = applicationContext.getResources().getDisplayMetrics().density;
        Y4.a_2 dimensionConverter = new Y4.a_2(density);
        S4.e_2 builder = new S4.e_2();
        // Fields d, a, b and c get dimensionConverter.a of 8, 24, 4 and 1. Fields e and f start at
        // -1 and are then overwritten with a(1) and a(4), so S4.f_2 receives those later values.
        builder.e = -1;
        builder.f = -1;
        builder.d = dimensionConverter.a(8);
        builder.a = dimensionConverter.a(24);
        builder.b = dimensionConverter.a(4);
        builder.c = dimensionConverter.a(1);
        builder.e = dimensionConverter.a(1);
        builder.f = dimensionConverter.a(4);
        U0 renderConfiguration = new U0();
        R4.h blockVisitors = new R4.h(1);
        R4.h inlineVisitors = new R4.h(0);
        // Plugins are visited in the order fixed by the first loop, so the S4.c_2 placed at the
        // front goes first. Each plugin gets d called with blockVisitors, then c with
        // inlineVisitors.
        for (R4.a_2 plugin : (ArrayList<R4.a_2>) arrayList) {
            plugin.getClass();
            plugin.d(blockVisitors);
            plugin.c(inlineVisitors);
        }
        S4.f_2 built = new S4.f_2(builder);
        // inlineVisitors.a is wrapped only after every plugin has run, so visitorMap is a
        // read-only view of the final map. Writing through the view throws
        // UnsupportedOperationException.
        B0.d_2 visitorMap = new B0.d_2(14, Collections.unmodifiableMap(inlineVisitors.a));
        renderConfiguration.a = built;
        renderConfiguration.g = visitorMap;
        // Each of fields b to f gets a fresh default only when it is still null, so any value the
        // U0 constructor already set is kept. Fields a and g were assigned just above.
        if ((V4.b_2) renderConfiguration.b == null) {
            renderConfiguration.b = new V4.b_2();
        }
        if ((X4.a_2) renderConfiguration.c == null) {
            renderConfiguration.c = new X4.a_2();
        }
        if ((R4.d_2) renderConfiguration.d == null) {
            renderConfiguration.d = new R4.d_2();
        }
        if ((W4.a_2) renderConfiguration.e == null) {
            renderConfiguration.e = new W4.a_2();
        }
        if ((V4.e_2) renderConfiguration.f == null) {
            renderConfiguration.f = new V4.e_2();
        }
        // config is built after the defaults are filled. visitors pairs it with blockVisitors,
        // which has already been passed to every plugin's d.
        R4.f_2 config = new R4.f_2(renderConfiguration);
        D1.b_2 visitors = new D1.b_2(11, blockVisitors, config, false);
        H2.m_2 parser = new H2.m_2();
        ArrayList builderItems = parserBuilder.a;
        Set builderTypes = parserBuilder.d;
        LinkedHashSet factoryTypes = Z6.h.p;
        ArrayList factories = new ArrayList<>();
        // factories lists builderItems first, then one Z6.h.q lookup for each entry of
        // builderTypes, in the set's iteration order.
        factories.addAll(builderItems);
        for (Class type : (Set<Class>) builderTypes) {
            factories.add(Z6.h.q.get(type));
        }
        parser.i = factories;
        parser.w = new C_2(14);
        parser.x = parserBuilder.c;
        ArrayList builderExtras = parserBuilder.b;
        parser.v = builderExtras;
        Map<String, o_2> definitions = Collections.emptyMap();
        // Collections.emptyMap is immutable, so the parser context starts with no definitions and
        // cannot gain any through this map.
        Z6.n_2 parserContext = new Z6.n_2(builderExtras, definitions);
        new Z6.p_2(parserContext);
        // pluginList is an unmodifiable view of the ordered list, so the renderer keeps the
        // S4.c_2-first order and callers cannot reorder it.
        List pluginList = Collections.unmodifiableList(arrayList);
        // bufferType was set to SPANNABLE at the start and is passed on unchanged, together with
        // the parser, visitors and plugin list built above.
        return new R4.g_2(bufferType, parser, visitors, pluginList);
    }

    private static final beacon.BeaconController provideBeaconController(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context applicationContext = a6.a_2.g($this$single).getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        UUID sdkId = E3.a_2.a;
        // Initialises the beacon SDK before the scanner is created
        synchronized (E3.a_2.class) {
            E3.a_2 sdk = new E3.a_2();
            EnumSet flags = G3.a_2.a;
            // flags refers to the same set as G3.a_2.a, so this clear also empties flags. The
            // G3.a_2 class lock is always taken inside the E3.a_2 class lock, which gives a fixed
            // outer-then-inner order.
            synchronized (G3.a_2.class) {
                G3.a_2.a.clear();
            }
            a6.a_2.v = new D0.o_2(2);
            // Both static writes, a6.a_2.v and then E3.a_2.b, happen while the E3.a_2 class lock
            // is held.
            E3.a_2.b = sdk;
        }
        // The controller is created only after the synchronized block ends, so the static state
        // set above already exists when its constructor runs.
        beacon.BeaconController controller = new beacon.BeaconController(applicationContext);
        d3.c_2 scanConfiguration = controller.d;
        // The settings are written straight into controller.d after construction, so they replace
        // whatever values the constructor put there.
        scanConfiguration.p = 1000;
        I3.e_2.d(d3.b_2.d, "By default ForceScanConfiguration is disabled");
        scanConfiguration.d = d3.b_2.c;
        ScanMode mode = ScanMode.LOW_LATENCY;
        I3.e_2.d(mode, "Scan mode is null");
        scanConfiguration.b = mode;
        // UUID.fromString throws IllegalArgumentException for a malformed string. This literal is
        // fixed, so when parsing succeeds the list built next holds exactly one k3.a_2.
        UUID fromString = UUID.fromString("6e6f7573-6469-6769-7461-6c2e636f6d0d");
        List listOf = CollectionsKt.listOf(new k3.a_2(fromString));
        d3.c_2 scanConfiguration2 = controller.d;
        scanConfiguration2.getClass();
        ArrayList arrayList = scanConfiguration2.k;
        // The list is cleared before adding, so it ends holding only that one entry instead of
        // appending to any entries the constructor created.
        arrayList.clear();
        arrayList.addAll(listOf);
        return controller;
    }

    private static final MenuSettings provideMenuSettings(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context applicationContext = a6.a_2.g($this$single).getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Built from the application context of the a6.a_2.g value; its only input is that
        // Context.
        return new MenuSettings(applicationContext);
    }

    private static final SettingsViewModel provideSettingsViewModel(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        MenuSettings menuSettings = (MenuSettings) $this$viewModel.get(Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null);
        // MenuSettings is resolved once, by type, and passed as the only argument.
        return new SettingsViewModel(menuSettings);
    }

    /**
     * The reducer at index 0 reads app.di.TourViewModel.INITIAL_STATE.
     */
    private static final app.di.TourViewModel provideStationViewModel(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved left to right: content manager, MenuSettings, TourNavigator. A
        // missing definition for any of them stops construction at that point.
        return new app.di.TourViewModel((NGContentManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NGContentManager.class), null, null), (MenuSettings) $this$viewModel.get(Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null), (TourNavigator) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TourNavigator.class), null, null));
    }

    private static final FilterViewModel provideFilterViewModel(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Needs the content manager and MenuSettings, resolved in that order.
        return new FilterViewModel((NGContentManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NGContentManager.class), null, null), (MenuSettings) $this$viewModel.get(Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null));
    }

    private static final POIViewModel providePoiViewModel(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Five arguments are evaluated left to right: content manager, MenuSettings,
        // AudioPlayerManager, TourNavigator, then a6.a_2.h. This is the only provider that
        // resolves AudioPlayerManager from the scope.
        return new POIViewModel((NGContentManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NGContentManager.class), null, null), (MenuSettings) $this$viewModel.get(Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null), (AudioPlayerManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AudioPlayerManager.class), null, null), (TourNavigator) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TourNavigator.class), null, null), a6.a_2.h($this$viewModel));
    }
}
