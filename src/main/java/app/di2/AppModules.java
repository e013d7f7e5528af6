/*
 * Builds the app's three Koin modules once, when the class is first loaded, and offers a helper
 * that configures and returns the content manager. AppModuleLambda ids 0 and 1 fill mainModule and
 * poiModule. contentManagerModule is filled inline with one NGContentManager singleton, using the
 * same registration steps.
 */
package app.di2;

import android.content.Context;

import app.di.KoinDefinitions;

import logging.Logger2;

import com.torrivio.ngcontentmanager.NGContentManager;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public abstract class AppModules {

    public static final Module mainModule;

    public static final Module contentManagerModule;

    public static final Module poiModule;


    static {
        AppModuleLambda appModuleLambda = new AppModuleLambda(0);
        // Module(false) turns created-at-start off, so no singleton in these modules is queued for
        // eager creation.
        Module appModul = new Module(false);
        appModuleLambda.invoke(appModul);
        mainModule = appModul;

        Module module = new Module(false);

        KoinDefinitions definiti = new KoinDefinitions(21);
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Singleton;
        EmptyList emptyList = EmptyList.INSTANCE;

        // Uses KoinDefinitions integer 21, which no other definition in these modules uses.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(NGContentManager.class), null, definiti, kind, emptyList, null);
        SingleInstanceFactory singleDefinition = new SingleInstanceFactory(beanDefinition);

        module.indexPrimaryType(singleDefinition);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(singleDefinition);
        }
        new KoinDefinition(module, singleDefinition);

        contentManagerModule = module;

        AppModuleLambda appModuleLambd = new AppModuleLambda(1);
        Module koinM = new Module(false);
        appModuleLambd.invoke(koinM);
        poiModule = koinM;
    }
    /**
     * Logs the language, then builds a configuration from fixed API, content and sync URIs plus
     * the given context and language, calls init with it and returns instance(). A null language
     * throws NullPointerException before anything is logged, and a null result from instance()
     * throws NullPointerException at the check.
     */
    public static final NGContentManager initContentManager(Context context, String language) {
        Intrinsics.checkNotNullParameter(language, "language");

        Logger2.AppLogger.log("init ContentManager with " + language);
        NGContentManager.Configuration c = NGContentManager.Configuration.builder()
                .apiUri("https://api.example/")
                .contentUri("https://storage.example/content-prod/")
                .syncServerUri("https://sync.example/")
                .context(context)
                .language(language)
                .build();
        NGContentManager.init(c);

        NGContentManager csm = NGContentManager.instance();
        Intrinsics.checkNotNullExpressionValue(csm, "instance(...)");
        return csm;
    }
}
