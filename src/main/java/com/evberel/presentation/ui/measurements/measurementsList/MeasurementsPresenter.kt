/*
 * Connects the measurement list view to the local and network repositories. Download, archive and
 * upload entry points go through two private helpers. Archive and upload share one Rx chain: it
 * shows loading, chooses a local or remote call, and sends failures to handleError. Every
 * subscription is added to compositeDisposable. view is nullable, so callbacks do nothing while no
 * view is attached. The first-run flag is stored under "isFirstTimeMeasurementList", which
 * doCheckIfItsFirstTimeInThisActivity reads and doUpdateFirstTimeValue clears.
 */
package com.evberel.presentation.ui.measurements.measurementsList

import com.google.gson.Gson
import com.evberel.data.model.network.ErrorModels.BasicErrorResponse
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.enums.MeasurementActions
import com.evberel.presentation.ui.base.BasePresenterImpl
import com.evberel.utils.NetworkRequestUtils
import com.evberel.utils.PostToServerUtils

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import retrofit2.adapter.rxjava2.HttpException

import timber.log.Timber

class MeasurementsPresenter @Inject constructor(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository
) : BasePresenterImpl<IMeasurementsMVP.View>(),
    IMeasurementsMVP.Presenter {

    override fun downloadMeasurement(measurement: MeasurementsTable, position: Int) {
        downloadArchiveMeasurementAction(measurement, position, MeasurementActions.DOWNLOAD)
    }

    override fun makeMeasurementArchive(measurement: MeasurementsTable, position: Int) {
        uploadArchiveMeasurementAction(measurement, position, MeasurementActions.ARCHIVE)
    }

    /**
     * Login status is just whether a JWT token is stored locally.
     */
    override fun getUserLoginStatus(): Boolean {
        return localRepository.isJtwTokenExist()
    }

    /**
     * Once set to false, later calls to doCheckIfItsFirstTimeInThisActivity take the
     * not-first-time branch.
     */
    override fun doUpdateFirstTimeValue() {
        localRepository.setBoolean("isFirstTimeMeasurementList", false)
    }

    private fun downloadArchiveMeasurementAction(
        measurement: MeasurementsTable,
        position: Int,
        action: MeasurementActions
    ) {

        // The CSV call returns its result directly, outside the Rx chain; only a true result shows
        // a message, and false gives no feedback.
        if (apiRepository.downloadMeasurementCSV(measurement = measurement)) view?.showDownloadMessage(
            "File has been saved into Document folder"
        )
    }

    private fun uploadArchiveMeasurementAction(
        measurement: MeasurementsTable,
        position: Int,
        action: MeasurementActions
    ) {
        // The notification starts at progress 1 here and is set to 100 on both the success and the
        // failure paths.
        view?.notificationCreate(
            "Measurement Upload",
            "Uploading...",
            1
        )
        val token = localRepository.jwtToken

        // Wrapping the action in Single.just keeps the branching inside flatMap, so errors from
        // either repository reach the subscribe error handler.
        compositeDisposable.add(
            Single.just(action)
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.dismissLoading() }
                .flatMap {

                    when (it) {
                        MeasurementActions.ARCHIVE -> {


                            return@flatMap when {
                                // An already uploaded measurement is archived locally only;
                                // otherwise the server is asked to archive it. Example: ARCHIVE
                                // with isUploaded false calls apiRepository.archiveMeasurement.
                                measurement.isUploaded -> localRepository.archiveMeasurement(
                                    measurement = measurement
                                )

                                else -> apiRepository.archiveMeasurement(measurement = measurement)
                            }
                        }

                        else -> {
                            // Every action other than ARCHIVE lands here; among the shown callers
                            // only uploadMeasurement passes one.
                            return@flatMap apiRepository.uploadMeasurement(measurement = measurement)
                        }

                    }
                }
                .subscribe({
                    // it is the measurement emitted by the repository call, not the argument
                    // object.
                    view?.successfullyUploaded(
                        it,
                        "Your measurement successfully updated",
                        position
                    )
                    Timber.i(Gson().toJson(it?.title))
                    view?.notificationUpdate(
                        "Measurement Upload",
                        "Your measurement successfully uploaded",
                        100
                    )
                }, { error ->
                    run {
                        handleError(error, position, measurement)
                    }
                })
        )


    }

    /**
     * A 400 whose first error names the field id is handled as a success: the local copy is marked
     * uploaded and keeps its serverId. For every other error the failure callback and the
     * upload-failed notification run afterwards.
     */
    private fun handleError(throwable: Throwable, position: Int, measurement: MeasurementsTable) {
        when {
            NetworkRequestUtils.isHttpBadRequestStatusCode(throwable) -> {
                (throwable as HttpException).response()?.errorBody()?.let {
                    try {
                        val errorResponse: BasicErrorResponse =
                            Gson().fromJson(it.charStream(), BasicErrorResponse::class.java)
                        when {
                            // Example: errors [{field "id"}] takes the success path; [{field
                            // "title", message "bad"}] shows "bad" and then fails; an empty or
                            // null list shows a null message and fails.
                            errorResponse.errors?.firstOrNull()?.field == "id" -> {
                                onSuccessUpdateObject(
                                    measurement,
                                    measurement.serverId,
                                    position
                                )
                                view?.notificationUpdate(
                                    "Measurement Upload",
                                    "Your measurement successfully uploaded",
                                    100
                                )
                                // Returning here skips the failure callback and the failed
                                // notification below.
                                return
                            }
                            else -> {
                                view?.showErrorMessage(errorResponse.errors?.firstOrNull()?.message)
                            }
                        }
                    } catch (x: Exception) {
                        // A body that cannot be parsed is only printed; the failure callbacks
                        // still run.
                        x.printStackTrace()
                    }
                }
            }
            // Other failures, such as other HTTP codes, show no message here, only the failure
            // callbacks.
            NetworkRequestUtils.isHttpServerErrorStatusCode(throwable) -> {
                view?.showErrorMessage("Something went wrong, please try again :)")
            }
        }
        view?.failFullyUploaded(
            "Upload failed",
            position
        )

        view?.notificationUpdate(
            "Measurement Upload",
            "Upload failed!",
            100
        )
    }

    /**
     * Saves isUploaded true with the given serverId and reports the row returned by the
     * repository; errors are only logged, so the view gets no failure callback.
     */
    private fun onSuccessUpdateObject(
        measurement: MeasurementsTable,
        serverId: Int?,
        position: Int
    ) {
        compositeDisposable.add(
            localRepository.updateMeasurement(
                measurement = measurement,
                serverId = serverId,
                isUploaded = true
            ).subscribe({
                Timber.e("Successfully measurement updated")
                Timber.e(Gson().toJson(it?.title))
                view?.successfullyUploaded(
                    it,
                    "Successfully measurement updated",
                    position
                )
            },
                { Timber.e(it) })
        )
    }

    override fun uploadMeasurement(measurement: MeasurementsTable, position: Int) {
        // UPLOAD is not ARCHIVE, so it takes the apiRepository.uploadMeasurement branch.
        uploadArchiveMeasurementAction(measurement, position, MeasurementActions.UPLOAD)

    }


    override fun doCheckIfItsFirstTimeInThisActivity() {
        // The default of true means a missing key counts as the first visit.
        if (localRepository.getBoolean("isFirstTimeMeasurementList", true)) view?.setFirstTimeInThisActivity()
        else view?.setNotFirstTimeInThisActivity()
    }


    override fun getMeasurements() {


        compositeDisposable.add(
            localRepository.getMeasurements()
                .subscribe(
                    {
                        // An empty result shows the empty view instead of an empty list.
                        if (it.isEmpty()) view?.setEmptyView() else view?.showMeasurements(it)
                    },
                    { Timber.e(it) })
        )
    }


    override fun updateMeasurementTitle(
        measurement: MeasurementsTable,
        title: String,
        position: Int
    ) {
        compositeDisposable.add(
            localRepository.updateMeasurement(measurement = measurement, title = title)
                .andThen(Completable.defer {
                    if (measurement.isUploaded && measurement.serverId != null) apiRepository.updateMeasurementField(
                        measurement.serverId,
                        PostToServerUtils.createMeasurementUpdateFiled(
                            field = "original_file_name",
                            value = title
                        )
                    )
                    else Completable.fromCallable { Timber.e("its a local measurement") }
                })
                .subscribe({
                    Timber.e("Successfully measurement update complete!")
                    Timber.e(Gson().toJson(measurement.title))
                    // The argument object is passed back, not a row reloaded from the repository.
                    view?.successfullyUploaded(
                        measurement,
                        "Successfully measurement updated",
                        position
                    )

                }
                ) { Timber.e(it) }
        )

    }


    override fun deleteMeasurement(measurement: MeasurementsTable) {

        // Deletion is local only and gives the view no callback; errors are just logged.
        compositeDisposable.add(
            localRepository.deleteMeasurement(measurement = measurement)
                .subscribe(
                    { Timber.e("Measurement Successfully deleted") },
                    { Timber.e(it) })
        )
    }
}
