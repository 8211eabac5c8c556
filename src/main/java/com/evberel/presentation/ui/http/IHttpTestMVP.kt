/*
 * Contract between an HTTP test screen and its presenter: the view receives a result with its
 * start date, while the presenter sets up, runs the test, saves results and tears down.
 */
package com.evberel.presentation.ui.http

import android.content.Context

import com.evberel.data.model.testsResultsModels.HttpTestModel
import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView

import java.util.Date

interface IHttpTestMVP {
    interface View : BaseView {
        fun setHttpTestResponse(httpTestModel: HttpTestModel?, startDate: Date)
    }

    interface Presenter : BasePresenter<View> {
        fun setup(context: Context?)

        fun makeHttpTest(url: String?)

        fun saveHttpMeasurement(httpTestModel: HttpTestModel?)

        fun onDestroyFragment()
    }
}
