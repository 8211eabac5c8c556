/*
 * Turns the repository's telephony streams into dashboard view updates. setUpTelephonyManager
 * opens five subscriptions, all held in compositeDisposable, for the cell model, neighbor cells,
 * 5G cells, signal strength and call state. Each new cell model is stored, its fields are pushed
 * to the view, and the signal layout is switched to match its network type. Each signal strength
 * event is formatted by the network type read from NetworkUtil at that moment. Every view call
 * uses view?, so events arriving while no view is attached are dropped.
 */
package com.evberel.presentation.ui.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import android.util.Log
import com.google.gson.Gson
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.enums.NetworkType
import com.evberel.presentation.ui.base.BasePresenterImpl
import com.evberel.utils.ImnosUtils
import com.evberel.utils.NetworkUtil
import com.evberel.utils.SignalStrengthUtil
import javax.inject.Inject
import timber.log.Timber

class DashboardPresenter @Inject
constructor(private val telManagerRepository: TelephonyManagerRepository,
            private val context: Context) : BasePresenterImpl<IDashboardMVP.View>(), IDashboardMVP.Presenter {

    //For RSRP
    var RSRP: Double? = 0.0
    // Latest model from the telephony stream; debugLogFunction reads it.
    private var telephonyManagerModel: TelephonyManagerModel? = null

    // Logs the stored model's fields at error level. Before the first update every field prints as
    // null.
    @SuppressLint("BinaryOperationInTimber")
    private fun debugLogFunction() {
        Timber.e("NETWORK TYPE  : ${telephonyManagerModel?.networkType}" +
                    " | RSRP : ${telephonyManagerModel?.rsrp}" +
                    " | RSNR : ${telephonyManagerModel?.rsnr}" +
                    " | RSRQ : ${telephonyManagerModel?.rsrq}" +
                    " | TA : ${telephonyManagerModel?.timingAdvanced}" +
                    " | Cqi : ${telephonyManagerModel?.cqi}" +
                    " | PCI : ${telephonyManagerModel?.pci}" +
                    " | CellID : ${telephonyManagerModel?.cellId}"
        )
    }

    // A null model throws at the !! before any field or view is touched. The stored model and RSRP
    // are then updated before the view, so both match what is displayed.
    private fun onResponseTelephonyManager(telephonyManagerModel: TelephonyManagerModel?) {
        RSRP = telephonyManagerModel!!.rsrp
        this.telephonyManagerModel = telephonyManagerModel
        view?.setUpdateToNetWorkContent(telephonyManagerModel)
        view?.setUpdateToStateDataContent(telephonyManagerModel.dataState, telephonyManagerModel.dataActivity, telephonyManagerModel.mobileTx, telephonyManagerModel.mobileRx)
        setSignalNetworkTypePre(telephonyManagerModel.networkType)
    }


    // The GSM level passes through ImnosUtils.getRfValueCheckMaxInt and is shown as text in the
    // quality slot.
    private fun setGsmValue(signalStrength: SignalStrength) {
        val gsmlevel = SignalStrengthUtil.getGsmLevel(signalStrength)
        view?.setRsnrEcNoRxQual(ImnosUtils.getRfValueCheckMaxInt(gsmlevel).toString())
    }

    // Picks the signal layout from the model's network type string; any type not listed, including
    // null, gets the unregistered layout.
    private fun setSignalNetworkTypePre(networkType: String?) {
        when (networkType) {
            NetworkType.GSM.value -> view?.viewUpdateSignalGSM()
            NetworkType.UMTS.value -> view?.viewUpdateSignalUMTS()
            NetworkType.LTE.value -> view?.viewUpdateSignalLTE()
            NetworkType.NR5GSA.value -> view?.viewUpdateSignalNR5GSA()
            // 5G NSA reuses the LTE layout.
            NetworkType.NR5GNSA.value -> view?.viewUpdateSignalLTE()
            NetworkType.CDMA.value -> view?.viewUpdateSignalCDMA()
            NetworkType.UNREGISTERED.value -> view?.viewUpdateSignalUNREGISTERED()
            else -> {
                view?.viewUpdateSignalUNREGISTERED()
            }
        }
    }

    // The type comes from NetworkUtil at each event, not from the stored model, so it can differ
    // from the layout chosen in setSignalNetworkTypePre.
    private fun setSignalStrengthValueToViewByType(signalStrength: SignalStrength) {
        val type = NetworkUtil.getSignalNetworkType(context)

        if (type == NetworkType.UNREGISTERED.value) {
            Log.i("jsample", "setSignalStrengthValueToViewByType -> UNREGISTERED")
            val lteRssi = SignalStrengthUtil.getLteDbm(signalStrength)
            val evdoDbm = SignalStrengthUtil.getDbm(signalStrength)

        } else if (type == NetworkType.GSM.value) {
            val rssi = SignalStrengthUtil.getGsmDbm(signalStrength)
            // GSM RSSI in dBm goes in the RSRP/RSCP/RxLev slot; the quality slot is filled by
            // setGsmValue.
            view?.setRsrpRscpRxLev(rssi.toString())

            setGsmValue(signalStrength)
        } else if (type == NetworkType.UMTS.value) {

            val rssi = SignalStrengthUtil.getGsmDbm(signalStrength)
            val ecio = SignalStrengthUtil.getDbm(signalStrength)
            // With ecio -85 and rssi -70 the difference is -15, shown as "-15.0". String.format
            // uses the default locale, so the decimal separator may be a comma.
            val ecioRssi = ecio - rssi

            view?.setRsrpRscpRxLev(ecio.toString())
            view?.setRsnrEcNoRxQual(String.format("%.1f", ecioRssi.toDouble()))

        } else if (type == NetworkType.LTE.value) {
            Log.i("jsample", "setSignalStrengthValueToViewByType -> LTE")

            var rssi = SignalStrengthUtil.getLteDbm(signalStrength)
            val snr = SignalStrengthUtil.getLteRssnr(signalStrength)
            val snrValue = ImnosUtils.getRssnrValueCheckMaxInt(snr)
            val rsrq = SignalStrengthUtil.getLteRsrq(signalStrength)
            val rsrqValue = ImnosUtils.getRfValueCheckMaxInt(rsrq)
            // Non-negative readings are clamped to 0, so a reading of 5 is shown as "0".
            if (rssi >= 0) {
                rssi = 0
            }
            view?.setRsrpRscpRxLev(rssi.toString())
            view?.setRsnrEcNoRxQual(snrValue)
            view?.setRSRQ(rsrqValue)

        } else if (type == NetworkType.CDMA.value) {
            Log.i("jsample", "setSignalStrengthValueToViewByType -> CDMA -> START")
            val cdmaDBM = SignalStrengthUtil.getCdmaDbm(signalStrength).toString()
            val evdoSNR = SignalStrengthUtil.getEvdoSnr(signalStrength).toString()
            val cdmaASU = SignalStrengthUtil.getCdmaLevel(signalStrength)
            val cdmaASUValue = ImnosUtils.getRfValueCheckMaxInt(cdmaASU)
            val cdmaEcio = SignalStrengthUtil.getCdmaEcio(signalStrength)
            val evdoEcio = SignalStrengthUtil.getEvdoEcio(signalStrength)
            val cdmaASULevel = SignalStrengthUtil.getCdmaAsuLevel(signalStrength)
            val cdmaASULevelValue = ImnosUtils.getRfValueCheckMaxInt(cdmaASULevel)
            val evdoASULevelValue = ImnosUtils.getRfValueCheckMaxInt(SignalStrengthUtil.getEvdoAsuLevel(signalStrength))
            view?.setRsrpRscpRxLev(cdmaDBM)
            // Quality slot shows EVDO SNR and the checked CDMA level joined by a slash.
            view?.setRsnrEcNoRxQual(evdoSNR + "/" + cdmaASUValue)
            // Ec/Io values are divided by 10 to one decimal: evdoEcio -65 and cdmaEcio -90 give
            // "-6.5/-9.0". A null value throws at its !!.
            view?.setRSRQ(String.format("%.1f", (evdoEcio!!.toDouble() / 10.0))!! + "/" + String.format("%.1f", (cdmaEcio!!.toDouble() / 10.0)))
            view?.setLac(evdoASULevelValue.toString() + "/" + cdmaASULevelValue)
            view?.setFreq("N/A")
            view?.setTA("N/A")
            Log.i("jsample", "setSignalStrengthValueToViewByType -> CDMA -> END")
        } else if (type == NetworkType.NR5GSA.value) {
            // No signal values are shown for 5G SA
        } else {
            // Any other type is handled like GSM, but only the quality slot is updated.
            Log.i("jsample", "setSignalStrengthValueToViewByType -> GSM")
            setGsmValue(signalStrength)
        }
    }

    private fun setUpSubscribeForDefaultDialer() {
        // Null and unrecognized call states are shown as "Idle", the same as CALL_STATE_IDLE.
        compositeDisposable!!.add(telManagerRepository.phoneCallStateSubscriber.subscribe { phoneState ->
            if (phoneState != null && phoneState == TelephonyManager.CALL_STATE_IDLE) {
                view?.phoneStateIdle("Idle")
            } else if (phoneState != null && phoneState == TelephonyManager.CALL_STATE_OFFHOOK) {
                view?.phoneStateOffHook("Off Hook")
            } else if (phoneState != null && phoneState == TelephonyManager.CALL_STATE_RINGING) {
                view?.phoneStateRinging("Ringing")
            } else {
                view?.phoneStateIdle("Idle")
            }
        })
    }

    private fun setUpSubscribePhoneStateSignalStrength() {
        // The error is logged twice, once by doOnError and once by the subscriber. After an error
        // this stream stops delivering signal updates.
        compositeDisposable!!.add(telManagerRepository.phoneSignalStrengthSubscriber
                .doOnError { throwable -> Timber.e("Its an error on dashboard - phone signal strength") }
                .subscribe({ signalStrength ->
                    Timber.e(Gson().toJson(signalStrength))
                    setSignalStrengthValueToViewByType(signalStrength)
                }) { throwable -> Timber.e(throwable) })
    }

    private fun subscribeToTelephonyManager() {
        // The three subscriptions are independent, so an error in one stream does not stop the
        // other two.
        compositeDisposable!!.add(telManagerRepository.telephonyManagerSubscriber
                .subscribe({ telephonyManagerModel -> onResponseTelephonyManager(telephonyManagerModel) })
                { throwable ->
                    Timber.e(throwable, "Error telephonyManagerModel")
                    throwable.printStackTrace()
                })

        compositeDisposable!!.add(telManagerRepository.neighborCellsSubscriber
                .subscribe({ neighborCellsModels -> view?.setNeighboringCells(neighborCellsModels) })
                { throwable -> Timber.e(throwable) })

        compositeDisposable!!.add(telManagerRepository.cells5gdashboardSubscriber
                .subscribe({ cells5gdashboardCellsModel -> view?.setcells5gdashboard(cells5gdashboardCellsModel) })
                { throwable -> Timber.e(throwable) })
    }

    // Calling this again adds a second set of subscriptions, and each event would then reach the
    // view twice. compositeDisposable must be non-null, or the first !! throws.
    override fun setUpTelephonyManager() {
        subscribeToTelephonyManager()
        setUpSubscribePhoneStateSignalStrength()
        setUpSubscribeForDefaultDialer()
    }

    override fun destroyTelephoneManagerFromPresenter() {
    }
}
