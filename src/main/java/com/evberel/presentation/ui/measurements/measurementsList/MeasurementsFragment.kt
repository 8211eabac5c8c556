/*
 * Shows the stored measurements in a swipeable list and turns long presses, swipes and dialog
 * choices into presenter calls for renaming, uploading, downloading, archiving and deleting. The
 * fragment is the View half of an MVP pair. onResume reads the login flag and an id from the host
 * activity, then asks the presenter for measurements. The presenter answers through
 * showMeasurements or setEmptyView, and later through the upload, notification and message
 * callbacks. One MeasurementAdapter per view holds the rows, and swipe paths that leave an item in
 * place call notifyItemChanged so the row is drawn back. A swipe delete waits behind an undo
 * snackbar, while a delete from the long-press menu applies at once.
 */
package com.evberel.presentation.ui.measurements.measurementsList

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.evberel.R
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.di.components.DaggerMeasurementsComponent
import com.evberel.di.modules.MeasurementsModule
import com.evberel.enums.NotificationType
import com.evberel.presentation.helpers.NotificationHelper
import com.evberel.presentation.helpers.RecyclerItemTouch.RecyclerItemTouchHelperListener
import com.evberel.presentation.helpers.RecyclerItemTouch.SwipeToDismiss
import com.evberel.presentation.helpers.RecyclerItemTouch.SwipeToDismissCallBack
import com.evberel.presentation.ui.account.AccountActivity
import com.evberel.presentation.ui.base.BaseMvpFragment
import com.evberel.presentation.ui.main.IMainMVP
import com.evberel.presentation.ui.main.MainActivity
import com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector.ScenarioPlaceHolderSelectorActivity
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.NetworkRequestUtils
import com.takusemba.spotlight.OnSpotlightStateChangedListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.shape.Circle
import com.takusemba.spotlight.target.SimpleTarget

import timber.log.Timber

/**
 * The adapter is built with this fragment, so row events such as long clicks and result requests
 * come back through the overridden listener methods below.
 */
class MeasurementsFragment : BaseMvpFragment<IMeasurementsMVP.View, IMeasurementsMVP.Presenter>(), IMeasurementsMVP.View, RecyclerItemTouchHelperListener {

    /**
     * lateinit: it is set only in setupViews, so any callback that reaches the adapter before
     * onViewCreated has run would throw.
     */
    private lateinit var adapter: MeasurementAdapter
    /**
     * Nullable and compared with == true everywhere, so an unknown status is handled the same as
     * logged out.
     */
    private var isUserLogin: Boolean? = null
    private var mNotificationHelper: NotificationHelper? = null
    private var mItemTouchHelper: ItemTouchHelper? = null
    /**
     * Id from the host activity's shared preferences. showMeasurements hides the row with this
     * uuid.
     */
    private var measurementId: String? = null
    /**
     * The filtered list last handed to the adapter. It is replaced only when the filtered list is
     * non-empty.
     */
    private var mRealmResults = listOf<MeasurementsTable?>()

