/*
 * Draws a filled, anti-aliased circle whose radius is half the view's width, measured once after
 * the first layout pass, in a colour taken from the CircleView attribute or either setter.
 */
package com.evberel.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.ColorInt
import com.evberel.R

class CircleView : View {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs, context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup(attrs, context)
    }

    private val drawPaint = Paint()
    private var size: Float = 0f
    private val color: Int = R.color.colorAccentAppDark

    private fun removeOnGlobalLayoutListener(listener: ViewTreeObserver.OnGlobalLayoutListener) =
        viewTreeObserver.removeOnGlobalLayoutListener(listener)


    /**
     * The listener removes itself on its first call, so size comes from the first layout only.
     * Example: a measured width of 101 gives 101 / 2 = 50 by integer division, so the circle is
     * centred at (50, 50) with radius 50.
     */
    private fun setOnMeasureCallback() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                removeOnGlobalLayoutListener(this)
                size = measuredWidth.div(2).toFloat()
            }
        })
    }


    @SuppressLint("ResourceAsColor")
    private fun setup(attrs: AttributeSet?, context: Context) {

        val attributes = context.theme
            .obtainStyledAttributes(attrs, R.styleable.CircleView, 0, 0)

        drawPaint.apply {
            color = attributes.getColor(0, context.getColor(R.color.colorAccentAppDark))
            isAntiAlias = true
        }

        setOnMeasureCallback()
        attributes.recycle()
    }

    /**
     * Until the first layout sets size, it is 0 and the circle has zero radius.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawCircle(size, size, size, drawPaint)
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as one
     * without the leading #; the new colour shows on the next draw.
     */
    fun setCircleColor(color: String) {
        drawPaint.color = Color.parseColor(color)
    }

    fun setCircleColor(@ColorInt color: Int) {
        drawPaint.color = color
    }

}
