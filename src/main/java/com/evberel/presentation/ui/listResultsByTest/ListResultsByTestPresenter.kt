/*
 * Loads stored test results of one type from LocalRepository and hands them to the attached view.
 * doGetAdapterView saves the requested type and optional measurement id in fields, then dispatches
 * to one per-type loader. Each loader except the SMS one builds the same RxJava chain. It runs the
 * filtered or unfiltered repository query, passes a non-empty list to the matching setup method,
 * chooses an empty-state callback otherwise, and logs failures. Each subscription is added to
 * compositeDisposable from the base presenter.
 */
package com.evberel.presentation.ui.listResultsByTest

import com.evberel.data.repository.local.LocalRepository
import com.evberel.enums.TestType
import com.evberel.presentation.ui.base.BasePresenterImpl
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class ListResultsByTestPresenter @Inject constructor(
    private val localRepository: LocalRepository
) : BasePresenterImpl<IListResultsByTestMVP.View>(), IListResultsByTestMVP.Presenter {

    /**
     * Set only by doGetAdapterView, so the loaders read the request from these fields instead of
     * taking parameters.
     */
    private var testType: TestType? = null
    /**
     * Null means no filter. The loaders then call the no-argument repository query, and an empty
     * result goes to noMeasurementsInDb instead of emptyListFilterByMeasurementId.
     */
    private var measurementId: String? = null

    /**
     * Single.just only starts the chain, and flatMap ignores its "Empty" value. flatMap reads
     * measurementId when the chain runs and picks the repository query from it.
     */
    private fun doGetFtpTestList() {
        // The returned Disposable is kept in compositeDisposable. A failed query is only logged
        // with Timber, and the view receives no callback.
        compositeDisposable.add(
            Single
                .just("Empty")
                .flatMap {
                    if (measurementId != null)
                        // The !! is needed because a mutable property cannot be smart-cast after
                        // its null check.
                        localRepository.getFtpTests(measurementId!!)
                    else
                        localRepository.getFtpTests()
                }
                .subscribe({ ftpList ->
                    if (ftpList.isEmpty())
                        // measurementId is read again here, when the list arrives. The empty-state
                        // choice therefore follows the field's value at that moment.
                        if (measurementId != null)
                            view?.emptyListFilterByMeasurementId()
                        else
                            view?.noMeasurementsInDb()
                    else {
                        // Only a non-empty list reaches the adapter setup.
                        view?.setupFtpTestAdapter(ftpList)
                    }
                }, { err -> Timber.e(err) })
        )
    }

    /**
     * Same chain as doGetFtpTestList, using the game-test repository queries and
     * setupGameTestAdapter.
     */
    private fun doGetGameTestList() {
        compositeDisposable.add(
            Single
                .just("Empty")
                .flatMap {
                    if (measurementId != null)
                        localRepository.getGameTests(measurementId!!)
                    else
                        localRepository.getGameTests()
                }
                .subscribe({ gameList ->
                    if (gameList.isEmpty())
                        if (measurementId != null)
                            view?.emptyListFilterByMeasurementId()
                        else
                            view?.noMeasurementsInDb()
                    else {
                        view?.setupGameTestAdapter(gameList)
                    }
                }, { err -> Timber.e(err) })
        )
    }

    /**
     * Same chain as doGetFtpTestList, using the HTTP repository queries and setupHttpTestAdapter.
     */
    private fun doGetHttpTestList() {
        compositeDisposable.add(
            Single
                .just("Empty")
                .flatMap {
                    if (measurementId != null)
                        localRepository.getHttpTests(measurementId!!)
                    else
                        localRepository.getHttpTests()
                }
                .subscribe({ httpList ->
                    if (httpList.isEmpty())
                        if (measurementId != null)
                            view?.emptyListFilterByMeasurementId()
                        else
                            view?.noMeasurementsInDb()
                    else {
                        view?.setupHttpTestAdapter(httpList)
                    }
                }, { err -> Timber.e(err) })
        )
    }

    /**
     * Same chain as doGetFtpTestList, using getiPerfTests and setupIPerfTestAdapter.
     */
    private fun doGetIPerfTestList() {
        compositeDisposable.add(
            Single
                .just("Empty")
                .flatMap {
                    if (measurementId != null)
                        localRepository.getiPerfTests(measurementId!!)
                    else
                        localRepository.getiPerfTests()
                }
                .subscribe({ iPerfList ->
                    if (iPerfList.isEmpty())
                        if (measurementId != null)
                            view?.emptyListFilterByMeasurementId()
                        else
                            view?.noMeasurementsInDb()
                    else {
                        view?.setupIPerfTestAdapter(iPerfList)
                    }
                }, { err -> Timber.e(err) })
        )
    }

    /**
     * Same chain as doGetFtpTestList, using getLatencyTests and setupLatencyTestAdapter.
     */
    private fun doGetLatencyTestList() {
        compositeDisposable.add(
            Single
                .just("Empty")
                .flatMap {
                    if (measurementId != null)
                        localRepository.getLatencyTests(measurementId!!)
                    else
                        localRepository.getLatencyTests()
                }
                .subscribe({ latencyList ->
                    if (latencyList.isEmpty())
                        if (measurementId != null)
                            view?.emptyListFilterByMeasurementId()
                        else
                            view?.noMeasurementsInDb()
                    else {
                        view?.setupLatencyTestAdapter(latencyList)
                    }
                }, { err -> Timber.e(err) })
        )
    }

    /**
     * Same chain as doGetFtpTestList, using getPingTests and setupPingTestAdapter.
     */
    private fun doGetPingTestList() {
        compositeDisposable.add(
            Single
                .just("Empty")
                .flatMap {
                    if (measurementId != null)
                        localRepository.getPingTests(measurementId!!)
                    else
                        localRepository.getPingTests()
                }
                .subscribe({ pingList ->
                    if (pingList.isEmpty())
                        if (measurementId != null)
                            view?.emptyListFilterByMeasurementId()
                        else
                            view?.noMeasurementsInDb()
                    else {
                        view?.setupPingTestAdapter(pingList)
                    }
                }, { err -> Timber.e(err) })
        )
    }

    // No SMS results are loaded here.
    private fun doGetSmsTestList() {

    }

    /**
     * Same chain as doGetFtpTestList, using getSpeedTests and setupSpeedTestAdapter. This loader
     * also serves the fallback branch of doGetAdapterView.
     */
    private fun doGetSpeedTestList() {
        compositeDisposable.add(
            Single
                .just("Empty")
                .flatMap {
                    if (measurementId != null)
                        localRepository.getSpeedTests(measurementId!!)
                    else
                        localRepository.getSpeedTests()
                }
                .subscribe({ listSt ->
                    if (listSt.isEmpty())
                        if (measurementId != null)
                            view?.emptyListFilterByMeasurementId()
                        else
                            view?.noMeasurementsInDb()
                    else {
                        view?.setupSpeedTestAdapter(listSt)
                    }
                }, { err -> Timber.e(err) })
        )
    }

    /**
     * Same chain as doGetFtpTestList, using getVoiceTests and setupVoiceTestAdapter.
     * doGetAdapterView reaches it through CALL_TEST.
     */
    private fun doGetVoiceTestList() {
        compositeDisposable.add(
            Single
                .just("Empty")
                .flatMap {
                    if (measurementId != null)
                        localRepository.getVoiceTests(measurementId!!)
                    else
                        localRepository.getVoiceTests()
                }
                .subscribe({ voiceList ->
                    if (voiceList.isEmpty())
                        if (measurementId != null)
                            view?.emptyListFilterByMeasurementId()
                        else
                            view?.noMeasurementsInDb()
                    else {
                        view?.setupVoiceTestAdapter(voiceList)
                    }
                }, { err -> Timber.e(err) })
        )
    }

    /**
     * Both fields are overwritten before dispatch, so the loader chosen here queries with these
     * values. Any earlier request's callbacks that are still pending also read the new
     * measurementId.
     */
    override fun doGetAdapterView(testType: TestType?, measurementId: String?) {
        this.testType = testType
        this.measurementId = measurementId

        // A null type or any type not listed falls to else. For example, doGetAdapterView(null,
        // "42") loads speed tests filtered by "42", and an empty result calls
        // emptyListFilterByMeasurementId.
        when (this.testType) {
            TestType.SPEED_TEST -> doGetSpeedTestList()
            TestType.CALL_TEST -> doGetVoiceTestList()
            TestType.FTP_TEST -> doGetFtpTestList()
            // SMS_TEST subscribes to nothing, so the view receives no callback for this type.
            TestType.SMS_TEST -> doGetSmsTestList()
            TestType.PING_TEST -> doGetPingTestList()
            TestType.HTTP_TEST -> doGetHttpTestList()
            TestType.IPERF_TEST -> doGetIPerfTestList()
            TestType.GAME_TEST -> doGetGameTestList()
            TestType.LATENCY_TEST -> doGetLatencyTestList()
            else -> doGetSpeedTestList()
        }
    }
}
