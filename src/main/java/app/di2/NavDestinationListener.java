/*
 * Destination-change callbacks that keep MainActivity's buttons, footer and audio in step with
 * navigation, chosen by kind. Kind 0 pauses the MAIN and SECONDARY players on a fixed set of
 * destinations and makes the footer menu group checkable everywhere except the home destination.
 * Any other kind resets the body and header buttons and then adjusts visibility, footer state or
 * the bottom navigation per destination id. Both kinds call setupBurgerButton only while
 * MainActivity.isFirstStart is false and set it to true afterwards.
 */
package app.di2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zallanex.jmb.MainActivity;
import com.zallanex.jmb.poi.audioplayer.AudioPlayerManager;
import com.zallanex.jmb.poi.audioplayer.PlayerType;

import app.audio.AudioPlayer;
import kotlin.Lazy;
import logging.Logger;
import logging.Logger2;

import java.util.HashMap;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
  public final int kind;
  public final MainActivity activity;

  public NavDestinationListener(MainActivity mainActivity, int i) {
    this.kind = i;
    this.activity = mainActivity;
  }

  @Override
  public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
    MainActivity mainActivity = this.activity;
    switch (this.kind) {
      case 0:
        int i2 = MainActivity.DEFAULT_FLAG;
        int i3 = destination.getId();
        // These destinations pause both players.
        if (i3 == 2131362911 || i3 == 2131362182 || i3 == 2131362446 || i3 == 2131362363 || i3 == 2131362912) {
          Logger logger = Logger2.AppLogger;
          logger.tag("newVersion");
          logger.log("here40");
          // Kotlin's Lazy computes the manager on the first getValue, so the first pausing
          // destination may create it.
          HashMap hashMap = ((AudioPlayerManager) ((Lazy) mainActivity.audioPlayerLazy).getValue()).players;
          AudioPlayer audioPlayer = (AudioPlayer) hashMap.get(PlayerType.MAIN);
          // A player missing from the map is skipped rather than paused.
          if (audioPlayer != null) {
            audioPlayer.pause();
          }
          AudioPlayer audioPlayer2 = (AudioPlayer) hashMap.get(PlayerType.SECONDARY);
          if (audioPlayer2 != null) {
            audioPlayer2.pause();
          }
          mainActivity.scheduleDelayedSetup();
          // Setting the flag after the call keeps later visits, from either listener kind, from
          // running the setup again.
          if (!mainActivity.isFirstStart) {
            mainActivity.setupBurgerButton();
            mainActivity.isFirstStart = true;
          }
        }
        // Home unchecks the footer group and disables fragment access; every other destination,
        // the pausing ones included, turns both back on.
        if (destination.getId() == mainActivity.homeDestinationId) {
          ((BottomNavigationView) mainActivity.binding.footer).getMenu().setGroupCheckable(0, false, true);
          mainActivity.setFragmentsAccessible(false);
          return;
        }
        ((BottomNavigationView) mainActivity.binding.footer).getMenu().setGroupCheckable(0, true, true);
        mainActivity.setFragmentsAccessible(true);
        return;
      default:
        int i4 = MainActivity.DEFAULT_FLAG;
        ((ImageButton) mainActivity.binding.body).setVisibility(View.GONE);
        ((ImageButton) mainActivity.binding.header).setVisibility(View.VISIBLE);
        ((ImageButton) mainActivity.binding.header).setOnClickListener(new NavButtonClickListener(mainActivity, 1));
        // Every destination starts from the reset above (body hidden, header visible and
        // navigating up on click), and each case overrides only what differs.
        switch (destination.getId()) {
          // The only case that hides both buttons and also schedules the delayed setup.
          case 2131361801:
            ((BottomNavigationView) mainActivity.binding.footer).getMenu().setGroupCheckable(0, false, true);
            mainActivity.setFragmentsAccessible(false);
            mainActivity.scheduleDelayedSetup();
            ((ImageButton) mainActivity.binding.body).setVisibility(View.GONE);
            ((ImageButton) mainActivity.binding.header).setVisibility(View.GONE);
            return;
          case 2131362266:
            ((ImageButton) mainActivity.binding.body).setVisibility(View.VISIBLE);
            ((ImageButton) mainActivity.binding.header).setVisibility(View.GONE);
            return;
          case 2131362485:
            mainActivity.hideBottomNavigation();
            ((ImageButton) mainActivity.binding.header).setVisibility(View.GONE);
            return;
          case 2131362545:
            if (!mainActivity.isFirstStart) {
              mainActivity.setupBurgerButton();
              mainActivity.isFirstStart = true;
            }
            ((ImageButton) mainActivity.binding.body).setVisibility(View.VISIBLE);
            return;
          // Only this case replaces the header image, and it keeps the up-navigation click set
          // above.
          case 2131362912:
            ((ImageButton) mainActivity.binding.header).setImageResource(2131230853);
            ((ImageButton) mainActivity.binding.header).setVisibility(View.VISIBLE);
            return;
          case 2131362916:
            ((ImageButton) mainActivity.binding.body).setVisibility(View.VISIBLE);
            ((ImageButton) mainActivity.binding.header).setVisibility(View.GONE);
            return;
          case 2131362975:
            ((ImageButton) mainActivity.binding.body).setVisibility(View.GONE);
            ((ImageButton) mainActivity.binding.header).setVisibility(View.VISIBLE);
            return;
          // Unlisted destinations keep the reset buttons and hide the bottom navigation.
          default:
            mainActivity.hideBottomNavigation();
            return;
        }
    }
  }
}
