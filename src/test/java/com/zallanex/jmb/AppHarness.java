package com.zallanex.jmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.torrivio.ngcontentmanager.NGContentManager;
import com.torrivio.ngcontentmanager.data.db.entities.*;
import com.zallanex.jmb.poi.ContentType;

import contentserver.LocalContentServer;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The app's start and clean-up as the Robolectric tests of the running app share them. */
public final class AppHarness {
    private AppHarness() {
    }

    /**
     * Starts the application as the system does at process start (the manifest's content provider
     * gives Picasso its context), runs the launcher until it starts MainActivity and returns that intent.
     */
    public static Intent launch() throws InterruptedException {
        RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.zallanex.jmb.com.squareup.picasso");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(launcher).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull("the launcher started no activity", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The MainActivity that the launcher starts, created, resumed and visible. */
    public static MainActivity startMain() throws InterruptedException {
        return Robolectric.buildActivity(MainActivity.class, launch()).setup().get();
    }

    /** Stops the application's Koin and the content server, if one runs, and forgets its address. */
    public static void stopApp(LocalContentServer server) {
        System.clearProperty(NGContentManager.SERVER_PROPERTY);
        stopKoin();
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The application's Koin outlives a test in this process; later tests start their own. The app
     * checks for a running Koin through the stand-in's own field, which stopKoin leaves set.
     */
    public static void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
        q7.a_2.b = null;
    }

    /**
     * Station 101 with the English audio "Welcome", as the content database holds it; the media
     * player gives its stream a minute of sound.
     */
    public static void insertStationWithAudio() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://content.example/prod/content/files/1.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        NGInternationalText text = new NGInternationalText();
        text.setId(2);
        text.setLanguage("en");
        text.setText("Entrance");
        FlowManager.getModelAdapter(NGInternationalText.class).insert(text);
        NGStation station = new NGStation();
        station.setId(1);
        station.setCode("101");
        station.setType("100");
        station.setTitleId(2);
        FlowManager.getModelAdapter(NGStation.class).insert(station);
        NGContent content = new NGContent();
        content.setId(5);
        content.setType(ContentType.AUDIO.getValue());
        FlowManager.getModelAdapter(NGContent.class).insert(content);
        NGStation_NGContent stationContent = new NGStation_NGContent();
        stationContent.setStationId(1);
        stationContent.setContent(content);
        FlowManager.getModelAdapter(NGStation_NGContent.class).insert(stationContent);
        NGFile audio = new NGFile();
        audio.setId(1);
        audio.setAttribute("AUDIO");
        audio.setLanguage("en");
        audio.setHref("/files/1.mp3");
        audio.setTitle("Welcome");
        FlowManager.getModelAdapter(NGFile.class).insert(audio);
        NGFile_NGContent fileContent = new NGFile_NGContent();
        fileContent.setContent(content);
        fileContent.setFile(audio);
        FlowManager.getModelAdapter(NGFile_NGContent.class).insert(fileContent);
    }

    /** Draws the activity's window as it is laid out and writes it to target/NAME.png (native graphics). */
    public static File writeScreenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
