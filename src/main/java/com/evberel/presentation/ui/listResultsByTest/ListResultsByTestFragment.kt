/*
 * Shows the stored results of one kind of network test as a list and lets the user start a new
 * test of that same kind. newInstance packs the test type and an optional measurement id into the
 * fragment arguments. onViewCreated reads them back, dresses the screen for that type through
 * setUpView, and asks the presenter for data only when the list has no adapter yet. The overridden
 * View-interface methods are the fragment's side of the MVP contract: a setup*Adapter method fills
 * the RecyclerView, while noMeasurementsInDb or emptyListFilterByMeasurementId swap the list for
 * an empty-state panel. Both new-test buttons go through onClickFabBtn, which opens the matching
 * test screen through the host activity.
 */
package com.evberel.presentation.ui.listResultsByTest

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.evberel.R
import com.evberel.data.model.realDatabase.testTypes.ContinuousLatencyTestTable
import com.evberel.data.model.realDatabase.testTypes.FtpTestTable
import com.evberel.data.model.realDatabase.testTypes.GameTestTable
import com.evberel.data.model.realDatabase.testTypes.HttpTestTable
import com.evberel.data.model.realDatabase.testTypes.IPerfTestTable
import com.evberel.data.model.realDatabase.testTypes.PingTestTable
import com.evberel.data.model.realDatabase.testTypes.SmsTestTable
import com.evberel.data.model.realDatabase.testTypes.SpeedTestTable
import com.evberel.data.model.realDatabase.testTypes.VoiceTestTable
import com.evberel.di.components.DaggerListResultsByTestComponent
import com.evberel.di.modules.ListResultsByTestModule
import com.evberel.enums.TestType
import com.evberel.presentation.ui.Iperf.IperfTestFragment
import com.evberel.presentation.ui.base.BaseActivity
import com.evberel.presentation.ui.base.BaseMvpFragment
import com.evberel.presentation.ui.callTest.CallTestActivity
import com.evberel.presentation.ui.ftpTest.FtpTestFragment
import com.evberel.presentation.ui.gameTest.GameTestFragment
import com.evberel.presentation.ui.http.HttpTestFragment
import com.evberel.presentation.ui.latencyTest.LatencyTestFragment
import com.evberel.presentation.ui.listResultsByTest.adapter.ListResultsFtpAdapter
import com.evberel.presentation.ui.listResultsByTest.adapter.ListResultsGameAdapter
import com.evberel.presentation.ui.listResultsByTest.adapter.ListResultsHttpAdapter
import com.evberel.presentation.ui.listResultsByTest.adapter.ListResultsIperfAdapter
import com.evberel.presentation.ui.listResultsByTest.adapter.ListResultsLatencyAdapter
import com.evberel.presentation.ui.listResultsByTest.adapter.ListResultsPingAdapter
import com.evberel.presentation.ui.listResultsByTest.adapter.ListResultsSmsAdapter
import com.evberel.presentation.ui.listResultsByTest.adapter.ListResultsSpeedAdapter
import com.evberel.presentation.ui.listResultsByTest.adapter.ListResultsVoiceAdapter
import com.evberel.presentation.ui.main.IMainMVP
import com.evberel.presentation.ui.ping.PingTestFragment
import com.evberel.presentation.ui.speedTest.SpeedTestFragment

/**
 * The test type chosen at creation drives everything here: which header and empty-state texts
 * setUpView applies, which test screen the buttons open, and what the presenter is asked to load.
 */
class ListResultsByTestFragment : BaseMvpFragment<IListResultsByTestMVP.View, IListResultsByTestMVP.Presenter>(), IListResultsByTestMVP.View {
    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and onViewCreated, which reads
         * them back.
         */
        const val TEST_TYPE = "testType"
        const val MEASUREMENT_ID = "measurementId"

