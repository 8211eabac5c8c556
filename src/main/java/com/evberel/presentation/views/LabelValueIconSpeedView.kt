/*
 * Shows a label with a leading icon in one TextView and passes a value and a second text to a
 * nested ValueWithProthView, all filled from XML attributes in setup.
 */
package com.evberel.presentation.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.evberel.R

class LabelValueIconSpeedView : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs, context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup(attrs, context)
    }

    private fun setup(attrs: AttributeSet?, context: Context) {

        LayoutInflater.from(context).inflate(R.layout.view_label_value_icon_speed, this)

        // Indices: 0 icon, 1 label, 2 value, 3 the text given to setValueProth; absent strings are
        // passed on as null.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.LabelValueIconViewSpeed)

        setLabel(attributes.getString(1))
        setValue(attributes.getString(2))
        setValueProth(attributes.getString(3))

        attributes.getDrawable(0)?.apply {
            setIcon(this)
        }

        attributes.recycle()
    }

    /**
     * The icon is drawn at its intrinsic size left of the label text; the other three compound
     * drawables are set to null, clearing any set before.
     */
    fun setIcon(drawable: Drawable) {
        findViewById<TextView>(R.id.itemIconWithLabel).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

    }

    fun setLabel(text: String?) {
        findViewById<TextView>(R.id.itemIconWithLabel).text = text
    }

    fun setValue(text: String?) {
        findViewById<ValueWithProthView>(R.id.valueWithProth).setValue(text)
    }

    fun setValueProth(text: String?) {
        findViewById<ValueWithProthView>(R.id.valueWithProth).setValueProth(text)
    }
}
