/*
 * PopupWindow that, each time it is shown, first adds a separate dim view to the window manager
 * with the anchor's window token, and removes that view again on dismiss. Up to five anchor views
 * set the dim rectangle: the anchor methods keep weak references and turn each anchor's window
 * position into one or more of four edges. At show time updateAnchors re-reads any anchor whose
 * edge is still 0, and applyBounds turns the edges into the dim window's position and size. The
 * shown flag keeps the dim view from being added or removed twice.
 */
package com.ht.connected.home.mobile.common.ui.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.orhanobut.logger.Logger;
import com.ht.connected.home.mobile.R;

import java.lang.ref.WeakReference;

public class DimPopupWindow extends PopupWindow {
    /**
     * Dim layer added directly to the window manager; it is null when the constructor got a null
     * content view, and every use checks for that.
     */
    private View dimView;
    private WindowManager windowManager;
    /**
     * Display size is read once in the constructor and used by resetBounds as the full-screen
     * right and bottom edges; it stays 0 when no content view was given.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Weak references mean the popup does not keep anchor views alive; an anchor that has been
     * collected is skipped by its apply method.
     */
    private WeakReference<View> rightAnchor;
    private WeakReference<View> bottomAnchor;
    private WeakReference<View> fullAnchor;
    private WeakReference<View> leftAnchor;
    private WeakReference<View> topAnchor;
    /**
     * Shared output buffer for getLocationInWindow, overwritten by every anchor call.
     */
    private int[] anchorLocation = new int[2];
    /**
     * Edges of the dim rectangle in window coordinates. They start at 0, and an edge that is still
     * 0 is what makes updateAnchors recompute it from its anchor.
     */
    private int boundLeft;
    private int boundTop;
    private int boundRight;
    private int boundBottom;
    /**
     * -1 means no style has been set, so resolveAnimationStyle falls back to the default dark
     * animation.
     */
    private int animationStyle = -1;
    /**
     * True from the moment the dim view is added until dismiss removes it.
     */
    private boolean shown = false;
    private DismissListener dismissListener = null;

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Restores full-screen bounds before dropping every anchor, so the next show dims the whole
     * display unless new anchors are set.
     */
    public void clearAnchors() {
        resetBounds();
        if (topAnchor != null) topAnchor.clear();
        if (leftAnchor != null) leftAnchor.clear();
        if (bottomAnchor != null) bottomAnchor.clear();
        if (rightAnchor != null) rightAnchor.clear();
        if (fullAnchor != null) fullAnchor.clear();
        topAnchor = bottomAnchor = rightAnchor = leftAnchor = fullAnchor = null;

    }

    /**
     * Dims exactly the anchor's rectangle. For example, a 300x200 view at (100, 400) gives left
     * 100, top 400, right 400 and bottom 600.
     */
    public void anchorFull(View anchor) {
        fullAnchor = new WeakReference<View>(anchor);
        anchor.getLocationInWindow(anchorLocation);
        boundLeft = anchorLocation[0];
        boundRight = anchorLocation[0] + anchor.getWidth();
        boundBottom = anchorLocation[1] + anchor.getHeight();
        boundTop = anchorLocation[1];
    }

    /**
     * Dims to the left of the anchor by moving only the right edge to the anchor's left side; the
     * other edges keep their values.
     */
    public void anchorLeft(View anchor) {
        leftAnchor = new WeakReference<View>(anchor);
        anchor.getLocationInWindow(anchorLocation);
        boundRight = anchorLocation[0];
    }

    /**
     * Dims above the anchor: the bottom edge becomes the anchor's top y.
     */
    public void anchorTop(View anchor) {
        topAnchor = new WeakReference<View>(anchor);
        anchor.getLocationInWindow(anchorLocation);
        boundBottom = anchorLocation[1];

    }

    /**
     * Dims below the anchor: a view at y 150 with height 50 sets the top edge to 200.
     */
    public void anchorBottom(View anchor) {
        bottomAnchor = new WeakReference<View>(anchor);
        anchor.getLocationInWindow(anchorLocation);
        boundTop = (anchorLocation[1] + anchor.getHeight());
    }

    /**
     * Dims to the right of the anchor: the left edge becomes the anchor's x plus its width.
     */
    public void anchorRight(View anchor) {
        rightAnchor = new WeakReference<View>(anchor);
        anchor.getLocationInWindow(anchorLocation);
        boundLeft = (anchorLocation[0] + anchor.getWidth());
    }

    /**
     * Uses the stored screen size, so with a null content view the right and bottom edges become
     * 0.
     */
    public void resetBounds() {
        boundLeft = 0;
        boundRight = screenWidth;
        boundBottom = screenHeight;
        boundTop = 0;
    }

