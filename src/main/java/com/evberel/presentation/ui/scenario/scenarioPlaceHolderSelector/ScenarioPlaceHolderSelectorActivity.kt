/*
 * Lets the user build an ordered selection of saved scenarios and then either start recording on
 * the map screen or create and edit a scenario in the script builder. The presenter loads
 * scenarios into the adapter through setDefaultTestsToTheView. The adapter reports picks through
 * addItemToList and removeItemFromList and long presses through doLongClickEvent. Those calls keep
 * sequenceListIds, scenarioTitle and isIndoorTestChecked in step, and launchActivity later sends
 * these three values as Intent extras. On a first run a required phone-number dialog replaces the
 * normal presenter setup.
 */
package com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.OnClick

import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import com.evberel.IMNOSApplication
import com.evberel.R
import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.di.components.DaggerScenarioPlaceHolderSelectorComponent
import com.evberel.di.modules.ScenarioPlaceHolderSelectorModule
import com.evberel.presentation.helpers.LocationHelper.ILocationHelper
import com.evberel.presentation.helpers.LocationHelper.LocationGoogleApiHelper
import com.evberel.presentation.ui.base.BaseMvpActivity
import com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector.adapter.ScriptSequenceAdapter
import com.evberel.presentation.ui.scenario.scenarioWithMap.ScenarioMapActivity
import com.evberel.presentation.ui.scenario.scriptBuilder.ScriptBuilderActivity
import com.evberel.utils.ValidationsUtils

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_scenario_place_holder_selector.*
import kotlinx.android.synthetic.main.dialog_long_click_script_builder.*
import kotlinx.android.synthetic.main.dialog_rename_measurement.*

import timber.log.Timber

/**
 * Acts as the MVP view, receives dialog callbacks from the adapter, and receives location-settings
 * callbacks from LocationGoogleApiHelper.
 */
class ScenarioPlaceHolderSelectorActivity : BaseMvpActivity<IScenarioPlaceHolderSelectorMVP.View, IScenarioPlaceHolderSelectorMVP.Presenter>(), IScenarioPlaceHolderSelectorMVP.View, IScenarioPlaceHolderSelectorMVP.DialogCommunication, ILocationHelper {

    /**
     * Stays null until onCreate, so the adapter?. calls made before then do nothing.
     */
    private var adapter: ScriptSequenceAdapter? = null
    /**
     * Holds the chosen scenario uuids in the order they were picked. Adding the same uuid twice
     * stores it twice, and a removal drops only the first copy.
     */
    private val sequenceListIds = mutableListOf<String>()
    /**
     * Holds the indoor flag of the most recent pick, or the checkbox value from the create dialog.
     * It is sent as "isIndoorTest" to the map screen and as "isIndoorMap" to the script builder.
     */
    private var isIndoorTestChecked: Boolean = false
    /**
     * Nothing in this class reads or writes this flag.
     */
    private var isComingFromScriptBuilder = false
    /**
     * Holds the name of the most recent pick. It is null once the selection is empty, and in that
     * case the map screen gets a null "scenarioName".
     */
    private var scenarioTitle: String? = null
    /**
     * Keeps every scenario the presenter has delivered. removeItemFromList searches it to find the
     * name and indoor flag of the new last pick.
     */
    private val scenarioList: MutableList<Scenario> = mutableListOf()

    override fun getLayout(): Int {
        return R.layout.activity_scenario_place_holder_selector
    }

