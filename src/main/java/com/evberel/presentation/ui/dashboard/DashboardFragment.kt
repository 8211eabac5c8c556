/*
 * Shows a live dashboard for the current cellular connection: serving-cell identifiers, signal
 * values, band, data state and traffic, plus neighbor-cell and carrier-aggregation lists. The
 * presenter drives it through the IDashboardMVP.View callbacks. setUpdateToNetWorkContent writes
 * values taken from the model and then calls furtherValuePopulation, which reads the first
 * CellInfo from StaticGlobalSave.telephonyManager and overwrites fields for that radio technology.
 * The viewUpdateSignal methods relabel one shared set of fields for each technology, and the
 * networkType field cached by setUpdateToNetWorkContent later decides card visibility in
 * setcells5gdashboard, so those two calls depend on their order. Channel numbers become band text
 * in two steps: a getBandNumeric method maps the channel to a band number, and the matching
 * getBandLongName method maps that number to a label.
 */
package com.evberel.presentation.ui.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.evberel.R
import com.evberel.data.model.CarrierAggregationModel
import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.cells5gdashboardCellsModel
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.di.components.DaggerDashboardComponent
import com.evberel.di.modules.DashboardModule
import com.evberel.presentation.ui.base.BaseActivity
import com.evberel.presentation.ui.base.BaseMvpFragment
import com.evberel.presentation.ui.dashboard.adapter.CarriersAggregationAdapter
import com.evberel.presentation.ui.dashboard.adapter.NeighborCellAdapter
import com.evberel.presentation.ui.dashboard.adapter.cells5gdashboardAdapter
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.ImnosUtils
import com.evberel.utils.NetworkUtil
import com.evberel.utils.ViewUtils

import kotlinx.android.synthetic.main.fragment_dashboard.*

import timber.log.Timber

/**
 * Acts as the View side of the IDashboardMVP pair. The presenter supplied by BaseMvpFragment calls
 * the override methods with values it has already gathered, and this class only writes them into
 * the synthetic views of fragment_dashboard. Most writers use safe calls or an isAdded check, so a
 * callback that arrives while the fragment is not added leaves the views untouched.
 */
class DashboardFragment : BaseMvpFragment<IDashboardMVP.View, IDashboardMVP.Presenter>(), IDashboardMVP.View {
    companion object {

        /**
         * Takes no arguments and sets no arguments Bundle, so every instance starts with the same
         * default field values.
         */
        fun newInstance(): DashboardFragment {
            val dashboardFragment  = DashboardFragment()
            return dashboardFragment
        }

    }

    /**
     * Set in initAdapter. As lateinit, any access before onViewCreated has run throws
     * UninitializedPropertyAccessException; this applies to all three adapters.
     */
    private lateinit var carrierAdapter: CarriersAggregationAdapter
    private lateinit var cells5gdashboardAdapter: cells5gdashboardAdapter
    /**
     * Guards the one-time RXLEV/EcNo computation in the WCDMA branch of furtherValuePopulation.
     * Only that branch sets it to true, and nothing in this class sets it back, so the computation
     * runs at most once per fragment instance.
     */
    private var isValueCheck : Boolean = false
    private lateinit var neighborCellAdapter: NeighborCellAdapter

    /* the networkType decides whether the 5G or the Neighbor Cell list is shown */
    private var networkType: String = ""

    override fun getLayout() = R.layout.fragment_dashboard

    /**
     * Builds the Dagger component from the application component and a DashboardModule that
     * receives this fragment, then injects into this instance. imnosApplication?.component is
     * handed to the builder as it is, including when it is null.
     */
    override fun injectDependencies() {
        DaggerDashboardComponent.builder()
                .applicationComponent(imnosApplication?.component)
                .dashboardModule(DashboardModule(this))
                .build()
                .inject(this)
    }

    /**
     * Adds the editable_toolbar items after the superclass has contributed its own. This callback
     * only runs because onViewCreated calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.editable_toolbar, menu)
    }

    /**
     * Creates the three adapters and attaches each one to its RecyclerView with a vertical,
     * non-reversed LinearLayoutManager. It must run before any callback that calls clearData or
     * appendData on an adapter.
     */
    @SuppressLint("WrongConstant")
    private fun initAdapter() {
        neighborCellAdapter = NeighborCellAdapter()
        carrierAdapter = CarriersAggregationAdapter()
        cells5gdashboardAdapter = cells5gdashboardAdapter()
        neighborRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        neighborRecyclerView.adapter = neighborCellAdapter
        carrierAggregationRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        carrierAggregationRecyclerView.adapter = carrierAdapter
        cells5gdashboardRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        cells5gdashboardRecyclerView.adapter = cells5gdashboardAdapter
    }

    /**
     * Maps the data-activity string to a drawable id through ViewUtils. The string is passed on
     * unchanged, including null.
     */
    private fun setDataActivityImages(state: String?){
        imgViewDataActivity.setImageResource(ViewUtils.getDataActivityImages(state))
    }

    /**
     * Maps the data-state string to a signal icon through ViewUtils. The string is passed on
     * unchanged, including null.
     */
    private fun setNetWorkStateIcons(state:String?){
            imgViewDataSignal.setImageResource(ViewUtils.getNetWorkStateIcon(state))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        (activity as BaseActivity?)?.setToolbarTitle(getString(R.string.dashboard_title))

        // The adapters are created before the presenter is started, so any callback the presenter
        // makes after setUpTelephonyManager finds the lateinit adapters already initialized.
        initAdapter()

        presenter?.setUpTelephonyManager()
    }

    override fun onDestroyView() {
        // The presenter's telephony teardown runs before super.onDestroyView, while the synthetic
        // view references still resolve.
        presenter?.destroyTelephoneManagerFromPresenter()
        super.onDestroyView()
    }

    /**
     * The idle, off-hook and ringing handlers differ only in the icon. All three write the state
     * text unchanged, and the safe calls skip the write when the view is gone.
     */
    override fun phoneStateIdle(stateString: String?) {
        imgViewDataState_imageViewLabel?.setImageResource(R.drawable.ic_phone_disconnected)
        txtViewCallState_value?.text = stateString
    }

    override fun phoneStateOffHook(stateString: String?){
        imgViewDataState_imageViewLabel?.setImageResource(R.drawable.ic_phone_connected)
        txtViewCallState_value?.text = stateString
    }

