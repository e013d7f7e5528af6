/*
 * Fills Koin modules with definitions, and classId chooses the work. Id 0 registers five
 * singletons and nineteen factories, id 1 registers Moshi, Markwon and BeaconController as
 * singletons, and any other id handles a back-pressed callback by logging. Each registration takes
 * the same steps: a KoinDefinitions lambda goes into a BeanDefinition keyed by class in the root
 * scope, that goes into an instance factory, and the factory is indexed in the module. Singletons
 * are also queued for eager creation when the module asks for it. AppModules invokes ids 0 and 1
 * once each, on fresh modules, in its static initializer.
 */
package app.di2;

import app.admin.ContentSyncViewModel;

import app.audio2.AltAudioLayer;
import app.audio2.BaseAudioLayer;
import app.audio2.FilteredAudioLayer;
import app.audio2.GuidanceViewModel;
import app.audio2.HallOfFameViewModel;
import app.audio2.PlainAudioLayer;
import app.audio2.PlayerStateStore;

import beacon.BeaconController;

import app.data.KeypadViewModel;

import app.di.KoinDefinitions;
import app.di.TourViewModel;

import app.download.tasks.ContentViewModel;

import app.filter.FilterViewModel;

import com.squareup.moshi.Moshi;

import logging.Logger2;

import app.menu.OnBoardingViewModel;

import app.navigation.FavouritesViewModel;

import app.webgame.MoralQuizPresenter;

import app.reducers.TourSelectionViewModel;

import app.render.ContentPresenter;


import app.ui.misc.SettingsViewModel;

import androidx.activity.OnBackPressedCallback;

import com.zallanex.jmb.menu.optionsmenu.MenuSettings;
import com.zallanex.jmb.poi.POIViewModel;
import com.zallanex.jmb.poi.audioplayer.AudioPlayerManager;

import io.noties.markwon.Markwon;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Implements Function1, so an instance can go wherever a one-argument Kotlin lambda returning Unit
 * is expected. The object passed to invoke is a Module for ids 0 and 1 and an
 * OnBackPressedCallback for any other id.
 */
public final class AppModuleLambda implements Function1<Object, Unit> {
  /**
   * Fixed at construction and read on every call to choose the branch of invoke.
   */
  public final int classId;

  public AppModuleLambda(int classId) {
    this.classId = classId;
  }

  @Override
  public final Unit invoke(Object obj) {
    // Each case casts obj to its own type first, so passing the wrong kind of object for the
    // classId throws ClassCastException before anything is registered.
    switch (classId) {
      case 0:
        Module koinModule = (Module) obj;
        // A null module passes the cast above but fails here with NullPointerException, so nothing
        // is registered.
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");

        // Each definition gets its own KoinDefinitions instance built from a distinct integer. The
        // pairing of integer and registered class is made only in these lines, so keep the two
        // together when editing.
        KoinDefinitions definitionLambda = new KoinDefinitions(25);
        // Every definition in this branch is placed in the root scope, the scope Koin resolves
        // from when no other scope is opened.
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Singleton;
        // Passed as the secondary-types list, so each class is found only by its exact type, never
        // through a supertype or interface.
        EmptyList emptyList = EmptyList.INSTANCE;

        // The null third argument leaves the definition unnamed, so a lookup by the MenuSettings
        // class alone finds it.
        BeanDefinition aVar = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MenuSettings.class), null, definitionLambda, kind, emptyList, null);
        // SingleInstanceFactory builds the MenuSettings object on the first request and hands back
        // that same object on later ones.
        SingleInstanceFactory singleDefinition = new SingleInstanceFactory(aVar);
        // Files the factory in the module's index under the class, the null name and the root
        // scope, so lookups by that exact class reach it.
        koinModule.indexPrimaryType(singleDefinition);
        // Only singleton definitions get this check: when the module's created-at-start flag is set they are also
        // added to c. The factory definitions below never are.
        if (koinModule.get_createdAtStart()) {
            // AppModules builds its modules with Module(false), so for them this add is skipped
            // and the singleton is only created on its first request.
            koinModule.getEagerInstances().add(singleDefinition);
        }
        // The KoinDefinition pair is built and dropped, so no further binding or option is
        // attached to the definition.
        new KoinDefinition(koinModule, singleDefinition);

