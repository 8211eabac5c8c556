/*
 * Shows the details of one stored measurement. onCreate asks the presenter to load it by the id in
 * the intent, and the presenter then calls back into the view methods. Those either switch to an
 * online-only or archive layout, or fill count tiles, a static route map, an RSRP line chart, a
 * call-test pie chart, HTTP and speed-test bar charts and ping figures. Tapping a count tile or
 * list opens the results screen for that test type. Taking a screenshot from the menu sets
 * isServiceStart, so the next back press asks for screen-capture permission and starts
 * ScreenCaptureService with serverId before closing; base64 screenshots collected meanwhile are
 * handed to the presenter in onDestroy.
 */
package com.evberel.presentation.ui.measurementDetails

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import butterknife.OnClick

import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.gms.maps.model.LatLng
import com.evberel.IMNOSApplication
import com.evberel.R
import com.evberel.data.model.realDatabase.LogsTable
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.realDatabase.testTypes.HttpTestTable
import com.evberel.data.model.realDatabase.testTypes.SpeedTestTable
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.di.components.DaggerMeasurementDetailsComponent
import com.evberel.di.modules.MeasurementDetailsModule
import com.evberel.enums.TestType
import com.evberel.presentation.ui.base.BaseMvpActivity
import com.evberel.presentation.ui.measurementDetails.measurementMapResults.MeasurementMapResultsActivity
import com.evberel.presentation.ui.measurementDetails.measurementTestsResults.MeasurementTestResultsActivity
import com.evberel.presentation.ui.scenario.scenarioWithMap.IScreenShotMap
import com.evberel.services.ScreenCaptureService
import com.evberel.utils.milliToSeconds
import com.evberel.utils.GoogleMapUtils
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.NetworkRequestUtils
import com.evberel.utils.ScreenShot
import com.evberel.utils.ViewUtils

import kotlinx.android.synthetic.main.activity_measurement_details.*

