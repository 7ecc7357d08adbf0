package com.garritia.check_ap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app under Robolectric as a launcher would, and drives it as a person would.
 */
class AppRun {

    /** Points the database stand-in at dataFile and launches MainActivity. */
    static MainActivity start(String dataFile) {
        System.setProperty("firebase.database.file", dataFile);
        // Robolectric does not create the manifest's providers, and Picasso.get() needs this one.
        Robolectric.setupContentProvider(PicassoProvider.class);
        return settle(Robolectric.setupActivity(MainActivity.class));
    }

    /** Writes a database file for the stand-in to read. */
    static String dataFile(String json) throws IOException {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    /**
     * Lets time pass, on the clock and the main thread, until done holds or for ten seconds of
     * real time; work on other threads posts its results to the main thread.
     */
    static boolean runUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean())
                return true;
        }
        return false;
    }

    static <T extends Activity> T settle(T activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Picks the options menu item with the given id. */
    static MainActivity open(MainActivity main, int menuItemId) {
        shadowOf(main).clickMenuItem(menuItemId);
        main.getSupportFragmentManager().executePendingTransactions();
        return settle(main);
    }

    /** Taps a row of the screen's list and launches the activity that the tap starts. */
    static Activity tapRow(Activity activity, int position) throws ClassNotFoundException {
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return settle(Robolectric.buildActivity(type, next).setup().get());
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }
}
