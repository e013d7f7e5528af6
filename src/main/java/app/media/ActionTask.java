/*
 * Runs one of many small deferred jobs against the object in target, with the integer action
 * choosing the job, so one Runnable class can be posted to a Handler or executor for unrelated
 * work. The jobs include a pending-work countdown, video surface teardown, activity recreation,
 * side sheet settling, view fades and visibility changes, emoji font loading, lifecycle pause and
 * stop dispatch, player controls and analytics progress reports. Each case casts target to the
 * type it needs. Three cases finish by re-posting a runnable stored on their target, which repeats
 * the report for as long as that runnable keeps being run.
 */
package app.media;

import static app.util.HiddenMembers.hidden;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.G_2;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.zallanex.jmb.LauncherActivity;
import com.zallanex.jmb.MainActivity;
import com.zallanex.jmb.admin.AdminInfoFragment;
import com.zallanex.jmb.guidance.part1.GuidancePart1Fragment;
import com.zallanex.jmb.guidance.part2.GuidancePart2Fragment;
import com.zallanex.jmb.onboarding.part1.OnBoardingPart1Fragment;
import com.zallanex.jmb.poi.FullscreenVideoActivity;
import com.zallanex.jmb.poi.layers.VideoFragment;
import com.zallanex.jmb.utils.AppUtil;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import app.analytics.Tracker;
import app.analytics.TrackerHolder;
import app.audio.format.AnimationUtils2;
import app.compat.ActivityRecreateHelper;
import app.compat.RecreateTask;
import app.compat.RecreateWatcher;
import app.di2.TourNavigator;
import app.download.tasks.DownloadConsumers;
import app.download.tasks.ContentViewModel;
import app.font.FontResult;
import app.font.MetadataParser;
import app.graphics.TypefaceHelper;
import app.graphics.impl.TypefaceImpl;
import app.io.StreamHandler;
import app.monitor.EmojiFontMetadata;
import app.os.TraceSupport;
import app.player.PlayerComponentListener;
import app.sheet.SettlingTracker;
import app.ui.ClearIconDelegate;
import app.ui.DropdownIconDelegate;
import app.ui.binding.AdminInfoBinding;
import app.ui.binding.ConfigurableRootBinding;
import app.ui.binding.MultiLayoutBinding;
import app.util.trace.TraceHelper;
import app.video.VideoSurfaceHolder;
import app.view.ViewBindings;
import app.work.BackgroundWorker;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;
import java.nio.MappedByteBuffer;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

/**
 * Pairs an action code with its target; both fields are fixed at construction, so one instance can
 * be posted any number of times and performs the same job each time.
 */
public final class ActionTask implements Runnable {

    /**
     * Selects the branch in run(): values 0 to 28 each have their own case, and every other value,
     * negative ones included, falls through to the video progress report in the default branch.
     */
    public final int action;

    /**
     * Receiver of the job; its required runtime type depends on action, and an object of the wrong
     * type makes run() throw ClassCastException at the cast.
     */
    public final Object target;

