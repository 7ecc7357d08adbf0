/*
 * Drives the face-check screen twice: each shot uses a PNG the test draws and names in the
 * camerakit.picture property, and the test then waits for the answer dialog and reads the overlay
 * back pixel by pixel to find the blue box. The first shot has a face and must be boxed near the
 * centre; the second has none and must leave no blue at all.
 */
package com.garritia.check_ap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CekFragmentTest {

    /**
     * Whole-message match: an optional leading space, then "Anda Sakit" or "Anda Tidak Sakit",
     * then anything.
     */
    private static final String ANSWER = " ?Anda (Tidak )?Sakit.*";

    @Test
    public void boxesTheFaceInTheShotAndAnswers() throws Exception {
        MainActivity main = AppRun.open(AppRun.start(AppRun.dataFile("{}")), R.id.menu_cek);
        View overlay = main.findViewById(R.id.graphic_overlay);
        // The picture is drawn at the overlay's own size, so positions in it are positions on the
        // overlay.
        int width = overlay.getWidth(), height = overlay.getHeight();

        pointCameraAt(width, height, true);
        AlertDialog answer = shoot(main);
        // Of all dialogs shown so far, only the new answer may still be showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            assertEquals(dialog == answer, dialog.isShowing());
        Rect box = boxDrawn(overlay);
        // The face oval is drawn around the centre, so the box must cover it and be smaller than
        // the overlay both ways; a box around the whole frame fails.
        assertTrue(box.contains(width / 2, height / 2));
        assertTrue(box.width() < width && box.height() < height);

        // The next shot, with no face in it, clears the box and is still answered.
        pointCameraAt(width, height, false);
        shoot(main);
        assertNull(boxDrawn(overlay));
    }

    /** Clicks btnProses and waits for a new answer. */
    private static AlertDialog shoot(MainActivity main) throws InterruptedException {
        // Kept so that an answer left over from the previous shot does not count as the new one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        main.findViewById(R.id.btnProses).performClick();
        assertTrue(AppRun.runUntil(() -> {
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            return latest != before && latest.isShowing() && shadowOf(latest).getMessage().toString().matches(ANSWER);
        }));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Draws a face, or only the wall behind it, in the middle of a picture for the camera to take. */
    private static void pointCameraAt(int width, int height, boolean face) throws Exception {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        // Grey 200 fills the frame as the wall. The face is a skin oval 120 wide and 160 tall
        // (y-75 to y+85), with two 26 by 14 eye ovals, two 32 by 6 brows above them, and a 50 by
        // 12 mouth lower down.
        canvas.drawColor(Color.rgb(200, 200, 200));
        if (face) {
            float x = width / 2f, y = height / 2f;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.rgb(230, 190, 160));
            canvas.drawOval(x - 60, y - 75, x + 60, y + 85, paint);
            paint.setColor(Color.rgb(40, 30, 30));
            canvas.drawOval(x - 40, y - 22, x - 14, y - 8, paint);
            canvas.drawOval(x + 14, y - 22, x + 40, y - 8, paint);
            canvas.drawRect(x - 44, y - 36, x - 12, y - 30, paint);
            canvas.drawRect(x + 12, y - 36, x + 44, y - 30, paint);
            paint.setColor(Color.rgb(120, 50, 50));
            canvas.drawOval(x - 25, y + 42, x + 25, y + 54, paint);
        }
        File file = File.createTempFile("camera", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG keeps the drawn colours exactly; the quality of 100 has no effect on a lossless
            // format.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("camerakit.picture", file.getPath());
    }

    /** The bounds of what RectOverlay drew in blue on the overlay, or null. */
    private static Rect boxDrawn(View overlay) {
        Bitmap drawn = Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the view into an offscreen bitmap gives the pixels it would show.
        overlay.draw(new Canvas(drawn));
        Rect box = null;
        for (int y = 0; y < drawn.getHeight(); y++)
            for (int x = 0; x < drawn.getWidth(); x++)
                if (drawn.getPixel(x, y) == Color.BLUE) {
                    // Rect(x, y, x, y) starts empty at the first blue pixel; union then moves an
                    // edge out to each later one. Right and bottom end up at the last blue pixel
                    // itself, so blue at x 10 through 20 gives width 10.
                    if (box == null)
                        box = new Rect(x, y, x, y);
                    box.union(x, y);
                }
        // null when not one pixel was blue, which the second shot requires.
        return box;
    }
}
