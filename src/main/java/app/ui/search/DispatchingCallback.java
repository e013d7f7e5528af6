/*
 * Acts as one callback object for many unrelated interfaces, with a type fixed at construction
 * choosing the behavior inside each method: bottom-navigation and NavigationUI-style menu
 * selection, media sample handling, Rx operators, listener event dispatch, a scaled position
 * computation, IME content insertion, scanner refreshes and a launcher task. Each method switches
 * on the type and casts the target, so callers must pair each type with the matching target class
 * and call the method that type serves. The constructors taking a q0.b_2 source keep only a type
 * and the target; the load-error one stores loadData as the target that b reads for type 24.
 */
package app.ui.search;

import D0.B_2;

import X0.r_2;

import com.kontakt.sdk.android.ble.connection.OnServiceReadyListener;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;

import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import com.google.common.cache.p_2;
import com.google.common.collect.ImmutableList;
import com.zallanex.jmb.LauncherActivity;
import com.zallanex.jmb.MainActivity;
import com.zallanex.jmb.R;
import com.zallanex.jmb.admin.AdminBeaconFragment;
import com.zallanex.jmb.mapv2.MapWebViewFragment;
import com.torrivio.ngcontentmanager.NGContentManager;
import com.torrivio.ngcontentmanager.utils.RxServiceComposer;

import app.callback.L;
import app.callback.U_2;
import app.callback.g0_2;

import io.reactivex.s_2;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import l0.D_2;

import p0.I_2;
import p0.y_2;

import w0.t_2;

public final class DispatchingCallback implements D0.h, S1.c_2, A5.a_2, z2.g_2, s_2, O2.f_2, l0.e_2, o0.e_2, l0.m_2, I_2, r0.h, OnServiceReadyListener {
    public final int type;
    public final Object target;

