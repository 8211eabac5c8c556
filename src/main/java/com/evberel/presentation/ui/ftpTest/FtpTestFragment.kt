/*
 * Runs a two-stage FTP speed test, download and then upload, and shows the results on a gauge and
 * in text fields. Server parameters come from a dialog, or from a file picker started for result
 * code 200, and are kept in fields. setUpFtpTest escapes the credentials and creates the download
 * helper before asking the presenter to start. startDownloadMeasurement builds the URL and posts
 * the helper to a handler. Each speed callback updates the UI on the main thread, and the upload
 * starts 700 ms after the download result or after a credential error. When the upload finishes,
 * both speeds are passed to the presenter with the host and the signal technology.
 */
package com.evberel.presentation.ui.ftpTest

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.github.anastr.speedviewlib.SpeedView
import com.evberel.R
import com.evberel.data.model.realDatabase.OoklaServersTable
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.di.components.DaggerFtpTestComponent
import com.evberel.di.modules.FtpModule
import com.evberel.enums.TestStatus
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.FtpDownloadSpeedTest
import com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest.FtpUploadSpeedTest
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface
import com.evberel.presentation.ui.base.BaseActivity
import com.evberel.presentation.ui.base.BaseMvpFragment
import com.evberel.presentation.ui.ftpTest.dialog.DialogFtpTestParameters
import com.evberel.presentation.ui.ftpTest.dialog.IFtpTestDialog
import com.evberel.presentation.ui.main.MainActivity
import com.evberel.services.Location.LocationUpdatesService
import com.evberel.utils.AnimationImnosUtils
import com.evberel.utils.NetworkUtil
import com.evberel.utils.ViewUtils
import com.microsoft.appcenter.utils.HandlerUtils
import com.wang.avi.AVLoadingIndicatorView

import java.math.BigDecimal

import timber.log.Timber

/**
 * Acts as the MVP view, as the callback target for both FTP speed helpers and as the listener for
 * the parameters dialog, so the dialog and the helpers call back into this class.
 */
