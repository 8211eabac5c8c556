/*
 * Runs the iPerf test screen: a parameters dialog collects TestOptions, the fragment passes them
 * to the injected presenter, and the presenter reports back through the View methods. Raw text is
 * streamed into the JSON output view first, then final stats fill the download, upload and jitter
 * values. setIPerfDefaultValues creates the dialog, so it has to run before any other method that
 * shows or dismisses it. While its view exists, the fragment keeps the location service bound and
 * requests updates once connected. makeRemoteIperfTest starts a fixed UDP test directly, without
 * the dialog.
 */
package com.evberel.presentation.ui.Iperf

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import butterknife.OnClick

import com.github.florent37.viewanimator.ViewAnimator
import com.evberel.IMNOSApplication
import com.evberel.R
import com.evberel.di.components.DaggerIPerfTestComponent
import com.evberel.di.modules.IPerfTestModule
import com.evberel.presentation.ui.Iperf.adapter.IPerfTestAdapter
import com.evberel.presentation.ui.Iperf.dialog.DialogIperfTestParameters
import com.evberel.presentation.ui.Iperf.dialog.IDialogIPerfTest
import com.evberel.presentation.ui.base.BaseActivity
import com.evberel.presentation.ui.base.BaseMvpFragment
import com.evberel.presentation.ui.main.MainActivity
import com.evberel.presentation.views.LabelValueView
import com.evberel.services.Location.LocationUpdatesService
import com.evberel.utils.AnimationImnosUtils
import com.microsoft.appcenter.utils.HandlerUtils
import com.my365.androidnetworktools.Iperf.IPerfResult
import com.my365.androidnetworktools.Iperf.TestOptions
import com.wang.avi.AVLoadingIndicatorView

/**
 * Acts both as the MVP view for the presenter and as the callback target of the parameters dialog,
 * which calls setMakeIPerfTestFromDialog and setCloseDialog.
 */
