// Stand-in for the EZVIZ camera SDK's MediaScanner: hands a saved file to the media scanner so
// it shows in the gallery.
package com.videogo.util;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaScanner {

    private final Context context;

    public MediaScanner(Context context) {
        this.context = context;
    }

    /** The type is the file extension, e.g. "jpg" or "mp4". */
    public void scanFile(String path, String type) {
        String mimeType = "jpg".equalsIgnoreCase(type) ? "image/jpeg"
                : "mp4".equalsIgnoreCase(type) ? "video/mp4" : null;
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mimeType}, null);
    }
}