        KoinDefinitions lambda = new KoinDefinitions(8);
        // A singleton like the rest of this group, so every screen that injects TourNavigator
        // shares one set of its mutable fields.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TourNavigator.class), null, lambda, kind, emptyList, null);
        SingleInstanceFactory singleDefinition1 = new SingleInstanceFactory(beanDefinition);
        koinModule.indexPrimaryType(singleDefinition1);

        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(singleDefinition1);
        }
        new KoinDefinition(koinModule, singleDefinition1);


        KoinDefinitions lambda2 = new KoinDefinitions(13);
        // Same singleton steps as above; only the integer and the registered class differ from one
        // block to the next.
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LanguageReinitializer.class), null, lambda2, kind, emptyList, null);
        SingleInstanceFactory singleDefinition2 = new SingleInstanceFactory(beanDefinition2);
        koinModule.indexPrimaryType(singleDefinition2);

        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(singleDefinition2);
        }
        new KoinDefinition(koinModule, singleDefinition2);

        KoinDefinitions lambda3 = new KoinDefinitions(14);
        // AudioPlayerManager and PlayerStateStore are singletons too, so whatever state they hold
        // is shared by every consumer.
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AudioPlayerManager.class), null, lambda3, kind, emptyList, null);
        SingleInstanceFactory singleDefinition3 = new SingleInstanceFactory(beanDefinition3);
        koinModule.indexPrimaryType(singleDefinition3);

        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(singleDefinition3);
        }
        new KoinDefinition(koinModule, singleDefinition3);


        KoinDefinitions lambda4 = new KoinDefinitions(15);
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PlayerStateStore.class), null, lambda4, kind, emptyList, null);
        SingleInstanceFactory singleDefinition4 = new SingleInstanceFactory(beanDefinition4);
        koinModule.indexPrimaryType(singleDefinition4);

        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(singleDefinition4);
        }
        new KoinDefinition(koinModule, singleDefinition4);

        KoinDefinitions lambda5 = new KoinDefinitions(16);
        // From here on Kind.Factory applies: each injection of these view models, presenters,
        // audio layers and KeypadViewModel gets a fresh instance, so no state is shared between
        // consumers.
        Kind kind2 = Kind.Factory;
        // The root scope qualifier and the empty secondary types are reused; only the kind and the
        // factory class change.
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(KeypadViewModel.class), null, lambda5, kind2, emptyList, null);
        // FactoryInstanceFactory runs the definition on every request and does not cache the
        // result.
        FactoryInstanceFactory factoryDefinition = new FactoryInstanceFactory(beanDefinition5);
        koinModule.indexPrimaryType(factoryDefinition);
        // Factories have no eager step, so registering one takes two calls: index it, then wrap
        // it.
        new KoinDefinition(koinModule, factoryDefinition);

        KoinDefinitions lambda6 = new KoinDefinitions(17);
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ContentViewModel.class), null, lambda6, kind2, emptyList, null);
        FactoryInstanceFactory factoryDefinition2 = new FactoryInstanceFactory(beanDefinition6);
        koinModule.indexPrimaryType(factoryDefinition2);
        new KoinDefinition(koinModule, factoryDefinition2);

        KoinDefinitions lambda7 = new KoinDefinitions(18);
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FavouritesViewModel.class), null, lambda7, kind2, emptyList, null);
        FactoryInstanceFactory factoryDefinition3 = new FactoryInstanceFactory(beanDefinition7);
        koinModule.indexPrimaryType(factoryDefinition3);
        new KoinDefinition(koinModule, factoryDefinition3);


        KoinDefinitions lambda8 = new KoinDefinitions(19);
        BeanDefinition beanDefinition8 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TourSelectionViewModel.class), null, lambda8, kind2, emptyList, null);
        FactoryInstanceFactory factoryDefinition4 = new FactoryInstanceFactory(beanDefinition8);
        koinModule.indexPrimaryType(factoryDefinition4);
        new KoinDefinition(koinModule, factoryDefinition4);

        KoinDefinitions lambda9 = new KoinDefinitions(20);
        BeanDefinition beanDefinition9 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(OnBoardingViewModel.class), null, lambda9, kind2, emptyList, null);
        FactoryInstanceFactory factoryDefinition5 = new FactoryInstanceFactory(beanDefinition9);
        koinModule.indexPrimaryType(factoryDefinition5);
        new KoinDefinition(koinModule, factoryDefinition5);

        KoinDefinitions lambda10 = new KoinDefinitions(26);
        BeanDefinition beanDefinition10 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, lambda10, kind2, emptyList, null);
        FactoryInstanceFactory factoryDefinition6 = new FactoryInstanceFactory(beanDefinition10);
        koinModule.indexPrimaryType(factoryDefinition6);
        new KoinDefinition(koinModule, factoryDefinition6);

        KoinDefinitions lambda11 = new KoinDefinitions(27);
        // This is app.di.TourViewModel, while app.tour.ui.TourViewModel further down shares the
        // simple name but is a different class. The two get separate index keys, and a request
        // must name the exact class it wants.
        BeanDefinition beanDefinition11 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TourViewModel.class), null, lambda11, kind2, emptyList, null);
        FactoryInstanceFactory factoryDefinition7 = new FactoryInstanceFactory(beanDefinition11);
        koinModule.indexPrimaryType(factoryDefinition7);
        new KoinDefinition(koinModule, factoryDefinition7);


        KoinDefinitions lambda12 = new KoinDefinitions(28);
        BeanDefinition beanDefinition12 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FilterViewModel.class), null, lambda12, kind2, emptyList, null);
        FactoryInstanceFactory factoryDefinition8 = new FactoryInstanceFactory(beanDefinition12);
        koinModule.indexPrimaryType(factoryDefinition8);
        new KoinDefinition(koinModule, factoryDefinition8);

        KoinDefinitions lambda13 = new KoinDefinitions(29);
        BeanDefinition beanDefinition13 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(POIViewModel.class), null, lambda13, kind2, emptyList, null);
        FactoryInstanceFactory factoryDefinition9 = new FactoryInstanceFactory(beanDefinition13);
        koinModule.indexPrimaryType(factoryDefinition9);
        new KoinDefinition(koinModule, factoryDefinition9);


        // Four audio layer classes are registered below, each only under its own class.
        KoinDefinitions lambda14 = new KoinDefinitions(2);
        BeanDefinition beanDefinition14 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AltAudioLayer.class), null, lambda14, kind2, emptyList, null);
        FactoryInstanceFactory factoryDefinition10 = new FactoryInstanceFactory(beanDefinition14);
        koinModule.indexPrimaryType(factoryDefinition10);
        new KoinDefinition(koinModule, factoryDefinition10);


        KoinDefinitions lambda15 = new KoinDefinitions(3);
        BeanDefinition beanDefinition15 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FilteredAudioLayer.class), null, lambda15, kind2, emptyList, null);
        FactoryInstanceFactory factoryDefinition11 = new FactoryInstanceFactory(beanDefinition15);
        koinModule.indexPrimaryType(factoryDefinition11);
        new KoinDefinition(koinModule, factoryDefinition11);

        KoinDefinitions lambda16 = new KoinDefinitions(4);
        BeanDefinition beanDefinition16 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PlainAudioLayer.class), null, lambda16, kind2, emptyList, null);
        FactoryInstanceFactory factoryDefinition12 = new FactoryInstanceFactory(beanDefinition16);
        koinModule.indexPrimaryType(factoryDefinition12);
        new KoinDefinition(koinModule, factoryDefinition12);

        KoinDefinitions lambda17 = new KoinDefinitions(5);
        BeanDefinition beanDefinition17 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MoralQuizPresenter.class), null, lambda17, kind2, emptyList, null);
        FactoryInstanceFactory factoryDefinition13 = new FactoryInstanceFactory(beanDefinition17);
        koinModule.indexPrimaryType(factoryDefinition13);
        new KoinDefinition(koinModule, factoryDefinition13);

        KoinDefinitions lambda18 = new KoinDefinitions(6);
        BeanDefinition beanDefinition18 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(GuidanceViewModel.class), null, lambda18, kind2, emptyList, null);
        FactoryInstanceFactory factoryDefinition14 = new FactoryInstanceFactory(beanDefinition18);
        koinModule.indexPrimaryType(factoryDefinition14);
        new KoinDefinition(koinModule, factoryDefinition14);


        KoinDefinitions lambda19 = new KoinDefinitions(7);
        BeanDefinition beanDefinition19 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ContentPresenter.class), null, lambda19, kind2, emptyList, null);
        FactoryInstanceFactory factoryDefinition15 = new FactoryInstanceFactory(beanDefinition19);
        koinModule.indexPrimaryType(factoryDefinition15);
        new KoinDefinition(koinModule, factoryDefinition15);


        KoinDefinitions lambda20 = new KoinDefinitions(9);
        BeanDefinition beanDefinition20 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(HallOfFameViewModel.class), null, lambda20, kind2, emptyList, null);
        FactoryInstanceFactory factoryDefinition16 = new FactoryInstanceFactory(beanDefinition20);
        koinModule.indexPrimaryType(factoryDefinition16);
        new KoinDefinition(koinModule, factoryDefinition16);


        KoinDefinitions lambda21 = new KoinDefinitions(10);
        // Written fully qualified because the simple name TourViewModel already refers to the
        // imported app.di class.
        BeanDefinition beanDefinition21 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(app.tour.ui.TourViewModel.class), null, lambda21, kind2, emptyList, null);
        FactoryInstanceFactory factoryDefinition17 = new FactoryInstanceFactory(beanDefinition21);
        koinModule.indexPrimaryType(factoryDefinition17);
        new KoinDefinition(koinModule, factoryDefinition17);


        KoinDefinitions lambda22 = new KoinDefinitions(11);
        BeanDefinition beanDefinition22 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ContentSyncViewModel.class), null, lambda22, kind2, emptyList, null);
        FactoryInstanceFactory factoryDefinition18 = new FactoryInstanceFactory(beanDefinition22);
        koinModule.indexPrimaryType(factoryDefinition18);
        new KoinDefinition(koinModule, factoryDefinition18);

        KoinDefinitions lambda23 = new KoinDefinitions(12);
        // No definition here lists secondary types, so a request for BaseAudioLayer is answered by
        // this factory and never by the AltAudioLayer, FilteredAudioLayer or PlainAudioLayer ones.
        BeanDefinition beanDefinition23 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BaseAudioLayer.class), null, lambda23, kind2, emptyList, null);
        FactoryInstanceFactory factoryDefinition19 = new FactoryInstanceFactory(beanDefinition23);
        koinModule.indexPrimaryType(factoryDefinition19);
        new KoinDefinition(koinModule, factoryDefinition19);


        // Returns once all twenty-four definitions are indexed. Koin runs the definition lambdas
        // only when it later resolves a type.
        return Unit.INSTANCE;

      // Fills a separate module with three singletons, sharing nothing with case 0 except the root
      // scope qualifier.
      case 1:
        Module koinModule2 = (Module) obj;
        Intrinsics.checkNotNullParameter(koinModule2, "$this$module");

        KoinDefinitions lambda24 = new KoinDefinitions(22);
        // Same shared qualifier and Singleton kind as the main module, so Moshi, Markwon and
        // BeaconController each exist once per Koin application.
        StringQualifier qualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind3 = Kind.Singleton;
        EmptyList emptyList2 = EmptyList.INSTANCE;

        // Requested by exact class, so any consumer asking Koin for Moshi gets this one instance.
        BeanDefinition beanDefinition24 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(Moshi.class), null, lambda24, kind3, emptyList2, null);
        SingleInstanceFactory singleDefinition24 = new SingleInstanceFactory(beanDefinition24);
        koinModule2.indexPrimaryType(singleDefinition24);

        if (koinModule2.get_createdAtStart()) {
            koinModule2.getEagerInstances().add(singleDefinition24);
        }
        new KoinDefinition(koinModule2, singleDefinition24);


        KoinDefinitions lambda25 = new KoinDefinitions(23);
        // Markwon and BeaconController repeat the Moshi steps. With Module(false), none of the
        // three is queued for eager creation.
        BeanDefinition beanDefinition25 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(Markwon.class), null, lambda25, kind3, emptyList2, null);
        SingleInstanceFactory singleDefinition25 = new SingleInstanceFactory(beanDefinition25);
        koinModule2.indexPrimaryType(singleDefinition25);

        if (koinModule2.get_createdAtStart()) {
            koinModule2.getEagerInstances().add(singleDefinition25);
        }
        new KoinDefinition(koinModule2, singleDefinition25);

        KoinDefinitions lambda26 = new KoinDefinitions(24);
        BeanDefinition beanDefinition26 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(BeaconController.class), null, lambda26, kind3, emptyList2, null);
        SingleInstanceFactory singleDefinition26 = new SingleInstanceFactory(beanDefinition26);
        koinModule2.indexPrimaryType(singleDefinition26);

        if (koinModule2.get_createdAtStart()) {
            koinModule2.getEagerInstances().add(singleDefinition26);
        }
        new KoinDefinition(koinModule2, singleDefinition26);

        return Unit.INSTANCE;

      // Every classId other than 0 and 1 lands here, and obj must then be an OnBackPressedCallback
      // or the cast throws.
      default:
        OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
        // Only logs and returns Unit; the callback's enabled state is left unchanged.
        Logger2.AppLogger.log("Mode Fragment back pressed");
        return Unit.INSTANCE;
    }
  }
}
