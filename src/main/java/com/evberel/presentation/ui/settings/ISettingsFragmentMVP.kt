/*
 * Defines the settings screen's MVP contract. The View receives settings as nullable Ints plus a
 * Boolean and can be told to restart the app. The Presenter and both dialog interfaces take values
 * as nullable Strings.
 */
package com.evberel.presentation.ui.settings

import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView

interface ISettingsFragmentMVP
{
    interface View : BaseView
    {
        // Only isAutoUploadEnable is non-null; any of the four counts may arrive as null.
        fun setUpSharedDefaultSettingsValue(gpsAccuracyRecPerSecond: Int?, gpsAccuracyDistanceRec: Int?, singleSpeedTestServersCount: Int?,
                                            scenarioServersCount: Int?, isAutoUploadEnable: Boolean)

        fun doRestartApp()
    }

    interface Presenter : BasePresenter<View>
    {
        fun updateAppTheme()
        fun updateGpsAccuracyPrefValues(recPerSecond: String?, recDistance: String?)
        fun updateServerCountPrefValues(singleSpeedTestServersCount: String?, scenarioServersCount: String?)
        fun doGetSavedSettingValue()
        /**
         * The five parameters follow the order wifi, gsm, umts, lte, nr, the same order the limit
         * dialog callbacks use.
         */
        fun updateDownloadLimitPrefValue(wifi: String?, gsm: String?, umts: String?, lte: String?, nr: String?)
        fun updateUploadLimitPrefValue(wifi: String?, gsm: String?, umts: String?, lte: String?, nr: String?)
        fun updateAutoUpload(isEnable: Boolean)
    }

    // The first and second values are named by position only; which setting each one holds depends
    // on the dialog that calls them.
    interface DialogCommunication{
        fun dialogOkGpsAccuracy(firstSeekBarValue: String?, secondSeekBarValue: String?)
        fun dialogOkServersCount(firstSeekBarValue: String?, secondSeekBarValue: String?)
        fun showError(message: String?)
    }

    interface DialogUploadDownloadLimit{
        fun dialogDownloadLimit(seekBarWifi: String?, seekBarGsm: String?, seekBarUmts: String?, seekBarLte: String?, seekBarNr: String?)
        fun dialogUploadLimit(seekBarWifi: String?, seekBarGsm: String?, seekBarUmts: String?, seekBarLte: String?, seekBarNr: String?)
        fun showError(message: String?)
    }
}
