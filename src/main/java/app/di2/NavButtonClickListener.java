/*
 * Click handler for MainActivity's navigation buttons, chosen by kind. Kind 0 toggles destination
 * 2131362266: it swaps the button icon between closeIcon and burgerIcon, starts the icon's
 * animation, then pops that destination or navigates to it. Any other kind navigates up. Both
 * paths leave navigation untouched when mainActivity.navHostController is null.
 */
package app.di2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;


import com.zallanex.jmb.MainActivity;
import com.zallanex.jmb.R;

public final class NavButtonClickListener implements View.OnClickListener {
  public final int kind;
  public final MainActivity activity;

  public NavButtonClickListener(MainActivity mainActivity, int i) {
    this.kind = i;
    this.activity = mainActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        MainActivity mainActivity = this.activity;
        NavController navController = mainActivity.navHostController;
        NavDestination currentDestination;
        // The current destination id, or null when there is no controller or no current
        // destination, and null counts as the menu not being shown.
        Integer valueOf = (navController == null || (currentDestination = navController.getCurrentDestination()) == null) ? null : Integer.valueOf(currentDestination.getId());
        Integer valueOf2 = valueOf;
        // 1 when the menu destination is already shown, so the click closes it.
        int i2 = 0;
        if (valueOf2 != null && valueOf2.intValue() == 2131362266) {
          i2 = 1;
        }
        // The navigation target when opening; when closing it equals the current id, but only the
        // pop branch below runs then.
        int intValue = i2 != 0 ? valueOf2.intValue() : 2131362266;
        // The close icon is set while the menu is shown, otherwise the burger icon, and the
        // drawable is read back from the button before it is animated.
        AnimatedVectorDrawableCompat burgerIcon = i2 != 0 ? mainActivity.closeIcon : mainActivity.burgerIcon;
        ((ImageButton) mainActivity.binding.body).setImageDrawable(burgerIcon);
        Drawable drawable2 = ((ImageButton) mainActivity.binding.body).getDrawable();
        AnimatedVectorDrawableCompat drawable;
        // Only an animated icon is started; any other drawable is shown static.
        if (drawable2 instanceof AnimatedVectorDrawableCompat) {
          drawable = (AnimatedVectorDrawableCompat) drawable2;
        } else {
          drawable = null;
        }
        if (drawable != null) {
          drawable.start();
        }
        if (i2 != 0) {
          NavController navController2 = mainActivity.navHostController;
          if (navController2 != null) {
            // Popping inclusively removes the menu destination itself, returning to whatever lies
            // beneath it.
            navController2.popBackStack(2131362266, true);
            return;
          }
          return;
        }
        NavOptions.Builder builder = new NavOptions.Builder();
        builder.setEnterAnim(R.anim.menu_slide_in);
        builder.setPopEnterAnim(R.anim.menu_slide_in);
        builder.build();
        NavController navController3 = mainActivity.navHostController;
        if (navController3 != null) {
          navController3.navigate(intValue, null, null);
          return;
        }
        return;
      default:
        NavController navController4 = this.activity.navHostController;
        if (navController4 != null) {
          navController4.navigateUp();
          return;
        }
        return;
    }
  }
}
