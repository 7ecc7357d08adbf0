/*
 * Stand-in for CameraKit's CameraKitError (see CameraView): the camera took no picture.
 */
package com.wonderkiln.camerakit;

public class CameraKitError extends CameraKitEvent {
}