    override fun phoneStateRinging(stateString: String?){
        imgViewDataState_imageViewLabel?.setImageResource(R.drawable.ic_phone_connecting)
        txtViewCallState_value?.text = stateString
    }

    /**
     * Cell id, frequency, TA, PCI and the signal values go through
     * ImnosMtUtils.getRfValueCheckMaxInt before they are shown. setLac is the exception and writes
     * the string exactly as received.
     */
    override fun setCellId(argString: String?) {
        Timber.e("RSSNR - SignalStrength: %s", argString)
        txtViewCellId?.setValue(ImnosMtUtils.getRfValueCheckMaxInt(argString))
    }

    override fun setFreq(argString: String?) {
        Timber.e("RSSNR - SignalStrength: %s", argString)
        txtViewFreq?.setValue(ImnosMtUtils.getRfValueCheckMaxInt(argString))
    }

    override fun setLac(argString: String?) {
        Timber.e("RSSNR - SignalStrength: %s", argString)
        txtViewLac?.setValue(argString)
    }

    override fun setNeighboringCells(list: List<NeighborCellsModel>) {
        Timber.e("NeighborCells list size : " + list.size)

        // Clearing first means each call replaces the shown list instead of adding to it.
        neighborCellAdapter.clearData()
        // display at most 4 neighbor cells
        val neighborList = ArrayList<NeighborCellsModel>();
        // Keeps the first four entries in their given order. For example, a list of 6 cells shows
        // indices 0 to 3 and drops 4 and 5, while a list of 4 or fewer, including an empty one, is
        // passed through whole.
        if (list.size > 4){
            for (n in 0 until 4){
                neighborList.add(list[n]);
            }

            neighborCellAdapter.appendData(neighborList)
        } else {
            neighborCellAdapter.appendData(list)
        }
    }

    /**
     * This is not an override of the view interface, but it processes its value the same way as
     * the other signal setters.
     */
    fun setPciPsiBsic (argString: String?) {
        Log.i("mcenido", "SignalStrengthRxQual : " + argString)
        Timber.e("RSSNR - SignalStrength: %s", argString)
        txtViewPciPsiBsic?.setValue(ImnosMtUtils.getRfValueCheckMaxInt(argString))
    }

    override fun setRSRQ(rsrq: String?) {
        txtViewRsrq?.setValue(ImnosMtUtils.getRfValueCheckMaxInt(rsrq))
    }

    override fun setRsnrEcNoRxQual(argString: String?) {
        Timber.e("RSSNR - SignalStrength: %s", argString)
        txtViewRsnrEcNoRxQual?.setValue(ImnosMtUtils.getRfValueCheckMaxInt(argString))
    }

    override fun setRsrpRscpRxLev(argString: String?) {
        Log.i("mcenido", "SignalStrengthRxQual : " + argString)
        Timber.e("RSSNR - SignalStrength: %s", argString)
        txtViewRsrpRscpRxLev?.setValue(ImnosMtUtils.getRfValueCheckMaxInt(argString))
    }

    override fun setTA(argString: String?) {
        Timber.e("RSSNR - SignalStrength: %s", argString)
        txtViewTA?.setValue(ImnosMtUtils.getRfValueCheckMaxInt(argString))
    }

