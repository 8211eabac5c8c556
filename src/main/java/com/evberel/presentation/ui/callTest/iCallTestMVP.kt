/*
 * Defines the model-view-presenter contract for the call test screen. The presenter drives the
 * calls, writes events and results to a database, stores defaults in shared preferences and pushes
 * timeline items and completion back to the View. The View also inherits the dashboard's signal
 * callbacks. DialogCommunication passes a new call test's phone number, duration, iteration count
 * and idle time.
 */
package com.evberel.presentation.ui.callTest

import android.content.Context
import com.evberel.data.model.CallTimeLineModel
import com.evberel.data.model.testsResultsModels.CallTestResult
import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.callActivity.GsmCall
import com.evberel.presentation.ui.dashboard.BaseDashboardView

interface iCallTestMVP {

    interface View : BaseDashboardView{

        /**
         * All four defaults arrive as nullable strings, so an implementation must cope with a
         * missing preference.
         */
        fun setUpDefaultValuesFromSharedPrefs(phoneNumber:String?,callDuration:String?, callIteration:String?,callIdle:String?)

        fun recNormallyByStateChange()

        fun stopPhoneCallAnimation()

        fun addItemToTimeLineAdapter(callTimeLineModel: CallTimeLineModel)

        fun onMeasurmentCompleted()

        fun setRsnrEcNoRxQual(argValue: String)

    }

    interface Presenter : BasePresenter<View> {
        fun setIsAirplaneModeOn()
        fun destroyTelephoneManagerFromPresenter()
        fun checkIfIsTheLastCall(progress: Int?,iterations:Int?)
        fun unRegisterBroadCastReceiverStopService(context: Context?)
        fun dbEventInsert(eventType: String)
        fun endCall()
        fun updateEventsUiAndDb(gsmCall: GsmCall)
        fun setUpTelephonyManager()
        fun setUpCallTest(context: Context?)
        /**
         * Unlike the View setter, this takes numeric values and a non-null phone number.
         */
        fun saveNewDefaultValuesToSharedPrefs(phoneNumber: String, duration: Int, iterations: Int,idle: Int)
        fun insertRecordDataToDB(callTestResult: CallTestResult, eventType:String)
        fun isMeasurementCreated(): Boolean
        fun updateMeasurementOnFinish(fileName: String?)
        fun autoUpload()
    }
    interface DialogCommunication {
        fun doCreateCallTestData(  phone: String, duration: Int, iteration:Int,idle:Int)
    }

}
