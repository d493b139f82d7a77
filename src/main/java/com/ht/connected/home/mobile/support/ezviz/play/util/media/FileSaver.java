/*
 * Static file helpers with no state: one writes a bitmap as a full-quality JPEG to a path, the
 * other streams a file's bytes into a caller's stream. The first reports failures as
 * InnerException, the second as IOException.
 */
package com.ht.connected.home.mobile.support.ezviz.play.util.media;

import android.graphics.Bitmap;

import com.videogo.exception.InnerException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the live view screen: saving a captured picture as a JPEG file and copying a
 * recorded file into a stream (the gallery entry).
 */
public final class FileSaver {

    private FileSaver() {
    }

    public static void saveBitmap(String filePath, Bitmap bitmap) throws InnerException {
        File file = new File(filePath);
        File parent = file.getParentFile();
        // The result of mkdirs is not checked; if the folder still cannot be made, opening the
        // stream fails and is reported below.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting; try-with-resources closes the file even if
            // compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // Only the message is kept; the original exception is not attached.
            throw new InnerException(e.getMessage());
        }
    }

    /**
     * Copies the file into the stream; the caller flushes and closes the stream.
     */
    public static void writeFileTo(String filePath, OutputStream outputStream) throws IOException {
        try (InputStream in = new FileInputStream(filePath)) {
            // Copies in 8 KB chunks, so large recordings are never held in memory at once.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                // Writes only the bytes actually read, so a short final read is not padded with
                // stale buffer data.
                outputStream.write(buffer, 0, read);
            }
        }
    }
}
