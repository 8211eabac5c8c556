/*
 * A frame layout that shows a label and a value, filled from the labelText and valueText XML
 * attributes. Setup inflates first and then reads and applies the attributes through the setters,
 * which show a dash in place of missing text.
 */
package com.evberel.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.evberel.R

class LabelValueView : FrameLayout {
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
        LayoutInflater.from(context).inflate(R.layout.view_label_value, this)
        // Reads come from the LabelValueView styleable only, so attributes declared for other
        // views are ignored here.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.LabelValueView)
        val text = arr.getString(R.styleable.LabelValueView_labelText)
        val value = arr.getString(R.styleable.LabelValueView_valueText)
        setLabel(text)
        setValue(value)
        arr.recycle()
    }

    fun setLabel(label: String?) {
        // An unset attribute yields null, which is shown as "-" so the row never renders blank;
        // setValue applies the same rule.
        findViewById<TextView>(R.id.label).text = label ?: "-"
    }

    fun setValue(value: String?) {
        findViewById<TextView>(R.id.value).text = value ?: "-"
    }


}
