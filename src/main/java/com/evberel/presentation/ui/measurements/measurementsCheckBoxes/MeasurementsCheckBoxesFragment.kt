/*
 * Shows the stored measurements as a checkbox list and lets the user delete, merge or upload the
 * checked ones. The fragment is the view half of an MVP pair. onResume asks the presenter for
 * data, and the presenter answers through showMeasurements or setEmptyView. The adapter holds the
 * selection, and every bulk action reads it from checkedMeasurementItems at the moment the action
 * fires. Delete first asks for confirmation, merge first asks for a name of at least three
 * characters, and upload goes straight to the presenter. When the presenter reports success,
 * MainActivity swaps this screen for MeasurementsPlaceHolderFragment.
 */
package com.evberel.presentation.ui.measurements.measurementsCheckBoxes

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.OnClick

import com.google.android.material.textfield.TextInputLayout
import com.evberel.R
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.di.components.DaggerMeasurementsCheckBoxesComponent
import com.evberel.di.modules.MeasurementsCheckBoxesModule
import com.evberel.presentation.ui.base.BaseMvpFragment
import com.evberel.presentation.ui.main.MainActivity
import com.evberel.presentation.ui.measurements.MeasurementsPlaceHolderFragment

import kotlinx.android.synthetic.main.fragment_measurement_check_boxes.view.*

