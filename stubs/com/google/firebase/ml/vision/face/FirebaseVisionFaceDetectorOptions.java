/*
 * Stand-in for Firebase ML Vision's face detector options (see FirebaseVision): only the defaults.
 */
package com.google.firebase.ml.vision.face;

public class FirebaseVisionFaceDetectorOptions {

    public static class Builder {

        public FirebaseVisionFaceDetectorOptions build() {
            return new FirebaseVisionFaceDetectorOptions();
        }
    }
}
