package app.di2;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.audio.format.AnimationUtils2;
import app.media.ActionTask;

import com.zallanex.jmb.LauncherActivity;

// Fades the overlay in and the image out, then schedules itself again.
public final class SplashAnimationTask implements Runnable {
  public final LauncherActivity activity;

  public SplashAnimationTask(LauncherActivity launcherActivity) {
    this.activity = launcherActivity;
  }

  @Override
  public final void run() {
    LauncherActivity activity = this.activity;
    AnimationUtils2.Companion.fadeIn((ImageView) activity.binding.overlay, 800, null);
    AnimationUtils2.Companion.fadeOut(activity.binding.image, 800, null);
    // The follow-up task starts at 1600 ms, after both 800 ms fades. This task reposts itself
    // every 2700 ms without condition, so it repeats until removed from splashHandler.
    new Handler(Looper.getMainLooper()).postDelayed(new ActionTask(6, activity), 1600L);
    activity.splashHandler.postDelayed(this, 2700L);
  }
}
