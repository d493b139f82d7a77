/*
 * Holds the file name used for the visitor image in app storage.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.camera;

public final class CameraConstants {
    public final static String picFileName = "pic.jpg";
}