    override fun injectDependencies() {
        DaggerScenarioPlaceHolderSelectorComponent.builder()
            .applicationComponent((application as IMNOSApplication).component)
            .scenarioPlaceHolderSelectorModule(ScenarioPlaceHolderSelectorModule(this))
            .build()
            .inject(this)
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first, so the base class can set the content view before the
        // synthetic view references below are used.
        super.onCreate(savedInstanceState)

        toolbar?.title = "New Measurement"
        setSupportActionBar(findViewById(R.id.toolbar))
        showBackButton()
        setCheckBoxListerner()
        LocationGoogleApiHelper(this, this).initGoogleApi()

        // The adapter is attached before the presenter is asked for data, because
        // setDefaultTestsToTheView goes through adapter?. and would drop the list if the adapter
        // were still null.
        adapter = ScriptSequenceAdapter(this)
        scriptRecyclerView.adapter = adapter
        scriptRecyclerView.layoutManager = LinearLayoutManager(this, 1 , false)

        // On a first run only the phone-number dialog appears here, and presenter.setup is not
        // called from this branch.
        if (presenter?.doCheckIfItsFirstTime() == true) { isFirstTime() } else { presenter?.setup() }

        // A null NetworkInfo for TYPE_WIFI is treated the same as wifi being off. The alert
        // appears only while wifi is connected or connecting, and its Ok button just closes it.
        val connManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        if (mWifi != null) {
            if (mWifi.isConnectedOrConnecting) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Wifi Alert!")
                builder.setMessage("Your wifi is on.  For more accurate cellular data collection, it is strongly recommended to turn off wifi during the recording.")
                builder.setPositiveButton("Ok", null);

                builder.show()
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.scenario_place_holder_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Tapping the "next" menu item does not open the map screen. It opens the dialog that
        // names a new scenario.
        return when (menuItem.itemId) {
            R.id.next_item_menu -> {
                onClickNextBtn()
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    @OnClick(R.id.fabPlusScript)
    fun onFabPlusScript() {
        // The map screen opens only after this wifi check.
        checkWifi()
    }

    private fun checkWifi() {

        val connManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // While wifi is active, the map screen opens only from the Ok button. Dismissing the alert
        // any other way leaves the user on this screen.
        if (mWifi != null && mWifi.isConnectedOrConnecting) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Wifi Alert!")
            builder.setMessage("Your wifi is on.  For more accurate cellular data collection, it is strongly recommended to turn off wifi during the recording.")
            builder.setPositiveButton("Ok") { dialog, which ->
                launchActivity()
            }

            builder.show()
        } else {
            launchActivity()
        }

    }

    @SuppressLint("RestrictedApi")
    override fun setLoadingHideContent() {
        // The add button is hidden while data loads and shown again by setLoadingShowContent.
        progressBar.visibility = View.VISIBLE
        fabPlusScript.visibility = View.INVISIBLE
    }

    @SuppressLint("RestrictedApi")
    override fun setLoadingShowContent() {
        progressBar.visibility = View.GONE
        fabPlusScript.visibility = View.VISIBLE
    }

    override fun addItemToList(data: Scenario?) {
        // A null scenario is ignored. Otherwise the title and indoor flag always follow the newest
        // pick, whatever was picked before.
        data?.let {
            sequenceListIds.add(it.uuid)
            scenarioTitle = it.name
            isIndoorTestChecked = data.isIndoorTest
            // The refresh is posted to the RecyclerView, so it runs after the current adapter
            // callback returns.
            scriptRecyclerView.post {
                adapter?.notifyDataSetChanged()
            }
            Timber.i("sequenceListIds size : ${sequenceListIds.size} -> ${Gson().toJson(sequenceListIds)} ")
        }
    }

    override fun removeItemFromList(data: Scenario) {
        // An unknown uuid leaves the state as it was, though the list is still refreshed. Example:
        // with ids [a, b], removing b makes a the last pick. The title and indoor flag then come
        // from a's entry in scenarioList, and if that entry is missing they become null and false.
        if (sequenceListIds.contains(data.uuid)) {
            sequenceListIds.remove(data.uuid)
            val lastId = sequenceListIds.lastOrNull()
            val last = scenarioList.lastOrNull { it.uuid == lastId }
            scenarioTitle = last?.name
            isIndoorTestChecked = last?.isIndoorTest ?: false
        }
        scriptRecyclerView.post {
            adapter?.notifyDataSetChanged()
        }
        Timber.i("sequenceListIds size : ${sequenceListIds.size} -> ${Gson().toJson(sequenceListIds)} ")
    }

    override fun noNeedToShowDialog() {
        Timber.e("no Need To ShowDialog")
    }

    override fun showDialogForResult(status: Status) {
        // The outcome of the location-settings resolution comes back through onActivityResult with
        // request code 1000. A send failure is only printed.
        try {
            // Show the dialog by calling startResolutionForResult().
            status.startResolutionForResult(this, 1000)
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    override fun errorWIthLocationSettings(message: String?) {
        message?.let { showToastMessage(it) }
    }

    override fun showErrorMessage(message: String) {
        showToastMessage(message)
    }

    // region private functions
    private fun onClickNextBtn() {
        createAlertForEditName()
    }

    private fun launchActivity() {
        // REORDER_TO_FRONT brings an existing ScenarioMapActivity to the front of the task instead
        // of stacking a new one. Unlike the script-builder routes, this screen stays open.
        val intent = Intent(this, ScenarioMapActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putStringArrayListExtra("sequenceList", sequenceListIds as ArrayList<String>)
        intent.putExtra("isIndoorTest", isIndoorTestChecked)
        intent.putExtra("scenarioName", scenarioTitle)
        intent.putExtra("imgUri", "demoUri")
        startActivity(intent)
    }

    private fun moveToScriptBuilderActivity(newName: String) {
        val intent = Intent(this, ScriptBuilderActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("isNewSequence", true)
        intent.putExtra("title", newName)
        intent.putExtra("isIndoorMap", isIndoorTestChecked)
        startActivity(intent)
        finish()
    }

    /**
     * This dialog uses the shared rename layout, retitled for creating a scenario, with the indoor
     * checkbox shown.
     */
    private fun createAlertForEditName() {
        val customDialog = getCustomDialog()
        customDialog.setCancelable(true)
        customDialog.dialogTitle?.text = "Create New Scenario"
        customDialog.inputLayoutMeasurementName?.hint = "Enter scenario name"
        customDialog.rlCheckBox.visibility = View.VISIBLE
        customDialog.measurementName?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        // The listener keeps isIndoorTestChecked in step with the checkbox while the dialog is
        // open.
        customDialog.cbIndoorTest1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                isIndoorTestChecked = true
            } else {
                isIndoorTestChecked = false
            }
        }

        customDialog.dialogDoneBtn.setOnClickListener {
            val newScriptName = customDialog.measurementName.text.toString()
            // The name must have at least three characters. "ab" shows the error on the input,
            // while "abc" moves on.
            if (newScriptName.length < 3) {
                customDialog.inputLayoutMeasurementName?.error = resources.getString(R.string.measurement_error_small_name)
            } else {
                // The checkbox is read again here, so the flag matches what the dialog shows even
                // if the listener never fired.
                isIndoorTestChecked = customDialog.cbIndoorTest1.isChecked
                moveToScriptBuilderActivity(newScriptName)
                customDialog.dismiss()
            }
        }

        customDialog.dialogCancelBtn.setOnClickListener {
            customDialog.dismiss()
        }
        customDialog.show()
    }

    private fun isFirstTime() {
        createDialogForPhoneNumber()
    }

    /**
     * The dialog cannot be cancelled, so it closes only through a valid number or the confirmed
     * cancel path.
     */
    private fun createDialogForPhoneNumber() {
        val customDialog = getCustomDialog()
        customDialog.setCancelable(false)
        customDialog.dialogTitle?.text = "Default number for Voice test"
        customDialog.rlCheckBox.visibility = View.GONE
        customDialog.inputLayoutMeasurementName?.hint = "Enter phone number"
        customDialog.measurementName?.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        // This assignment replaces the one on the line above, so the field accepts digits with an
        // optional sign.
        customDialog.measurementName?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED

        customDialog.dialogDoneBtn.setOnClickListener {
            val number = customDialog.measurementName?.text?.toString()
            // Only a number that passes ValidationsUtils.validCellPhone goes to
            // presenter.setupFirstTime. Anything else leaves the dialog open with an error.
            if (!ValidationsUtils.validCellPhone(number)) {
                customDialog.inputLayoutMeasurementName?.error = "Invalid phone number format"
            } else {
                presenter?.setupFirstTime(number)
                customDialog.dismiss()
            }
        }

        customDialog.dialogCancelBtn?.setOnClickListener {
            // Cancelling asks for confirmation. "Yes" closes both dialogs and finishes setup with
            // the stored SIM 1 number, while "No" returns to the number dialog.
            showMessageDialog(R.string.alert_title_phone_number_setup, R.string.alert_message_phone_number_setup, R.string.yes, DialogInterface.OnClickListener { dialogInterface, i ->
                customDialog.dismiss()
                dialogInterface.dismiss()
                // If the stored SIM 1 number is an empty string, a fixed literal number is stored
                // in its place before setup.
                if (StaticGlobalSave.MY_PHONE_NUMBER_SIM_1 == "") {
                    StaticGlobalSave.MY_PHONE_NUMBER_SIM_1 = "123456789"
                }
                presenter?.setupFirstTime(StaticGlobalSave.MY_PHONE_NUMBER_SIM_1)
            }, R.string.no, DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                dialogInterface.dismiss()
            })
        }
        customDialog.show()

    }

    override fun setDefaultTestsToTheView(scenarioList: List<Scenario>) {
        initAdapter(scenarioList)
    }

    private fun setCheckBoxListerner() {
    }

    private fun initAdapter(list: List<Scenario>) {
        // Each delivery is appended to scenarioList, and the whole accumulated list is then passed
        // to appendData.
        scenarioList.addAll(list)
        adapter?.appendData(scenarioList)
    }

    //endregion

    override fun doLongClickEvent(data: Scenario, position: Int) {
        createDialogForLongClickEvent(data, position)
    }

    private fun createDialogForLongClickEvent(scenario: Scenario, position: Int) {
        val inflate: View = View.inflate(this, R.layout.dialog_long_click_script_builder, null)
        // This uses the app theme with a transparent window background and no title bar, the same
        // setup as getCustomDialog.
        val dialog = Dialog(this, R.style.AppTheme_Base)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setCancelable(true)
        dialog.setContentView(inflate)
        dialog.dialogTitleEditView.text = scenario.name
        dialog.dialogEditBtnEditView.setOnClickListener {
            moveToScriptBuilderActivity(scenario)
            dialog.dismiss()
        }
        dialog.dialogShareBtnEditView.setOnClickListener {
            presenter?.shareScenario(scenario)
            dialog.dismiss()
        }
        // The upload button is hidden when the presenter reports the user as logged out, or when
        // the scenario is already uploaded. If the presenter is null, the comparison is false and
        // the button stays visible.
        if (presenter?.getUserLoginStatus() == false || scenario.isUploaded == true) {
            dialog.dialogUploadBtnEditView.visibility = View.GONE
        } else {
            dialog.dialogUploadBtnEditView.setOnClickListener {
                presenter?.uploadScenario(scenario, position)
                dialog.dismiss()
            }
        }

        dialog.dialogDeleteBtnEditView.setOnClickListener {
            deleteScriptScenarioVerificationAlert(scenario, position)
            dialog.dismiss()
        }

        dialog.dialogCancelBtnEditView.setOnClickListener {

            dialog.dismiss()
        }
        dialog.show()
    }

    private fun deleteScriptScenarioVerificationAlert(scenario: Scenario, position: Int) {
        // The alert cannot be cancelled, so one of its two buttons must close it.
        androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("Delete this Script")
                .setMessage("Are you sure you want to delete this script?")
                .setCancelable(false)
                .setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton("Delete") { _, _ ->
                    adapter?.removeItem(position)
                    // The row is removed from the adapter before the presenter deletes the
                    // scenario, so it disappears without waiting for the outcome.
                    presenter?.deleteScenario(scenario)
                }
                .create()
                .show()
    }

    override fun uploadSuccessfullyResponse(scenario: Scenario?, position: Int) {
        // The upload result replaces the item at the position captured when the long-press dialog
        // opened.
        adapter?.set(position, scenario)
    }

    /**
     * Each call inflates a new copy of the rename layout. Callers change its title, hint and input
     * type before showing it.
     */
    private fun getCustomDialog(): Dialog {
        val inflate: View = View.inflate(this, R.layout.dialog_rename_measurement, null)
        val dialog = Dialog(this, R.style.AppTheme_Base)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(inflate)
        return dialog
    }

    /**
     * This overload opens an existing scenario for editing by passing its uuid, and isNewSequence
     * is false. finish() takes this screen off the back stack.
     */
    private fun moveToScriptBuilderActivity(data: Scenario) {
        val intent = Intent(this, ScriptBuilderActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("isNewSequence", false)
        intent.putExtra("title", data.name)
        intent.putExtra("id", data.uuid)
        startActivity(intent)
        finish()
    }




}