class MeasurementDetailsActivity : BaseMvpActivity<IMeasurementDetailsMVP.View, IMeasurementDetailsMVP.Presenter>(),
        IMeasurementDetailsMVP.View, IScreenShotMap {
    // Local id read from the "measurementId" extra in onCreate. It stays null if the extra is
    // absent, and it is forwarded to the results and map screens.
    var measurementId: String? = null
    // Taken from the loaded measurement in setMeasurementInfo, defaulting to 0. It is sent with
    // the screen-capture intent and the screenshot upload.
    var serverId: Int = 0
    // Set only by setItsArchiveMeasurement. onCreateOptionsMenu reads it to hide the map item.
    private var isArchive = false
    // Becomes true after a camera-menu screenshot. From then on, back presses request capture
    // permission instead of closing.
    private var isServiceStart = false
    // RSRP points for the line chart. setLogToStaticMapMarkers appends to it and does not clear
    // it.
    internal var signalStrengthChart = ArrayList<Entry>()
    // Used with barSpace and barWidth by groupBars. The chart library sizes a group as (barWidth +
    // barSpace) * dataSetCount + groupSpace, which is (0.3 + 0.06) * 2 + 0.09 = 0.81 x units for
    // the two speed-test series.
    val groupSpace = 0.09f
    val barSpace = 0.06f
    val barWidth = 0.3f
    // Starts at 0,0 until getLatlong supplies a position. It is shown in a toast when a screenshot
    // is taken.
    private var latLong = LatLng(0.0, 0.0)
    private val iScreenShotMap = ScreenShot(this)
    // Base64 images added by screenShotBase64, uploaded in onDestroy only when the list is
    // non-empty.
    private val screenShotList = ArrayList<String>()
    // Links the screen-capture request in onBackPressed to its answer in onActivityResult.
    private val REQUEST_CODE = 100

    // Opens the per-type results list, passing the test type and the local measurement id as
    // extras.
    private fun measurementResultList(testType: TestType) {
        Intent(this, MeasurementTestResultsActivity::class.java).apply {
            putExtra("testType", testType)
            putExtra("measurementId", measurementId)
        }.also { startActivity(it) }
    }

    // If the chart already holds a data set, its first set gets the new values and both the data
    // and the chart are notified, so styling is kept. Otherwise a styled "RSRP" set is built on
    // the right axis. A value text size of 0 hides the per-point labels.
    private fun setLineChartData(signalStrength: ArrayList<Entry>) {
        var set1: LineDataSet
        if (chartLineTest.data != null && chartLineTest.data.dataSetCount > 0) {
            set1 = chartLineTest.data.getDataSetByIndex(0) as LineDataSet
            set1.values = signalStrength
            chartLineTest.data.notifyDataChanged()
            chartLineTest.notifyDataSetChanged()
        } else {
            set1 = LineDataSet(signalStrength, "RSRP")
            set1.axisDependency = YAxis.AxisDependency.RIGHT
            set1.color = ViewUtils.getAttributeColor(this, R.attr.colorAccent)
            set1.setCircleColor(Color.WHITE)
            set1.lineWidth = 3f
            set1.circleRadius = 1f
            set1.fillAlpha = 65
            set1.fillColor = Color.RED
            set1.setDrawCircleHole(false)
            set1.highLightColor = Color.rgb(244, 117, 117)
            var dataSets = LineData(set1)
            dataSets.setValueTextColor(Color.WHITE)
            dataSets.setValueTextSize(0f)
            chartLineTest.data = dataSets
        }
    }

    // Shared styling for the HTTP and speed-test bar charts. Callers then set the left axis
    // maximum from their rank argument. Labels on the x axis are hidden, the right axis is
    // disabled, and legend text size 0 leaves only the colored forms.
    private fun setUpBarChartSpeedTest(barChart: BarChart) {
        barChart.setTouchEnabled(true)
        barChart.setDragEnabled(true)
        barChart.setScaleEnabled(true)
        barChart.setDrawGridBackground(false)
        barChart.setHighlightPerDragEnabled(false)
        barChart.setDrawBorders(false)
        barChart.setDrawValueAboveBar(false)
        barChart.setBackgroundColor(Color.TRANSPARENT)
        barChart.setFitBars(true)

        var leftAxis: YAxis = barChart.axisLeft
        leftAxis.textColor = ViewUtils.getAttributeColor(this, R.attr.mainGreyTextColor)
        // The left axis starts at -1 rather than 0, so the baseline sits just above the bottom
        // edge; the top is set later by the caller.
        leftAxis.axisMinimum = -1f
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.isGranularityEnabled = true
        leftAxis.setDrawZeroLine(false)

        var xAxis = barChart.xAxis
        xAxis.setDrawLabels(false)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        barChart.axisRight.setDrawAxisLine(false)

        var rightAxis = barChart.axisRight
        rightAxis.isEnabled = false

        barChart.description = null

        var l = barChart.legend
        l.form = Legend.LegendForm.CIRCLE
        l.position = Legend.LegendPosition.BELOW_CHART_LEFT
        l.textSize = 0f
        l.textColor = ViewUtils.getAttributeColor(this, R.attr.mainGreyTextColor)
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
    }

    // Styles the line chart once, from setupLocalMeasurement. The left axis is fixed to the range
    // -140 to -40 and the x animation runs for 2500 ms.
    private fun setUpChartsConfiguration() {
        chartLineTest.setTouchEnabled(true)
        chartLineTest.isDragEnabled = true
        chartLineTest.setScaleEnabled(true)
        chartLineTest.setDrawGridBackground(false)
        chartLineTest.setHighlightPerDragEnabled(true)
        chartLineTest.setDrawBorders(false)
        chartLineTest.setPinchZoom(true)
        chartLineTest.setBackgroundColor(Color.TRANSPARENT)
        chartLineTest.animateX(2500)

        var leftAxis: YAxis = chartLineTest.axisLeft
        leftAxis.textColor = ViewUtils.getAttributeColor(this, R.attr.mainGreyTextColor)
        leftAxis.axisMaximum = -40f
        leftAxis.axisMinimum = -140f
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.isGranularityEnabled = true
        leftAxis.setDrawZeroLine(false)

        var xAxis = chartLineTest.xAxis
        xAxis.textColor = Color.RED
        xAxis.setDrawLabels(false)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        chartLineTest.axisRight.setDrawAxisLine(false)

        var rightAxis = chartLineTest.axisRight
        rightAxis.isEnabled = false

        chartLineTest.description = null

        var l = chartLineTest.legend
        l.form = Legend.LegendForm.LINE
        l.textSize = 0f
        l.textColor = ViewUtils.getAttributeColor(this, R.attr.mainGreyTextColor)
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)

    }

    // Each count tile opens the results list for its type. The ftp, sms and handover tiles get no
    // listener here.
    private fun setUpClickListeners() {
        speedTestsCountView.setOnClickListener {
            measurementResultList(TestType.SPEED_TEST)
        }
        callTestsCountView.setOnClickListener {
            measurementResultList(TestType.CALL_TEST)
        }
        httpTestsCountView.setOnClickListener {
            measurementResultList(TestType.HTTP_TEST)
        }
        pingTestsCountView.setOnClickListener {
            measurementResultList(TestType.PING_TEST)
        }
        iPerfCountView.setOnClickListener {
            measurementResultList(TestType.IPERF_TEST)
        }
        gameTestCountView.setOnClickListener {
            measurementResultList(TestType.GAME_TEST)
        }
    }

    // Call-test pie styling. setUsePercentValues makes the library draw each slice as a share of
    // the total. The transparent ring runs from radius 58 to 61, a 3 percent band around the hole.
    private fun setUpPieChartCallTest() {

        //Pie Chart config
        chartCallTest.setUsePercentValues(true)
        chartCallTest.description.isEnabled = false
        chartCallTest.setExtraOffsets(5f, 10f, 5f, 5f)

        chartCallTest.dragDecelerationFrictionCoef = 0.95f

        chartCallTest.isDrawHoleEnabled = true
        chartCallTest.setHoleColor(ViewUtils.getAttributeColor(this, R.attr.colorPrimary))

        chartCallTest.setTransparentCircleColor(Color.WHITE)
        chartCallTest.holeRadius = 58f
        chartCallTest.transparentCircleRadius = 61f

        chartCallTest.setDrawCenterText(true)

        chartCallTest.rotationAngle = 0f
        //Touch enabled rotate
        chartCallTest.isRotationEnabled = true
        chartCallTest.isHighlightPerTapEnabled = true

        //Item Text Color Value
        chartCallTest.setEntryLabelColor(Color.WHITE)
        chartCallTest.setEntryLabelTextSize(12f)


        var l = chartCallTest.legend
        l.form = Legend.LegendForm.CIRCLE
        l.position = Legend.LegendPosition.ABOVE_CHART_RIGHT
        l.textSize = 0f
        l.textColor = ViewUtils.getAttributeColor(this, R.attr.mainGreyTextColor)
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(false)
    }

    // Called first by setMeasurementInfo. It swaps the online view for the local details and wires
    // the line chart and tile clicks.
    private fun setupLocalMeasurement() {
        onlineMeasurementView.visibility = View.GONE
        nestedMeasurementDetails.visibility = View.VISIBLE
        setUpChartsConfiguration()
        setUpClickListeners()
    }

    // The !! throws a NullPointerException if a null location is passed.
    override fun getLatlong(latLng: LatLng?) {
        this.latLong = latLng!!
    }

    // Each of these four methods removes one chart card from the local details; the presenter
    // decides when to call them.
    override fun hideCallTestChat() {
        callTestCardChart.visibility = View.GONE
    }

    override fun hideHttpTestChat() {
        httpTestCardChart.visibility = View.GONE
    }

    override fun hidePingTestChat() {
        pingTestCardChart.visibility = View.GONE
    }

    override fun hideSpeedTestChat() {
        speedTestCardChart.visibility = View.GONE
    }

    // Builds the Dagger component from the application's component and a module wrapping this
    // view, then injects. The cast fails if the application is not IMNOSApplication.
    override fun injectDependencies() {
        DaggerMeasurementDetailsComponent.builder()
            .applicationComponent((application as IMNOSApplication).component)
            .measurementDetailsModule(MeasurementDetailsModule(this))
            .build()
            .inject(this)
    }

    // Only answers the screen-capture request. Either way the activity then closes through
    // super.onBackPressed, which bypasses this class's override so the permission is not requested
    // again.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // serverId is added to the permission result and passed on to the capture
                // service's start intent. data!! throws if the result carries no intent.
                data?.putExtra("serverId", serverId)
                startService(ScreenCaptureService.getStartIntent(this, resultCode, data!!))
                super.onBackPressed()
            } else {
                super.onBackPressed()
            }
        }
    }

    // Once a screenshot has been taken, each back press shows the system capture-permission dialog
    // instead of closing. Closing happens in onActivityResult.
    override fun onBackPressed() {
        if (isServiceStart) {
            val mediaProjectionManager =
                    getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            startActivityForResult(
                    mediaProjectionManager.createScreenCaptureIntent(),
                    REQUEST_CODE
            )
        } else {
            super.onBackPressed()
        }
    }

    // The presenter load drives the later view callbacks. A missing extra passes a null id.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(toolbarMeasurementReport)
        showBackButton()
        measurementId = intent.getStringExtra("measurementId")
        presenter?.getMeasurementDataFromRealm(measurementId)
    }

    // Hides the map entry for archive measurements. Returning true shows the menu.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.measurement_details_menu, menu)
        if (isArchive) {
            menu.findItem(R.id.map_measurement_ic)?.isVisible = false
        }
        return true
    }

    // Uploads collected screenshots with the current serverId after the base class teardown.
    override fun onDestroy() {
        super.onDestroy()
        if (screenShotList.size > 0) {
            presenter?.uploadScreenShotOnFinish(screenShotList, serverId)
        }
    }

    // Opens the portal in an external browser. In archive mode this button is relabelled by
    // setItsArchiveMeasurement.
    @OnClick(R.id.emptyListMakeNewTestBtn)
    fun onEmptyListMakeNewTestBtn() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.measure-portal.example/")))
    }

    // These ButterKnife click handlers repeat the tile actions for the call, HTTP and speed list
    // views.
    @OnClick(R.id.callTestListView)
    fun onListViewCallTests() {
        measurementResultList(TestType.CALL_TEST)
    }

    @OnClick(R.id.httpTestListView)
    fun onListViewHttpTests() {
        measurementResultList(TestType.HTTP_TEST)
    }

    @OnClick(R.id.speedTestListView)
    fun onListViewSpeedTests() {
        measurementResultList(TestType.SPEED_TEST)
    }

    // Home goes through the overridden onBackPressed, so toolbar back also follows the capture
    // flow. Every item, known or not, returns true.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.camera -> {
                // The camera item plays a shutter sound, captures the llParent view, asks the
                // presenter for a screenshot, toasts the last location, and releases the player
                // when playback completes.
                val mp = MediaPlayer.create(this, R.raw.camera_shutter)
                val rootView = window.decorView.findViewById<View>(R.id.llParent)
                ScreenShot.screenshot(rootView, "Screenshot", this)
                presenter?.takeScreenShot()
                Toast.makeText(this, latLong.toString(), Toast.LENGTH_LONG).apply {
                    setGravity(Gravity.TOP, 100, 250)
                }.show()
                mp.setOnCompletionListener { it.release() }
                mp.start()
                // From here on, back presses ask for capture permission.
                isServiceStart = true
            }
            R.id.map_measurement_ic -> {
                Intent(this, MeasurementMapResultsActivity::class.java).apply {
                    putExtra("measurementId", measurementId)
                }.also { startActivity(it) }
            }
        }
        return true
    }

    // Null images are ignored. Others are kept in call order for the upload in onDestroy.
    override fun screenShotBase64(img64: String?) {
        img64?.let { screenShotList.add(it) }
    }

    // This local Int, read from "serverMeasurementId" with 0 when absent, shadows the String
    // field. Both buttons therefore use the server id. Connectivity is checked at click time, and
    // a toast shows when there is no connection.
    override fun setItsAnOnlineMeasurement() {
        nestedMeasurementDetails.visibility = View.GONE
        onlineMeasurementView.visibility = View.VISIBLE
        val measurementId = intent.getIntExtra("serverMeasurementId", 0)
        checkMeasurementReportOnline.setOnClickListener {
            if (NetworkRequestUtils.isNetworkConnected(this)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://my.measure-portal.example/measurements/${measurementId}")))
            } else {
                val message = getString(R.string.internet_connection_error_off)
                showToastMessage(message)
            }
        }

        downloadMeasurement.setOnClickListener {
            if (NetworkRequestUtils.isNetworkConnected(this)) {
                presenter?.downloadMeasurement(measurementId)
            } else {
                val message = getString(R.string.internet_connection_error_off)
                showToastMessage(message)
            }
        }
    }

    // Sets the flag read by onCreateOptionsMenu and replaces the details with the archive empty
    // view. Its button leads to the portal through onEmptyListMakeNewTestBtn.
    override fun setItsArchiveMeasurement() {
        isArchive = true
        nestedMeasurementDetails.visibility = View.GONE
        archiveView.visibility = View.VISIBLE
        emptyListIcon.setImageResource(R.drawable.ic_archive)
        emptyListTitle.text = getString(R.string.archiveMeasurementDetailsTitle)
        emptyListTitle.visibility = View.VISIBLE
        emptyListMakeNewTestBtn.text = "Visit Measure Portal Online"
    }

    @SuppressLint("SetTextI18n")
    override fun setLogToStaticMapMarkers(list: List<LogsTable>, logs: Int?) {
        // A null count is shown as the text "null".
        logsCountView.setValue(logs.toString())
        if (!list.isEmpty()) {
            // Any exception in the points, map or chart steps hides the map and shows an error
            // text instead.
            try {
                var next: LogsTable
                var i = 0
                // x starts at 1 because i is incremented before use. For example, RSRP values -95,
                // null and -100 give points (1,-95), (2,-130) and (3,-100). The RSRP is converted
                // through its string form, so a non-numeric value throws and reaches the catch.
                list.forEach {
                    next = it
                    i++
                    // logs without RSRP are plotted at -130
                    signalStrengthChart.add(Entry(i.toFloat(), next.rsrp?.toString()?.toFloat() ?: -130f))
                }

                // The static map image is loaded only when a network is available; otherwise a
                // message takes its place.
                if (NetworkRequestUtils.isNetworkConnected(this)) {
                    Glide.with(applicationContext).load(GoogleMapUtils.getStaticMapUrlGoogle(list)).into(staticImgMapView)
                } else {
                    staticImgMapView.visibility = View.GONE
                    wrongMeasurementTextView.text = "Need internet connection \n to show this content"
                    wrongMeasurementTextView.visibility = View.VISIBLE
                }

                setLineChartData(signalStrengthChart)
            } catch (e: Exception) {
                e.printStackTrace()
                staticImgMapView.visibility = View.GONE
                wrongMeasurementTextView.text = "Something went wrong \nwith this measurement"
                wrongMeasurementTextView.visibility = View.VISIBLE
            }
        } else {
            // With no logs, the signal chart card and the map are hidden.
            signalCardChart.visibility = View.GONE
            staticImgMapView.visibility = View.GONE
        }
    }

    // Fills the local layout. If the measurement is null, each count tile shows "null", the
    // distance falls back to 0.0 and serverId to 0. ftpTestCount is written to two views,
    // ftpTestsCountView and ftpTestCountView.
    override fun setMeasurementInfo(measurement: MeasurementsTable?) {
        setupLocalMeasurement()
        this.toolbarMeasurementReport.title = "RF Mobile Trace"
        titleDate.setTitle(StaticGlobalSave.getSmDfOnlyDate().format(measurement?.date))
        titleDate.setDate(StaticGlobalSave.getSmDfOnlyTimeAndSeconds().format(measurement?.date))
        durationView.setValue(measurement?.duration.toString())
        distanceView.setValue(ImnosMtUtils.formatDistanceBetween(measurement?.distance ?: 0.0))
        this.serverId = measurement?.serverId ?: 0
        speedTestsCountView.setValue(measurement?.speedTestCount.toString())
        callTestsCountView.setValue(measurement?.callTestCount.toString())
        ftpTestsCountView.setValue(measurement?.ftpTestCount.toString())
        smsTestsCountView.setValue(measurement?.smsTestCount.toString())
        httpTestsCountView.setValue(measurement?.httpTestCount.toString())
        pingTestsCountView.setValue(measurement?.pingTestCount.toString())
        handoversCountView.setValue(measurement?.hoCount.toString())
        iPerfCountView.setValue(measurement?.iPerfTestCount.toString())
        gameTestCountView.setValue(measurement?.gameTestCount.toString())
        ftpTestCountView.setValue(measurement?.ftpTestCount.toString())
    }

    // Percentages are computed here: 3 successes and 1 failure give 75 and 25. With zero calls,
    // float division gives NaN for both slices rather than throwing. Since the slices already sum
    // to 100, the library's own percent mode leaves them unchanged.
    override fun showCallTestChartData(successCalls: Int, failCalls: Int) {

        setUpPieChartCallTest()
        //Base data parts
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        val totalCalls = successCalls + failCalls
        entries.add(PieEntry((100.0f * successCalls) / totalCalls, "Successful"))
        entries.add(PieEntry((100.0f * failCalls) / totalCalls, "Failure"))

        colors.add(ViewUtils.hexToRgb("#2ecc71"))
        colors.add(ViewUtils.hexToRgb("#e74c3c"))

        //Pie data set parts
        val dataSet = PieDataSet(entries, null)
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 2f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 4f
        dataSet.colors = colors

        //Pie Data Parts
        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.YELLOW)
        chartCallTest.data = data

        // undo all
        chartCallTest.highlightValues(null)
        chartCallTest.invalidate()
    }

    // rank sets the top of the axis. Bars are placed at x 1, 2, 3… with heights from
    // time.milliToSeconds(). A null list yields an empty set. An existing first data set is reused
    // and only its values are replaced.
    override fun showHttpTestChartData(list: List<HttpTestTable>?, rank: Float) {
        setUpBarChartSpeedTest(chartHttpTest)
        var left: YAxis = chartHttpTest.axisLeft
        left.axisMaximum = rank
        val values = ArrayList<BarEntry>()
        var next: HttpTestTable
        var i = 0
        list?.forEach {
            next = it
            i++
            values.add(BarEntry(i.toFloat(), next.time.milliToSeconds().toFloat()))
        }

        if (chartHttpTest.data != null && chartHttpTest.data.dataSetCount > 0) {
            val set1 = chartHttpTest.data.getDataSetByIndex(0) as BarDataSet

            set1.values = values

            chartHttpTest.notifyDataSetChanged()
            chartHttpTest.invalidate()
        } else {

            val set1 = BarDataSet(values, "Time (ms)")
            set1.color = resources.getColor(R.color.appBlue)
            set1.setDrawValues(false)

            val data = BarData(set1)

            chartHttpTest.data = data
            chartHttpTest.invalidate()

        }
    }

    // averageValue is formatted to one decimal in the default locale, so 12.345 shows as "12.3
    // ms". The minimum and maximum are inserted as they are.
    override fun showPingTestChartData(iteration: Int?, packetLoss: Int?, averageValue: Double?, minValue: Long?, maxValue: Long?) {
        minTimeTaken.setValue("$minValue ms")
        maxTimeTaken.setValue("$maxValue ms")
        averageTimeTaken.setValue("${String.format("%.1f", averageValue)} ms")
        numberPings.setValue(iteration?.toString())
        packetsLost.setValue(packetLoss?.toString())
    }

    // Download and upload become two bar series at x 0, 1, 2…, converted with
    // ViewUtils.getFileSizeDouble. An upload of 0 is charted as 5 before conversion. The reuse
    // branch expects two existing data sets, at indexes 0 and 1.
    override fun showSpeedTestChartData(speedTestTableList: List<SpeedTestTable>, rank: Float) {
        setUpBarChartSpeedTest(chartSpeedTest)

        var left: YAxis = chartSpeedTest.axisLeft
        left.axisMaximum = rank

        val values = ArrayList<BarEntry>()
        val values2 = ArrayList<BarEntry>()

        for (i in 0 until speedTestTableList.size) {
            val downloadVal = speedTestTableList[i].downloadSpeed
            var uploadVal = speedTestTableList[i].uploadSpeed
            if (uploadVal == 0L) {
                uploadVal = 5
            }
            values.add(BarEntry(i.toFloat(), ViewUtils.getFileSizeDouble(downloadVal)))
            values2.add(BarEntry(i.toFloat(), ViewUtils.getFileSizeDouble(uploadVal)))
        }

        if (chartSpeedTest.data != null &&
                chartSpeedTest.data.dataSetCount > 0) {
            val set1 = chartSpeedTest.data.getDataSetByIndex(0) as BarDataSet
            val set2 = chartSpeedTest.data.getDataSetByIndex(1) as BarDataSet

            set1.values = values
            set2.values = values2

            chartSpeedTest.data.notifyDataChanged()
            chartSpeedTest.notifyDataSetChanged()

        } else {
            // create the download and upload datasets
            val set1 = BarDataSet(values, "Download")
            set1.color = resources.getColor(R.color.appGreen)
            set1.setDrawValues(false)

            val set2 = BarDataSet(values2, "Upload")
            set2.color = resources.getColor(R.color.appPink)
            set2.setDrawValues(false)

            val data = BarData(set1, set2)

            chartSpeedTest.data = data

        }

        // specify the width each bar should have
        chartSpeedTest.barData.barWidth = barWidth;

        // group the download and upload bars and redraw the chart
        chartSpeedTest.groupBars(0f, groupSpace, barSpace)
        // barWidth is set before groupBars because the group width depends on it. groupBars then
        // repositions the bars from x 0, in groups 0.81 units wide.
        chartSpeedTest.invalidate()
    }

    // Layout resource for this screen.
    override fun getLayout(): Int {
        return R.layout.activity_measurement_details
    }
}
