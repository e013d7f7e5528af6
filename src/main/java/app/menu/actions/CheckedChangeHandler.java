/*
 * Reacts to compound-button check changes in two modes, chosen by kind and target. With kind 0 the
 * target is a HamburgerMenuFragment. Checking builds a Matomo-backed tracker with a persistent
 * user id, unchecking installs a NoOpTracker, and both branches save the switch state. With any
 * other kind the target is a Chip, and the change is relayed first to the chip's check group and
 * then to the chip's own listener.
 */
package app.menu.actions;

import android.content.Context;
import android.widget.CompoundButton;

import app.analytics.MatomoTracker;
import app.analytics.NoOpTracker;
import app.analytics.Tracker;
import app.analytics.TrackerHolder;
import app.callback.ObjectCallbackAdapter;
import app.checkable.CheckGroup;
import app.checkable.CheckedStateListener;
import logging.Logger;
import logging.Logger2;
import A7.d_2;
import A7.b_2;
import A7.e_2;
import app.runnable.StringFormat;
import app.util.HiddenMembers;
import kotlin.text.StringsKt;

import com.google.android.material.chip.Chip;
import com.zallanex.jmb.menu.hamburgermenu.HamburgerMenuFragment;
import com.zallanex.jmb.utils.SharedPreferencesUtil;

import java.util.Timer;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.matomo.sdk.QueryParams;

/** Compound-button checked listener; kind 0 toggles Matomo tracking, any other kind forwards a chip's checked change to its group and listener. */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
  public final int    kind;
  public final Object target;

  public CheckedChangeHandler(int kind, Object target) {
    this.kind   = kind;
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    switch (kind) {
      case 0: {
        Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
        if (isChecked) {
          TrackerHolder.TrackerFacade holder = TrackerHolder.facade;
          Context context = ((HamburgerMenuFragment) target).requireContext();
          holder.getClass();
          MatomoTracker tracker = new MatomoTracker();
          // The new tracker is placed in TrackerHolder before its client exists; matomoTracker is
          // filled in further down.
          TrackerHolder.tracker = tracker;

          SharedPreferencesUtil.Companion companion = SharedPreferencesUtil.companion;
          SharedPreferencesUtil.Companion.PreferenceKey key = SharedPreferencesUtil.Companion.PreferenceKey.MATOMO_USER_ID;
          companion.getClass();
          // A user id is generated only when the stored one is blank. A random UUID string has its
          // dashes removed, which leaves 32 hex characters, and the first 16 are saved. For
          // example, 123e4567-e89b-12d3-... becomes 123e4567e89b12d3.
          if (StringsKt.isBlank(SharedPreferencesUtil.Companion.getString(key))) {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            String substring = StringsKt.replace(uuid, "-", "", false).substring(0, 16);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            SharedPreferencesUtil.Companion.putString2(key, substring);
          }
          String userId = SharedPreferencesUtil.Companion.getString(key);
          d_2 client = new e_2("https://tracking.example/piwik/matomo.php", 9, "Default Tracker")
            .a(b_2.e.a(context));
          // The same id is applied to the client in three ways: it is passed to d, set as the
          // USER_ID query parameter, and stored in the client's preferences under tracker.userid.
          client.d(userId);
          client.i.c(QueryParams.USER_ID, userId);
          client.a()
            .edit()
            .putString("tracker.userid", userId)
            .apply();

          // k is written while holding the lock object e.
          synchronized (client.e) {
            client.k = 0L;
          }
          tracker.matomoTracker = client;

          Logger logger = Logger2.AppLogger;
          logger.tag(tracker.tag);
          logger.log(StringFormat.format("init tracker for user id ",
            client.i.a(QueryParams.VISITOR_ID)));

          new Timer();
          System.currentTimeMillis();
          Tracker currentTracker = TrackerHolder.tracker;
          // TrackerHolder.tracker is read again and trackFlavor is called on it. If the field is
          // null, an uninitialized-property error is thrown.
          if (currentTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tracker");
            throw null;
          }
          currentTracker.trackFlavor();
        } else {
          TrackerHolder.facade.getClass();
          TrackerHolder.tracker = new NoOpTracker();
        }
        SharedPreferencesUtil.Companion companion = SharedPreferencesUtil.companion;
        SharedPreferencesUtil.Companion.PreferenceKey key = SharedPreferencesUtil.Companion.PreferenceKey.MATOMO_ACTIVE;
        companion.getClass();
        // Runs after both branches, so MATOMO_ACTIVE is written with the new checked state whether
        // tracking was enabled or disabled.
        SharedPreferencesUtil.Companion.putBoolean(key, isChecked);
        return;
      }
      default: {
        Chip chip = (Chip) target;
        // The chip's internal listener field is read through HiddenMembers. When set, it is an
        // ObjectCallbackAdapter whose target is the CheckGroup.
        CheckedStateListener stateListener = (CheckedStateListener) HiddenMembers.hidden(Chip.class, chip, "onCheckedChangeListenerInternal");
        if (stateListener != null) {
          CheckGroup group = (CheckGroup) ((ObjectCallbackAdapter) stateListener).target;
          // The group is told only when check or uncheck reports a change. uncheck is given the
          // group's selection-required flag.
          if (isChecked ? group.check(chip) : group.uncheck(chip, group.isSelectionRequired())) {
            group.onCheckedStateChanged();
          }
        }
        // The chip's own listener is called after the group has been updated, with the original
        // button and state.
        CompoundButton.OnCheckedChangeListener listener = (CompoundButton.OnCheckedChangeListener) HiddenMembers.hidden(Chip.class, chip, "onCheckedChangeListener");
        if (listener != null) {
          listener.onCheckedChanged(buttonView, isChecked);
        }
        return;
      }
    }
  }
}
