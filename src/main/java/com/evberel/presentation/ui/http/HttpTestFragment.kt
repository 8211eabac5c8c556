/*
 * Runs an HTTP page-load test. The user enters a URL in a dialog, the presenter fetches the page,
 * and the fragment renders the returned HTML in a WebView, timing from the presenter's start date
 * until the page finishes. On finish it fills the label views with URL, elapsed time, size and
 * server, asks the presenter to save the measurement and closes the progress dialog. A location
 * service is bound in onViewCreated and unbound in onDestroy, and it is asked for updates once
 * connected. The progress dialog is created in onViewCreated, so showLoading and the page
 * callbacks depend on that having run.
 */
package com.evberel.presentation.ui.http

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.os.Bundle
import android.os.IBinder
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.evberel.R
import com.evberel.data.model.testsResultsModels.HttpTestModel
import com.evberel.di.components.DaggerHttpTestComponent
import com.evberel.di.modules.HttpTestModule
import com.evberel.presentation.ui.base.BaseActivity
import com.evberel.presentation.ui.base.BaseMvpFragment
import com.evberel.presentation.ui.http.dialog.DialogProgressHttpTest
import com.evberel.presentation.views.LabelValueView
import com.evberel.services.Location.LocationUpdatesService
import com.evberel.utils.ViewUtils

import java.util.Date

import timber.log.Timber

/**
 * Implements DialogTestHttp so the create-test dialog can hand the entered URL back through
 * createHttpTestModel.
 */
class HttpTestFragment : BaseMvpFragment<IHttpTestMVP.View, IHttpTestMVP.Presenter>(), IHttpTestMVP.View, DialogTestHttp {

    lateinit var dialogCreateHttpTest: DialogCreateHttpTest
    lateinit var progressHttpTestDialog: DialogProgressHttpTest
    lateinit var startDate: Date
    private val dialogTag = "DialogHttpProgressTag"

