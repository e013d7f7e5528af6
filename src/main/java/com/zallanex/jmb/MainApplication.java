/*
 * Sets up process-wide services when the app starts. onCreate gives the application context to the
 * language, app, preference and Bluetooth holders, starts Koin once under a lock, initializes the
 * content manager, and asks for a headset profile proxy. It then builds the Matomo tracker with a
 * stored 16-character user id, applies the stored analytics opt-in flag, installs a one-time
 * initializer into a global slot, and registers three broadcast receivers. Order matters:
 * SharedPreferencesUtil must hold its context before the user id and opt-in flag are read, or the
 * flag check throws.
 */
package com.zallanex.jmb;

import app.analytics.Tracker;
import app.analytics.MatomoTracker;
import app.analytics.NoOpTracker;
import app.analytics.TrackerHolder;

import app.audio.format.BluetoothManager;
import app.di2.BluetoothConnectionListener;
import core.KoinStarter;

import R7.c_2;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.IntentFilter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.zallanex.jmb.admin.BluetoothReceiver;
import com.zallanex.jmb.admin.PowerConnectionReceiver;
import com.zallanex.jmb.admin.WifiReceiver;
import com.zallanex.jmb.utils.AppUtil;
import com.zallanex.jmb.utils.LanguageUtils;
import com.zallanex.jmb.utils.SharedPreferencesUtil;
import com.torrivio.ngcontentmanager.NGContentManager;

import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.text.StringsKt;

import o7.b_2;

import org.koin.core.error.KoinApplicationAlreadyStartedException;
import org.matomo.sdk.QueryParams;

public final class MainApplication extends Application {

    public static final MainApplicationCompanion companion = new MainApplicationCompanion(null);


    /**
     * The default adapter is only read and null-checked here; a device without Bluetooth gets null
     * and construction carries on.
     */
    public MainApplication() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(defaultAdapter, "getDefaultAdapter(...)");
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        LanguageUtils.Companion companion2 = LanguageUtils.companion;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        companion2.getClass();
        // Each of the four static holders keeps only the first context it receives, so a later
        // onCreate in the same process leaves the earlier context in place.
        if (LanguageUtils.context == null) {
            LanguageUtils.context = applicationContext;
        }
        MainApplicationCompanion maincompanion = companion;


        KoinStarter koinStarter = new KoinStarter(1, this);
        // Checking and assigning q7.a_2.b while holding the q7.a_2.a lock makes the start atomic;
        // a second start in the same process throws IllegalStateException wrapping
        // KoinApplicationAlreadyStartedException.
        synchronized (q7.a_2.a) {
            b_2.c.getClass();
            b_2 koinAppBuilder = new b_2(null);
            if (q7.a_2.b != null) {
                throw new IllegalStateException(new KoinApplicationAlreadyStartedException("A Koin Application has already been started"));
            }
            // q7.a_2.b is published before koinStarter.b and koinAppBuilder.a.a() run, all still
            // inside the lock.
            q7.a_2.b = koinAppBuilder.a;
            koinStarter.b(koinAppBuilder);
            koinAppBuilder.a.a();
        }



        maincompanion.getClass();

        // The content manager is initialized after Koin has started, with fixed endpoints and
        // English as its language.
        NGContentManager.init(NGContentManager.Configuration.builder()
                .apiUri("https://api.example/")
                .contentUri("https://storage.example/app-prod/")
                .syncServerUri("https://sync.example/")
                .context(getApplicationContext())
                .language("en")
                .build());

        AppUtil.Helpers helper = AppUtil.Helpers;
        Context applicationContext2 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
        helper.getClass();
        if (AppUtil.context == null) {
            AppUtil.context = applicationContext2;
        }

        SharedPreferencesUtil.Companion companion3 = SharedPreferencesUtil.companion;
        Context applicationContext3 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
        companion3.getClass();
        if (SharedPreferencesUtil.context == null) {
            SharedPreferencesUtil.context = applicationContext3;
        }



