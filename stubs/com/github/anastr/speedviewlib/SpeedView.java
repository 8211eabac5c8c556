// Stand-in for SpeedView, written for this app: a View drawing a gauge (track, filled arc, ticks, needle, value and
// unit) over a min-max range whose needle speedTo moves to the given speed.
package com.github.anastr.speedviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SpeedView extends View {
    private int minSpeed = 0;
    private int maxSpeed = 100;
    private int tickNumber = 0;
    private String unit = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float speed = 0f;
    private ValueAnimator animator;

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setMinMaxSpeed(int minSpeed, int maxSpeed) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        invalidate();
    }

    /** Number of tick marks spread over the scale. */
    public void setTickNumber(int tickNumber) {
        this.tickNumber = tickNumber;
        invalidate();
    }

    /** Moves the needle to speed, clamped to the scale, over two seconds. */
    public void speedTo(float speed) {
        speedTo(speed, 2000L);
    }

    public void speedTo(float speed, long moveDuration) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(this.speed, Math.max(minSpeed, Math.min(maxSpeed, speed)));
        animator.setDuration(moveDuration);
        animator.addUpdateListener(a -> {
            this.speed = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float stroke = size / 12f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = size / 2f - stroke;
        // The scale runs clockwise over 270 degrees, from bottom left to bottom right.
        float range = Math.max(1, maxSpeed - minSpeed);
        float sweep = 270f * (speed - minSpeed) / range;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, 135f, 270f, false, paint);
        paint.setColor(Color.rgb(0, 150, 136));
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, 135f, sweep, false, paint);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(stroke / 6f);
        for (int i = 0; i < tickNumber; i++) {
            double tick = Math.toRadians(135f + (tickNumber == 1 ? 0f : 270f * i / (tickNumber - 1)));
            canvas.drawLine(cx + (float) Math.cos(tick) * (r - stroke), cy + (float) Math.sin(tick) * (r - stroke),
                    cx + (float) Math.cos(tick) * (r - stroke / 2f), cy + (float) Math.sin(tick) * (r - stroke / 2f), paint);
        }
        double needle = Math.toRadians(135f + sweep);
        paint.setStrokeWidth(stroke / 3f);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(needle) * r * 0.8f, cy + (float) Math.sin(needle) * r * 0.8f,
                paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 8f);
        canvas.drawText(String.format("%.1f %s", speed, unit == null ? "" : unit).trim(), cx, cy + r * 0.6f, paint);
    }
}
