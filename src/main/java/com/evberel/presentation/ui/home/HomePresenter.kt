/*
 * Drives the home screen. It listens to telephony and signal-strength streams to update the live
 * signal panel, and it reads stored test results to fill the latest-result cards. doSetup keeps
 * the activity as context and starts four subscriptions, all held in compositeDisposable. The
 * telephony stream writes RSRP, and the signal-strength handler later reads it for the UMTS Ec/No
 * value, so the two streams share that field. Errors in any stream are only logged.
 */
package com.evberel.presentation.ui.home

import android.content.Context
import android.telephony.SignalStrength

import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.repository.telephony.TelephonyManagerRepository
import com.evberel.enums.NetworkType
import com.evberel.presentation.ui.base.BaseActivity
import com.evberel.presentation.ui.base.BasePresenterImpl
import com.evberel.utils.ImnosUtils
import com.evberel.utils.NetworkUtil
import com.evberel.utils.SignalStrengthUtil

import timber.log.Timber

class HomePresenter(private val apiRepository: ApiRepository, private val localRepository: LocalRepository, private val telephonyManagerRepository: TelephonyManagerRepository) : BasePresenterImpl<IHomeMVP.View>(), IHomeMVP.Presenter {
    /**
     * Set in doSetup and null before it; NetworkUtil.getSignalNetworkType receives it as it stands
     * on every signal-strength emission.
     */
    private var context: Context? = null
    /**
     * Holds the last RSRP from the telephony stream and is read only by the UMTS branch of
     * setSignalStrengthValueToViewByType. It stays 0.0 until that stream first emits, and it takes
     * whatever the model carries, null included.
     */
    var RSRP: Double? = 0.0

    override fun doOnDestroy() { }

    private fun createCustomLatestMeasurementModel() {
        // Each emission re-renders the card. A non-empty list is passed whole, and an empty one
        // switches the view to its empty state.
        compositeDisposable.add(localRepository
                .getLatestMeasurementsList()
                .subscribe({ listItem ->
                    Timber.e("size : ${listItem.size}")
                    if (listItem.isNotEmpty()) {
                        view?.setLatestMeasurements(listItem)
                    } else {
                        view?.setEmptyLatestMeasurements()
                    }
                }, { error ->
                    Timber.e(error)
                }))
    }

    private fun getLatestResultsForEachTest() {
        // Runs eight queries in a fixed order: speed, voice, ping, iPerf, game, latency, FTP,
        // HTTP. Each flatMap updates one card and then returns the next query, so a card updates
        // only after the query before it has emitted. An error in any query skips every remaining
        // card and is only logged. Because flatMap is used, each new emission of an earlier query
        // runs all later queries again.
        compositeDisposable.add(
                localRepository.getSpeedTests().flatMap{
                    if (it.isNotEmpty()) {
                        // The first element of each list is shown as the latest result, and an
                        // empty list shows that card's empty state. The same pattern repeats for
                        // every test type below.
                        view?.setLatestSpeedTest(it.first())
                    } else {
                        view?.setEmptySpeedTest()
                    }
                    localRepository.getVoiceTests()
                }.flatMap {
                    if (it.isNotEmpty()) {
                        view?.setLatestVoiceTest(it.first())
                    } else {
                        view?.setEmptyVoiceTest()
                    }
                    localRepository.getPingTests()
                }.flatMap {
                    if (it.isNotEmpty()) {
                        view?.setLatestPingTest(it.first())
                    } else {
                        view?.setEmptyPingTest()
                    }
                    localRepository.getiPerfTests()
                }.flatMap {
                    if (it.isNotEmpty()) {
                        view?.setLatestiPerfTest(it.first())
                    } else {
                        view?.setEmptyiPerfTest()
                    }
                    localRepository.getGameTests()
                }.flatMap {
                    if (it.isNotEmpty()) {
                        view?.setLatestGameTest(it.first())
                    } else {
                        view?.setEmptyGameTest()
                    }
                    localRepository.getLatencyTests()
                }.flatMap {
                    if (it.isNotEmpty()) {
                        view?.setLatestLatencyTest(it.first())
                    } else {
                        view?.setEmptyLatencyTest()
                    }
                    localRepository.getFtpTests()
                }.flatMap {
                    if (it.isNotEmpty()) {
                        view?.setLatestFtpTest(it.first())
                    } else {
                        view?.setEmptyFtpTest()
                    }
                    localRepository.getHttpTests()
                }.subscribe ( {
                    if (it.isNotEmpty()) {
                        view?.setLatestHttpTest(it.first())
                    } else {
                        view?.setEmptyHttpTest()
                    }
                }, {
                    Timber.e(it)
                }
            )
        )
    }