        /**
         * Create the fragment through this factory: onViewCreated casts the stored test type to a
         * non-null TestType, so a fragment built without these arguments fails there.
         * measurementId may be null, and it reaches the presenter unchanged.
         */
        fun newInstance(testType: TestType, measurementId: String?): ListResultsByTestFragment {
            val args = Bundle()
            args.putString(MEASUREMENT_ID, measurementId)
            // TestType is an enum, and enums are Serializable, so it can travel in the Bundle and
            // survive fragment recreation.
            args.putSerializable(TEST_TYPE, testType)
            val fragment = ListResultsByTestFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * One adapter field per result kind. Only the field whose setup method the presenter calls is
     * ever assigned, and each setup call replaces the previous instance.
     */
    private var listResultsFtpAdapter: ListResultsFtpAdapter? = null
    private var listResultsGameAdapter: ListResultsGameAdapter? = null
    private var listResultsHttpAdapter: ListResultsHttpAdapter? = null
    private var listResultsIPerfAdapter: ListResultsIperfAdapter? = null
    private var listResultsPingAdapter: ListResultsPingAdapter? = null
    private var listResultsSmsAdapter: ListResultsSmsAdapter? = null
    private var listResultsSpeedAdapter: ListResultsSpeedAdapter? = null
    private var listResultsVoiceAdapter: ListResultsVoiceAdapter? = null
    private var listResutlsLatencyAdapter: ListResultsLatencyAdapter? = null
    /**
     * The host activity, seen through its main MVP view. All fragment-based test screens are
     * opened through it, so nothing navigates until onViewCreated sets it.
     */
    private var mView: IMainMVP.View? = null
    /**
     * Set in onViewCreated from the arguments; null only if the arguments lack the key, in which
     * case both when blocks fall to their speed-test branch.
     */
    private var testType: TestType? = null
    private var measurementId: String? = null

    /**
     * Presenter callback for an empty database: hides the list container and shows the empty
     * panel, whose icon and button text setUpView has already chosen for this test type.
     */
    override fun noMeasurementsInDb() {
        requireView().findViewById<LinearLayout>(R.id.listRootContent).visibility = View.GONE
        requireView().findViewById<View>(R.id.viewEmptyTestList).visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops any items the activity or earlier fragments put in the menu, so
        // only the editable toolbar items show while this screen is visible.
        menu.clear()
        inflater.inflate(R.menu.editable_toolbar, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    /**
     * Order matters here. The arguments and host must be read before setUpView, because setUpView
     * branches on testType. setUpView then installs the layout manager before any adapter can
     * arrive, since a RecyclerView without a layout manager lays out no items.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        testType = arguments?.getSerializable(TEST_TYPE) as TestType
        measurementId = arguments?.getString(MEASUREMENT_ID)
        // Precondition: the hosting activity must implement IMainMVP.View, or this cast throws
        // ClassCastException.
        mView = context as IMainMVP.View

        setUpView()
        // Without this flag the fragment's onCreateOptionsMenu is never called.
        setHasOptionsMenu(true)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.testsRecycleView)
        // The presenter is asked to load only while the list has no adapter, so a list that is
        // already filled is not loaded again.
        if (recyclerView?.adapter == null)
                presenter?.doGetAdapterView(testType, measurementId)
    }


    /**
     * Empty-state button; it starts the same test as the floating button.
     */
    @OnClick(R.id.emptyListMakeNewTestBtn)
    fun emptyListMakeNewTestBtn() {
        onClickFabBtn()
    }

    /**
     * Filtered-empty variant: a measurement id was given but nothing matched. Unlike
     * noMeasurementsInDb it also hides the icon and the "make new test" button, leaving only the
     * empty panel's other content.
     */
    override fun emptyListFilterByMeasurementId() {
        requireView().findViewById<LinearLayout>(R.id.listRootContent).visibility = View.GONE
        requireView().findViewById<View>(R.id.viewEmptyTestList).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.emptyListIcon).visibility = View.GONE
        requireView().findViewById<Button>(R.id.emptyListMakeNewTestBtn).visibility = View.GONE
    }

    /**
     * Builds the Dagger component from the application component plus a module wrapping this
     * fragment as the view, then injects this fragment's dependencies, presenter included.
     */
    override fun injectDependencies() {
        DaggerListResultsByTestComponent.builder()
                .applicationComponent(imnosApplication?.component)
                .listResultsByTestModule(ListResultsByTestModule(this))
                .build()
                .inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_list_results_by_test
    }


    /**
     * Continuous latency tests open LatencyTestFragment in the host's fragment container.
     */
    private fun onClickCSTest() {
        mView?.startFragmentTransaction(LatencyTestFragment.newInstance())
    }

    @OnClick(R.id.fabBtnNewTest)
    fun fabBtnNewTest() {
        onClickFabBtn()
    }

    /**
     * The call test is the only type that launches a separate activity; every other type goes
     * through mView.startFragmentTransaction.
     */
    private fun onClickCallTest() {
        this@ListResultsByTestFragment.startActivity(Intent(this.context, CallTestActivity::class.java))
    }

    /**
     * Maps the current test type to its launcher. For example, PING_TEST opens PingTestFragment
     * and CALL_TEST starts CallTestActivity. Any value not listed, including a null testType,
     * falls through to the speed test.
     */
    private fun onClickFabBtn() {

        when (testType) {
            TestType.SPEED_TEST -> onClickSpeedTest()
            TestType.CALL_TEST -> onClickCallTest()
            TestType.FTP_TEST -> onClickFtpTest()
            TestType.SMS_TEST -> onClickSmsTest()
            TestType.PING_TEST -> onClickPingTest()
            TestType.HTTP_TEST -> onClickHttpTest()
            TestType.IPERF_TEST -> onClickIperfTest()
            TestType.GAME_TEST -> onClickGameTest()
            TestType.LATENCY_TEST -> onClickCSTest()
            else -> onClickSpeedTest()
        }
    }

    private fun onClickFtpTest() {
        mView?.startFragmentTransaction(FtpTestFragment.newInstance())
    }

    private fun onClickGameTest() {
        mView?.startFragmentTransaction(GameTestFragment.newInstance())
    }

    private fun onClickHttpTest() {
        mView?.startFragmentTransaction(HttpTestFragment.newInstance())
    }

    private fun onClickIperfTest() {
        mView?.startFragmentTransaction(IperfTestFragment.newInstance())
    }

    private fun onClickPingTest() {
        mView?.startFragmentTransaction(PingTestFragment.newInstance())
    }

    private fun onClickSmsTest() {
    }

    private fun onClickSpeedTest() {
        mView?.startFragmentTransaction(SpeedTestFragment.newInstance())
    }

    /**
     * Each onViewSetUp* method sets the toolbar title, appends a type-specific column header above
     * the list, and sets the empty-state button text and icon. The header is inflated against
     * listRootContent only so it gets that container's layout params (attach is false); it is then
     * added to headerListLayout. Because each call appends, this runs once per freshly inflated
     * view.
     */
    private fun onViewSetUpCallTest() {
        (activity as BaseActivity?)?.setToolbarTitle(getString(R.string.toolbar_title_call_test))
        requireView().findViewById<LinearLayout>(R.id.headerListLayout)
                ?.addView(layoutInflater.inflate(R.layout.header_call_test, requireView().findViewById(R.id.listRootContent), false))
        requireView().findViewById<Button>(R.id.emptyListMakeNewTestBtn).text = getString(R.string.makeCallTest)
        requireView().findViewById<ImageView>(R.id.emptyListIcon).setImageResource(R.drawable.ic_phone_ringing)
    }

    private fun onViewSetUpFtpTest() {
        requireView().findViewById<LinearLayout>(R.id.headerListLayout)
                ?.addView(layoutInflater.inflate(R.layout.header_ftp_test, requireView().findViewById(R.id.listRootContent), false))
        (activity as BaseActivity?)?.setToolbarTitle(getString(R.string.toolbar_title_ftp_test))
        requireView().findViewById<ImageView>(R.id.emptyListIcon).setImageResource(R.drawable.ic_server_network)
        requireView().findViewById<Button>(R.id.emptyListMakeNewTestBtn).text = getString(R.string.makeFtpTest)
    }

    private fun onViewSetUpGameTest() {
        (activity as BaseActivity?)?.setToolbarTitle(getString(R.string.toolbar_title_game_test))
        requireView().findViewById<LinearLayout>(R.id.headerListLayout)
                ?.addView(layoutInflater.inflate(R.layout.header_game_test, requireView().findViewById(R.id.listRootContent), false))
        requireView().findViewById<Button>(R.id.emptyListMakeNewTestBtn).text = getString(R.string.makeGameTest)
        requireView().findViewById<ImageView>(R.id.emptyListIcon).setImageResource(R.drawable.ic_game)
    }

    private fun onViewSetUpHttpTest() {
        (activity as BaseActivity?)?.setToolbarTitle(getString(R.string.toolbar_title_http_test))
        requireView().findViewById<LinearLayout>(R.id.headerListLayout)
                ?.addView(layoutInflater.inflate(R.layout.header_http_test, requireView().findViewById(R.id.listRootContent), false))
        requireView().findViewById<Button>(R.id.emptyListMakeNewTestBtn).text = getString(R.string.httpDownloadTest)
        requireView().findViewById<ImageView>(R.id.emptyListIcon).setImageResource(R.drawable.ic_web)
    }

    private fun onViewSetUpIperfTest() {
        (activity as BaseActivity?)?.setToolbarTitle(getString(R.string.toolbar_title_iperf_test))
        requireView().findViewById<LinearLayout>(R.id.headerListLayout)
                ?.addView(layoutInflater.inflate(R.layout.header_iperf_test, requireView().findViewById(R.id.listRootContent), false))
        requireView().findViewById<Button>(R.id.emptyListMakeNewTestBtn).text = getString(R.string.makeIperfTest)
        requireView().findViewById<ImageView>(R.id.emptyListIcon).setImageResource(R.drawable.ic_iperf)
    }

    /**
     * The latency title and button text are literal strings here, while the other types read
     * theirs from string resources.
     */
    private fun onViewSetUpLatencyTest() {
        (activity as BaseActivity?)?.setToolbarTitle("Continuous Latency Test")
        requireView().findViewById<LinearLayout>(R.id.headerListLayout)
                ?.addView(layoutInflater.inflate(R.layout.header_latency_test, requireView().findViewById(R.id.listRootContent), false))
        requireView().findViewById<Button>(R.id.emptyListMakeNewTestBtn).text = "Make Latency test"
        requireView().findViewById<ImageView>(R.id.emptyListIcon).setImageResource(R.drawable.ic_continuous_speed_24dp)
    }

    private fun onViewSetUpPingTest() {
        (activity as BaseActivity?)?.setToolbarTitle(getString(R.string.toolbar_title_ping_test))
        requireView().findViewById<LinearLayout>(R.id.headerListLayout)
                ?.addView(layoutInflater.inflate(R.layout.header_ping_test, requireView().findViewById(R.id.listRootContent), false))
        requireView().findViewById<Button>(R.id.emptyListMakeNewTestBtn).text = getString(R.string.makePingTest)
        requireView().findViewById<ImageView>(R.id.emptyListIcon).setImageResource(R.drawable.ic_ping_latency)
    }

    /**
     * Only the title and icon are set for SMS: no header is added and the button keeps its default
     * text.
     */
    private fun onViewSetUpSmsTest() {
        (activity as BaseActivity?)?.setToolbarTitle(getString(R.string.toolbar_title_sms_test))
        requireView().findViewById<ImageView>(R.id.emptyListIcon).setImageResource(R.drawable.ic_email_outline)
    }

    private fun onViewSetUpSpeedTest() {
        (activity as BaseActivity?)?.setToolbarTitle(getString(R.string.toolbar_title_speed_test))
        requireView().findViewById<LinearLayout>(R.id.headerListLayout)
                ?.addView(layoutInflater.inflate(R.layout.header_speed_test, requireView().findViewById(R.id.listRootContent), false))
        requireView().findViewById<Button>(R.id.emptyListMakeNewTestBtn).text = getString(R.string.makeSpeedTest)
        requireView().findViewById<ImageView>(R.id.emptyListIcon).setImageResource(R.drawable.ic_gauge)
    }

    /**
     * Must run after the view exists, because every branch reads views through requireView. The
     * else branch covers a null testType and any type without its own layout, giving it the
     * speed-test look.
     */
    private fun setUpView() {
        when (testType) {
            TestType.SPEED_TEST -> onViewSetUpSpeedTest()
            TestType.CALL_TEST -> onViewSetUpCallTest()
            TestType.FTP_TEST -> onViewSetUpFtpTest()
            TestType.SMS_TEST -> onViewSetUpSmsTest()
            TestType.PING_TEST -> onViewSetUpPingTest()
            TestType.HTTP_TEST -> onViewSetUpHttpTest()
            TestType.IPERF_TEST -> onViewSetUpIperfTest()
            TestType.GAME_TEST -> onViewSetUpGameTest()
            TestType.LATENCY_TEST -> onViewSetUpLatencyTest()
            else -> onViewSetUpSpeedTest()
        }

        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.testsRecycleView)?.layoutManager = layoutManager
        // A change duration of 0 turns off the cross-fade RecyclerView plays when an item changes,
        // so rows update in place without flicker.
        requireView().findViewById<RecyclerView>(R.id.testsRecycleView)?.itemAnimator?.changeDuration = 0
    }

    /**
     * Each setup method follows the same three steps: create a fresh adapter, attach it to the
     * list, then append the presenter's rows. Because the adapter is new on every call, a second
     * call replaces the shown rows rather than adding to them; an empty list attaches an adapter
     * with no rows.
     */
    override fun setupFtpTestAdapter(list: List<FtpTestTable>) {
        listResultsFtpAdapter = ListResultsFtpAdapter()
        requireView().findViewById<RecyclerView>(R.id.testsRecycleView).adapter = listResultsFtpAdapter
        listResultsFtpAdapter?.appendData(list)
    }

    override fun setupGameTestAdapter(list: List<GameTestTable>) {
        listResultsGameAdapter = ListResultsGameAdapter()
        requireView().findViewById<RecyclerView>(R.id.testsRecycleView).adapter = listResultsGameAdapter
        listResultsGameAdapter?.appendData(list)
    }

    override fun setupHttpTestAdapter(list: List<HttpTestTable>) {
        listResultsHttpAdapter = ListResultsHttpAdapter()
        requireView().findViewById<RecyclerView>(R.id.testsRecycleView).adapter = listResultsHttpAdapter
        listResultsHttpAdapter?.appendData(list)
    }

    override fun setupIPerfTestAdapter(list: List<IPerfTestTable>) {
        listResultsIPerfAdapter = ListResultsIperfAdapter()
        requireView().findViewById<RecyclerView>(R.id.testsRecycleView).adapter = listResultsIPerfAdapter
        listResultsIPerfAdapter?.appendData(list)
    }

    /**
     * The field name is spelled listResutlsLatencyAdapter, unlike the other adapter fields.
     */
    override fun setupLatencyTestAdapter(list: List<ContinuousLatencyTestTable>) {
        listResutlsLatencyAdapter = ListResultsLatencyAdapter()
        requireView().findViewById<RecyclerView>(R.id.testsRecycleView).adapter = listResutlsLatencyAdapter
        listResutlsLatencyAdapter?.appendData(list)
    }

    override fun setupPingTestAdapter(list: List<PingTestTable>) {
        listResultsPingAdapter = ListResultsPingAdapter()
        requireView().findViewById<RecyclerView>(R.id.testsRecycleView).adapter = listResultsPingAdapter
        listResultsPingAdapter?.appendData(list)
    }

    /**
     * SMS results get their own adapter. onClickFabBtn maps SMS_TEST to onClickSmsTest, whose body
     * is empty.
     */
    override fun setupSmsTestAdapter(list: List<SmsTestTable>) {
        listResultsSmsAdapter = ListResultsSmsAdapter()
        requireView().findViewById<RecyclerView>(R.id.testsRecycleView).adapter = listResultsSmsAdapter
        listResultsSmsAdapter?.appendData(list)
    }

    override fun setupSpeedTestAdapter(list: List<SpeedTestTable>) {
        listResultsSpeedAdapter = ListResultsSpeedAdapter()
        requireView().findViewById<RecyclerView>(R.id.testsRecycleView).adapter = listResultsSpeedAdapter
        listResultsSpeedAdapter?.appendData(list)
    }

    /**
     * The presenter decides when voice results are shown; this fragment only attaches the adapter
     * it is given data for.
     */
    override fun setupVoiceTestAdapter(list: List<VoiceTestTable>) {
        listResultsVoiceAdapter = ListResultsVoiceAdapter()
        requireView().findViewById<RecyclerView>(R.id.testsRecycleView).adapter = listResultsVoiceAdapter
        listResultsVoiceAdapter?.appendData(list)
    }
}
