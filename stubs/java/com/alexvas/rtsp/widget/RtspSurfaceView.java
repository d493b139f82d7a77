// Stand-in for RtspSurfaceView (com.alexvas.rtsp.widget): a SurfaceView that shows nothing.
// init keeps the stream address (credentials are not checked); start reports, on the main
// thread, connecting and then connected and first frame rendered, or failed when the address
// has no host; stop reports disconnected.
package com.alexvas.rtsp.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class RtspSurfaceView extends SurfaceView {

    public interface RtspStatusListener {
        void onRtspStatusConnecting();

        void onRtspStatusConnected();

        void onRtspStatusDisconnected();

        void onRtspStatusFailedUnauthorized();

        void onRtspStatusFailed(String message);

        void onRtspFirstFrameRendered();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RtspStatusListener statusListener;
    private Uri uri;
    private boolean started;

    public RtspSurfaceView(Context context) {
        super(context);
    }

    public RtspSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RtspSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStatusListener(RtspStatusListener listener) {
        statusListener = listener;
    }

    public void init(Uri uri, String username, String password, String userAgent) {
        this.uri = uri;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * The requestVideo and requestAudio flags are ignored in this stub, and no stream is opened,
     * unlike the library view, which connects to the RTSP server and asks for the chosen tracks.
     */
    public void start(boolean requestVideo, boolean requestAudio) {
        if (started) {
            return;
        }
        started = true;
        mainHandler.post(() -> {
            RtspStatusListener listener = statusListener;
            if (listener == null || !started) {
                return;
            }
            listener.onRtspStatusConnecting();
            if (uri == null || uri.getHost() == null) {
                started = false;
                listener.onRtspStatusFailed("no host in " + uri);
                return;
            }
            listener.onRtspStatusConnected();
            listener.onRtspFirstFrameRendered();
        });
    }

    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        mainHandler.post(() -> {
            if (statusListener != null) {
                statusListener.onRtspStatusDisconnected();
            }
        });
    }
}
