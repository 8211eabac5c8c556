/*
 * Shows the stored results of one kind of test for one measurement as a list. onCreate reads the
 * test type and measurement id from the launching intent. setupView then sets the toolbar title,
 * adds a column header for most types and prepares the shared RecyclerView, and after that the
 * presenter is asked for results. The presenter answers through a show method, which puts a fresh
 * type-specific adapter on the list and fills it. Dependencies come from a Dagger component built
 * with this activity passed to its module.
 */
package com.evberel.presentation.ui.measurementDetails.measurementTestsResults

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.evberel.IMNOSApplication
import com.evberel.R
import com.evberel.data.model.realDatabase.testTypes.FtpTestTable
import com.evberel.data.model.realDatabase.testTypes.GameTestTable
import com.evberel.data.model.realDatabase.testTypes.HttpTestTable
import com.evberel.data.model.realDatabase.testTypes.IPerfTestTable
import com.evberel.data.model.realDatabase.testTypes.PingTestTable
import com.evberel.data.model.realDatabase.testTypes.SmsTestTable
import com.evberel.data.model.realDatabase.testTypes.SpeedTestTable
import com.evberel.data.model.realDatabase.testTypes.VoiceTestTable
import com.evberel.di.components.DaggerMeasurementTestResultsComponent
import com.evberel.di.modules.MeasurementTestResultsModule
import com.evberel.enums.TestType
import com.evberel.presentation.ui.base.BaseMvpActivity
import com.evberel.presentation.ui.listResultsByTest.adapter.ListResultsFtpAdapter
import com.evberel.presentation.ui.listResultsByTest.adapter.ListResultsGameAdapter
import com.evberel.presentation.ui.listResultsByTest.adapter.ListResultsHttpAdapter
import com.evberel.presentation.ui.listResultsByTest.adapter.ListResultsIperfAdapter
import com.evberel.presentation.ui.listResultsByTest.adapter.ListResultsPingAdapter
import com.evberel.presentation.ui.listResultsByTest.adapter.ListResultsSmsAdapter
import com.evberel.presentation.ui.listResultsByTest.adapter.ListResultsSpeedAdapter
import com.evberel.presentation.ui.listResultsByTest.adapter.ListResultsVoiceAdapter
import kotlinx.android.synthetic.main.activity_measurement_test_results.*

