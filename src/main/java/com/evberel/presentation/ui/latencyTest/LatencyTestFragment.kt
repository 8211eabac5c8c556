/*
 * Runs the latency test screen as the view half of an MVP pair, with the presenter driving it
 * through the View callbacks. setGameDefaultValues builds and shows the parameter dialog. When the
 * dialog submits, setMakeGameTestFromDialog reveals the results block, puts each of the four
 * result fields into a loading state and hands the options to the presenter. setGameFinalStats
 * later swaps the indicators back to values on the UI thread. The lateinit dialog field is shared
 * state: a setGameDefaultValues call must assign it before other methods touch it. The stop button
 * sets isStop, which blocks later result updates.
 */
package com.evberel.presentation.ui.latencyTest

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.github.florent37.viewanimator.ViewAnimator
import com.evberel.R
import com.evberel.di.components.DaggerLatencyTestComponent
import com.evberel.di.modules.LatencyTestModule
import com.evberel.enums.TestType
import com.evberel.presentation.ui.base.BaseMvpFragment
import com.evberel.presentation.ui.latencyTest.adapter.LatencyTestAdapter
import com.evberel.presentation.ui.latencyTest.dialog.DialogLatencyTestParameters
import com.evberel.presentation.ui.latencyTest.dialog.LatencyDialogTest
import com.evberel.presentation.ui.listResultsByTest.ListResultsByTestFragment
import com.evberel.presentation.ui.main.MainActivity
import com.evberel.presentation.views.LabelValueView
import com.evberel.utils.AnimationImnosUtils
import com.microsoft.appcenter.utils.HandlerUtils
import com.my365.androidnetworktools.Iperf.IPerfResult
import com.my365.androidnetworktools.Iperf.TestOptions
import com.wang.avi.AVLoadingIndicatorView

class LatencyTestFragment : BaseMvpFragment<LatencyTestMVP.View, LatencyTestMVP.Presenter>(), LatencyTestMVP.View, LatencyDialogTest {

    @LayoutRes
    override fun getLayout(): Int {
        return R.layout.fragment_latency_test
    }

    private lateinit var latencyTestAdapter: LatencyTestAdapter
    /**
     * Assigned only in setGameDefaultValues, which replaces it on each call; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogGameTestParameters: DialogLatencyTestParameters


    /**
     * Puts jitter, latency, download and upload into loading state; setGameFinalStats reverses the
     * same four text/indicator pairs. It needs a live view because of view!!.
     */
    private fun animateTopResultsViews() {
        dotAnimationShowIndicatorHideTextView(view!!.findViewById(R.id.txtViewLatencyJitter), view!!.findViewById(R.id.txtViewLatencyJitterIndicator))
        dotAnimationShowIndicatorHideTextView(view!!.findViewById(R.id.txtViewLatency), view!!.findViewById(R.id.txtViewLatencyIndicator))
        dotAnimationShowIndicatorHideTextView(view!!.findViewById(R.id.txtViewLatencyDownload), view!!.findViewById(R.id.txtViewLatencyDownloadIndicator))
        dotAnimationShowIndicatorHideTextView(view!!.findViewById(R.id.txtViewLatencyUpload), view!!.findViewById(R.id.txtViewLatencyUploadIndicator))
    }

    /**
     * Reverses the loading state by fading the indicator out and fading the text in; a null view
     * is simply skipped.
     */
    private fun dotAnimationHideIndicatorShowTextView(txtView: TextView?, progress: AVLoadingIndicatorView?) {
        progress?.smoothToHide()
        txtView?.visibility = View.VISIBLE
        AnimationImnosUtils.animateFadeInView(txtView)
    }

    /**
     * INVISIBLE keeps the text's layout space, so the row does not shift while the indicator
     * spins.
     */
    private fun dotAnimationShowIndicatorHideTextView(txtView: TextView?, progress: AVLoadingIndicatorView?) {
        txtView?.visibility = View.INVISIBLE
        progress?.let {
            it.smoothToShow()
        }
    }

    private fun setUpViews() {
        latencyTestAdapter = LatencyTestAdapter()
        val layoutManager = LinearLayoutManager(context)
        // The RecyclerView is looked up on each line; if the fragment has no view yet, neither the
        // manager nor the adapter is attached.
        view?.findViewById<RecyclerView>(R.id.recyclerViewLatencyTest)?.layoutManager = layoutManager
        view?.findViewById<RecyclerView>(R.id.recyclerViewLatencyTest)?.adapter = latencyTestAdapter
    }

    override fun injectDependencies() {
        DaggerLatencyTestComponent.builder()
            .applicationComponent(imnosApplication?.component)
            .latencyTestModule(LatencyTestModule(this))
            .build().inject(this)
    }

    override fun onDetach() {
        // Closes the dialog and lets the presenter release its work before the fragment detaches.
        dialogGameTestParameters.dismissDialog()
        presenter?.onDestroyFragment()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.let {
            it.title = getString(R.string.toolbar_title_settings)
        }
    }

