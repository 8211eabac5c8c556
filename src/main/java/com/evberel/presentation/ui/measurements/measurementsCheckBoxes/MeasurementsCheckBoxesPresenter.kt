/*
 * Loads measurements from the local repository and runs bulk delete, merge and upload on lists
 * supplied by the fragment. Each operation subscribes to a repository stream and adds the
 * Disposable to compositeDisposable from BasePresenterImpl, so those subscriptions follow that
 * base class's lifecycle. Results go back through the null-safe view reference, and errors are
 * only logged through Timber.
 */
package com.evberel.presentation.ui.measurements.measurementsCheckBoxes

import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.presentation.ui.base.BasePresenterImpl

import javax.inject.Inject

import timber.log.Timber

class MeasurementsCheckBoxesPresenter
@Inject constructor(
    private val localRepository: LocalRepository,
    private val apiRepository: ApiRepository
) : BasePresenterImpl<IMeasurementsCheckBoxesMVP.View>(), IMeasurementsCheckBoxesMVP.Presenter {

    // Each emission is routed by size: an empty list goes to setEmptyView and a non-empty list
    // goes to showMeasurements.
    override fun getMeasurements() {
        compositeDisposable.add(
                localRepository.measurements
                    .subscribe({
                        if (it.isEmpty()) {
                            view?.setEmptyView()
                        } else {
                            view?.showMeasurements(it)
                        }
                    }, {
                        Timber.e(it)
                    })
        )
    }

    override fun deleteMeasurements(measurementsList: List<MeasurementsTable>) {
        compositeDisposable.add(localRepository.deleteMeasurements(measurementsList)
            .subscribe({
                Timber.e("Successfully measurements DELETE")
                view?.onSuccessfullyMeasurementsUpdate()
            }, {
                Timber.e(it)
            }))
    }

    // The name arrives already trimmed and at least three characters long from the fragment's
    // dialog.
    override fun mergeMeasurement(name: String, measurementsList: List<MeasurementsTable>) {
        compositeDisposable.add(localRepository.mergeMeasurements(name, measurementsList)
            .subscribe({
                Timber.e("Successfully measurements MERGE")
                view?.onSuccessfullyMeasurementsUpdate()
            }, {
                Timber.e(it)
            }))
    }

    override fun uploadMultipleMeasurement(name: String, measurementsList: List<MeasurementsTable>) {
        // Opens one independent upload subscription per measurement, and each success calls
        // onSuccessfullyMeasurementsUpdate, so three items can trigger navigation up to three
        // times. An empty list subscribes nothing and never notifies the view.
        for (measurement in measurementsList) {
            compositeDisposable.add(
                apiRepository.uploadMeasurement(measurement)
                    .subscribe({
                        Timber.e("All successfully measurements uploaded")
                        view?.onSuccessfullyMeasurementsUpdate()
                    }, {
                        Timber.e(it)
                    })
            )
        }
    }
}
