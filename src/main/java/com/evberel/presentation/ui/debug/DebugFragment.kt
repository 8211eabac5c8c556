/*
 * Runs a telephony diagnostic screen, an activity that writes phone, SIM and cell data from
 * TelephonyManager as text into one TextView. onCreate queues five permissions, which are asked
 * for one at a time through requestNextPermission and onRequestPermissionsResult. Init then
 * registers a PhoneStateListener and two buttons, and timerLoop starts a repeating 2000 ms scan.
 * startScan, run by the timer, by signal-strength callbacks and by the refresh button, rebuilds
 * the text and appends getNeighboringCellInfo's raw dump and getCellInfoStuff's per-type report.
 * Init must set telephonyManager before the first scan; onDestroy stops the timer and the
 * listener.
 */
package com.evberel.presentation.ui.debug

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrength
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.evberel.R

/**
 * An activity with its own layout and lifecycle. Its shared state is built in onCreate and Init,
 * read by every scan, and released in onDestroy.
 */
class DebugFragment : AppCompatActivity() {
    /**
     * Request code shared by every entry of pendingPermissions, not only READ_PHONE_STATE.
     * onRequestPermissionsResult matches on this value alone and reads just the first grant
     * result, which works because each request carries a single permission.
     */
    private val REQUEST_PERMISSION_PHONE_STATE = 1
    /**
     * Set by Init and read with !! by startScan and getCellInfoStuff, so Init has to run before
     * the first scan. onDestroy uses a safe call instead and tolerates a null here.
     */
    var telephonyManager: TelephonyManager? = null
    var carrierName: String? = null
    var STATE: ServiceState? = null
    val LTE_TAG: String? = "LTE_Tag";
    val LTE_SIGNAL_STRENGTH: String? = "getLteSignalStrength";
    var dataNetworkType: Int? = null;
    /**
     * Holds the last list written by getCellInfoStuff. The LTE branch there reads it again to find
     * the first CellInfoNr entry of the same scan.
     */
    var cellInfos: List<CellInfo>? = null;
    /**
     * Kept so onDestroy can unregister the same listener object that Init passed to listen.
     */
    private var phoneStateListener: PhoneStateListener? = null
    /**
     * Handler behind the repeating scan. onDestroy clears all of its pending callbacks through
     * this reference.
     */
    private var timerHandler: Handler? = null
    /**
     * Last exit dialog created by showDialogue, kept so a later call can return early while it is
     * still on screen.
     */
    private var exitDialog: AlertDialog? = null
    /**
     * FIFO queue of permission names, filled in onCreate and drained from the front by
     * requestNextPermission, one name per prompt.
     */
    private val pendingPermissions = mutableListOf<String>()
    /**
     * True from the moment a prompt or rationale dialog is launched until requestNextPermission
     * finds the queue empty. showDialogue checks it so the exit dialog does not appear during an
     * ongoing permission round.
     */
    private var permissionRequestInProgress = false

