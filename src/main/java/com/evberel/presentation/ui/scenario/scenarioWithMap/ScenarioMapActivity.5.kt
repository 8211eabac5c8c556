package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.annotation.SuppressLint
import android.os.Build
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import butterknife.OnClick
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.evberel.R
import com.evberel.data.model.ScenarioHelperObject
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.helpers.LocationHelper.ILocationHelper
import com.evberel.presentation.helpers.LocationHelper.LocationGoogleApiHelper
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface
import com.evberel.presentation.ui.base.BaseMvpActivity
import com.evberel.presentation.views.ICustomAlertDialog
import com.evberel.presentation.views.IconWithTriangleScenarioView
import com.evberel.presentation.views.LabelValueView
import com.evberel.services.Location.LocationUpdatesService
import com.evberel.utils.ImnosMtUtils
import com.evberel.utils.ImnosUtils
import com.evberel.utils.ScreenShot
import com.evberel.utils.SignalStrengthUtil
import kotlin.math.absoluteValue

class ScenarioMapActivity : BaseMvpActivity<IScenarioMap.View, IScenarioMap.Presenter>(), IScenarioMap.View, SpeedTestInterface.ISpeedDataTestView, SpeedTestInterface.IFtpTestView, OnMapReadyCallback, AdapterView.OnItemSelectedListener, ILocationHelper, IScreenShotMap, ICustomAlertDialog, GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
	/* ----------------------------------------------------------
	 * CUSTOM VIEWS/FIELDS/VARIABLES
	 * --------------------------------------------------------- */
	var googleMap : GoogleMap? = null
	var lastLatLngPosition : LatLng = LatLng(0.0, 0.0)
	var locationGoogleApiHelper: LocationGoogleApiHelper? = null
	var locationService: LocationUpdatesService? = null

	var distance : Double = 0.0

	private var isValueCheck : Boolean = false

	var cellInfos: List<CellInfo>? = null
	var dataSequenceObject: ScenarioHelperObject? = null
	var checkColor : Int? =  null
	val iScreenShotMap : ScreenShot = ScreenShot()
	/**
	 * getAllCellInfo needs location permission, so the caller must hold it before calling this.
	 */
	@SuppressLint("MissingPermission")
	fun furtherValuePopulation(telephonyManagerModel: TelephonyManagerModel) {

		val telephonyManager: TelephonyManager = StaticGlobalSave.telephonyManager
		val voiceNetworkType = telephonyManager.voiceNetworkType
		val dataNetworkType = telephonyManager.dataNetworkType





		val cellInfoList: List<CellInfo>? = telephonyManager.allCellInfo

		// A null list, or an empty one, leaves every field as it was.
		if (cellInfoList != null) {
			// Only the first reported cell is shown.
			val info = cellInfoList.firstOrNull()
			if (info != null) {

				if (info is CellInfoGsm) {
					val gsm = info
					val gsmSignalStrength = gsm.cellSignalStrength
					val gsmIdentity = gsm.cellIdentity
					findViewById<LabelValueView>(R.id.txtViewCellId).setValue(telephonyManagerModel.cellId)
					findViewById<LabelValueView>(R.id.txtViewTA).setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.timingAdvanced))
					findViewById<LabelValueView>(R.id.txtViewFreq).setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.frequency))
					findViewById<LabelValueView>(R.id.txtViewLac).setValue(telephonyManagerModel.lacTac?.toString())
					findViewById<LabelValueView>(R.id.txtViewBand).setValue(getBandLongName_GSM(gsmIdentity.arfcn))
					findViewById<LabelValueView>(R.id.txtViewCellId).setValue(telephonyManagerModel.cellId)
				}
				else if (info is CellInfoWcdma) {
					val wcdma = info
					val wcdmaSignalStrength = wcdma.cellSignalStrength
					val wcdmaIdentity = wcdma.cellIdentity
					findViewById<LabelValueView>(R.id.txtViewCellId).setValue(telephonyManagerModel.cellId)
					findViewById<LabelValueView>(R.id.txtViewTA).setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.timingAdvanced))
					findViewById<LabelValueView>(R.id.txtViewFreq).setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.frequency))
					findViewById<LabelValueView>(R.id.txtViewLac).setValue(telephonyManagerModel.lacTac?.toString())
					findViewById<LabelValueView>(R.id.txtViewBand).setValue(getBandNumeric_UMTS(wcdma.cellIdentity.uarfcn).toString() + " (" + getBandLongName_UMTS(getBandNumeric_UMTS(wcdma.cellIdentity.uarfcn)) + ")")
					findViewById<LabelValueView>(R.id.txtViewCellId).setValue(telephonyManagerModel.cellId)

					findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setValue(telephonyManagerModel.rsrp.toString())
					// This runs once per activity instance. On later calls the RSCP field keeps
					// the model's rsrp set just above, and Ec/No keeps its first value.
					if (!isValueCheck) {
						val total = wcdma.cellSignalStrength.dbm - 3
						val totalValue = (wcdma.cellSignalStrength.asuLevel - 116)
						findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setValue(totalValue.toString())
						// Worked example: asuLevel 20 gives totalValue 20 - 116 = -96, and dbm -90
						// gives total -93. The Ec/No field then shows -(|96 - 93|) = -3, so the
						// result is never positive.
						findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setValue((((totalValue.absoluteValue) - (total.absoluteValue)).absoluteValue * -1).toString())
						isValueCheck = true
					}

				}
				else if (info is CellInfoLte) {
					val lte = info
					val lteSignalStrength = lte.cellSignalStrength
					val lteIdentity = lte.cellIdentity
					findViewById<LabelValueView>(R.id.txtViewCellId).setValue(telephonyManagerModel.cellId)
					findViewById<LabelValueView>(R.id.txtViewTA).setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.timingAdvanced))
					findViewById<LabelValueView>(R.id.txtViewFreq).setValue(ImnosUtils.getRfValueCheckMaxInt(telephonyManagerModel.frequency))
					findViewById<LabelValueView>(R.id.txtViewLac).setValue(lteIdentity.tac.toString())
					// The TAC goes into both the LAC field and the scenario LAC/TAC field.
					findViewById<LabelValueView>(R.id.scenarioLacTac).setValue(lteIdentity.tac.toString())
					findViewById<LabelValueView>(R.id.txtViewBand).setValue(getBandNumeric_LTE(lte.cellIdentity.earfcn).toString() + " (" + getBandLongName_LTE(getBandNumeric_LTE(lte.cellIdentity.earfcn)) + ")")
					// For LTE the cell id is overwritten with the identity's ci instead of the
					// model's cellId.
					findViewById<LabelValueView>(R.id.txtViewCellId).setValue(lteIdentity.ci.toString())
					// getRsrq() needs API 26; on older devices the RSRQ field is not touched.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						findViewById<LabelValueView>(R.id.txtViewRsrq).setValue(lte.cellSignalStrength.rsrq.toString())
					}
					// From Q on, strengths come from the live TelephonyManager. Before Q, the
					// cached StaticGlobalSave.signalStrength is used, and the field is left
					// unchanged when that is null.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						for (signalStrength in StaticGlobalSave.telephonyManager!!.signalStrength!!.cellSignalStrengths) {
							// rssnr is divided by 10 before display, so a reading of 135 shows as
							// "13.5".
							if (signalStrength is CellSignalStrengthLte) findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setValue((ImnosMtUtils.getRfValueCheckMaxInt(signalStrength.rssnr).toDouble() / 10).toString())
						}
					} else {
						var currentSignalStrength = StaticGlobalSave.signalStrength
						if (currentSignalStrength != null) {
							var rssnr = ImnosUtils.getRssnrValueCheckMaxInt(SignalStrengthUtil.getLteRssnr(currentSignalStrength))
							findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setValue(rssnr)
						}

					}


					Log.i("CA", "furtherValuePopulation LTE")
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

						// Carrier aggregation shows "Yes" when ServiceState reports at least one
						// cell bandwidth. A null service state or bandwidth list counts as 0,
						// which shows "No".
						val len: Int = telephonyManager.getServiceState()?.getCellBandwidths()?.size ?: 0
						if (len > 0) {
							findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_LTECA).text = "Yes"
						}
						else {
							findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_LTECA).text = "No"
						}
						val NR = telephonyManager.serviceState
						// 5G NSA availability is detected by matching the text of
						// ServiceState.toString(), so it depends on that exact "isNrAvailable =
						// true" wording.
						if(NR.toString().contains("isNrAvailable = true")){
							findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_5GNSA).text = "Yes"

						}else{
							findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_5GNSA).text = "No"

						}
						// EN-DC shows "Yes" whenever LTE RSRP is below -50 dBm.
						if(lteSignalStrength.rsrp < -50){
							findViewById<TextView>(R.id.cells5gdashboardTITLE_ENDC).text = "Yes"

						}else{
							findViewById<TextView>(R.id.cells5gdashboardTITLE_ENDC).text = "No"

						}

					} else {
						// Below P only the 5G NSA label becomes "N/A"; the LTE CA and EN-DC labels
						// keep whatever they showed before.
						findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_5GNSA).text = "N/A"

					}
				}
				else if (info is CellInfoCdma) {
					val cdma = info
					val cdmaSignalStrength = cdma.cellSignalStrength
					val cdmaIdentity = cdma.cellIdentity
					val systemId = cdma.cellIdentity.systemId.toString()
					// For CDMA only the cell id field is updated, and it holds the system ID.
					findViewById<LabelValueView>(R.id.txtViewCellId).setValue(systemId)
				}
				else {
					// CellInfoNr exists only from API 29, so the NR type check must stay inside
					// this version guard.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						if (info is CellInfoNr) {
							val TAG = "jdoe"
							Log.i(TAG, "cellinfo is NR5GSA")
							val nr = info
							val sss: CellSignalStrengthNr = nr.cellSignalStrength as CellSignalStrengthNr
							var cio = nr.cellIdentity as CellIdentityNr
							findViewById<LabelValueView>(R.id.txtViewPciPsiBsic).setValue(cio.pci.toString())
							findViewById<LabelValueView>(R.id.txtViewCellId).setValue(cio.nci.toString())
							// For NR, TA is shown as a fixed "-1".
							findViewById<LabelValueView>(R.id.txtViewTA).setValue("-1")
							findViewById<LabelValueView>(R.id.txtViewFreq).setValue(cio.nrarfcn.toString())
							findViewById<LabelValueView>(R.id.txtViewLac).setValue(ImnosUtils.getRfValueCheckMaxInt(cio.tac) )
							findViewById<LabelValueView>(R.id.txtViewBand).setValue(getBandNumeric_NR5GSA(cio.nrarfcn).toString() + " (" + getBandLongName_NR5GSA(getBandNumeric_NR5GSA(cio.nrarfcn)) + ")")
							findViewById<LabelValueView>(R.id.txtViewCellId).setValue(cio.nci.toString())
							// SINR
							findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setLabel("SINR")
							findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setValue(sss.ssSinr.toString())

							//RSRP
							val total = nr.cellSignalStrength.dbm
							val totalValue = nr.cellSignalStrength.asuLevel


							findViewById<LabelValueView>(R.id.txtViewRsrpRscpRxLev).setValue(sss.ssRsrp.toString())

							//RSRQ
							findViewById<LabelValueView>(R.id.txtViewRsrq).setValue(sss.ssRsrq.toString())

							//RSNR ECNO
							findViewById<LabelValueView>(R.id.txtViewRsnrEcNoRxQual).setValue(sss.ssSinr.toString())


							Log.i(TAG, "furtherValuePopulation NR5GSA")
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

								val len: Int = telephonyManager.getServiceState()?.getCellBandwidths()?.size ?: 0
								if (len > 0) {
									findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_LTECA).text = "Yes"
								}
								else {
									findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_LTECA).text = "No"
								}
								val NR = telephonyManager.serviceState
								if(NR.toString().contains("isNrAvailable = true")){
									findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_5GNSA).text = "Yes"

								}else{
									findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_5GNSA).text = "No"

								}

							}else{
								findViewById<TextView>(R.id.txtViewCarrierAggregationTITLE_5GNSA).text = "N/A"
							}

						}
						else {
							val TAG = "jdoe"
							Log.i(TAG, "cellinfo is uncategorized")
							findViewById<LabelValueView>(R.id.txtViewCellId).setValue("N/A 5G")
							findViewById<LabelValueView>(R.id.txtViewTA).setValue("N/A 5G")
							findViewById<LabelValueView>(R.id.txtViewFreq).setValue("N/A 5G")
							findViewById<LabelValueView>(R.id.txtViewLac).setValue("N/A 5G")
							findViewById<LabelValueView>(R.id.txtViewBand).setValue("N/A 5G")
						}
					}
					else {

						// "N/A x" marks an unknown cell type on devices below Q, while "N/A 5G"
						// marks a non-NR unknown type on Q and later.
						val TAG = "jdoe"
						Log.i(TAG, "cellinfo is uncategorized")
						findViewById<LabelValueView>(R.id.txtViewCellId).setValue("N/A x")
						findViewById<LabelValueView>(R.id.txtViewTA).setValue("N/A x")
						findViewById<LabelValueView>(R.id.txtViewFreq).setValue("N/A x")
						findViewById<LabelValueView>(R.id.txtViewLac).setValue("N/A x")
						findViewById<LabelValueView>(R.id.txtViewBand).setValue("N/A x")

					}
				}
			}

		}
	}




	/* ----------------------------------------------------------
	 * LISTENERS
	 * --------------------------------------------------------- */
	override fun gameTestFinish(msg: String) {
		showToastMessage(msg)
	}
	/**
	 * Every triangle and test root is hidden first, so only the game test view and its triangle
	 * end up visible.
	 */
	@OnClick(R.id.gameTestIconProgress)
	fun gameTestIconProgress() {
		hideAllTriangles()
		setGoneAllTestRootViews()
		setTriangleVisibleCurrentTestSelected(findViewById<IconWithTriangleScenarioView>(R.id.gameTestIconProgress))
		setVisibleCurrentTestSelected(findViewById<View>(R.id.linearRootContentGameTest))

	}

}
