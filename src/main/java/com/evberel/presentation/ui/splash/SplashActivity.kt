/*
 * Runs the splash screen: it plays a logo and title animation, waits, then collects the
 * permissions the app needs before opening MainActivity. On Android Q and later, the overlay
 * permission is checked first. When it is missing, the system settings screen is opened and its
 * result comes back through onActivityResult; only after that are runtime permissions requested
 * through RxPermissions. A denied request leads to showErrorMessage, which first offers a retry
 * and, after one retry, offers the app's settings page instead. The presenter and other
 * dependencies are injected through a Dagger component built from the application component.
 */
package com.evberel.presentation.ui.splash

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.github.florent37.viewanimator.ViewAnimator
import com.evberel.IMNOSApplication
import com.evberel.R
import com.evberel.di.components.DaggerSplashComponent
import com.evberel.di.modules.SplashModule
import com.evberel.presentation.ui.base.BaseMvpActivity
import com.evberel.presentation.ui.main.MainActivity
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.Disposable

import timber.log.Timber

class SplashActivity: BaseMvpActivity<ISplashMVP.View, ISplashMVP.Presenter>(), ISplashMVP.View {
    private var rxPermissions: RxPermissions? = null
    private lateinit var disposable: Disposable
    /**
     * Counts retries taken from the permission error dialog; showErrorMessage switches to the
     * settings dialog once this equals 1.
     */
    private var count = 0
    /**
     * Request code given to startActivityForResult for the overlay settings screen and matched
     * again in onActivityResult.
     */
    var ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE: Int = 2323

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rxPermissions = RxPermissions(this)
        // andAnimate starts the title and subtitle together with the logo, so the group stops
        // after the longest one, 1200 ms; the permission check then follows 1500 ms later, about
        // 2.7 s after start.
        ViewAnimator.animate(findViewById<ImageView>(R.id.splashLogo))
                .fadeIn()
                .duration(800L)
                .andAnimate(findViewById<TextView>(R.id.splashTitle))
                .slideLeft()
                .duration(1100L)
                .andAnimate(findViewById<TextView>(R.id.splashSubTitle))
                .slideRight()
                .duration(1200L)
                .onStop {
                    Handler().postDelayed({
                        checkOverlayPermissions()
                    }, 1500L)
                }
                .start()
    }

    override fun getLayout(): Int =  R.layout.activity_splash

    override fun injectDependencies() {
        DaggerSplashComponent.builder()
                .applicationComponent((application as IMNOSApplication).component)
                .splashModule(SplashModule(this)).build()
                .inject(this)
    }

    private fun checkOverlayPermissions() {
        // The overlay permission is only asked for on Q and later; older versions go straight to
        // the runtime permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!Settings.canDrawOverlays(this)) {
                // Leaves this flow; it resumes in onActivityResult once the user returns from the
                // overlay settings screen.
                RequestPermission()
            } else
                checkPermissions()
        } else
            checkPermissions()
    }

    private fun checkPermissions() {
        if (rxPermissions == null)
            rxPermissions = RxPermissions(this)

        // RxPermissions combines the six requests into one result: granted is true only if every
        // permission is granted, so a single denial sends the user to the error dialog.
        rxPermissions?.let { permissions ->
            disposables.add(permissions
                    .request(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.ANSWER_PHONE_CALLS
                    )
                    .subscribe({ granted ->
                        if (granted)
                            continueToMainActivityAfterGettingUserData()
                        else
                            showErrorMessage()
                    }, { throwable ->
                        Timber.e("Error with permission!")
                        // Errors are only logged; the user is neither moved on nor shown a dialog.
                        Timber.e(throwable)
                    }))
        }
    }

    /**
     * Handles denial in two stages. With count at 0, the retry dialog raises count to 1 and
     * re-runs checkPermissions. A second denial then finds count == 1 and offers the app settings
     * page instead. Cancel in either dialog finishes the activity.
     */
    override fun showErrorMessage() {
        val retryListener =
            DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                count++
                checkPermissions()
            }

        val exitListener =
            DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                this.finish()
            }
        if (count != 1) {
            showMessageDialog(
                R.string.app_name, R.string.error_permissions_accept,
                R.string.retry, retryListener, R.string.cancel_string, exitListener
            )
        } else {
            // Opens this app's details page in system settings, addressed by a "package" URI built
            // from packageName, where permissions can be granted by hand.
            val settingsListener =
                DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }

            val finishListener =
                DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                    this.finish()
                }
            showMessageDialog(
                R.string.app_name, R.string.open_setting_permission,
                R.string.open_setting, settingsListener, R.string.cancel_string, finishListener
            )
        }
    }

    override fun onDestroy() {
        // disposable is lateinit, so isInitialized is checked first to avoid
        // UninitializedPropertyAccessException when it was never assigned.
        if (this::disposable.isInitialized && !disposable.isDisposed)
            disposable.dispose()
        super.onDestroy()
    }

    private fun RequestPermission() {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
        startActivityForResult(intent, ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the overlay request is handled here. If the user returned without granting it, a
        // snack bar is shown and the flow stops there; otherwise the runtime permissions are
        // requested next.
        if (requestCode == ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE) {
            if (!Settings.canDrawOverlays(this)) {
                showSnackBarMessage("Permission Denied")
            } else
                checkPermissions()
        }
    }

    private fun goToMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the current task so MainActivity becomes its
        // root, and Back does not return to the splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * Reached from the permission flow and from the presenter's callbacks alike; it only navigates
     * and uses no user data.
     */
    override fun continueToMainActivityAfterGettingUserData() {
        goToMainActivity()
    }

    override fun showTermsToUserForAccepting() {
    }
}
