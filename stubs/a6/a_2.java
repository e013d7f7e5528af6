// Stand-in for a minified merged helper class: Koin's androidContext (g) and androidApplication (h) on a scope, the RxJava error handler slot (v) with RxJava 2's RxJavaPlugins.onError, and kotlinx.coroutines' CoroutineScope(context) (a).
package a6;

import android.app.Application;
import android.content.Context;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class a_2 {
    public static volatile Object v;

    public static void onError(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static Context g(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    public static Application h(Scope scope) {
        return ModuleExtKt.androidApplication(scope);
    }
}
