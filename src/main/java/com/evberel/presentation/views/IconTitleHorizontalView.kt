/*
 * Horizontal icon-and-title view that inflates its layout into itself, sets label, icon and tint
 * from XML attributes, and exposes a setter for each.
 */
package com.evberel.presentation.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.evberel.R

class IconTitleHorizontalView : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs, context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup(attrs, context)
    }

    /**
     * Inflation comes first because the setters find children of that layout. Attribute indices: 2
     * label, 0 icon, 1 tint colour defaulting to black; a missing label sets null text, while a
     * missing icon leaves whatever the layout shows.
     */
    private fun setup(attrs: AttributeSet?, context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_icon_title, this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.IconTitleHorizontalView)

        setLabel(attributes.getString(2))

        attributes.getDrawable(0)?.apply {
            setIcon(this)
        }

        setIconColor(attributes.getColor(1, context.getColor(R.color.black)))

        attributes.recycle()
    }

    fun setIcon(drawable: Drawable) {
        findViewById<ImageView>(R.id.itemIcon).setImageDrawable(drawable)
    }

    /**
     * SRC_ATOP paints the colour only over the icon's opaque pixels, so its shape stays and its
     * own colours are replaced.
     */
    fun setIconColor(iconResColor: Int) {
        findViewById<ImageView>(R.id.itemIcon).setColorFilter(iconResColor, PorterDuff.Mode.SRC_ATOP)
    }

    fun setLabel(text: String?) {
        findViewById<TextView>(R.id.itemTitle).text = text
    }
}
