/*
 * Captures a photo from the CameraKit preview, runs Firebase ML Kit face detection on it, draws a
 * box over each face found and then shows a message dialog. The camera follows the fragment
 * lifecycle: it is started in onResume and stopped in onPause. The button triggers a capture,
 * onImage scales the bitmap and passes it to runFaceDetector, and the detector's success path
 * leads to prosesFaceResult. The wait dialog is shown when the image arrives and dismissed on both
 * the success path and the failure path.
 */
package com.garritia.check_ap.Fragment;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;
import com.garritia.check_ap.Helper.GraphicOverlay;
import com.garritia.check_ap.Helper.RectOverlay;
import com.garritia.check_ap.R;
import com.wonderkiln.camerakit.CameraKitError;
import com.wonderkiln.camerakit.CameraKitEvent;
import com.wonderkiln.camerakit.CameraKitEventListener;
import com.wonderkiln.camerakit.CameraKitImage;
import com.wonderkiln.camerakit.CameraKitVideo;
import com.wonderkiln.camerakit.CameraView;

import dmax.dialog.SpotsDialog;

import java.util.List;
import java.util.Random;

public class CekFragment extends Fragment {

    Button btnProses;
    CameraView cameraView;
    GraphicOverlay graphicOverlay;
    /**
     * A non-cancelable progress dialog that stays up while detection runs.
     */
    AlertDialog waitDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cek,container,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This works because onViewCreated assigns cameraView before onResume runs.
        cameraView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        cameraView.stop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cameraView = view.findViewById(R.id.camera_view);
        graphicOverlay = view.findViewById(R.id.graphic_overlay);
        btnProses = view.findViewById(R.id.btnProses);

        waitDialog = new SpotsDialog.Builder()
                .setContext(getContext())
                .setMessage("Pleae Wait")
                .setCancelable(false)
                .build();

        btnProses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The restart is needed after an earlier capture, because onImage stops the
                // camera. captureImage delivers its result asynchronously to onImage. The clear
                // call removes the boxes from the last run.
                cameraView.start();
                cameraView.captureImage();
                graphicOverlay.clear();
            }
        });

        cameraView.addCameraKitListener(new CameraKitEventListener() {
            @Override
            public void onEvent(CameraKitEvent cameraKitEvent) {

            }

            @Override
            public void onError(CameraKitError cameraKitError) {

            }

            @Override
            public void onImage(CameraKitImage cameraKitImage) {

                waitDialog.show();

                Bitmap bitmap = cameraKitImage.getBitmap();

                // Scales the photo to the preview's size so that face bounds come out in the pixel
                // space of the overlay drawn over it. Example: a 1080x1920 capture shown in a
                // 540x960 view has every coordinate halved. Passing false skips bilinear
                // filtering.
                bitmap = Bitmap.createScaledBitmap(bitmap,cameraView.getWidth(),cameraView.getHeight(),false);
                // Freezes the preview while the results are shown. The next button press starts it
                // again.
                cameraView.stop();

                runFaceDetector(bitmap);
            }

            @Override
            public void onVideo(CameraKitVideo cameraKitVideo) {

            }
        });

    }

    private void runFaceDetector(Bitmap bitmap) {

        FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(bitmap);

        // Default options are used because only each face's bounding box is read below.
        FirebaseVisionFaceDetectorOptions options = new FirebaseVisionFaceDetectorOptions
                .Builder()
                .build();
        FirebaseVisionFaceDetector detector = FirebaseVision.getInstance()
                .getVisionFaceDetector(options);

        // Detection runs asynchronously, and exactly one of the two listeners below runs for each
        // call.
        detector.detectInImage(image)
                .addOnSuccessListener(new OnSuccessListener<List<FirebaseVisionFace>>() {
                    @Override
                    public void onSuccess(List<FirebaseVisionFace> faces) {

                        prosesFaceResult(faces);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // The dialog is dismissed here as well; otherwise the non-cancelable
                        // dialog would stay on screen after an error.
                        waitDialog.dismiss();
                        Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                });

    }

    private void prosesFaceResult(List<FirebaseVisionFace> faces) {

        // An empty list draws no boxes but still reaches the dismiss call and the message dialog
        // below.
        for (FirebaseVisionFace face:faces)
        {
            Rect bounds = face.getBoundingBox();
            RectOverlay rectOverlay = new RectOverlay(graphicOverlay,bounds);
            graphicOverlay.add(rectOverlay);
        }

        waitDialog.dismiss();

        String[] penyakit = {"Anda Sakit Cacar"," Anda Sakit Diare"," Anda Sakit Pilek"," Anda Sakit Demam Bedarah","Anda Tidak Sakit" ,"Anda Tidak Sakit","Anda Sakit Flu","Anda Tidak Sakit","Anda Sakit Sariawan","Anda Sakit Hepatitis"};
        // nextInt(length) returns 0 to 9 for the ten entries, so the index is always in range. The
        // string that appears three times comes up with odds of 3 in 10.
        String Pesan = penyakit[new Random().nextInt(penyakit.length)];

//        Dialog bagian sini
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(Pesan);
        builder.show();

    }
}
