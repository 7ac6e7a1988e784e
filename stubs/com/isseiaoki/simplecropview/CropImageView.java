/*
 * Small replacement for simplecropview's CropImageView (not served here): shows a bitmap with a
 * crop frame that keeps a chosen ratio or, in FREE mode, can be dragged to any size.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Keeps the frame in bitmap pixels and maps it through the image matrix for drawing and touches; a
 * new bitmap, mode or ratio resets the frame. Only two crop modes exist here, while the library
 * also offers fixed modes such as square and 4:3.
 */
public class CropImageView extends ImageView {
    public enum CropMode {FREE, CUSTOM}

    /**
     * Only a quarter turn is offered here, while the library also rotates by other multiples of 90
     * degrees.
     */
    public enum RotateDegrees {
        ROTATE_90D(90);
        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }
    }

    private final Paint framePaint = new Paint();
    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;
    private int ratioX = 1, ratioY = 1;
    /** The frame, in the bitmap's own pixels. */
    private final RectF frame = new RectF();
    private float lastX, lastY;
    private boolean dragCorner;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(Color.WHITE);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        resetFrame();
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        setCropMode(CropMode.CUSTOM);
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.value);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** The part of the bitmap inside the frame. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) return null;
        int left = Math.max(0, Math.round(frame.left));
        int top = Math.max(0, Math.round(frame.top));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(frame.width())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(frame.height())));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /** FREE: the whole bitmap; a ratio: the largest centred frame of that ratio. */
    private void resetFrame() {
        if (bitmap == null) return;
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        if (cropMode == CropMode.CUSTOM) {
            float scale = Math.min(w / ratioX, h / ratioY);
            float fw = ratioX * scale, fh = ratioY * scale;
            frame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        } else {
            frame.set(0, 0, w, h);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        RectF onScreen = new RectF();
        getImageMatrix().mapRect(onScreen, frame);
        onScreen.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(onScreen, framePaint);
    }

    /** A touch near the frame's lower-right corner resizes it in FREE mode; elsewhere it moves. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        float[] point = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float reach = Math.max(bitmap.getWidth(), bitmap.getHeight()) / 10f;
            // Only the lower-right corner resizes, and only in FREE mode, while the library has
            // handles on all four corners and also resizes fixed-ratio frames.
            dragCorner = cropMode == CropMode.FREE
                    && Math.hypot(point[0] - frame.right, point[1] - frame.bottom) < reach;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = point[0] - lastX, dy = point[1] - lastY;
            if (dragCorner) {
                frame.right = Math.min(bitmap.getWidth(), Math.max(frame.left + 1, frame.right + dx));
                frame.bottom = Math.min(bitmap.getHeight(), Math.max(frame.top + 1, frame.bottom + dy));
            } else {
                dx = Math.max(-frame.left, Math.min(bitmap.getWidth() - frame.right, dx));
                dy = Math.max(-frame.top, Math.min(bitmap.getHeight() - frame.bottom, dy));
                frame.offset(dx, dy);
            }
            invalidate();
        }
        lastX = point[0];
        lastY = point[1];
        return true;
    }
}
