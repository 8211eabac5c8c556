/*
 * Presenter contract that exposes test status and a UUID and takes a view to attach and detach.
 */
package com.evberel.presentation.ui.base

import com.evberel.enums.TestStatus

interface BasePresenter<V : BaseView> {
  val currentTestStatus: TestStatus?
  fun getUUID(): String?
  fun attachView(view: V)
  fun detachView()
}
