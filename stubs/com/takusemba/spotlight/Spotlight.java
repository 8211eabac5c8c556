// Stand-in for Spotlight, written for this app: an overlay over the activity that cuts out each target's shape in turn,
// with its title and description, moving to the next target on a touch and closing after the last.
package com.takusemba.spotlight;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.takusemba.spotlight.target.SimpleTarget;

import java.util.Arrays;
import java.util.List;

public class Spotlight {
    private final Activity activity;
    private int overlayColorRes = 0;
    private long duration = 1000L;
    private TimeInterpolator animation = new DecelerateInterpolator(2f);
    private List<SimpleTarget> targets = Arrays.asList();
    private boolean closedOnTouchedOutside = true;
    private OnSpotlightStateChangedListener listener;

    private Spotlight(Activity activity) {
        this.activity = activity;
    }

    public static Spotlight with(Activity activity) {
        return new Spotlight(activity);
    }

    public Spotlight setOverlayColor(int colorRes) {
        overlayColorRes = colorRes;
        return this;
    }

    public Spotlight setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Spotlight setAnimation(TimeInterpolator animation) {
        this.animation = animation;
        return this;
    }

    public Spotlight setTargets(SimpleTarget... targets) {
        this.targets = Arrays.asList(targets);
        return this;
    }

    public Spotlight setClosedOnTouchedOutside(boolean closed) {
        closedOnTouchedOutside = closed;
        return this;
    }

    public Spotlight setOnSpotlightStateListener(OnSpotlightStateChangedListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the overlay on the activity's window with the first target; without activity or targets nothing shows. */
    public void start() {
        if (activity == null || targets.isEmpty()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(new OverlayView(activity), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onStarted();
        }
    }

    @SuppressLint("ViewConstructor")
    private class OverlayView extends View {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final TextPaint text = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        private final int overlayColor;
        private int index = 0;
        private float value = 0f;

        OverlayView(Context context) {
            super(context);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            text.setColor(Color.WHITE);
            overlayColor = overlayColorRes == 0 ? Color.argb(200, 0, 0, 0)
                    : ContextCompat.getColor(context, overlayColorRes);
            open();
        }

        /** Animates the current target's shape open. */
        private void open() {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(duration);
            animator.setInterpolator(animation);
            animator.addUpdateListener(a -> {
                value = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (closedOnTouchedOutside && event.getAction() == MotionEvent.ACTION_UP) {
                if (++index < targets.size()) {
                    open();
                } else {
                    ((ViewGroup) getParent()).removeView(this);
                    if (listener != null) {
                        listener.onEnded();
                    }
                }
            }
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            SimpleTarget target = targets.get(index);
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(overlayColor);
            target.shape.draw(canvas, target.point, value, clear);
            canvas.restoreToCount(layer);
            // The title and description go below the shape when it is in the upper half, above it otherwise.
            float density = getResources().getDisplayMetrics().density;
            float x = 16 * density;
            float y = target.point.y < getHeight() / 2f
                    ? target.point.y + target.shape.getHeight() / 2f + 32 * density
                    : target.point.y - target.shape.getHeight() / 2f - 56 * density;
            text.setTextSize(22 * density);
            text.setFakeBoldText(true);
            if (target.title != null) {
                canvas.drawText(target.title.toString(), x, y, text);
            }
            text.setTextSize(15 * density);
            text.setFakeBoldText(false);
            if (target.description != null) {
                StaticLayout layout = StaticLayout.Builder.obtain(target.description, 0,
                        target.description.length(), text, (int) (getWidth() - 2 * x)).build();
                canvas.save();
                canvas.translate(x, y + 12 * density);
                layout.draw(canvas);
                canvas.restore();
            }
        }
    }
}