class FtpTestFragment : BaseMvpFragment<IFtpTestMVP.View, IFtpTestMVP.Presenter>(), IFtpTestMVP.View,
        SpeedTestInterface.IFtpTestView, IFtpTestDialog {
    /**
     * Set by mServiceConnection once the location service binds, and cleared when it disconnects.
     */
    var locationService: LocationUpdatesService? = null
    private lateinit var dialogFtpTestParameters: DialogFtpTestParameters
    private var ftpUploadSpeedTest: FtpUploadSpeedTest? = null
    /**
     * Last connection values from the dialog or the file picker. username and password hold %40 in
     * place of @ once setUpFtpTest has run.
     */
    private var protocol: String? = null
    private var password: String? = null
    private var username: String? = null
    private var fileName: String? = null
    private var host: String? = null
    private var port: String? = null
    private var mBound = false
    private var ftpDownloadSpeedTest: FtpDownloadSpeedTest? = null
    private var downloadUrl: String? = null
    /**
     * Each Handler() uses the looper of the thread that builds the fragment. The helper runnables
     * are posted to these handlers, so that thread runs them.
     */
    private var downloadHandler = Handler()
    private var uploadHandler = Handler()
    /**
     * Download result kept until the upload finishes, because both speeds are stored together in
     * setUploadSpeedUi.
     */
    private var downloadSpeedDB: Float? = 0f
    private var uploadSpeedDB: Float? = 0f
    /**
     * Computed once in onViewCreated and stored with the results. It stays null when
     * findSignalTechnology returns early.
     */
    private var signalTechnology: String? = null
    private var handler = Handler()
    /**
     * Runs the delayed start of the upload stage. Clearing it in destroyTestHandler cancels an
     * upload that has not started yet.
     */
    private var handlerDelay = Handler()

    companion object {
        fun newInstance(): FtpTestFragment {
            return FtpTestFragment()
        }
    }

    override fun injectDependencies() {
        val ftpActivityComponent = DaggerFtpTestComponent.builder()
                .applicationComponent((imnosApplication!!.component))
                .ftpModule(FtpModule(this))
                .build()

        ftpActivityComponent.inject(this)
    }

    /**
     * Milliseconds between showing a download result or credential error and starting the upload.
     */
    private val delayAnimationSpeed = 700
    override fun getLayout(): Int {
        return R.layout.fragment_ftp_test
    }

    /**
     * Stops all test work: it clears the delay handlers, then shuts down each helper and removes
     * its runnable.
     */
    private fun destroyTestHandler() {
        handler.removeCallbacksAndMessages(null)
        handlerDelay.removeCallbacksAndMessages(null)
        ftpDownloadSpeedTest?.destroyFtpTestHelper()
        // The queued helper runnables are removed from these handlers.
        ftpDownloadSpeedTest?.let { downloadHandler.removeCallbacks(it) }
        ftpUploadSpeedTest?.destroyFtpTestHelper()
        ftpUploadSpeedTest?.let { uploadHandler.removeCallbacks(it) }
    }

    /**
     * The picker started in browseDirectory returns here with request code 200.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 0 is RESULT_CANCELED, so the dialog reopens with the values saved before
        // browsing, including protocol.
        if (requestCode == 200 && resultCode == 0) {
            dialogFtpTestParameters = DialogFtpTestParameters.newInstance(this, host, port, username, password, protocol = protocol)
            dialogFtpTestParameters.setUpDialog(context!!)
            dialogFtpTestParameters.showDialog()
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // The picked path replaces fileName, or becomes empty when no extra is returned, and
            // the test starts at once.
            fileName = data?.getStringExtra("FILE_NAME_FTP") ?: ""
            setUpFtpTest()
        }
    }

    /**
     * Undoes onViewCreated: test work stops, the location service bound there is unbound, and the
     * presenter unregisters its receiver.
     */
    override fun onDetach() {
        super.onDetach()
        Timber.e("onDetach")
        destroyTestHandler()
        activity?.unbindService(mServiceConnection)
        presenter?.unRegisterBroadCastReceiverStopService(context)
    }

    override fun onStop() {

        // The test is stopped only when MainActivity shows a different fragment and the presenter
        // reports STARTED. A stop while this fragment is still current keeps the test running. The
        // cast requires the host to be a MainActivity.
        if ((activity as MainActivity).getCurrentFragment() != this) {
            if (presenter?.currentTestStatus == TestStatus.STARTED) {
                destroyTestHandler()
            }
        }
        super.onStop()
    }

    private fun dotAnimationHideIndicatorShowTextView(textView: TextView?, avLoadingIndicatorView: AVLoadingIndicatorView?) {
        avLoadingIndicatorView?.smoothToHide()
        textView?.visibility = TextView.VISIBLE
        AnimationImnosUtils.animateFadeInView(textView)
    }

    private fun dotAnimationShowIndicatorHideTextView(textView: TextView?, avLoadingIndicatorView: AVLoadingIndicatorView?) {
        textView?.visibility = TextView.INVISIBLE
        avLoadingIndicatorView?.smoothToShow()
    }

    private fun findSignalTechnology() {
        // The method returns early only when the activity or its context is missing, or when
        // READ_PHONE_STATE, coarse location and fine location are all denied. For example, with
        // only coarse location granted, the second test is false and detection goes ahead.
        if ((activity == null) || ((activity?.applicationContext) == null)
                || (ContextCompat.checkSelfPermission(activity?.applicationContext!!, Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED)) {
            if ((activity == null) || ((activity?.applicationContext) == null)
                    || (ContextCompat.checkSelfPermission(activity?.applicationContext!!, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED)) {
                if ((activity == null) || ((activity?.applicationContext) == null)
                        || (ContextCompat.checkSelfPermission(activity?.applicationContext!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                    return
                }
            }
        }
        val isWifiMobileDataConnected = NetworkUtil.isWifiORMobileDataConnected(context)
        signalTechnology = NetworkUtil.findSignalTechnology(isWifiMobileDataConnected, activity)
        // On API 28+ with phone state permission the service state text is searched for
        // "isNrAvailable = true". When it is found, the label is forced to "NR5GNSA"; otherwise
        // the label is computed again with the fragment context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && ContextCompat.checkSelfPermission(activity?.applicationContext!!, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            val telephonyManager = StaticGlobalSave.telephonyManager
            val cellInfoLte = "${telephonyManager.serviceState}".contains("isNrAvailable = true")
            if (cellInfoLte) {
                signalTechnology = "NR5GNSA"
            } else {
                signalTechnology = NetworkUtil.findSignalTechnology(isWifiMobileDataConnected, context)
            }
        }
    }

    override fun errorWhilePingBadServer(message: String?) {
    }

    override fun errorWhilePingServer(message: String?) {
    }

    override fun showServerLoading() {
    }

    override fun showPingLoading() {
    }

    override fun dismissPingLoading() {
    }

    /**
     * remoteDir is stored in fileName, the path appended to the download URL.
     */
    private fun setDialogValue(host: String?, port: String?, userName: String?, password: String?, remoteDir: String?, protocol: String?) {
        this.host = host
        this.port = port
        this.username = userName
        this.fileName = remoteDir
        this.protocol = protocol
        this.password = password
    }

    // The port field is added only when the host carries no port of its own.
    private fun hostAndPort() = if (port.isNullOrEmpty() || host?.contains(":") == true) "$host" else "$host:$port"

    private fun setFtpUploadUri() {
        var downloadUrl = "$protocol://$username:$password@${hostAndPort()}/upload/test.txt"
        ftpUploadSpeedTest?.setUri(downloadUrl)
        ftpUploadSpeedTest?.let { uploadHandler.post(it) }
    }

    override fun setAuthenticationError() {

    }

    /**
     * Shows the status panel with the given text, or hides it when isVisible is false. It does
     * nothing when the view is gone or lacks the panel.
     */
    private fun setProgress(status: String, isVisible: Boolean) {
        if (view?.findViewById<RelativeLayout>(R.id.rlpingFastServer) == null) {
            return
        }
        if (isVisible && view?.findViewById<RelativeLayout>(R.id.rlpingFastServer) != null) {
            view?.findViewById<RelativeLayout>(R.id.rlpingFastServer)?.visibility = RelativeLayout.VISIBLE
            view?.findViewById<TextView>(R.id.tvFtpStatus)?.text = status
        } else {
            view?.findViewById<RelativeLayout>(R.id.rlpingFastServer)?.visibility = RelativeLayout.GONE
        }
    }

    private fun setUpFtpTest() {
        // Escaping @ leaves the @ before the host as the only one in the URL. For example, p@ss
        // becomes p%40ss. Values that are already escaped contain no @ and stay unchanged.
        password = password?.replace("@", "%40")
        username = username?.replace("@", "%40")
        // A new download helper is made for every run. The upload helper is made later, in
        // startUploadMeasurement.
        ftpDownloadSpeedTest = FtpDownloadSpeedTest(this, context, 1)
        presenter?.startFtpTest()
    }

    override fun setLatencyUpdateUi(server: OoklaServersTable?) {

    }

    override fun setDownloadSpeedZeroAndGoToUpload() {

    }

    override fun setDownloadSpeedUi(downloadSpeed: Float?) {
        // The speed is stored at once. The UI work runs on the main thread and needs a non-null
        // speed for its text.
        downloadSpeedDB = downloadSpeed
        activity?.runOnUiThread {
            setProgress("Uploading File.", isVisible = true)
            presenter?.dbEventInsert("FTP Download Finish")
            (view?.findViewById<SpeedView>(R.id.speedView))?.speedTo(0.0f)
            dotAnimationHideIndicatorShowTextView(view?.findViewById(R.id.txtViewDownload),
                    view?.findViewById(R.id.txtViewDownloadIndicator))
            view?.findViewById<TextView>(R.id.txtViewDownload)?.text = ViewUtils.getFileSizeString(downloadSpeed!!)
        }
        // Posted outside runOnUiThread, so the upload starts after 700 ms even when the activity
        // is gone.
        handlerDelay.postDelayed({
            startUploadMeasurement()
        }, delayAnimationSpeed.toLong())
    }


    /**
     * Last stage of a run: it shows the upload value and passes both stored speeds to the
     * presenter.
     */
    override fun setUploadSpeedUi(uploadSpeed: Float?) {
        uploadSpeedDB = uploadSpeed
        Log.d("Speed Upload", "" + uploadSpeed)
        activity?.runOnUiThread {
            dotAnimationHideIndicatorShowTextView(view?.findViewById(R.id.txtViewUpload),
                    view?.findViewById(R.id.txtViewUploadIndicator))
            // A latency of 0 is passed, because this test measures no latency.
            presenter?.setUpDbForInsert(downloadSpeedDB, uploadSpeedDB, 0f, host, signalTechnology,
                    "FTP Test Finish")
            setProgress("", false)
            dotAnimationHideIndicatorShowTextView(view?.findViewById(R.id.txtViewUpload),
                    view?.findViewById(R.id.txtViewUploadIndicator))
            // A null upload speed is still stored with the results, but the text field keeps its
            // previous content.
            if (uploadSpeed != null) {
                view?.findViewById<TextView>(R.id.txtViewUpload)?.text = ViewUtils.getFileSizeString(uploadSpeed)

            }

        }
    }

    override fun setUploadSpeedZeroAndFinish() {

    }

    /**
     * Closing the dialog also leaves the screen through the activity's back handling.
     */
    override fun setCloseDialog() {
        dialogFtpTestParameters.dismissDialog()
        activity?.onBackPressed()
    }

    override fun setMakeFtpTestFromDialog(host: String?, port: String?, userName: String?, password: String?, remoteDir: String?, protocol: String?) {
        // The entered values are saved as the new defaults before the run, so the next dialog
        // shows them.
        presenter?.saveNewDefaultValues(host, port, userName, password, protocol)
        setDialogValue(host, port, userName, password, remoteDir, protocol)
        dialogFtpTestParameters.dismissDialog()
        setUpFtpTest()
    }

    /**
     * remoteDir is cleared here. The picker's result supplies fileName through onActivityResult.
     */
    override fun browseDirectory(host: String?, port: String?, userName: String?, password: String?, protocol: String?) {
        dialogFtpTestParameters.dismissDialog()
        setDialogValue(host, port, userName, password, "", protocol)
        val intent = Intent(activity, ServerFiles::class.java)
        intent.putExtra("IP", host)
        intent.putExtra("PORT", port)
        intent.putExtra("USERNAME", userName)
        intent.putExtra("PASSWORD", password)
        this.startActivityForResult(intent, 200)
    }

    /**
     * The fields keep the password as passed. Only the copy shown in the dialog has %40 turned
     * back into @.
     */
    override fun setFtpDefaultValues(host: String?, port: String?, userName: String?, password: String?, protocol: String?) {
        setDialogValue(host, port, userName, password, "", protocol)
        val replacedPassword = password?.replace("%40", "@")
        dialogFtpTestParameters = DialogFtpTestParameters.newInstance(this, host, port, userName, replacedPassword, protocol = protocol)
        dialogFtpTestParameters.setUpDialog(context!!)
        dialogFtpTestParameters.showDialog()
    }

    /**
     * The start button opens the parameters dialog again with the values of the last run.
     */
    fun onFtpTestBtn() {
        setFtpDefaultValues(host, port, username, password, protocol)
    }

    override fun setProgressFptDownloadSpeed(progressSpeedTest: BigDecimal, progress: Float) {
        Log.d("download speed progress", "" + progress)
    }

    override fun setProgressFptUploadSpeed(progressSpeedTest: BigDecimal, progress: Float) {
    }

    override fun showErrorMessage(message: String) {
        TODO("not implemented")
    }

    /**
     * After showing NA for both results, the upload stage is still scheduled 700 ms later, so a
     * failed download does not end the run.
     */
    override fun errorWhileWrongCredentials(error: String) {
        HandlerUtils.runOnUiThread(object : Runnable {
            override fun run() {

                view?.findViewById<TextView>(R.id.tvErrortext)?.text = error
                        ?: "Remote directory path or Credentials are incorrect."
                view?.findViewById<TextView>(R.id.tvErrortext)?.visibility = TextView.VISIBLE

                setProgress("", false)
                view?.findViewById<TextView>(R.id.txtViewDownload)?.visibility = TextView.VISIBLE
                view?.findViewById<TextView>(R.id.txtViewUpload)?.visibility = TextView.VISIBLE
                view?.findViewById<AVLoadingIndicatorView>(R.id.txtViewUploadIndicator)?.visibility = AVLoadingIndicatorView.GONE
                view?.findViewById<AVLoadingIndicatorView>(R.id.txtViewDownloadIndicator)?.visibility = AVLoadingIndicatorView.GONE
                view?.findViewById<TextView>(R.id.txtViewDownload)?.text = "NA"
                view?.findViewById<TextView>(R.id.txtViewUpload)?.text = "NA"
            }
        })
        handlerDelay.postDelayed({
            startUploadMeasurement()
        }, delayAnimationSpeed.toLong())
    }

    /**
     * Posts the download helper made in setUpFtpTest, so setUpFtpTest must run first, or the ?.
     * calls skip the work and nothing is measured.
     */
    override fun startDownloadMeasurement() {
        setProgress("Downloading File.", isVisible = true)
        // The URL carries host, the port field when host has none, and escaped credentials.
        var downloadUrl = "$protocol://$username:$password@${hostAndPort()}/$fileName"
        presenter?.dbEventInsert("FTP Test Start")
        ftpDownloadSpeedTest?.setServer(downloadUrl)
        ftpDownloadSpeedTest?.let { downloadHandler.post(it) }
    }

    /**
     * Makes a new upload helper on each call, which replaces the previous one, and then posts it
     * through setFtpUploadUri.
     */
    override fun startUploadMeasurement() {
        presenter?.dbEventInsert("FTP Upload Start")
        ftpUploadSpeedTest = FtpUploadSpeedTest(this, context, 1)
        setFtpUploadUri()
    }

    /**
     * Binds the location service for the fragment's life (onDetach unbinds it) and detects the
     * signal technology once, before any test runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.setUp(context)
        (activity as BaseActivity?)?.setToolbarTitle(getString(R.string.toolbar_title_ftp_test))
        val mServiceIntent = Intent(activity, LocationUpdatesService::class.java)
        activity!!.bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE)
        findSignalTechnology()
    }

    //Defines callbacks for service binding, passed to bindService()
    private val mServiceConnection = object : ServiceConnection {
        // The binder is cast to the service's LocalBinder, so this connection works only with
        // LocationUpdatesService. Location updates start as soon as the service binds.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as LocationUpdatesService.LocalBinder
            locationService = binder.service
            locationService?.requestLocationUpdates()
            mBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            locationService = null
            mBound = false
        }
    }
}
