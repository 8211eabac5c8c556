/*
 * Runs a ping test screen: a dialog collects host, iteration, delay and size values, the presenter
 * runs the test, and results come back as list rows followed by a statistics panel. The presenter
 * drives the flow through the view callbacks: setPingDefaultValues builds and shows the dialog,
 * setMakePingTestFromDialog starts a run, and setPingResult and setPingFinalStats repost their
 * work to the UI thread. The fragment also binds LocationUpdatesService in onViewCreated, requests
 * location updates once connected, and unbinds in onDetach.
 */
package com.evberel.presentation.ui.ping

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
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.github.florent37.viewanimator.ViewAnimator
import com.evberel.R
import com.evberel.di.components.DaggerPingTestComponent
import com.evberel.di.modules.PingTestModule
import com.evberel.presentation.ui.base.BaseActivity
import com.evberel.presentation.ui.base.BaseMvpFragment
import com.evberel.presentation.ui.ping.adapter.PingTestAdapter
import com.evberel.presentation.ui.ping.dialog.DialogPingTestParameters
import com.evberel.presentation.ui.ping.dialog.IDialogPingTest
import com.evberel.presentation.views.LabelValueView
import com.evberel.services.Location.LocationUpdatesService
import com.microsoft.appcenter.utils.HandlerUtils
import com.my365.androidnetworktools.ping.PingResult
import com.my365.androidnetworktools.ping.PingStats

class PingTestFragment : BaseMvpFragment<IPingTestMVP.View, IPingTestMVP.Presenter>(), IPingTestMVP.View,
    IDialogPingTest {

    private val dialogTag = "DialogTag"
    /**
     * Null until onServiceConnected hands over the binder's service, and reset to null if the
     * connection is lost.
     */
    var locationService: LocationUpdatesService? = null
    private var mBound = false

    private lateinit var pingTestAdapter: PingTestAdapter
    private lateinit var dialogPingTestParameters: DialogPingTestParameters

    companion object {
        fun newInstance(): PingTestFragment {
            return PingTestFragment()
        }
    }

    override fun injectDependencies() {
        DaggerPingTestComponent.builder()
            .applicationComponent(imnosApplication?.component)
            .pingTestModule(PingTestModule(this))
            .build()
            .inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_ping
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter?.setUp(this@PingTestFragment.context)
        // Creates the lateinit adapter, so any ping result delivered before this point would fail
        // with UninitializedPropertyAccessException.
        setUpViews()

        (activity as BaseActivity?)?.setToolbarTitle(getString(R.string.toolbar_title_ping_test))

        setHasOptionsMenu(true)

        // BIND_AUTO_CREATE creates the service if it is not already running; this binding is
        // released by unbindService in onDetach.
        requireActivity().bindService(Intent(requireActivity(), LocationUpdatesService::class.java), mServiceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.editable_toolbar, menu)
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.setTitle(getString(R.string.toolbar_title_ping_test))
    }

    override fun onStop() {
        super.onStop()
        val intent = Intent(requireActivity(),LocationUpdatesService::class.java)
        // A service that is still bound keeps running after stopService until every binding is
        // removed.
        activity?.stopService(intent)
    }


    override fun setPingDefaultValues(host: String?, iterations: Int, delay: Int, size: Int) {
        // Assigns the lateinit dialog, which the other dialog methods and onDetach rely on, so the
        // presenter must call this before any of them.
        dialogPingTestParameters = DialogPingTestParameters.newInstance(this,host,iterations,delay, size)
        dialogPingTestParameters.setUpDialog(requireContext())
        dialogPingTestParameters.showDialog()
    }

    override fun openDialogPingTestParameters() {
        // Drops rows from the failed run before the dialog is reopened for another attempt.
        pingTestAdapter.clearData()
        showToastMessage("Something went wrong, check you host and try again")
        dialogPingTestParameters.showDialog()
    }

    override fun setPingResult(b: PingResult?) {
        HandlerUtils.runOnUiThread {
            pingTestAdapter.addItem(b)
            // The row is added before this check, so the adapter still updates if the fragment's
            // view is gone when the posted block runs.
            val v = view ?: return@runOnUiThread
            v
                .findViewById<RecyclerView>(R.id.recyclerViewPingTet)
                .smoothScrollToPosition(v.findViewById<RecyclerView>(R.id.recyclerViewPingTet).adapter?.itemCount?.minus(1) ?: 0)
        }
    }

    override fun setPingFinalStats(b: PingStats?) {
        HandlerUtils.runOnUiThread {
            val v = view ?: return@runOnUiThread
            // Math.round on a Float gives an Int, so 12.6f shows as "13 ms", and null stats show
            // "0 ms".
            v.findViewById<LabelValueView>(R.id.averageTimeTaken).setValue("${Math.round(b?.averageTimeTaken ?: 0.0f)} ms")
            v.findViewById<LabelValueView>(R.id.maxTimeTaken).setValue("${Math.round(b?.maxTimeTaken ?: 0.0f)} ms")
            v.findViewById<LabelValueView>(R.id.minTimeTaken).setValue("${Math.round(b?.minTimeTaken ?: 0.0f)} ms")
            v.findViewById<LabelValueView>(R.id.numberPings).setValue(b?.noPings.toString())
            v.findViewById<LabelValueView>(R.id.packetsLost).setValue(b?.packetsLost.toString())

            // The bounce-in animation and the VISIBLE change run in the same UI-thread block, so
            // the panel appears as it animates.
            ViewAnimator
                .animate(v.findViewById<LinearLayout>(R.id.finalResultsLayout))
                .bounceIn()
                .duration(400)
                .start()

            v.findViewById<LinearLayout>(R.id.finalResultsLayout).visibility = View.VISIBLE

        }
    }

    override fun setMakePingTestFromDialog(host: String?, iterations: Int?, delay: Int?,size: Int?) {
        // Closes the dialog before the presenter starts the test with the values the user entered.
        dialogPingTestParameters.dismissDialog()
        presenter?.doMakePingTest(host,iterations, delay, size)
    }

    override fun setCloseDialog() {
        dialogPingTestParameters.dismissDialog()
        // Cancelling the dialog also leaves the screen.
        activity?.onBackPressed()
    }

    private fun setUpViews() {
        pingTestAdapter = PingTestAdapter()
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPingTet)?.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPingTet)?.adapter = pingTestAdapter
    }

    @OnClick(R.id.makePingTestAgainBtn)
    fun makePingTestAgainBtn() {
        // Resets the screen to its pre-run state: hides the summary, empties the list and reuses
        // the existing dialog instance.
        requireView().findViewById<LinearLayout>(R.id.finalResultsLayout).visibility = View.GONE
        pingTestAdapter.clearData()
        dialogPingTestParameters.showDialog()
    }

    override fun onDetach() {
        super.onDetach()
        dialogPingTestParameters.dismissDialog()
        presenter?.setAndroidId("")
        // Releases the binding made in onViewCreated.
        activity?.unbindService(mServiceConnection)
        presenter?.onDestroyFragment()
    }

    // Starts location updates as soon as the location service is bound
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast succeeds only when the service returns its LocalBinder, which happens when
            // it runs in the same process.
            val binder = service as LocationUpdatesService.LocalBinder
            locationService = binder.service
            locationService?.requestLocationUpdates()

            mBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Android calls this only when the connection is lost unexpectedly, not after
            // unbindService.
            locationService = null
            mBound = false
        }
    }
}
