// Stand-in for Google Maps' MapView: a FrameLayout that draws no map. getMapAsync hands its
// GoogleMap to the callback on the main thread. A one-finger drag pans the camera (Web Mercator
// scale at the current zoom) as a user gesture, and the lift ends the move. The lifecycle calls
// have nothing to do.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap();
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    /**
     * Only a one-finger pan is handled in this stub, so pinch and double-tap do nothing, unlike
     * Google Maps, whose MapView zooms on them by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                CameraPosition position = map.getCameraPosition();
                // degrees of longitude per pixel on a 256-pixel world tile at this zoom
                double degreesPerPixel = 360.0 / (256.0 * Math.pow(2, position.zoom));
                double lng = position.target.longitude - (event.getX() - lastX) * degreesPerPixel;
                double lat = position.target.latitude + (event.getY() - lastY) * degreesPerPixel
                        * Math.cos(Math.toRadians(position.target.latitude));
                lat = Math.max(-85, Math.min(85, lat));
                lng = ((lng + 540) % 360) - 180;
                map.moveTo(new LatLng(lat, lng), position.zoom,
                        dragging ? 0 : GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
                dragging = true;
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.cameraIdle();
                    dragging = false;
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
