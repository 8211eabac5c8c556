/*
 * Drives the home screen: it shows the latest result of each test type, a strip of recent
 * measurements and a live readout of the serving radio cell. The presenter, injected through
 * Dagger in injectDependencies, is set up in onViewCreated and calls back through the
 * IHomeMVP.View methods: each test type has a "latest" setter that fills its card and an "empty"
 * setter that swaps the card for a placeholder. Network data arrives in setUpdateToNetWorkContent,
 * which fills the type and identity rows from the presenter's model and then calls
 * furtherValuePopulation to overwrite signal fields from the device's first reported cell. Methods
 * bound with ButterKnife's @OnClick open either a per-type results list or the test screen itself.
 * setupAdapter must run before the presenter delivers measurements, or they are dropped.
 */
package com.evberel.presentation.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.telephony.CellIdentityNr
import android.telephony.CellInfoCdma
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrength
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.evberel.R
import com.evberel.data.model.LatestMeasurements
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.realDatabase.testTypes.ContinuousLatencyTestTable
import com.evberel.data.model.realDatabase.testTypes.FtpTestTable
import com.evberel.data.model.realDatabase.testTypes.GameTestTable
import com.evberel.data.model.realDatabase.testTypes.HttpTestTable
import com.evberel.data.model.realDatabase.testTypes.IPerfTestTable
import com.evberel.data.model.realDatabase.testTypes.PingTestTable
import com.evberel.data.model.realDatabase.testTypes.SpeedTestTable
import com.evberel.data.model.realDatabase.testTypes.VoiceTestTable
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.di.components.DaggerHomeComponent
import com.evberel.di.modules.HomeModule
import com.evberel.enums.NetworkType
import com.evberel.enums.TestType
import com.evberel.presentation.ui.Iperf.IperfTestFragment
import com.evberel.presentation.ui.base.BaseActivity
import com.evberel.presentation.ui.base.BaseMvpFragment
import com.evberel.presentation.ui.callTest.CallTestActivity
import com.evberel.presentation.ui.dashboard.DashboardFragment
import com.evberel.presentation.ui.ftpTest.FtpTestFragment
import com.evberel.presentation.ui.gameTest.GameTestFragment
import com.evberel.presentation.ui.home.adapter.LatestMeasurementsAdapter
import com.evberel.presentation.ui.http.HttpTestFragment
import com.evberel.presentation.ui.latencyTest.LatencyTestFragment
import com.evberel.presentation.ui.listResultsByTest.ListResultsByTestFragment
import com.evberel.presentation.ui.main.MainActivity
import com.evberel.presentation.ui.ping.PingTestFragment
import com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector.ScenarioPlaceHolderSelectorActivity
import com.evberel.presentation.ui.speedTest.SpeedTestFragment
import com.evberel.utils.ExportData
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.ViewUtils

import kotlin.math.abs

