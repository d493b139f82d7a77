/*
 * Packages a bitmap and a target file so the save can be posted to any thread or executor. Set the
 * listener before posting, since run reads it only once, after the save.
 */
package com.ht.connected.home.mobile.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.videogo.exception.InnerException;

import java.io.File;

/**
 * A task that writes a bitmap as a JPEG file (camera/sdk/ui/widget/util/ImageSaver) and then
 * tells its listener. It runs where it is posted; the image view is the one the bitmap was taken
 * from.
 */
public class ImageSaver implements Runnable {

    public interface OnSaveCompleteListener {
        void onSaveComplete();
    }

    private final Bitmap bitmap;
    private final File file;
    private final ImageView imageView;
    private OnSaveCompleteListener listener;

    public ImageSaver(Bitmap bitmap, File file, ImageView imageView) {
        this.bitmap = bitmap;
        this.file = file;
        this.imageView = imageView;
    }

    public void setOnSaveCompleteListener(OnSaveCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The fully qualified name is needed because this class has the same simple name.
        try {
            com.ht.connected.home.mobile.camera.sdk.ui.widget.util.ImageSaver.save(file.getPath(), bitmap);
        } catch (InnerException e) {
            e.printStackTrace();
            return;
        }
        // Without a listener the save still happens, with no notice.
        if (listener != null) {
            listener.onSaveComplete();
        }
    }
}
