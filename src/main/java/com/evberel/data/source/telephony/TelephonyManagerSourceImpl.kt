/*
 * Polls the device's TelephonyManager once a second and turns its readings into one
 * TelephonyManagerModel plus three lists: neighbor cells, carrier-aggregation entries and rows for
 * a 5G dashboard. The constructor picks a TelephonyManager, per SIM where possible, registers a
 * PhoneState listener and starts an RxJava interval whose ticks call initDataToTelephoneModel.
 * That method clears the lists, lets the parsing helpers refill them and write model fields in a
 * fixed order, then emits everything through one PublishSubject and two BehaviorSubjects. Band
 * helpers map channel numbers to band numbers and labels.
 */
package com.evberel.data.source.telephony

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.TrafficStats
import android.os.Build
import android.os.SystemClock
import android.telephony.CellIdentityCdma
import android.telephony.CellIdentityGsm
import android.telephony.CellIdentityLte
import android.telephony.CellIdentityNr
import android.telephony.CellIdentityWcdma
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrength
import android.telephony.CellSignalStrengthCdma
import android.telephony.CellSignalStrengthGsm
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.CellSignalStrengthWcdma
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.SignalStrength
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.telephony.gsm.GsmCellLocation
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.evberel.data.model.CarrierAggregationModel
import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.cells5gdashboardCellsModel
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.enums.NetworkType
import com.evberel.presentation.helpers.PhoneStateLisener.PhoneState
import com.evberel.utils.ImnosUtils
import com.evberel.utils.ImnosUtils.getRfValueCheckMaxInt
import com.evberel.utils.NetworkUtil
import com.evberel.utils.TelephonyManagerUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.text.DecimalFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import timber.log.Timber

/**
 * Holds all polling state in one instance. Construction immediately picks the manager, registers
 * the listener and starts the one-second poll. Both the interval subscription and the
 * service-state subscription are added to compositeDisposable, which is the only handle for
 * stopping them.
 */
@Singleton
class TelephonyManagerSourceImpl @RequiresApi(Build.VERSION_CODES.O) constructor(context: Context) : TelephonyManagerSource {
    /**
     * Stored from the constructor argument. Every permission gate in this class checks it for null
     * first and returns early when it is null.
     */
    private var context: Context? = null
    private var subscriptionManager: SubscriptionManager? = null
    /**
     * Active subscriptions for SIM slots 0 and 1, filled by initTelephonyManager. They are read
     * only there, to choose the subscription that the TelephonyManager is bound to.
     */
    private var subscriptionIdOfSimCard1: SubscriptionInfo? = null
    private var subscriptionIdOfSimCard2: SubscriptionInfo? = null
    /**
     * Null until initTelephonyManager assigns it. The tick, the listener registration and most
     * readers go through safe calls, so while it stays null they do nothing.
     */
    private var telephonyManager: TelephonyManager? = null
    /**
     * TrafficStats totals from the previous tick. getMobileRx and getMobileTx subtract them to get
     * per-tick deltas. Because they start at 0, the first tick reports the whole running total
     * rather than one second of traffic.
     */
    private var vMobileRxPrevious: Long = 0
    private var vMobileTxPrevious: Long = 0
    private var vWifiRxPrevious: Long = 0
    private var vWifiTxPrevious: Long = 0
    /**
     * Mutable snapshot that the parsing helpers write field by field and that is emitted every
     * tick. refreshTelephonyModelWithEmptyObject swaps in a new instance, so a reference taken
     * earlier no longer receives the later writes.
     */
    private var telephonyModel = TelephonyManagerModel()
    /**
     * Collects the interval and service-state subscriptions created in the constructor path.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Passed to telephonyManager.listen in initPhoneStateListener. Its streams also back the
     * call-state and signal-strength getters near the end of the class.
     */
    private val phoneState: PhoneState = PhoneState()

    /**
     * Per-tick lists that initDataToTelephoneModel clears and refills. The same list instances are
     * emitted and returned by the Single getters without copying, so a holder sees them emptied
     * and refilled on the next tick.
     */
    private var neighborCells: MutableList<NeighborCellsModel> = arrayListOf()
    private var cells5gdashboardCells: MutableList<cells5gdashboardCellsModel> = arrayListOf()
    private var carrierAggregation: MutableList<CarrierAggregationModel> = ArrayList()
    /**
     * The PublishSubject delivers only models emitted after a subscriber joins. The two
     * BehaviorSubjects replay their latest list to each new subscriber.
     */
    private var publishSubjectTelephonyModel: PublishSubject<TelephonyManagerModel> = PublishSubject.create()
    private var publishSubjectNeighborCell: BehaviorSubject<List<NeighborCellsModel>> = BehaviorSubject.create()
    private var publishSubjectcells5gdashboard: BehaviorSubject<List<cells5gdashboardCellsModel>> = BehaviorSubject.create()
    /**
     * Written to pciLabel so consumers know which identifier the pci field holds: BSIC for GSM,
     * PSC for WCDMA, and PCI for CDMA, LTE and NR.
     */
    private val BSIC_LABEL_TEXT = "BSIC"
    private val PSC_LABEL_TEXT = "PSC"
    private val PCI_LABEL_TEXT = "PCI"

    /**
     * Always two decimals, for example 102.4 becomes "102.40" and 0.0 becomes "0.00".
     * DecimalFormat uses the default locale's decimal separator.
     */
    private val decimalFormat: DecimalFormat = DecimalFormat("#0.00")

    /**
     * The order matters. The context must be stored before initTelephonyManager, because its
     * permission gate returns when context is null. The manager must exist before
     * initPhoneStateListener, because listen is called through a safe call and would be skipped
     * otherwise.
     */
    init {
        this.context = context
        // as? leaves subscriptionManager null when the service is unavailable.
        // initTelephonyManager then falls back to the default TelephonyManager.
        subscriptionManager =
            context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager
        // The field is still null during construction, so this branch always runs here.
        if (telephonyManager == null) {
            initTelephonyManager()
        }
        initPhoneStateListener()

        // Emits 0, 1, 2, … once a second on RxJava's default computation scheduler, so
        // initDataToTelephoneModel runs off the main thread. The field is read on every tick, and
        // while it is null the tick does nothing.
        var disposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribe({ period ->
                Timber.e("interval period : $period")
                this.telephonyManager?.let {
                    initDataToTelephoneModel(it)
                }
            }, { throwable ->
                Timber.e(throwable)
            })
        // Ties the poll's lifetime to compositeDisposable. An error from the interval reaches the
        // error lambda and ends the stream.
        disposable.addTo(compositeDisposable)
    }


    /**
     * Maps a CDMA serving cell into the model. The CDMA values go into the LTE-named fields: Ec/Io
     * into rsrq, EV-DO SNR into rsnr and EV-DO dBm into rsrp. band is not written, so it keeps
     * whatever an earlier tick stored.
     */
    private fun cellInfoForCdma(cellInfo: CellInfoCdma) {
        val cellSignalStrengthCmda = cellInfo.cellSignalStrength as CellSignalStrengthCdma
        val identityCmda: CellIdentityCdma = cellInfo.cellIdentity as CellIdentityCdma
        val stationId = identityCmda.basestationId
        telephonyModel.rsrq = cellSignalStrengthCmda.cdmaEcio.toDouble() //RSRQ: ex. -35
        telephonyModel.rsnr = cellSignalStrengthCmda.evdoSnr.toDouble() //RSNR: ex. 17
        telephonyModel.rsrp = cellSignalStrengthCmda.evdoDbm.toDouble() //EvDo

        // basestationId becomes pci under the PCI label, networkId becomes cellId and systemId
        // becomes lacTac. Frequency and timing advance are fixed at -1 because no channel or
        // timing value is read for CDMA here.
        telephonyModel.pci =
            stationId
        telephonyModel.pciLabel =
            PCI_LABEL_TEXT
        telephonyModel.cellId = identityCmda.networkId.toString()
        telephonyModel.lacTac = identityCmda.systemId
        telephonyModel.frequency = -1 // Frequency
        telephonyModel.timingAdvanced = -1 // Timing
        // The handover seed receives the base station id, as it does for every cell type in this
        // path.
        setFirstValueForPciHandOver(stationId)
    }

    /**
     * Maps a GSM serving cell into the model. pci and frequency start at -1 and are replaced only
     * on API 24 and above, where BSIC and ARFCN are read.
     */
    private fun cellInfoForGSM(cellInfo: CellInfoGsm) {
        val cellSignalStrength = cellInfo.cellSignalStrength as CellSignalStrengthGsm

        val cellIdentity = cellInfo.cellIdentity as CellIdentityGsm
        var pci: Int? = -1
        var frequency: Int? = -1
        // Masking keeps the low 16 bits of the CID, so 0x1ABCD becomes 0xABCD, which is 43981.
        val cid = cellIdentity.cid and 65535
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pci = cellIdentity.bsic
            frequency = cellIdentity.arfcn
        }

