/*
 * Launches the app on a database file, then optionally opens a menu screen, taps a list row and
 * clicks a view, each chosen by a system property. It then waits five seconds, prints any showing
 * dialog and the latest toast, and saves the shown window as a PNG.
 */
package com.garritia.check_ap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, run only when named (mvn test -Dtest=StartApp; the README
 * lists its options): saves a PNG of the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // With no firebase.database.file property, stubs/sample-data.json is read relative to the
        // working directory.
        MainActivity main = AppRun.start(System.getProperty("firebase.database.file", "stubs/sample-data.json"));
        Activity shown = main;
        if (System.getProperty("screen") != null)
            AppRun.open(main, id(main, System.getProperty("screen")));
        if (System.getProperty("row") != null)
            shown = AppRun.tapRow(main, Integer.parseInt(System.getProperty("row")));
        if (System.getProperty("click") != null)
            shown.findViewById(id(shown, System.getProperty("click"))).performClick();
        // Lets images load and a shot be searched for faces.
        long end = System.currentTimeMillis() + 5000;
        // runUntil gives up only after ten seconds, so this five-second deadline always ends the
        // wait first and its result needs no check.
        AppRun.runUntil(() -> System.currentTimeMillis() > end);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may already be dismissed; only one still showing is printed.
        if (dialog != null && dialog.isShowing())
            System.out.println("dialog: " + shadowOf(dialog).getMessage());
        if (ShadowToast.getLatestToast() != null)
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());

        View screen = shown.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target folder must already exist, or opening the stream throws
        // FileNotFoundException.
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png);
    }

    private static int id(Activity activity, String name) {
        // getIdentifier returns 0 when no id has that name.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