import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment : BaseMvpFragment<IHomeMVP.View, IHomeMVP.Presenter>(), IHomeMVP.View {


    // Created in setupAdapter, so it stays null until onViewCreated; before then the safe call in
    // setLatestMeasurements discards the list.
    private var adapter: LatestMeasurementsAdapter? = null
    // Set on the first setRSRQ call and never cleared in this class, so later setRSRQ calls on the
    // same instance write nothing. furtherValuePopulation still writes txtViewRsrq directly.
    private var isSetRsrq: Boolean = false
    // One-shot guard for setRsnrEcNoRxQual, working like isSetRsrq; furtherValuePopulation also
    // bypasses it.
    private var isSetValue:Boolean=false
    private var isValueChecked: Boolean =false

    // Measurement id of the speed test last shown by setLatestSpeedTest; it becomes null when that
    // method receives a null table.
    var lastMeasurementSpeedTestId:String? = null


    // Sets up the recent-measurements strip as a horizontal list. It reads the synthetic view
    // reference, so it must run after the layout is inflated.
    private fun setupAdapter() {
        adapter = LatestMeasurementsAdapter()
        with(homeLatestScenariosRecycler) {
            layoutManager = LinearLayoutManager(this@HomeFragment.context, RecyclerView.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
            // A change duration of 0 makes item-change animations finish at once rather than
            // cross-fading.
            this.itemAnimator?.changeDuration = 0L
            // Inside with(), a bare adapter would resolve to the RecyclerView's own property, so
            // the fragment's field is named explicitly.
            adapter = this@HomeFragment.adapter
        }
    }

    // Builds one text dump of service state, cell bandwidths, per-technology signal strengths, all
    // cell info and the model's carrier aggregation data, then hands it to
    // ExportData.exportTestDataText.
    @SuppressLint("NewApi")
    @RequiresApi(Build.VERSION_CODES.P)
    private fun writeDataToFile(telephonyManagerModel: TelephonyManagerModel?) {

        // Continues only if fine or coarse location is granted. With a null context both lets
        // yield null, which never equals PERMISSION_GRANTED, so the method returns.
        if (context?.let {
                (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ))
            } == PackageManager.PERMISSION_GRANTED || context?.let {
                (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ))
            } == PackageManager.PERMISSION_GRANTED) { }else return

        // Typed as nullable, so each following safe call yields null when the manager is absent.
        val cellInfoHere : TelephonyManager?= StaticGlobalSave.telephonyManager
        val carrierAggData = telephonyManagerModel?.carrierAggregation
        val getallcellinfo = cellInfoHere?.getAllCellInfo()
        val serviceState = cellInfoHere?.serviceState
        val cellBandwith = cellInfoHere?.serviceState?.cellBandwidths
        val cellSignalStrengths = cellInfoHere?.signalStrength?.cellSignalStrengths
        // A null part is appended as the text "null": String plus a null value gives "null", and
        // with a null serviceState the null receiver does the same.
        val msgTelephony = serviceState?.toString() + cellBandwith?.contentToString() + cellSignalStrengths?.toString()+ getallcellinfo?.toString() + carrierAggData?.toString()
        ExportData.exportTestDataText(msgTelephony)
    }

    // Reads every cell the TelephonyManager reports and handles the first one by technology. It
    // overwrites signal and identity fields already filled from the model by
    // setUpdateToNetWorkContent, which calls it last.
    @SuppressLint("MissingPermission")
    fun furtherValuePopulation(telephonyManagerModel: TelephonyManagerModel) {

        val cellInfo : TelephonyManager = StaticGlobalSave.telephonyManager
        val networkTypeLibrary=cellInfo.voiceNetworkType
        val dataNetworkTypeLibrary=cellInfo.dataNetworkType

        // getAllCellInfo can return null, which is guarded here; an empty list skips the loop and
        // leaves every field unchanged.
        val allCellInfo =  cellInfo.getAllCellInfo()
        if (allCellInfo != null) {
            // Only the first reported cell is evaluated
            for (info in allCellInfo) {
                // WCDMA first shows the model's rsrp, then replaces it with the asu level minus
                // 116 and fills the quality field from that and the dBm.
                if (info is CellInfoWcdma) {
                    val cellSignalStrength = info.cellSignalStrength
                    val cellIdentity = info.cellIdentity
                    // Update info panel
                    txtViewRsrpRscpRxLev.setValue(telephonyManagerModel.rsrp.toString())

                    val dbmSigScnd = cellSignalStrength.getDbm() - 3
                    var asu =  info.cellSignalStrength.getAsuLevel() - 116
                    txtViewRsrpRscpRxLev.setValue(asu.toString())
                    // The result is never positive. Example: asu 20 and dBm -95 give asu -96 and
                    // dbmSigScnd -98; abs(96 - 98) is 2, times -1 gives "-2".
                    txtViewRsnrEcNoRxQual.setValue((abs(abs(asu) - abs(dbmSigScnd)) * -1).toString())
                } else  if (info is CellInfoLte) {
                    val cellSignalStrength = info.cellSignalStrength
                    val cellIdentity = info.cellIdentity
                    // Concatenating with "" turns the integer ci and tac into strings for the text
                    // views.
                    this.txtViewHOMESecondRow1.text = "" + cellIdentity.ci
                    this.txtViewHOMESecondRow2v.text = "" + cellIdentity.tac
                    val dbmSigScnd =cellSignalStrength.dbm - 3
                    var asuSignalScnd =cellSignalStrength.asuLevel

                    // These model values stay on screen below Q; from Q they may be replaced by
                    // the loop below.
                    txtViewRsrpRscpRxLev.setValue(telephonyManagerModel.rsrp.toString())
                    txtViewRsrq.setValue(telephonyManagerModel.rsrq.toString())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Take RSSNR and RSRQ from the LTE signal strength when available
                        val telephonyManager: TelephonyManager = StaticGlobalSave.telephonyManager!!
                        // The !! throws if getSignalStrength returns null.
                        val signalStrength: SignalStrength = telephonyManager.getSignalStrength()!!
                        val signalStrengths: List<CellSignalStrength>? = signalStrength.getCellSignalStrengths()
                        if (signalStrengths != null) {
                            // Each LTE entry in the list overwrites both fields, so when there are
                            // several the last one is shown.
                            for (css in signalStrengths) {
                                if (css is CellSignalStrengthLte) {
                                    // The checked rssnr is divided by 10. Example: a checked value
                                    // of 125 shows "12.5".
                                    txtViewRsnrEcNoRxQual.setValue((ImnosMtUtils.getRfValueCheckMaxInt(css.rssnr).toDouble() / 10).toString())
                                    txtViewRsrq.setValue(css.rsrq.toString())
                                }
                            }
                        }
                    }
                } else if (info is CellInfoCdma) {
                    // A CDMA cell changes no field, so the model values from
                    // setUpdateToNetWorkContent remain.
                    val cellSignalStrength = info.cellSignalStrength
                    val cellIdentity = info.cellIdentity
                    cellIdentity.systemId.toString()

                } else {
                    // Here fall NR and any kind not matched above. CellInfoNr exists only from Q,
                    // so below Q every such cell gets the "N/A x" placeholders.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (info is CellInfoNr){
                            Log.i("jdoe","cellinfo is NR5GSA")
                            // The casts are needed because CellInfoNr declares its signal strength
                            // and identity as the base CellSignalStrength and CellIdentity types.
                            val cellSignalStrengthNr = info.cellSignalStrength as CellSignalStrengthNr
                            val cellIdentityNr = info.cellIdentity as CellIdentityNr
                            txtViewPciPsiBsic.setValue(cellIdentityNr.pci.toString()) //PCI
                            txtViewRsrpRscpRxLev.setValue(cellSignalStrengthNr.ssRsrp.toString()) //Rsrp
                            txtViewRsnrEcNoRxQual.setValue(cellSignalStrengthNr.ssSinr.toString()) //Rsnr
                            txtViewRsrq.setValue(cellSignalStrengthNr.ssRsrq.toString()) // Rsrq
                            this.txtViewHOMESecondRow1.text = cellIdentityNr.nci.toString() //Nci
                            this.txtViewHOMESecondRow2v.text = cellIdentityNr.tac.toString() //Tac
                            this.txtViewHOMESecondRow3.text = cellIdentityNr.nrarfcn.toString() //NRARFCN
                        }else {
                            Log.i("jdoe","cellinfo is uncategorized")
                            txtViewCellId.setValue("N/A 5G")
                            txtViewTA.setValue("N/A 5G")
                            txtViewFreq.setValue("N/A 5G")
                            txtViewLac.setValue("N/A 5G")
                            txtViewBand.setValue("N/A 5G")
                        }
                    }else{
                        Log.i("jdoe","cellinfo is uncategorized")
                        txtViewCellId.setValue("N/A x")
                        txtViewTA.setValue("N/A x")
                        txtViewFreq.setValue("N/A x")
                        txtViewLac.setValue("N/A x")
                        txtViewBand.setValue("N/A x")
                    }

                }
                // The break is outside the if chain, so it ends the loop after whichever branch
                // handled the first cell.
                break
            }
        }
    }


    // Builds a HomeComponent on the application component with a fresh HomeModule and injects this
    // fragment's fields.
    override fun injectDependencies() {
        DaggerHomeComponent.builder()
                .applicationComponent(imnosApplication?.component)
                .homeModule(HomeModule())
                .build()
                .inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after the base teardown; the safe call skips it when no presenter is set.
        presenter?.doOnDestroy()
    }

    // Cards and card titles open the results list for their test type; start buttons open the test
    // screen. With the cast to MainActivity? plus a safe call, a click does nothing when the
    // fragment has no activity, but a host of another type throws ClassCastException.
    @OnClick(R.id.homeFtpCard)
    fun onHomeFtpClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(ListResultsByTestFragment.newInstance(TestType.FTP_TEST, null))
    }

    @OnClick(R.id.homeFtpStartBtn)
    fun onHomeFtpStartBtnClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(FtpTestFragment.newInstance())
    }

    @OnClick(R.id.homeGameCard)
    fun onHomeGameClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(ListResultsByTestFragment.newInstance(TestType.GAME_TEST, null))
    }

    @OnClick(R.id.homeGameStartBtn)
    fun onHomeGameStartBtnClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(GameTestFragment.newInstance())
    }

    @OnClick(R.id.homeHttpCard)
    fun onHomeHttpCardClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(ListResultsByTestFragment.newInstance(TestType.HTTP_TEST, null))
    }

    // The HTTP title and card lead to the same list.
    @OnClick(R.id.homeHttpCardTitle)
    fun onHomeHttpClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(ListResultsByTestFragment.newInstance(TestType.HTTP_TEST, null))
    }

    @OnClick(R.id.homeHttpStartBtn)
    fun onHomeHttpStartBtnClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(HttpTestFragment.newInstance())
    }

    @OnClick(R.id.homeIPerfCard)
    fun onHomeIPerfCardClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(ListResultsByTestFragment.newInstance(TestType.IPERF_TEST, null))
    }

    @OnClick(R.id.homeIPerfCardTitle)
    fun onHomeIPerfClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(ListResultsByTestFragment.newInstance(TestType.IPERF_TEST, null))
    }

    @OnClick(R.id.homeIPerfStartBtn)
    fun onHomeIPerfStartBtnClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(IperfTestFragment.newInstance())
    }

    @OnClick(R.id.homeLatencyCard)
    fun onHomeLatencyCardClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(ListResultsByTestFragment.newInstance(TestType.LATENCY_TEST, null))
    }

    @OnClick(R.id.homeLatencyCardTitle)
    fun onHomeLatencyClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(ListResultsByTestFragment.newInstance(TestType.LATENCY_TEST, null))
    }

    @OnClick(R.id.homeLatencyStartBtn)
    fun onHomeLatencyStartBtnClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(LatencyTestFragment.newInstance())
    }

    @OnClick(R.id.homeLatestScenarioCreateFirstMeasurement)
    fun onHomeLatestScenarioCreateFirstMeasurement() {
        // REORDER_TO_FRONT brings an existing selector instance forward rather than stacking a new
        // one; the extra marks this launch with scriptBuilder set to false.
        startActivity(Intent(context, ScenarioPlaceHolderSelectorActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            putExtra("scriptBuilder", false)
        })
    }

    @OnClick(R.id.homePingCard)
    fun onHomePingCardClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(ListResultsByTestFragment.newInstance(TestType.PING_TEST, null))
    }

    @OnClick(R.id.homePingCardTitle)
    fun onHomePingClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(ListResultsByTestFragment.newInstance(TestType.PING_TEST, null))
    }

    @OnClick(R.id.homePingStartBtn)
    fun onHomePingStartBtnClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(PingTestFragment.newInstance())
    }

    @OnClick(R.id.homeRfDashboardCard)
    fun onHomeRfDashboardCardClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(DashboardFragment.newInstance())
    }

    @OnClick(R.id.homeSpeedCard)
    fun onHomeSpeedCardClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(ListResultsByTestFragment.newInstance(TestType.SPEED_TEST, null))
    }

    // The settings button on the empty speed card opens the same results list as the card.
    @OnClick(R.id.homeSpeedEmptyContentSettingsBtn)
    fun onHomeSpeedSettingsBtnClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(ListResultsByTestFragment.newInstance(TestType.SPEED_TEST, null))
    }

    @OnClick(R.id.homeSpeedEmptyContentStartBtn)
    fun onHomeSpeedStartBtnClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(SpeedTestFragment.newInstance())
    }

    @OnClick(R.id.homeVoiceCard)
    fun onHomeVoiceCardClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(ListResultsByTestFragment.newInstance(TestType.CALL_TEST, null))
    }

    @OnClick(R.id.homeVoiceStartBtn)
    fun onHomeVoiceStartBtnClicked() {
        // The voice test runs as its own activity, not through startFragmentTransaction.
        startActivity(Intent(context, CallTestActivity::class.java))
    }

    // Game results are also reachable from this lowercase-named title view.
    @OnClick(R.id.homegameCardTitle)
    fun onHomegameCardClicked() {
        (activity as MainActivity?)?.startFragmentTransaction(ListResultsByTestFragment.newInstance(TestType.GAME_TEST, null))
    }

    // On every resume it asks the activity to delete a measurement; the non-null cast throws if
    // the host is not a MainActivity or is detached.
    override fun onResume() {
        super.onResume()

        // Measurement Deletion
        (activity as MainActivity).deleteMeasurement()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity?)?.setToolbarTitle(getString(R.string.home_title))
        // The adapter is created before doSetup, so results the presenter delivers during setup
        // already have an adapter to go to.
        setupAdapter()
        presenter?.doSetup(activity as BaseActivity?)
    }

    // Inside with(), the receiver is the results container: the empty placeholder is shown and the
    // container itself is hidden. The empty setters below work the same way.
    override fun setEmptyFtpTest() = with(homeFtpResultsContent) {
        homeEmptyFtpTest.visibility = View.VISIBLE
        visibility = View.GONE
    }

    override fun setEmptyGameTest() = with(homeGameResultsContent) {
        homeEmptyGameTest.visibility = View.VISIBLE
        visibility = View.GONE
    }

    override fun setEmptyHttpTest() = with(homeHttpResultsContent) {
        homeEmptyHttpTest.visibility = View.VISIBLE
        visibility = View.GONE
    }

    override fun setEmptyLatencyTest() = with(homeLatencyResultsContent) {
        homeEmptyLatencyTest.visibility = View.VISIBLE
        visibility = View.GONE
    }

    // Here the receiver is the create button, which gets the empty-state text while the strip and
    // dashboard card are hidden; setLatestMeasurements reverses all three.
    override fun setEmptyLatestMeasurements() = with(homeLatestScenarioCreateFirstMeasurement) {
        text = getString(R.string.empty_measurements_btn)
        homeLatestScenariosRoot.visibility = View.GONE
        homeLastMeasurementDashboardCard.visibility = View.GONE

    }

    override fun setEmptyPingTest() = with(homePingResultsContent) {
        homeEmptyPingTest.visibility = View.VISIBLE
        visibility = View.GONE
    }

    // Same swap as the other empty setters, but with safe calls, so it does nothing once the views
    // are gone.
    override fun setEmptySpeedTest() {
        homeEmptySpeedTest?.visibility = View.VISIBLE
        homeSpeedResultsContent?.visibility = View.GONE
    }


    override fun setEmptyVoiceTest() = with(homeVoiceResultsContent) {
        homeEmptyVoiceTest.visibility = View.VISIBLE
        visibility = View.GONE
    }

    override fun setEmptyiPerfTest() = with(homeIPerfResultsContent) {
        homeEmptyIPerfTest.visibility = View.VISIBLE
        visibility = View.GONE
    }

    override fun setLatestFtpTest(ftpTestTable: FtpTestTable?) {
        homeFtpUrl?.text = ftpTestTable?.host
        // A null table or speed passes null to getFileSizeStringFtp.
        homeFtpDownload?.setValue(ViewUtils.getFileSizeStringFtp(ftpTestTable?.downloadSpeed?.toBigDecimal()))
        homeFtpUpload?.setValue(ViewUtils.getFileSizeStringFtp(ftpTestTable?.uploadSpeed?.toBigDecimal()))
    }

    override fun setLatestGameTest(gameTestTable: GameTestTable?) {
        // The nullable values are passed as they are, so a null table hands null to every field.
        homeGameJitter?.setValue(gameTestTable?.jitter)
        homeGameUpload?.setValue(gameTestTable?.upload)
        homeGameDownload?.setValue(gameTestTable?.download)
        homeGameUrl?.text = gameTestTable?.host
        homeGameLatency?.setValue(gameTestTable?.latency)
    }

    override fun setLatestHttpTest(httpTest: HttpTestTable?) {
        // let is called without a safe call, so a null size still runs and formats 0f.
        homeHttpSize?.text = httpTest?.totalSize?.toFloat().let { ViewUtils.getFileSizeString(it ?: 0f) }.toString()
        // A null time, or a null httpTest, throws NullPointerException before any duration is
        // shown.
        homeHttpDuration?.text = ViewUtils.getTimeInSec((httpTest?.time ?: throw NullPointerException()).toInt())
    }

    override fun setLatestLatencyTest(gameTestTable: ContinuousLatencyTestTable?) {
        homeLatencyJitter?.setValue(gameTestTable?.jitter)
        homeLatencyUpload?.setValue(gameTestTable?.upload)
        homeLatencyDownload?.setValue(gameTestTable?.download)
        homeLatencyUrl?.text = gameTestTable?.host
        homeLatencyLatency?.setValue(gameTestTable?.latency)
    }

    // Restores the normal button text and shows the strip and dashboard card, then passes at most
    // the first five items to the adapter. Example: 8 items give 5; an empty list shows the views
    // but appends nothing.
    override fun setLatestMeasurements(list: MutableList<LatestMeasurements>) {
        with(homeLatestScenarioCreateFirstMeasurement) {
            text = getString(R.string.create_new_measurement)
        }
        homeLatestScenariosRoot.visibility = View.VISIBLE
        homeLastMeasurementDashboardCard.visibility = View.VISIBLE
        if (list.size > 0) {
            val aux = ArrayList<LatestMeasurements>()

            for (item in list) {
                aux.add(item)

                if (aux.size == 5) {
                    break
                }
            }

            adapter?.appendData(aux)
        }
    }

    override fun setLatestPingTest(pingTest: PingTestTable?) {
        // A null table or field throws NullPointerException. Each value is divided by 1000 and
        // rounded: 12600 becomes 12.6, then "13 ms".
        val min = (pingTest?.min ?: throw NullPointerException()).toDouble().div(1000)
        val max = (pingTest?.max ?: throw NullPointerException()).toDouble().div(1000)
        val avg = (pingTest?.avg ?: throw NullPointerException()).toDouble().div(1000)

        homePingMax?.setValue(Math.round(max).toString() + " ms")
        homePingMin?.setValue(Math.round(min).toString() + " ms")
        homePingAvg?.setValue(Math.round(avg).toString() + " ms")
        homePingUrl?.text = pingTest?.hostAddress
    }

    override fun setLatestSpeedTest(speedTest: SpeedTestTable?) {
        lastMeasurementSpeedTestId = speedTest?.measurementId
        // A null table or ping shows "0"; Math.round of a Float gives an Int.
        homeSpeedPing?.text = Math.round(speedTest?.ping ?: 0f).toString()
        homeSpeedDownload?.text = StaticGlobalSave.decimalFormat.format(speedTest?.let { ViewUtils.getFileSizeDouble(it.downloadSpeed) })
        homeSpeedUpload?.text = StaticGlobalSave.decimalFormat.format(speedTest?.let { ViewUtils.getFileSizeDouble(it.uploadSpeed) })
        // line.separator puts the formatted date on its own line after the label.
        homeSpeedDate?.text = "Date/Time : " + System.getProperty("line.separator") + StaticGlobalSave.SM_DF.format(speedTest?.date)
    }


    override fun setLatestVoiceTest(voiceTest: VoiceTestTable?) {
        homeVoiceNumber.text = voiceTest?.phoneNumber
        // A null duration, or a null table, shows the text "null", because toString on a null
        // value returns "null".
        homeVoiceDuration?.setValue(voiceTest?.duration.toString())
    }

    override fun setLatestiPerfTest(iPerfTestTable: IPerfTestTable?) {
        homeIPerfJitter?.setValue(iPerfTestTable?.latency)
        homeIPerfUpload?.setValue(iPerfTestTable?.upload)
        homeIPerfDownload?.setValue(iPerfTestTable?.download)
        homeIPerfUrl?.text = iPerfTestTable?.host
    }

    // Only the first call writes a value, passing it through getRfValueCheckMaxInt; isSetRsrq
    // blocks later calls.
    override fun setRSRQ(rsrq: String?) {
        if(!isSetRsrq){
            txtViewRsrq?.setValue(ImnosMtUtils.getRfValueCheckMaxInt(rsrq))
            isSetRsrq = true
        }
    }

    // Only the first call writes; isSetValue blocks the rest.
    override fun setRsnrEcNoRxQual(argValue: String) {
        if(!isSetValue){
            txtViewRsnrEcNoRxQual.setValue(argValue)
            isSetValue = true
        }
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.P)
    override fun setUpdateToNetWorkContent(telephonyManagerModel: TelephonyManagerModel) {
        // Returns while the fragment is detached, since the synthetic views and context!! below
        // need an attached fragment.
        if (!isAdded) return

        // The two NR model strings are shown as "5G(SA)" and "5G(NSA)"; any other network type is
        // shown unchanged.
        if (telephonyManagerModel.networkType == "NR5GSA"){
            txtViewNetworkType.text = "5G(SA)"
        }else if (telephonyManagerModel.networkType == "NR5GNSA"){
            txtViewNetworkType.text = "5G(NSA)"
        }else{
            txtViewNetworkType.text = telephonyManagerModel.networkType
        }

        //Read Service State
        val networkType = telephonyManagerModel.networkType
        // For anything but standalone NR, the service state's toString is searched for
        // "isNrAvailable = true". On a match the label becomes "5G(NSA)" and the presenter saves
        // the NSA value. This depends on the text format of ServiceState.toString.
        if (!networkType.equals("NR5GSA")){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                val telephony: TelephonyManager = StaticGlobalSave.telephonyManager
                val serviceState = telephony.serviceState

                if(serviceState.toString().contains("isNrAvailable = true")){
                    txtViewNetworkType.text = "5G(NSA)"
                    presenter?.saveNetworkType(NetworkType.NR5GNSA.value)
                }
            }
        }

        //Read Network Info
        val connectivityManager = (context!!.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager
        // textViewHomeWifi is written only here, and only with "On", when Wi-Fi is connected or
        // connecting; otherwise its previous text remains.
        val wifi= connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)

        when {
            wifi?.isConnectedOrConnecting ?: false -> textViewHomeWifi.text = "On"
            else -> ""
        }

        txtViewPciPsiBsic?.setValue(telephonyManagerModel.pci?.toString())
        this.txtViewHOMESecondRow1.text = telephonyManagerModel.cellId

        // GSM labels the second row "LAC"; every other type uses "TAC".
        if (telephonyManagerModel.networkType == "GSM"){
            this.txtViewHOMESecondRow2l.text = "LAC"
        }else{
            this.txtViewHOMESecondRow2l.text = "TAC"
        }
        this.txtViewHOMESecondRow2v.text = telephonyManagerModel.lacTac?.toString()
        this.txtViewHOMESecondRow3.text = telephonyManagerModel.frequency?.toString()
        // Shows mcc and mnc joined by a hyphen, e.g. 310 and 260 give "310-260"; a null part
        // appears as "null".
        this.txtViewHOMESecondRow4.text = "${telephonyManagerModel.mcc}-${telephonyManagerModel.mnc}"

        // Runs last so the first cell's own readings replace the model values set above.
        furtherValuePopulation(telephonyManagerModel)
    }

    override fun settxtViewHOMESecondRow1(argValue: String) {
        this.txtViewHOMESecondRow1.text = argValue
    }

    // Writes the row-two value view, leaving its LAC/TAC label untouched.
    override fun settxtViewHOMESecondRow2(argValue: String) {
        this.txtViewHOMESecondRow2v.text = argValue
    }

    override fun settxtViewHOMESecondRow3(argValue: String) {
        this.txtViewHOMESecondRow3.text = argValue
    }

    override fun settxtViewHOMESecondRow4(argValue: String) {
        this.txtViewHOMESecondRow4.text = argValue
    }

    // Relabels the signal fields for GSM. INVISIBLE hides RSRQ but keeps its space, so the other
    // fields stay in place.
    override fun viewUpdateSignalGSM() {
        if (!isAdded) return
        txtViewRsrq?.visibility = View.INVISIBLE
        txtViewPciPsiBsic?.setLabel(getString(R.string.string_bsic))
        txtViewRsrpRscpRxLev?.setLabel(getString(R.string.string_rxlev))
        txtViewRsnrEcNoRxQual?.setLabel(getString(R.string.string_bit_error_rate))
    }

    // LTE shows RSRQ again and labels the quality field SINR.
    override fun viewUpdateSignalLTE() {
        if (!isAdded) return
        txtViewRsrq?.visibility = View.VISIBLE
        txtViewPciPsiBsic?.setLabel(getString(R.string.string_pci))
        txtViewRsrpRscpRxLev?.setLabel(getString(R.string.string_rsrp))
        txtViewRsnrEcNoRxQual?.setLabel(getString(R.string.string_sinr))
    }

    // Standalone NR uses the same labels as LTE, except the quality field reads RSNR.
    override fun viewUpdateSignalNR5GSA() {
        if (!isAdded) return
        txtViewRsrq?.visibility = View.VISIBLE
        txtViewPciPsiBsic?.setLabel(getString(R.string.string_pci))
        txtViewRsrpRscpRxLev?.setLabel(getString(R.string.string_rsrp))
        txtViewRsnrEcNoRxQual?.setLabel(getString(R.string.string_rsnr))
    }

    // UMTS hides RSRQ and uses PSC, RSCP and Ec/No labels. Unlike the other relabel methods, it
    // uses no safe calls, so missing views throw.
    override fun viewUpdateSignalUMTS() {
        if (!isAdded) return
        txtViewRsrq.visibility = View.INVISIBLE
        txtViewPciPsiBsic.setLabel(getString(R.string.string_psc))
        txtViewRsrpRscpRxLev.setLabel(getString(R.string.string_rscp))
        txtViewRsnrEcNoRxQual.setLabel(getString(R.string.string_ecno))
    }

    // Layout id the base fragment inflates.
    override fun getLayout(): Int = R.layout.fragment_home


    companion object {

        /**
         * Takes no arguments and puts nothing in the fragment's arguments.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
