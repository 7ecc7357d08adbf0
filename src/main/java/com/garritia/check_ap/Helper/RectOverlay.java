/*
 * Draws the outline of one rectangle as a graphic on a GraphicOverlay. The constructor builds a
 * blue stroke paint, keeps the rectangle and asks for a redraw. Each later call to draw maps the
 * rectangle's edges through the inherited translateX and translateY before painting it.
 */
package com.garritia.check_ap.Helper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class RectOverlay extends GraphicOverlay.Graphic {

    private int RECT_COLOR = Color.BLUE;
    private float STROKE_WIDTH = 4.0f;

    private Paint rectPaint;
    private GraphicOverlay graphicOverlay;
    private Rect rect;

    public RectOverlay(GraphicOverlay graphicOverlay, Rect rect) {
        super(graphicOverlay);

        rectPaint = new Paint();
        rectPaint.setColor(RECT_COLOR);
        // STROKE style paints only the border, with the 4.0 width set below, and leaves the inside
        // unfilled.
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(STROKE_WIDTH);

        this.graphicOverlay = graphicOverlay;
        this.rect = rect;

        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {

        // The values are copied into a RectF so the translated edges can be floats and the stored
        // Rect stays unchanged.
        RectF rectF = new RectF(rect);

        rectF.left = translateX(rectF.left);
        rectF.right = translateX(rectF.right);
        rectF.top = translateY(rectF.top);
        rectF.bottom = translateY(rectF.bottom);

        canvas.drawRect(rectF, rectPaint);

    }
}
