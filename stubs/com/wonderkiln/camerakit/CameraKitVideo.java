/*
 * Stand-in for CameraKit's CameraKitVideo (see CameraView); the stand-in records no video.
 */
package com.wonderkiln.camerakit;

public class CameraKitVideo extends CameraKitEvent {
}
