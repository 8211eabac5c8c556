/*
 * Wraps a telephony source in RxJava streams that subscribe on the io scheduler and deliver
 * results on the ui scheduler, and fills the signal fields of telephony models from SignalStrength
 * samples. The one-shot property zips one model with one strength reading. The streaming property
 * uses combineLatest, so each new model or strength event redoes the merge with the latest value
 * from the other side. Both merges go through updateCurrentTelephonyModelWithSignalStrength, which
 * picks a branch by the current network type and changes the model it receives in place. Its
 * standalone 5G branch reads the first reported cell from a telephony manager held in
 * StaticGlobalSave, and it needs fine location permission.
 */
package com.evberel.data.repository.telephony

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.CellIdentityNr
import android.telephony.CellInfoNr
import android.telephony.CellSignalStrengthNr
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.evberel.data.executor.BaseSchedulerProvider
import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.cells5gdashboardCellsModel
import com.evberel.data.source.telephony.TelephonyManagerSource
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.enums.NetworkType
import com.evberel.utils.ImnosUtils
import com.evberel.utils.NetworkUtil
import com.evberel.utils.SignalStrengthUtil
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import timber.log.Timber

class TelephonyManagerRepositoryImpl @Inject constructor(
    private val telManagerSource: TelephonyManagerSource,
    private val schedulerProvider: BaseSchedulerProvider,
    private val context: Context?
) : TelephonyManagerRepository{
    /**
     * A custom getter builds a new Single chain on every read of the property, and the other
     * properties here do the same.
     */
    override val deviceId: Single<String>
        get() = telManagerSource.getDeviceId().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())

    override fun getCurrentTelephonyManager(): Single<TelephonyManager> =
        telManagerSource.getCurrentTelephonyManager().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())

    override fun getTelephonyManagerSubscriber(): Observable<TelephonyManagerModel> {
        return telManagerSource.getTelephonyManagerSubscriber().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
    }

    override fun getPhoneCallStateSubscriber(): Observable<Int> =
        telManagerSource.getPhoneCallStateSubscriber().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
    override fun getPhoneSignalStrengthSubscriber(): Observable<SignalStrength> =
        telManagerSource.getPhoneSignalStrengthSubscriber().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
    override fun getNeighborCellsSubscriber(): Observable<List<NeighborCellsModel>> =
        telManagerSource.getNeighborCellsSubscriber().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())


    private fun convertNeighborCellsToString(neighborCells: List<NeighborCellsModel>): String {
        return Gson().toJson(neighborCells);
    }

    /**
     * The catch only covers exceptions thrown while the chain is assembled inside the getter.
     * Errors that the zipped Single emits later still reach the subscriber's onError.
     */
    override val zippedTelephonyManagerWithSignalStrength: Single<TelephonyManagerModel>
        get() = try {
            // zip waits for one value from each source; if either source errors, the result errors
            // and the BiFunction never runs.
            Single.zip(telManagerSource.getTelephonyManagerModel(), telManagerSource.getPhoneSignalStrength(),
                BiFunction<TelephonyManagerModel, SignalStrength, TelephonyManagerModel> { telephonyManagerModel, signalStrength ->
                    val currentModelWithSignalStrength = updateCurrentTelephonyModelWithSignalStrength(
                        telephonyManagerModel,
                        signalStrength
                    )

                    currentModelWithSignalStrength
                }).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
        }catch (e : java.lang.Exception){
            // The fallback model keeps every default, with roaming false.
            Single.just(
                TelephonyManagerModel(roaming = false)
            )

        }

    /**
     * combineLatest emits nothing until both sources have emitted once. After that the latest
     * model object is mutated again on each strength event, so subscribers receive the same
     * instance repeatedly. Unlike the one-shot property, this getter has no try/catch.
     */
    override val zippedTelephonyManagerWithSignalStrengthSubscriber: Observable<TelephonyManagerModel>
        get() = Observable.combineLatest(telManagerSource.getTelephonyManagerSubscriber(),
            telManagerSource.getPhoneSignalStrengthSubscriber(),
            BiFunction<TelephonyManagerModel, SignalStrength, TelephonyManagerModel> { telephonyManagerModel, signalStrength ->
                val currentModelWithSignalStrength =
                    updateCurrentTelephonyModelWithSignalStrength(
                        telephonyManagerModel,
                        signalStrength
                    )
                currentModelWithSignalStrength
            }).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())


    override val cells5gdashboardSubscriber: Observable<List<cells5gdashboardCellsModel>>
        get() = telManagerSource.getcell5gdashboardSubscriber().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())



    /**
     * The branch is chosen by the network type read at merge time. Only the matching branch writes
     * to the model, and the same instance is returned, unchanged when no branch matches.
     */
    private fun updateCurrentTelephonyModelWithSignalStrength(
        telephonyManagerModel: TelephonyManagerModel,
        signalStrength: SignalStrength?
    ): TelephonyManagerModel {

        // The type comes from the context, not from the model, so a network change between the
        // source's sample and this call decides which branch runs. The context is passed through
        // even when it is null.
        val netWorkType = NetworkUtil.getSignalNetworkType(context)

        // Each merge logs the whole SignalStrength as JSON at error level, which on the streaming
        // path means once per strength event.
        Timber.e(Gson().toJson(signalStrength))
        Timber.e("-----------------------------")


        // <editor-fold desc="Network Type -> 2G (GSM)">
        if (netWorkType == NetworkType.GSM.value) {
            // In the GSM branch only rsnr is written, taken from the value returned by
            // getGsmLevel.
            val rsnr2g = SignalStrengthUtil.getGsmLevel(signalStrength)

            telephonyManagerModel.rsnr = rsnr2g.toDouble()

        }
        // </editor-fold>

        // <editor-fold desc="Network Type -> 3G (UMTS) ">
        else if (netWorkType == NetworkType.UMTS.value) {
            val rssi3g = SignalStrengthUtil.getGsmDbm(signalStrength)
            // The Ec/No value uses the rsrp the source already put on the model, together with the
            // GSM dBm used as RSSI.
            val rsnr3g = SignalStrengthUtil.getEcNo(telephonyManagerModel.rsrp, rssi3g.toDouble())


            telephonyManagerModel.rssi = rssi3g.toDouble()
            telephonyManagerModel.rsnr = rsnr3g
        }
        // </editor-fold>

        // <editor-fold desc="Network Type -> CDMA ">
        else if (netWorkType == NetworkType.CDMA.value) {

            Log.i("jdoe","cdma added code.")


            val rssiCdma = SignalStrengthUtil.getCdmaDbm(signalStrength)
            val rsnr3g = SignalStrengthUtil.getEcNo(telephonyManagerModel.rsrp, rssiCdma.toDouble())


            telephonyManagerModel.rssi = rssiCdma.toDouble()
            telephonyManagerModel.rsnr = rsnr3g

            telephonyManagerModel.rsrp = (SignalStrengthUtil.getCdmaRsrp(signalStrength).toString() + ".0").toDouble()

        }
        // </editor-fold>


        // <editor-fold desc="Network Type -> 4G (LTE) ">
        else if (netWorkType == NetworkType.LTE.value) {
            val signal_RSSI4g = SignalStrengthUtil.getGsmDbm(signalStrength)
            // In the LTE branch only rsnr is written, from getLteRssnr.
            val signal_RSNR = SignalStrengthUtil.getLteRssnr(signalStrength)

            telephonyManagerModel.rsnr = signal_RSNR.toDouble()

        }
        // </editor-fold>

        // <editor-fold desc="Network Type -> 5G (NR5GSA)">
        else if (netWorkType == NetworkType.NR5GSA.value) {
            // CellInfoNr and its strength and identity types need API 29 (Q), so on older devices
            // this branch leaves the model unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                // The manager comes from StaticGlobalSave rather than telManagerSource.
                val manager = StaticGlobalSave.telephonyManager
                // Returns early when fine location is missing, or when context is null, since the
                // cell list needs fine location.
                if ((context == null || ContextCompat.checkSelfPermission(
                        context,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED)
                ) {
                    return telephonyManagerModel
                }
                // A null cell list returns the model unchanged. An empty list gives null from
                // firstOrNull, which fails the CellInfoNr check below.
                val cellInfos = manager.allCellInfo ?: return telephonyManagerModel

                // Only the first reported cell is read
                val info = cellInfos.firstOrNull()
                // If the first cell is not an NR cell, for example an LTE cell, no field is
                // updated.
                if (info is CellInfoNr) {
                    val nr = info
                    val str = nr.cellSignalStrength as CellSignalStrengthNr
                    val identity = nr.cellIdentity as CellIdentityNr

                    val rssi5g = str.dbm
                    try {
                        val signal_RSRP_5g = str.ssSinr
                        val signal_RSRQ_5g = str.ssRsrq
                        val pci = identity.pci
                        val rsrp = str.ssRsrp
                        val nie = identity.tac
                        telephonyManagerModel.rssi = rssi5g.toDouble()
                        // rsnr takes the SS-SINR value held in signal_RSRP_5g.
                        telephonyManagerModel.rsnr = signal_RSRP_5g.toDouble()
                        telephonyManagerModel.rsrq = signal_RSRQ_5g.toDouble()
                        telephonyManagerModel.pci = pci
                        telephonyManagerModel.rsrp = rsrp.toDouble()
                        telephonyManagerModel.lacTac = ImnosUtils.getRfValueCheckMaxInt(nie).toInt()
                        // On this path cqi is always set to -1.
                        telephonyManagerModel.cqi = -1
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // </editor-fold>

        return telephonyManagerModel
    }
}
