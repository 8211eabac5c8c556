// Stand-in for SpeedView, written for this app: a View drawing a 0-100 gauge (track, filled arc, needle and the value)
// whose needle speedTo moves to the given speed.
package com.github.anastr.speedviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SpeedView extends View {
    private static final float MAX_SPEED = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float speed = 0f;
    private ValueAnimator animator;

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Moves the needle to speed, clamped to 0-100, over two seconds. */
    public void speedTo(float speed) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(this.speed, Math.max(0f, Math.min(MAX_SPEED, speed)));
        animator.setDuration(2000L);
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
        float sweep = 270f * speed / MAX_SPEED;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, 135f, 270f, false, paint);
        paint.setColor(Color.rgb(0, 150, 136));
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, 135f, sweep, false, paint);
        double needle = Math.toRadians(135f + sweep);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(stroke / 3f);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(needle) * r * 0.8f, cy + (float) Math.sin(needle) * r * 0.8f,
                paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 8f);
        canvas.drawText(String.format("%.1f", speed), cx, cy + r * 0.6f, paint);
    }
}
