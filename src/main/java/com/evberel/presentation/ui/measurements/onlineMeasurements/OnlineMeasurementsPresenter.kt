package com.evberel.presentation.ui.measurements.onlineMeasurements

import android.content.Context
import com.evberel.data.model.network.measurement.MeasurementData
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.presentation.ui.base.BasePresenterImpl
import com.evberel.utils.NetworkRequestUtils
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

class OnlineMeasurementsPresenter @Inject constructor(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository
) : BasePresenterImpl<IOnlineMeasurementsMVP.View>(), IOnlineMeasurementsMVP.Presenter {

    var page = 0

    /**
     * Drops server entries whose device_measurement_id equals a local uuid, so only server-only
     * measurements are shown; a fully local page still reaches showMeasurements as an empty list.
     */
    private fun removeLocalMeasurementsFromOnlineList(onlineMeasurementList: MutableList<MeasurementData>) {
        localRepository.getMeasurements()
            .map {
                for (table in it) {
                    // Mutates the server list in place, once per local row.
                    onlineMeasurementList.removeIf { onlineMeasurement ->
                        onlineMeasurement.device_measurement_id == table.uuid
                    }
                }
                return@map onlineMeasurementList
            }
            .subscribeBy(
                onError = { error ->
                    Timber.e(error)
                },
                onSuccess = { list ->
                    view?.showMeasurements(list)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Connectivity is checked before the login token, so an offline user without a token sees the
     * no-network state.
     */
    override fun checkCurrentStatus(context: Context?) {
        if (!NetworkRequestUtils.isNetworkConnected(context))
            view?.noNetworkConnection()
        else if (!localRepository.isJtwTokenExist())
            view?.userHaveNotLogin()
        else
            view?.setupListAndAdapter()
    }

    override fun getMeasurementsFromServer() {
        // Incremented before the request, so the first call fetches page 1; a failed request steps
        // the page back, so the next load asks for the same page.
        page++
        apiRepository.getMeasurements(page).subscribeBy(
            onError = { error ->
                page--
                Timber.e(error)
            },
            onSuccess = { response ->
                // Only an empty first page means the user has nothing online; an empty later page
                // just ends the list that is already shown.
                if (response.measurements.isNullOrEmpty()) {
                    if (page == 1) view?.measurementOnlineListIsEmpty()
                } else
                    removeLocalMeasurementsFromOnlineList(response.measurements)
            }
        )
            .addTo(compositeDisposable)
    }

}
