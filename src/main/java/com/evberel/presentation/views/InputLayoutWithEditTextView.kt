package com.evberel.presentation.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A TextInputLayout holding one text field. The layout's android:hint and android:inputType are
 * handed to the field.
 */
class InputLayoutWithEditTextView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup(attrs)
    }

    private val inputLayout = TextInputLayout(context)
    private val editText = TextInputEditText(inputLayout.context)

    init {
        // TextInputLayout makes the field's params its input frame's own, so they must be LinearLayout's.
        inputLayout.addView(editText, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(inputLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    private fun setup(attrs: AttributeSet?) {
        val arr = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint, android.R.attr.inputType))
        inputLayout.hint = arr.getText(0)
        editText.inputType = arr.getInt(1, InputType.TYPE_CLASS_TEXT)
        arr.recycle()
    }

    fun setEditTextValue(value: String?) {
        editText.setText(value)
    }

    fun getEditTextValue(): String? = editText.text?.toString()

    fun setLayoutError(error: String) {
        inputLayout.error = error
    }
}
