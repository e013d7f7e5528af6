package com.zallanex.jmb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import contentserver.LocalContentServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Starts the app as a launcher would: the application, then the activity that answers the
 * launcher intent, then each activity it starts, until one starts no other. Prints that screen's
 * visible texts and writes its picture to target/first-screen.png. The app's servers are the local
 * content server, started before the application is made (so the application is made lazily).
 * Run with: mvn -q -o test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {

    private LocalContentServer server;

    @After
    public void stopServer() {
        System.clearProperty("ngcontentmanager.server");
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void start() throws Exception {
        server = LocalContentServer.start();
        System.setProperty("ngcontentmanager.server", server.url());
        Context context = RuntimeEnvironment.getApplication();
        // As the system does at process start: the manifest's content provider gives Picasso its context.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.zallanex.jmb.com.squareup.picasso");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(context, launcher.activityInfo.name);
        Activity activity = null;
        while (intent != null) {
            System.out.println("start " + intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            intent = nextStarted(activity);
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("first screen: " + activity.getClass().getName() + "\n" + texts);
        File file = AppHarness.writeScreenshot(activity, "first-screen");
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /** Runs the main looper until the activity starts another, or for at most ten seconds. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
