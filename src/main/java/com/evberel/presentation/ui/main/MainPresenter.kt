package com.evberel.presentation.ui.main

import android.content.Context
import android.content.Intent
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.google.gson.Gson
import com.evberel.data.model.network.PostModels.TokenVerifyModel
import com.evberel.data.model.network.User.TokenRequest
import com.evberel.data.model.network.User.User
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.ui.base.BasePresenterImpl
import com.evberel.services.background.CallbackWorker
import com.evberel.services.BroadcastReceivers.LocationReceiver
import com.evberel.services.Location.MyLocationService
import com.evberel.utils.LocationUtils
import com.evberel.utils.UserInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Presenter for the main screen. It loads the profile, GPS and speed-limit settings, local setup
 * data and the FCM token, and all subscriptions go into compositeDisposable.
 */
class MainPresenter @Inject constructor(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
) : BasePresenterImpl<IMainMVP.View>(), IMainMVP.Presenter {

    private var locationReceiver = LocationReceiver()
    private var locationIntentService: Intent? = null

    override fun doGetMyProfile(context: Context?) {
        // Runs before the token check, so GPS settings and the one-shot location capture happen
        // for guests too.
        setUpGpsAccuracySettings(context)
        if (localRepository.isJtwTokenExist()) {
            compositeDisposable.add(

                apiRepository.getMyProfile()
                    .subscribe({ response ->
                        localRepository.setString("user", Gson().toJson(response))
                        // The in-memory user is rebuilt from the string just stored, so
                        // UserInfo.user always matches what is persisted.
                        val json = localRepository.getString("user", "")
                        UserInfo.user = Gson().fromJson(json, User::class.java)
                        UserInfo.jwtToken = localRepository.getJwtToken()
                        // With the user known, the background worker polls for the user's remote scripts.
                        context?.let {
                            WorkManager.getInstance(it).enqueueUniquePeriodicWork("CallbackWorker", ExistingPeriodicWorkPolicy.KEEP,
                                PeriodicWorkRequest.Builder(CallbackWorker::class.java, 15, TimeUnit.MINUTES).build())
                        }
                        view?.useIsLogin(response, true)
                    }, {
                        // Any failure of the profile call, not only an auth error, drops the
                        // screen to guest mode.
                        Timber.e(Gson().toJson(it))
                        view?.userIsGuest(false)
                    })
            )

        } else
            view?.userIsGuest(false)
    }

    override fun getMeasurementByUUID(measurementId: String) {

        compositeDisposable.add(
            localRepository.getMeasurement(measurementId)
                .subscribe({
                    // Looking up a measurement by id leads straight to deleting it.
                    deleteMeasurement(it)
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun deleteMeasurement(measurement: MeasurementsTable) {

        compositeDisposable.add(
            localRepository.deleteMeasurement(measurement).subscribe({
                    Timber.e("Measurement Successfully deleted")

                },
                {
                    Timber.e(it)
                })
        )

    }


    private fun checkIfTokenIsExpireFromServer(existToken: String) {

        val tokenVerifyModel = TokenVerifyModel(existToken)

        compositeDisposable.add(
            apiRepository.tokenVerify(tokenVerifyModel).subscribe(
                {

                },
                {
                    Timber.e(it)
                }
            )
        )

    }

    override fun loginLogoutClicked(isUserLogin: Boolean) {
        if (isUserLogin) {
            localRepository.cleanAll()
            view?.userLogOut()
        } else
            view?.userLogin()
    }

    override fun updateFcmToken(tokenRequest: TokenRequest) {


        // With no stored JWT the FCM token is not sent and nothing is recorded.
        if (localRepository.isJtwTokenExist()) {

            compositeDisposable.add(
                apiRepository.updateToken(tokenRequest)

                    .subscribe({ response ->
                        localRepository.setBoolean("is_token_updated", false)
                        Timber.e("successfully sent")

                    }, {
                        Timber.e("something went wrong")

                    })
            )
        }
    }

    override fun checkSetupTestTypesAndEvens() {

        compositeDisposable.add(
            localRepository.checkSetupValues()
                .subscribe({
                    Timber.e("check Setup Test Types And Evens successfully completed")
                    // Server lookup runs only after the setup check succeeds. On failure it is
                    // skipped.
                    findBestServer()
                }, {
                    Timber.e(it)
                })
        )
    }

    override fun findBestServer() {

        compositeDisposable.add(
            localRepository.checkForOoklaServersOnDb()
                .subscribe({
                    Timber.e("Successfully finished check for servers on database")
                }, {
                    view?.showErrorMessage("Oops! Something went wrong with check servers, please try again.")
                    Timber.e(it)
                })
        )
    }

    // Starts the location service, stores the first received position and then tears the service down.
    private fun setUpGpsAccuracySettings(context: Context?) {
        // Stored values win. The defaults are 5 records per second and 2 for distance when nothing
        // is saved.
        StaticGlobalSave.recPerSecond =
            localRepository.getInt("gpsAccuracyRecPerSecond", 5)

        StaticGlobalSave.recDistance =
            localRepository.getInt("gpsAccuracyDistanceRec", 2)


        setUploadDownLoadLimit()

        // Kept in a field so destroyServiceAndReceiver stops the same intent it started.
        locationIntentService = Intent(context, MyLocationService::class.java)
        context?.startService(locationIntentService)
        context?.registerReceiver(
            locationReceiver,
            LocationUtils.getLocationIntentFilter()
        )

        // Receiver events are handled on the main thread, so the view dialog can be shown from the
        // error branch.
        compositeDisposable.add(
            locationReceiver.getSubscribeToLocation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ lng ->
                    localRepository.setNewLastRememberLatLng(lng)
                    // Only the first position is stored. The service and receiver are released
                    // right after it.
                    destroyServiceAndReceiver(context)
                }, {
                    view?.showDialogForEnableLocation()
                    destroyServiceAndReceiver(context)
                })
        )
    }


    private fun destroyServiceAndReceiver(context: Context?) {
        // Guarded because unregisterReceiver throws when the receiver is not registered, and this
        // path can be reached from both success and error.
        try {
            locationReceiver.unSubscirebeLocation()
            context?.unregisterReceiver(locationReceiver)
            context?.stopService(locationIntentService)
        } catch (e: Exception) {
            Timber.e(e)
            e.printStackTrace()
        }
    }

    private fun setUploadDownLoadLimit() {
        // Each network type falls back to its own default, for example 11 for Wi-Fi upload and 100
        // for NR download, when no value is stored.
        StaticGlobalSave.WIFI_Limit_UPLOAD = localRepository.getInt("upload_wifi", 11)
        StaticGlobalSave.GSM_Limit_UPLOAD = localRepository.getInt("upload_gsm", 4)
        StaticGlobalSave.UMTS_Limit_UPLOAD = localRepository.getInt("upload_umts", 1)
        StaticGlobalSave.LTE_Limit_UPLOAD = localRepository.getInt("upload_lte", 15)
        StaticGlobalSave.NR_Limit_UPLOAD = localRepository.getInt("upload_nr", 20)


        StaticGlobalSave.WIFI_Limit_DOWNLOAD = localRepository.getInt("download_wifi", 50)
        StaticGlobalSave.GSM_Limit_DOWNLOAD = localRepository.getInt("download_gsm", 20)
        StaticGlobalSave.UMTS_Limit_DOWNLOAD = localRepository.getInt("download_umts", 40)
        StaticGlobalSave.LTE_Limit_DOWNLOAD = localRepository.getInt("download_lte", 70)
        StaticGlobalSave.NR_Limit_DOWNLOAD = localRepository.getInt("download_nr", 100)
    }
}
