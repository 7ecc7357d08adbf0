/*
 * Stand-in for Firebase ML Vision's face detector (see FirebaseVision): finds frontal faces with
 * OpenIMAJ's HaarCascadeDetector on a background thread. The Task fails when detection throws.
 */
package com.google.firebase.ml.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import org.openimaj.image.FImage;
import org.openimaj.image.processing.face.detection.DetectedFace;
import org.openimaj.image.processing.face.detection.HaarCascadeDetector;
import org.openimaj.math.geometry.shape.Rectangle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseVisionFaceDetector {

    /**
     * The cascade's minimum face size is 40 pixels, fixed here, whereas Firebase sets a minimum
     * face size as a fraction of image width, defaulting to 0.1.
     */
    private static final int MIN_FACE_SIZE = 40;
    private static final ExecutorService detection = Executors.newSingleThreadExecutor();
    // Loading the cascade is slow, so it is loaded once, on the detection thread.
    private static HaarCascadeDetector cascade;

    public Task<List<FirebaseVisionFace>> detectInImage(FirebaseVisionImage image) {
        final Bitmap bitmap = image.getBitmap();
        final int width = bitmap.getWidth(), height = bitmap.getHeight();
        final int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        return Tasks.call(detection, () -> {
            float[][] grey = new float[height][width];
            for (int y = 0; y < height; y++)
                for (int x = 0; x < width; x++) {
                    int c = argb[y * width + x];
                    grey[y][x] = (0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c)) / 255f;
                }
            if (cascade == null)
                cascade = new HaarCascadeDetector(MIN_FACE_SIZE);
            List<FirebaseVisionFace> faces = new ArrayList<>();
            // Each face carries only its bounding box, rounded to whole pixels.
            for (DetectedFace face : cascade.detectFaces(new FImage(grey))) {
                Rectangle r = face.getBounds();
                faces.add(new FirebaseVisionFace(new Rect(Math.round(r.x), Math.round(r.y),
                        Math.round(r.x + r.width), Math.round(r.y + r.height))));
            }
            return faces;
        });
    }
}
