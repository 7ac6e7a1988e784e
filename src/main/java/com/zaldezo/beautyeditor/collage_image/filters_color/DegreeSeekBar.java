/*
 * Draws a ruler of ticks every 5 units from MIN to MAX that scrolls under a fixed centre mark, and
 * turns horizontal drags into a clamped whole-number value. A drag measures the distance from the
 * touch-down point and adds it, in units of spacing, to the value held at touch-down. The listener
 * hears each change while dragging, while setCurrentDegrees sets the value without telling it.
 */
package com.zaldezo.beautyeditor.collage_image.filters_color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal ruler from -100 to 100. Dragging it left raises the value under the centre mark,
 * which is reported while dragging.
 */
public class DegreeSeekBar extends View {
    public static final int MIN = -100, MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen distance of one unit: 3 dp, so ticks 5 units apart are 15 dp apart.
     */
    private final float spacing;
    private int currentDegrees;
    private int startDegrees;
    private float downX;
    private ScrollingListener listener;

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = 3 * context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public interface ScrollingListener {
        void onScroll(int currentDegrees);
    }

    public void setScrollingListener(ScrollingListener listener) {
        this.listener = listener;
    }

    public void setCurrentDegrees(int degrees) {
        currentDegrees = Math.max(MIN, Math.min(MAX, degrees));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startDegrees = currentDegrees;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Each spacing of drag moves one unit: with spacing 6 px, a drag 60 px left of the
                // down point adds 10 to the starting value, which is then clamped to MIN..MAX.
                int degrees = Math.max(MIN, Math.min(MAX, startDegrees + Math.round((downX - event.getX()) / spacing)));
                // Only real changes are reported, so dragging further past an end reports nothing
                // more.
                if (degrees != currentDegrees) {
                    setCurrentDegrees(degrees);
                    if (listener != null) listener.onScroll(currentDegrees);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = getWidth() / 2f;
        float bottom = getHeight();
        for (int value = MIN; value <= MAX; value += 5) {
            float x = centre + (value - currentDegrees) * spacing;
            // Ticks at multiples of 50 are half the height, other multiples of 10 a third, and the
            // rest a fifth.
            float tick = value % 50 == 0 ? bottom / 2 : value % 10 == 0 ? bottom / 3 : bottom / 5;
            canvas.drawLine(x, bottom - tick, x, bottom, paint);
        }
        paint.setColor(Color.rgb(255, 64, 129));
        canvas.drawRect(centre - 2, 0, centre + 2, bottom, paint);
        // The paint is set back to white so this label and the next draw's ticks are white.
        paint.setColor(Color.WHITE);
        canvas.drawText(String.valueOf(currentDegrees), centre + 4 * spacing, paint.getTextSize(), paint);
    }
}
