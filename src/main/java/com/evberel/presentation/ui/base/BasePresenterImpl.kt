/*
 * Default presenter that holds the attached view and a disposable container, and clears that
 * container on detach.
 */
package com.evberel.presentation.ui.base

import com.evberel.enums.TestStatus
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.JvmField

open class BasePresenterImpl<T : BaseView> : BasePresenter<T> {
  @JvmField
  var view: T? = null
  @JvmField
  var compositeDisposable: CompositeDisposable =
    CompositeDisposable()
  /**
   * Stays null until a subclass sets it, so fragments see no started test.
   */
  var testStatus: TestStatus? = null

  override fun attachView(view: T) {
    this.view = view
  }

  fun clear() {
    this.compositeDisposable.clear()
  }

  override fun detachView() {
    this.view = null
    // Detaching also cancels subscriptions added to compositeDisposable.
    this.clear()
  }

  override val currentTestStatus: TestStatus?
    get() {
      return this.testStatus
    }

  val isViewAttached: Boolean
    get() = view != null

  /**
   * Returns null, so a subclass must override this to provide an id.
   */
  override fun getUUID(): String? {
    return null
  }
}
