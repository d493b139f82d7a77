// Stand-in for the EZVIZ camera SDK's CustomTouchListener: a touch listener for the play view
// that turns touches into the callbacks the app implements. A tap is a single click, and a
// second tap within the double-tap timeout a double click. A one-finger drag past the touch slop
// is a drag in a direction (0 up, 1 down, 2 left, 3 right) when canDrag allows it, or pans the
// zoomed region while zoomed. Two fingers pinch-zoom between 1 and the maximum scale set with
// setSacaleRect, reporting the full view rectangle and the visible region. onEnd closes a drag
// (with its direction) or a pinch (with -1).
package com.videogo.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class CustomTouchListener implements View.OnTouchListener {

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    private final CustomRect viewRect = new CustomRect();
    private final CustomRect regionRect = new CustomRect();
    private float maxScale = 1;
    private float scale = 1;

    private int mode = NONE;
    private int dragDirection = -1;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean moved;
    private float pinchStartDistance;
    private float pinchStartScale;
    private long lastTapTime;

    public abstract boolean canZoom(float scale);

    public abstract boolean canDrag(int direction);

    public abstract void onSingleClick();

    public abstract void onDoubleClick(View v, MotionEvent e);

    public abstract void onZoom(float scale);

    public abstract void onDrag(int direction, float x, float y);

    public abstract void onEnd(int mode);

    public abstract void onZoomChange(float scale, CustomRect oRect, CustomRect curRect);

    /** Sets the maximum zoom and the view rectangle; any zoom is reset. */
    public void setSacaleRect(float maxScale, int left, int top, int right, int bottom) {
        this.maxScale = maxScale;
        viewRect.setValue(left, top, right, bottom);
        regionRect.setValue(left, top, right, bottom);
        scale = 1;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = NONE;
                moved = false;
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (e.getPointerCount() == 2) {
                    pinchStartDistance = distance(e);
                    pinchStartScale = scale;
                    mode = ZOOM;
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == ZOOM && e.getPointerCount() >= 2 && pinchStartDistance > 0) {
                    float newScale = Math.max(1, Math.min(maxScale, pinchStartScale * distance(e) / pinchStartDistance));
                    if (canZoom(newScale)) {
                        scale = newScale;
                        onZoom(newScale);
                        centerRegion((e.getX(0) + e.getX(1)) / 2, (e.getY(0) + e.getY(1)) / 2);
                        onZoomChange(scale, viewRect, regionRect);
                    }
                } else if (mode != ZOOM) {
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    if (!moved && Math.hypot(dx, dy) > slop) {
                        moved = true;
                    }
                    if (moved && scale > 1) {
                        moveRegion(lastX - e.getX(), lastY - e.getY());
                        onZoomChange(scale, viewRect, regionRect);
                    } else if (moved) {
                        int direction = Math.abs(dy) >= Math.abs(dx) ? (dy < 0 ? 0 : 1) : (dx < 0 ? 2 : 3);
                        if (canDrag(direction)) {
                            mode = DRAG;
                            dragDirection = direction;
                            onDrag(direction, e.getX(), e.getY());
                        }
                    }
                    lastX = e.getX();
                    lastY = e.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    long now = e.getEventTime();
                    if (now - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                        lastTapTime = 0;
                        onDoubleClick(v, e);
                    } else {
                        lastTapTime = now;
                        onSingleClick();
                    }
                } else if (mode == DRAG) {
                    onEnd(dragDirection);
                } else if (mode == ZOOM) {
                    onEnd(-1);
                }
                mode = NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mode == DRAG) {
                    onEnd(dragDirection);
                } else if (mode == ZOOM) {
                    onEnd(-1);
                }
                mode = NONE;
                break;
            default:
                break;
        }
        return true;
    }

    private static float distance(MotionEvent e) {
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }

    /** Places the visible region, 1/scale of the view, centered on a point and kept inside. */
    private void centerRegion(float x, float y) {
        float w = viewRect.getWidth() / scale;
        float h = viewRect.getHeight() / scale;
        placeRegion(x - w / 2, y - h / 2, w, h);
    }

    private void moveRegion(float dx, float dy) {
        placeRegion(regionRect.getLeft() + dx / scale, regionRect.getTop() + dy / scale,
                regionRect.getWidth(), regionRect.getHeight());
    }

    private void placeRegion(float left, float top, float w, float h) {
        left = Math.max(viewRect.getLeft(), Math.min(left, viewRect.getRight() - w));
        top = Math.max(viewRect.getTop(), Math.min(top, viewRect.getBottom() - h));
        regionRect.setValue(left, top, left + w, top + h);
    }
}
