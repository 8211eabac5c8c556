/*
 * Base activity that connects an injected presenter to itself as the view and releases it on
 * destroy. The presenter is attached in onCreate and detached in onDestroy, and any Rx
 * subscriptions the activity added are cleared there too.
 */
package com.evberel.presentation.ui.base

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.jvm.JvmField

abstract class BaseMvpActivity<V : BaseView, T : BasePresenter<in V>> : BaseActivity(), BaseView {
  @JvmField
  protected var presenter: T? = null
  @JvmField
  protected val disposables: CompositeDisposable =
    CompositeDisposable()

  protected override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Attaches only if the setter has already supplied a presenter once super.onCreate has run.
    if (this.presenter != null) {
      (this.presenter!!).attachView(this as V)
    }
  }

  protected override fun onDestroy() {
    super.onDestroy()
    if (presenter != null) {
      (this.presenter!!).detachView()
    }
    // Clears rather than disposes, so the container can still take new subscriptions.
    this.disposables.clear()
  }

  @Inject
  fun setBasePresenter(presenter: T) {
    this.presenter = presenter
  }
}
