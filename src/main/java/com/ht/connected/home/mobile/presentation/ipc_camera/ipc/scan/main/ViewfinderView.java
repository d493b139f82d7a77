/*
 * Paints the overlay on each onDraw, reading the framing rectangles from CameraManager every time.
 * It then reschedules itself every 20 ms over the frame area only. Nothing is drawn until
 * setCameraManager is called and getFramingRect returns a rectangle. The decode thread adds
 * candidate points through foundPossibleResultPoint. The UI thread draws them once and clears
 * them, with the shared list guarded by its own lock.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc.scan.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import com.ht.connected.home.mobile.scanner.barcode.client.camera.core.CameraManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawn over the camera preview: dims everything outside the framing rectangle, outlines it with
 * corner marks, moves a scan line through it and shows the candidate points the decoder reports.
 */
public final class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 20L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = Color.WHITE;
    private static final int LASER_COLOR = 0xFFFF3B30;
    private static final int POINT_COLOR = 0xC0FFBD21;
    /**
     * Caps the stored points; once the cap is passed, the oldest point is dropped.
     */
    private static final int MAX_POINTS = 20;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ResultPoint> possibleResultPoints = new ArrayList<>();
    private CameraManager cameraManager;
    /**
     * Kept between draws, so the scan line moves 5 px further down on each redraw.
     */
    private int laserOffset;

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        // The four rectangles are above, left, right and below the frame, and they never overlap,
        // so the tint is even with no doubly darkened strips.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(FRAME_COLOR);
        // The corner arms are a tenth of the frame width and 6 px thick. For a frame 600 px wide,
        // each arm is 60 px long.
        int corner = frame.width() / 10;
        int thick = 6;
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        paint.setColor(LASER_COLOR);
        // For a frame 404 px high, the modulus is 400, so the offset runs 5, 10 … 395 and then
        // wraps to 0. The 3 px line therefore stays inside the frame. Math.max keeps the modulus
        // at least 1, because int modulo zero throws when the frame is 4 px high or less.
        laserOffset = (laserOffset + 5) % Math.max(1, frame.height() - 4);
        canvas.drawRect(frame.left + thick, frame.top + laserOffset, frame.right - thick, frame.top + laserOffset + 3, paint);

        // Decoder points are in preview-frame coordinates and are scaled to the on-screen frame.
        // With a preview frame 300 wide and a screen frame 600 wide, scaleX is 2, so x = 10 is
        // drawn at frame.left + 20. The positive-size check keeps the divisions from dividing by
        // zero.
        Rect previewFrame = cameraManager.getFramingRectInPreview();
        if (previewFrame != null && previewFrame.width() > 0 && previewFrame.height() > 0) {
            float scaleX = frame.width() / (float) previewFrame.width();
            float scaleY = frame.height() / (float) previewFrame.height();
            paint.setColor(POINT_COLOR);
            synchronized (possibleResultPoints) {
                for (ResultPoint point : possibleResultPoints) {
                    canvas.drawCircle(frame.left + point.getX() * scaleX, frame.top + point.getY() * scaleY, 6.0f, paint);
                }
                // Clearing after drawing means each point appears for one draw only.
                possibleResultPoints.clear();
            }
        }

        // Only the frame area is invalidated, so the mask outside it is not repainted on each
        // tick. The animation keeps going as long as onDraw gets this far.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    public void drawViewfinder() {
        // A full invalidate, used when CaptureHandler restarts the preview.
        invalidate();
    }

    /**
     * Called from the decode thread, so the list is guarded.
     */
    public void foundPossibleResultPoint(ResultPoint point) {
        synchronized (possibleResultPoints) {
            possibleResultPoints.add(point);
            if (possibleResultPoints.size() > MAX_POINTS) {
                // Removing index 0 drops the oldest point, so the list never holds more than
                // MAX_POINTS.
                possibleResultPoints.remove(0);
            }
        }
    }
}
