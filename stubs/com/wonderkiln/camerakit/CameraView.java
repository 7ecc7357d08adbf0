/*
 * Plain stand-in for CameraKit's CameraView (a camera device; the library is not served). While
 * started, captureImage() takes the picture file named by the system property "camerakit.picture":
 * on the main thread the view shows it and hands it to each listener, or hands each an error when
 * there is no readable picture.
 */
package com.wonderkiln.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends View {

    static final String PICTURE_PROPERTY = "camerakit.picture";

    private final List<CameraKitEventListener> listeners = new ArrayList<>();
    private boolean started;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void addCameraKitListener(CameraKitEventListener listener) {
        listeners.add(listener);
    }

    public void captureImage() {
        if (!started)
            return;
        new Handler(Looper.getMainLooper()).post(() -> {
            Bitmap picture = takePicture();
            if (picture != null)
                setBackground(new BitmapDrawable(getResources(), picture));
            for (CameraKitEventListener listener : listeners) {
                if (picture == null)
                    listener.onError(new CameraKitError());
                else
                    listener.onImage(new CameraKitImage(picture));
            }
        });
    }

    /** The picture that the setting names, or null when there is none that decodes. */
    private static Bitmap takePicture() {
        String file = System.getProperty(PICTURE_PROPERTY);
        if (file == null)
            return null;
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