    public DispatchingCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public DispatchingCallback(q0.b_2 source, Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public DispatchingCallback(q0.b_2 source, Object target, long value) {
        this.type = 27;
        this.target = target;
    }

    public DispatchingCallback(q0.b_2 source, w0.p_2 loadInfo, t_2 loadData, IOException error, boolean canceled) {
        this.type = 24;
        this.target = loadData;
    }

    public boolean a(MenuItem item) {
        Object target = this.target;
        switch (this.type) {
            case 5:
                {
                    int itemId = item.getItemId();
                    MainActivity activity = (MainActivity) target;
                    // Re-selecting the current item while away from the start destination returns
                    // to the start instead of re-navigating, and a restricted, locked app ignores
                    // that tap; when already at the start, or for a different item, the switch
                    // below runs.
                    if (itemId == activity.selectedItemId) {
                        NavController controller = activity.navHostController;
                        NavDestination destination;
                        // No controller or no current destination counts as being away from the
                        // start.
                        if (controller == null || (destination = controller.getCurrentDestination()) == null || destination.getId() != activity.startDestinationId) {
                            if (activity.getSettings().restricted && !activity.isUnlocked()) {
                                return true;
                            }
                            activity.navigateToStart();
                            activity.selectedItemId = activity.startItemId;
                            return true;
                        }
                    }
                    // Each menu id maps to a destination id; under restriction without unlock, the
                    // destination goes to requestUnlock instead of being navigated to. Unknown ids
                    // navigate nowhere but are still recorded as selected.
                    switch (item.getItemId()) {
                        case 2131362183:
                            if (activity.getSettings().restricted && !activity.isUnlocked()) {
                                activity.requestUnlock(2131362182);
                                break;
                            }
                            activity.navigateTo(2131362182);
                            break;
                        case 2131362364:
                            if (activity.getSettings().restricted && !activity.isUnlocked()) {
                                activity.requestUnlock(2131362363);
                                break;
                            }
                            activity.navigateTo(2131362363);
                            break;
                        case 2131362447:
                            if (activity.getSettings().restricted && !activity.isUnlocked()) {
                                activity.requestUnlock(2131362446);
                                break;
                            }
                            activity.navigateTo(2131362446);
                            break;
                        case 2131362648:
                            if (activity.getSettings().restricted && !activity.isUnlocked()) {
                                activity.requestUnlock(2131362485);
                                break;
                            }
                            activity.navigateTo(2131362485);
                            break;
                        case 2131362914:
                            if (activity.getSettings().restricted && !activity.isUnlocked()) {
                                activity.requestUnlock(2131362911);
                                break;
                            }
                            activity.navigateTo(2131362911);
                            break;
                        default:
                            break;
                    }
                    // The tapped item becomes selected even when navigation was handed to
                    // requestUnlock.
                    activity.selectedItemId = item.getItemId();
                    return true;
                }
            default:
                {
                    NavController controller = (NavController) target;
                    NavOptions.Builder builder = new NavOptions.Builder();
                    // Single-top reuses the destination when it is already on top, and restore
                    // brings back state saved for it.
                    builder.setLaunchSingleTop(true);
                    builder.setRestoreState(true);
                    NavDestination current = controller.getCurrentDestination();
                    // Navigation requires a current destination with a parent graph; checkNotNull
                    // throws otherwise.
                    Intrinsics.checkNotNull(current);
                    NavGraph parent = current.getParent();
                    Intrinsics.checkNotNull(parent);
                    boolean handled = false;
                    // Activity destinations use the activity transition animations.
                    if (parent.findNodeComprehensive(item.getItemId(), parent, false, null) instanceof ActivityNavigator.Destination) {
                        builder.setEnterAnim(R.anim.nav_default_enter_anim);
                        builder.setExitAnim(R.anim.nav_default_exit_anim);
                        builder.setPopEnterAnim(R.anim.nav_default_pop_enter_anim);
                        builder.setPopExitAnim(R.anim.nav_default_pop_exit_anim);
                    } else {
                        builder.setEnterAnim(R.animator.nav_default_enter_anim);
                        builder.setExitAnim(R.animator.nav_default_exit_anim);
                        builder.setPopEnterAnim(R.animator.nav_default_pop_enter_anim);
                        builder.setPopExitAnim(R.animator.nav_default_pop_exit_anim);
                    }
                    // Items whose order has neither bit of 0x30000 set pop back to the graph's
                    // start destination, keeping it and saving popped state; for example, order 0
                    // pops, while order 0x10000 does not.
                    if ((item.getOrder() & 0x30000) == 0) {
                        builder.setPopUpTo(NavGraph.findStartDestination(controller.getGraph()).getId(), false, true);
                    }
                    NavOptions options = builder.build();
                    try {
                        controller.navigate(item.getItemId(), null, options);
                        NavDestination destination = controller.getCurrentDestination();
                        // Success requires that the destination after navigating passes r1.b_2.a
                        // against the item id; a call to navigate alone is not enough.
                        handled = destination != null && r1.b_2.a(destination, item.getItemId());
                    } catch (IllegalArgumentException e) {
                        Log.i("NavigationUI",
                                A.d_2.s("Ignoring onNavDestinationSelected for MenuItem ",
                                NavDestination.getDisplayName(new androidx.navigation.internal.NavContext(controller.getContext()), item.getItemId()),
                                " as it cannot be found from the current destination ").append(controller.getCurrentDestination())
                                .toString(), e);
                    }
                    return handled;
                }
        }
    }

    @Override
    public void accept(Object obj) {
        int i = this.type;
        Object target = this.target;
        // The cast to a sample comes before the switch, so input of another class fails for every
        // type.
        a1.c_2 sample = (a1.c_2) obj;
        switch (i) {
            case 11:
                a1.j_2 handler = (a1.j_2) target;
                long timeUs = sample.b;
                byte[] data = a1.b_2.a(sample.a, sample.c);
                a1.i_2 entry = new a1.i_2(timeUs, data);
                // Every sample is queued in d; it is also passed to handler.d at once when k holds
                // -9223372036854775807L or the sample time b has reached k. With k = 5000, a
                // sample at 4000 is only queued, and one at 5000 is queued and dispatched.
                handler.d.add(entry);
                long threshold = handler.k;
                if (threshold == -9223372036854775807L || sample.b >= threshold) {
                    handler.d(entry);
                }
                return;
            default:
                ((ImmutableList.Builder) target).add(sample);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 10:
                return (r_2) obj;
            case 14:
                ((p_2) target).v.set(obj);
                return obj;
            default:
                // Ignores the input and always yields the target.
                return (q0.a_2) target;
        }
    }

    @Override
    public void b(Object obj) {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 17:
                ((U_2) obj).t((L) target);
                return;
            case 18:
                ((U_2) obj).w((g0_2) target);
                return;
            case 19:
                ((U_2) obj).f((k0.c_2) target);
                return;
            case 20:
                ((U_2) obj).t(((y_2) target).i.O);
                return;
            case 21:
                ((U_2) obj).k((Metadata) target);
                return;
            case 22:
                ((U_2) obj).p((List) target);
                return;
            case 24:
                // Types 24 to 26 write into fields of a q0.n_2 listener instead of calling it.
                q0.n_2 listener = (q0.n_2) (q0.d_2) obj;
                listener.v = ((t_2) target).a;
                return;
            case 25:
                ((q0.n_2) (q0.d_2) obj).n = (PlaybackException) target;
                return;
            case 26:
                q0.n_2 countersListener = (q0.n_2) (q0.d_2) obj;
                p0.h counters = (p0.h) target;
                // Counters add up across calls: after events with g = 2 and then g = 3, x has
                // grown by 5.
                countersListener.x += counters.g;
                countersListener.y += counters.e;
                return;
            default:
                return;
        }
    }

