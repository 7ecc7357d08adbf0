/*
 * Stand-in for CameraKit's CameraKitEvent (see CameraView): something the camera reports.
 */
package com.wonderkiln.camerakit;

public class CameraKitEvent {
}