        BluetoothManager.Companion bluetoothCompanion = BluetoothManager.companion;
        Context applicationContext4 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
        bluetoothCompanion.getClass();
        if (BluetoothManager.context == null) {
            BluetoothManager.context = applicationContext4;
        }
        // The headset listener reports a connected Bluetooth headset to BluetoothManager.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            // getProfileProxy connects asynchronously and calls the listener later; a device
            // without an adapter skips this step.
            bluetoothAdapter.getProfileProxy(applicationContext4, new BluetoothConnectionListener(), BluetoothProfile.HEADSET);
        }




        TrackerHolder.TrackerFacade trackerFacade = TrackerHolder.facade;
        Context applicationContext5 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext5, "getApplicationContext(...)");
        trackerFacade.getClass();
        // The Matomo wrapper is installed first and is replaced by NoOpTracker further down when
        // the stored opt-in flag is false.
        MatomoTracker matomoTracker = new MatomoTracker();
        TrackerHolder.tracker = matomoTracker;
        SharedPreferencesUtil.Companion.PreferenceKey preferenceKey = SharedPreferencesUtil.Companion.PreferenceKey.MATOMO_USER_ID;
        companion3.getClass();
        // A 16-character user id is generated once and stored for later launches.
        if (StringsKt.isBlank(SharedPreferencesUtil.Companion.getString(preferenceKey))) {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            String str = "-";
            String str2 = "";
            // isBlank treats an empty or whitespace-only stored value as absent. For example
            // 123e4567-e89b-12d3-a456-426614174000 loses its four dashes, going from 36 to 32 hex
            // characters, and its first 16, 123e4567e89b12d3, become the id.
            String string = StringsKt.replace(uuid, str, str2, false).substring(0, 16);
            Intrinsics.checkNotNullExpressionValue(string, "substring(...)");
            SharedPreferencesUtil.Companion.putString2(preferenceKey, string);
        }
        // Read back from preferences so the same id is used whether it was just generated or
        // stored on an earlier launch.
        String string2 = SharedPreferencesUtil.Companion.getString(preferenceKey);
        // The tracker is built from the fixed endpoint URL, then given the same user id three
        // ways: passed to it.d, set as the USER_ID query parameter, and written under
        // tracker.userid through it.a().edit(), where apply() saves asynchronously.
        A7.d_2 it = new A7.e_2("https://analytics.example/piwik/matomo.php", 9, "Default Tracker").a(A7.b_2.e.a(applicationContext5));
        it.d(string2);
        it.i.c(QueryParams.USER_ID, string2);
        it.a().edit().putString("tracker.userid", string2).apply();
        synchronized (it.e) {
            it.k = 0L;
        }
        matomoTracker.matomoTracker = it;
        R7.a_2 logger = c_2.a;
        logger.m(matomoTracker.tag);
        // The logged value is the VISITOR_ID parameter, not the user id that was just set.
        String str3 = it.i.a(QueryParams.VISITOR_ID);
        logger.b(A.d_2.l("init tracker for user id ", str3));
        new Timer();
        System.currentTimeMillis();

        Tracker tracker = TrackerHolder.tracker;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tracker");
            throw null;
        } else {
            // trackFlavor is sent through the Matomo tracker before the opt-in flag is checked
            // below.
            tracker.trackFlavor();
            SharedPreferencesUtil.Companion.PreferenceKey preferenceKey2 = SharedPreferencesUtil.Companion.PreferenceKey.MATOMO_ACTIVE;
            Intrinsics.checkNotNullParameter(preferenceKey2, "key");
            Context context2 = SharedPreferencesUtil.context;
            if (context2 != null) {
                // The key is checked directly in the com.zallanex.lad.sharedprefs file: when
                // absent it is stored as true and Matomo stays; a stored false swaps in
                // NoOpTracker for this process; a stored true keeps Matomo.
                if (!context2.getSharedPreferences("com.zallanex.lad.sharedprefs", Context.MODE_PRIVATE).contains(preferenceKey2.toString())) {
                    SharedPreferencesUtil.Companion.putBoolean(preferenceKey2, true);
                } else if (!SharedPreferencesUtil.Companion.getFlag(preferenceKey2)) {
                    TrackerHolder.tracker = new NoOpTracker();
                }

                // Installs the time-zone rules initializer once per process.
                if (!b3.a_2.a.getAndSet(true)) {
                    b3.b_2 startupTask = new b3.b_2(this);
                    // If K7.d_2.a is already true the install throws; otherwise compareAndSet
                    // stores the task only while K7.d_2.b is null, and finding a value already
                    // there throws instead of overwriting it.
                    if (K7.d_2.a.get()) {
                        throw new IllegalStateException("Already initialized");
                    }
                    AtomicReference initializer = K7.d_2.b;
                    while (!initializer.compareAndSet(null, startupTask)) {
                        if (initializer.get() != null) {
                            throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
                        }
                    }
                }
                // Adapter on/off broadcasts reach BluetoothReceiver, which forwards them to its
                // static callback list.
                IntentFilter filter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
                registerReceiver(new BluetoothReceiver(), filter);

                // Both power actions share one PowerConnectionReceiver; battery-changed is not in
                // this filter, so that branch of its onReceive gets nothing from this
                // registration.
                IntentFilter mFilter = new IntentFilter();
                mFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
                mFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
                registerReceiver(new PowerConnectionReceiver(), mFilter);

                IntentFilter mFilter2 = new IntentFilter();
                // WifiReceiver's action comes from a string resource, so editing that resource
                // changes which broadcast it receives.
                mFilter2.addAction(getResources().getString(R.string.bluetooth_state_changed_from_seperate_receiver));
                registerReceiver(new WifiReceiver(), mFilter2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }
    }





    public static final class MainApplicationCompanion {
        public MainApplicationCompanion(DefaultConstructorMarker marker) {
        }
    }
}
