/*
 * Hosts the app's main screen: a navigation drawer, a fragment container and the callbacks of the
 * main presenter. onCreate sets up the toolbar and drawer, shows HomeFragment, starts the
 * asynchronous FCM token fetch, stores a device id and then asks the presenter for the profile, or
 * switches to guest mode when offline. The presenter answers through useIsLogin or userIsGuest,
 * which rebuild the drawer header and set user and isLoginUser. The push token is sent to the
 * server from useIsLogin, and again from getToken if the profile arrived before the token. Drawer
 * choices swap fragments in container_body through a delayed transaction, and onActivityResult
 * routes location-resolution results and in-app update results.
 */
package com.evberel.presentation.ui.main

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.evberel.IMNOSApplication
import com.evberel.R
import com.evberel.data.model.network.User.TokenRequest
import com.evberel.data.model.network.User.User
import com.evberel.data.repository.local.LocalRepository
import com.evberel.di.components.DaggerMainComponent
import com.evberel.di.modules.MainModule
import com.evberel.presentation.helpers.LocationHelper.ILocationHelper
import com.evberel.presentation.ui.account.AccountActivity
import com.evberel.presentation.ui.base.BaseMvpActivity
import com.evberel.presentation.ui.dashboard.DashboardFragment
import com.evberel.presentation.ui.home.HomeFragment
import com.evberel.presentation.ui.indoor.IndoorMapActivity
import com.evberel.presentation.ui.map.MapActivity
import com.evberel.presentation.ui.measurementDetails.MeasurementDetailsActivity
import com.evberel.presentation.ui.measurements.MeasurementsPlaceHolderFragment
import com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector.ScenarioPlaceHolderSelectorActivity
import com.evberel.presentation.ui.settings.SettingsFragment
import com.evberel.presentation.ui.splash.SplashActivity
import com.evberel.presentation.ui.testCategories.TestCategoriesFragment
import com.evberel.utils.loadCircleImage
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.NetworkRequestUtils

import javax.inject.Inject

/**
 * localRepository is usable only after injectDependencies has run, which is why getToken checks
 * isInitialized before writing to it.
 */
class MainActivity : BaseMvpActivity<IMainMVP.View, IMainMVP.Presenter>(), IMainMVP.View, NavigationView.OnNavigationItemSelectedListener, ILocationHelper {

    private var appUpdateManager: AppUpdateManager? = null
    private var drawerToggle: ActionBarDrawerToggle? = null
    private var fragment: Fragment? = null
    private lateinit var headerView: View
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null
    private var isGpsDialogVisible = false
    /**
     * Stays null until useIsLogin, with a non-null user, or userIsGuest sets it.
     */
    private var isLoginUser: Boolean? = null
    @Inject
    lateinit var localRepository: LocalRepository
    private var myMenu: Menu? = null
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Set only by useIsLogin when it gets a non-null user, and cleared by userIsGuest; getToken
     * reads it to decide whether to send the token.
     */
    private var user: User? = null
    private val BACK_STACK_ROOT_TAG = "root_fragment"
    private val handler = Handler()
    private val REQUEST_CODE = 100
    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult to recognise the result
     * of the update flow.
     */
    private var MY_REQUEST_CODE = 100
    /**
     * This callback and the two after it have empty bodies, so GPS status and location-settings
     * errors reported through them change nothing on this screen.
     */
    override fun showGpsStatus(status: String) {
    }

    override fun errorWIthLocationSettings(status: String?) {}

    override fun noNeedToShowDialog() {

    }