    var locationService: LocationUpdatesService? = null
    private var mBound: Boolean = false
    /**
     * On connect the binder is cast to LocationUpdatesService.LocalBinder, so a binder of another
     * type throws ClassCastException. Location updates start as soon as the service is reached.
     */
    private val mServiceConnection = object: ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder: LocationUpdatesService.LocalBinder = service as LocationUpdatesService.LocalBinder
            locationService = binder.service
            locationService?.requestLocationUpdates()
            mBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            locationService = null
            mBound = false
        }
    }

    companion object {
        fun newInstance() = HttpTestFragment()
    }

    /**
     * Forwards the URL from the dialog to the presenter. Nothing happens while the presenter is
     * null.
     */
    override fun createHttpTestModel(hostUrl: String) {
        presenter?.makeHttpTest(hostUrl)
    }

    private fun showResponseTestData(httpTestModel: HttpTestModel?) {
        requireView().findViewById<LabelValueView>(R.id.httpHostUrl)?.let{
            it.setValue(httpTestModel?.url)
        }

        requireView().findViewById<LabelValueView>(R.id.httpTime)?.let {
            // time holds the milliseconds set in onPageFinished. The !! throws
            // NullPointerException if the model or its time is null, instead of showing an empty
            // value.
            it.setValue(ViewUtils.getTimeInSec(httpTestModel?.time!!.toInt()))
        }

        requireView().findViewById<LabelValueView>(R.id.httpSize)?.let {
            // A missing size is shown as 0 bytes.
            it.setValue(ViewUtils.getFileSizeString(httpTestModel?.totalSize?.toFloat() ?: 0f))
        }

        requireView().findViewById<LabelValueView>(R.id.httpServer)?.let {
            it.setValue(httpTestModel?.server)
        }

        requireView().findViewById<LinearLayout>(R.id.rootHeaderView)?.let {
            it.visibility = View.VISIBLE
        }

        requireView().findViewById<WebView>(R.id.webViewHttpTest)?.let {
            it.visibility = View.VISIBLE
        }

        // The measurement is saved only after the result views are filled, once per onPageFinished
        // call.
        presenter?.saveHttpMeasurement(httpTestModel)
    }

    private fun startLoadWebView(model: HttpTestModel?, startDate: Date) {

        requireView().findViewById<WebView>(R.id.webViewHttpTest)?.let {
            // The model URL is used as base URL so relative links in the fetched HTML resolve
            // against the tested host. Null content loads an empty page.
            it.loadDataWithBaseURL(model?.url, model?.htmlContent ?: "", "text/html", "utf-8", null)
        }
        requireView().findViewById<WebView>(R.id.webViewHttpTest)?.let {
            it.isFocusable = false
        }
        requireView().findViewById<WebView>(R.id.webViewHttpTest)?.let {
            it.isClickable = false
        }
        requireView().findViewById<WebView>(R.id.webViewHttpTest)?.let {
            it.settings?.domStorageEnabled = true
        }
        requireView().findViewById<WebView>(R.id.webViewHttpTest)?.let {
            it.settings?.setAppCacheEnabled(true)
        }

        requireView().findViewById<WebView>(R.id.webViewHttpTest)?.let {
            it.settings?.loadsImagesAutomatically = true
        }

        requireView().findViewById<WebView>(R.id.webViewHttpTest)?.let {
            it.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        requireView().findViewById<WebView>(R.id.webViewHttpTest)?.let {
            it.setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    val currentDate = Date()
                    // Elapsed time runs from the presenter's start date to page finish, so it
                    // covers both fetching and rendering. For example, a start at 12:00:00.000 and
                    // a finish at 12:00:02.500 give 2500 ms.
                    val time = currentDate.time - startDate.time

                    model?.time = time

                    Timber.e("httpTestModel : ${Gson().toJson(model)}")
                    showResponseTestData(model)
                    dismissLoading()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Uses progressHttpTestDialog, which must already have been created in
                    // onViewCreated.
                    progressHttpTestDialog.setMessage("Loading website")
                }
            })
        }
    }

    override fun dismissLoading() {
        progressHttpTestDialog.dismiss()
    }

    override fun getLayout(): Int = R.layout.fragment_http_test

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.editable_toolbar, menu)
    }

    override fun injectDependencies() {
        DaggerHttpTestComponent.builder()
            .applicationComponent(imnosApplication?.component)
            .httpTestModule(HttpTestModule(this))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both dialogs are recreated on every view creation, and the create dialog is preset with
        // a placeholder URL.
        progressHttpTestDialog = DialogProgressHttpTest.newInstance()
        dialogCreateHttpTest = DialogCreateHttpTest.newInstance(this, "https://add-custom-httptest-url")
        // Dialog and presenter setup are skipped if the fragment has no context.
        context?.let {
            dialogCreateHttpTest.setUpDialog(it)
            presenter?.setup(it)
        }
        setHasOptionsMenu(true)
        (activity as BaseActivity?)?.setToolbarTitle(getString(R.string.toolbar_title_http_test))

        val intent = Intent(activity, LocationUpdatesService::class.java)
        // BIND_AUTO_CREATE creates the service if it is not running. activity!! throws if the
        // fragment is detached.
        activity!!.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun showMessage(msg: String) = showToastMessage(msg)

    /**
     * Closes the create dialog and then triggers back navigation, leaving this screen.
     */
    override fun setCloseDialog() {
        dialogCreateHttpTest.dismissDialog()

        (activity as? ComponentActivity)?.apply {
            onBackPressed()
        }
    }

    /**
     * The progress dialog is shown only when the host is a FragmentActivity. dialogTag identifies
     * it in the fragment manager.
     */
    override fun showLoading() {
        (activity as? FragmentActivity)?.supportFragmentManager?.let {
            progressHttpTestDialog.show(it, dialogTag)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroyFragment()

        // Pairs with the bind in onViewCreated.
        activity?.unbindService(mServiceConnection)
    }

    override fun onStop() {
        super.onStop()
        val intent = Intent(activity, LocationUpdatesService::class.java)
        // Runs on every stop. While the connection is still bound, Android keeps the service alive
        // until the unbind in onDestroy.
        activity?.stopService(intent)
    }

    /**
     * Presenter callback with the fetched model and the time the request started, and it begins
     * rendering.
     */
    override fun setHttpTestResponse(httpTestModel: HttpTestModel?, startDate: Date) {
        startLoadWebView(httpTestModel, startDate)
    }
}
