/*
 * Base fragment that attaches an injected presenter once the view exists and detaches it on
 * destroy. If the presenter reports a started test when the fragment is destroyed, its UUID is
 * saved to the host activity's preferences. Both calls cast the activity to MainActivity.
 */
package com.evberel.presentation.ui.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evberel.IMNOSApplication
import com.evberel.enums.TestStatus
import com.evberel.presentation.ui.main.MainActivity
import javax.inject.Inject
import kotlin.jvm.JvmField

abstract class BaseMvpFragment<V : BaseView, T : BasePresenter<in V>> : BaseFragment(), BaseView {
  @JvmField
  protected var presenter: T? = null
  protected var imnosApplication: IMNOSApplication? = null

  /**
   * Writes whatever getUUID returns under "measurement_id", which may be null.
   */
  private fun addUUIDToSharedPreferencesForDelete() {
    val sharedPreferences = (activity as MainActivity).getSharePreferenceObject()
    if (sharedPreferences != null) {
      val editor = sharedPreferences.edit()
      editor.putString("measurement_id", this.presenter?.getUUID())
      editor.apply()
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Keeps the application object for subclasses to use.
    imnosApplication = activity?.application as IMNOSApplication
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    // Attaches after BaseFragment has built rootView, so the presenter can reach views at once.
    if (this.presenter != null) {
      (this.presenter!!).attachView(this as V)
    }
    // Returns the root view that BaseFragment inflated once, after the presenter is attached.
    return rootView
  }

  override fun onDestroy() {
    super.onDestroy()
    // The UUID is stored only for a test in the STARTED state.
    if (this.presenter?.currentTestStatus == TestStatus.STARTED) {
      addUUIDToSharedPreferencesForDelete()
    }
    if (this.presenter !== null) {
      (this.presenter!!).detachView()
    }
  }

  // A running test in a fragment that is no longer shown is torn down right away
  override fun onStop() {
    super.onStop()
    // The MainActivity cast and the lookup can throw, and any exception here is logged and
    // ignored.
    try {
      val currentFragment = (activity as MainActivity).getCurrentFragment()
      if (currentFragment != this && this.presenter?.currentTestStatus == TestStatus.STARTED) {
        // This runs this class's own cleanup, saving the UUID and detaching the presenter.
        this.onDestroy()
      }
    } catch (e: Exception) {
      Log.d("@@@", e.message ?: "")
      e.printStackTrace()
    }

  }

  @Inject
  fun setBasePresenter(presenter: T) {
    this.presenter = presenter
  }
}