class IperfTestFragment : BaseMvpFragment<IIPerfTestMVP.View, IIPerfTestMVP.Presenter>(), IIPerfTestMVP.View,
    IDialogIPerfTest {

    companion object {
        fun newInstance(): IperfTestFragment {
            return IperfTestFragment()
        }
    }

    /**
     * Set by the connection callbacks below and cleared on unbind. It is true while the location service is bound.
     */
    private var mBound: Boolean = false
    /**
     * Assigned only in setIPerfDefaultValues; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogIPerfTestParameters: DialogIperfTestParameters
    private lateinit var iperfTestAdapter: IPerfTestAdapter
    /**
     * Non-null from a successful connection until the service disconnects or the view is
     * destroyed.
     */
    var locationService: LocationUpdatesService? = null

    /**
     * The cast to LocalBinder requires the binder returned by LocationUpdatesService; location
     * updates are requested as soon as the binding completes.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as LocationUpdatesService.LocalBinder
            locationService = binder.service
            locationService?.requestLocationUpdates()
            mBound = true
        }

        // Android calls this only when the connection is lost unexpectedly, not on unbindService,
        // so onDestroyView clears the same fields itself.
        override fun onServiceDisconnected(name: ComponentName) {
            locationService = null
            mBound = false
        }
    }

    //Dagger Injection
    override fun injectDependencies() {
        // Builds the component from the application component and a module holding this view;
        // imnosApplication must already be set, which makeRemoteIperfTest does before calling
        // here.
        DaggerIPerfTestComponent.builder()
            .applicationComponent(imnosApplication?.component)
            .iPerfTestModule(IPerfTestModule(this))
            .build().inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_iperf
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.editable_toolbar, menu)
    }

    /**
     * Dismisses the dialog, then notifies the presenter through onDestroyFragment as the fragment
     * leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        dialogIPerfTestParameters.dismissDialog()
        presenter?.onDestroyFragment()
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.title = getString(R.string.toolbar_title_iperf_test)
    }

    override fun onDestroyView() {
        // Pairs with the bindService in onViewCreated; the fields are reset here because
        // onServiceDisconnected is not called for a deliberate unbind.
        activity?.unbindService(mServiceConnection)
        mBound = false
        locationService = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()

        // stopService ends the service only if it was started, and a started service that is still
        // bound keeps running until it is unbound.
        val locationIntent = Intent(activity, LocationUpdatesService::class.java)
        activity?.stopService(locationIntent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter?.setUp(context)
        setUpViews()
        setHasOptionsMenu(true)
        (activity as BaseActivity?)?.setToolbarTitle(getString(R.string.toolbar_title_iperf_test))


        //Location Service
        val intent = Intent(activity, LocationUpdatesService::class.java)
        // BIND_AUTO_CREATE creates the service if it is not running; activity is non-null here
        // because onViewCreated runs while the fragment is attached.
        activity!!.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)

    }

    /**
     * Shows the error toast and reopens the existing dialog so the parameters can be changed.
     */
    override fun openDialogIperfTestParameters() {
        showToastMessage("Something went wrong, check advance parameters and try again")
        dialogIPerfTestParameters.showDialog()
    }

    /**
     * Called from the dialog when it closes: dismisses it, navigates back through the activity,
     * then asks the presenter to update the port.
     */
    override fun setCloseDialog() {
        dialogIPerfTestParameters.dismissDialog()
        activity?.onBackPressed()
        presenter?.updatePort()
    }

    override fun setIPerfDefaultValues(command: TestOptions) {
        // Each call replaces the dialog with a new instance prefilled with command, sets it up
        // with the fragment context and shows it.
        dialogIPerfTestParameters = DialogIperfTestParameters.newInstance(this, command)
        dialogIPerfTestParameters.setUpDialog(context!!)
        dialogIPerfTestParameters.showDialog()
    }


    /**
     * Puts the three result text views into loading state with dotAnimationShowIndicatorHideTextView
     */
    private fun animateTopResultsViews() {
        dotAnimationShowIndicatorHideTextView(
            requireView().findViewById<TextView>(R.id.txtViewIperfJitter),
            requireView().findViewById<AVLoadingIndicatorView>(R.id.txtViewIperfJitterIndicator)
        )
        dotAnimationShowIndicatorHideTextView(
            requireView().findViewById<TextView>(R.id.txtViewIPerfDownload),
            requireView().findViewById<AVLoadingIndicatorView>(R.id.txtViewIperfDownloadIndicator)
        )
        dotAnimationShowIndicatorHideTextView(
            requireView().findViewById<TextView>(R.id.txtViewIperfUpload),
            requireView().findViewById<AVLoadingIndicatorView>(R.id.txtViewIperfUploadIndicator)
        )
    }

    /**
     * Animates hiding a AVLoadingIndicatorView and showing a TextView with the results of an iPerf test
     */
    private fun dotAnimationHideIndicatorShowTextView(
        valueTextView: TextView?,
        avIndicator: AVLoadingIndicatorView?
    ) {
        avIndicator?.smoothToHide()
        valueTextView?.visibility = View.VISIBLE
        AnimationImnosUtils.animateFadeInView(valueTextView)
    }

    /**
     * Hides a result TextView and shows its loading indicator
     */
    private fun dotAnimationShowIndicatorHideTextView(
        valueTextView: TextView?,
        avIndicator: AVLoadingIndicatorView?
    ) {
        valueTextView?.visibility = View.INVISIBLE
        avIndicator?.smoothToShow()
    }

    private fun setUpViews() {

    }

    /****
     * iPerf Custom Overrides
     */
    override fun setIPerfResult(iPerfResult: String) {
        // Runs on the UI thread, so the view is touched there whichever thread calls this.
        HandlerUtils.runOnUiThread {
            val iperfJson = requireView().findViewById<LabelValueView>(R.id.jsonStringOutput)
            // Each chunk is appended to the current text, so "A" then "B" shows "AB".
            val jsonResultString = requireView().findViewById<LabelValueView>(R.id.jsonStringOutput).findViewById<TextView>(R.id.value)?.text?.toString() +iPerfResult
            iperfJson.setValue(jsonResultString)
        }

    }

    override fun setIPerfFinalStats(iperfResult: IPerfResult?) {
        HandlerUtils.runOnUiThread {
            // Hides each loading indicator and fades in its value view, reversing
            // animateTopResultsViews.
            dotAnimationHideIndicatorShowTextView(
                requireView().findViewById<TextView>(R.id.txtViewIPerfDownload),
                requireView().findViewById<AVLoadingIndicatorView>(R.id.txtViewIperfDownloadIndicator)
            )
            dotAnimationHideIndicatorShowTextView(
                    requireView().findViewById<TextView>(R.id.txtViewIperfUpload),
                    requireView().findViewById<AVLoadingIndicatorView>(R.id.txtViewIperfUploadIndicator)
            )
            dotAnimationHideIndicatorShowTextView(
                    requireView().findViewById<TextView>(R.id.txtViewIperfJitter),
                    requireView().findViewById<AVLoadingIndicatorView>(R.id.txtViewIperfJitterIndicator)
            )
            val iperfJson = requireView().findViewById<LabelValueView>(R.id.jsonStringOutput)
            // The final JSON replaces the text streamed in by setIPerfResult.
            iperfJson.setValue(iperfResult?.jsonString)
            // "NA" appears when the value is null or its string form is empty.
            requireView().findViewById<TextView>(R.id.txtViewIperfJitter).text = if(iperfResult?.jitter?.toString().isNullOrEmpty()) "NA" else  (iperfResult?.jitter).toString()
            // For example, a download of 12.5 shows "12.5" and a null result shows "NA".
            requireView().findViewById<TextView>(R.id.txtViewIPerfDownload).text = if(iperfResult?.download?.toString().isNullOrEmpty()) "NA" else  (iperfResult?.download).toString()
            requireView().findViewById<TextView>(R.id.txtViewIperfUpload).text = if(iperfResult?.upload?.toString().isNullOrEmpty()) "NA" else "${(iperfResult?.upload).toString()}"

            ViewAnimator
                    .animate(requireView().findViewById<LinearLayout>(R.id.iperfResultsLayout))
                    .bounceIn()
                    .duration(400)
                    .start()
        }
    }

    /**
     * Hides the results layout and reopens the current dialog for another run.
     */
    @OnClick(R.id.makeIPerfTestAgainBtn)
    fun makeIPerfTestAgainBtn() {
        requireView().findViewById<LinearLayout>(
            R.id.iperfResultsLayout
        ).visibility = View.GONE
        dialogIPerfTestParameters.showDialog()
    }
    /**Makes a remote UDP iPerf test with fixed parameters
     *
     * @param mainActivity activity whose application is used for injection
     */


    fun makeRemoteIperfTest(mainActivity: MainActivity) {
        // The application is taken from the given activity so that injectDependencies can reach
        // its component before the presenter is used.
        imnosApplication = mainActivity?.application as IMNOSApplication
        injectDependencies()
        // Fixed options: UDP, interval 1, duration 1, four parallel streams and rate 0, built by
        // chaining on TestOptions.
        var options = TestOptions("iperfv4.server.example", "5202").Protocol("UDP")
            .Interval("1").Duration("1").ParallelStreams("4").Rate("0");
        // The activity serves as the presenter's context; no dialog or view setup happens on this
        // path.
        presenter?.setUp(mainActivity)
        presenter?.doMakeIPerfTest(options)
    }


    /**
     * Starts a test with the options from the dialog; port 5000 goes through resquestToPort first
     */
    override fun setMakeIPerfTestFromDialog(command: TestOptions) {
        // Closes the dialog, reveals the results layout and switches the three values to their
        // indicators before the test starts.
        dialogIPerfTestParameters.dismissDialog()
        requireView().findViewById<LinearLayout>(R.id.iperfResultsLayout).visibility = View.VISIBLE
        animateTopResultsViews()
        // A plain string match: "5000" takes the resquestToPort path, while any other value, such
        // as "5001" or "05000", starts the test directly.
        if (command.port == "5000") {
            presenter?.resquestToPort(command)
        } else {
            presenter?.doMakeIPerfTest(command)
        }

    }

    override fun showErMessage(msg: String) {
        showToastMessage(msg)
    }
}