    @Override
    public long c(long j) {
        B_2 metadata = (B_2) this.target;
        // Computes (j * e) / 1000000 with truncating long division and passes it to D_2.i with the
        // bounds 0 and the target's j - 1. With e = 44100 and an input of 2500000, the value is
        // 110250. The product overflows a long once the input times e exceeds about 9.2e18.
        return D_2.i((j * metadata.e) / 1000000, 0L, metadata.j - 1);
    }

    public boolean d(S.g_2 contentInfoHolder, int i, Bundle bundle) {
        // Bit 1 of the flags asks for read permission, and only on API 25 and up; if requesting it
        // fails, the content is refused with false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (i & 1) != 0) {
            try {
                contentInfoHolder.a.p();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) contentInfoHolder.a.l();
            // The caller's bundle is copied, not modified, before the content info is added to it.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        S.f_2 contentInfo = contentInfoHolder.a;
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.m()));
        Q.d_2 contentInfoBuilder = new Q.d_2(clipData, 2);
        Q.e_2 contentInfoEditor = contentInfoBuilder.a;
        contentInfoEditor.c(contentInfo.d());
        contentInfoEditor.setExtras(bundle);
        // Success is reported only when Q.U_2.l returns null for the built payload.
        return Q.U_2.l((l.r_2) this.target, contentInfoEditor.build()) == null;
    }

    public void e() {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            // Type 8 refreshes the admin fragment's scanner; every other type assumes a
            // MapWebViewFragment.
            case 8:
                ((AdminBeaconFragment) target).getScanner().refresh();
                return;
            default:
                ((MapWebViewFragment) target).getScanManager().refresh();
                return;
        }
    }

    @Override
    public io.reactivex.ObservableSource j(io.reactivex.Observable upstream) {
        // Hands the upstream to RxServiceComposer.composeIo with the stored composer; the type is
        // not consulted.
        return RxServiceComposer.composeIo((RxServiceComposer) this.target, upstream);
    }

    @Override
    public void run() {
        // After logging through tree, it moves on to the main screen and only then asks
        // NGContentManager to clean up after downloads.
        R7.a_2 tree = R7.c_2.a;
        tree.m("newVersion");
        tree.b("doAfterTerminate");
        ((LauncherActivity) this.target).navigateToMain();
        NGContentManager.instance().cleanUpAfterDownloadingFiles();
    }
}
