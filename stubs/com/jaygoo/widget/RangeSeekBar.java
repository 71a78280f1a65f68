// Stand-in for RangeSeekBar's RangeSeekBar (the library is not served here): a plain bar with two thumbs over [min, max] that tells its listener as the user drags them.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 10 * getResources().getDisplayMetrics().density;
    private float min = 0, max = 100, minInterval = 0;
    private float leftValue = 0, rightValue = 100;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        super(context);
    }

    /**
     * Layout attributes are not read here, so the bar always starts at 0 to 100 with fixed
     * colours. The library reads its range, colours and thumb settings from its own rsb_ layout
     * attributes.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * No range is checked here. The library throws IllegalArgumentException when max is not above
     * min, when minInterval is negative, or when minInterval is not below max - min.
     */
    public void setRange(float min, float max, float minInterval) {
        this.min = min;
        this.max = max;
        this.minInterval = minInterval;
        setProgress(leftValue, rightValue);
    }

    public void setProgress(float leftValue, float rightValue) {
        this.leftValue = Math.max(min, Math.min(leftValue, max));
        this.rightValue = Math.max(this.leftValue, Math.min(rightValue, max));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.round(radius * 3), heightMeasureSpec));
    }

    private float toX(float value) {
        float span = max - min;
        return radius + (span == 0 ? 0 : (value - min) / span) * (getWidth() - 2 * radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(toX(leftValue), y, toX(rightValue), y, paint);
        canvas.drawCircle(toX(leftValue), y, radius, paint);
        canvas.drawCircle(toX(rightValue), y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(x - toX(leftValue)) <= Math.abs(x - toX(rightValue));
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, draggingLeft);
                }
                // fall through: the touched thumb jumps to the finger
            case MotionEvent.ACTION_MOVE:
                float width = getWidth() - 2 * radius;
                float value = min + (width <= 0 ? 0 : Math.max(0, Math.min(1, (x - radius) / width))) * (max - min);
                if (draggingLeft) {
                    leftValue = Math.max(min, Math.min(value, rightValue - minInterval));
                } else {
                    rightValue = Math.min(max, Math.max(value, leftValue + minInterval));
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(this, leftValue, rightValue, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, draggingLeft);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