class MeasurementsCheckBoxesFragment : BaseMvpFragment<IMeasurementsCheckBoxesMVP.View, IMeasurementsCheckBoxesMVP.Presenter>(),
    IMeasurementsCheckBoxesMVP.View {

    // Assigned in onCreateOptionsMenu to the menu that was last inflated.
    private var menu: Menu? = null
    // Created in setup, which runs from onViewCreated, so it exists before onResume can trigger
    // showMeasurements.
    private lateinit var adapter: MeasurementsCheckBoxesAdapter

    override fun getLayout(): Int =
            R.layout.fragment_measurement_check_boxes

    companion object {
        /**
         * Attaches an empty arguments bundle, so the fragment needs no parameters.
         */
        fun newInstance(): MeasurementsCheckBoxesFragment {
            val args = Bundle()
            val fragment = MeasurementsCheckBoxesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen queries the local repository again.
        presenter?.getMeasurements()
    }
    override fun injectDependencies() {
        // Builds the screen's Dagger component on top of the application component, with the
        // module built around this fragment as its view, so the presenter's repositories can be
        // provided.
        DaggerMeasurementsCheckBoxesComponent.builder()
            .applicationComponent(imnosApplication?.component)
            .measurementsCheckBoxesModule(MeasurementsCheckBoxesModule(this))
            .build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as AppCompatActivity
        activity.supportActionBar?.setTitle(getString(R.string.toolbar_title_measurement))

        // The bulk-action bar starts hidden until showTopBarWithWidgetsBtns is called through the
        // view interface.
        this.view!!.topToolbarWidgetsBtns.visibility = View.GONE
        setup()
    }

    @SuppressLint("WrongConstant")
    private fun setup() {
        adapter = MeasurementsCheckBoxesAdapter(this)
        view!!.listCheckBoxes.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view!!.listCheckBoxes.itemAnimator = DefaultItemAnimator()
        // A zero change duration makes item change animations finish instantly instead of
        // cross-fading when a row is rebound.
        view!!.listCheckBoxes?.itemAnimator?.changeDuration = 0L
        view!!.listCheckBoxes?.adapter = adapter
    }

    override fun showMeasurements(list: List<MeasurementsTable>) {
        // Called by the presenter only for a non-empty result.
        adapter.appendData(list)
    }

    override fun setEmptyView() {
        // Swaps the list container for the empty-state layout when the repository returns an empty
        // list.
        view!!.emptyMeasurementsViewRoot.visibility = View.VISIBLE
        view!!.listMeasurementsCheckBoxesRoot.visibility = View.GONE
    }

    override fun hideTopBarWithWidgetsBtns() {
        view!!.topToolbarWidgetsBtns.visibility = View.GONE
    }

    override fun showTopBarWithWidgetsBtns() {
        view!!.topToolbarWidgetsBtns.visibility = View.VISIBLE
    }

    @OnClick(R.id.multipleDelete)
    fun onMultipleDelete() {
        context?.let {
            // The dialog is built only while a context is attached, and it cannot be cancelled, so
            // the user must pick a button.
            val alert = AlertDialog.Builder(it)
                .setTitle("Delete Measurements!")
                .setMessage("Are you sure you want to delete this measurements?")
                .setCancelable(false)
            alert.setNegativeButton("Cancel") { dialogInterface, i -> dialogInterface.cancel() }
            // Only Delete reaches the presenter, and it reads the checked items when Delete is
            // tapped, not when the alert opened.
            alert.setPositiveButton("Delete") { dialogInterface, i -> multipleDelete() }
            alert.create().show()
        }
    }

    private fun multipleDelete() {
        presenter?.deleteMeasurements(adapter.checkedMeasurementItems)
    }

    internal fun onPositiveBtnClickedFromAlert(name: String) {
        // This is the merge path, reached from the name dialog after its length check has passed.
        presenter?.mergeMeasurement(name, adapter.checkedMeasurementItems)
    }

    private fun onPositiveBtnClickedFromAlert() {
        // The empty name is passed along, but the presenter's upload method does not use the name.
        presenter?.uploadMultipleMeasurement("", adapter.checkedMeasurementItems)
    }

    private fun createAlertForEditName() {
        val view = View.inflate(context, R.layout.dialog_rename_measurement, null)
        var customDialog: Dialog? = null

        if(context != null)
            // Uses the app's base theme, and when no context is attached no dialog is created or
            // shown.
            customDialog =  Dialog(context!!, R.style.AppTheme_Base)

        customDialog?.let { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The transparent window background lets the inflated layout's own shape show through.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(true)
            dialog.setContentView(view)

            // These views come from dialog_rename_measurement, and the casts assume those widget
            // types.
            val doneBtn = dialog.findViewById<View>(com.tts.evberel.R.id.dialogDoneBtn) as LinearLayout
            val cancelBtn = dialog.findViewById<View>(com.tts.evberel.R.id.dialogCancelBtn) as LinearLayout
            val inputMeasurementsName = dialog.findViewById<View>(com.tts.evberel.R.id.inputLayoutMeasurementName) as TextInputLayout
            val measurementName = dialog.findViewById<View>(com.tts.evberel.R.id.measurementName) as EditText

            doneBtn.setOnClickListener {
                // Name is trimmed of control characters and spaces before validation
                val value = measurementName.text.toString().trim { it <= ' ' }
                // For example, "  ab " trims to "ab", which has length 2, so the error shows and
                // the dialog stays open, while "abc" starts the merge and closes it.
                if (value.length < 3) {
                    inputMeasurementsName.error = resources.getString(R.string.measurement_error_small_name)
                } else {
                    onPositiveBtnClickedFromAlert(value)
                    dialog.dismiss()
                }
            }
            cancelBtn.setOnClickListener { dialog.dismiss() }
        }

        customDialog?.show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing the menu first makes this screen's items replace the ones already present
        // instead of being added to them.
        menu.clear()
        this.menu = menu
        inflater.inflate(R.menu.measurement_checkboxes_map_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every selected item, whatever its id, replaces this screen with the placeholder before
        // default handling runs.
        val mainActivity = activity as MainActivity
        mainActivity.startFragmentTransaction(MeasurementsPlaceHolderFragment.newInstance())
        return super.onOptionsItemSelected(item)
    }

    @OnClick(R.id.measurementMarge)
    fun onMeasurementMarge() {
        createAlertForEditName()
    }

    @OnClick(R.id.multipleUpload)
    fun onMultipleUpload(){
        onPositiveBtnClickedFromAlert()

    }

    // The presenter calls this after a delete, after a merge and after each successful upload, and
    // it leaves the screen instead of refreshing the list in place.
    override fun onSuccessfullyMeasurementsUpdate() {
        val mainActivity = activity as MainActivity
        mainActivity.startFragmentTransaction(MeasurementsPlaceHolderFragment.newInstance())
    }
}