    private fun setGsmValue(mSignalStrength: SignalStrength) {
        // The GSM level is turned into display text by getRfValueCheckMaxInt and shown in the
        // shared RSNR/Ec-No/RxQual field.
        val gsmRssi = SignalStrengthUtil.getGsmLevel(mSignalStrength)
        val updateVal = ImnosUtils.getRfValueCheckMaxInt(gsmRssi)
        view?.setRsnrEcNoRxQual(updateVal)
    }

    private fun setSignalNetworkTypePre(networkType: String) {
        // Picks the signal layout for the serving network. NR5GNSA uses the same view update as
        // NR5GSA, and any other string, CDMA included, gets the GSM layout.
        when (networkType) {
            NetworkType.GSM.value -> {
                view?.viewUpdateSignalGSM()
            }
            NetworkType.UMTS.value -> {
                view?.viewUpdateSignalUMTS()
            }
            NetworkType.LTE.value -> {
                view?.viewUpdateSignalLTE()
            }
            NetworkType.NR5GSA.value -> {
                view?.viewUpdateSignalNR5GSA()
            }
            NetworkType.NR5GNSA.value -> {
                view?.viewUpdateSignalNR5GSA()
            }
            else -> {
                view?.viewUpdateSignalGSM()
            }
        }
    }

    private fun setSignalStrengthValueToViewByType(signalStrength: SignalStrength) {
        // The network type is read from context on each emission, not taken from the telephony
        // stream. The layout chosen in subscribeToTelephonyManager and the values filled here can
        // therefore come from different sources.
        val networkType = NetworkUtil.getSignalNetworkType(context)

        if (networkType == NetworkType.GSM.value) {
            setGsmValue(signalStrength)
        }
        else if (networkType == NetworkType.UMTS.value) {
            val gsmDbm = SignalStrengthUtil.getGsmDbm(signalStrength)
            // Ec/No is derived from the stored RSRP and the GSM dBm reading. Before the telephony
            // stream emits, RSRP is still 0.0 and goes into this calculation as such.
            val updateVal = SignalStrengthUtil.getEcNo(RSRP, gsmDbm.toDouble()).toDouble()
            view?.setRsnrEcNoRxQual(updateVal.toString())
        }
        else if (networkType == NetworkType.LTE.value) {
            val updateValLtRssnr = ImnosUtils.getRssnrValueCheckMaxInt(SignalStrengthUtil.getLteRssnr(signalStrength))
            val updateValLtRsrq = ImnosUtils.getRfValueCheckMaxInt(SignalStrengthUtil.getLteRsrq(signalStrength))
            view?.setRsnrEcNoRxQual(updateValLtRssnr)
            view?.setRSRQ(updateValLtRsrq)
        }
        else if (networkType == NetworkType.CDMA.value) {
            // The CDMA branch reads the LTE RSSNR and RSRQ readings and fills the same two fields
            // as the LTE branch.
            val updateValLtRssnr = ImnosUtils.getRssnrValueCheckMaxInt(SignalStrengthUtil.getLteRssnr(signalStrength))
            val updateValLtRsrq = ImnosUtils.getRfValueCheckMaxInt(SignalStrengthUtil.getLteRsrq(signalStrength))
            view?.setRsnrEcNoRxQual(updateValLtRssnr)
            view?.setRSRQ(updateValLtRsrq)
        }
        else
            setGsmValue(signalStrength)
    }

    private fun setUpSubscribePhoneStateSignalStrength() {
        compositeDisposable.add(
                telephonyManagerRepository.getPhoneSignalStrengthSubscriber()
                .subscribe ({
                    setSignalStrengthValueToViewByType(it)
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun subscribeToTelephonyManager() {
        compositeDisposable.add(
                telephonyManagerRepository.getTelephonyManagerSubscriber()
                        .subscribe(
                                {
                                    // RSRP is stored before the view is updated, so the next
                                    // signal-strength emission on UMTS uses this value.
                                    RSRP = it.rsrp
                                    // A null network type is replaced by the literal "LTE" before
                                    // it is matched against NetworkType values.
                                    setSignalNetworkTypePre(it.networkType ?: "LTE")
                                    view?.setUpdateToNetWorkContent(it)
                                },
                                {
                                    Timber.e(it, "Error telephonyManagerModel")
                                    it.printStackTrace()
                                }
                        )
        )
    }

    override fun doSetup(activity: BaseActivity?) {
        // Context is set before any subscription starts, because the signal-strength handler
        // passes it to NetworkUtil.
        context = activity
        subscribeToTelephonyManager()
        setUpSubscribePhoneStateSignalStrength()
        getLatestResultsForEachTest()
        createCustomLatestMeasurementModel()
    }

    override fun saveNetworkType(networkType: String?) {
        // Stored under the key "Network Type". A null network type is passed to setString
        // unchanged.
        localRepository.setString("Network Type", networkType)
    }

}
