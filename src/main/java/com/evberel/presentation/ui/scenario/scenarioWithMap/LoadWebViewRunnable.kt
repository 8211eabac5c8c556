/*
 * Loads an HTTP test's URL into the content WebView on the UI thread and measures how long the
 * page takes. When the page finishes, the time elapsed since date is written into the model. The
 * model is then passed to showResponseTestData, which shows the time and has the presenter store
 * the result.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.gson.Gson
import com.evberel.R
import com.evberel.data.model.ScenarioHelperObject
import com.evberel.data.model.testsResultsModels.HttpTestModel

import java.util.Date

import timber.log.Timber

internal class LoadWebViewRunnable(private val activity: ScenarioMapActivity, private val model: HttpTestModel?, private val date: Date, private val helperObject: ScenarioHelperObject) : Runnable {
    override fun run() {
        activity.findViewById<WebView>(R.id.webViewHttpTestScenarioContent)?.isFocusable = false
        activity.findViewById<WebView>(R.id.webViewHttpTestScenarioContent)?.isClickable = false
        activity.findViewById<WebView>(R.id.webViewHttpTestScenarioContent)?.loadUrl(model?.url?:"")
        activity.findViewById<WebView>(R.id.webViewHttpTestScenarioContent)?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Elapsed milliseconds since the given start, e.g. a start 1500 ms earlier stores
                // 1500; a null model keeps no time.
                val time = Date().time - date.time
                model?.time = time
                Timber.e("httpTestModel : ${Gson().toJson(model)}")
                activity.showResponseTestData(model, helperObject)
            }
        }
    }
}
