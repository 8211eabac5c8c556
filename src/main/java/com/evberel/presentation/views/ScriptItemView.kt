/*
 * A frame layout for one speed-test script row, showing a title and a value that are read from the
 * titleText and valueTextItem attributes. Setup inflates view_script_speed_test into this view
 * before calling the setters, because both setters find their TextView by id inside it.
 */
package com.evberel.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.evberel.R

class ScriptItemView : FrameLayout {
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
        // Inflation must come first, since itemTestTitle and testValueTxtView exist only after
        // this call.
        LayoutInflater.from(context).inflate(R.layout.view_script_speed_test, this)
        val arr = context.obtainStyledAttributes(attrs, R.styleable.ScriptItemView)
        val text = arr.getString(R.styleable.ScriptItemView_titleText)
        val value = arr.getString(R.styleable.ScriptItemView_valueTextItem)
        setTitleText(text)
        setValueText(value)
        // Recycled after both reads; an attribute missing from XML arrives as null and leaves the
        // text empty.
        arr.recycle()
    }

    fun setTitleText(text: String?) {
        // The lookup runs on every call, so frequent updates pay a tree search each time.
        findViewById<TextView>(R.id.itemTestTitle).text = text
    }

    fun setValueText(text: String?) {
        findViewById<TextView>(R.id.testValueTxtView).text = text
    }


}