    /**
     * Reads the device's cell list directly from StaticGlobalSave.telephonyManager and refines
     * fields that setUpdateToNetWorkContent has already written; that method calls this one last.
     * The runtime class of the first CellInfo selects the branch. CellInfoNr is tested only after
     * the GSM, WCDMA, LTE and CDMA checks fail, and only on API 29 or higher. A null cell list or
     * an empty one leaves every field as it was.
     */
    @SuppressLint("MissingPermission")
    fun furtherValuePopulation(telephonyManagerModel: TelephonyManagerModel) {
        val telephonyManager = StaticGlobalSave.telephonyManager
        telephonyManager.voiceNetworkType
        telephonyManager.dataNetworkType

        val cellList: List<CellInfo>? = telephonyManager.allCellInfo
        if (cellList != null) {
            val cellIt = cellList.iterator()
            // An if rather than a loop, so only the first CellInfo is used, and any further
            // entries in the list are ignored.
            if (cellIt.hasNext()) {
                val ci = cellIt.next()
                // In the GSM branch, the band label comes from the cell's own ARFCN through
                // getBandLongName_GSM, and the other values come from the model. The cell id is
                // written twice with the same value.
                if (ci is CellInfoGsm) {
                    Log.i("mcenido", "cellinfo is gsm")
                    ci as CellInfoGsm
                    txtViewCellId.setValue(telephonyManagerModel.cellId)
                    txtViewTA.setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.timingAdvanced))
                    txtViewFreq.setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.frequency))
                    txtViewLac.setValue(telephonyManagerModel.lacTac?.toString())
                    txtViewBand.setValue(getBandLongName_GSM(ci.cellIdentity.arfcn))
                    txtViewCellId.setValue(telephonyManagerModel.cellId)
                } else if (ci is CellInfoWcdma) {
                    // In the WCDMA branch, the band is shown as "number (label)". For example,
                    // uarfcn 10700 gives band 1 and the text "1 (2100)".
                    Log.i("mcenido", "cellinfo is umts")
                    ci as CellInfoWcdma
                    txtViewCellId.setValue(telephonyManagerModel.cellId)
                    txtViewTA.setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.timingAdvanced))
                    txtViewFreq.setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.frequency))
                    txtViewLac.setValue(telephonyManagerModel.lacTac?.toString())
                    txtViewBand.setValue("${getBandNumeric_UMTS(ci.cellIdentity.uarfcn)}" + " (" + getBandLongName_UMTS(getBandNumeric_UMTS(ci.cellIdentity.uarfcn)) + ")")
                    // This first writes the model's rsrp. On the first WCDMA pass, the computed
                    // RXLEV replaces it a few lines later; on later passes the model value stays.
                    txtViewRsrpRscpRxLev.setValue("${telephonyManagerModel.rsrp}")
                    if(!isValueCheck) {
                        // Worked example: dbm -85 and asuLevel 30 give RSCP -88 and RXLEV -86, and
                        // the next lines then show -86 and an EcNo of -(|86 - 88|) = -2.
                        val RSCP = ci.cellSignalStrength.dbm - 3
                        val RXLEV = ci.cellSignalStrength.asuLevel - 116
                        txtViewRsrpRscpRxLev.setValue("$RXLEV")
                        // Both magnitudes are taken before the difference is negated, so the shown
                        // EcNo is never above zero.
                        val EcNO = Math.abs(Math.abs(RXLEV) - Math.abs(RSCP)) * -1
                        txtViewRsnrEcNoRxQual.setValue("$EcNO") //we subtract for the RXlev by 116 then RSCP for ci.cellSignalStrength.dbm by 3
                        isValueCheck = true
                    }
                } else if (ci is CellInfoLte) {
                    // In the LTE branch, TAC and cell id come from CellIdentityLte and override
                    // the model's cell id written just before. For example, earfcn 1300 maps to
                    // band 3 and shows "3 (1800+)".
                    Log.i("mcenido", "cellinfo is lte")
                    ci as CellInfoLte
                    ci.cellSignalStrength as CellSignalStrengthLte

                    txtViewCellId.setValue(telephonyManagerModel.cellId)
                    txtViewTA.setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.timingAdvanced))
                    txtViewFreq.setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.frequency))
                    txtViewLac.setValue("${ci.cellIdentity.tac}")
                    txtViewBand.setValue("${getBandNumeric_LTE(ci.cellIdentity.earfcn)}" + " (" + getBandLongName_LTE(getBandNumeric_LTE(ci.cellIdentity.earfcn)) + ")")
                    txtViewCellId.setValue("${ci.cellIdentity.ci}")

                    txtViewCellId.setValue("${ci.cellIdentity.ci}")

                    val INITdBmLTE = ci.cellSignalStrength.dbm
                    val INITcifDBM = ci.cellSignalStrength.asuLevel

                    // RSRP and RSRQ come from the model. The SINR field is updated only on API 29
                    // or higher; below that it keeps whatever was written earlier.
                    txtViewRsrpRscpRxLev.setValue("${telephonyManagerModel.rsrp}")
                    txtViewRsrq.setValue("${telephonyManagerModel.rsrq}")
                    if (Build.VERSION.SDK_INT >= 29){
                        // A null SignalStrength becomes an empty list through orEmpty, so nothing
                        // is written. If several LTE entries are present, each one overwrites the
                        // field and the last one stays. For example, a checked value of 135 is
                        // shown as 13.5.
                        for (signalStrength in StaticGlobalSave.telephonyManager!!.signalStrength?.cellSignalStrengths.orEmpty()) {
                            if(signalStrength is CellSignalStrengthLte){
                                // SINR in dB is rssnr / 10
                                txtViewRsnrEcNoRxQual.setValue("${ImnosMtUtils.getRfValueCheckMaxInt(signalStrength.rssnr).toDouble()/10}")
                            }
                        }
                    }


                    Log.i("mcenido", "furtherValuePopulation LTE")
                    // ServiceState bandwidths are read only on API 28 or higher. Below that, only
                    // the 5G NSA field is set to "N/A", and the LTE CA and EN-DC fields keep their
                    // earlier text.
                    if(Build.VERSION.SDK_INT >= 28){
                        val cellBandwidth = telephonyManager.serviceState
                        val cellBandwidthsSize: Int
                        // For example, bandwidths [20000, 10000] give a size of 2 and LTE CA
                        // "Yes", while [20000] alone gives "No".
                        cellBandwidthsSize = if (cellBandwidth?.cellBandwidths == null){
                            0
                        }else{
                            cellBandwidth!!.cellBandwidths.size
                        }
                        // LTE CA shows "Yes" whenever ServiceState reports at least two cell
                        // bandwidths. A null ServiceState or a null list counts as zero.
                        if (cellBandwidthsSize > 1) {
                            txtViewCarrierAggregationTITLE_LTECA.setText("Yes")
                        } else{
                            txtViewCarrierAggregationTITLE_LTECA.setText("No")
                        }
                        // Both the NSA flag and the EN-DC flag come from searching the text of
                        // ServiceState.toString for the same substring. They therefore always
                        // agree, and they depend on that text format.
                        val serviceState: String = "${telephonyManager.serviceState}"
                        if (serviceState.contains("isNrAvailable = true")) {
                            txtViewCarrierAggregationTITLE_5GNSA.setText("Yes")
                        } else {
                            txtViewCarrierAggregationTITLE_5GNSA.setText("No")
                        }
                        if (serviceState.contains("isNrAvailable = true")) {
                            cells5gdashboardTITLE_ENDC.setText("Yes")
                        } else {
                            cells5gdashboardTITLE_ENDC.setText("No")
                        }
                    } else {
                        txtViewCarrierAggregationTITLE_5GNSA.setText("N/A")
                    }


                } else if (ci is CellInfoCdma) {
                    // The CDMA branch updates only the cell-id field, using systemId, so all other
                    // fields keep their previous values.
                    Log.i("mcenido", "cellinfo is cdma")
                    ci as CellInfoCdma
                    txtViewCellId.setValue("${ci.cellIdentity.systemId}")
                } else if (Build.VERSION.SDK_INT >= 29) {
                    if (ci is CellInfoNr) {
                        Log.i("mcenido", "cellinfo is NR5GSA")
                        ci as CellInfoNr
                        val cellSignalStrengthNr = ci.cellSignalStrength as CellSignalStrengthNr
                        val cellIdentityNr = ci.cellIdentity as CellIdentityNr

                        // Every NR value comes from CellIdentityNr or CellSignalStrengthNr rather
                        // than from the model, and TA is fixed at "-1". For example, nrarfcn
                        // 700000 maps to band 79 and shows "79 (4500)". The SINR label set here
                        // stays until a viewUpdateSignal method relabels that field.
                        txtViewPciPsiBsic.setValue("${cellIdentityNr.pci}")
                        txtViewCellId.setValue("${cellIdentityNr.nci}")
                        txtViewTA.setValue("-1")
                        txtViewFreq.setValue("${cellIdentityNr.nrarfcn}")
                        txtViewLac.setValue(ImnosUtils.getRfValueCheckMaxInt(cellIdentityNr.tac))
                        txtViewBand.setValue(getBandNumeric_NR5GSA(cellIdentityNr.nrarfcn).toString() + " (" + getBandLongName_NR5GSA(getBandNumeric_NR5GSA(cellIdentityNr.nrarfcn)) + ")")
                        txtViewCellId.setValue("${cellIdentityNr.nci}")
                        txtViewRsnrEcNoRxQual.setLabel("SINR")
                        txtViewRsnrEcNoRxQual.setValue("${cellSignalStrengthNr.ssSinr}")

                        val INITdBmNRSA = ci.cellSignalStrength.dbm
                        val INITcifDBM = ci.cellSignalStrength.asuLevel

                        // SS-RSRP, SS-RSRQ and SS-SINR are shown as raw framework values. SINR
                        // ends up written twice with the same value.
                        txtViewRsrpRscpRxLev.setValue("${cellSignalStrengthNr.ssRsrp}")
                        txtViewRsrq.setValue("${cellSignalStrengthNr.ssRsrq}")
                        txtViewRsnrEcNoRxQual.setValue("${cellSignalStrengthNr.ssSinr}")

                        Log.i("mcenido", "furtherValuePopulation NR5GSA")
                        // In this branch a single bandwidth entry is enough for LTE CA "Yes",
                        // whereas the LTE branch needs two. EN-DC is always set to "Yes" here.
                        if(Build.VERSION.SDK_INT >= 28){
                            val cellBandwidth = telephonyManager.serviceState
                            val cellBandwidthsSize: Int
                            cellBandwidthsSize = if (cellBandwidth?.cellBandwidths == null){
                                0
                            }else{
                                cellBandwidth!!.cellBandwidths.size
                            }
                            if (cellBandwidthsSize > 0) {
                                txtViewCarrierAggregationTITLE_LTECA.setText("Yes")
                            } else{
                                txtViewCarrierAggregationTITLE_LTECA.setText("No")
                            }
                            val serviceState: String = "${telephonyManager.serviceState}"
                            if (serviceState.contains("isDcNrRestricted = false")) {
                                txtViewCarrierAggregationTITLE_5GNSA.setText("NO")
                            } else {
                                txtViewCarrierAggregationTITLE_5GNSA.setText("No")
                            }

                            cells5gdashboardTITLE_ENDC.setText("Yes")
                        } else {
                            txtViewCarrierAggregationTITLE_5GNSA.setText("N/A")
                        }

                    } else { // currently unidentifiable cell type
                        // On API 29 or higher, an unrecognised cell type puts "N/A 5G" into five
                        // fields. PCI and the signal fields are left as they were.
                        Log.i("mcenido", "cellinfo is uncategorized")
                        txtViewCellId.setValue("N/A 5G")
                        txtViewTA.setValue("N/A 5G")
                        txtViewFreq.setValue("N/A 5G")
                        txtViewLac.setValue("N/A 5G")
                        txtViewBand.setValue("N/A 5G")
                    }
                } else { // currently unidentifiable cell type
                    // On API levels below 29, an unrecognised cell type puts "N/Ay" into the same
                    // five fields and leaves the rest as they were.
                    Log.i("mcenido", "cellinfo is uncategorized")
                    txtViewCellId.setValue("N/Ay")
                    txtViewTA.setValue("N/Ay")
                    txtViewFreq.setValue("N/Ay")
                    txtViewLac.setValue("N/Ay")
                    txtViewBand.setValue("N/Ay")
                }
            }
        }
    }

    /**
     * Main refresh path, in this order: carrier list, bandwidth, data state, network type, Wi-Fi
     * state, cached networkType, PCI, CQI in the band field, operator and MCC/MNC, and finally
     * furtherValuePopulation, which may overwrite several of these. The whole refresh is skipped
     * while the fragment is not added. The model must be non-null, because the !! below throws
     * NullPointerException otherwise.
     */
    @SuppressLint("MissingPermission")
    override fun setUpdateToNetWorkContent(telephonyManagerModel: TelephonyManagerModel?) {
        Log.i("mcenido", "DashboardFragment -> setUpdateToNetWorkContent()")
        if (isAdded) {
            // The adapter is cleared before refilling. Because appendData runs only after the copy
            // loop, any exception inside the try is swallowed and leaves the list empty.
            carrierAdapter!!.clearData()

            val carrierList: MutableList<Int> = ArrayList<Int>()
            val carrierAggregationArray = telephonyManagerModel!!.carrierAggregation

            try {
                val list = ArrayList<CarrierAggregationModel?>()
                // Copies the entries in order into a new list of nullable CarrierAggregationModel.
                for (i in 0 until carrierAggregationArray.size) {
                    list.add(carrierAggregationArray[i])
                }
                carrierAdapter!!.appendData(list)
            } catch (e: Exception) {

            }

            if(Build.VERSION.SDK_INT >= 28){
                val telephonyManager = StaticGlobalSave.telephonyManager
                val listCellBandwidths = telephonyManager?.serviceState?.cellBandwidths
                // Example: bandwidths [0, 15000, 20000] show "15.0". A null list, or one with no
                // positive entry, leaves txtViewBWMHZ unchanged.
                if (listCellBandwidths != null) {
                    // show the first positive bandwidth (kHz) in MHz
                    for (i in 0 until listCellBandwidths.size){
                        if (listCellBandwidths[i] > 0){
                            txtViewBWMHZ.setValue("${listCellBandwidths[i].toFloat() / 1000}")
                            break
                        }
                    }
                }
            }

            txtViewDataState_value.setText(telephonyManagerModel.dataState)


            // Example: "NR5GSA" shows "5G(SA)". "LTE" first shows "LTE", and the check below
            // replaces it with "5G(NSA)" when ServiceState reports NR as available.
            if (telephonyManagerModel.networkType == "NR5GSA") txtViewNetworkType.setText("5G(SA)")
            else if (telephonyManagerModel.networkType == "NR5GNSA") txtViewNetworkType.setText("5G(NSA)")
            else txtViewNetworkType.setText(telephonyManagerModel.networkType)
            if (telephonyManagerModel.networkType != "NR5GSA") { // show 5G(NSA) when NR is available but the network isn't NR5GSA
                if (Build.VERSION.SDK_INT >= 28) {
                    val telephonyManager = StaticGlobalSave.telephonyManager
                    val serviceState: String = "${telephonyManager.serviceState}"
                    if (serviceState.contains("isNrAvailable = true")) {
                        txtViewNetworkType.setText("5G(NSA)")
                    }
                }
            }
            // This is reached only while isAdded is true, so the fragment is attached and
            // getContext() has a value.
            var connMgr: ConnectivityManager = this.getContext()!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // getNetworkInfo may return null. The == true comparison treats null the same as not
            // connected, which shows "Off".
            var networkInfo: NetworkInfo? = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            if (networkInfo?.isConnectedOrConnecting == true){
                textViewWifi.setText("On")
            } else {
                textViewWifi.setText("Off")
            }

            // Cached for setcells5gdashboard. A null type from the model is stored as "", which
            // matches none of that method's branches.
            networkType = telephonyManagerModel.networkType ?: ""

            txtViewPciPsiBsic.setValue(telephonyManagerModel.pci?.toString())

            // CQI goes into the band field only on API 26 or higher and only when NetworkUtil
            // reports "LTE"; Integer.MAX_VALUE or null are shown as "-". furtherValuePopulation
            // later rewrites txtViewBand in its GSM, WCDMA, LTE and NR branches, so the value
            // written here stays only for a CDMA first cell, an unrecognised one on API 29 or
            // higher, or a null or empty cell list.
            if (Build.VERSION.SDK_INT >= 26) {
                if((NetworkUtil.getSignalNetworkType(activity)) == "LTE"){
                    if(telephonyManagerModel.cqi == Integer.MAX_VALUE || telephonyManagerModel.cqi == null){
                        txtViewBand.setValue("-")
                    }else {
                        txtViewBand.setValue("${telephonyManagerModel.cqi}")
                    }
                } else {
                    txtViewBand.setValue("-")
                }
            } else {
                txtViewBand.setValue("-")
            }

            // When roaming, " (R)" is appended to the operator name, so a name N is shown as "N
            // (R)".
            if(telephonyManagerModel.roaming){
                txtViewOperator.setValue(telephonyManagerModel.operator + " (R)")
            } else {
                txtViewOperator.setValue(telephonyManagerModel.operator)
            }

            txtViewMccMnc.setValue(telephonyManagerModel.mncMcc)


            // Runs last, so values specific to the cell type take precedence over the model values
            // written above.
            furtherValuePopulation(telephonyManagerModel)
        }
    }

    /**
     * Updates the data state and traffic fields only while the fragment is added. Tx and Rx get a
     * trailing space, and through string templates a null becomes the text "null ". Both icons are
     * chosen from the same strings that are shown as text.
     */
    @SuppressLint("SetTextI18n")
    override fun setUpdateToStateDataContent(phoneDataState: String?, phoneDataActivity: String?,
                                             mobileTx: String?, mobileRx: String?) {
        if (isAdded) {
            txtViewDataActivity_value.text = phoneDataActivity
            txtViewTx_value.text = "$mobileTx "
            txtViewRx_value.text = "$mobileRx "
            setNetWorkStateIcons(phoneDataState)
            setDataActivityImages(phoneDataActivity)
        }
    }

    /**
     * The list argument is used only for its size in the log. Card visibility follows the cached
     * networkType: the 5G card is hidden in every branch and the neighbor card is shown in every
     * branch. Carrier aggregation is shown for LTE, NR5GSA and NR5GNSA and hidden for "UTMS",
     * "GSM" and "CDMA". Any other value, including the initial "", leaves visibility unchanged.
     */
    @SuppressLint("MissingPermission")
    override fun setcells5gdashboard(list: List<cells5gdashboardCellsModel>) {
        Timber.e("NeighborCells list size : " + list.size)
        if (networkType == "LTE") {
            carrierAggregationCardView.visibility = View.VISIBLE
            cells5gdashboardCardView.visibility = View.GONE
            neighborCellsCardView.visibility = View.VISIBLE
        } else if (networkType == "UTMS" || networkType == "GSM" || networkType == "CDMA") {
            neighborCellsCardView.visibility = View.VISIBLE
            carrierAggregationCardView.visibility = View.GONE
            cells5gdashboardCardView.visibility = View.GONE
        } else if (networkType == "NR5GSA" || networkType == "NR5GNSA") {
            carrierAggregationCardView.visibility = View.VISIBLE
            cells5gdashboardCardView.visibility = View.GONE
            neighborCellsCardView.visibility = View.VISIBLE
        }
    }

    // CDMA mode
    override fun viewUpdateSignalCDMA() {
        // Unlike the other relabel methods, this one has no isAdded check and uses literal labels.
        // INVISIBLE hides the RSRQ field but keeps its layout space.
        Log.i("mcenido", "viewUpdateSignalCDMA")
        txtViewRsrq.visibility = View.INVISIBLE
        txtViewBand.visibility = View.VISIBLE
        txtViewPciPsiBsic.setLabel("BSID")
        txtViewRsrpRscpRxLev.setLabel("RSRP")
        txtViewRsnrEcNoRxQual.setLabel("SNR")
        txtViewRsrq.setLabel("EcIo")
        txtViewLac.setLabel("SID")
        txtViewCellId.setLabel("NID")
        txtViewBand.setLabel("TYPE")
        txtViewFreq.setLabel("FREQ")
        txtViewTA.setLabel("TA")
    }

    /**
     * Labels come from string resources. The TA and cell-id labels are not touched here, so they
     * keep whatever an earlier relabel set, for example "NID" after CDMA.
     */
    override fun viewUpdateSignalGSM() {
        Log.i("mcenido", "viewUpdateSignalGSM")
        if (isAdded) {
            txtViewRsrq.visibility = View.INVISIBLE
            txtViewBand.visibility = View.VISIBLE
            txtViewPciPsiBsic.setLabel(resources.getString(R.string.string_bsic))
            txtViewRsrpRscpRxLev.setLabel(resources.getString(R.string.string_rxlev))
            txtViewRsnrEcNoRxQual.setLabel(resources.getString(R.string.string_bit_error_rate))
            txtViewLac.setLabel("LAC")
            txtViewFreq.setLabel(resources.getString(R.string.string_bcch))
        }
    }

    /**
     * RSRQ is made visible again, and the bandwidth field is labelled "BW".
     */
    override fun viewUpdateSignalLTE() {
        Log.i("mcenido", "viewUpdateSignalLTE")
        if (isAdded) {
            txtViewRsrq.visibility = View.VISIBLE
            txtViewBand.visibility = View.VISIBLE
            txtViewPciPsiBsic.setLabel(resources.getString(R.string.string_pci))
            txtViewRsrpRscpRxLev.setLabel(resources.getString(R.string.string_rsrp))
            txtViewRsnrEcNoRxQual.setLabel(resources.getString(R.string.string_sinr))
            txtViewLac.setLabel("TAC")
            txtViewFreq.setLabel(resources.getString(R.string.string_freq))
            txtViewBWMHZ.setLabel("BW")
        }
    }

    /**
     * Same layout as LTE, except that the signal-quality label comes from string_rsnr and the
     * bandwidth field is labelled "MHz".
     */
    override fun viewUpdateSignalNR5GSA() {
        Log.i("mcenido", "viewUpdateSignalNR5GSA")
        if (isAdded) {
            txtViewRsrq.visibility = View.VISIBLE
            txtViewBand.visibility = View.VISIBLE
            txtViewPciPsiBsic.setLabel(resources.getString(R.string.string_pci))
            txtViewRsrpRscpRxLev.setLabel(resources.getString(R.string.string_rsrp))
            txtViewRsnrEcNoRxQual.setLabel(resources.getString(R.string.string_rsnr))
            txtViewLac.setLabel("TAC")
            txtViewFreq.setLabel(resources.getString(R.string.string_freq))
            txtViewBWMHZ.setLabel("MHz")
        }
    }

    /**
     * RSRQ is hidden while keeping its space, and the labels switch to their UMTS string
     * resources.
     */
    override fun viewUpdateSignalUMTS() {
        Log.i("mcenido", "viewUpdateSignalUMTS")
        if (isAdded) {
            txtViewRsrq.visibility = View.INVISIBLE
            txtViewBand.visibility = View.VISIBLE
            txtViewPciPsiBsic.setLabel(resources.getString(R.string.string_psc))
            txtViewRsrpRscpRxLev.setLabel(resources.getString(R.string.string_rscp))
            txtViewRsnrEcNoRxQual.setLabel(resources.getString(R.string.string_ecno))
            txtViewLac.setLabel("LAC")
            txtViewFreq.setLabel(resources.getString(R.string.string_freq))
        }
    }

    /**
     * Applies exactly the same labels and visibility as viewUpdateSignalUMTS.
     */
    override fun viewUpdateSignalUNREGISTERED() {
        Log.i("mcenido", "viewUpdateSignalUMTS")
        if (isAdded) {
            txtViewRsrq.visibility = View.INVISIBLE
            txtViewBand.visibility = View.VISIBLE
            txtViewPciPsiBsic.setLabel(resources.getString(R.string.string_psc))
            txtViewRsrpRscpRxLev.setLabel(resources.getString(R.string.string_rscp))
            txtViewRsnrEcNoRxQual.setLabel(resources.getString(R.string.string_ecno))
            txtViewLac.setLabel("LAC")
            txtViewFreq.setLabel(resources.getString(R.string.string_freq))
        }
    }

    /**
     * Tests every range with separate ifs. The ranges do not overlap, so at most one matches.
     * Examples: 20 and 980 give "900MHz", 600 gives "PCS/DCS", and 0 or 126 match nothing and give
     * "-".
     */
    fun getBandLongName_GSM(argValue : Int) : String {
        var bandNum = "-"

        if ((1 <= argValue && argValue <= 124)||(955 <= argValue && argValue <= 1023)) bandNum = "900MHz"

        if (128 <= argValue && argValue <= 251) bandNum = "850MHz"

        if (259 <= argValue && argValue <= 293) bandNum = "450MHz"

        if (306 <= argValue && argValue <= 340) bandNum = "480MHz"

        if (512 <= argValue && argValue <= 885) bandNum = "PCS/DCS"

        return bandNum
    }


    /**
     * Returns -1 when no range contains the channel. Examples: 10700 gives 1, and 3000 passes the
     * earlier tests and matches 2937..3088, giving 8.
     */
    fun getBandNumeric_UMTS(argValue : Int) : Int {
         var bandNum = -1
         val value = argValue

        // the first matching range wins
        if (10562 <= value && value <= 10838) bandNum = 1
        else if (9662 <= value && value <= 9938) bandNum = 2
        else if (1162 <= value && value <= 1513) bandNum = 3
        else if (1537 <= value && value <= 1738) bandNum = 4
        else if (4357 <= value && value <= 4458) bandNum = 5
        else if (4387 <= value && value <= 4413) bandNum = 6
        else if (2237 <= value && value <= 2563) bandNum = 7
        else if (2937 <= value && value <= 3088) bandNum = 8
        else if (9237 <= value && value <= 9387) bandNum = 9
        else if (3112 <= value && value <= 3388) bandNum = 10
        else if (3712 <= value && value <= 3787) bandNum = 11
        else if (3842 <= value && value <= 3903) bandNum = 12
        else if (4017 <= value && value <= 4043) bandNum = 13
        else if (4117 <= value && value <= 4143) bandNum = 14
        else if (712 <= value && value <= 763) bandNum = 19
        else if (4512 <= value && value <= 4638) bandNum = 20
        else if (862 <= value && value <= 912) bandNum = 21
        else if (4662 <= value && value <= 5038) bandNum = 22
        else if (5112 <= value && value <= 5413) bandNum = 25
        else if (5762 <= value && value <= 5913) bandNum = 26
        else if (6617 <= value && value <= 6813) bandNum = 32
        else if (9500 <= value && value <= 9600) bandNum = 33
        else if (10050 <= value && value <= 10125) bandNum = 34
        else if (9250 <= value && value <= 9550) bandNum = 35
        else if (9650 <= value && value <= 9950) bandNum = 36
        else if (9550 <= value && value <= 9650) bandNum = 37
        else if (12850 <= value && value <= 13100) bandNum = 38
        else if (9400 <= value && value <= 9600) bandNum = 39
        else if (11500 <= value && value <= 12000) bandNum = 40


        return bandNum
    }

    /**
     * Each if tests a different exact value, so their order does not matter. Bands 5 and 6 share
     * "850", and -1 or an unlisted number such as 15 gives "-". For example, 8 gives "900".
     */
    fun getBandLongName_UMTS(argValue : Int) : String {
        var bandNum = "-"

        if (argValue == 1) bandNum = "2100"

        if (argValue == 2) bandNum = "PCS"

        if (argValue == 3) bandNum = "DCS"

        if (argValue == 4) bandNum = "AWS-1"

        if (argValue == 5 || argValue == 6) bandNum = "850"

        if (argValue == 7) bandNum = "2600"

        if (argValue == 8) bandNum = "900"

        if (argValue == 9) bandNum = "1800 Japan"

        if (argValue == 10) bandNum = "AWS-1+"

        if (argValue == 11) bandNum = "1500 L"

        if (argValue == 12) bandNum = "700A"

        if (argValue == 13) bandNum = "700C"

        if (argValue == 14) bandNum = "700 PS"

        if (argValue == 19) bandNum = "800"

        if (argValue == 20) bandNum = "800 DD"

        if (argValue == 21) bandNum = "1500 U"

        if (argValue == 22) bandNum = "3500"

        if (argValue == 32) bandNum = "1500 L"

        if (argValue == 33) bandNum = "1900"

        if (argValue == 34) bandNum = "2000"

        if (argValue == 35) bandNum = "PCS L"

        if (argValue == 36) bandNum = "PCS U"

        if (argValue == 37) bandNum = "PCS C"

        if (argValue == 25) bandNum = "1900+"

        if (argValue == 26) bandNum = "850+"

        if (argValue == 38) bandNum = "2600"

        if (argValue == 39) bandNum = "1900+"

        if (argValue == 40) bandNum = "2300"


        return bandNum
    }

    /**
     * The ranges do not overlap, so the separate ifs give the same result as a first-match chain.
     * Examples: 1300 gives 3, 66800 gives 66, and 5000 falls between the band 11 and band 12
     * ranges, giving -1.
     */
    fun getBandNumeric_LTE(argValue : Int) : Int {
        var bandNum = -1

        if (argValue in 1..599) bandNum = 1

        if (argValue in 600..1199) bandNum = 2

        if (argValue in 1200..1949) bandNum = 3

        if (argValue in 1950..2399) bandNum = 4

        if (argValue in 2400..2649) bandNum = 5

        if (argValue in 2650..2749) bandNum = 6

        if (argValue in 2750..3449) bandNum = 7

        if (argValue in 3450..3799) bandNum = 8

        if (argValue in 3800..4149) bandNum = 9

        if (argValue in 4150..4749) bandNum = 10

        if (argValue in 4750..4949) bandNum = 11

        if (argValue in 5010..5179) bandNum = 12

        if (argValue in 5180..5279) bandNum = 13

        if (argValue in 5280..5379) bandNum = 14

        if (argValue in 5730..5849) bandNum = 17

        if (argValue in 5850..5999) bandNum = 18

        if (argValue in 6000..6149) bandNum = 19

        if (argValue in 6150..6449) bandNum = 20

        if (argValue in 6450..6599) bandNum = 21

        if (argValue in 6600..7399) bandNum = 22

        if (argValue in 7500..7699) bandNum = 23

        if (argValue in 7700..8039) bandNum = 24

        if (argValue in 8040..8689) bandNum = 25

        if (argValue in 8690..9039) bandNum = 26

        if (argValue in 9040..9209) bandNum = 27

        if (argValue in 9210..9659) bandNum = 28

        if (argValue in 9660..9769) bandNum = 29

        if (argValue in 9770..9869) bandNum = 30

        if (argValue in 9870..9919) bandNum = 31

        if (argValue in 9920..10359) bandNum = 32

        if (argValue in 36000..36199) bandNum = 33

        if (argValue in 36200..36349) bandNum = 34

        if (argValue in 36350..36949) bandNum = 35

        if (argValue in 36950..37549) bandNum = 36

        if (argValue in 37550..37749) bandNum = 37

        if (argValue in 37750..38249) bandNum = 38

        if (argValue in 38250..38649) bandNum = 39

        if (argValue in 38650..39649) bandNum = 40

        if (argValue in 39650..41589) bandNum = 41

        if (argValue in 41590..43589) bandNum = 42

        if (argValue in 43590..45589) bandNum = 43

        if (argValue in 45590..46589) bandNum = 44

        if (argValue in 46590..46789) bandNum = 45

        if (argValue in 46790..54539) bandNum = 46

        if (argValue in 54540..55239) bandNum = 47

        if (argValue in 55240..56739) bandNum = 48

        if (argValue in 56740..58239) bandNum = 49

        if (argValue in 58240..59089) bandNum = 50

        if (argValue in 59090..59139) bandNum = 51

        if (argValue in 59140..60139) bandNum = 52

        if (argValue in 60140..60254) bandNum = 53

        if (argValue in 65536..66435) bandNum = 65

        if (argValue in 66436..67335) bandNum = 66

        if (argValue in 67336..67535) bandNum = 67

        if (argValue in 67536..67835) bandNum = 68

        if (argValue in 67836..68335) bandNum = 69

        if (argValue in 68336..68585) bandNum = 70

        if (argValue in 68586..68935) bandNum = 71

        if (argValue in 68936..68985) bandNum = 72

        if (argValue in 68986..69035) bandNum = 73

        if (argValue in 69036..69465) bandNum = 74

        if (argValue in 69466..70315) bandNum = 75

        if (argValue in 70316..70365) bandNum = 76

        if (argValue in 70366..70545) bandNum = 85

        if (argValue in 70546..70595) bandNum = 87

        if (argValue in 70596..70645) bandNum = 88

        if (argValue in 255144..256143) bandNum = 252

        if (argValue in 260894..262143) bandNum = 255


        return bandNum
    }


    /**
     * Each if tests a different value, so the later entries for 7, 25, 38 and 39 do not override
     * anything. Examples: 3 gives "1800+", 66 gives "AWS-3", and -1 or 15 gives "-".
     */
    fun getBandLongName_LTE(argValue : Int) : String {
        var bandNum = "-"

        if (argValue == 1) bandNum = "2100"

        if (argValue == 2) bandNum = "PCS"

        if (argValue == 3) bandNum = "1800+"

        if (argValue == 4) bandNum = "AWS-1"

        if (argValue == 5) bandNum = "850"

        if (argValue == 6) bandNum = "UMTS"

        if (argValue == 8) bandNum = "900"

        if (argValue == 9) bandNum = "1800"

        if (argValue == 10) bandNum = "AWS-1+"

        if (argValue == 11) bandNum = "1500 L"

        if (argValue == 12) bandNum = "700-A"

        if (argValue == 13) bandNum = "700-C"

        if (argValue == 14) bandNum = "700-PS"

        if (argValue == 17) bandNum = "700-B"

        if (argValue == 18) bandNum = "800 L"

        if (argValue == 19) bandNum = "800 U"

        if (argValue == 20) bandNum = "800 DD"

        if (argValue == 21) bandNum = "1500 U"

        if (argValue == 22) bandNum = "3500 C"

        if (argValue == 23) bandNum = "2000 S"

        if (argValue == 24) bandNum = "1600 L"

        if (argValue == 26) bandNum = "850+"

        if (argValue == 27) bandNum = "800 SMR"

        if (argValue == 28) bandNum = "700 APT"

        if (argValue == 29) bandNum = "700D"

        if (argValue == 30) bandNum = "WCS"

        if (argValue == 31) bandNum = "450"

        if (argValue == 32) bandNum = "1500 L"

        if (argValue == 33) bandNum = "TD 1900"

        if (argValue == 34) bandNum = "TD 2000"

        if (argValue == 35) bandNum = "PCS L"

        if (argValue == 36) bandNum = "PCS U"

        if (argValue == 37) bandNum = "PCS C"

        if (argValue == 40) bandNum = "2300"

        if (argValue == 41) bandNum = "2500"

        if (argValue == 42) bandNum = "3500"

        if (argValue == 43) bandNum = "3700"

        if (argValue == 44) bandNum = "700"

        if (argValue == 45) bandNum = "1500"

        if (argValue == 46) bandNum = "ULL"

        if (argValue == 47) bandNum = "V2X"

        if (argValue == 48) bandNum = "3600"

        if (argValue == 49) bandNum = "3600R"

        if (argValue == 50) bandNum = "1500+"

        if (argValue == 51) bandNum = "1500-"

        if (argValue == 52) bandNum = "3300"

        if (argValue == 53) bandNum = "2500"

        if (argValue == 65) bandNum = "2100+"

        if (argValue == 66) bandNum = "AWS-3"

        if (argValue == 67) bandNum = "700"

        if (argValue == 68) bandNum = "700"

        if (argValue == 69) bandNum = "2500"

        if (argValue == 70) bandNum = "AWS-4"

        if (argValue == 71) bandNum = "600"

        if (argValue == 72) bandNum = "450"

        if (argValue == 73) bandNum = "450"

        if (argValue == 74) bandNum = "L-Band"

        if (argValue == 75) bandNum = "DL1500+"

        if (argValue == 76) bandNum = "DL1500-"

        if (argValue == 85) bandNum = "700 A+"

        if (argValue == 87) bandNum = "410"

        if (argValue == 88) bandNum = "410+"

        if (argValue == 7) bandNum = "2600"

        if (argValue == 25) bandNum = "1900+"

        if (argValue == 38) bandNum = "2600"

        if (argValue == 39) bandNum = "1900+"

        if (argValue == 252) bandNum = "UL NII-1"

        if (argValue == 255) bandNum = "UL NII-3"

        return bandNum
    }


    /**
     * Channels outside every listed range give -1. Examples: 700000 gives 79, and 2060000 matches
     * 2054166..2079166, giving 257.
     */
    fun getBandNumeric_NR5GSA(argValue : Int) : Int {
        val value = argValue
        var bandNum = -1

        // the first matching range wins
        if (value in 422000..434000) bandNum = 1
        else if (value in 386000..398000) bandNum = 2
        else if (value in 361000..376000) bandNum = 3
        else if (value in 173800..178800) bandNum = 5
        else if (value in 524000..538000) bandNum = 7
        else if (value in 185000..192000) bandNum = 8
        else if (value in 145800..149200) bandNum = 12
        else if (value in 158200..164200) bandNum = 20
        else if (value in 386000..399000) bandNum = 25
        else if (value in 151600..160600) bandNum = 28
        else if (value in 402000..405000) bandNum = 34
        else if (value in 514000..524000) bandNum = 38
        else if (value in 376000..384000) bandNum = 39
        else if (value in 460000..480000) bandNum = 40
        else if (value in 499200..537999) bandNum = 41
        else if (value in 286400..303400) bandNum = 50
        else if (value in 285400..286400) bandNum = 51
        else if (value in 422000..440000) bandNum = 65
        else if (value in 422000..440000) bandNum = 66
        else if (value in 399000..404000) bandNum = 70
        else if (value in 123400..130400) bandNum = 71
        else if (value in 295000..303600) bandNum = 74
        else if (value in 286400..303400) bandNum = 75
        else if (value in 285400..286400) bandNum = 76
        else if (value in 620000..680000) bandNum = 77
        else if (value in 620000..653333) bandNum = 78
        else if (value in 693334..733333) bandNum = 79
        else if (value in 2054166..2079166) bandNum = 257
        else if (value in 2016667..2043750) bandNum = 258
        else if (value in 2229166..2254166) bandNum = 260
        else if (value in 2070833..2077916) bandNum = 261


        return bandNum
    }


    /**
     * Examples: 79 gives "4500", 257 gives "28 GHz", and -1 from an unmatched channel gives "-",
     * so the band text becomes "-1 (-)".
     */
    fun getBandLongName_NR5GSA(argValue : Int) : String {
        var bandNum = "-"


        if (argValue == 1) bandNum = "2100"

        if (argValue == 2) bandNum = "PCS"

        if (argValue == 3) bandNum = "1800"

        if (argValue == 5) bandNum = "850"

        if (argValue == 7) bandNum = "2600"

        if (argValue == 8) bandNum = "900"

        if (argValue == 12) bandNum = "700 A"

        if (argValue == 20) bandNum = "800"

        if (argValue == 25) bandNum = "1900+"

        if (argValue == 28) bandNum = "700 APT"

        if (argValue == 34) bandNum = "2000"

        if (argValue == 38) bandNum = "2600"

        if (argValue == 39) bandNum = "1900+"

        if (argValue == 40) bandNum = "2300"

        if (argValue == 41) bandNum = "2500"

        if (argValue == 50) bandNum = "1500+"

        if (argValue == 51) bandNum = "1500-"

        if (argValue == 65) bandNum = "2100+"

        if (argValue == 66) bandNum = "AWS-3"

        if (argValue == 70) bandNum = "AWS-4"

        if (argValue == 71) bandNum = "600"

        if (argValue == 74) bandNum = "L-Band"

        if (argValue == 75) bandNum = "DL 1500+"

        if (argValue == 76) bandNum = "DL 1500-"

        if (argValue == 77) bandNum = "3700"

        if (argValue == 78) bandNum = "3500"

        if (argValue == 79) bandNum = "4500"

        if (argValue == 257) bandNum = "28 GHz"

        if (argValue == 258) bandNum = "26 GHz"

        if (argValue == 260) bandNum = "39 GHz"

        if (argValue == 261) bandNum = "28 GHz-2"


        return bandNum
    }


}