    /**
     * Width and height size the popup itself; the dim view takes its size from the bounds instead.
     */
    public DimPopupWindow(View contentView,
                          int width,
                          int height) {
        super(contentView, width, height);
        if (contentView != null) {
            windowManager = (WindowManager) contentView.getContext().getSystemService(Context.WINDOW_SERVICE);
            dimView = new View(contentView.getContext());
            dimView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dimView.setBackgroundColor(Color.parseColor("#a0000000"));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
        }
    }

    private int resolveAnimationStyle() {
        if (animationStyle == -1) return R.style.DarkAnimation;
        else return animationStyle;
    }

    /**
     * Full runs last, so when its check passes it overwrites all four edges set by the single-edge
     * anchors.
     */
    private void updateAnchors() {
        applyLeftAnchor();
        applyRightAnchor();
        applyBottomAnchor();
        applyTopAnchor();
        applyFullAnchor();
    }

    private void applyFullAnchor() {
        if (fullAnchor != null) {
            View anchor = fullAnchor.get();
            if (anchor != null) {
                // Recomputes when either right or bottom is still 0, and then resets all four
                // edges from the anchor.
                if (boundRight == 0 || boundBottom == 0) anchorFull(anchor);
            }
        }
    }

    private void applyTopAnchor() {
        if (topAnchor != null) {
            View anchor = topAnchor.get();
            if (anchor != null) {
                if (boundBottom == 0) anchorTop(anchor);
            }
        }
    }

    private void applyBottomAnchor() {
        if (bottomAnchor != null) {
            View anchor = bottomAnchor.get();
            if (anchor != null) {
                if (boundTop == 0) anchorBottom(anchor);
            }
        }
    }

    private void applyRightAnchor() {
        if (rightAnchor != null) {
            View anchor = rightAnchor.get();
            if (anchor != null) {
                if (boundLeft == 0) anchorRight(anchor);
            }
        }
    }

    private void applyLeftAnchor() {
        if (leftAnchor != null) {
            View anchor = leftAnchor.get();
            if (anchor != null) {
                if (boundRight == 0) anchorLeft(anchor);
            }
        }
    }

    /**
     * Turns edges into origin and size: left 0, top 200, right 1080 and bottom 1920 give x 0, y
     * 200, width 1080 and height 1720. START|TOP gravity makes x and y offsets from the top-left
     * corner.
     */
    private void applyBounds(WindowManager.LayoutParams layoutParams) {
        final int x = layoutParams.x = boundLeft;
        final int y = layoutParams.y = boundTop;
        layoutParams.width = boundRight - x;
        layoutParams.height = boundBottom - y;
    }

    // Strips focus and touch related flags, then makes the dim layer non-focusable and non-touchable.
    private int adjustFlags(int flags) {
        return flags & (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? -8815129 : -426521) | 8 | 0x10;
    }

    /**
     * The anchor's window token ties the dim sub-window to that window; applyBounds later replaces
     * the MATCH_PARENT size.
     */
    private WindowManager.LayoutParams createLayoutParams(IBinder token) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.flags = adjustFlags(layoutParams.flags);
        layoutParams.type = WindowManager.LayoutParams.LAST_SUB_WINDOW;
        layoutParams.token = token;
        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED;
        return layoutParams;
    }

    /**
     * Does nothing if the dim is already shown, the popup is already showing or there is no
     * content view, so repeated show calls do not stack dim views.
     */
    private void showDim(View anchorView) {
        if (!shown && !isShowing() && getContentView() != null) {
            updateAnchors();
            if (dimView != null) {
                WindowManager.LayoutParams layoutParams = createLayoutParams(anchorView.getWindowToken());
                applyBounds(layoutParams);
                layoutParams.windowAnimations = resolveAnimationStyle();
                windowManager.addView(dimView, layoutParams);
                shown = true;
            }
        }
    }

    public void setDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The dim view is added before the popup, so it is in place when the popup appears.
        showDim(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        showDim(parent);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // The popup is dismissed and the listener is told before the dim view is removed. shown is
        // cleared only after removal, so a second dismiss skips the removal.
        super.dismiss();
        if (dismissListener != null) {
            Logger.d("AAAAAAAA");
            dismissListener.onDismiss();
        }
        if (dimView != null && shown) {
            windowManager.removeViewImmediate(dimView);
            shown = false;
        }
    }

    /**
     * Has no effect when no content view was given, because there is then no dim view.
     */
    public void setDimColor(int color) {
        if (dimView != null) dimView.setBackgroundColor(color);
    }

    public void setWindowAnimation(int style) {
        animationStyle = style;
    }
}
