/*
 * Holds an icon image and a triangle image in an inflated layout; both drawables come from XML
 * attributes and can later be swapped, tinted or hidden through the setters.
 */
package com.evberel.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.evberel.R

class IconWithTriangleScenarioView : RelativeLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs, context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup(attrs, context)
    }

    /**
     * The styleable is named IconWithTriangleView rather than after this class, which the
     * suppressed lint check would flag. Index 0 is the icon and 1 the triangle; unlike the sibling
     * views, a missing attribute passes null, which clears that image.
     */
    @SuppressLint("CustomViewStyleable")
    private fun setup(attrs: AttributeSet?, context: Context) {

        LayoutInflater.from(context).inflate(R.layout.view_icon_triange_scenario, this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.IconWithTriangleView)

        setIcon(attributes.getDrawable(0))
        setTriangle(attributes.getDrawable(1))

        attributes.recycle()
    }

    fun setIcon(drawable: Drawable?) {
        findViewById<ImageView>(R.id.iconTestView).setImageDrawable(drawable)
    }

    fun setIconColor(iconResColor: Int) {
        findViewById<ImageView>(R.id.iconTestView).setColorFilter(iconResColor)
    }

    fun setTriangle(drawable: Drawable?) {
        findViewById<ImageView>(R.id.triangleTestView).setImageDrawable(drawable)
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setTriangleVisibility(visible: Int) {
        findViewById<ImageView>(R.id.triangleTestView).visibility = visible
    }
}
