package com.evberel.presentation.ui.http.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evberel.R

/**
 * Progress shown while an HTTP test loads its page. Not cancelable, so only dismiss closes it.
 */
class DialogProgressHttpTest : DialogFragment() {

    private var message: String? = null

    companion object {
        fun newInstance() = DialogProgressHttpTest()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = false
        return inflater.inflate(R.layout.dialog_progress_http_test, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        message?.let { view.findViewById<TextView>(R.id.progressHttpMessage).text = it }
    }

    /**
     * May be called before the dialog is shown; the message is then set when its view is created.
     */
    fun setMessage(message: String) {
        this.message = message
        view?.findViewById<TextView>(R.id.progressHttpMessage)?.text = message
    }
}
