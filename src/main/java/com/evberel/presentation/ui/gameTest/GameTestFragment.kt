/*
 * Runs a game network test screen and shows its results, with the work done by the presenter it
 * reports to. Once the view exists it sets up the presenter and binds to LocationUpdatesService,
 * asking that service for location updates once it connects. The presenter then calls back through
 * the view interface. setGameDefaultValues builds and shows the parameter dialog.
 * setMakeGameTestFromDialog shows the results panel with loading spinners and passes the chosen
 * options back. setGameResult appends streamed output, and setGameFinalStats swaps each spinner
 * for its final value. dialogGameTestParameters is lateinit and only assigned in
 * setGameDefaultValues, so every other method that touches it relies on that call having run
 * first.
 */
package com.evberel.presentation.ui.gameTest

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
import com.evberel.di.components.DaggerGameTestComponent
import com.evberel.di.modules.GameTestModule
import com.evberel.presentation.ui.base.BaseActivity
import com.evberel.presentation.ui.base.BaseMvpFragment
import com.evberel.presentation.ui.gameTest.adapter.GameTestAdapter
import com.evberel.presentation.ui.gameTest.dialog.DialogGameTestParameters
import com.evberel.presentation.ui.gameTest.dialog.GameDialogTest
import com.evberel.presentation.views.LabelValueView
import com.evberel.services.Location.LocationUpdatesService
import com.evberel.utils.AnimationImnosUtils
import com.microsoft.appcenter.utils.HandlerUtils
import com.my365.androidnetworktools.Iperf.IPerfResult
import com.my365.androidnetworktools.Iperf.TestOptions
import com.wang.avi.AVLoadingIndicatorView

