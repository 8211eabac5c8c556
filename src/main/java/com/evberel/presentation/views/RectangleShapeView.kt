/*
 * A Spotlight shape that draws a rectangle with the given paint and reports a square size derived
 * from the radius.
 */
package com.evberel.presentation.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import com.takusemba.spotlight.shape.Shape

class RectangleShapeView(radius: Float) : Shape {
    private val radius: Float
    override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
        canvas.drawRect(RectF(point.x, point.y, 2 * point.x, 2 * point.y), paint)
    }

    override fun getWidth(): Int {
        // The radius is truncated before doubling: a radius of 10.7 becomes 10, giving a width of
        // 20, and getHeight returns the same value.
        return 2 * radius.toInt()
    }

    override fun getHeight(): Int {
        return 2 * radius.toInt()
    }

    init {
        this.radius = radius
    }
}
