/*
 * Loads the stored results of one test type for a measurement from the local repository and passes
 * them to the view. doCheckTestTypeResults picks a loader by test type. Each loader subscribes to
 * a repository stream, sends each emitted list to the matching view method and logs errors with
 * Timber. Each subscription is added to the inherited compositeDisposable, so disposing that
 * composite ends them all. The view is nullable, so a list that arrives while no view is attached
 * is dropped.
 */
package com.evberel.presentation.ui.measurementDetails.measurementTestsResults

import com.evberel.data.repository.local.LocalRepository
import com.evberel.enums.TestType
import com.evberel.presentation.ui.base.BasePresenterImpl

import timber.log.Timber

import javax.inject.Inject

class MeasurementTestResultsPresenter
@Inject
constructor(private val localRepository: LocalRepository) :
        BasePresenterImpl<IMeasurementTestResultsMVP.View>(),
        IMeasurementTestResultsMVP.Presenter {

    private var measurementId: String? = null

    // The voice test rows of the measurement are shown through the view's call test results
    // method.
    private fun callTestResults(measurementId: String?) {
        compositeDisposable.add(
                localRepository.getVoiceTests(measurementId)
                        .subscribe({ list ->
                            view?.showCallTestResults(list)
                        }, { Timber.e(it) })
        )
    }

    private fun gameTestResults(measurementId: String?) {
        compositeDisposable.add(
                localRepository.getGameTests(measurementId)
                        .subscribe({ list ->
                            view?.showGameTestResults(list)
                        }, { Timber.e(it) })
        )
    }

    private fun httpTestResults(measurementId: String?) {
        compositeDisposable.add(
                localRepository.getHttpTests(measurementId)
                        .subscribe({ list ->
                            view?.showHttpTestResults(list)
                        }, { Timber.e(it) })
        )
    }

    private fun iperfTestResults(measurementId: String?) {
        compositeDisposable.add(
                localRepository.getiPerfTests(measurementId)
                        .subscribe({ list ->
                            view?.showIperfTestResults(list)
                        }, { Timber.e(it) })
        )
    }

    private fun pingTestResults(measurementId: String?) {
        compositeDisposable.add(
                localRepository.getPingTests(measurementId)
                        .subscribe({ list ->
                            view?.showPingTestResults(list)
                        }, { Timber.e(it) })
        )
    }

    private fun smsTestResults(measurementId: String?) {
    }

    private fun speedTestResults(measurementId: String?) {
        compositeDisposable.add(
                localRepository.getSpeedTests(measurementId)
                        .subscribe({ list ->
                            view?.showSpeedTestResults(list)
                        }, { Timber.e(it) })
        )
    }

    private fun ftpTestResults(measurementId: String?) {
    }


    // The id is stored before dispatch, then one loader runs per call. Calling again adds another
    // subscription without ending the earlier ones, so both may keep pushing lists to the view.
    override fun doCheckTestTypeResults(testType: TestType?, measurementId: String?) {
        this.measurementId = measurementId
        /***To check what kind of test results to call ***/
        when (testType) {
            TestType.SPEED_TEST -> {
                speedTestResults(measurementId)
            }
            TestType.CALL_TEST -> {
                callTestResults(measurementId)
            }
            TestType.FTP_TEST -> {
                ftpTestResults(measurementId)
            }
            TestType.SMS_TEST -> {
                smsTestResults(measurementId)
            }
            TestType.HTTP_TEST -> {
                httpTestResults(measurementId)
            }
            TestType.PING_TEST -> {
                pingTestResults(measurementId)
            }
            TestType.GAME_TEST -> {
                gameTestResults(measurementId)
            }
            TestType.IPERF_TEST -> {
                iperfTestResults(measurementId)
            }
            else -> {
                // This branch also catches a null testType, because the when runs on a nullable
                // enum. For example, doCheckTestTypeResults(null, "42") loads and shows the speed
                // tests of measurement "42".
                speedTestResults(measurementId)
            }
        }
    }

}
