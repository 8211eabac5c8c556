/*
 * A frame layout showing a title and a date, taken from the titleItem and dateItem XML attributes.
 * Setup inflates view_title_date into this view, reads both strings, applies them through setTitle
 * and setDate, and then recycles the attributes.
 */
package com.evberel.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.evberel.R

class TitleDataView : FrameLayout {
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
        // Must precede the setters, which search this view's children for itemTitle and itemDate.
        LayoutInflater.from(context).inflate(R.layout.view_title_date, this)
        val arr = context.obtainStyledAttributes(attrs, R.styleable.TitleDataView)
        val title = arr.getString(R.styleable.TitleDataView_titleItem)
        val date = arr.getString(R.styleable.TitleDataView_dateItem)
        // Null from an unset attribute is passed straight through, so the matching TextView shows
        // no text.
        setTitle(title)
        setDate(date)
        arr.recycle()
    }

    fun setDate(date: String?) {
        findViewById<TextView>(R.id.itemDate).text = date
    }

    /**
     * Writes into itemTitle despite its parameter name.
     */
    fun setTitle(date: String?) {
        findViewById<TextView>(R.id.itemTitle).text = date
    }


}
