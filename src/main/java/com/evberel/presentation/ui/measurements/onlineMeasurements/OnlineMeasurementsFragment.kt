/*
 * Shows measurements from the server as an endlessly scrolling list, or shows an empty-state panel
 * with an icon, a message and an optional button. Once the view is created, the presenter's
 * checkCurrentStatus decides which view callback runs. setupListAndAdapter must run before
 * showMeasurements, because it creates the adapter that showMeasurements appends to. Each scroll
 * to the end asks the presenter for another page. onResume drops a record when the details screen
 * has flagged it through ImnosMtUtils.
 */
package com.evberel.presentation.ui.measurements.onlineMeasurements

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberel.R
import com.evberel.data.model.network.measurement.MeasurementData
import com.evberel.di.components.DaggerOnlineMeasurementsComponent
import com.evberel.di.modules.OnlineMeasurementsModule
import com.evberel.presentation.ui.account.AccountActivity
import com.evberel.presentation.ui.base.BaseMvpFragment
import com.evberel.utils.EndlessRecyclerOnScrollListener
import com.evberel.utils.ImnosMtUtils

class OnlineMeasurementsFragment : BaseMvpFragment<IOnlineMeasurementsMVP.View, IOnlineMeasurementsMVP.Presenter>(), IOnlineMeasurementsMVP.View {

    override fun getLayout() = R.layout.fragment_measurements

    /**
     * Created only in setupListAndAdapter. onResume checks isInitialized because it can run before
     * the presenter has asked for the list.
     */
    private lateinit var adapter: MeasurementsOnlineAdapter

    private lateinit var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener


    /**
     * Builds this fragment's Dagger component on top of the application component and injects into
     * this fragment.
     */
    override fun injectDependencies() {
        DaggerOnlineMeasurementsComponent.builder()
                .applicationComponent(imnosApplication?.component)
                .onlineMeasurementsModule(OnlineMeasurementsModule())
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        // setupViews runs first, so the unused controls are already hidden whichever callback the
        // status check triggers.
        presenter?.checkCurrentStatus(context)
    }

    /**
     * Hides the bottom buttons, the header icon and the duration content, which this screen does
     * not use.
     */
    private fun setupViews() {
        view!!.findViewById<LinearLayout>(R.id.measurementsBottomRootBtns)?.visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.headBarMeasurementsIcon).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.headBarMeasurementsDurationContent).visibility = View.GONE
    }

    override fun measurementOnlineListIsEmpty() {
        updateViewWhenSyncMeasurementsFailure(R.drawable.ic_antenna, R.string.empty_online_measurements)
        // The button is hidden for an empty list. The login and no-network cases reuse the same
        // button with their own label and click action.
        view!!.findViewById<Button>(R.id.emptyListMakeNewTestBtn).visibility = View.GONE
    }

    override fun userHaveNotLogin() {
        updateViewWhenSyncMeasurementsFailure(R.drawable.account, R.string.errors_message_empty_token)

        view!!.findViewById<Button>(R.id.emptyListMakeNewTestBtn).text = getString(R.string.login)

        view!!.findViewById<Button>(R.id.emptyListMakeNewTestBtn).setOnClickListener {
            // Does nothing when the fragment has no context.
            context?.let {
                it.startActivity(Intent(context, AccountActivity::class.java))
            }
        }
    }

    /**
     * Used by all three empty-state callbacks. It swaps the list for the empty panel and sets the
     * icon and title from resource ids. It leaves the button alone, so each caller sets the button
     * itself.
     */
    private fun updateViewWhenSyncMeasurementsFailure(image: Int, title: Int) {
        view!!.findViewById<LinearLayout>(R.id.listMeasurementsRoot)?.visibility = View.GONE
        view!!.findViewById<View>(R.id.viewEmptyTestList)?.visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.emptyListTitle)?.visibility = View.VISIBLE

        view!!.findViewById<ImageView>(R.id.emptyListIcon)?.setImageResource(image)
        view!!.findViewById<TextView>(R.id.emptyListTitle)?.text = getString(title)
    }

    override fun noNetworkConnection() {
        updateViewWhenSyncMeasurementsFailure(R.drawable.ic_signal_connecting, R.string.internet_connection_error_off)

        view!!.findViewById<Button>(R.id.emptyListMakeNewTestBtn).text = getString(R.string.try_again)
        // Retry reruns the whole status check rather than only the fetch, so the login state and
        // the network are both checked again.
        view!!.findViewById<Button>(R.id.emptyListMakeNewTestBtn).setOnClickListener {
            presenter?.checkCurrentStatus(context)
        }
    }

    /**
     * The suppression covers passing LinearLayout.VERTICAL where LinearLayoutManager expects its
     * own orientation constant.
     */
    @SuppressLint("WrongConstant")
    override fun setupListAndAdapter() {

        adapter = MeasurementsOnlineAdapter()
        view!!.findViewById<RecyclerView>(R.id.measurementsRecycleList).layoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.measurementsRecycleList).itemAnimator = DefaultItemAnimator()
        // A zero change duration stops item change animations from playing.
        view!!.findViewById<RecyclerView>(R.id.measurementsRecycleList)?.itemAnimator?.changeDuration = 0L
        view!!.findViewById<RecyclerView>(R.id.measurementsRecycleList)?.adapter = adapter

        // The cast relies on the LinearLayoutManager set a few lines above.
        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(view!!.findViewById<RecyclerView>(R.id.measurementsRecycleList).layoutManager as LinearLayoutManager) {
            override fun onLoadMore(currentPage: Int) {
                // currentPage is not passed on; the presenter call takes no page number.
                presenter?.getMeasurementsFromServer()
            }
        }

        view!!.findViewById<RecyclerView>(R.id.measurementsRecycleList).addOnScrollListener(endlessRecyclerOnScrollListener)

    }

    override fun showMeasurements(measurementData: MutableList<MeasurementData>) {

        view!!.findViewById<View>(R.id.viewEmptyTestList)?.visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.listMeasurementsRoot)?.visibility = View.VISIBLE

        // Pages are appended rather than replaced, so each load-more result extends the rows
        // already shown.
        adapter.appendData(measurementData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the presenter when the view goes away, since every callback here dereferences
        // view!!.
        presenter?.detachView()
    }

    override fun onResume() {
        super.onResume()
        val measurementData = ImnosMtUtils.MEASUREMENT_DATA
        // Example: tapping a row stores that record and clears the flag. If the flag is true again
        // when this screen resumes, that row is removed. The stored record is never cleared here,
        // so a later resume with the flag still true calls removeItem for it again.
        if (measurementData != null && ImnosMtUtils.NEED_MEASUREMENT_LIST_REFRESH && ::adapter.isInitialized) {
            adapter.removeItem(measurementData)
        }
    }

    companion object {
        /**
         * The arguments Bundle is left empty; this fragment reads no arguments.
         */
        fun newInstance() = OnlineMeasurementsFragment().let {
            val args = Bundle()
            it.arguments = args
            it
        }
    }
}