    companion object {
        // Attaches an empty argument Bundle, so arguments is never null for this fragment.
        fun newInstance(): MeasurementsFragment {
            val args = Bundle()
            val fragment = MeasurementsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun checkMeasurementId(measurement: MeasurementsTable){
        measurement.deviceId = ImnosMtUtils.getUniqueId("")
    }

    /**
     * Full-screen rename dialog. Done keeps the dialog open until the typed name is long enough,
     * and Cancel just closes it.
     */
    private fun createAlertForEditName(context: Context, measurement: MeasurementsTable, position: Int) {

        val inflater = View.inflate(context, R.layout.dialog_rename_measurement, null)
        val dialog = Dialog(context, R.style.AppTheme_Base)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setContentView(inflater)

        dialog.findViewById<LinearLayout>(R.id.dialogDoneBtn).setOnClickListener {
            val measurementNameV = dialog.findViewById<TextInputEditText>(R.id.measurementName)
            val name = measurementNameV.text.toString()
            // Length counts raw characters with no trimming, so "ab" shows the error while "abc"
            // or "  a" is accepted.
            if (name.length < 3) {
                val textInputLayout = dialog.findViewById<TextInputLayout>(R.id.inputLayoutMeasurementName)
                textInputLayout.error = resources.getString(R.string.measurement_error_small_name)
            } else {
                // The dialog is dismissed only after the rename request has been sent.
                onPositiveBtnClickedFromAlert(name, measurement, position)
                dialog.dismiss()
            }
        }

        dialog.findViewById<LinearLayout>(R.id.dialogCancelBtn).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Long-press menu for one measurement. Buttons that make no sense for the item's state are
     * hidden before the dialog is shown.
     */
    private fun createMenuOptionsMeasurementAlert(context: Context, measurement: MeasurementsTable, position: Int) {

        val inflater = View.inflate(context, R.layout.dialog_menu_setting_measurement_log_click, null)
        val dialog = Dialog(context, R.style.AppTheme_Base)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setContentView(inflater)

        dialog.findViewById<TextView>(R.id.dialogTitleMeasurementSettings)?.text = measurement.title

        // An archived item loses both archive and upload. An uploaded item loses upload, and a
        // downloaded item loses download. The checks are independent, so several can apply.
        if (measurement.isArchive) {
            dialog.findViewById<LinearLayout>(R.id.dialogArchiveBtnMeasurementSettings)?.visibility = View.GONE
            dialog.findViewById<LinearLayout>(R.id.dialogUploadBtnMeasurementSettings)?.visibility = View.GONE
        }
        if (measurement.isUploaded) {
            dialog.findViewById<LinearLayout>(R.id.dialogUploadBtnMeasurementSettings)?.visibility = View.GONE
        }
        if (measurement.isDownloaded) {
            dialog.findViewById<LinearLayout>(R.id.dialogDownloadBtnMeasurementSettings)?.visibility = View.GONE
        }

        // Every action dismisses this menu first, so only one dialog is on screen at a time.
        dialog.findViewById<LinearLayout>(R.id.dialogRenameBtnMeasurementSettings)?.setOnClickListener {
            dialog.dismiss()
            createAlertForEditName(context, measurement, position)
        }

        dialog.findViewById<LinearLayout>(R.id.dialogUploadBtnMeasurementSettings)?.setOnClickListener {
            dialog.dismiss()
            // Upload needs both a logged-in user and a connection. Without login, the login prompt
            // is shown for this position.
            if (isUserLogin == true) {
                if (NetworkRequestUtils.isNetworkConnected(activity)) {
                    presenter?.uploadMeasurement(measurement,position)
                } else {
                    showErrorMessage("Please check your internet connection")
                }
            } else {
                alertLoginForUploadAndDeleteMeasurements(position)
            }
        }

        // Download has no login or network check here.
        dialog.findViewById<LinearLayout>(R.id.dialogDownloadBtnMeasurementSettings)?.setOnClickListener {
            dialog.dismiss()
            presenter?.downloadMeasurement(measurement,position)
        }

        dialog.findViewById<LinearLayout>(R.id.dialogArchiveBtnMeasurementSettings)?.setOnClickListener {
            dialog.dismiss()
            if (isUserLogin == true) {
                if (NetworkRequestUtils.isNetworkConnected(activity)) {
                    presenter?.makeMeasurementArchive(measurement,position)
                } else {
                    showErrorMessage("Please check your internet connection")
                }
            } else {
                alertLoginForUploadAndDeleteMeasurements(position)
            }
        }

        // Goes to the overload that deletes at once after confirmation, with no undo snackbar.
        dialog.findViewById<LinearLayout>(R.id.dialogDeleteBtnMeasurementSettings)?.setOnClickListener {
            dialog.dismiss()
            alertBeforeDeleteAskItsSureAboutThisAction(measurement, position)
        }

        dialog.findViewById<LinearLayout>(R.id.dialogCancelBtnMeasurementSettings)?.setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<ImageView>(R.id.topCloseImageViewMeasurementSettings)?.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * A swipe left means upload and a swipe right means delete. A new callback object is made on
     * each call, which happens from setUpSwipeDismiss on every resume.
     */
    private fun getCallback(): SwipeToDismissCallBack {
        return object : SwipeToDismissCallBack {
            override fun onSwipedLeft(viewHolder: RecyclerView.ViewHolder) {
                // The position is read once at the start and used for the lookup and for the
                // presenter call.
                val pos = viewHolder.adapterPosition

                val table = adapter[pos]
                // Only an existing item that has not been uploaded goes on to the login and
                // network checks. A null item or one already uploaded falls to the else branch.
                if (table != null && !table.isUploaded) {
                    if (isUserLogin == true) {
                        if (NetworkRequestUtils.isNetworkConnected(activity)) {
                            presenter?.uploadMeasurement(table,pos)
                        } else {
                            // ItemTouchHelper leaves a swiped row off screen, so notifying the
                            // change redraws it in place when nothing is uploaded.
                            adapter.notifyItemChanged(pos)
                            showErrorMessage("Please check your internet connection")
                        }
                    } else {
                        // Row restoration is left to the login dialog, whose No button notifies
                        // this position.
                        alertLoginForUploadAndDeleteMeasurements(viewHolder.adapterPosition)
                    }
                } else {
                    // A null item also lands here and gets the same "already uploaded" toast.
                    adapter.notifyItemChanged(pos)
                    showToastMessage("You have already upload this measurement :)")
                }
            }

            /**
             * A logged-in user gets a plain confirmation. Anyone else is first offered to log in
             * and upload. Both dialogs lead to undoSnackAction when Delete is chosen.
             */
            override fun onSwipedRight(viewHolder: RecyclerView.ViewHolder) {
                if (isUserLogin == true) {
                    alertBeforeDeleteAskItsSureAboutThisAction(viewHolder)
                } else {
                    alertBeforeDeleteAskForUploadMethod(viewHolder)
                }
            }
        }
    }


    /**
     * Used by the FAB and by the empty-view button.
     */
    private fun goToScenarioPlaceHolderActivity() {
        val intent = Intent(context, ScenarioPlaceHolderSelectorActivity::class.java)
        // REORDER_TO_FRONT brings an existing instance of the selector activity to the front of
        // the task instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("scriptBuilder", false)
        startActivity(intent)
    }

    /**
     * Redraws the row before asking the presenter to save the new title for that position.
     */
    private fun onPositiveBtnClickedFromAlert(newName: String, measurement: MeasurementsTable, position: Int) {
        adapter.notifyItemChanged(position)
        presenter?.updateMeasurementTitle(measurement, newName,position)
    }


    /**
     * Runs on every return to the screen, so the login status, excluded id, list contents and
     * swipe helper are all refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        Timber.e("onResume")
        // The cast requires the host to be MainActivity. The id is read before the list is
        // requested so that showMeasurements filters with the current value.
        measurementId = (activity as MainActivity).getMeasurementIDFromSharedPreferences()
        isUserLogin = presenter?.userLoginStatus
        presenter?.getMeasurements()
        // Runs after the view exists, since setUpSwipeDismiss calls requireView.
        setUpSwipeDismiss()
    }

    /**
     * Colours and icons match the callback: left is upload (green, arrow up) and right is delete
     * (red, bin).
     */
    private fun setUpSwipeDismiss() {
        val swipeToDismiss = SwipeToDismiss(context, 12)
        swipeToDismiss.setRightBackgroundColor(R.color.red)
        swipeToDismiss.setLeftBackgroundColor(R.color.green)
        swipeToDismiss.setLeftImg(R.drawable.ic_arrow_up_bold_circle_outline)
        swipeToDismiss.setRightImg(R.drawable.ic_delete)
        swipeToDismiss.setSwipeToDismissCallBack(getCallback())
        // Detaching the previous helper first stops repeated resumes from stacking several
        // ItemTouchHelpers on one RecyclerView, which would fire each swipe more than once.
        mItemTouchHelper?.attachToRecyclerView(null)
        val itemTouchHelper = ItemTouchHelper(swipeToDismiss)
        mItemTouchHelper = itemTouchHelper
        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.measurementsRecycleList))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept for the presenter's notificationCreate and notificationUpdate calls.
        mNotificationHelper = NotificationHelper(context)

        // This is read on view creation and again on every resume, and a null result
        // counts as not logged in wherever it is checked with == true.
        isUserLogin = presenter?.userLoginStatus

        // A newly inflated view has no adapter yet, so setupViews runs once for each view instance
        // and creates a new adapter each time.
        if (requireView().findViewById<RecyclerView>(R.id.measurementsRecycleList)?.adapter == null) {
            setupViews()
        }

        Timber.e("onViewCreated")
    }

    @SuppressLint("WrongConstant")
    private fun setupViews() {
        // The adapter receives this fragment as its listener.
        adapter = MeasurementAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.measurementsRecycleList).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.measurementsRecycleList).itemAnimator = DefaultItemAnimator()
        // A change duration of zero makes notifyItemChanged rebind instantly, without the default
        // cross-fade, which matters because swiped rows are restored this way.
        requireView().findViewById<RecyclerView>(R.id.measurementsRecycleList)?.itemAnimator?.changeDuration = 0
        requireView().findViewById<RecyclerView>(R.id.measurementsRecycleList)?.adapter = adapter
    }