class MeasurementTestResultsActivity : BaseMvpActivity<IMeasurementTestResultsMVP.View, IMeasurementTestResultsMVP.Presenter>(),
    IMeasurementTestResultsMVP.View {

    // Set in onCreate. It selects the title and header here and is passed on to the presenter to
    // choose which results to load.
    var testType: TestType? = null
    var measurementId: String? = null

    // Each adapter stays null until its show method runs. Every call to that method replaces the
    // field with a new adapter.
    private var listResultsSpeedAdapter: ListResultsSpeedAdapter? = null
    private var listResultsVoiceAdapter: ListResultsVoiceAdapter? = null
    private var listResultsFtpAdapter: ListResultsFtpAdapter? = null
    private var listResultsSmsAdapter: ListResultsSmsAdapter? = null
    private var listResultsPingAdapter: ListResultsPingAdapter? = null
    private var listResultsHttpAdapter: ListResultsHttpAdapter? = null
    private var listResultsGameAdapter: ListResultsGameAdapter? = null
    private var listResultsIperfAdapter: ListResultsIperfAdapter? = null

    override fun getLayout(): Int {
        return R.layout.activity_measurement_test_results
    }

    override fun injectDependencies() {
        // The application object must be an IMNOSApplication, or the cast fails before anything is
        // injected. The module receives this activity so the presenter it provides can call back
        // into the view.
        DaggerMeasurementTestResultsComponent.builder()
            .applicationComponent((application as IMNOSApplication).component)
            .measurementTestResultsModule(MeasurementTestResultsModule(this))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(toolbar)
        showBackButton()
        // The launching intent must carry a TestType under "testType". The cast is to a non-null
        // type, so a missing extra throws here. The key strings must match the ones used by
        // whoever starts this activity.
        testType = intent.getSerializableExtra("testType") as TestType
        measurementId = intent.getStringExtra("measurementId")
        // Runs before the presenter call, so the header and layout manager are in place before any
        // result list arrives, even if the presenter answers at once.
        setupView()
        presenter?.doCheckTestTypeResults(this.testType, this.measurementId)
    }

    private fun setupView() {
        // A null type falls back to the speed test title and header.
        if (testType != null) {
            when (testType) {
                TestType.SPEED_TEST -> {
                    onViewSetUpSpeedTest()
                }
                TestType.CALL_TEST -> {
                    onViewSetUpCallTest()
                }
                TestType.FTP_TEST -> {
                    onViewSetUpFtpTest()
                }
                TestType.SMS_TEST -> {
                    onViewSetUpSmsTest()
                }
                TestType.PING_TEST -> {
                    onViewSetUpPingTest()
                }
                TestType.HTTP_TEST -> {
                    onViewSetUpHttpTest()
                }
                TestType.GAME_TEST -> {
                    onViewSetUpGameTest()
                }
                TestType.IPERF_TEST -> {
                    onViewSetUpIperfTest()
                }
                else -> {
                    // Any TestType value not listed above also gets the speed test title and
                    // header, while the presenter still receives the real type.
                    onViewSetUpSpeedTest()
                }
            }
        } else {
            onViewSetUpSpeedTest()
        }
        val linearLayoutManager = LinearLayoutManager(this)
        // Without a layout manager the RecyclerView would lay out no rows, so it is set up for
        // every test type.
        testsRecycleView?.layoutManager = linearLayoutManager
        val animator = testsRecycleView?.itemAnimator
        // A change duration of zero makes item updates redraw immediately instead of playing the
        // default change animation.
        animator?.changeDuration = 0
    }

    private fun onViewSetUpSpeedTest() {
        setToolbarTitle("Speed Tests")
        // listRootContent supplies layout params for inflation but is not attached to (false).
        // addView then places the header into headerListLayout. Each call appends another header,
        // and setupView runs this once per onCreate.
        headerListLayout?.addView(layoutInflater.inflate(R.layout.header_speed_test, listRootContent, false))
    }

    private fun onViewSetUpCallTest() {
        setToolbarTitle("Voice Tests")
        headerListLayout?.addView(layoutInflater.inflate(R.layout.header_call_test, listRootContent, false))
    }

    private fun onViewSetUpFtpTest() {
        // FTP gets a title but no column header view, and the same holds for SMS below.
        setToolbarTitle("FTP Tests")
    }

    private fun onViewSetUpSmsTest() {
        setToolbarTitle("SMS Tests")
    }

    private fun onViewSetUpPingTest() {
        setToolbarTitle("Ping Tests")
        headerListLayout?.addView(layoutInflater.inflate(R.layout.header_ping_test, listRootContent, false))
    }

    private fun onViewSetUpHttpTest() {
        setToolbarTitle("HTTP Tests")
        headerListLayout?.addView(layoutInflater.inflate(R.layout.header_http_test, listRootContent, false))
    }

    private fun onViewSetUpGameTest() {
        setToolbarTitle("Game Tests")
        headerListLayout?.addView(layoutInflater.inflate(R.layout.header_game_test, listRootContent, false))
    }

    private fun onViewSetUpIperfTest() {
        setToolbarTitle("Iperf Tests")
        headerListLayout?.addView(layoutInflater.inflate(R.layout.header_iperf_test, listRootContent, false))
    }

    override fun showSpeedTestResults(list: List<SpeedTestTable>) {
        // A fresh adapter is built on every call, so a second call replaces the shown rows instead
        // of adding to the earlier list.
        listResultsSpeedAdapter = ListResultsSpeedAdapter()
        // The adapter is attached to the list before its data is appended. The same order is used
        // in every show method below.
        testsRecycleView.adapter = listResultsSpeedAdapter
        listResultsSpeedAdapter?.appendData(list)
    }

    override fun showCallTestResults(list: List<VoiceTestTable>) {
        listResultsVoiceAdapter = ListResultsVoiceAdapter()
        testsRecycleView.adapter = listResultsVoiceAdapter
        listResultsVoiceAdapter?.appendData(list)
    }

    override fun showFtpTestResults(list: List<FtpTestTable>) {
        listResultsFtpAdapter = ListResultsFtpAdapter()
        testsRecycleView.adapter = listResultsFtpAdapter
        listResultsFtpAdapter?.appendData(list)
    }

    override fun showSmsTestResults(list: List<SmsTestTable>) {
        listResultsSmsAdapter = ListResultsSmsAdapter()
        testsRecycleView.adapter = listResultsSmsAdapter
        listResultsSmsAdapter?.appendData(list)
    }

    override fun showPingTestResults(list: List<PingTestTable>) {
        listResultsPingAdapter = ListResultsPingAdapter()
        testsRecycleView.adapter = listResultsPingAdapter
        listResultsPingAdapter?.appendData(list)
    }

    override fun showHttpTestResults(list: List<HttpTestTable>) {
        listResultsHttpAdapter = ListResultsHttpAdapter()
        testsRecycleView.adapter = listResultsHttpAdapter
        listResultsHttpAdapter?.appendData(list)
    }

    override fun showGameTestResults(list: List<GameTestTable>) {
        listResultsGameAdapter = ListResultsGameAdapter()
        testsRecycleView.adapter = listResultsGameAdapter
        listResultsGameAdapter?.appendData(list)
    }

    override fun showIperfTestResults(list: List<IPerfTestTable>) {
        listResultsIperfAdapter = ListResultsIperfAdapter()
        testsRecycleView.adapter = listResultsIperfAdapter
        listResultsIperfAdapter?.appendData(list)
    }

}
