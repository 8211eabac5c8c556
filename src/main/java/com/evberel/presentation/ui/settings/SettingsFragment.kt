/*
 * Runs the settings screen. It shows saved preferences, opens dialogs to edit GPS accuracy, server
 * counts and per-network upload and download limits, and links out to email, store, social and web
 * pages. When the view is created it asks the presenter for saved values, and those values arrive
 * through setUpSharedDefaultSettingsValue. Each dialog is seeded from StaticGlobalSave and given
 * this fragment as its receiver, and its results come back through the DialogCommunication or
 * DialogUploadDownloadLimit callbacks, which pass them unchanged to the presenter.
 * injectDependencies builds the Dagger component with this fragment as the module's view, which
 * supplies the presenter these methods call.
 */
package com.evberel.presentation.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import butterknife.OnClick

import com.evberel.R
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.di.components.DaggerSettingsComponent
import com.evberel.di.modules.SettingsModule
import com.evberel.presentation.ui.base.BaseActivity
import com.evberel.presentation.ui.base.BaseMvpFragment
import com.evberel.presentation.ui.debug.DebugFragment
import com.evberel.presentation.ui.main.IMainMVP
import com.evberel.presentation.ui.splash.SplashActivity

import kotlinx.android.synthetic.main.fragment_settings.*

