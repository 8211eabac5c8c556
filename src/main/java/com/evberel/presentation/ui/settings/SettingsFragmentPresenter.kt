/*
 * Loads and saves the settings screen's values through LocalRepository and copies most writes into
 * StaticGlobalSave fields. doGetSavedSettingValue reads GPS accuracy, the two server counts and
 * auto-upload, then hands all five values to the attached view in one call. The update methods
 * parse the view's string inputs to Int, store them under fixed keys, then assign the parsed
 * values to StaticGlobalSave. updateAppTheme toggles the stored theme string and then asks the
 * view to restart the app.
 */
package com.evberel.presentation.ui.settings

import android.util.Log

import com.evberel.data.repository.local.LocalRepository
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.ui.base.BasePresenterImpl

import javax.inject.Inject

/**
 * LocalRepository arrives through the injected constructor, and the view is attached through
 * BasePresenterImpl.
 */
class SettingsFragmentPresenter @Inject constructor(val localRepository: LocalRepository) :
    BasePresenterImpl<ISettingsFragmentMVP.View>(), ISettingsFragmentMVP.Presenter {

    /**
     * Each read falls back to the current StaticGlobalSave value when its key has never been
     * stored, and auto-upload falls back to true.
     */
    override fun doGetSavedSettingValue() {

        //gps accuracy
        val gpsAccuracyRecPerSecond = localRepository.getInt("gpsAccuracyRecPerSecond", StaticGlobalSave.recPerSecond)
        val gpsAccuracyDistanceRec = localRepository.getInt("gpsAccuracyDistanceRec", StaticGlobalSave.recDistance)
        //server countes
        val singleSpeedTestServersCount =
            localRepository.getInt("singleSpeedTestServersCount", StaticGlobalSave.singleSpeedTestServersCount)
        val scenarioServersCount =
            localRepository.getInt("scenarioServersCount", StaticGlobalSave.scenarioServersCount)

        //auto upload
        val autoUpload = localRepository.getBoolean("autoUpload", true)

        // The view is nullable, so with no view attached the values are read and then dropped.
        view?.setUpSharedDefaultSettingsValue(
            gpsAccuracyRecPerSecond,
            gpsAccuracyDistanceRec,
            singleSpeedTestServersCount,
            scenarioServersCount,
            autoUpload
        )
    }

    /**
     * A null string is stored as 0, while a non-numeric string such as "abc" makes toInt throw
     * NumberFormatException, so the writes after it are skipped.
     */
    override fun updateGpsAccuracyPrefValues(recPerSecond: String?, recDistance: String?) {
        Log.i("updateGpsAccuracy", "recPerSecond : $recPerSecond recDistance : $recDistance")
        localRepository.setInt("gpsAccuracyRecPerSecond", recPerSecond?.toInt() ?: 0)
        localRepository.setInt("gpsAccuracyDistanceRec", recDistance?.toInt() ?: 0)
        // These lines have no ?: 0 fallback, so a null input assigns null rather than 0.
        StaticGlobalSave.recPerSecond = recPerSecond?.toInt()
        StaticGlobalSave.recDistance = recDistance?.toInt()
    }

    /**
     * Only the stored value changes here; no StaticGlobalSave field is written.
     */
    override fun updateAutoUpload(isEnable: Boolean) {
        localRepository.setBoolean("autoUpload", isEnable)
    }


    override fun updateServerCountPrefValues(singleSpeedTestServersCount: String?, scenarioServersCount: String?) {
        Log.i("updateGpsAccuracy", "singleSpeedTestServersCount : $singleSpeedTestServersCount scenarioServersCount : $scenarioServersCount")
        localRepository.setInt("singleSpeedTestServersCount", singleSpeedTestServersCount?.toInt() ?: 0)
        localRepository.setInt("scenarioServersCount", scenarioServersCount?.toInt() ?: 0)
        StaticGlobalSave.singleSpeedTestServersCount = singleSpeedTestServersCount?.toInt()
        StaticGlobalSave.scenarioServersCount = scenarioServersCount?.toInt()
    }

    /**
     * For example, wifi "50" and gsm null store download_wifi=50 and download_gsm=0, and the same
     * two values go to WIFI_Limit_DOWNLOAD and GSM_Limit_DOWNLOAD.
     */
    override fun updateDownloadLimitPrefValue(wifi: String?, gsm: String?, umts: String?, lte: String?, nr: String?) {
        localRepository.setInt("download_wifi", wifi?.toInt() ?: 0)
        localRepository.setInt("download_gsm", gsm?.toInt() ?: 0)
        localRepository.setInt("download_umts", umts?.toInt() ?: 0)
        localRepository.setInt("download_lte", lte?.toInt() ?: 0)
        localRepository.setInt("download_nr", nr?.toInt() ?: 0)

        // Here null maps to 0 in both the repository and the static field, so the two always
        // receive the same number.
        StaticGlobalSave.WIFI_Limit_DOWNLOAD = wifi?.toInt() ?: 0
        StaticGlobalSave.GSM_Limit_DOWNLOAD = gsm?.toInt() ?: 0
        StaticGlobalSave.UMTS_Limit_DOWNLOAD = umts?.toInt() ?: 0
        StaticGlobalSave.LTE_Limit_DOWNLOAD = lte?.toInt() ?: 0
        StaticGlobalSave.NR_Limit_DOWNLOAD = nr?.toInt() ?: 0
    }

    /**
     * This follows the download method but uses the upload_ keys and the *_Limit_UPLOAD fields.
     */
    override fun updateUploadLimitPrefValue(wifi: String?, gsm: String?, umts: String?, lte: String?, nr: String?) {
        localRepository.setInt("upload_wifi", wifi?.toInt() ?: 0)
        localRepository.setInt("upload_gsm", gsm?.toInt() ?: 0)
        localRepository.setInt("upload_umts", umts?.toInt() ?: 0)
        localRepository.setInt("upload_lte", lte?.toInt() ?: 0)
        localRepository.setInt("upload_nr", nr?.toInt() ?: 0)

        StaticGlobalSave.WIFI_Limit_UPLOAD = wifi?.toInt() ?: 0
        StaticGlobalSave.GSM_Limit_UPLOAD = gsm?.toInt() ?: 0
        StaticGlobalSave.UMTS_Limit_UPLOAD = umts?.toInt() ?: 0
        StaticGlobalSave.LTE_Limit_UPLOAD = lte?.toInt() ?: 0
        StaticGlobalSave.NR_Limit_UPLOAD = nr?.toInt() ?: 0
    }

    /**
     * If nothing is stored, the default "dark" applies, so the first call writes "light". Any
     * stored value other than "dark" becomes "dark".
     */
    override fun updateAppTheme() {
        val currentTheme = localRepository.getString("current_theme", "dark")

        if (currentTheme == "dark") {
            // change theme to light
            localRepository.setString("current_theme", "light")
        } else {
            // change theme to dark
            localRepository.setString("current_theme", "dark")
        }

        // The restart runs after the write, so the new theme is already stored when the app starts
        // again. With no view attached, the theme is saved but no restart happens.
        view?.doRestartApp()
    }

}
