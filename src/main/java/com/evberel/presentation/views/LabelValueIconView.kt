/*
 * A frame layout that inflates a label, value and icon row into itself and fills it from the
 * labelText, valueText and image_background XML attributes. The two constructors that take
 * attributes run setup. Setup inflates first, then passes the values it read through the same
 * public setters that callers use later. Each setter looks up its child by id on every call, so it
 * works only after inflation.
 */
package com.evberel.presentation.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.evberel.R

class LabelValueIconView : FrameLayout {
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
        // Passing this as the root attaches the inflated children, so the setters below can find
        // icon, label and value by id.
        LayoutInflater.from(context).inflate(R.layout.view_label_value_icon, this)
        val arr = context.obtainStyledAttributes(attrs, R.styleable.LabelValueIconView)
        val text = arr.getString(R.styleable.LabelValueIconView_labelText)
        val value = arr.getString(R.styleable.LabelValueIconView_valueText)
        val imageDrawable = arr.getDrawable(R.styleable.LabelValueIconView_image_background)
        setLabel(text)
        setValue(value)
        // An unset attribute reads as null, so a missing labelText, valueText or image_background
        // clears the matching view rather than leaving layout defaults.
        setIcon(imageDrawable)
        // The typed array is released only after all three reads, because it must not be used once
        // recycled.
        arr.recycle()
    }

    fun setIcon(icon: Drawable?) {
        findViewById<ImageView>(R.id.icon).setImageDrawable(icon)
    }

    fun setLabel(label: String?) {
        findViewById<TextView>(R.id.label).text = label
    }

    fun setValue(value: String?) {
        findViewById<TextView>(R.id.value).text = value
    }


}
