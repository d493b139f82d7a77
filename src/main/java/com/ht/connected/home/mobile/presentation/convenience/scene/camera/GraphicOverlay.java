/*
 * Draws a set of Graphic objects over a preview. Each draw recomputes scale factors as canvas size
 * over preview size, then has every graphic draw itself, all while holding one lock so the set and
 * the sizes are read together.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class GraphicOverlay extends View {

    private final Object lock = new Object();
    private int previewWidth;
    private float widthScale = 1.0f;
    private int previewHeight;
    private float heightScale =1.0f;
    private int state = 0;
    private Set<Graphic> graphics = new HashSet<>();

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (this.lock) {
            // A zero preview size would divide by zero, so in that case the scales keep their last
            // values, which are 1.0 at start.
            if ((this.previewWidth != 0) && (this.previewHeight != 0)) {
                this.widthScale = ((float) canvas.getWidth() / this.previewWidth);
                this.heightScale = ((float) canvas.getHeight() / this.previewHeight);
            }
            for (Graphic graphic : this.graphics) {
                graphic.draw(canvas);
            }
        }
    }

    /**
     * Subclasses supply the drawing done on each onDraw pass.
     */
    public abstract static class Graphic {
        public abstract void draw(Canvas paramCanvas);
    }
}