    /**
     * Builds the Dagger component from the application component plus a module holding this view,
     * then injects this fragment's fields.
     */
    override fun injectDependencies() {
        DaggerMeasurementsComponent.builder()
            .applicationComponent(imnosApplication?.component)
            .measurementsModule(MeasurementsModule(this))
            .build()
            .inject(this)
    }

    /**
     * This hides the list and bottom buttons and shows the empty view. It is the reverse of the
     * first three steps in showMeasurements.
     */
    override fun setEmptyView() {

        requireView().findViewById<LinearLayout>(R.id.measurementsBottomRootBtns)?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.listMeasurementsRoot)?.visibility = View.GONE

        requireView().findViewById<ImageView>(R.id.emptyListIcon).setImageResource(R.drawable.ic_antenna)
        requireView().findViewById<Button>(R.id.emptyListMakeNewTestBtn).text = getString(R.string.scenario_create_first_measurement)
        requireView().findViewById<Button>(R.id.emptyListMakeNewTestBtn).setOnClickListener {
            goToScenarioPlaceHolderActivity()
        }

        requireView().findViewById<View>(R.id.viewEmptyTestList).visibility = View.VISIBLE

        // Asks the presenter whether this is the first visit. The answer arrives through
        // setFirstTimeInThisActivity or setNotFirstTimeInThisActivity.
        presenter?.doCheckIfItsFirstTimeInThisActivity()
    }

    override fun showDownloadMessage(message: String) {
        showToastMessage(message)
    }

    /**
     * Forwards the progress value to the helper created in onViewCreated. The call is skipped if
     * that helper is null.
     */
    override fun notificationUpdate(title: String, message: String, progress: Int) {
        mNotificationHelper?.updateProgressNotification(title, message, progress)
    }

    /**
     * The type argument is not used; every notification is shown as NOTIFICATION_SPEED_TEST.
     */
    override fun notificationCreate(title: String, message: String, type: Int) {
        mNotificationHelper?.showNotificationMessage(
            title,
            message,
            NotificationType.NOTIFICATION_SPEED_TEST
        )
    }

    /**
     * Replaces the row at the position given with the table the presenter returned. A null message
     * shows an empty toast.
     */
    override fun successfullyUploaded(measurementsTable: MeasurementsTable?, message: String?,position: Int) {
        showToastMessage(message ?: "")
        adapter[position] = measurementsTable
    }

    /**
     * Redraws the row so a swiped-away item returns after a failed upload.
     */
    override fun failFullyUploaded(message: String, position: Int) {
        showToastMessage(message)
        adapter.notifyItemChanged(position)
    }

    /**
     * Makes the list and bottom buttons visible, then filters. If nothing is left, it switches
     * straight back to the empty view.
     */
    override fun showMeasurements(measurements: List<MeasurementsTable?>) {
        requireView().findViewById<View>(R.id.viewEmptyTestList)?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.listMeasurementsRoot)?.visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.measurementsBottomRootBtns)?.visibility = View.VISIBLE
        var measurementsAfterRemoving = measurements

        // Leave out the measurement whose id was read from shared preferences
        if (measurementId != null && (measurementId != "uuid")) {
            // Elvis binds tighter than !=, so a null entry is compared as "0". With measurementId
            // "abc", rows with uuid "abc" are dropped and null rows are kept.
            measurementsAfterRemoving = measurements.filter { it?.uuid ?: "0"  != measurementId }
        }

        // The empty check runs on the filtered list, so a list holding only the excluded
        // measurement still shows the empty view.
        if (measurementsAfterRemoving.isEmpty()){
            setEmptyView()
        } else {
            mRealmResults = measurementsAfterRemoving
            adapter.clearData()
            adapter.appendData(mRealmResults)
            // With eight or more rows the online button is hidden. Nothing in this class makes it
            // visible again.
            if (mRealmResults.size > 7) requireView().findViewById<Button>(R.id.goToImnosMtOnline).visibility = View.GONE
        }
    }

    /**
     * Needs a context, so a long press after the fragment is detached does nothing.
     */
    override fun onLongClickItem(measurementsTable: MeasurementsTable, position: Int) {
        context?.let { createMenuOptionsMeasurementAlert(it, measurementsTable, position) }
    }

    override fun adapterOnClickSharePosition(position: Int) {
    }

    override fun setNotFirstTimeInThisActivity() {
    }

    /**
     * Only forwards to the presenter's update of the stored first-time value.
     */
    override fun setFirstTimeInThisActivity() {
        presenter?.doUpdateFirstTimeValue()
    }

    private fun wizardHelper() {
        activity?.let { activity ->
            val target1 = SimpleTarget.Builder(activity)
                .setPoint(requireView().findViewById<FloatingActionButton>(R.id.fabMeasurementBtn))
                .setShape(Circle(200f))
                .setTitle("Create new Measurement")
                .setDescription("You can create a new measurement with multiple tests!")
                .build()
            val target2 = SimpleTarget.Builder(activity)
                .setPoint(340f,540f)
                .setShape(Circle(250f))
                .setTitle("Upload or Delete Measurement")
                .setDescription("Slide left to upload this a measurement or right to delete it")
                .build()

            val spotlight = Spotlight
                .with(activity)
                .setOverlayColor(R.color.background)
                .setDuration(100L)
                .setAnimation(DecelerateInterpolator(2f))
                .setTargets(target1)
                .setClosedOnTouchedOutside(true)
                .setOnSpotlightStateListener(object : OnSpotlightStateChangedListener {
                    override fun onStarted() {
                    }
                    override fun onEnded() {
                    }
                })
            spotlight.start()
        }
    }


    @OnClick(R.id.goToImnosMtOnline)
    fun goToImnosMtOnline() {
        context?.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.mobile-tests.example/")
            )
        )
    }

    /**
     * Same destination as the empty-view button.
     */
    @OnClick(R.id.fabMeasurementBtn)
    fun onFabMeasurementBtn() {
        goToScenarioPlaceHolderActivity()
    }

    /**
     * Layout resource the base fragment uses for this screen.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_measurements
    }

    /**
     * Removes the row from the adapter at once but deletes it through the presenter only when the
     * snackbar closes without UNDO.
     */
    private fun undoSnackAction(viewHolder: RecyclerView.ViewHolder) {
        // Item and index are captured before removeItem, because the holder's adapterPosition no
        // longer points at this item after removal.
        val deletedItem = adapter.get(viewHolder.adapterPosition)
        val deletedIndex = viewHolder.adapterPosition
        val itemTitle = deletedItem?.title

        // From here on the item exists only in the captured deletedItem until the snackbar
        // resolves.
        adapter.removeItem(viewHolder.adapterPosition)

        val snack: Snackbar = Snackbar.make(requireView().findViewById(R.id.rootLayout), itemTitle + " Removed from cart!", Snackbar.LENGTH_LONG)

        snack.addCallback(object : Snackbar.Callback() {
            override fun onShown(snackbar: Snackbar?) {
            }

            // The deletion is only committed when the snackbar closes without UNDO
            override fun onDismissed(snackbar: Snackbar?, event: Int) {
                if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                    presenter?.deleteMeasurement(deletedItem)
                }
            }
        })
        // UNDO puts the captured item back at its old index. Pressing it dismisses the snackbar
        // with DISMISS_EVENT_ACTION, so the presenter delete is skipped.
        snack.setAction("UNDO") {
            deletedItem?.let { adapter.restoreItemAdapter(it, deletedIndex) }
        }
        snack.setActionTextColor(Color.YELLOW)
        snack.show()
    }

    /**
     * The shared prompt when upload, archive or swipe-upload is tried while logged out.
     */
    fun alertLoginForUploadAndDeleteMeasurements(position: Int) {
        context?.let { con ->
            AlertDialog.Builder(con)
                .setTitle("Login required")
                .setMessage("You are not logged in. You have to login to upload and delete measurements! Would you like to login?")
                .setNegativeButton(android.R.string.no, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        // No redraws the row so a swiped item slides back. Yes only opens the
                        // account screen.
                        adapter.notifyItemChanged(position)
                    }
                })
                .setPositiveButton(android.R.string.yes, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        startActivity(Intent(context, AccountActivity::class.java))
                    }
                }).create().show()
        }
    }

    /**
     * Shown only for a right swipe while logged out. It cannot be cancelled, so one of its two
     * buttons must be chosen.
     */
    fun alertBeforeDeleteAskForUploadMethod(viewHolder: RecyclerView.ViewHolder) {
        context?.let { con ->
            AlertDialog.Builder(con).setTitle("Keep your measurement safe")
                .setMessage("Would you like to upload first your measurement?")
                .setCancelable(false)
                .setNegativeButton("Delete", object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        // Delete here still goes through the undo snackbar.
                        undoSnackAction(viewHolder)
                    }
                })
                .setPositiveButton("Login", object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        startActivity(Intent(context, AccountActivity::class.java))
                    }
                }).create().show()
        }
    }

    /**
     * Errors are shown as toasts, the same as ordinary messages.
     */
    override fun showErrorMessage(message: String) {
        showToastMessage(message)
    }

    /**
     * Swipe version of the delete confirmation. Cancel restores the row and Delete hands the
     * holder to undoSnackAction.
     */
    fun alertBeforeDeleteAskItsSureAboutThisAction(viewHolder: RecyclerView.ViewHolder) {
        context?.let { con ->
            AlertDialog.Builder(con)
                .setTitle("Delete this measurement")
                .setMessage("Are you sure you want to delete this measurement?")
                .setCancelable(false)
                .setNegativeButton("Cancel", object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        di.dismiss()
                        // Redraws the row so it slides back into view.
                        adapter.notifyItemChanged(viewHolder.adapterPosition)
                    }
                })
                .setPositiveButton("Delete", object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        undoSnackAction(viewHolder)
                    }
                }).create().show()
        }
    }


    /**
     * The cast needs the hosting context to implement IMainMVP.View, otherwise it throws
     * ClassCastException.
     */
    override fun onClickGoToResultsWithMeasurementId(id: String){
        (context as IMainMVP.View).callResultFilterByMeasurementId(id)
    }

    /**
     * Menu version of the delete confirmation, which works from a stored position instead of a
     * view holder.
     */
    private fun alertBeforeDeleteAskItsSureAboutThisAction(measurement: MeasurementsTable, position: Int) {
        context?.let { con ->
            val dialog = AlertDialog.Builder(con)
                .setTitle("Delete this measurement")
                .setMessage("Are you sure you want to delete this measurement?")
                .setCancelable(false)
                .setNegativeButton("Cancel", object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        di.dismiss()
                    }
                })
                .setPositiveButton("Delete", object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        // The presenter delete is requested before the row is removed, and there
                        // is no undo on this path.
                        measurement.let { it1 -> presenter?.deleteMeasurement(it1) }
                        adapter.removeItem(position)
                    }
                }).create()
            dialog.show()
        }
    }
}
