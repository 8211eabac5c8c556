/*
 * A frame layout with two text fields, a value and a second value named proth, filled from the
 * value and value_proth XML attributes. Setup inflates view_value_with_proth and then routes both
 * strings through the public setters. Each setter also forces its field's text size, so the size
 * is reapplied on every update.
 */
package com.evberel.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.evberel.R

class ValueWithProthView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs, context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(attrs, context)
    }

    private fun setup(attrs: AttributeSet?, context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_value_with_proth, this)
        val arr = context.obtainStyledAttributes(attrs, R.styleable.ValueWithProthView)
        val value = arr.getString(R.styleable.ValueWithProthView_value)
        val valueProth = arr.getString(R.styleable.ValueWithProthView_value_proth)

        // Going through the setters means even XML-supplied text gets the forced 10-unit size.
        setValue(value)
        setValueProth(valueProth)
        arr.recycle()
    }

    fun setValue(value: String?) {
        // A plain float passed to setTextSize is read as scaled pixels, so this overrides any size
        // from the layout with 10sp on every call.
        findViewById<TextView>(R.id.itemValue).textSize = 10f
        findViewById<TextView>(R.id.itemValue).text = value
    }

    /**
     * This resizes the itemValueProth view, then sets the text of itemValueProth.
     */
    fun setValueProth(valueProth: String?) {
        findViewById<TextView>(R.id.itemValueProth).textSize = 10f
        findViewById<TextView>(R.id.itemValueProth).text = valueProth
    }


}
