/*
 * Supplies an abstract base for the app's activities. In onCreate it applies the saved theme,
 * inflates the subclass layout, binds views and registers a GPS provider receiver; onDestroy
 * removes the receiver and frees memory. Subclasses supply getLayout and injectDependencies, which
 * onCreate calls in that order after the theme is set. One ProgressDialog held in a field is
 * reused by every showLoading variant and closed by dismissLoading. The other helpers show
 * snackbars, toasts and alert dialogs, toggle the keyboard, and expose empty phone-state and RSRQ
 * hooks that BaseFragment forwards to.
 */
package com.evberel.presentation.ui.base

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.IntentFilter
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import com.google.android.material.snackbar.Snackbar
import com.evberel.R
import com.evberel.services.BroadcastReceivers.GpsLocationReceiver
import com.evberel.utils.ScreenShot
import com.evberel.utils.ViewUtils
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Created by the first showLoading call of any variant and kept for the activity's life, so
     * later calls only change its message and cancelable flag.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Registered in onCreate and unregistered in onDestroy, so the two calls must stay paired.
     */
    private val gpsLocationReceiver = GpsLocationReceiver()

    fun hideKeyboard() {
        ViewUtils.hideKeyboard(this)
    }

    fun showKeyboard() {
        ViewUtils.showKeyboard(this)
    }

    fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
    }

    open fun showGpsSnackBarMessage() {
        val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * Only shows the up arrow; a tap on it reaches onOptionsItemSelected as android.R.id.home,
     * which calls onBackPressed.
     */
    fun showBackButton() {
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The dialog is not cancelable, so back press does not close it and each call needs a matching
     * dismissLoading.
     */
    open fun showLoading() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }

        progressDialog?.setMessage(getString(R.string.please_wait))
        progressDialog?.setCancelable(false)
        progressDialog?.show()
    }

    /**
     * Shows loading bar message.
     */
    open fun showLoading(message: String) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }

        progressDialog?.setMessage(message)
        progressDialog?.setCancelable(false)
        progressDialog?.show()
    }

    /**
     * Uses the same shared dialog but makes it cancelable by back press; the flag stays true until
     * another showLoading variant sets it to false again.
     */
    open fun showLoadingAbleToCancel() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }

        progressDialog?.setMessage(getString(R.string.please_wait))
        progressDialog?.setCancelable(true)
        progressDialog?.show()
    }

    open fun dismissLoading() {
        // The isShowing check makes the call do nothing when no dialog was ever created or when it
        // is already closed, so calling it twice is harmless.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
    }

    /**
     * These are empty hooks for subclasses to override. The default strings apply only when a
     * caller omits the argument; BaseFragment always passes its own value, which may be null.
     */
    open fun phoneStateIdle(stateString: String? = "Idle") {

    }

    open fun phoneStateOffHook(stateString: String? = "Off Hook") {

    }

    open fun phoneStateRinging(stateString: String? = "Ringing") {

    }

    open fun showMessage(msg: String) {}

    open fun setRSRQ(rsrq: String?) {

    }

    /**
     * The current layout needs a view with id rootLayout to anchor the snackbar; a null message
     * falls back to the errors_try_again string.
     */
    open fun showSnackBarMessage(message: String?) {
        val snackbar = Snackbar.make(this.findViewById(com.tts.evberel.R.id.rootLayout),
                message ?: getString(R.string.errors_try_again),
                Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    fun showSnackBarMessage(@StringRes message: Int) {
        val snackbar = Snackbar.make(this.findViewById(com.tts.evberel.R.id.rootLayout),
                message,
                Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    open fun showToastMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * This dialog stays cancelable, and its single OK button sits in the negative slot and only
     * dismisses the dialog.
     */
    fun showMessageDialog(@StringRes title: Int, @StringRes message: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setNegativeButton(getString(android.R.string.ok)) { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    fun showMessageDialog(@StringRes title: Int,
                          @StringRes message: Int,
                          @StringRes positive: Int?,
                          positiveListener: DialogInterface.OnClickListener?) {
        val builder = AlertDialog.Builder(this)
        // Back press and outside touch cannot close this dialog, so only a button can; when
        // positive is null no button is added.
        builder.setCancelable(false)
        builder.setTitle(title)
        builder.setMessage(message)
        if (positive != null) {

            builder.setPositiveButton(positive, positiveListener)
        }

        builder.show()
    }

    fun showMessageDialog(@StringRes title: Int,
                          @StringRes message: Int,
                          @StringRes positive: Int?,
                          positiveListener: DialogInterface.OnClickListener?,
                          @StringRes negative: Int?,
                          negativeListener: DialogInterface.OnClickListener?) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle(title)
        builder.setMessage(message)
        // Each button is added only when its label is non-null, so passing null for both shows a
        // dialog with no buttons.
        if (positive != null) {

            builder.setPositiveButton(positive, positiveListener)
        }
        if (negative != null) {
            builder.setNegativeButton(negative, negativeListener)
        }
        builder.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("@@@", "onCreateCalled")
        ViewPump.init(ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/OpenSans-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build())))
        // The preferences file is named after the upper-cased app_name string. A current_theme of
        // "light" selects the light theme; any other value selects the dark one, including a
        // missing key, which reads as "dark".
        val preferences = getSharedPreferences(getString(R.string.app_name).toUpperCase(), Context.MODE_PRIVATE)
        val current_theme = preferences?.getString("current_theme", "dark")
        // setTheme has to run before setContentView, or the inflated views keep the theme from the
        // manifest.
        if ("light" == current_theme)
            setTheme(R.style.AppTheme_Light)
        else
            setTheme(R.style.AppTheme_Dark)
        // When a subclass returns 0 no content view is set here, but ButterKnife.bind and
        // injectDependencies still run.
        if (getLayout() != 0)
            setContentView(getLayout())
        // Binding follows setContentView so the views to bind already exist, and
        // injectDependencies runs after binding.
        ButterKnife.bind(this)
        injectDependencies()
        registerReceiver(gpsLocationReceiver, IntentFilter("android.location.PROVIDERS_CHANGED"));
    }

    override fun onDestroy() {
        Log.d("@@@", "OnDestroy Called")
        // Unregisters before super.onDestroy, matching the registration done in onCreate.
        gpsLocationReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
        ViewUtils.freeMemory()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        ViewUtils.freeMemory()
    }

    abstract fun getLayout(): Int
    abstract fun injectDependencies()

    /**
     * Wraps the base context with ViewPump so layout inflation passes through its interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Takes a screenshot of the window's root view and plays the shutter sound; the player
     * releases itself when playback completes.
     */
    private fun onCameraClicked() {
        val camerash: MediaPlayer = MediaPlayer.create(this, R.raw.camera_shutter)
        ScreenShot.screenshot(window.decorView.rootView, "Screenshot", this)
        camerash.setOnCompletionListener { it.release() }
        camerash.start()
    }

    /**
     * The home item goes back through onBackPressed and the camera item takes a screenshot; both
     * return true to mark the event as consumed.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.camera -> {
                onCameraClicked()
                true
            }

            else ->
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(menuItem)
        }
    }
}

// Does nothing: the builder is neither built nor installed.
private fun ViewPump.Companion.init(viewPump: ViewPump.Builder) {

}