    /**
     * Set only by stopTestbtn; once it is true, setGameFinalStats returns without touching any
     * view.
     */
    private var isStop = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.setUp(context)
        setUpViews()
    }


    override fun openDialogGameTestParameters() {
        // Shows a fixed toast, then reopens the same dialog instance with its previous values so
        // the user can correct them.
        showToastMessage("Something went wrong, check advance parameters and try again")
        dialogGameTestParameters.showDialog()
    }

    override fun setCloseDialog() {
        // Closes the dialog and pops back before the presenter updates the port; presenter!!
        // throws if no presenter is attached.
        dialogGameTestParameters.dismissDialog()
        activity?.onBackPressed()
        presenter!!.updatePort()

    }

    override fun setGameDefaultValues(command: TestOptions) {
        // Builds a fresh dialog from the presenter's options; context!! requires the fragment to
        // be attached.
        dialogGameTestParameters = DialogLatencyTestParameters.newInstance(this, command)
        dialogGameTestParameters.setUpDialog(this.context!!)
        dialogGameTestParameters.showDialog()
    }

    override fun setGameFinalStats(b: IPerfResult?) {
        // isStop is checked at call time, before posting, because results may arrive from a
        // background thread and views may only be changed on the UI thread.
        if (isStop) return
        HandlerUtils.runOnUiThread {
            dotAnimationHideIndicatorShowTextView(requireView().findViewById(R.id.txtViewLatencyDownload), requireView().findViewById(R.id.txtViewLatencyDownloadIndicator))
            dotAnimationHideIndicatorShowTextView(requireView().findViewById(R.id.txtViewLatencyUpload), requireView().findViewById(R.id.txtViewLatencyUploadIndicator))
            dotAnimationHideIndicatorShowTextView(requireView().findViewById(R.id.txtViewLatencyJitter), requireView().findViewById(R.id.txtViewLatencyJitterIndicator))
            dotAnimationHideIndicatorShowTextView(requireView().findViewById(R.id.txtViewLatency), requireView().findViewById(R.id.txtViewLatencyIndicator))

            // toString on a null receiver yields "null", so when b or download is null the label
            // reads "Up". It reads "Down" only when download prints as an empty string.
            requireView().findViewById<LabelValueView>(R.id.latecyHostOutput).setValue(if (b?.download.toString()
                    .isEmpty()
            ) "Down" else "Up")
            // Missing values are shown as "NA"
            requireView().findViewById<TextView>(R.id.txtViewLatencyJitter).text =
                if (b?.jitter?.toString().isNullOrEmpty()) "NA" else b?.jitter.toString()
            // Example: with b null, the safe call gives null and the field shows "NA"; with a
            // latency of 12.5 it shows "12.5".
            requireView().findViewById<TextView>(R.id.txtViewLatency).text =
                if (b?.latency?.toString().isNullOrEmpty()) "NA" else b?.latency.toString()
            requireView().findViewById<TextView>(R.id.txtViewLatencyDownload).text =
                if (b?.download?.toString().isNullOrEmpty()) "NA" else b?.download.toString()
            requireView().findViewById<TextView>(R.id.txtViewLatencyUpload).text =
                if (b?.upload?.toString().isNullOrEmpty()) "NA" else b?.upload.toString()

            // The results block bounces in for 400 ms after all four values are written.
            ViewAnimator
                .animate(requireView().findViewById<LinearLayout>(R.id.LatencyResultsLayout))
                .bounceIn()
                .duration(400)
                .start()

        }
    }

    override fun gameTestFinish(message: String) {
    }

    override fun setGameResult(gameResult: IPerfResult?) {
        HandlerUtils.runOnUiThread {
        }

    }

    override fun setMakeGameTestFromDialog(command: TestOptions) {
        // Closes the dialog first, then shows the results block in loading state before
        // dispatching, so the indicators are visible while the test runs.
        dialogGameTestParameters.dismissDialog()

        val latencyLayout = requireView().findViewById<LinearLayout>(R.id.LatencyResultsLayout)
        latencyLayout.visibility = View.VISIBLE
        animateTopResultsViews()

        // The port is compared as an exact string: "5000" goes to resquestToPort, and every other
        // value, including null, goes to doMakeGameTest.
        if(command.port == "5000"){
            presenter?.resquestToPort(command)
        }else{
            presenter?.doMakeGameTest(command)
        }

    }

    override fun showErMessage(msg: String) {
        showToastMessage(msg)
    }

    @OnClick(R.id.stopLatancy)
    fun stopTestbtn() {

        // The flag is set before stopping the presenter, so a result still in flight is ignored.
        // The screen then navigates to the latency results list.
        isStop = true
        val latencyLayout = requireView().findViewById<LinearLayout>(R.id.LatencyResultsLayout)
        latencyLayout.visibility = View.GONE
        presenter!!.stopTestExecution()
        (activity as MainActivity?)?.startFragmentTransaction(ListResultsByTestFragment.newInstance(TestType.LATENCY_TEST, null))
    }

    companion object {
        fun newInstance(): LatencyTestFragment {
            return LatencyTestFragment()
        }
    }

}