class GameTestFragment : BaseMvpFragment<GameTestMVP.View, GameTestMVP.Presenter>(), GameTestMVP.View,
        GameDialogTest {

    private lateinit var gameTestAdapter: GameTestAdapter
    /**
     * Each call to setGameDefaultValues replaces this with a new instance built from that call's
     * options.
     */
    private lateinit var dialogGameTestParameters: DialogGameTestParameters
    /**
     * Non-null only between onServiceConnected and either onServiceDisconnected or onDestroyView.
     */
    var locationService: LocationUpdatesService? = null
    /**
     * Becomes true in onServiceConnected and goes back to false on disconnect or in onDestroyView.
     */
    private var mBound: Boolean = false

    companion object {
        fun newInstance(): GameTestFragment {
            return GameTestFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.setUp(context)
        setUpViews()
        (activity as BaseActivity?)?.setToolbarTitle(getString(R.string.toolbar_title_game_test))
        setHasOptionsMenu(true)

        val intent = Intent(activity, LocationUpdatesService::class.java)
        // BIND_AUTO_CREATE creates the service if it is not running; activity!! throws if the
        // fragment is not attached.
        activity!!.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)
    }

    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // This cast works only for the in-process LocalBinder; any other binder type throws
            // ClassCastException.
            val binder = service as LocationUpdatesService.LocalBinder
            locationService = binder.service
            locationService?.requestLocationUpdates()
            mBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            locationService = null
            mBound = false
        }
    }

    /**
     * On Android a service that is still bound keeps running after stopService until it is
     * unbound, which happens in onDestroyView.
     */
    override fun onStop() {
        super.onStop()
        val intent = Intent(activity, LocationUpdatesService::class.java)
        activity?.stopService(intent)
    }

    /**
     * Unbinds before super so the activity is still reachable, pairing with the bindService call
     * in onViewCreated.
     */
    override fun onDestroyView() {
        activity?.unbindService(mServiceConnection)
        locationService = null
        mBound = false
        super.onDestroyView()
    }

    /**
     * Reached when the presenter reports bad parameters: it shows a toast and then reopens the
     * existing dialog so the user can change the values.
     */
    override fun openDialogGameTestParameters() {
        showToastMessage("Something went wrong, check advance parameters and try again")
        dialogGameTestParameters.showDialog()
    }

    override fun gameTestFinish(message: String) {
        showToastMessage(message)
    }

    override fun showErMessage(msg: String) {
        showToastMessage(msg)
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.title = getString(R.string.toolbar_title_game_test)
    }

    /**
     * Hides all four result values and starts their spinners, and setGameFinalStats undoes this
     * later.
     */
    private fun animateTopResultsViews() {

        dotAnimationShowIndicatorHideTextView(requireView().findViewById(R.id.txtViewGameJitter),
                requireView().findViewById(R.id.txtViewGameJitterIndicator))

        dotAnimationShowIndicatorHideTextView(requireView().findViewById(R.id.txtViewGameLatency),
                requireView().findViewById(R.id.txtViewGameLatencyIndicator))

        dotAnimationShowIndicatorHideTextView(requireView().findViewById(R.id.txtViewGameDownload),
                requireView().findViewById(R.id.txtViewGameDownloadIndicator))

        dotAnimationShowIndicatorHideTextView(requireView().findViewById(R.id.txtViewGameUpload),
                requireView().findViewById(R.id.txtViewGameUploadIndicator))

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.editable_toolbar, menu)
    }

    /**
     * Both arguments are nullable, so a missing view simply skips its own step.
     */
    private fun dotAnimationHideIndicatorShowTextView(textView: TextView?, avLoadingIndicatorView: AVLoadingIndicatorView?) {
        avLoadingIndicatorView?.smoothToHide()
        textView?.visibility = View.VISIBLE
        AnimationImnosUtils.animateFadeInView(textView)
    }

    private fun dotAnimationShowIndicatorHideTextView(textView: TextView?, avLoadingIndicatorView: AVLoadingIndicatorView?) {
        // INVISIBLE keeps the text's layout space, so showing the spinner does not move the
        // neighbouring views.
        textView?.visibility = View.INVISIBLE
        avLoadingIndicatorView?.smoothToShow()
    }

    /**
     * Dismisses the dialog before the presenter is torn down.
     */
    override fun onDetach() {
        super.onDetach()
        dialogGameTestParameters.dismissDialog()
        presenter?.onDestroyFragment()
    }

    /**
     * Builds the dialog with this fragment as its callback and the presenter's default options,
     * then shows it at once.
     */
    override fun setGameDefaultValues(command: TestOptions) {
        dialogGameTestParameters = DialogGameTestParameters.newInstance(this, command)
        dialogGameTestParameters.setUpDialog(context!!)
        dialogGameTestParameters.showDialog()
    }

    override fun setMakeGameTestFromDialog(command: TestOptions) {
        dialogGameTestParameters.dismissDialog()
        val gameResultsLayout = requireView().findViewById<LinearLayout>(R.id.gameResultsLayout)
        gameResultsLayout.visibility = View.VISIBLE

        animateTopResultsViews()

        // This is a string comparison: port "5000" goes to resquestToPort, while any other value
        // such as "5201" goes to doMakeGameTest.
        if (command.port == "5000") {
            presenter?.resquestToPort(command)
        }else {
            presenter?.doMakeGameTest(command)
        }
    }

    override fun setGameFinalStats(gameResult: IPerfResult?) {
        // Posted to the UI thread so the view updates are safe whichever thread the presenter
        // calls from.
        HandlerUtils.runOnUiThread(Runnable {

            dotAnimationHideIndicatorShowTextView(requireView().findViewById(R.id.txtViewGameDownload),
                    requireView().findViewById(R.id.txtViewGameDownloadIndicator))

            dotAnimationHideIndicatorShowTextView(requireView().findViewById(R.id.txtViewGameUpload),
                    requireView().findViewById(R.id.txtViewGameUploadIndicator))

            dotAnimationHideIndicatorShowTextView(requireView().findViewById(R.id.txtViewGameJitter),
                    requireView().findViewById(R.id.txtViewGameJitterIndicator))

            dotAnimationHideIndicatorShowTextView(requireView().findViewById(R.id.txtViewGameLatency),
                    requireView().findViewById(R.id.txtViewGameLatencyIndicator))

            // Replaces the streamed output with the final JSON string.
            requireView().findViewById<LabelValueView>(R.id.jsonStringOutput)?.setValue(gameResult?.jsonString)
            // Shows "NA" only when the field's string form is empty; otherwise the field's text is
            // shown as it is.
            requireView().findViewById<TextView>(R.id.txtViewGameJitter)?.text = if ((gameResult?.jitter.toString().isEmpty())) "NA" else gameResult?.jitter.toString()
            requireView().findViewById<TextView>(R.id.txtViewGameLatency)?.text = if ((gameResult?.latency.toString().isEmpty())) "NA" else gameResult?.latency.toString()
            requireView().findViewById<TextView>(R.id.txtViewGameDownload)?.text = if ((gameResult?.download.toString().isEmpty())) "NA" else gameResult?.download.toString()
            requireView().findViewById<TextView>(R.id.txtViewGameUpload)?.text = if ((gameResult?.upload.toString().isEmpty())) "NA" else gameResult?.upload.toString()

            // Plays a 400 ms bounce-in on the results panel once all values are filled in.
            ViewAnimator.animate(requireView().findViewById<LinearLayout>(R.id.gameResultsLayout)).bounceIn().duration(400).start()

        })

    }

    /**
     * Can be called many times as output arrives; it reads the current text from the child
     * TextView with id value and appends to it on the UI thread.
     */
    override fun setGameResult(gameResult: String) {
        HandlerUtils.runOnUiThread(Runnable {
            // Appends the new output to the text already shown
            requireView().findViewById<LabelValueView>(R.id.jsonStringOutput)?.setValue(requireView().findViewById<LabelValueView>(R.id.jsonStringOutput)?.findViewById<TextView>(R.id.value)?.text?.toString() + gameResult)
        })

    }

    /**
     * Bound by ButterKnife. It hides the results and shows the dialog again, which still holds the
     * options from its last setup.
     */
    @OnClick(R.id.makeGameTestAgainBtn)
    fun makeGameTestAgainBtn() {
        val gameResultsLayout = requireView().findViewById<LinearLayout>(R.id.gameResultsLayout)
        gameResultsLayout.visibility = View.GONE
        dialogGameTestParameters.showDialog()
    }

    /**
     * Order matters here: the dialog is dismissed, then back navigation runs, then the port is
     * updated. presenter!! throws if no presenter is set.
     */
    override fun setCloseDialog() {
        dialogGameTestParameters.dismissDialog()
        activity?.onBackPressed()
        presenter!!.updatePort()
    }

    override fun getLayout() = R.layout.fragment_game_test

    /**
     * Builds the Dagger component from the application component and a module tied to this view,
     * then injects into this fragment.
     */
    override fun injectDependencies() {
        DaggerGameTestComponent.builder()
                .applicationComponent((activity?.application as IMNOSApplication?)?.component)
                .gameTestModule(GameTestModule(this))
                .build()
                .inject(this)
    }

    private fun setUpViews() {

    }

}