class SettingsFragment : BaseMvpFragment<ISettingsFragmentMVP.View, ISettingsFragmentMVP.Presenter>(), ISettingsFragmentMVP.View,
        ISettingsFragmentMVP.DialogCommunication, ISettingsFragmentMVP.DialogUploadDownloadLimit {


    private val REQUEST_CODE: Int = 100
    // These four fields hold the last values given to setUpSharedDefaultSettingsValue and stay
    // null until that call. The dialog handlers below read their seeds from StaticGlobalSave, not
    // from these fields.
    var gpsAccuracyDistanceRec: Int? = null
    var gpsAccuracyRecPerSecond: Int? = null
    var singleSpeedTestServersCount: Int? = null
    var scenarioServersCount: Int? = null

    // Set in onViewCreated by casting the host context. The cast gives null for a detached
    // fragment and throws if the host does not implement IMainMVP.View.
    var mainView: IMainMVP.View? = null

    // Chooses between a Facebook app deep link and the plain page URL. A null package manager
    // gives versionCode 0, and a missing app raises NameNotFoundException, so both cases fall back
    // to FACEBOOK_URL.
    private fun getFacebookPageURL(): String {
        val packageManager = context?.packageManager
        var PAGE_URL = FACEBOOK_URL
        try {
            val versionCode = packageManager?.getPackageInfo("com.facebook.katana", 0)?.versionCode ?: 0
            if (versionCode >= 3002850) { //newer versions of fb app
                PAGE_URL = "fb://facewebmodal/f?href=$FACEBOOK_URL"
            } else { //older versions of fb app
                PAGE_URL = FACEBOOK_URL
            }
        } catch (e: PackageManager.NameNotFoundException) {
            PAGE_URL = FACEBOOK_URL
        }
        return PAGE_URL
    }


    private fun initListeners() {

        // Every change of checked state reaches the presenter. That includes changes made from
        // code while the listener is attached, not only taps.
        autoUploadSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                presenter?.updateAutoUpload(isChecked)
            }
        })

    }

    // The dialog's seek bar values arrive as strings in the order WIFI, GSM, UMTS, LTE, NR and are
    // passed on without parsing.
    override fun dialogDownloadLimit(seekBarWifi: String?, seekBarGsm: String?, seekBarUmts: String?, seekBarLte: String?, seekBarNr: String?) {
        presenter?.updateDownloadLimitPrefValue(seekBarWifi, seekBarGsm, seekBarUmts, seekBarLte, seekBarNr)
    }

    override fun dialogOkGpsAccuracy(firstSeekBarValue: String?, secondSeekBarValue: String?) {
        presenter?.updateGpsAccuracyPrefValues(firstSeekBarValue, secondSeekBarValue)
    }

    override fun dialogOkServersCount(firstSeekBarValue: String?, secondSeekBarValue: String?) {
        presenter?.updateServerCountPrefValues(firstSeekBarValue, secondSeekBarValue)
    }

    override fun dialogUploadLimit(seekBarWifi: String?, seekBarGsm: String?, seekBarUmts: String?, seekBarLte: String?, seekBarNr: String?) {
        presenter?.updateUploadLimitPrefValue(seekBarWifi, seekBarGsm, seekBarUmts, seekBarLte, seekBarNr)
    }

    // CLEAR_TASK together with NEW_TASK drops the current task's back stack, so SplashActivity
    // becomes the only activity, after the application's state has been cleared.
    override fun doRestartApp() {
        imnosApplication?.clear()
        val i = Intent(context, SplashActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
    }

    override fun injectDependencies() {
        DaggerSettingsComponent
                .builder()
                .applicationComponent(imnosApplication?.component)
                .settingsModule(SettingsModule(this))
                .build()
                .inject(this)
    }


    @OnClick(R.id.linkdinProfile)
    fun linkedinCompanyProfile() {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://$LINKEDIN_ID"))
            val packageManager = context?.packageManager
            // A null package manager is turned into an exception so that it ends in the catch
            // below and shows the error toast, rather than silently doing nothing.
            val list = packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    ?: throw NullPointerException()
            if (list.isEmpty()) {
                intent.data = Uri.parse(LINKEDIN_URL + LINKEDIN_ID)
            }
            context?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            showError("Oops! Something went wrong with your Linkedin account")
        }
    }

    @OnClick(R.id.oPrivacyNotice)
    fun oPrivacyNotice() {
        context?.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(COMPANY_PRIVACY_NOTICE)))
    }

    @OnClick(R.id.debugItem)
    fun onDebugItemClick() {
        val intent = Intent(context, DebugFragment::class.java).apply {
            val EXTRA_MESSAGE = "com.evberel.EXTRA_MESSAGE"
            putExtra(EXTRA_MESSAGE, "Argument Value: $EXTRA_MESSAGE")
        }
        startActivity(intent)
    }

    @OnClick(R.id.developerInfo)
    fun onDeveloperInfo() {
        context?.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(COMPANY_INFO_URL)))
    }


    @OnClick(R.id.eulaNotice)
    fun onEulaNotice() {
        context?.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(EULA_PRIVACY_NOTICE)))
    }

    @OnClick(R.id.facebookLikeUs)
    fun onFacebookLikeUs() {
        // Depending on getFacebookPageURL, this URI opens either the installed Facebook app or the
        // web page.
        val facebookIntent = Intent(Intent.ACTION_VIEW)
        facebookIntent.data = Uri.parse(getFacebookPageURL())
        context?.startActivity(facebookIntent)
    }

    @OnClick(R.id.feedBack)
    fun onFeedBack() {
        // Mail to
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // The SENDTO action with a mailto URI limits the chooser to apps that handle email,
            // with the address and subject already filled in.
            data = Uri.fromParts("mailto", MAIL_TO, null)
            putExtra(Intent.EXTRA_SUBJECT, MAIL_TO_SUBJECT)
        }
        context?.startActivity(Intent.createChooser(intent, null))
    }


    @OnClick(R.id.radioSwitcher)
    fun onRadioSwitcher() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            // Targets an explicit activity class inside the phone package. On devices without it,
            // startActivity throws, and the catch shows the not-supported toast.
            intent.setClassName("com.android.phone", "com.android.phone.settings.RadioInfo")
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(activity, " Device not supported", Toast.LENGTH_LONG).show()
        }

    }

    @OnClick(R.id.rateUs)
    fun onRateUs() {
        // Opens the store app through the market scheme. If no activity handles that scheme,
        // ActivityNotFoundException triggers the Play Store web page for the same package name.
        val uri = Uri.parse("market://details?id=" + activity?.applicationContext?.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            context?.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            context?.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity?.applicationContext?.packageName)))
        }
    }

    override fun onResume() {
        // The title is set again on every resume, so it is right after coming back from another
        // screen.
        super.onResume()
        (activity as AppCompatActivity?)?.title = getString(R.string.toolbar_title_settings)
    }

    @OnClick(R.id.changeThemePref)
    fun onSettingsChangeTheme() {
        presenter?.updateAppTheme()
    }

    @OnClick(R.id.defaultDialerPref)
    fun onSettingsDefaultDialer() {
        try {
            val sdkVersion = Build.VERSION.SDK_INT
            // On API 24 (N) and above this opens the default apps settings. Below that it opens
            // the usage access settings instead.
            if (sdkVersion >= Build.VERSION_CODES.N) {
                startActivity(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS))
            } else {
                startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showError("Oops! Something went wrong with your dialer, please contact us to help you if the problem still exist")
        }
    }

    @OnClick(R.id.downloadLimitPref)
    fun onSettingsDownloadLimit() {
        // Builds the limit dialog with this fragment as the receiver of its result, which comes
        // back through dialogDownloadLimit. The final setUpDialog argument is 1 here and 0 in
        // onSettingsUploadLimit.
        val settings = DialogUploadDownloadLimit.newInstance(this)
        settings.setUpDialog(this.context, "DOWNLOAD LIMIT", "WIFI", "GSM", "UMTS", "LTE", "NR", 1)
        // The dialog is pre-filled from the global download limits, one value per network type, in
        // the same order as the labels.
        val wifiDownload = StaticGlobalSave.WIFI_Limit_DOWNLOAD
        val gsmDownload = StaticGlobalSave.GSM_Limit_DOWNLOAD
        val umtsDownload = StaticGlobalSave.UMTS_Limit_DOWNLOAD
        val lteDownload = StaticGlobalSave.LTE_Limit_DOWNLOAD
        val nrDownload = StaticGlobalSave.NR_Limit_DOWNLOAD
        settings.setUpDefaultValues(wifiDownload, gsmDownload, umtsDownload, lteDownload, nrDownload)
        settings.showDialog()
    }

    @OnClick(R.id.gpsAccuracyPref)
    fun onSettingsGpsAccuracy() {
        // The dialog is seeded from StaticGlobalSave.recPerSecond and recDistance, in the same
        // order as its two labels.
        val settings = DialogSettingsHelper.newInstance(this)
        settings.setUpDialog(this.context, "GPS Accuracy", "Measurement(rec/sec)", "Distance Recording", 0)
        val recordPerSecond = StaticGlobalSave.recPerSecond
        val distanceRecord = StaticGlobalSave.recDistance
        settings.setUpDefaultValues(recordPerSecond, distanceRecord)
        settings.showDialog()
    }

    @OnClick(R.id.uploadLimitPref)
    fun onSettingsUploadLimit() {
        // Mirrors onSettingsDownloadLimit but uses the upload limits, and its result returns
        // through dialogUploadLimit.
        val settings = DialogUploadDownloadLimit.newInstance(this)
        settings.setUpDialog(this.context, "UPlOAD LIMIT", "WIFI", "GSM", "UMTS", "LTE", "NR", 0)
        val wifiUpload = StaticGlobalSave.WIFI_Limit_UPLOAD
        val gsmUpload = StaticGlobalSave.GSM_Limit_UPLOAD
        val umtsUpload = StaticGlobalSave.UMTS_Limit_UPLOAD
        val lteUpload = StaticGlobalSave.LTE_Limit_UPLOAD
        val nrUpload = StaticGlobalSave.NR_Limit_UPLOAD
        settings.setUpDefaultValues(wifiUpload, gsmUpload, umtsUpload, lteUpload, nrUpload)
        settings.showDialog()
    }


    @OnClick(R.id.shareApplication)
    fun onShareApplication() {
        val sendIntent = Intent(Intent.ACTION_SEND)
        // The shared text is the Play Store link built from this app's package name.
        val appLink = APP_PLAY_STORE_URL + activity?.applicationContext?.packageName
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, SHARE_SUBJECT)
        sendIntent.putExtra(Intent.EXTRA_TEXT, appLink)

        context?.startActivity(Intent.createChooser(sendIntent, "Share via"))
    }

    @OnClick(R.id.twitterFollowUs)
    fun onTwitterFollowUs() {
        try {
            // Tries the Twitter app scheme first. If that throws, for example because no app
            // handles it, the catch opens the same profile in a browser.
            context?.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("twitter://user?screen_name=$TWITTER_USER_NAME")))
        } catch (e: Exception) {
            context?.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://twitter.com/$TWITTER_USER_NAME")))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as BaseActivity?)?.setToolbarTitle(getString(R.string.settings_title))
        // This cast needs the host activity to implement IMainMVP.View, otherwise it throws here.
        mainView = context as IMainMVP.View?

        val appVersionName = requireView().findViewById<View>(R.id.appVersion) as TextView
        // The version label is written from this fixed string, not read from the package info.
        val versionName = "5.2.228"
        appVersionName.text = "Version : $versionName"

        // Check Default Data Values
        presenter?.doGetSavedSettingValue()

        // The listener is attached after the request for saved values. A reply that arrives before
        // this line sets the switch without notifying the presenter, while a later reply that
        // changes the switch does call updateAutoUpload.
        initListeners()
    }

    // Stores the saved values in the fields and updates the switch. Setting isChecked only
    // notifies the listener when the state actually changes.
    override fun setUpSharedDefaultSettingsValue(gpsAccuracyRecPerSecond: Int?, gpsAccuracyDistanceRec: Int?, singleSpeedTestServersCount: Int?, scenarioServersCount: Int?, isAutoUploadEnable: Boolean) {

        this.gpsAccuracyRecPerSecond = gpsAccuracyRecPerSecond
        this.gpsAccuracyDistanceRec = gpsAccuracyDistanceRec

        this.singleSpeedTestServersCount = singleSpeedTestServersCount
        this.scenarioServersCount = scenarioServersCount

        autoUploadSwitch.isChecked = isAutoUploadEnable
    }


    @OnClick(R.id.settingsServersCount)
    fun settingsServersCount() {
        // Uses the same helper dialog as the GPS accuracy setting, with final argument 1 instead
        // of 0, and is seeded with the single-test and scenario server counts.
        val settings = DialogSettingsHelper.newInstance(this)
        settings.setUpDialog(this.context, "Servers Count", "Single Speed Test", "Measurement", 1)
        val ServersCountSingleTest = StaticGlobalSave.singleSpeedTestServersCount
        val ServersCountScenario = StaticGlobalSave.scenarioServersCount
        settings.setUpDefaultValues(ServersCountSingleTest, ServersCountScenario)
        settings.showDialog()
    }


    override fun showError(message: String?) {
        // A null message is ignored, so no empty toast appears.
        message?.let { showToastMessage(it) }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_settings
    }


    // These are the fixed targets for the external links, mail and share actions above.
    companion object {
        const val EULA_PRIVACY_NOTICE = "https://app.example/terms/eula.html"
        const val COMPANY_PRIVACY_NOTICE = "https://app.example/terms/privacy_policy.html"
        const val COMPANY_INFO_URL = "https://www.vendor.example/company/"
        const val LINKEDIN_URL = "http://www.linkedin.com/company/"
        const val LINKEDIN_ID = "example-vendor"
        const val FACEBOOK_URL = "https://www.facebook.com/ExampleVendor"
        const val FACEBOOK_PAGE_ID = "ExampleVendor"
        const val APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id="
        const val TWITTER_USER_NAME = "examplevendor"
        const val MAIL_TO = "support@vendor.example"
        const val MAIL_TO_SUBJECT = "IMNOS-MT"
        const val SHARE_SUBJECT = "Check IMNOS MT imnosApplication"

        /**
         * Creates the fragment without an arguments bundle. All its state comes later from the
         * presenter and StaticGlobalSave.
         */
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }


}