        telephonyModel.cellId = cid.toString() //CellID: 0-65535
        telephonyModel.pci = pci // BSIC
        telephonyModel.pciLabel =
            BSIC_LABEL_TEXT
        telephonyModel.lacTac = cellIdentity.lac // LAC
        // Timing advance is read only on API 26 and above; older releases store -1.
        telephonyModel.timingAdvanced = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                cellSignalStrength.timingAdvance //RTT
            }
            else -> {
                -1
            }
        }
        telephonyModel.frequency = frequency // Frequency
        telephonyModel.rsrp = cellSignalStrength.dbm.toDouble() // RSRP - 3G Reference Signal Received Power (dBm)
        // For GSM, band holds only the long label, not "number (label)" as in the other types. For
        // example, ARFCN 60 gives "900MHz", 600 gives "PCS/DCS" and 900 gives "-".
        telephonyModel.band = this.getBandLongName_GSM(cellIdentity.arfcn)


        // pci may still be -1 here on releases where BSIC was not read.
        setFirstValueForPciHandOver(pci)
    }


    /**
     * Calculate Data for CellInfoLte
     * @param cellInfo -> CellInfo
     */
    private fun cellInfoForLTE(cellInfo: CellInfoLte) {
        // On API 26 and above, rsrq, rssnr, cqi and rsrp come from their own getters. Below that
        // only dbm is stored, as rsrp, so rsrq, rsnr and cqi keep their earlier values.
        val cellSignalStrengthLte = cellInfo.cellSignalStrength as CellSignalStrengthLte
        val lteCellIdentity = cellInfo.cellIdentity as CellIdentityLte
        val pci = lteCellIdentity.pci
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            telephonyModel.rsrq = cellSignalStrengthLte.rsrq.toDouble() //RSRQ: ex. -35
            telephonyModel.rsnr = cellSignalStrengthLte.rssnr.toDouble() //RSNR: ex. 17
            telephonyModel.cqi = cellSignalStrengthLte.cqi //CQI: ex. 12
            telephonyModel.rsrp =
                (cellSignalStrengthLte.rsrp / 1.0) //RSRP(dBm) ex: -82 PS -> -123 to -80
        } else {
            //lower than 26
            telephonyModel.rsrp = cellSignalStrengthLte.dbm.toDouble() //RSRP(dBm) ex: -82
        }

        // The PCI is written unchanged, including the unknown marker the platform may report.
        telephonyModel.pci = pci // Physical Cell Identifier (0 to 503, Integer.MAX_VALUE if unknown)
        telephonyModel.pciLabel =
            PCI_LABEL_TEXT
        telephonyModel.cellId = lteCellIdentity.ci.toString()
        telephonyModel.lacTac = lteCellIdentity.tac // TAC
        // EARFCN is stored only on API 24 and above, otherwise -1. The band below reads earfcn
        // directly, regardless of the version check.
        telephonyModel.frequency =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) lteCellIdentity.earfcn else -1 // Frequency
        telephonyModel.timingAdvanced = cellSignalStrengthLte.timingAdvance //RTT
        // Builds "number (label)". EARFCN 1300 gives 3, so the band is "3 (1800+)"; 6300 gives "20
        // (800 DD)". An EARFCN inside no range gives -1, which becomes "-1 (-)".
        telephonyModel.band =
            ((getBandNumeric_LTE(lteCellIdentity.earfcn)).toString()) + " (" + (getBandLongName_LTE(
                getBandNumeric_LTE(lteCellIdentity.earfcn)
            )) + ")"
        setFirstValueForPciHandOver(pci)
        // These lines only log the connection status, the full CellInfo, the bandwidth and the
        // identifiers. They change no state.
        Timber.e("${cellInfo.cellConnectionStatus}")
        Timber.e("$cellInfo")
        Timber.e("bandwidth ${lteCellIdentity.bandwidth}")
        Timber.e("bandwidth ${lteCellIdentity}")
        Timber.e("Cell Id -> : ${lteCellIdentity.ci}, PCI : $pci , RSRP : ${cellSignalStrengthLte.rsrp}, RSRQ : ${cellSignalStrengthLte.rsrq}")
    }


    /**
     * Maps an NR serving cell, which needs API 29. The casts are nullable, so a missing strength
     * or identity stores null in rsrq, rsnr, rsrp, pci, cellId and lacTac instead of throwing.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun cellInfoForNr(cellInfo: CellInfoNr) {
        val cellSignalStrengthNr = cellInfo.cellSignalStrength as CellSignalStrengthNr?
        val identityNr = cellInfo.cellIdentity as CellIdentityNr?
        val pci = identityNr?.pci
        telephonyModel.rsrq = cellSignalStrengthNr?.ssRsrq?.toDouble() //RSRQ: ex. -35
        telephonyModel.rsnr = cellSignalStrengthNr?.ssSinr?.toDouble() //RSNR: ex. 17
        telephonyModel.rsrp = cellSignalStrengthNr?.ssRsrp?.toDouble() //RSRP(dBm) ex: -82
        // arfcn receives the converted NR-ARFCN, while frequency below keeps the raw value.
        telephonyModel.arfcn = getRfValueCheckMaxInt(identityNr?.nrarfcn) // Frequency
        telephonyModel.pci = pci // Physical Cell Identifier (0 to 503, Integer.MAX_VALUE if unknown)
        telephonyModel.pciLabel =
            PCI_LABEL_TEXT
        telephonyModel.cellId = identityNr?.nci?.toString()
        telephonyModel.lacTac = identityNr?.tac // TAC
        telephonyModel.frequency = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            identityNr?.nrarfcn
        } else {
            -1
        } // Frequency
        // No timing advance is read for NR, so it is fixed at -1.
        telephonyModel.timingAdvanced = -1 //RTT
        // A null NR-ARFCN becomes 0, which matches no range, giving "-1 (-)". NR-ARFCN 632000
        // first matches 620000..680000, giving "77 (3700)".
        telephonyModel.band =
            ((getBandNumeric_NR5GSA(identityNr?.nrarfcn ?: 0)).toString()) + " (" + (getBandLongName_NR5GSA(
                getBandNumeric_NR5GSA(identityNr?.nrarfcn ?: 0)
            )) + ")"
        setFirstValueForPciHandOver(pci)
    }


    /**
     * Maps a WCDMA serving cell. The PSC goes into pci under the PSC label, and the CID is masked
     * to 16 bits as in the GSM path.
     */
    private fun cellInfoForWcdma(cellInfo: CellInfoWcdma) {
        val cellSignalStrengthWcdma = cellInfo.cellSignalStrength as CellSignalStrengthWcdma
        val cellIdentityWcdma = cellInfo.cellIdentity as CellIdentityWcdma
        val psc = cellIdentityWcdma.psc
        val cid = cellIdentityWcdma.cid and 65535
        telephonyModel.cellId = cid.toString() //CellID: 0-65535
        telephonyModel.pci = psc // PSC
        telephonyModel.pciLabel =
            PSC_LABEL_TEXT
        telephonyModel.lacTac = cellIdentityWcdma.lac // LAC
        telephonyModel.timingAdvanced = -1 // RTT
        // UARFCN is stored only on API 24 and above, otherwise -1.
        telephonyModel.frequency =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) cellIdentityWcdma.uarfcn else -1 // Frequency
        telephonyModel.rsrp = cellSignalStrengthWcdma.dbm.toDouble() // RSRP - 3G Reference Signal Received Power (dBm)
        // UARFCN 10700 gives "1 (2100)". 2950 gives "8 (900)". A value outside every range gives
        // "-1 (-)".
        telephonyModel.band =
            ((getBandNumeric_UMTS(cellInfo.cellIdentity.uarfcn)).toString()) + " (" + (getBandLongName_UMTS(
                getBandNumeric_UMTS(cellInfo.cellIdentity.uarfcn)
            )) + ")"
        setFirstValueForPciHandOver(psc)
    }


    /**
     * Kotlin's && binds tighter than ||, so this gate returns only when context is null or all
     * three permissions are denied; any single grant lets it continue. After the LTE signal values
     * are written, the loop copies identity fields from each LTE or NR cell. The last matching
     * cell before the first other-type cell wins.
     */
    @SuppressLint("NewApi")
    private fun cellInfoLteSignalStrength(cellSignalStrengthLte: CellSignalStrengthLte) {
        if (context == null
            || ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }


        val cellInfoLte: MutableList<CellInfo>? = telephonyManager?.allCellInfo

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            telephonyModel.rsrq = cellSignalStrengthLte.rsrq.toDouble() //RSRQ: ex. -35
            telephonyModel.rsnr = cellSignalStrengthLte.rssnr.toDouble() //RSNR: ex. 17
            telephonyModel.cqi = cellSignalStrengthLte.cqi //CQI: ex. 12
            telephonyModel.rsrp =
                cellSignalStrengthLte.rsrp.toDouble() //RSRP(dBm) ex: -82 PS -> -123 to -80
        } else {
            //lower than 26
            telephonyModel.rsrp = cellSignalStrengthLte.dbm.toDouble() //RSRP(dBm) ex: -82
        }
        telephonyModel.pciLabel = PCI_LABEL_TEXT // Physical Cell Identifier
        telephonyModel.timingAdvanced = cellSignalStrengthLte.timingAdvance // TimeAdvance

        cellInfoLte?.let { cellInfoModel ->
            for (cellInfo in cellInfoModel) {
                if (cellInfo is CellInfoLte) {
                    cellInfoSignalStrengthLte(
                        cellInfo = cellInfo
                    )
                } else if (cellInfo is CellInfoNr) {
                    cellInfoSignalStrengthNr(
                        cellInfo = cellInfo
                    )
                } else {
                    // The walk stops at the first cell that is neither LTE nor NR, so cells after
                    // it are never visited.
                    break
                }
            }
        }
    }

    /**
     * The same gate as above applies. A null argument throws NullPointerException at the first !!,
     * after allCellInfo has already been read. Unlike the LTE variant, this loop visits every
     * cell, and timing advance is reset to -1 only after the loop.
     */
    @SuppressLint("NewApi")
    private fun cellInfoNrSignalStrength(cellSignalStrengthNr: CellSignalStrengthNr?) {
        if (context == null
            || ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }


        val cellInfoNr: MutableList<CellInfo>? = telephonyManager?.allCellInfo

        telephonyModel.rsrq = (cellSignalStrengthNr?.ssRsrq)!!.toDouble() //RSRQ: ex. -35
        telephonyModel.rsnr = (cellSignalStrengthNr?.ssSinr)!!.toDouble() //RSNR: ex. 17
        telephonyModel.rsrp =
            (cellSignalStrengthNr?.ssRsrp)!!.toDouble() //RSRP(dBm) ex: -82 PS -> -123 to -80
        telephonyModel.pciLabel = PCI_LABEL_TEXT // Physical Cell Identifier

        cellInfoNr?.let { cellInfoModel ->
            for (cellInfo in cellInfoModel) {
                if (cellInfo is CellInfoLte) {
                    cellInfoSignalStrengthLte(
                        cellInfo = cellInfo
                    )
                } else if (cellInfo is CellInfoNr) {
                    cellInfoSignalStrengthNr(
                        cellInfo = cellInfo
                    )
                }
            }
        }
        telephonyModel.timingAdvanced = -1 // TimeAdvance

    }


    /**
     * Copies only identity fields: cell id, PCI, TAC and EARFCN. Signal fields are left as the
     * caller set them.
     */
    @SuppressLint("NewApi")
    private fun cellInfoSignalStrengthLte(cellInfo: CellInfoLte) {
        val cellIdentityLte = cellInfo.cellIdentity as CellIdentityLte
        val pci = cellIdentityLte.pci
        telephonyModel.cellId = cellIdentityLte.ci.toString()
        telephonyModel.pci = pci // Physical Cell Identifier (0 to 503, Integer.MAX_VALUE if unknown)
        telephonyModel.lacTac = cellIdentityLte.tac // TAC
        telephonyModel.frequency =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) cellIdentityLte.earfcn else -1 // Frequency
        setFirstValueForPciHandOver(pci)
    }

    /**
     * The NR identity's NCI is a Long, written to cellId as its full decimal string.
     */
    @SuppressLint("NewApi")
    private fun cellInfoSignalStrengthNr(cellInfo: CellInfoNr) {
        val cellIdentityNr = cellInfo.cellIdentity as CellIdentityNr
        val pci = cellIdentityNr.pci
        telephonyModel.pci = pci // Physical Cell Identifier (0 to 503, Integer.MAX_VALUE if unknown)
        telephonyModel.cellId = cellIdentityNr.nci.toString()
        telephonyModel.lacTac = cellIdentityNr.tac // TAC
        telephonyModel.frequency =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) cellIdentityNr.nrarfcn else -1 // Frequency

        setFirstValueForPciHandOver(pci)
    }

    /**
     * Returns true when context is non-null and at least one of fine location, coarse location or
     * phone state is granted. Returns false when context is null or all three are denied.
     */
    private fun checkPermission(): Boolean {
        if (context == null
            || ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        return true
    }

    /**
     * Dispatches on the concrete CellInfo type. Any other subclass, such as TD-SCDMA, matches no
     * branch and leaves the model untouched.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun findCurrentCellInfo(cellInfo: CellInfo) {
        android.util.Log.i("LOG", "########## FindInfo block ###########")

        when (cellInfo) {
            is CellInfoGsm -> {
                cellInfoForGSM(cellInfo = cellInfo)
            }
            is CellInfoCdma -> {
                cellInfoForCdma(cellInfo = cellInfo)
            }
            is CellInfoWcdma -> {
                cellInfoForWcdma(cellInfo = cellInfo)
            }
            is CellInfoLte -> {
                cellInfoForLTE(cellInfo = cellInfo)
            }
            is CellInfoNr -> {
                cellInfoForNr(cellInfo = cellInfo)
            }
        }
    }

    /**
     * Splits a cell id by its lowercase hex digits. For 0x1234, the hex string is "1234": the
     * first part is "12" (18) and the second is "34" (52), so it returns "18 52". For 0x12345, the
     * first part "123" is 291, which exceeds 255, so it returns "74565". Ids of three or fewer hex
     * digits, and null, return toString().
     */
    private fun get4gCellId(longCid: Int?): String {
        var eNB = 0
        var Sect = 0
        var strEnB = ""
        var strSec = ""
        val strHex = String.format("%x", longCid)
        if (longCid != null && strHex.length > 3) {
            // The first part drops the last two hex digits and the second part drops the first
            // two. Only for four-digit strings do they split the value evenly.
            strEnB = strHex.substring(0, strHex.length - 2)
            strSec = strHex.substring(2, strHex.length)
            eNB = Integer.parseInt(strEnB, 16)
            Sect = Integer.parseInt(strSec, 16)
            return if (eNB <= 255 && Sect <= 255) {
                "${eNB} ${Sect}"
            } else {
                longCid.toString()
            }
        } else {
            return longCid.toString()
        }
    }

    /**
     * Builds a neighbor row from a signal strength alone. rssi and signalStrength both come from
     * dbm, bitErrorRate from level, and technology is "NR". index is not read, and identity fields
     * stay at the model's defaults.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun get5GNeighborCell(neighborListItem: CellSignalStrengthNr, index: Int) : NeighborCellsModel {
        val tempCellSignalStrengthItem = neighborListItem
        val neighborCellsModelItem = NeighborCellsModel()
        neighborCellsModelItem.rssi = getRfValueCheckMaxInt(tempCellSignalStrengthItem.dbm)
        neighborCellsModelItem.bitErrorRate = getRfValueCheckMaxInt(tempCellSignalStrengthItem.level)
        neighborCellsModelItem.signalStrength = getRfValueCheckMaxInt(tempCellSignalStrengthItem.dbm)
        neighborCellsModelItem.technology = "NR"
        return neighborCellsModelItem
    }

    /**
     * Builds one carrier-aggregation entry from the cell at iteratorIndex. The caller checks that
     * the index is within the list size, because a list get past the end throws
     * IndexOutOfBoundsException. LTE cells use the passed bandwidth; NR cells ignore it and take
     * their bandwidth from the service state instead.
     */
    @SuppressLint("NewApi")
    @RequiresApi(Build.VERSION_CODES.P)
    private fun getCarrierAggregationInfo_mapping(bandwidth: Int, allcellInfo: MutableList<CellInfo>, iteratorIndex: Int): CarrierAggregationModel {
        val carrierAggregationModelItem = CarrierAggregationModel()

        if (allcellInfo[iteratorIndex] != null) {
            var tempLteItem: CellInfo? = null

            tempLteItem = allcellInfo[iteratorIndex]


            if (tempLteItem is CellInfoLte) {
                if (checkPermission()) {
                    // The match is on ServiceState's text form. A null serviceState formats as
                    // "null" and does not match, so the entry stays "LTE".
                    if (Regex("isNrAvailable = true").containsMatchIn(telephonyManager?.serviceState.toString())) {
                        carrierAggregationModelItem.technology = NetworkType.NR5GNSA.value
                    } else {
                        carrierAggregationModelItem.technology = "LTE"
                    }
                } else {
                    carrierAggregationModelItem.technology = "LTE"
                }
                carrierAggregationModelItem.bandwidth = (bandwidth).toString()
                carrierAggregationModelItem.arfcn =
                    tempLteItem.cellIdentity.earfcn.toString() // Frequency
                // Only the numeric band is stored here. For example, arfcn "1300" gives "3", and
                // an out-of-range EARFCN gives "-1".
                carrierAggregationModelItem.band =
                    getBandNumeric_LTE(carrierAggregationModelItem.arfcn.toInt()).toString() // 4G Band
                carrierAggregationModelItem.rsrp = tempLteItem.cellSignalStrength.rsrp
                carrierAggregationModelItem.pci = tempLteItem.cellIdentity.pci

            }
            // Reuses the neighbor-row conversions on a temporary NeighborCellsModel, then copies
            // arfcn, pci and rssi into the entry. A null identity makes pci the string "null", and
            // toInt then throws NumberFormatException. The caller's catch handles it, which ends
            // the aggregation loop for this tick.
            if (tempLteItem is CellInfoNr) {
                val tempCellSignalStrengthItem = tempLteItem.cellSignalStrength as CellSignalStrengthNr
                val neighborCellsModelItem = NeighborCellsModel()

                val identity = tempLteItem.cellIdentity as CellIdentityNr?

                neighborCellsModelItem.rssi = getRfValueCheckMaxInt(tempCellSignalStrengthItem.dbm)
                neighborCellsModelItem.bitErrorRate = getRfValueCheckMaxInt(tempCellSignalStrengthItem.level)
                neighborCellsModelItem.signalStrength = getRfValueCheckMaxInt(tempCellSignalStrengthItem.dbm)
                neighborCellsModelItem.technology = "NR"
                neighborCellsModelItem.pci = identity?.pci.toString() ?: "-"
                neighborCellsModelItem.arfcn = getRfValueCheckMaxInt(identity?.nrarfcn)



                carrierAggregationModelItem.arfcn = neighborCellsModelItem.arfcn
                carrierAggregationModelItem.pci = neighborCellsModelItem.pci.toInt()
                carrierAggregationModelItem.rsrp =
                    neighborCellsModelItem.rssi.toInt()
                // NR bands use "number (label)", for example "77 (3700)". A missing NR-ARFCN
                // becomes 0 and gives "-1 (-)".
                carrierAggregationModelItem.band = getBandNumeric_NR5GSA(identity?.nrarfcn?:0).toString() + " (" + (getBandLongName_NR5GSA(getBandNumeric_NR5GSA(identity?.nrarfcn?:0))) + ")"
                carrierAggregationModelItem.technology =
                    "NR"


                // Without any of the three permissions the entry is returned now, so its bandwidth
                // keeps the model's default.
                if (context == null
                    || ContextCompat.checkSelfPermission(
                        context!!,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        context!!,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        context!!,
                        Manifest.permission.READ_PHONE_STATE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return carrierAggregationModelItem
                }

                // Every Int's string form differs from "N/A", so each entry overwrites the
                // bandwidth and the last one remains. For example, [100000, 20000] gives "20000",
                // and a null array gives "-".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val cellWidthList: IntArray? = this.telephonyManager?.serviceState?.cellBandwidths
                    cellWidthList?.let { cellWidthModel ->
                        for (width in cellWidthModel) {
                            if (width.toString() != "N/A") {
                                carrierAggregationModelItem.bandwidth = (width).toString()
                            }
                        }
                    } ?: run {
                        carrierAggregationModelItem.bandwidth = "-"
                    }
                }

            }
        }

        return carrierAggregationModelItem
    }

    /**
     * Fills the serving-cell fields and the neighbor list. On API 29 and above, the NR
     * signal-strength rows are appended first, then one row per CellInfo. Any exception is caught
     * and printed, leaving the lists partly filled for this tick.
     */
    @SuppressLint("NewApi")
    @RequiresApi(Build.VERSION_CODES.P)
    private fun getCellInfo() {
        try {
            if (context == null
                || ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }


            val allcellInfo: List<CellInfo>? = telephonyManager?.allCellInfo
            // Defined CellSignalStrength is for Android Q
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // A null signalStrength throws here. The catch then ends the method, so no cells
                // and no bandwidth are parsed on that tick.
                val signalStrength: SignalStrength = telephonyManager!!.signalStrength!!
                for ((i,stre) in signalStrength.cellSignalStrengths.withIndex()) {
                    if (stre is CellSignalStrengthNr) {
                        neighborCells.add( get5GNeighborCell(stre, i))
                    }
                }
            }
            if (allcellInfo != null) {
                if (allcellInfo.isNotEmpty()) {
                    // The first entry of allCellInfo is treated as the serving cell. The loop
                    // below covers every entry, including that first one, so the serving cell also
                    // appears as a neighbor row.
                    val firstCellInfo: CellInfo = allcellInfo[0]
                    findCurrentCellInfo(firstCellInfo)
                    for (cellInfo in allcellInfo) {
                        neighborCells.add(getNeighborCells_mapping(cellInfo))
                    }

                }
            }

            // When no positive bandwidth exists, bandWidth keeps the value from an earlier tick,
            // because it is not cleared here.
            val cellWidthList: IntArray? = telephonyManager?.serviceState?.cellBandwidths
            cellWidthList?.let { cellWidthModel ->
                for (width in cellWidthModel) {
                    if (width > 0) {
                        // cellBandwidths are in kHz and are divided as a Float. So 20000 gives
                        // "20.0" and 1400 gives "1.4".
                        // Only the first positive entry is used.
                        telephonyModel.bandWidth = (width / 1000f).toString()
                        break
                    }
                }
            }
        } catch (ex: Exception) { ex.printStackTrace() }
    }

    /**
     * Pairs positive bandwidths with cells in order. With bandwidths [20000, 0, 10000] and two
     * cells, the result is (20000, cell 0) and (10000, cell 1). The 0 is skipped without using up
     * a cell. Extra bandwidths beyond the number of cells are dropped.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private fun getCellInfoWithCarrierAggrecation() {
        try {
            if (context == null
                || ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

            val bandwidths = this.telephonyManager?.serviceState?.cellBandwidths
            // !! throws when telephonyManager is null. The surrounding catch absorbs that, leaving
            // carrierAggregation empty for the tick.
            val tempAllCellInfo: MutableList<CellInfo> = (this.telephonyManager!!.allCellInfo)
            bandwidths?.let { bandwidthModels ->
                // index only advances for bandwidths that were mapped to a cell
                var index = 0
                for (it in bandwidthModels) {
                    if (it > 0 && tempAllCellInfo.size > index)  {
                        var bandwidth = it
                        carrierAggregation.add(getCarrierAggregationInfo_mapping(bandwidth, this.telephonyManager!!.allCellInfo, index))
                        index++
                    }

                }
            }

        } catch (ex: Exception) { ex.printStackTrace() }
    }

    /**
     * Requires API 29 and returns when the platform gives no SignalStrength. LTE entries are
     * skipped. NR entries become rows with ss values, and any other strength type becomes a row
     * whose ci is "INVALID1".
     */
    private fun getCellSignalStrengths() {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            val signalStrength: SignalStrength = telephonyManager?.signalStrength ?: return
            for (stre in signalStrength.cellSignalStrengths) {
                if (stre !is CellSignalStrengthLte) {
                    cells5gdashboardCells.add(getcells5gdashboard_mapping(stre))
                }
            }
        }
    }


    /**
     * The operator code is split after the third character. "310260" gives MCC "310" and MNC
     * "260". A string of exactly three characters gives an empty MNC, and a shorter one leaves
     * both fields unchanged.
     */
    private fun getMccMnc() {
        if (this.telephonyManager?.networkOperator != null && this.telephonyManager?.networkOperator.toString().length >= 3) {
            telephonyModel.mcc = this.telephonyManager?.networkOperator?.substring(0, 3)
            telephonyModel.mnc = this.telephonyManager?.networkOperator?.substring(
                3,
                this.telephonyManager?.networkOperator?.length ?: 3
            )
        }
    }

    /**
     * Received KiB since the previous tick. If the previous total was 1000000 and the current one
     * is 1102400, the result is 102400 / 1024 = 100.0, giving "100.00". A negative delta is
     * reported as "0.00", and a negative total is stored as its absolute value.
     */
    private fun getMobileRx(): String {
        var txRaw: Double = (TrafficStats.getMobileRxBytes() - vMobileRxPrevious) / 1024.0
        vMobileRxPrevious =
            (if (TrafficStats.getMobileRxBytes() < 0) -1 * TrafficStats.getMobileRxBytes() else TrafficStats.getMobileRxBytes())
        if ((txRaw < 0)) {
            txRaw = 0.0
        }
        val tx = decimalFormat.format(txRaw)
        telephonyModel.mobileRx = tx
        return tx
    }

    /**
     * The transmit counterpart of getMobileRx. It uses the same delta, clamp and format, and
     * writes mobileTx.
     */
    private fun getMobileTx(): String {
        var txRaw = (TrafficStats.getMobileTxBytes() - vMobileTxPrevious) / 1024.0
        vMobileTxPrevious =
            (if (TrafficStats.getMobileTxBytes() < 0) -1 * TrafficStats.getMobileTxBytes() else TrafficStats.getMobileTxBytes())
        if ((txRaw < 0)) {
            txRaw = 0.0
        }
        val tx: String = decimalFormat.format(txRaw)
        telephonyModel.mobileTx = tx
        return tx
    }

    /**
     * Builds one neighbor row by cell type. GSM, WCDMA and LTE are handled on any release, and NR
     * only on API 29 and above. Any other type, such as CDMA, returns a model with nothing set.
     */
    private fun getNeighborCells_mapping(cellInfo: CellInfo): NeighborCellsModel {
        android.util.Log.i("LOg::", "inside neighbour #########################")
        val neighborCellsModelItem = NeighborCellsModel()
        if (cellInfo is CellInfoGsm) {
            val cellSignalStrength = cellInfo.cellSignalStrength
            val cellIdentity = cellInfo.cellIdentity
            val ci = cellIdentity.cid
            val tac = cellIdentity.lac
            val mcc = cellIdentity.mcc
            val mnc = cellIdentity.mnc
            neighborCellsModelItem.rssi = getRfValueCheckMaxInt(cellSignalStrength.dbm)
            neighborCellsModelItem.technology = "GSM"
            neighborCellsModelItem.ci = getRfValueCheckMaxInt(ci)
            neighborCellsModelItem.lac = getRfValueCheckMaxInt(tac)
            neighborCellsModelItem.mcc = getRfValueCheckMaxInt(mcc)
            neighborCellsModelItem.mnc = getRfValueCheckMaxInt(mnc)
            neighborCellsModelItem.bitErrorRate = getRfValueCheckMaxInt(cellSignalStrength.level)
            neighborCellsModelItem.signalStrength = getRfValueCheckMaxInt(cellSignalStrength.dbm)
            // CellInfo timestamps go through cellTimeStampToDate and are then formatted with
            // StaticGlobalSave's post format.
            val tempDate = cellTimeStampToDate(cellInfo.timeStamp)
            neighborCellsModelItem.timeStamp = (StaticGlobalSave.getSmDfPostFormat().format(tempDate))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                neighborCellsModelItem.timingAdvance = getRfValueCheckMaxInt(cellSignalStrength.timingAdvance) // RTT
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                neighborCellsModelItem.pci = getRfValueCheckMaxInt(cellIdentity.bsic) // BSIC
                neighborCellsModelItem.arfcn = getRfValueCheckMaxInt(cellIdentity.arfcn) // Frequency
            }
        }

        if (cellInfo is CellInfoWcdma) {
            val cellSignalStrength = cellInfo.cellSignalStrength
            val cellIdentity = cellInfo.cellIdentity
            neighborCellsModelItem.pci = getRfValueCheckMaxInt(cellIdentity.psc) // PSC
            neighborCellsModelItem.rssi = getRfValueCheckMaxInt(cellSignalStrength.dbm)
            neighborCellsModelItem.technology = "UMTS"
            val ci = cellIdentity.cid
            val lac = cellIdentity.lac
            val mcc = cellIdentity.mcc
            val mnc = cellIdentity.mnc
            neighborCellsModelItem.ci = getRfValueCheckMaxInt(ci)
            neighborCellsModelItem.lac = getRfValueCheckMaxInt(lac)
            neighborCellsModelItem.mcc = getRfValueCheckMaxInt(mcc)
            neighborCellsModelItem.mnc = getRfValueCheckMaxInt(mnc)
            neighborCellsModelItem.bitErrorRate = getRfValueCheckMaxInt(cellSignalStrength.level)
            neighborCellsModelItem.signalStrength = getRfValueCheckMaxInt(cellSignalStrength.dbm)
            val tempDate = cellTimeStampToDate(cellInfo.timeStamp)
            neighborCellsModelItem.timeStamp = (StaticGlobalSave.getSmDfPostFormat().format(tempDate))
            // On API 24 and above, the UARFCN is written only when it differs from
            // Integer.MAX_VALUE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (cellIdentity.uarfcn != Integer.MAX_VALUE) {
                    neighborCellsModelItem.arfcn = getRfValueCheckMaxInt(cellIdentity.uarfcn) // Frequency
                }
            }
        }

        // The LTE row starts as "LTE" and is relabeled NR5GNSA when permissions allow reading the
        // service state and its text contains "isNrAvailable = true".
        if (cellInfo is CellInfoLte) {
            val cellSignalStrength = cellInfo.cellSignalStrength
            val cellIdentity = cellInfo.cellIdentity
            neighborCellsModelItem.arfcn = getRfValueCheckMaxInt(cellIdentity.earfcn)
            neighborCellsModelItem.technology =
                "LTE"
            if (checkPermission()) {
                if (Regex("isNrAvailable = true").containsMatchIn(telephonyManager?.serviceState.toString())) {
                    neighborCellsModelItem.technology = NetworkType.NR5GNSA.value
                } else {
                    neighborCellsModelItem.technology = "LTE"
                }
            }
            neighborCellsModelItem.pci =
                getRfValueCheckMaxInt(cellIdentity.pci)         // Physical Cell Identifier (0 to 503, Integer.MAX_VALUE if unknown)
            val ci = cellIdentity.ci
            val tac = cellIdentity.tac
            val mcc = cellIdentity.mcc
            val mnc = cellIdentity.mnc
            neighborCellsModelItem.ci = getRfValueCheckMaxInt(ci)
            neighborCellsModelItem.lac = getRfValueCheckMaxInt(tac)
            neighborCellsModelItem.mcc = getRfValueCheckMaxInt(mcc)
            neighborCellsModelItem.mnc = getRfValueCheckMaxInt(mnc)
            neighborCellsModelItem.rssi = getRfValueCheckMaxInt(cellSignalStrength.dbm)
            neighborCellsModelItem.bitErrorRate = getRfValueCheckMaxInt(cellSignalStrength.level)
            neighborCellsModelItem.signalStrength = getRfValueCheckMaxInt(cellSignalStrength.dbm)
            neighborCellsModelItem.timingAdvance = getRfValueCheckMaxInt(cellSignalStrength.timingAdvance)
            val tempDate = cellTimeStampToDate(cellInfo.timeStamp)
            neighborCellsModelItem.timeStamp = StaticGlobalSave.getSmDfPostFormat().format(tempDate)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (cellIdentity.earfcn != Integer.MAX_VALUE) {
                    neighborCellsModelItem.arfcn = getRfValueCheckMaxInt(cellIdentity.earfcn) // Frequency
                }
            }
        }

        // The NR block runs only on API 29 and above. On older releases an NR cell, if one were
        // present, would return an empty row.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            android.util.Log.i("celltagx1", "lets go?")
            if (cellInfo is CellInfoNr) {
                android.util.Log.i("#####", "NR DETECTED")

                val cellSignalStrengthNr = cellInfo.cellSignalStrength as CellSignalStrengthNr
                val cellIdentityNr = cellInfo.cellIdentity as CellIdentityNr
                neighborCellsModelItem.technology =
                    "NR"
                neighborCellsModelItem.arfcn = getRfValueCheckMaxInt(cellIdentityNr.nrarfcn) // Frequency
                neighborCellsModelItem.rssi = getRfValueCheckMaxInt(cellSignalStrengthNr.dbm)
                neighborCellsModelItem.pci = getRfValueCheckMaxInt(cellIdentityNr.pci)
                val cid = cellIdentityNr.nci
                val lac = cellIdentityNr.tac
                val mcc = cellIdentityNr.mccString
                val mnc = cellIdentityNr.mncString
                // Long.toInt keeps the low 32 bits of the NCI. The MCC and MNC strings are parsed
                // with toInt, so a non-numeric string throws NumberFormatException. That exception
                // reaches getCellInfo's catch and stops the neighbor loop.
                neighborCellsModelItem.ci = getRfValueCheckMaxInt(cid.toInt())
                neighborCellsModelItem.lac = getRfValueCheckMaxInt(lac)
                neighborCellsModelItem.mcc = getRfValueCheckMaxInt(mcc?.toInt())
                neighborCellsModelItem.mnc = getRfValueCheckMaxInt(mnc?.toInt())
                neighborCellsModelItem.bitErrorRate = getRfValueCheckMaxInt(cellSignalStrengthNr.level)
                neighborCellsModelItem.signalStrength = getRfValueCheckMaxInt(cellSignalStrengthNr.dbm)
                neighborCellsModelItem.timingAdvance = getRfValueCheckMaxInt(-1) // RTT
                val tempDate = cellTimeStampToDate(cellInfo.timeStamp)
                neighborCellsModelItem.timeStamp = StaticGlobalSave.getSmDfPostFormat().format(tempDate)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (cellIdentityNr.nrarfcn != Integer.MAX_VALUE) {
                        neighborCellsModelItem.arfcn = getRfValueCheckMaxInt(cellIdentityNr.nrarfcn) // Frequency
                    }
                }


            }
        }
        return neighborCellsModelItem
    }

    // CellInfo timestamps are nanoseconds since boot; this turns one into a wall-clock Date.
    private fun cellTimeStampToDate(timeStampNanos: Long): Date =
        Date(System.currentTimeMillis() - (SystemClock.elapsedRealtimeNanos() - timeStampNanos) / 1_000_000)

    /**
     * Turns one signal strength into a dashboard row on API 29 and above. LTE fields that a
     * strength object lacks are "n/a". NR rows leave their identity fields empty and carry the ss
     * RSRP, RSRQ and SINR as strings.
     */
    private fun getcells5gdashboard_mapping(tempCellSignalStrengthItem: CellSignalStrength ): cells5gdashboardCellsModel {
        val cells5gdashboardCellsModelItem = cells5gdashboardCellsModel()

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            if (tempCellSignalStrengthItem is CellSignalStrengthLte) {
                android.util.Log.i("celltag", "CellSignalStrengthLte is LTE")
                cells5gdashboardCellsModelItem.ci = "n/a" // CellSignalStrengthLte does not contain cell identity
                cells5gdashboardCellsModelItem.arfcn = "n/a" // CellSignalStrengthLte does not contain arfcn
                cells5gdashboardCellsModelItem.band = "n/a" // CellSignalStrengthLte does not contain band
                cells5gdashboardCellsModelItem.bw = "n/a" // CellSignalStrengthLte does not contain bandwidth
                cells5gdashboardCellsModelItem.rsrp = tempCellSignalStrengthItem.rsrp.toString()
                cells5gdashboardCellsModelItem.rsrq = "n/a" // Not available
                cells5gdashboardCellsModelItem.rssnr =
                    tempCellSignalStrengthItem.rssnr.toString()

                tempCellSignalStrengthItem.cqi.toString()
                tempCellSignalStrengthItem.rsrp.toString()
                tempCellSignalStrengthItem.rssi.toString()
                tempCellSignalStrengthItem.rssnr.toString()
                tempCellSignalStrengthItem.timingAdvance.toString()
                tempCellSignalStrengthItem.asuLevel.toString()
                tempCellSignalStrengthItem.dbm.toString()
                tempCellSignalStrengthItem.level.toString()


            } else if (tempCellSignalStrengthItem is CellSignalStrengthNr) {
                android.util.Log.i("celltag", "CellSignalStrengthLte is 5G")
                cells5gdashboardCellsModelItem.ci =
                    ""
                cells5gdashboardCellsModelItem.arfcn =
                    ""
                cells5gdashboardCellsModelItem.band =
                    ""
                cells5gdashboardCellsModelItem.bw =
                    ""
                cells5gdashboardCellsModelItem.rsrp = tempCellSignalStrengthItem.ssRsrp.toString()
                cells5gdashboardCellsModelItem.rsrq = tempCellSignalStrengthItem.ssRsrq.toString()
                cells5gdashboardCellsModelItem.rssnr = tempCellSignalStrengthItem.ssSinr.toString()

                tempCellSignalStrengthItem.csiRsrp.toString()
                tempCellSignalStrengthItem.csiRsrq.toString()
                tempCellSignalStrengthItem.csiSinr.toString()
                tempCellSignalStrengthItem.ssRsrp.toString()
                tempCellSignalStrengthItem.ssRsrq.toString()
                tempCellSignalStrengthItem.ssSinr.toString()
                tempCellSignalStrengthItem.asuLevel.toString()
                tempCellSignalStrengthItem.dbm.toString()
                tempCellSignalStrengthItem.level.toString()

            } else {
                // Other strength types get ci "INVALID1". Releases below API 29 get "INVALID2"
                // with every other field left at its default.
                cells5gdashboardCellsModelItem.ci = "INVALID1";
            }
        } else {
            cells5gdashboardCellsModelItem.ci = "INVALID2";
        }
        return cells5gdashboardCellsModelItem

    }



    /**
     * Runs on every tick and is synchronized with refreshTelephonyModelWithEmptyObject, so a reset
     * cannot interleave with a refill. The order is: scalar fields, traffic counters, list
     * clearing, cell parsing, carrier aggregation, signal strengths and cell location, then
     * emission.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @Synchronized
    private fun initDataToTelephoneModel(telephonyManager: TelephonyManager) {
        // the network type is only read when one of these permissions is granted
        if (context != null
            && (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            // When the service-state text contains "isNrAvailable = true", a data network type of
            // 20 takes NetworkUtil's name for it, and any other type is labeled NR5GNSA. Without
            // that text, NetworkUtil's name is used.
            if (Regex("isNrAvailable = true").containsMatchIn(telephonyManager.serviceState.toString())) {
                if (telephonyManager.dataNetworkType == 20) {
                    telephonyModel.networkType =
                        NetworkUtil.getSignalStringNetworkType(telephonyManager.dataNetworkType)
                } else {
                    telephonyModel.networkType =
                        NetworkType.NR5GNSA.value
                }
            } else {
                telephonyModel.networkType =
                    NetworkUtil.getSignalStringNetworkType(telephonyManager.dataNetworkType)
            }
        }

        // Roaming, operator name, data state and data activity are read directly on every tick.
        // The last two are converted through TelephonyManagerUtils.
        telephonyModel.roaming = telephonyManager.isNetworkRoaming
        telephonyModel.imei = UUID.randomUUID().toString()
        StaticGlobalSave.IMEI = (UUID.randomUUID().toString())
        telephonyModel.operator = telephonyManager.networkOperatorName
        telephonyModel.dataState = TelephonyManagerUtils.getDataState(telephonyManager.dataState)
        telephonyModel.dataActivity = TelephonyManagerUtils.getDataActivity(telephonyManager.dataActivity)
        // The order is MCC and MNC, then the receive delta, then the transmit delta. Each counter
        // updates its own previous-total field.
        getMccMnc()
        getMobileRx()
        getMobileTx()

        // The lists are cleared before being refilled. Any holder of these instances sees them
        // empty until the helpers below add rows.
        neighborCells.clear()
        carrierAggregation.clear()
        cells5gdashboardCells.clear()

        // getCellInfo must run before the aggregation and strength steps only in the sense that
        // all three fill separate lists. Each step catches or guards its own failures, so one
        // empty list does not stop the others.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getCellInfo()
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getCellInfoWithCarrierAggrecation()
            getCellSignalStrengths()
        }
        // Runs after the cell-info parsing, so when a GsmCellLocation is present its lacTac and
        // cellId overwrite the values set by findCurrentCellInfo.
        getCellLocationInfo()
        // The carrier-aggregation list is attached by reference, so the model and the list share
        // one instance.
        telephonyModel.carrierAggregation = carrierAggregation
        // The model is emitted first, then the neighbor list, then the dashboard list. A
        // subscriber that combines streams sees them arrive in that order within a tick.
        publishSubjectTelephonyModel.onNext(telephonyModel)
        publishSubjectNeighborCell.onNext(neighborCells)
        publishSubjectcells5gdashboard.onNext(cells5gdashboardCells)

    }


    /**
     * init PhoneStateListener
     */
    private fun initPhoneStateListener() {
        //get phone signal strength
        if (ImnosUtils.isIMNOSMtDefaultDialer(context)) { // app is the default dialer
            // When ImnosUtils reports the app as the default dialer, the call-state flag is left
            // out of the mask. Otherwise signal strength, service state, call state and cell
            // location are all requested.
            telephonyManager?.listen(
                phoneState,
                PhoneStateListener.LISTEN_SIGNAL_STRENGTHS or PhoneStateListener.LISTEN_SERVICE_STATE or PhoneStateListener.LISTEN_CELL_LOCATION
            )
        } else { // app is not the default dialer
            telephonyManager?.listen(
                phoneState,
                PhoneStateListener.LISTEN_SIGNAL_STRENGTHS or PhoneStateListener.LISTEN_SERVICE_STATE or PhoneStateListener.LISTEN_CALL_STATE or PhoneStateListener.LISTEN_CELL_LOCATION
            )
        }

        // Out-of-service and power-off states reset the model. In-service, emergency-only and
        // other states are only logged. Errors are logged, and the subscription joins
        // compositeDisposable.
        phoneState.subscribeToServiceStateChanged
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onComplete = {},
                onNext = {
                    when (it.state) {
                        ServiceState.STATE_IN_SERVICE -> {
                            Timber.e("STATE_IN_SERVICE")
                        }
                        ServiceState.STATE_OUT_OF_SERVICE -> {
                            // The reset emits an empty model right away. The next tick then writes
                            // into that new instance.
                            refreshTelephonyModelWithEmptyObject()
                            Timber.e("STATE_OUT_OF_SERVICE")
                        }
                        ServiceState.STATE_EMERGENCY_ONLY -> {
                            Timber.e("STATE_EMERGENCY_ONLY")
                        }
                        ServiceState.STATE_POWER_OFF -> {
                            refreshTelephonyModelWithEmptyObject()
                            Timber.e("STATE_POWER_OFF")
                        }
                        else -> {
                            Timber.e("Unknown")
                        }
                    }
                }).addTo(compositeDisposable)
    }

    /**
     * This gate differs from the others. Only fine or coarse location counts, so READ_PHONE_STATE
     * alone leaves telephonyManager null and the poll idle.
     */
    private fun initTelephonyManager() {
        if (context == null ||
            ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Slot 0's subscription is preferred over slot 1. When SubscriptionManager exists but
        // neither slot has an active subscription, telephonyManager stays null and every later
        // tick is skipped. Without READ_PHONE_STATE the subscription query is skipped and the
        // default TelephonyManager is used.
        subscriptionManager?.takeIf {
            ContextCompat.checkSelfPermission(context!!, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        }?.let {
            // An empty or inactive slot yields null, which leads to the next slot or to no
            // assignment.
            subscriptionIdOfSimCard1 = it.getActiveSubscriptionInfoForSimSlotIndex(0)
            subscriptionIdOfSimCard2 = it.getActiveSubscriptionInfoForSimSlotIndex(1)
            if (subscriptionIdOfSimCard1 != null) {
                val subId = subscriptionIdOfSimCard1!!.subscriptionId
                val tManager =
                    context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                // createForSubscriptionId returns a manager whose queries are scoped to that
                // subscription.
                telephonyManager = tManager?.createForSubscriptionId(subId)
            } else if (subscriptionIdOfSimCard2 != null) {
                val subId = subscriptionIdOfSimCard2!!.subscriptionId
                val tManager =
                    context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                telephonyManager = tManager?.createForSubscriptionId(subId)
            }
        } ?: run {
            // Reached when there is no SubscriptionManager or no READ_PHONE_STATE permission. It
            // then uses the default, unscoped manager.
            if (telephonyManager == null) {
                telephonyManager =
                    context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                Toast.makeText(this.context, "" + telephonyManager, Toast.LENGTH_SHORT).show()
            }
        }

        // Published to StaticGlobalSave even when the value is null.
        StaticGlobalSave.telephonyManager = telephonyManager
    }

    /**
     * Reset telephonyModel when phone is not in service
     */
    @Synchronized
    private fun refreshTelephonyModelWithEmptyObject() {
        // A new model replaces the old one and is emitted at once. The lists are not cleared here,
        // so the BehaviorSubjects still replay the previous tick's rows.
        telephonyModel = TelephonyManagerModel()
        publishSubjectTelephonyModel.onNext(telephonyModel)
    }

    /**
     * Writes the incoming value only when the stored PREV_PCI is exactly 0. For example, a stored
     * 0 with pci 310 becomes 310, and a later call with 311 leaves 310 in place. A stored null is
     * never replaced, while a null pci can overwrite a stored 0.
     */
    private fun setFirstValueForPciHandOver(pci: Int?) {
        var tempPciValue = StaticGlobalSave.PREV_PCI
        if (tempPciValue != null && tempPciValue == 0) {
            StaticGlobalSave.PREV_PCI = pci
        }
    }

    // LAC/TAC and cell id from the GSM cell location
    fun getCellLocationInfo() {
        // Runs last in each tick, so its lacTac and cellId override those of the parsed serving
        // cell. The gate returns when context is null or all three permissions are denied.
        if (context == null ||
            ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // lac and cid keep only their low 16 bits, so 0x1234ABCD becomes 43981. A missing
        // GsmCellLocation leaves lacTac and cellId as the cell parsing set them.
        var gsmCellLocation: GsmCellLocation? = (telephonyManager?.cellLocation as? GsmCellLocation) ?: return
        var lac: Int? = gsmCellLocation?.lac
        lac = lac?.and(65535)
        var cid = gsmCellLocation?.cid
        cid = cid?.and(65535)
        telephonyModel.lacTac = lac
        // On an LTE network type the unmasked CID is written; otherwise the masked one is used.
        // For example, 0x1234ABCD is written as "305441741" under LTE and as "43981" otherwise.
        if (NetworkUtil.getSignalNetworkType(context) == "LTE") {
            telephonyModel.cellId = gsmCellLocation?.cid?.toString()
        } else {
            telephonyModel.cellId = cid.toString()
        }
    }

    /**
     * get instance of TelephonyManager
     * @return -> Single[TelephoneManager]
     */
    override fun getCurrentTelephonyManager(): Single<TelephonyManager> {
        // The !! is evaluated when this method is called. A null manager therefore throws
        // NullPointerException here instead of producing an error Single.
        return Single.just(
            telephonyManager!!
        )
    }

    /**
     * get deviceID
     * @return Single<String>
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    override fun getDeviceId(): Single<String> {
        // Each call returns a newly generated random UUID rather than any stored identifier.
        val tempDeviceId  = UUID.randomUUID().toString()

        return Single.just(tempDeviceId?:"NULL DEVICE ID")
    }

    /**
     * get neighborCell model
     * @return -> NeighborCellsModel
     */
    override fun getNeighborCellsModel(): Single<List<NeighborCellsModel>> {
        // Returns the live list instance, whose contents change on the next tick.
        return Single.just(neighborCells)
    }

    /**
     * get subscriber of publishSubjectNeighborCell
     * @return -> Observable<List<NeighborCellsModel>>
     */
    override fun getNeighborCellsSubscriber(): Observable<List<NeighborCellsModel>> {
        // Because this is a BehaviorSubject, a new subscriber immediately receives the latest
        // neighbor list, if one was emitted.
        return publishSubjectNeighborCell
    }

    /**
     * get phoneCallStateSubscriber
     */
    override fun getPhoneCallStateSubscriber(): Observable<Int> {
        // Passes through PhoneState's call-state stream. It carries data only when the call-state
        // flag was included in the listen mask.
        return phoneState.subscribeToPhoneCallStateChanged
    }

    /**
     * get phone signal strength
     * @return -> SignalStrength
     */
    override fun getPhoneSignalStrength(): Single<SignalStrength>? {
        // Returns null instead of a Single when PhoneState has no signal strength stored yet.
        // Callers must check for null before subscribing.
        return if (phoneState.get_signalStrength() != null) {
            Single.just(phoneState.get_signalStrength())
        } else {
            null
        }
    }

    /**
     * get phoneState subscriber
     */
    override fun getPhoneSignalStrengthSubscriber(): Observable<SignalStrength> {
        // Passes through PhoneState's signal-strength stream, fed by the listen registration.
        return phoneState.subscribeToPhoneStateSignalStrength
    }

    /**
     * get the number of active SIM subscriptions
     * @return -> Int
     */
    fun getSimsCount(): Int {
        // Returns 0 when context is null or all three permissions are denied. Otherwise it counts
        // the active subscriptions through a freshly obtained SubscriptionManager, and a null list
        // also counts as 0.
        if (context == null || ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context!!, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
        ) {
            return 0
        }
        val subscriptionManager =
            SubscriptionManager.from(context!!)
        return subscriptionManager.activeSubscriptionInfoList?.size ?: 0
    }

    /**
     * get current telephony manager model
     * @return -> Single[TelephonyManagerModel]
     */
    override fun getTelephonyManagerModel(): Single<TelephonyManagerModel> {
        // Wraps whichever instance is current at call time. After a reset, that is the new empty
        // model.
        return Single.just(telephonyModel)
    }

    /**
     * get subscriber of publishSubjectTelephonyModel
     * @return -> Observable<TelephonyManagerModel>
     */
    override fun getTelephonyManagerSubscriber(): Observable<TelephonyManagerModel> {
        // A PublishSubject does not replay, so a subscriber gets its first model on the next tick
        // or reset.
        return publishSubjectTelephonyModel
    }

    /**
     * get 5gdashboard cell model
     * @return -> cells5gdashboardCellsModel
     */
    override fun getcell5gdashboardCellsModel(): Single<List<cells5gdashboardCellsModel>> {
        // Returns the live dashboard list, which is cleared and refilled every tick.
        return Single.just(cells5gdashboardCells)
    }

    /**
     * get subscriber of getcell5gdashboardSubscriber
     * @return -> Observable<cells5gdashboardCellsModel>
     */
    override fun getcell5gdashboardSubscriber(): Observable<List<cells5gdashboardCellsModel>> {
        // The BehaviorSubject replays the last dashboard list to each new subscriber.
        return publishSubjectcells5gdashboard
    }

    /**
     * Maps a GSM ARFCN to a label. Both 1..124 and 955..1023 give "900MHz", 512..885 gives
     * "PCS/DCS", and values in the gaps, such as 0, 125 or 900, give "-".
     */
    fun getBandLongName_GSM(argValue: Int): String {
        when (argValue) {
            in 1..124 -> {
                return ("900MHz");
            }
            in 128..251 -> {
                return ("850MHz");
            }
            in 259..293 -> {
                return ("450MHz");
            }
            in 306..340 -> {
                return ("480MHz");
            }
            in 512..885 -> {
                return ("PCS/DCS");
            }
            in 955..1023 -> {
                return ("900MHz");
            }
            else -> {
                return ("-")
            }
        }
    }

    /**
     * Maps an LTE band number to a short label. Unlisted numbers, including the -1 from
     * getBandNumeric_LTE, give "-", which is why unmatched cells show "-1 (-)".
     */
    fun getBandLongName_LTE(argValue: Int): String {
        when (argValue) {
            1 -> {
                return ("2100")
            }
            2 -> {
                return ("PCS")
            }
            3 -> {
                return ("1800+")
            }

            4 -> {
                return ("AWS-1")
            }

            5 -> {
                return ("850")
            }

            6 -> {
                return ("UMTS")
            }

            7 -> {
                return ("2600")
            }

            8 -> {
                return ("900")
            }

            9 -> {
                return ("1800")
            }

            10 -> {
                return ("AWS-1+")
            }

            11 -> {
                return ("1500 L")
            }

            12 -> {
                return ("700-A")
            }

            13 -> {
                return ("700-C")
            }

            14 -> {
                return ("700-PS")
            }

            17 -> {
                return ("700-B")
            }

            18 -> {
                return ("800 L")
            }

            19 -> {
                return ("800 U")
            }

            20 -> {
                return ("800 DD")
            }

            21 -> {
                return ("1500 U")
            }

            22 -> {
                return ("3500 C")
            }

            23 -> {
                return ("2000 S")
            }

            24 -> {
                return ("1600 L")
            }

            25 -> {
                return ("1900+")
            }

            26 -> {
                return ("850+")
            }

            27 -> {
                return ("800 SMR")
            }

            28 -> {
                return ("700 APT")
            }

            29 -> {
                return ("700D")
            }

            30 -> {
                return ("WCS")
            }

            31 -> {
                return ("450")
            }

            32 -> {
                return ("1500 L")
            }

            33 -> {
                return ("TD 1900")
            }

            34 -> {
                return ("TD 2000")
            }

            35 -> {
                return ("PCS L")
            }

            36 -> {
                return ("PCS U")
            }

            37 -> {
                return ("PCS C")
            }

            38 -> {
                return ("2600")
            }

            39 -> {
                return ("1900+")
            }

            40 -> {
                return ("2300")
            }

            41 -> {
                return ("2500")
            }

            42 -> {
                return ("3500")
            }

            43 -> {
                return ("3700")
            }

            44 -> {
                return ("700")
            }

            45 -> {
                return ("1500")
            }

            46 -> {
                return ("ULL")
            }

            47 -> {
                return ("V2X")
            }

            48 -> {
                return ("3600")
            }

            49 -> {
                return ("3600R")
            }

            50 -> {
                return ("1500+")

            }

            51 -> {
                return ("1500-")

            }

            52 -> {
                return ("3300")
            }

            53 -> {
                return ("2500")
            }

            65 -> {
                return ("2100+")
            }

            66 -> {
                return ("AWS-3")
            }

            67 -> {
                return ("700")
            }

            68 -> {
                return ("700")
            }

            69 -> {
                return ("2500")
            }

            70 -> {
                return ("AWS-4")
            }

            71 -> {
                return ("600")
            }

            72 -> {
                return ("450")
            }

            73 -> {
                return ("450")
            }

            74 -> {
                return ("L-Band")
            }

            75 -> {
                return ("DL1500+")
            }

            76 -> {
                return ("DL1500-")
            }

            85 -> {
                return ("700 A+")
            }

            87 -> {
                return ("410")
            }

            88 -> {
                return ("410+")
            }

            252 -> {
                return ("UL NII-1")
            }

            255 -> {
                return ("UL NII-3")
            }

            else -> {
                return ("-")
            }
        }
    }

    /**
     * Maps an NR band number to a label. Unlisted numbers, including -1, give "-".
     */
    fun getBandLongName_NR5GSA(argValue: Int): String {
        when (argValue) {
            1 -> {
                return ("2100")
            }
            2 -> {
                return ("PCS")
            }
            3 -> {
                return ("1800")
            }
            5 -> {
                return ("850")
            }
            7 -> {
                return ("2600")
            }
            8 -> {
                return ("900")
            }
            12 -> {
                return ("700 A")
            }
            20 -> {
                return ("800")
            }
            25 -> {
                return ("1900+")
            }

            28 -> {
                return ("700 APT")
            }

            34 -> {
                return ("2000")
            }

            38 -> {
                return ("2600")
            }

            39 -> {
                return ("1900+")
            }

            40 -> {
                return ("2300")
            }

            41 -> {
                return ("2500")
            }

            50 -> {
                return ("1500+")
            }

            51 -> {
                return ("1500-")
            }

            65 -> {
                return ("2100+")
            }

            66 -> {
                return ("AWS-3")
            }

            70 -> {
                return ("AWS-4")
            }

            71 -> {
                return ("600")
            }

            74 -> {
                return ("L-Band")
            }

            75 -> {
                return ("DL 1500+")
            }

            76 -> {
                return ("DL 1500-")
            }

            77 -> {
                return ("3700")
            }

            78 -> {
                return ("3500")
            }

            79 -> {
                return ("4500")
            }

            257 -> {
                return ("28 GHz")
            }

            258 -> {
                return ("26 GHz")
            }

            260 -> {
                return ("39 GHz")
            }

            261 -> {
                return ("28 GHz-2")
            }

            else -> {
                return ("-")
            }
        }
    }

    /**
     * Maps a UMTS band number to a label. Bands 5 and 6 share "850", and unlisted numbers,
     * including -1, give "-".
     */
    fun getBandLongName_UMTS(argValue: Int): String {
        when (argValue) {
            1 -> {
                return ("2100")
            }
            2 -> {
                return ("PCS")
            }
            3 -> {
                return ("DCS")
            }

            4 -> {
                return ("AWS-1")
            }

            5 -> {
                return ("850")
            }

            6 -> {
                return ("850")
            }

            7 -> {
                return ("2600")
            }

            8 -> {
                return ("900")
            }

            9 -> {
                return ("1800 Japan")
            }

            10 -> {
                return ("AWS-1+")
            }

            11 -> {
                return ("1500 L")
            }

            12 -> {
                return ("700A")
            }

            13 -> {
                return ("700C")
            }

            14 -> {
                return ("700 PS")
            }

            19 -> {
                return ("800")
            }

            20 -> {
                return ("800 DD")
            }

            21 -> {
                return ("1500 U")
            }

            22 -> {
                return ("3500")
            }

            25 -> {
                return ("1900+")
            }

            26 -> {
                return ("850+")
            }

            32 -> {
                return ("1500 L")
            }

            33 -> {
                return ("1900")
            }

            34 -> {
                return ("2000")
            }

            35 -> {
                return ("PCS L")
            }

            36 -> {
                return ("PCS U")
            }

            37 -> {
                return ("PCS C")
            }

            38 -> {
                return ("2600")
            }

            39 -> {
                return ("1900+")
            }

            40 -> {
                return ("2300")
            }

            else -> {
                return ("-")
            }
        }
    }

    // starts 4g -----------
    fun getBandNumeric_LTE(argValue: Int): Int {
        // Ranges are tested top to bottom. The FDD blocks come first, then 65..88, then 33..53,
        // then 252 and 255. For example, 300 gives 1, 39000 gives 40 and 66500 gives 66. Values in
        // a gap, such as 0, 5000 or 20000, give -1.
        when (argValue) {
            in 1..599 -> {
                return (1)
            }
            in 600..1199 -> {
                return (2)
            }
            in 1200..1949 -> {
                return (3)
            }
            in 1950..2399 -> {
                return (4)
            }
            in 2400..2649 -> {
                return (5)
            }
            in 2650..2749 -> {
                return (6)
            }
            in 2750..3449 -> {
                return (7)
            }
            in 3450..3799 -> {
                return (8)
            }
            in 3800..4149 -> {
                return (9)
            }
            in 4150..4749 -> {
                return (10)
            }
            in 4750..4949 -> {
                return (11)
            }
            in 5010..5179 -> {
                return (12)
            }
            in 5180..5279 -> {
                return (13)
            }
            in 5280..5379 -> {
                return (14)
            }
            in 5730..5849 -> {
                return (17)
            }
            in 5850..5999 -> {
                return (18)
            }
            in 6000..6149 -> {
                return (19)
            }
            in 6150..6449 -> {
                return (20)
            }
            in 6450..6599 -> {
                return (21)
            }
            in 6600..7399 -> {
                return (22)
            }
            in 7500..7699 -> {
                return (23)
            }
            in 7700..8039 -> {
                return (24)
            }
            in 8040..8689 -> {
                return (25)
            }
            in 8690..9039 -> {
                return (26)
            }
            in 9040..9209 -> {
                return (27)
            }
            in 9210..9659 -> {
                return (28)
            }
            in 9660..9769 -> {
                return (29)
            }
            in 9770..9869 -> {
                return (30)
            }
            in 9870..9919 -> {
                return (31)
            }
            in 9920..10359 -> {
                return (32)
            }
            in 65536..66435 -> {
                return (65)
            }
            in 66436..67335 -> {
                return (66)
            }
            in 67336..67535 -> {
                return (67)
            }
            in 67536..67835 -> {
                return (68)
            }
            in 67836..68335 -> {
                return (69)
            }
            in 68336..68585 -> {
                return (70)
            }
            in 68586..68935 -> {
                return (71)
            }
            in 68936..68985 -> {
                return (72)
            }
            in 68986..69035 -> {
                return (73)
            }
            in 69036..69465 -> {
                return (74)
            }
            in 69466..70315 -> {
                return (75)
            }
            in 70316..70365 -> {
                return (76)
            }
            in 70366..70545 -> {
                return (85)
            }
            in 70546..70595 -> {
                return (87)
            }
            in 70596..70645 -> {
                return (88)
            }
            in 36000..36199 -> {
                return (33)
            }
            in 36200..36349 -> {
                return (34)
            }
            in 36350..36949 -> {
                return (35)
            }
            in 36950..37549 -> {
                return (36)
            }
            in 37550..37749 -> {
                return (37)
            }
            in 37750..38249 -> {
                return (38)
            }
            in 38250..38649 -> {
                return (39)
            }
            in 38650..39649 -> {
                return (40)
            }
            in 39650..41589 -> {
                return (41)
            }
            in 41590..43589 -> {
                return (42)
            }
            in 43590..45589 -> {
                return (43)
            }
            in 45590..46589 -> {
                return (44)
            }
            in 46590..46789 -> {
                return (45)
            }
            in 46790..54539 -> {
                return (46)
            }
            in 54540..55239 -> {
                return (47)
            }
            in 55240..56739 -> {
                return (48)
            }
            in 56740..58239 -> {
                return (49)
            }
            in 58240..59089 -> {
                return (50)
            }
            in 59090..59139 -> {
                return (51)
            }
            in 59140..60139 -> {
                return (52)
            }
            in 60140..60254 -> {
                return (53)
            }
            in 255144..256143 -> {
                return (252)
            }
            in 260894..262143 -> {
                return (255)
            }
        }
        return (-1)
    }

    //end 4g ---------------------

    //Starts nr 5g -----------------

    fun getBandNumeric_NR5GSA(argValue: Int): Int {
        // The first range that contains the value wins, and several ranges overlap. For example,
        // 390000 gives 2, 398500 gives 25, 430000 gives 1, 436000 gives 65, 700000 gives 79, and 0
        // gives -1.
        when (argValue) {
            in 422000..434000 -> {
                return (1)
            }
            in 386000..398000 -> {
                return (2)
            }
            in 361000..376000 -> {
                return (3)
            }
            in 173800..178800 -> {
                return (5)
            }
            in 524000..538000 -> {
                return (7)
            }
            in 185000..192000 -> {
                return (8)
            }
            in 145800..149200 -> {
                return (12)
            }
            in 158200..164200 -> {
                return (20)
            }
            in 386000..399000 -> {
                return (25)
            }
            in 151600..160600 -> {
                return (28)
            }
            in 402000..405000 -> {
                return (34)
            }
            in 514000..524000 -> {
                return (38)
            }
            in 376000..384000 -> {
                return (39)
            }
            in 460000..480000 -> {
                return (40)
            }
            in 499200..537999 -> {
                return (41)
            }
            in 286400..303400 -> {
                return (50)
            }
            in 285400..286400 -> {
                return (51)
            }
            in 422000..440000 -> {
                return (65)
            }
            in 422000..440000 -> {
                return (66)
            }
            in 399000..404000 -> {
                return (70)
            }
            in 123400..130400 -> {
                return (71)
            }
            in 295000..303600 -> {
                return (74)
            }
            in 286400..303400 -> {
                return (75)
            }
            in 285400..286400 -> {
                return (76)
            }
            in 620000..680000 -> {
                return (77)
            }
            in 620000..653333 -> {
                return (78)
            }
            in 693334..733333 -> {
                return (79)
            }
            in 2054166..2079166 -> {
                return (257)
            }
            in 2016667..2043750 -> {
                return (258)
            }
            in 2229166..2254166 -> {
                return (260)
            }
            in 2070833..2077916 -> {
                return (261)
            }
        }
        return (-1)
    }

    //end 5g -----------------

    fun getBandNumeric_UMTS(argValue: Int): Int {
        // Maps a UARFCN to a band number, with the first matching range winning. For example, 4400
        // gives 5, 9600 gives 33 and 9700 gives 2. Values outside every range give -1.
        when (argValue) {
            in 10562..10838 -> {
                return (1)
            }
            in 9662..9938 -> {
                return (2)
            }
            in 1162..1513 -> {
                return (3)
            }
            in 1537..1738 -> {
                return (4)
            }
            in 4357..4458 -> {
                return (5)
            }
            in 4387..4413 -> {
                return (6)
            }
            in 2237..2563 -> {
                return (7)
            }
            in 2937..3088 -> {
                return (8)
            }
            in 9237..9387 -> {
                return (9)
            }
            in 3112..3388 -> {
                return (10)
            }
            in 3712..3787 -> {
                return (11)
            }
            in 3842..3903 -> {
                return (12)
            }
            in 4017..4043 -> {
                return (13)
            }
            in 4117..4143 -> {
                return (14)
            }
            in 712..763 -> {
                return (19)
            }
            in 4512..4638 -> {
                return (20)
            }
            in 862..912 -> {
                return (21)
            }
            in 4662..5038 -> {
                return (22)
            }
            in 5112..5413 -> {
                return (25)
            }
            in 5762..5913 -> {
                return (26)
            }
            in 6617..6813 -> {
                return (32)
            }
            in 9500..9600 -> {
                return (33)
            }
            in 10050..10125 -> {
                return (34)
            }
            in 9250..9550 -> {
                return (35)
            }
            in 9650..9950 -> {
                return (36)
            }
            in 9550..9650 -> {
                return (37)
            }
            in 12850..13100 -> {
                return (38)
            }
            in 9400..9600 -> {
                return (39)
            }
            in 11500..12000 -> {
                return (40)
            }
        }
        return (-1)
    }

}
