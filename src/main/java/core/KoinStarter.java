package core;

import android.content.Context;

import app.di2.AppModules;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

/**
 * Koin start body chosen by kind. 1 gives the application its Android context and loads the
 * main, content-manager and POI modules.
 */
public final class KoinStarter {
    public final int kind;
    public final Object target;

    public KoinStarter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void b(o7.b_2 koinApplication) {
        KoinApplication application = koinApplication.application;
        KoinExtKt.androidContext(application, (Context) target);
        application.modules(AppModules.mainModule, AppModules.contentManagerModule, AppModules.poiModule);
    }
}
