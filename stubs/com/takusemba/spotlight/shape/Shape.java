// Stand-in for Spotlight's Shape, written for this app: the outline a target cuts out of the overlay.
package com.takusemba.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public interface Shape {
    /** Draws the shape at point, value (0 to 1) being how far its opening animation has run. */
    void draw(Canvas canvas, PointF point, float value, Paint paint);

    int getWidth();

    int getHeight();
}