    public ActionTask(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only the default branch writes this; it stays 0 there when the fragment has no player,
        // so the report then carries a zero duration.
        int duration = 0;
        switch (this.action) {
            case 0:
                {
                    // Each run consumes one pending unit, and the listener hears onIdle only when
                    // the count reaches exactly zero. Example: pendingCount 2 becomes 1 with no
                    // callback, then 0 and onIdle fires; one more run stores -1 before the check,
                    // so the negative count stays in the field.
                    PendingTaskTracker state = (PendingTaskTracker) target;
                    int count = state.pendingCount - 1;
                    state.pendingCount = count;
                    if (count <= 0) {
                        if (count < 0) {
                            // The exception message is the stored count, for example -1 after one
                            // run too many.
                            throw new IllegalStateException(String.valueOf(state.pendingCount));
                        }
                        state.listener.onIdle();
                    }
                    return;
                }
            case 1:
                {
                    // The listeners are told while the surface is still alive; only then are the
                    // texture and surface released and both fields cleared, so a second run finds
                    // nothing left to release.
                    VideoSurfaceHolder holder = (VideoSurfaceHolder) target;
                    Surface surface = holder.surface;
                    if (surface != null) {
                        // The list is a CopyOnWriteArrayList, so listeners added or removed from
                        // another thread during this loop do not cause
                        // ConcurrentModificationException.
                        for (PlayerComponentListener listener : (CopyOnWriteArrayList<PlayerComponentListener>) holder.listeners) {
                            listener.getClass();
                            int flag = androidx.media3.exoplayer.a_2.l0_3;
                            listener.player.W(null);
                        }
                    }
                    // The texture and the surface are each checked on their own, so a holder with
                    // only one of them set is still handled.
                    SurfaceTexture texture = holder.surfaceTexture;
                    if (texture != null) {
                        texture.release();
                    }
                    if (surface != null) {
                        surface.release();
                    }
                    holder.surfaceTexture = null;
                    holder.surface = null;
                    return;
                }
            case 2:
                {
                    // An activity that is already finishing is left alone, and nothing is
                    // recreated.
                    Activity activity = (Activity) target;
                    if (!activity.isFinishing()) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // From API 28 on, the platform recreate() is used directly.
                        if (sdkInt >= Build.VERSION_CODES.P) {
                            Class clazz = ActivityRecreateHelper.activityThreadClass;
                            activity.recreate();
                        } else {
                            // Below API 28 the activity is relaunched through reflection; plain recreate() is the fallback
                            Class clazz = ActivityRecreateHelper.activityThreadClass;
                            // legacyFlag is 1 only on API 26 and 27, where the relaunch goes
                            // through the reflected relaunchMethod; on older versions recreate()
                            // is called inside the same watcher setup.
                            int legacyFlag = sdkInt != Build.VERSION_CODES.O && sdkInt != Build.VERSION_CODES.O_MR1 ? 0 : 1;
                            Method method = ActivityRecreateHelper.relaunchMethod;
                            outer: {
                                // The reflective path needs relaunchMethod when legacyFlag is set,
                                // and at least one of the two performStop methods in every case;
                                // without them, control leaves outer and reaches the plain
                                // recreate() at the bottom.
                                if ((legacyFlag == 0 || method != null) && (ActivityRecreateHelper.performStopLegacyMethod != null || ActivityRecreateHelper.performStopMethod != null)) {
                                    tryBlock: {
                                        Throwable failure;
                                        Object token;
                                        Object record;
                                        RecreateWatcher callbacks;
                                        Application application;
                                        try {
                                            // A null token or a null main-thread record also
                                            // abandons the reflective path and falls back to plain
                                            // recreate().
                                            token = ActivityRecreateHelper.tokenField.get(activity);
                                            if (token == null) {
                                                break outer;
                                            }
                                            record = ActivityRecreateHelper.mainThreadField.get(activity);
                                            if (record == null) {
                                                break outer;
                                            }
                                            application = activity.getApplication();
                                            // The watcher is registered with the application
                                            // before the relaunch call, and a RecreateTask built
                                            // with mode 1 and that application is posted after the
                                            // call whether it succeeds or throws.
                                            callbacks = new RecreateWatcher(activity);
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                        } catch (Throwable error) {
                                            failure = error;
                                            break tryBlock;
                                        }
                                        Handler handler = ActivityRecreateHelper.mainHandler;
                                        int flag2;
                                        try {
                                            // Posted to the main handler ahead of the relaunch
                                            // call, with the watcher and the activity token.
                                            handler.post(new RecreateTask(callbacks, 0, token));
                                            flag2 = legacyFlag;
                                        } catch (Throwable error) {
                                            failure = error;
                                            break tryBlock;
                                        }
                                        Handler targetHandler;
                                        innerTry: {
                                            Throwable error2;
                                            if (flag2 != 0) {
                                                try {
                                                    try {
                                                        Integer integer = 0;
                                                        Boolean b1 = Boolean.FALSE;
                                                        targetHandler = handler;
                                                        // Nine arguments go to the reflected method by
                                                        // position: the token, a zero Integer and three
                                                        // false Booleans among nulls. If their number or
                                                        // types do not match its signature, invoke throws
                                                        // and the fallback below runs.
                                                        method.invoke(record, token, null, null, integer, b1, null, null, b1, b1);
                                                        break innerTry;
                                                    } catch (Throwable error3) {
                                                        error2 = error3;
                                                    }
                                                } catch (Throwable error3) {
                                                    failure = error3;
                                                    break tryBlock;
                                                }
                                            } else {
                                                targetHandler = handler;
                                                try {
                                                    try {
                                                        handler = targetHandler;
                                                        activity.recreate();
                                                        break innerTry;
                                                    } catch (Throwable error3) {
                                                        error2 = error3;
                                                    }
                                                } catch (Throwable error3) {
                                                    failure = error3;
                                                    break tryBlock;
                                                }
                                            }
                                            // When the relaunch call throws, the follow-up task is
                                            // still posted before the error is rethrown; the
                                            // rethrow is caught just below, so control leaves
                                            // tryBlock and reaches the fallback recreate().
                                            try {
                                                handler.post(new RecreateTask(1, application, callbacks, false));
                                                throw error2;
                                            } catch (Throwable error3) {
                                                failure = error3;
                                                break tryBlock;
                                            }
                                        }
                                        // On success the follow-up task is posted and run()
                                        // returns without the fallback recreate().
                                        try {
                                            Application appRef = application;
                                            targetHandler.post(new RecreateTask(1, application, callbacks, false));
                                            return;
                                        } catch (Throwable error2) {
                                            failure = error2;
                                        }
                                    }
                                }
                            }
                            // Reached when the reflective path is unavailable or any step in it
                            // threw; the caught failure is dropped and the platform recreate()
                            // runs instead.
                            activity.recreate();
                        }
                    }
                    return;
                }
            case 3:
                {
                    SettlingTracker holder = (SettlingTracker) target;
                    // Marks the pending settle run as consumed before the work is done.
                    holder.scheduled = false;
                    SideSheetBehavior behavior = (SideSheetBehavior) holder.behavior;
                    // The drag helper is read from SideSheetBehavior's private viewDragHelper
                    // field. While the helper is still moving the sheet, settle is requested again
                    // for the same target state; otherwise a sheet left in STATE_SETTLING is set
                    // straight to that target state.
                    ViewDragHelper helper = (ViewDragHelper) hidden(SideSheetBehavior.class, behavior, "viewDragHelper");
                    if (helper != null && helper.continueSettling(true)) {
                        holder.settle(holder.targetState);
                    } else if (behavior.getState() == SideSheetBehavior.STATE_SETTLING) {
                        behavior.setState(holder.targetState);
                    }
                    return;
                }
            case 4:
                StreamHandler.handle((ByteArrayInputStream) target);
                return;
            // The worker's processing runs synchronously on whatever thread executes this task.
            case 5:
                {
                    ExecutorService executor = BackgroundWorker.executor;
                    ((BackgroundWorker) target).process();
                    return;
                }
            case 6:
                {
                    AnimationUtils2.Companion companion = AnimationUtils2.COMPANION;
                    LauncherActivity activity = (LauncherActivity) target;
                    // The lateinit binding must already be set, or
                    // UninitializedPropertyAccessException names it. The image fades in while the
                    // overlay fades out, both with the same 800 argument, so the two views
                    // crossfade.
                    ConfigurableRootBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView image = binding.image;
                    companion.getClass();
                    AnimationUtils2.Companion.fadeIn(image, 800, null);
                    ConfigurableRootBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AnimationUtils2.Companion.fadeOut((ImageView) binding1.overlay, 800, null);
                    return;
                }
            case 7:
                {
                    // Shows the bottom navigation footer; this throws if the activity's binding
                    // has not been set yet.
                    MultiLayoutBinding binding = ((MainActivity) target).binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BottomNavigationView) binding.footer).setVisibility(View.VISIBLE);
                    return;
                }
            case 8:
                ((TourNavigator) target).scheduleUpdate(true);
                return;
            case 9:
                ((ClearIconDelegate) target).animateIcon(true);
                return;
            case 10:
                {
                    DropdownIconDelegate view = (DropdownIconDelegate) target;
                    // The popup's current state goes into both the icon's checked state and the
                    // cached popupShowing flag, which keeps the two in step with the dropdown.
                    boolean popupShowing = view.autoCompleteView.isPopupShowing();
                    view.setIconChecked(popupShowing);
                    view.popupShowing = popupShowing;
                    return;
                }
            // Requests a new layout of the private inputFrame view, read from TextInputLayout by
            // field name.
            case 11:
                ((android.view.View) hidden(TextInputLayout.class, target, "inputFrame")).requestLayout();
                return;
            case 12:
                {
                    int index = AdminInfoFragment.DEFAULT_INDEX;
                    AppUtil.Helpers.getClass();
                    // Level and scale come from the sticky ACTION_BATTERY_CHANGED broadcast:
                    // registerReceiver with a null receiver registers nothing and only returns the
                    // last sticky intent. Level and scale are read from two separate queries.
                    IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
                    Context context = AppUtil.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    Intent intent = context.registerReceiver(null, filter);
                    // checkNotNull throws when no sticky battery broadcast is available.
                    Intrinsics.checkNotNull(intent);
                    int intExtra = intent.getIntExtra("level", -1);
                    IntentFilter scaleFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
                    Context scaleContext = AppUtil.context;
                    if (scaleContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    Intent scaleIntent = scaleContext.registerReceiver(null, scaleFilter);
                    Intrinsics.checkNotNull(scaleIntent);
                    // Example: level 45 and scale 100 give 0.45, shown as 45 % with the yellow
                    // indicator. A missing extra reads as -1, so a missing level gives a negative
                    // fraction and the red indicator.
                    float fraction = (float) intExtra / scaleIntent.getIntExtra("scale", -1);
                    AdminInfoFragment fragment = (AdminInfoFragment) target;
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    AdminInfoBinding layout = (AdminInfoBinding) binding;
                    // The percentage is truncated, not rounded: a fraction of 0.666 gives 66.6,
                    // displayed as 66 %.
                    String percent = (int) (100 * fraction) + " %";
                    layout.d.setText(percent);
                    // The thresholds are checked from the top: 0.66 and above is green, 0.33 up to
                    // 0.66 is yellow and anything lower is red, so 0.5 is yellow.
                    if (fraction >= 0.66F) {
                        ColorDrawable drawable = fragment.green;
                        if (drawable == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("green");
                            throw null;
                        }
                        fragment.setTopIndicatorColor(drawable);
                    } else if (fraction >= 0.33F) {
                        ColorDrawable drawable = fragment.yellow;
                        if (drawable == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("yellow");
                            throw null;
                        }
                        fragment.setTopIndicatorColor(drawable);
                    } else {
                        ColorDrawable drawable = fragment.red;
                        if (drawable == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("red");
                            throw null;
                        }
                        fragment.setTopIndicatorColor(drawable);
                    }
                    Handler handler = fragment.handler;
                    if (handler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("handler");
                        throw null;
                    }
                    ActionTask refreshRunnable = fragment.runnable;
                    if (refreshRunnable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("runnable");
                        throw null;
                    }
                    // Re-posts the fragment's stored runnable 30000 ms later, so the battery
                    // readout repeats every 30 seconds while that runnable keeps being run.
                    handler.postDelayed(refreshRunnable, 30000L);
                    return;
                }
            // Starts the content stream with true and subscribes with the shared integer consumer
            // and the error consumer.
            case 13:
                {
                    int value = ContentViewModel.DEFAULT_VALUE;
                    ((ContentViewModel) target).streamContent(true).subscribe(DownloadConsumers.INTEGER_CONSUMER_E, DownloadConsumers.MODE_ERROR_CONSUMER);
                    return;
                }
            // The fragment must be attached to a MainActivity: requireActivity throws
            // IllegalStateException when the fragment is detached, and the cast fails for any
            // other host.
            case 14:
                ((MainActivity) ((GuidancePart1Fragment) target).requireActivity()).hideBottomNavigation();
                return;
            case 15:
                {
                    int defaultState = GuidancePart2Fragment.DEFAULT_STATE;
                    // popBackStack with inclusive false pops down to the given destination and
                    // keeps that destination on the stack.
                    GuidancePart2Fragment fragment = (GuidancePart2Fragment) target;
                    fragment.getClass();
                    // Back to the tour's station page (tourOverlayDestination), the only page that opens the detour.
                    androidx.navigation.fragment.b_2.a(fragment).popBackStack(2131361801, false);
                    return;
                }
            case 16:
                ((ComponentActivity) target).invalidateOptionsMenu();
                return;
            case 17:
                {
                    // Runs the stored runnable at most once, because the field is cleared after it
                    // runs and a later run finds null. If the runnable throws, the field is not
                    // cleared.
                    androidx.activity.l_2 holder = (androidx.activity.l_2) target;
                    Runnable runnable = holder.v;
                    if (runnable != null) {
                        runnable.run();
                        holder.v = null;
                    }
                    return;
                }
            case 18:
                androidx.activity.m_2.c((androidx.activity.m_2) target);
                return;
            case 19:
                {
                    androidx.emoji2.text.w_2 loader = (androidx.emoji2.text.w_2) target;
                    // The task does nothing when h is already null at the time it is checked under
                    // the lock d.
                    synchronized (loader.d) {
                        if (loader.h == null) {
                            return;
                        }
                    }
                    Throwable failure;
                    emojiTry: {
                        FontResult info;
                        int resultCode;
                        try {
                            // A result code other than 0 goes to the failure path as a
                            // RuntimeException that names the code; code 2 only takes and releases
                            // the lock d before that.
                            info = loader.c();
                            resultCode = info.resultCode;
                            if (resultCode == 2) {
                                synchronized (loader.d) {}
                            }
                        } catch (Throwable error) {
                            failure = error;
                            break emojiTry;
                        }
                        if (resultCode == 0) {
                            try {
                                EmojiFontMetadata metadataRepo;
                                try {
                                    int traceId = TraceSupport.LEVEL;
                                    // The endSection calls in the finally and catch blocks pair
                                    // with the sections opened here and below. A throw from
                                    // typeface creation, file mapping or metadata parsing
                                    // therefore still closes them before the error reaches the
                                    // failure path.
                                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                                    androidx.emoji2.text.v_2.a_2 factory = loader.c;
                                    Context context = loader.a;
                                    factory.getClass();
                                    FontResult[] infos = {info};
                                    TypefaceImpl typefaceLoader = TypefaceHelper.IMPL;
                                    TraceHelper.beginSection("TypefaceCompat.createFromFontInfo");
                                    Typeface typeface;
                                    try {
                                        typeface = TypefaceHelper.IMPL.createFromFontInfo(context, infos, 0);
                                    } finally {
                                        Trace.endSection();
                                    }
                                    MappedByteBuffer buffer = ViewBindings.mapFile(loader.a, info.uri);
                                    // A missing mapped buffer or typeface becomes an exception, so
                                    // it is reported the same way as any other error.
                                    if (buffer == null || typeface == null) {
                                        throw new RuntimeException("Unable to open file.");
                                    }
                                    try {
                                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                        metadataRepo = new EmojiFontMetadata(typeface, MetadataParser.parse(buffer));
                                    } catch (Throwable error) {
                                        int traceFlag = TraceSupport.LEVEL;
                                        Trace.endSection();
                                        throw error;
                                    }
                                    Trace.endSection();
                                } catch (Throwable error) {
                                    int traceFlag = TraceSupport.LEVEL;
                                    Trace.endSection();
                                    throw error;
                                }
                                Trace.endSection();
                                // Success is reported under the lock d only if h is still
                                // non-null, and b() runs outside the lock. An exception thrown
                                // while reporting success is caught below and reported through
                                // a(failure).
                                synchronized (loader.d) {
                                    androidx.emoji2.text.n_2 compat = loader.h;
                                    if (compat != null) {
                                        compat.b(metadataRepo);
                                    }
                                }
                                loader.b();
                                return;
                            } catch (Throwable error) {
                                failure = error;
                            }
                        } else {
                            try {
                                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                            } catch (Throwable error) {
                                failure = error;
                            }
                        }
                    }
                    synchronized (loader.d) {
                        androidx.emoji2.text.n_2 compat = loader.h;
                        if (compat != null) {
                            compat.a(failure);
                        }
                    }
                    loader.b();
                    return;
                }
            case 20:
                {
                    Fragment fragment = (Fragment) target;
                    // Reads the private mViewLifecycleOwner, held here as fragmentManager, and
                    // mSavedViewRegistryState, then calls performRestore on the former with that
                    // bundle. The saved state is then set to null, so the bundle is restored only
                    // once.
                    Object fragmentManager = hidden(Fragment.class, fragment, "mViewLifecycleOwner");
                    Bundle savedState = (Bundle) hidden(Fragment.class, fragment, "mSavedViewRegistryState");
                    hidden(fragmentManager.getClass(), fragmentManager, "performRestore", savedState);
                    hidden(Fragment.class, fragment, "mSavedViewRegistryState", (Object) null);
                    return;
                }
            case 21:
                for (FragmentManager.OnBackStackChangedListener callback : (ArrayList<FragmentManager.OnBackStackChangedListener>) hidden(FragmentManager.class, target, "mBackStackChangeListeners")) {
                    callback.getClass();
                }
                return;
            case 22:
                {
                    G_2 owner = (G_2) target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // When v is 0, w is set and ON_PAUSE goes to the registry z; then, if i is 0
                    // and w is set, ON_STOP follows and x is set. Example: v 0 and i 0 send
                    // ON_PAUSE and then ON_STOP; v 1 with w false sends nothing.
                    int state = owner.v;
                    androidx.lifecycle.v_2 registry = owner.z;
                    if (state == 0) {
                        owner.w = true;
                        registry.f(Lifecycle.Event.ON_PAUSE);
                    }
                    if (owner.i == 0 && owner.w) {
                        registry.f(Lifecycle.Event.ON_STOP);
                        owner.x = true;
                    }
                    return;
                }
            case 23:
                ((OnBoardingPart1Fragment) target).navigateForward();
                return;
            case 24:
                ((CarouselLayoutManager) target).notifyItemSizeChanged();
                return;
            case 25:
                {
                    int value = DefaultTimeBar.DEFAULT_BAR_HEIGHT_DP;
                    hidden(DefaultTimeBar.class, target, "stopScrubbing", false);
                    return;
                }
            case 26:
                {
                    float[] values = (float[]) hidden(PlayerControlView.class, null, "PLAYBACK_SPEEDS");
                    ((PlayerControlView) target).hide();
                    return;
                }
            case 27:
                ((PlayerView) target).invalidate();
                return;
            case 28:
                {
                    // Reports the fullscreen video's position and duration to the tracker with the
                    // station code and title, then re-posts the activity's stored runnable after
                    // 5000 ms, giving a report every five seconds while it keeps running.
                    FullscreenVideoActivity activity = (FullscreenVideoActivity) target;
                    ExoPlayer player = activity.exoPlayer;
                    if (player == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                        throw null;
                    }
                    // The long values from getCurrentPosition() and getDuration() are cast to int,
                    // so values beyond Integer.MAX_VALUE wrap.
                    long position = player.getCurrentPosition();
                    TrackerHolder.TrackerFacade facade = TrackerHolder.facade;
                    String stationCode = activity.stationCode;
                    String videoTitle = activity.videoTitle;
                    int positionMs = (int) position;
                    ExoPlayer durationPlayer = activity.exoPlayer;
                    if (durationPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                        throw null;
                    }
                    int durationMs = (int) durationPlayer.getDuration();
                    facade.getClass();
                    // Both strings must be non-null, or checkNotNullParameter throws
                    // NullPointerException before anything is tracked.
                    Intrinsics.checkNotNullParameter(stationCode, "stationCode");
                    Intrinsics.checkNotNullParameter(videoTitle, "mediaTitle");
                    Tracker tracker = TrackerHolder.tracker;
                    if (tracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tracker");
                        throw null;
                    }
                    tracker.trackVideo(stationCode, positionMs, durationMs, videoTitle);
                    Handler handler = activity.handler;
                    if (handler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("handler");
                        throw null;
                    }
                    Runnable runnable = activity.runnable;
                    if (runnable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("runnable");
                        throw null;
                    }
                    handler.postDelayed(runnable, 5000L);
                    return;
                }
            default:
                {
                    // The embedded video fragment gets the same report, but a missing player is
                    // tolerated: position and duration are then reported as 0.
                    VideoFragment fragment = (VideoFragment) target;
                    ExoPlayer player = fragment.getPlayer();
                    long position = player != null ? player.getCurrentPosition() : 0L;
                    TrackerHolder.TrackerFacade facade = TrackerHolder.facade;
                    NGStation station = fragment.station;
                    if (station == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("station");
                        throw null;
                    }
                    // The code comes from the parent station; checkNotNullExpressionValue throws
                    // if getCode() returned null.
                    String code = station.getParentStation().getCode();
                    Intrinsics.checkNotNullExpressionValue(code, "getCode(...)");
                    String title = fragment.title;
                    int positionMs = (int) position;
                    ExoPlayer player1 = fragment.getPlayer();
                    if (player1 != null) {
                        duration = (int) player1.getDuration();
                    }
                    facade.getClass();
                    Intrinsics.checkNotNullParameter(title, "mediaTitle");
                    Tracker tracker = TrackerHolder.tracker;
                    if (tracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tracker");
                        throw null;
                    }
                    tracker.trackVideo(code, positionMs, duration, title);
                    // A repeat is scheduled only when progressHandler exists, and it uses the
                    // fragment's progressInterval as the delay, unlike the fixed 5000 ms in case
                    // 28.
                    Handler progressHandler = fragment.progressHandler;
                    if (progressHandler != null) {
                        ActionTask progressRunnable = fragment.runnable;
                        if (progressRunnable == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("runnable");
                            throw null;
                        }
                        progressHandler.postDelayed(progressRunnable, fragment.progressInterval);
                    }
                    return;
                }
        }
    }
}