    /**
     * Creates a new update manager on each call and queries update info asynchronously; the
     * immediate flow starts only when an update is available and the immediate type is allowed,
     * and in every other case nothing happens.
     */
    private fun checkUpdate() {

        appUpdateManager = AppUpdateManagerFactory.create(this)
        installStateUpdatedListener?.let { appUpdateManager!!.registerListener(it) }
        val appUpdateInfoTask : Task<AppUpdateInfo> = appUpdateManager!!.getAppUpdateInfo()

        appUpdateInfoTask.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo>{
            override fun onSuccess(info: AppUpdateInfo) {
                if((info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
                    && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)){
                    Log.i("Check Update ::", "Check Update availability")
                    startUpdateFlow(info)
                }
            }
        })

    }

    /**
     * The replace runs 250 ms after posting, so the closeDrawer call in onNavigationItemSelected
     * runs before the new fragment appears. A null fragment does nothing. The class name is both
     * the tag and the back-stack name, so picking the same item twice adds a second back-stack
     * entry.
     */
    private fun displayView(fragment: Fragment?) {
        Handler().postDelayed({
            fragment?.let {
                val fragmentManager = supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.container_body, fragment, fragment.javaClass.name).addToBackStack(fragment.javaClass.name).commit()
            }
        }, 250)
    }

    /**
     * Runs on every onCreate and overwrites android_id; sendTokenTOServer reads that key and falls
     * back to "" when it is missing.
     */
    private fun generateDeviceID() {
        val deviceId: String = ImnosMtUtils.getUniqueId("")
        localRepository.setString("android_id", deviceId)
        Log.d("DeviceId", deviceId)
    }

    /**
     * The token arrives asynchronously, so its order against the profile response is not fixed. If
     * user is already set, the token is sent here. Otherwise useIsLogin sends it later with
     * whatever is stored by then. Exceptions thrown while setting up the request are only logged.
     */
    @SuppressLint("HardwareIds")
    private fun getToken() {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(object : OnCompleteListener<String?> {
                override fun onComplete(task: com.google.android.gms.tasks.Task<String?>) {
                    if (!task.isSuccessful) {
                        Log.w("@@@", "Fetching FCM registration token failed", task.exception)
                    } else {
                        val deviceToken = task.result
                        // Save device token in the local repository
                        if (this@MainActivity::localRepository.isInitialized) localRepository.setString("fcm_token", deviceToken)
                        // If the profile has already arrived, the token is sent again now that it is stored.
                        if (user != null) sendTokenTOServer()
                        // Only a fixed message is logged, never the token value itself.
                        Log.d("@@@", if (deviceToken == null) "" else "FCM registration token fetched")
                    }
                }
            })
        }
        catch (e: Exception) {
            Log.w("@@@", "Fetching FCM registration token failed")
        }
    }

    /**
     * Action bar and drawer must be set up first, because later header updates read headerView.
     * sharedPreferences is assigned last, so preference reads return null until this line has run.
     */
    private fun init() {
        setupActionBar()
        setupDrawer()
        startFragmentTransaction(HomeFragment.newInstance())
        presenter?.checkSetupTestTypesAndEvens()
        sharedPreferences = getSharedPreferences("mobile_trace", Context.MODE_PRIVATE)

    }

    private fun linkToImnosWebsite() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/")))
    }

    /**
     * Builds a TokenRequest from the stored user_id (0 when absent), the stored fcm_token, the
     * device name, the API level parsed from Build.VERSION.SDK, fixed app version fields and
     * android_id. For example, if useIsLogin runs before the token fetch finishes, fcm_token may
     * still be missing here, and the later call from getToken sends it again once it is stored.
     */
    private fun sendTokenTOServer() {
        val userId = localRepository.getInt("user_id",0)
        val token = localRepository.getString("fcm_token")
        val deviceName =  ImnosMtUtils.getDeviceName()
        val androidApi = Build.VERSION.SDK!!.toInt()
        val androidId = localRepository.getString("android_id")
        val appVersionCode = 250
        val appVersionName = "5.2.228"
        val newDevice = TokenRequest(userId, token,appVersionName,appVersionCode,deviceName,androidApi,androidId ?:"")
        presenter?.updateFcmToken(newDevice)
    }

    /**
     * Registers the toggle as a drawer listener before syncState, so the toolbar indicator matches
     * the drawer state; the drawer then starts closed. The overridden drawer callbacks only call
     * super.
     */
    private fun setupActionBar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        drawerToggle = object : ActionBarDrawerToggle(this, findViewById(R.id.drawerLayout), findViewById<Toolbar>(R.id.toolbar), R.string.drawer_open, R.string.drawer_close) {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
            }
        }
        findViewById<DrawerLayout>(R.id.drawerLayout).addDrawerListener(drawerToggle!!)
        drawerToggle!!.syncState()
        findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
    }

    /**
     * headerView is lateinit and set only here, so setupUser, useIsLogin and userIsGuest must run
     * after init.
     */
    private fun setupDrawer() {
        headerView = findViewById<NavigationView>(R.id.navigationView).getHeaderView(0)
        findViewById<NavigationView>(R.id.navigationView).setNavigationItemSelectedListener(this)
    }

    /**
     * The display name is built only when firstName is non-null: firstName "Ann" with lastName
     * "Lee" shows "Ann Lee", a null lastName shows "Ann null", and a null firstName leaves the
     * text null. A null user also leaves the email text null.
     */
    private fun setupUser(userInfo: User?) {

        headerView.findViewById<TextView>(R.id.navigation_drawer_account_information_display_name).text = userInfo?.firstName?.let { "$it ${userInfo.lastName}" }
        headerView.findViewById<TextView>(R.id.navigation_drawer_account_information_email).text = userInfo?.email
        headerView.findViewById<ImageView>(R.id.navigation_drawer_user_account_picture_profile).loadCircleImage(userInfo?.image?.url)
    }

    /**
     * Exceptions are logged and swallowed. When the flow does start, its result comes back to
     * onActivityResult under MY_REQUEST_CODE.
     */
    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo?) {
        try {
            appUpdateManager!!.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, MY_REQUEST_CODE)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            e.printStackTrace()
            Log.i("Update Flow Error::", "error:: $e")
        }
    }

    override fun callResultFilterByMeasurementId(uuId: String?) {
        val intent = Intent(this, MeasurementDetailsActivity::class.java)
        intent.putExtra("measurementId", uuId)
        startActivity(intent)
    }

    /**
     * "uuid" is the default that getMeasurementIDFromSharedPreferences returns when no id is
     * stored, so that value counts as nothing saved. The stored id is removed before the presenter
     * is asked about it. When sharedPreferences is not yet set, the result is null and nothing
     * happens.
     */
    fun deleteMeasurement() {
        val measurementID = getMeasurementIDFromSharedPreferences()
        if (measurementID != null && measurementID != "uuid") {
            val editor = sharedPreferences?.edit()
            editor?.remove("measurement_id")
            editor?.apply()
            presenter?.getMeasurementByUUID(measurementID)
        }
    }



    /**
     * Can return null before the first delayed transaction has committed.
     */
    fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.container_body)
    }

    fun getMeasurementIDFromSharedPreferences(): String? {
        return sharedPreferences?.getString("measurement_id", "uuid")
    }

    override fun getLayout(): Int {
        return R.layout.activity_main
    }

    fun getSharePreferenceObject(): SharedPreferences? {
        return sharedPreferences
    }

    override fun injectDependencies() {
        val app = application as IMNOSApplication
        DaggerMainComponent.builder()
                .applicationComponent(app.component)
                .mainModule(MainModule(this))
                .build()
                .inject(this)
    }

    /**
     * Code 1000 matches showDialogForResult, and those results are forwarded to the fragment in
     * container_body. For the update flow, cancel and success are only logged; any other result
     * code runs checkUpdate again, which prompts again if the update is still available.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            getCurrentFragment()?.onActivityResult(requestCode, resultCode, data)
        }

        // Result of the in-app update flow
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode == RESULT_CANCELED) {
                Log.i("Update canceled by user!"," Result Code: $resultCode")
            } else if (resultCode == RESULT_OK) {
                Log.i("Update success! ", "Result Code:$resultCode")
            } else {
                Log.i("Update Failed!", "Result Code: $resultCode")
                checkUpdate()
            }
        }
    }

    /**
     * On HomeFragment a confirm dialog appears, and yes closes every activity in the task. On any
     * other fragment the default handling pops the back stack.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.findFragmentById(R.id.container_body) is HomeFragment){
            showMessageDialog(R.string.app_title,R.string.dialogCloseAppMessage, R.string.yes, DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                finishAffinity()
            }, R.string.no, DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
        }
        else{
            super.onBackPressed()
        }
    }

    /**
     * getToken only starts an asynchronous request, so the device id is stored right after it.
     * Without a network the presenter is not asked and the drawer shows guest mode with
     * isLoginUser false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        getToken()
        generateDeviceID()
        if (NetworkRequestUtils.isNetworkConnected(this)) {
            presenter?.doGetMyProfile(this)
        } else {
            userIsGuest(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        myMenu = menu
        return true
    }

    /**
     * The two map items start activities, the link item opens a web page, and the others swap
     * fragments. Every selection, matched or not, closes the drawer and is reported as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_view_item_account -> {
                // isLoginUser stays null until useIsLogin or userIsGuest has run; until then the
                // item acts as it does for a guest.
                presenter?.loginLogoutClicked(isLoginUser == true)
            }
            R.id.navigation_view_item_settings -> startFragmentTransaction(SettingsFragment.newInstance())
            R.id.navigation_view_item_home -> startFragmentTransaction(HomeFragment.newInstance())
            R.id.navigation_view_item_test -> startFragmentTransaction(TestCategoriesFragment.newInstance())
            R.id.navigation_view_item_map -> startActivity(Intent(this, MapActivity::class.java))
            R.id.navigation_view_item_map_indoor -> startActivity(Intent(this, IndoorMapActivity::class.java))
            R.id.navigation_view_item_dashboard -> startFragmentTransaction(DashboardFragment.newInstance())
            R.id.linkToImnosWebsite -> linkToImnosWebsite()
            R.id.navigation_view_item_measurement -> startFragmentTransaction(MeasurementsPlaceHolderFragment.newInstance())
        }
        findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Only this one item id opens the drawer; every other id goes to the default handling.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId != 16908332) super.onOptionsItemSelected(menuItem) else {
            findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START)
            true
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d("@@@","onpause")
    }

    /**
     * REORDER_TO_FRONT brings an existing instance of the selector to the front instead of
     * stacking a new one.
     */
    override fun onScenarioSelected() {
        val intent = Intent(this, ScenarioPlaceHolderSelectorActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    /**
     * Not cancelable, so back presses and outside touches do not dismiss it; the only button opens
     * the system location settings.
     */
    override fun showDialogForEnableLocation() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setCancelable(false)
        alertDialog.setMessage(resources.getString(R.string.dialog_provider_gps))
        alertDialog.setPositiveButton(resources.getString(R.string.open), DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        })
        alertDialog.show()
    }

    /**
     * Uses request code 1000, which onActivityResult forwards to the current fragment.
     */
    override fun showDialogForResult(status: Status) {
        try {
            status.startResolutionForResult(this, 1000)
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    override fun showErrorMessage(message: String) {
        showToastMessage(message)
    }

    override fun startFragmentTransaction(fragment: Fragment) {
        displayView(fragment)
    }

    /**
     * The token is sent before the user is checked, using whatever user_id and fcm_token are
     * stored. A non-null user switches the drawer to logout mode and stores the user and the flag.
     * A null user takes the guest path with false, whatever isLoginUser was passed.
     */
    override fun useIsLogin(user: User?, isLoginUser: Boolean) {
        var getUsers:User? = user
        sendTokenTOServer()


        if (getUsers != null) {
            findViewById<NavigationView>(R.id.navigationView)?.menu?.findItem(R.id.navigation_view_item_account)?.title = getString(R.string.drawer_item_logout)
            headerView.findViewById<LinearLayout>(R.id.navigation_drawer_account_user)?.visibility = View.VISIBLE
            headerView.findViewById<LinearLayout>(R.id.navigation_drawer_account_guest)?.visibility = View.GONE
            setupUser(user)
            this.user = getUsers
            this.isLoginUser = isLoginUser
        } else {
            userIsGuest(false)
        }
    }
    /**
     * Clearing user here stops a later token fetch in getToken from sending the token.
     */
    override fun userIsGuest(isLoginUser: Boolean) {
        findViewById<NavigationView>(R.id.navigationView)?.menu?.findItem(R.id.navigation_view_item_account)?.title = getString(R.string.drawer_item_login)
        headerView.findViewById<LinearLayout>(R.id.navigation_drawer_account_user)?.visibility = View.GONE
        headerView.findViewById<LinearLayout>(R.id.navigation_drawer_account_guest)?.visibility = View.VISIBLE
        user = null
        this.isLoginUser = isLoginUser
    }

    /**
     * Deletes the FCM token and opens the splash screen; this activity is not finished here.
     */
    override fun userLogOut() {
        FirebaseMessaging.getInstance().deleteToken()
        startActivity(Intent(this, SplashActivity::class.java))
    }

    override fun userLogin() {
        startActivity(Intent(this, AccountActivity::class.java))
    }
    companion object {
        const val ACTION_STOP_FOREGROUND = "stopForeground"

    }

}