    /**
     * Asks the system for one permission. The answer arrives later in onRequestPermissionsResult
     * with the given code, and that callback moves the queue forward.
     */
    private fun requestPermission(permissionName: String, permissionRequestCode: Int) {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(permissionName), permissionRequestCode
        )
    }

    /**
     * The system request is made only when the user presses OK. Dismissing the dialog in any other
     * way skips this permission and moves on to the next one.
     */
    private fun showExplanation(
        title: String,
        message: String,
        permissionName: String,
        permissionRequestCode: Int
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        // The OK button closes the dialog without a cancel event, so the queue
                        // moves on only when the system answer reaches onRequestPermissionsResult.
                        requestPermission(permissionName, permissionRequestCode)
                    }
                })
        builder.setOnCancelListener { requestNextPermission() }
        builder.create().show()
    }

    /**
     * Called by requestNextPermission for a permission it found missing. It chooses between a
     * rationale dialog and a direct system request, and both paths lead back into
     * requestNextPermission.
     */
    private fun showPhoneStatePermission(permissionName: String) {
        val permissionCheck: Int = ContextCompat.checkSelfPermission(this, permissionName)
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // The platform returns true here after the user has turned this permission down before
            // without blocking further prompts, so a first-time request goes straight to the
            // system dialog.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionName)) {
                showExplanation(
                    "Permission Needed",
                    "All requested permissions are necessary for smooth operation.  Please allow all of them.",
                    permissionName, REQUEST_PERMISSION_PHONE_STATE
                )
            } else {
                requestPermission(permissionName, REQUEST_PERMISSION_PHONE_STATE)
            }
        } else {
            // Reached only if the permission became granted after requestNextPermission checked
            // it, since that method calls here only for names it found missing.
            Log.i("WifiStrength", "Permission (already) Granted");
        }
    }

    /**
     * Pops names from the front, silently dropping any that are already granted, and stops at the
     * first missing one after launching its prompt. Example: with READ_PHONE_STATE granted and
     * ACCESS_WIFI_STATE missing, the first call drops the former and prompts for the latter,
     * leaving three names queued.
     */
    private fun requestNextPermission() {
        while (pendingPermissions.isNotEmpty()) {
            val permissionName = pendingPermissions.removeAt(0)
            if (ContextCompat.checkSelfPermission(this, permissionName) != PackageManager.PERMISSION_GRANTED) {
                // Set before the prompt, so a scan that runs in the meantime sees it and holds
                // back the exit dialog.
                permissionRequestInProgress = true
                showPhoneStatePermission(permissionName)
                // Returns right after launching one prompt. The next call comes from
                // onRequestPermissionsResult or from the rationale dialog's cancel listener.
                return
            }
        }
        // Reached once every queued name has been taken. From here on, a scan that finds any of
        // the three needed permissions missing may show the exit dialog.
        permissionRequestInProgress = false
    }

    /**
     * Must run after setContentView, because it looks up the two buttons, and before any scan,
     * because it sets telephonyManager. It registers one listener for service state, signal
     * strength and cell info changes. Of the listener's three callbacks, only the signal-strength
     * one does more than log: it starts a scan.
     */
    fun Init() {
        telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val mListener: PhoneStateListener = object : PhoneStateListener() {
            override fun onCellInfoChanged(cellInfo: List<CellInfo?>?) {
                Log.i("imnosmtkotlin", "onCellInfoChanged")
            }

            override fun onServiceStateChanged(newState: ServiceState) {
                Log.i("imnosmtkotlin", "onServiceStateChanged")
            }

            // Get the Signal strength from the provider, each time there is an update
            override fun onSignalStrengthsChanged(sStrength: SignalStrength) {
                super.onSignalStrengthsChanged(sStrength)
                Log.i("imnosmtkotlin", "onSignalStrengthsChanged")
                // getCellSignalStrengths exists from API 29, so on older devices this callback
                // only logs its own name before scanning.
                if (Build.VERSION.SDK_INT >= 29) {
                    for (cell in sStrength.cellSignalStrengths) {
                        Log.i("imnosmtkotlin", "onSignalStrengthsChanged cellss:" + cell.dbm)
                    }
                }

                // Every signal-strength update triggers a full scan in addition to the timer and
                // the refresh button, so the report can be rebuilt more often than once per 2000
                // ms.
                startScan()
            }
        }
        // Saved before registering so that onDestroy can pass the same object with LISTEN_NONE.
        phoneStateListener = mListener
        // Register the listener for the telephony manager
        telephonyManager!!.listen(
            mListener,
            PhoneStateListener.LISTEN_SERVICE_STATE or PhoneStateListener.LISTEN_SIGNAL_STRENGTHS or PhoneStateListener.LISTEN_CELL_INFO
        )
        // Both lookups need the views from R.layout.activity_debug, which onCreate sets before
        // calling Init. Calling Init before setContentView makes these lookups and casts fail.
        val switchRadioButton = findViewById<View>(R.id.btnSwitchRadio) as Button
        val forceRefreshButton = findViewById<View>(R.id.btnForceRefresh) as Button
        switchRadioButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The toast is shown before the launch attempt, so it appears even when the launch
                // fails and the second toast follows.
                Toast.makeText(this@DebugFragment, "radio switcher activity", Toast.LENGTH_SHORT).show()
                val intent = Intent()
                // Explicit component in the system settings package. If a device has no such
                // activity, or does not export it, only a message is shown.
                intent.setClassName("com.android.settings", "com.android.settings.RadioInfo")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Both failure cases show the same message and leave this screen running.
                    Toast.makeText(this@DebugFragment, "radio switcher not available", Toast.LENGTH_SHORT).show()
                } catch (e: SecurityException) {
                    Toast.makeText(this@DebugFragment, "radio switcher not available", Toast.LENGTH_SHORT).show()
                }
            }
        })
        forceRefreshButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Toast.makeText(this@DebugFragment, "refreshing data", Toast.LENGTH_SHORT).show()
                // Takes the same path as the timer and the listener. startScan rebuilds the whole
                // text, so pressing this only gets fresher values sooner.
                startScan()
            }
        })
    }

    /** This method is used to return the cellInfo including the type, signals, id, etc
     * List all cellInfo Parameter and their value as well
     * */
    fun getCellInfoStuff(): StringBuffer {
        // A new buffer is built on each call and returned to startScan, which appends it to the
        // TextView after the generic dump.
        val stringBuffer = StringBuffer()

        // The short message is chosen only when none of the three permissions is granted; if any
        // one of them is granted, the full report is built. Within this class, the only caller is
        // startScan's granted branch, where all three checks have already passed.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) !=
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) !=
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // In this case the message is the whole result, and no marker lines are added.
            stringBuffer.append("Permission not granted")
        } else {
            // Each section is framed by START and END marker lines, so it reads as one block next
            // to the generic dump that precedes it in the view.
            stringBuffer.append(System.getProperty("line.separator") + "============ getCellInfoStuff() variable direct access START ============")
            // Stored in the field rather than a local, because the LTE branch below reads the list
            // again to look up its NR entry.
            cellInfos = telephonyManager!!.allCellInfo

            // A null list leaves only the START and END markers of this section, followed by the
            // signal-strength section.
            if (cellInfos != null) {
                var cellNumber = 0
                // Numbers run from 1 in list order and label the cell's lines. For example, the
                // third entry, if it is LTE without NR, prints LTE_cellinfo#3.cellIdentity.ci.
                for (info1 in cellInfos!!) {
                    cellNumber += 1
                    // ** Create Log Message
                    Log.i("cellinfokotlin", "The element is $info1")
                    stringBuffer.append(System.getProperty("line.separator"))
                    // A blank line plus a header line separate the cells. The second entry, for
                    // example, starts with -- Start of Cell#2 --.
                    stringBuffer.append("-- Start of Cell#" + cellNumber + " --" + System.getProperty("line.separator"))
                    // CellInfoNr is not named among these branches. It and any other unlisted
                    // subtype reach the else branch at the end.
                    when (info1) {
                        is CellInfoGsm -> { // if info1 is of type GSM
                            Log.i("cellinfokotlin", "CellInfoGsm")
                            stringBuffer.append(
                                "GSM_cellinfo#" + cellNumber + ".cellSignalStrength.dbm: " + (info1 as CellInfoGsm).cellSignalStrength.dbm + System.getProperty(
                                    "line.separator"
                                )
                            )
                            // timingAdvance on the GSM signal exists from API 26; below that level
                            // this line is left out.
                            if (Build.VERSION.SDK_INT >= 26) {
                                stringBuffer.append(
                                    "GSM_API27_cellinfo" + ".cellSignalStrength.timingAdvance: " + (info1 as CellInfoGsm).cellSignalStrength.timingAdvance + System.getProperty(
                                        "line.separator"
                                    )
                                )
                            }
                            stringBuffer.append(
                                "GSM_cellinfo#" + cellNumber + ".cellSignalStrength.asuLevel: " + (info1 as CellInfoGsm).cellSignalStrength.asuLevel + System.getProperty(
                                    "line.separator"
                                )
                            )
                            stringBuffer.append(
                                "GSM_cellinfo#" + cellNumber + ".cellSignalStrength.level: " + (info1 as CellInfoGsm).cellSignalStrength.level + System.getProperty(
                                    "line.separator"
                                )
                            )
                            // cellConnectionStatus exists on CellInfo from API 28, which is why
                            // all four cell types gate it behind this check.
                            if (Build.VERSION.SDK_INT >= 28) {
                                stringBuffer.append(
                                    "GSM_API28_cellinfo#" + cellNumber +
                                        ".cellSignalStrength.cellConnectionStatus:" + (info1 as CellInfoGsm).cellConnectionStatus
                                )
                            }
                        }
                        is CellInfoWcdma -> { // else if info1 is of type WCDMA
                            Log.i("cellinfokotlin", "CellInfoWcdma (aka UMTS)")
                            // Identity fields come first, then the signal fields. The API 28 block
                            // below adds the operator codes as strings.
                            stringBuffer.append(
                                "WCDMA_cellinfo#" + cellNumber + ".cellIdentity.cid: " + (info1 as CellInfoWcdma).cellIdentity.cid + System.getProperty(
                                    "line.separator"
                                )
                            )
                            stringBuffer.append(
                                "WCDMA_cellinfo#" + cellNumber + ".cellIdentity.lac: " + (info1 as CellInfoWcdma).cellIdentity.lac + System.getProperty(
                                    "line.separator"
                                )
                            )
                            stringBuffer.append(
                                "WCDMA_cellinfo#" + cellNumber + ".cellIdentity.psc: " + (info1 as CellInfoWcdma).cellIdentity.psc + System.getProperty(
                                    "line.separator"
                                )
                            )
                            stringBuffer.append(
                                "WCDMA_cellinfo#" + cellNumber + ".cellIdentity.uarfcn: " + (info1 as CellInfoWcdma).cellIdentity.uarfcn + System.getProperty(
                                    "line.separator"
                                )
                            )
                            stringBuffer.append(
                                "WCDMA_cellinfo#" + cellNumber + ".cellSignalStrength.dbm: " + (info1 as CellInfoWcdma).cellSignalStrength.dbm + System.getProperty(
                                    "line.separator"
                                )
                            )
                            stringBuffer.append(
                                "WCDMA_cellinfo#" + cellNumber + ".cellSignalStrength.asuLevel: " + (info1 as CellInfoWcdma).cellSignalStrength.asuLevel + System.getProperty(
                                    "line.separator"
                                )
                            )
                            stringBuffer.append(
                                "WCDMA_cellinfo#" + cellNumber + ".cellSignalStrength.level: " + (info1 as CellInfoWcdma).cellSignalStrength.level + System.getProperty(
                                    "line.separator"
                                )
                            )

                            // ** API Level 28 (9.0) Portion **
                            if (Build.VERSION.SDK_INT >= 28) {
                                // mobileNetworkOperator, mccString and mncString are read from API
                                // 28 on. They print as the text null when the platform returns no
                                // value.
                                stringBuffer.append(
                                    "WCDMA_API28_cellinfo#" + cellNumber + ".cellIdentity.mobileNetworkOperator: " + (info1 as CellInfoWcdma).cellIdentity.mobileNetworkOperator + System.getProperty(
                                        "line.separator"
                                    )
                                )
                                stringBuffer.append(
                                    "WCDMA_API28_cellinfo#" + cellNumber + ".cellIdentity.mccString: " + (info1 as CellInfoWcdma).cellIdentity.mccString + System.getProperty(
                                        "line.separator"
                                    )
                                )
                                stringBuffer.append(
                                    "WCDMA_API28_cellinfo#" + cellNumber + ".cellIdentity.mncString: " + (info1 as CellInfoWcdma).cellIdentity.mncString + System.getProperty(
                                        "line.separator"
                                    )
                                )
                                stringBuffer.append(
                                    "WCDMA_API28_cellinfo#" + cellNumber +
                                        ".cellConnectionStatus:" + (info1 as CellInfoWcdma).cellConnectionStatus + System.getProperty(
                                        "line.separator"
                                    )
                                )
                            }
                        }
                        is CellInfoCdma -> { // else if info1 is of type CDMA
                            Log.i("cellinfokotlin", "CellInfoCdma")
                            // For CDMA cells only the signal values are printed; no identity
                            // fields are read.
                            stringBuffer.append(
                                "CDMA_cellinfo#" + cellNumber + ".cellSignalStrength.dbm: " + (info1 as CellInfoCdma).cellSignalStrength.dbm + System.getProperty(
                                    "line.separator"
                                )
                            )
                            stringBuffer.append(
                                "CDMA_cellinfo#" + cellNumber + ".cellSignalStrength.asuLevel: " + (info1 as CellInfoCdma).cellSignalStrength.asuLevel + System.getProperty(
                                    "line.separator"
                                )
                            )
                            stringBuffer.append(
                                "CDMA_cellinfo#" + cellNumber + ".cellSignalStrength.level: " + (info1 as CellInfoCdma).cellSignalStrength.level + System.getProperty(
                                    "line.separator"
                                )
                            )

                            // ** API Level 28 (9.0) and above Portion **
                            if (Build.VERSION.SDK_INT >= 28) {
                                stringBuffer.append(
                                    "CDMA_API28_cellinfo#" + cellNumber +
                                        ".cellSignalStrength.cellConnectionStatus:" + (info1 as CellInfoCdma).cellConnectionStatus + System.getProperty(
                                        "line.separator"
                                    )
                                )
                            }
                        }

                        // ** Most likely place of 5G detection **
                        is CellInfoLte -> { // else if info1 is of type LTE
                            // Handles LTE cells, including ones anchoring a 5G NSA link. The label
                            // prefix, not the set of fields, shows which case applied.
                            Log.i("cellinfokotlin", "CellInfoLte")
                            // A plain substring match on the text form of the service state. If
                            // that text lacks exactly this spelling, the cell is labelled LTE.
                            // Both label branches print the same seven fields.
                            if (telephonyManager!!.serviceState.toString()
                                    .contains("isNrAvailable = true")
                            ) {
                                // NR is available, so the LTE cell is reported as 5G NSA
                                stringBuffer.append(
                                    "5G_NSA_cellinfo#" + cellNumber +
                                        ".cellIdentity.ci: " + (info1 as CellInfoLte).cellIdentity.ci + System.getProperty(
                                        "line.separator"
                                    )
                                )
                                stringBuffer.append(
                                    "5G_NSA_cellinfo#" + cellNumber +
                                        ".cellIdentity.earfcn: " + (info1 as CellInfoLte).cellIdentity.earfcn + System.getProperty(
                                        "line.separator"
                                    )
                                )
                                stringBuffer.append(
                                    "5G_NSA_cellinfo#" + cellNumber +
                                        ".cellIdentity.pci: " + (info1 as CellInfoLte).cellIdentity.pci + System.getProperty(
                                        "line.separator"
                                    )
                                )
                                stringBuffer.append(
                                    "5G_NSA_cellinfo#" + cellNumber +
                                        ".cellIdentity.tac: " + (info1 as CellInfoLte).cellIdentity.tac + System.getProperty(
                                        "line.separator"
                                    )
                                )
                                stringBuffer.append(
                                    "5G_NSA_cellinfo#" + cellNumber +
                                        ".cellSignalStrength.dbm: " + (info1 as CellInfoLte).cellSignalStrength.dbm + System.getProperty(
                                        "line.separator"
                                    )
                                )
                                stringBuffer.append(
                                    "5G_NSA_cellinfo#" + cellNumber +
                                        ".cellSignalStrength.asuLevel: " + (info1 as CellInfoLte).cellSignalStrength.asuLevel + System.getProperty(
                                        "line.separator"
                                    )
                                )
                                stringBuffer.append(
                                    "5G_NSA_cellinfo#" + cellNumber +
                                        ".cellSignalStrength.level: " + (info1 as CellInfoLte).cellSignalStrength.level + System.getProperty(
                                        "line.separator"
                                    )
                                )
                            } else {
                                // NR is not available, so this is a plain LTE cell
                                stringBuffer.append(
                                    "LTE_cellinfo#" + cellNumber + ".cellIdentity.ci: " + (info1 as CellInfoLte).cellIdentity.ci + System.getProperty(
                                        "line.separator"
                                    )
                                )
                                stringBuffer.append(
                                    "LTE_cellinfo#" + cellNumber + ".cellIdentity.earfcn: " + (info1 as CellInfoLte).cellIdentity.earfcn + System.getProperty(
                                        "line.separator"
                                    )
                                )
                                stringBuffer.append(
                                    "LTE_cellinfo#" + cellNumber + ".cellIdentity.pci: " + (info1 as CellInfoLte).cellIdentity.pci + System.getProperty(
                                        "line.separator"
                                    )
                                )
                                stringBuffer.append(
                                    "LTE_cellinfo#" + cellNumber + ".cellIdentity.tac: " + (info1 as CellInfoLte).cellIdentity.tac + System.getProperty(
                                        "line.separator"
                                    )
                                )
                                stringBuffer.append(
                                    "LTE_cellinfo#" + cellNumber + ".cellSignalStrength.dbm: " + (info1 as CellInfoLte).cellSignalStrength.dbm + System.getProperty(
                                        "line.separator"
                                    )
                                )
                                stringBuffer.append(
                                    "LTE_cellinfo#" + cellNumber + ".cellSignalStrength.asuLevel: " + (info1 as CellInfoLte).cellSignalStrength.asuLevel + System.getProperty(
                                        "line.separator"
                                    )
                                )
                                stringBuffer.append(
                                    "LTE_cellinfo#" + cellNumber + ".cellSignalStrength.level: " + (info1 as CellInfoLte).cellSignalStrength.level + System.getProperty(
                                        "line.separator"
                                    )
                                )
                            }

                            // ** API Level 28 (9.0) and above Portion **
                            if (Build.VERSION.SDK_INT >= 28) {
                                // These API 28 lines and the blocks after them are printed for the
                                // LTE cell in both label cases.
                                stringBuffer.append(
                                    "LTE_API28_cellinfo#" + cellNumber + ".cellIdentity.mobileNetworkOperator: " + (info1 as CellInfoLte).cellIdentity.mobileNetworkOperator + System.getProperty(
                                        "line.separator"
                                    )
                                )
                                // bandwidth is the LTE cell bandwidth reported in kHz.
                                stringBuffer.append(
                                    "LTE_API28_cellinfo#" + cellNumber + ".cellIdentity.bandwidth: " + (info1 as CellInfoLte).cellIdentity.bandwidth + System.getProperty(
                                        "line.separator"
                                    )
                                )
                                stringBuffer.append(
                                    "LTE_API28_cellinfo#" + cellNumber + ".cellIdentity.mccString: " + (info1 as CellInfoLte).cellIdentity.mccString + System.getProperty(
                                        "line.separator"
                                    )
                                )
                                stringBuffer.append(
                                    "LTE_API28_cellinfo#" + cellNumber + ".cellIdentity.mncString: " + (info1 as CellInfoLte).cellIdentity.mncString + System.getProperty(
                                        "line.separator"
                                    )
                                )
                            }

                            // ** API Level 26 (8.0/Oreo) and above Portion **
                            if (Build.VERSION.SDK_INT >= 26) {
                                // timingAdvance and cqi on the LTE signal are read from API 26 on;
                                // older devices skip these two lines.
                                stringBuffer.append(
                                    "LTE_API27_cellinfo#" + cellNumber + ".cellSignalStrength.timingAdvance: " + (info1 as CellInfoLte).cellSignalStrength.timingAdvance + System.getProperty(
                                        "line.separator"
                                    )
                                )
                                stringBuffer.append(
                                    "LTE_API27_cellinfo#" + cellNumber + ".cellSignalStrength.cqi: " + (info1 as CellInfoLte).cellSignalStrength.cqi + System.getProperty(
                                        "line.separator"
                                    )
                                )
                            }

                            // ** API Level 28 (9.0) and above Portion **
                            if (Build.VERSION.SDK_INT >= 28) {
                                // The value is one of the CellInfo connection-status constants,
                                // such as primary or secondary serving cell, which is how carrier
                                // aggregation shows up per cell.
                                stringBuffer.append(
                                    "LTE_API28_cellinfo#" + cellNumber +
                                        ".cellSignalStrength.cellConnectionStatus (CarrierAgg):" + (info1 as CellInfoLte).cellConnectionStatus + System.getProperty(
                                        "line.separator"
                                    )
                                )
                            }

                            // ** 5G, NSA available else we don't need to continue
                            try {
                                // There are three outcomes here. On API 29 and above with an NR
                                // indicator, the first CellInfoNr of the scan is printed. On API
                                // 28 with an indicator, a not-detected note is added. Below API
                                // 28, a not-supported note is added. On API 28 and above with no
                                // indicator, nothing is added.
                                if (Build.VERSION.SDK_INT >= 28) {
                                    // 5G shows either as network type NR or as "isNrAvailable = true" in the service state
                                    if (telephonyManager!!.networkType == TelephonyManager.NETWORK_TYPE_NR ||
                                        telephonyManager!!.serviceState.toString().contains("isNrAvailable = true")
                                    ) {
                                        // ** API Level 29 (10.0) and above Portion **
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            // The NR cell is reported as its own entry in cellInfos.
                                            val nrInfo = cellInfos!!.filterIsInstance<CellInfoNr>().firstOrNull()
                                            // nrInfo is null when the list holds no CellInfoNr,
                                            // and the safe calls then print the text null, as in
                                            // NR_API29_cellinfo#1.cellSignalStrength.dbm: null.
                                            // The lines carry the LTE cell's number, and each LTE
                                            // cell in the list repeats this block. With a list of
                                            // one LTE and then one NR cell, the block appears here
                                            // as #1, and the NR entry prints again as #2 in the
                                            // else branch.
                                            stringBuffer.append(
                                                "5G(NSA) supported and detected." +
                                                    System.getProperty("line.separator")
                                            )
                                            stringBuffer.append(
                                                "NR_API29_cellinfo#" + cellNumber +
                                                    ".cellIdentity.operatorAlphaLong: " + nrInfo?.cellIdentity?.operatorAlphaLong + System.getProperty(
                                                    "line.separator"
                                                )
                                            )
                                            stringBuffer.append(
                                                "NR_API29_cellinfo#" + cellNumber +
                                                    ".cellIdentity.operatorAlphaShort: " + nrInfo?.cellIdentity?.operatorAlphaShort + System.getProperty(
                                                    "line.separator"
                                                )
                                            )
                                            stringBuffer.append(
                                                "NR_API29_cellinfo#" + cellNumber +
                                                    ".cellSignalStrength.dbm: " + nrInfo?.cellSignalStrength?.dbm + System.getProperty(
                                                    "line.separator"
                                                )
                                            )
                                            stringBuffer.append(
                                                "NR_API29_cellinfo#" + cellNumber +
                                                    ".cellSignalStrength.asuLevel: " + nrInfo?.cellSignalStrength?.asuLevel + System.getProperty(
                                                    "line.separator"
                                                )
                                            )
                                            stringBuffer.append(
                                                "NR_API29_cellinfo#" + cellNumber +
                                                    ".cellSignalStrength.level: " + nrInfo?.cellSignalStrength?.level + System.getProperty(
                                                    "line.separator"
                                                )
                                            )
                                            stringBuffer.append(
                                                "NR_API29_cellinfo#" + cellNumber +
                                                    ".cellIdentity.cellConnectionStatus: " + nrInfo?.cellConnectionStatus + System.getProperty(
                                                    "line.separator"
                                                )
                                            )
                                            stringBuffer.append(
                                                "NR_API29_cellinfo#" + cellNumber +
                                                    ".cellIdentity.timeStamp: " + nrInfo?.timeStamp + System.getProperty(
                                                    "line.separator"
                                                )
                                            )
                                            stringBuffer.append(
                                                "NR_API29_cellinfo#" + cellNumber +
                                                    ".cellIdentity.isRegistered: " + nrInfo?.isRegistered + System.getProperty(
                                                    "line.separator"
                                                )
                                            )
                                        } else {
                                            // Reached on API 28 when an NR indicator is present.
                                            // CellInfoNr is read only from API 29, so only this
                                            // note is added.
                                            stringBuffer.append(
                                                "5G(NR) supported but not detected." +
                                                    System.getProperty("line.separator")
                                            )
                                        }
                                    }
                                } else {
                                    // Reached below API 28, before any NR check is made.
                                    stringBuffer.append(
                                        "5G(NR) Status either not found or not supported." +
                                            System.getProperty("line.separator")
                                    )
                                }
                            } catch (e: java.lang.Exception) {
                                // a failure here only skips the rest of this cell
                                Log.e("cellinfokotlin", "NR cell info could not be read", e)
                            }
                        }
                        else -> {  // Note the block
                            // CellInfoNr exists from API 29, so the type test sits behind this
                            // version check. On API 29 and above, a subtype other than NR adds
                            // nothing beyond its cell header; below 29, the entry is only logged.
                            if (Build.VERSION.SDK_INT >= 29) {
                                // ** API Level 29 (Android 10) **
                                if (info1 is CellInfoNr) {
                                    Log.i("cellinfokotlin", "CellInfoNr")
                                    // These are the same eight lines as the NR block in the LTE
                                    // branch, but they are read from this entry directly and
                                    // numbered with its own position.
                                    stringBuffer.append(
                                        "NR_API29_cellinfo#" + cellNumber +
                                            ".cellIdentity.operatorAlphaLong: " + (info1 as CellInfoNr).cellIdentity.operatorAlphaLong + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "NR_API29_cellinfo#" + cellNumber +
                                            ".cellIdentity.operatorAlphaShort: " + (info1 as CellInfoNr).cellIdentity.operatorAlphaShort + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "NR_API29_cellinfo#" + cellNumber +
                                            ".cellSignalStrength.dbm: " + (info1 as CellInfoNr).cellSignalStrength.dbm + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "NR_API29_cellinfo#" + cellNumber +
                                            ".cellSignalStrength.asuLevel: " + (info1 as CellInfoNr).cellSignalStrength.asuLevel + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "NR_API29_cellinfo#" + cellNumber +
                                            ".cellSignalStrength.level: " + (info1 as CellInfoNr).cellSignalStrength.level + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "NR_API29_cellinfo#" + cellNumber +
                                            ".cellIdentity.cellConnectionStatus: " + (info1 as CellInfoNr).cellConnectionStatus + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "NR_API29_cellinfo#" + cellNumber +
                                            ".cellIdentity.timeStamp: " + (info1 as CellInfoNr).timeStamp + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "NR_API29_cellinfo#" + cellNumber +
                                            ".cellIdentity.isRegistered: " + (info1 as CellInfoNr).isRegistered + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                }
                            } else {
                                Log.i("cellinfokotlin", "CellInfoElse")
                            }
                        }
                    }
                }
            }
            stringBuffer.append(System.getProperty("line.separator") + "============ getCellInfoStuff() variable direct access END ============")

            // This section reads NR signal strengths from the current SignalStrength, separately
            // from the cell list. Other signal types are not printed in this section.
            stringBuffer.append(System.getProperty("line.separator") + "============ getCellSignalStrength() variable direct access Start ============")

            // this is for getting CellSignalStrengthNr out
            if (Build.VERSION.SDK_INT >= 29) {
                // Indexes start at 0 here, unlike the cell numbers above, so the first NR strength
                // prints as NR_cellinfo#0. A null signalStrength becomes an empty list through
                // orEmpty, and the section is then just its two markers.
                for ((index, info) in telephonyManager!!.signalStrength?.cellSignalStrengths.orEmpty().withIndex()) {
                    when (info) {
                        is CellSignalStrengthNr -> {
                            // This heading precedes each NR entry, so two NR strengths produce two
                            // headings.
                            stringBuffer.append("NR Signal Detected" + System.getProperty("line.separator"))
                            stringBuffer.append("NR_cellinfo#" + index + ".cellSignalStrength.dbm: " + (info as CellSignalStrengthNr).dbm + System.getProperty("line.separator"))
                            stringBuffer.append("NR_cellinfo#" + index + ".cellSignalStrength.asuLevel: " + (info as CellSignalStrengthNr).asuLevel + System.getProperty("line.separator"))
                            stringBuffer.append("NR_cellinfo#" + index + ".cellSignalStrength.level: " + (info as CellSignalStrengthNr).level + System.getProperty("line.separator"))
                        }
                    }
                }
            }

            stringBuffer.append(System.getProperty("line.separator") + "============ getCellSignalStrength() variable direct access END ============")
        }

        return stringBuffer
    }

    /** This method is used to list all cells' information
     * */
    @SuppressLint("MissingPermission")
    fun getNeighboringCellInfo(): StringBuffer {
        // Fetches its own TelephonyManager rather than using the field, so this method does not
        // depend on Init having run. The local shadows the field inside this method.
        val buffer = StringBuffer()
        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val infos = telephonyManager.allCellInfo
        buffer.append(System.getProperty("line.separator") + "============ allCellInfo Generic Object Dump START ============")
        var cellNumber = 0
        // orEmpty turns a null list into no entries, which leaves just the START and END markers.
        // Each entry is printed through its own toString and numbered from 1.
        for (info in infos.orEmpty()) {
            cellNumber += 1
            buffer.append(System.getProperty("line.separator"))
            buffer.append(System.getProperty("line.separator") + "--- CELLINFO #" + "$cellNumber" + " ---")
            buffer.append(System.getProperty("line.separator") + "Object:" + "$info")
        }
        // A trailing blank line keeps the last object dump apart from the END marker.
        buffer.append(System.getProperty("line.separator"))
        buffer.append(System.getProperty("line.separator") + "============ allCellInfo Generic Object Dump END ============")
        return buffer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before Init looks up the buttons and before any scan reads
        // R.id.textView.
        setContentView(R.layout.activity_debug)
        val intent = intent
        val message = intent.getStringExtra("com.evberel.EXTRA_MESSAGE")
        // The extra is optional; when it is missing, an empty string is logged.
        Log.i("evberel", message ?: "")
        // Permissions are requested one at a time, each after the previous result arrives, and
        // may show their own prompt or rationale dialog. All use request code 1.
        pendingPermissions.addAll(
            listOf(
                "android.permission.READ_PHONE_STATE",
                "android.permission.ACCESS_WIFI_STATE",
                "android.permission.CHANGE_WIFI_STATE",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            )
        )
        // Returns as soon as the first prompt is launched, so Init and timerLoop run before any
        // permission answer arrives. A scan in that window takes the denied path, where
        // showDialogue holds back because a request is in progress.
        requestNextPermission()
        Init();
        // The first timer scan comes 2000 ms after this call, but a signal-strength callback can
        // start one sooner.
        timerLoop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Other request codes are ignored and do not advance the queue.
        if (requestCode == REQUEST_PERMISSION_PHONE_STATE) {
            // An empty grantResults, as after an interrupted request, is logged as a denial.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("WifiStrength", "Permission Granted!");
            } else {
                Log.i("WifiStrength", "Permission Denied!");
            }
            // Called after logging for grants and denials alike, so a denial does not stop the
            // remaining prompts.
            requestNextPermission()
        }
    }

    /**
     * Returns early while a previous exit dialog is visible or a permission round is running, so
     * the 2000 ms timer does not stack dialogs. If the user dismisses the dialog with back or an
     * outside touch, isShowing becomes false and the next scan that lacks permissions shows it
     * again.
     */
    fun showDialogue(title: String, message: String) {
        if (exitDialog?.isShowing == true || permissionRequestInProgress) return
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        // No negative button is set, so the only choices are OK, which leaves the app, or
        // dismissing the dialog.
        builder.setPositiveButton("OK",
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    val intent = Intent()
                    // Opens this app's details page in system settings, where the permissions can
                    // be granted by hand. NEW_TASK starts it in its own task, apart from this
                    // activity's.
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:" + this@DebugFragment.packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    this@DebugFragment.startActivity(intent)
                    // Ends the whole process right after launching settings, so onDestroy's
                    // cleanup does not run on this path.
                    System.exit(0) //quit the app
                }
            })
        // show() creates and displays the dialog in one step; the stored reference is what the
        // guard above checks.
        exitDialog = builder.show()
    }

    /**
     * Rebuilds the report from scratch. The first setText replaces the old text, and each later
     * step reads the current text and appends one line, so after two scans the view holds only the
     * second one. With all three permissions granted, it lists TelephonyManager values, API 28 and
     * 29 extras, and both cell reports. If any is missing, only the operator name is kept and
     * showDialogue is asked for the exit dialog.
     */
    fun startScan() {
        // ** telephonyManager?.networkOperatorName **
        findViewById<TextView>(R.id.textView).setText("networkOperatorName: " + telephonyManager!!.networkOperatorName)

        // Unlike getCellInfoStuff's guard, every one of the three must be granted here.
        // ACCESS_WIFI_STATE and CHANGE_WIFI_STATE are not checked.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) ==
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) ==
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // Permission Granted!

            // ** telephonyManager?.dataNetworkType **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "dataNetworkType: " + telephonyManager!!.dataNetworkType
            )

            // ** telephonyManager?.networkType **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "NetworkType: " + telephonyManager!!.networkType
            )

            // ** telephonyManager?.voiceNetworkType **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "voiceNetworkType: " + telephonyManager!!.voiceNetworkType
            )

            // ** telephonyManager?.dataState **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "dataState: " + telephonyManager!!.dataState
            )

            // ** telephonyManager?.callState **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "callState: " + telephonyManager!!.callState
            )

            // ** telephonyManager?.dataActivity **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "dataActivity: " + telephonyManager!!.dataActivity
            )

            // ** telephonyManager?.getGroupIdLevel1() **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "groupIdLevel1: " + telephonyManager!!.groupIdLevel1
            )

            // ** telephonyManager?.isHearingAidCompatibilitySupported() **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "isHearingAidCompatibilitySupported: " + telephonyManager!!.isHearingAidCompatibilitySupported
            )

            // ** telephonyManager?.isNetworkRoaming() **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "isNetworkRoaming: " + telephonyManager!!.isNetworkRoaming
            )

            // ** telephonyManager?.isSmsCapable() **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "isSmsCapable: " + telephonyManager!!.isSmsCapable
            )

            // ** telephonyManager?.isVoiceCapable() **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "isVoiceCapable: " + telephonyManager!!.isVoiceCapable
            )

            // ** telephonyManager?.isWorldPhone() **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "isWorldPhone: " + telephonyManager!!.isWorldPhone
            )

            // ** telephonyManager?.deviceSoftwareVersion **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "deviceSoftwareVersion: " + telephonyManager!!.deviceSoftwareVersion
            )

            // ** telephonyManager?.networkCountryIso **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "networkCountryIso: " + telephonyManager!!.networkCountryIso
            )

            // ** telephonyManager?.networkOperator **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "networkOperator: " + telephonyManager!!.networkOperator
            )

            // ** telephonyManager?.networkType **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "networkType: " + telephonyManager!!.networkType
            )

            // ** telephonyManager?.simCountryIso **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "simCountryIso: " + telephonyManager!!.simCountryIso
            )

            // ** telephonyManager?.simOperator **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "simOperator: " + telephonyManager!!.simOperator
            )

            // ** telephonyManager?.simOperatorName **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "simOperatorName: " + telephonyManager!!.simOperatorName
            )

            // ** telephonyManager?.simState **
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                    "line.separator"
                ) + "simState: " + telephonyManager!!.simState
            )

            // ** API Level 26 (8.0) **
            if (Build.VERSION.SDK_INT >= 26) {
                // ** telephonyManager?.isConcurrentVoiceAndDataSupported **
                findViewById<TextView>(R.id.textView).setText(
                    findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                        "line.separator"
                    ) + "isConcurrentVoiceAndDataSupported: " + telephonyManager!!.isConcurrentVoiceAndDataSupported
                )

                // ** telephonyManager?.isDataEnabled **
                findViewById<TextView>(R.id.textView).setText(
                    findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                        "line.separator"
                    ) + "isDataEnabled: " + telephonyManager!!.isDataEnabled
                )
            }

            // ** API Level 28 (9.0) **
            if (Build.VERSION.SDK_INT >= 28) {
                // ** telephonyManager?.signalStrength **
                findViewById<TextView>(R.id.textView).setText(
                    findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                        "line.separator"
                    ) + "signalStrength: " + telephonyManager!!.signalStrength
                )

                // ** telephonyManager?.GetCellSignalStrengthsArraysStuff **
                // This is for CellSignalStrength (All)
                // The getCellSignalStrengths() property is not available until API level 29
                val stringBuffer = StringBuffer()
                // ** API Level 29 (10.0) **
                if (Build.VERSION.SDK_INT >= 29) {
                    // Numbers the per-strength blocks below from 1, independently of the cell
                    // numbers in getCellInfoStuff.
                    var cellSignalStrengthNumber = 0
                    // Prints the whole list through its toString first; the loop below then breaks
                    // the LTE and NR entries out field by field.
                    findViewById<TextView>(R.id.textView).setText(
                        findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                            "line.separator"
                        ) + "cellSignalStrengths: " + telephonyManager!!.signalStrength?.cellSignalStrengths
                    )
                    val cellSignalStrengthsArray: List<CellSignalStrength>? =
                        telephonyManager!!.signalStrength?.cellSignalStrengths

                    // A null list skips the loop, and the append after it then adds only a line
                    // separator.
                    if (cellSignalStrengthsArray != null) {
                        // display cellSignalStrengths
                        for (cellss in cellSignalStrengthsArray) {
                            Log.i("cellinfokotlin", "The element is $cellss")
                            cellSignalStrengthNumber += 1
                            stringBuffer.append(System.getProperty("line.separator"))
                            stringBuffer.append("-- Start of cellSignalStrengthsArray#" + cellSignalStrengthNumber + " --" + System.getProperty("line.separator"))
                            // Only LTE and NR strengths are broken out; other types, such as GSM
                            // or WCDMA, get just their header line.
                            when (cellss) {
                                is CellSignalStrengthLte -> {
                                    // if cellss is of type LTE
                                    stringBuffer.append(
                                        "LTE_CellSignalStrengthsArray#" + cellSignalStrengthNumber + ".cqi: " + (cellss as CellSignalStrengthLte).cqi + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "LTE_CellSignalStrengthsArray#" + cellSignalStrengthNumber + ".rsrp: " + (cellss as CellSignalStrengthLte).rsrp + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "LTE_CellSignalStrengthsArray#" + cellSignalStrengthNumber + ".rsrq: " + (cellss as CellSignalStrengthLte).rsrq + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "LTE_CellSignalStrengthsArray#" + cellSignalStrengthNumber + ".rssi: " + (cellss as CellSignalStrengthLte).rssi + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "LTE_CellSignalStrengthsArray#" + cellSignalStrengthNumber + ".rssnr: " + (cellss as CellSignalStrengthLte).rssnr + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "LTE_CellSignalStrengthsArray#" + cellSignalStrengthNumber + ".timingAdvance: " + (cellss as CellSignalStrengthLte).timingAdvance + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "LTE_CellSignalStrengthsArray#" + cellSignalStrengthNumber + ".asuLevel: " + (cellss as CellSignalStrengthLte).asuLevel + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "LTE_CellSignalStrengthsArray#" + cellSignalStrengthNumber + ".dbm: " + (cellss as CellSignalStrengthLte).dbm + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "LTE_CellSignalStrengthsArray#" + cellSignalStrengthNumber + ".level: " + (cellss as CellSignalStrengthLte).level + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                }
                                is CellSignalStrengthNr -> // else if cellss is of type NR
                                {
                                    // The csi values come from CSI reference signals and the ss
                                    // values from SS/PBCH block signals, the two measurement
                                    // sources NR reports.
                                    stringBuffer.append(
                                        "NR_cellSignalStrengthsArray#" + cellSignalStrengthNumber + ".csiRsrp: " + (cellss as CellSignalStrengthNr).csiRsrp + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "NR_cellSignalStrengthsArray#" + cellSignalStrengthNumber + ".csiRsrq: " + (cellss as CellSignalStrengthNr).csiRsrq + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "NR_cellSignalStrengthsArray#" + cellSignalStrengthNumber + ".csiSinr: " + (cellss as CellSignalStrengthNr).csiSinr + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "NR_cellSignalStrengthsArray#" + cellSignalStrengthNumber + ".ssRsrp: " + (cellss as CellSignalStrengthNr).ssRsrp + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "NR_cellSignalStrengthsArray#" + cellSignalStrengthNumber + ".ssRsrq: " + (cellss as CellSignalStrengthNr).ssRsrq + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "NR_cellSignalStrengthsArray#" + cellSignalStrengthNumber + ".ssSinr: " + (cellss as CellSignalStrengthNr).ssSinr + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "NR_cellSignalStrengthsArray#" + cellSignalStrengthNumber + ".asuLevel: " + (cellss as CellSignalStrengthNr).asuLevel + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "NR_cellSignalStrengthsArray#" + cellSignalStrengthNumber + ".dbm: " + (cellss as CellSignalStrengthNr).dbm + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                    stringBuffer.append(
                                        "NR_cellSignalStrengthsArray#" + cellSignalStrengthNumber + ".level: " + (cellss as CellSignalStrengthNr).level + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // Show the collected cell signal strengths
                    findViewById<TextView>(R.id.textView).setText(findViewById<TextView>(R.id.textView).text.toString() + System.getProperty("line.separator") + stringBuffer)
                }

                // ** telephonyManager?.simCarrierId **
                findViewById<TextView>(R.id.textView).setText(
                    findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                        "line.separator"
                    ) + "simCarrierId: " + telephonyManager!!.simCarrierId
                )
                // ** telephonyManager?.simCarrierIdName **
                findViewById<TextView>(R.id.textView).setText(
                    findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                        "line.separator"
                    ) + "simCarrierIdName: " + telephonyManager!!.simCarrierIdName
                )
                // ** telephonyManager?.serviceState **
                findViewById<TextView>(R.id.textView).setText(
                    findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                        "line.separator"
                    ) + "serviceState: " + telephonyManager!!.serviceState
                )

                // ** API Level 29 (10.0) **
                if (Build.VERSION.SDK_INT >= 29) {
                    // ** telephonyManager?.getSpecificCarrierId **
                    findViewById<TextView>(R.id.textView).setText(
                        findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                            "line.separator"
                        ) + "API29_simSpecificCarrierId: " + telephonyManager!!.simSpecificCarrierId
                    )
                    // ** telephonyManager?.getSpecificCarrierIdName **
                    findViewById<TextView>(R.id.textView).setText(
                        findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                            "line.separator"
                        ) + "API29_simSpecificCarrierIdName: " + telephonyManager!!.simSpecificCarrierIdName
                    )
                    // ** telephonyManager?.cardIdForDefaultEuicc **
                    findViewById<TextView>(R.id.textView).setText(
                        findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                            "line.separator"
                        ) + "API29_cardIdForDefaultEuicc: " + telephonyManager!!.getCardIdForDefaultEuicc()
                    )
                    // ** telephonyManager!!.carrierIdFromSimMccMnc **
                    findViewById<TextView>(R.id.textView).setText(
                        findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                            "line.separator"
                        ) + "API29_carrierIdFromSimMccMnc: " + telephonyManager!!.carrierIdFromSimMccMnc
                    )

                    // ** telephonyManager?.manufacturerCode **
                    findViewById<TextView>(R.id.textView).setText(
                        findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                            "line.separator"
                        ) + "API29_manufacturerCode: " + telephonyManager!!.manufacturerCode
                    )
                    // ** telephonyManager?.preferredOpportunisticDataSubscription **
                    findViewById<TextView>(R.id.textView).setText(
                        findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                            "line.separator"
                        ) + "API29_preferredOpportunisticDataSubscription: " + telephonyManager!!.preferredOpportunisticDataSubscription
                    )
                    // ** telephonyManager!!.typeAllocationCode **
                    findViewById<TextView>(R.id.textView).setText(
                        findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                            "line.separator"
                        ) + "API29_typeAllocationCode: " + telephonyManager!!.typeAllocationCode
                    )
                    // ** telephonyManager!!.isDataRoamingEnabled **
                    findViewById<TextView>(R.id.textView).setText(
                        findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                            "line.separator"
                        ) + "API29_isDataRoamingEnabled: " + telephonyManager!!.isDataRoamingEnabled
                    )
                    // ** telephonyManager!!.isMultiSimSupported **
                    findViewById<TextView>(R.id.textView).setText(
                        findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                            "line.separator"
                        ) + "API29_isMultiSimSupported: " + telephonyManager!!.isMultiSimSupported
                    )
                    // ** telephonyManager?.isRttSupported **
                    findViewById<TextView>(R.id.textView).setText(
                        findViewById<TextView>(R.id.textView).text.toString() + System.getProperty(
                            "line.separator"
                        ) + "API29_isRttSupported: " + telephonyManager!!.isRttSupported
                    )

                    // ** telephonyManager?.getEmergencyNumberList **
                    val emergencyNumberListCode =
                        telephonyManager!!.emergencyNumberList
                    // for-each loop
                    for (entry in emergencyNumberListCode) {
                        // Adds one line per entry of the returned map, each starting with
                        // API29_emergencyNumberList:.
                        findViewById<TextView>(R.id.textView).setText(
                            findViewById<TextView>(R.id.textView).text
                                .toString() + System.getProperty("line.separator") + "API29_emergencyNumberList: " + entry
                        )
                    }
                }
            }

            // Appends the raw allCellInfo dump, then the typed per-cell report, each after three
            // line separators. getCellInfoStuff also refreshes the cellInfos field here. Both
            // methods read allCellInfo separately, so the two lists can differ within one scan.
            findViewById<TextView>(R.id.textView).setText(
                findViewById<TextView>(R.id.textView).getText()
                    .toString() + System.getProperty("line.separator") +
                        System.getProperty("line.separator") + System.getProperty("line.separator") + getNeighboringCellInfo() +
                        System.getProperty("line.separator") + System.getProperty("line.separator") + System.getProperty(
                    "line.separator"
                ) +
                        "telephonyManager!!.allCellInfo Scan Result(s) <List>: " +
                        System.getProperty("line.separator") + System.getProperty("line.separator") + getCellInfoStuff()
            )
        } else {
            // Reached on any scan that finds one of the three permissions missing. During the
            // permission round, and while an exit dialog is up, showDialogue returns without
            // acting, so repeated scans leave at most one dialog on screen.
            showDialogue(
                "GRANT PERMISSION REQUIRED",
                "Kindly allow all permissions for this app to work properly.  It will now exit. :("
            )
        }
    }

    /**
     * Schedules startScan until the activity is destroyed. The first scan runs 2000 ms after onCreate. The repost happens
     * only after the scan returns, so the real period is 2000 ms plus the scan time: a 150 ms scan
     * gives about one scan every 2150 ms.
     */
    fun timerLoop() {
        // Handler() binds to the looper of the calling thread, which is the main thread here
        // because onCreate calls this method.
        val handler = Handler()
        timerHandler = handler
        val delay = 2000 //milliseconds
        handler.postDelayed(object : Runnable {
            override fun run() {
                // This runnable already runs on the main thread, so runOnUiThread executes
                // startScan at once instead of queueing it separately.
                runOnUiThread { startScan() }
                // Reposts the same object (this), so at most one scan callback is pending at a
                // time until onDestroy removes it.
                handler.postDelayed(this, delay.toLong())
            }
        }, delay.toLong())
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler, which stops the
        // scan loop before the views go away.
        timerHandler?.removeCallbacksAndMessages(null)
        // LISTEN_NONE unregisters the listener, so signal updates no longer call startScan on a
        // destroyed activity.
        phoneStateListener?.let { telephonyManager?.listen(it, PhoneStateListener.LISTEN_NONE) }
        super.onDestroy()
    }
}
