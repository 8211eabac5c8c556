/*
 * Shows Local and Online measurement lists as two tabs in a ViewPager, with toolbar actions that
 * ask the host activity to open the map screen or the multi-select screen. In onViewCreated the
 * code sets the title, turns on the options menu, casts the host context to IMainMVP.View and
 * builds the pager. The host must implement IMainMVP.View, or that cast throws. The menu hides
 * both actions when the empty-list view is visible at the time of inflation.
 */
package com.evberel.presentation.ui.measurements

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.evberel.R
import com.evberel.presentation.ui.base.BaseActivity
import com.evberel.presentation.ui.base.BaseFragment
import com.evberel.presentation.ui.main.IMainMVP
import com.evberel.presentation.ui.measurements.measurementsCheckBoxes.MeasurementsCheckBoxesFragment
import com.evberel.presentation.ui.measurements.measurementsList.MeasurementsFragment
import com.evberel.presentation.ui.measurements.measurementsMap.MeasurementsMapFragment
import com.evberel.presentation.ui.measurements.onlineMeasurements.OnlineMeasurementsFragment

class MeasurementsPlaceHolderFragment : BaseFragment() {

    private var menu: Menu? = null

    private var mainView: IMainMVP.View? = null

    private lateinit var viewPagerAdapter: ViewPagerAdapter

    override fun getLayout(): Int {
        return R.layout.fragment_measurements_place_holder
    }

    override fun injectDependencies() {
    }

    /**
     * Uses view!!, so it must run only after the view exists; onViewCreated is where it is called.
     * Pages go through childFragmentManager, so they are nested in this fragment. TabLayout takes
     * its tab titles from the adapter's page titles, so the adapter is set first.
     */
    private fun setFragmentsToViewPager() {
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)

        view!!.findViewById<ViewPager>(R.id.viewPagerMeasurements)
                .apply {
                    // With two pages and a limit of 1, the page next to the current one stays
                    // alive, so both lists are kept.
                    offscreenPageLimit = 1
                    viewPagerAdapter.addFrag(MeasurementsFragment.newInstance(), "Local")
                    viewPagerAdapter.addFrag(OnlineMeasurementsFragment.newInstance(), "Online")
                }.adapter = viewPagerAdapter
        view!!.findViewById<TabLayout>(R.id.tabsMeasurements)
                .setupWithViewPager(view!!.findViewById(R.id.viewPagerMeasurements))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.measurement_menu, menu)
        this.menu = menu
        // If no view with this id is found, the value is null and not VISIBLE, so both items stay
        // shown.
        val emptyView = view?.findViewById<View>(R.id.viewEmptyTestList)
        if (emptyView?.visibility == View.VISIBLE) {
            menu.findItem(R.id.action_multiple_check_boxes)?.isVisible = false
            menu.findItem(R.id.map_measurement_ic)?.isVisible = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The stored menu is cleared before the view is torn down, so this fragment's items do not
     * stay in the toolbar.
     */
    override fun onDestroyView() {
        this.menu?.clear()
        super.onDestroyView()
    }

    /**
     * If mainView is null, selecting an item does nothing here; the base class result is returned
     * in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.map_measurement_ic -> {
                mainView?.startFragmentTransaction(MeasurementsMapFragment.newInstance())
            }
            R.id.action_multiple_check_boxes -> {
                mainView?.startFragmentTransaction(MeasurementsCheckBoxesFragment.newInstance())
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity?)?.setToolbarTitle(getString(R.string.toolbar_title_measurement))
        setHasOptionsMenu(true)
        mainView = context as IMainMVP.View
        /** To set Fragments for viewPagerMeasurements ***/
        setFragmentsToViewPager()
    }

    companion object {
        /**
         * Returns a fragment with an empty arguments bundle.
         */
        fun newInstance(): MeasurementsPlaceHolderFragment {
            val args = Bundle()
            val fragment = MeasurementsPlaceHolderFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
