/*
 * Provides an abstract fragment base that inflates its layout once, binds it with ButterKnife and
 * calls injectDependencies. It reuses that view until onDestroy clears it. Most other methods
 * forward to the same-named helper on the host activity and do nothing while the fragment has no
 * activity. Each forwarder casts the host to BaseActivity, so the host must be one.
 */
package com.evberel.presentation.ui.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import com.evberel.utils.ViewUtils

abstract class BaseFragment : Fragment() {

    /**
     * Keeps the inflated view across onCreateView calls and is cleared only by clearView, which
     * onDestroy calls.
     */
    protected var rootView: View? = null
        private set

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // On a later onCreateView, such as when the fragment's view is recreated from the back
        // stack, the cached view is returned without being rebound or reinjected.
        if (rootView == null) {
            rootView = inflater.inflate(getLayout(), container, false)
            ButterKnife.bind(this, rootView!!)

            injectDependencies()
        }

        return rootView
    }

    /**
     * The null check covers a fragment with no activity; a host that is not a BaseActivity makes
     * the cast throw ClassCastException.
     */
    open fun showLoading() {
        if (activity != null) {
            (activity as BaseActivity).showLoading()
        }
    }

    open fun showLoadingMessage(message: String) {
        if (activity != null) {
            (activity as BaseActivity).showLoading(message)
        }
    }

    open fun showLoadingAbleToCancel() {
        if (activity != null) {
            (activity as BaseActivity).showLoadingAbleToCancel()
        }
    }

    open fun dismissLoading() {
        if (activity != null) {
            (activity as BaseActivity).dismissLoading()
        }
    }

    /**
     * Passes the value as given, so an explicit null reaches the activity's hook in place of its
     * default string.
     */
    open fun phoneStateIdle(stateString: String?) {
        if (activity != null) {
            (activity as BaseActivity).phoneStateIdle(stateString)
        }
    }

    open fun phoneStateOffHook(stateString: String?) {
        if (activity != null) {
            (activity as BaseActivity).phoneStateOffHook(stateString)
        }
    }

    open fun phoneStateRinging(stateString: String?) {
        if (activity != null) {
            (activity as BaseActivity).phoneStateRinging(stateString)
        }
    }

    open fun showMessage(msg: String) {
        if (activity != null) {
            (activity as BaseActivity).showMessage(msg)
        }
    }

    open fun setRSRQ(rsrq: String?) {
        if (activity != null) {
            (activity as BaseActivity).setRSRQ(rsrq)
        }
    }

    open fun showToastMessage(message: String) {
        if (activity != null) {
            (activity as BaseActivity).showToastMessage(message)
        }
    }

    fun showKeyboard() {
        if (activity != null) {
            (activity as BaseActivity).showKeyboard()
        }
    }

    fun hideKeyboard() {
        if (activity != null) {
            (activity as BaseActivity).hideKeyboard()
        }
    }


    fun showMessageDialog(@StringRes title: Int, @StringRes message: Int) {
        if (activity != null) {
            (activity as BaseActivity).showMessageDialog(title, message)
        }
    }

    fun showMessageDialog(@StringRes title: Int,
                          @StringRes message: Int,
                          @StringRes positive: Int?,
                          positiveListener: DialogInterface.OnClickListener?) {
        if (activity != null) {
            (activity as BaseActivity).showMessageDialog(title, message, positive, positiveListener)
        }
    }

    fun showMessageDialog(@StringRes title: Int,
                          @StringRes message: Int,
                          @StringRes positive: Int?,
                          positiveListener: DialogInterface.OnClickListener?,
                          @StringRes negative: Int?,
                          negativeListener: DialogInterface.OnClickListener?) {
        if (activity != null) {
            (activity as BaseActivity).showMessageDialog(title, message, positive, positiveListener, negative, negativeListener)

        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        ViewUtils.freeMemory()
    }

    /**
     * ViewUtils.freeMemory runs after super.onDestroy, and then the cached view is released
     * through clearView.
     */
    override fun onDestroy() {
        super.onDestroy()
        ViewUtils.freeMemory()
        clearView()
    }

    abstract fun getLayout(): Int

    abstract fun injectDependencies()
    /**
     * Can be called from outside as well; after it runs, the next onCreateView inflates, binds and
     * injects again.
     */
    fun clearView() {
        rootView = null
    }

}
