/*
 * Binds Scenario rows into a checklist where at most one data, one voice and one SMS scenario can
 * be checked at a time. The checked rows' adapter positions are kept in dataPosition,
 * voicePosition and smsPosition, and each bind enables or greys out the row against them. During a
 * bind, resetIterations zeroes the shared per-type counters, getScenarioDuration refills them
 * while summing an estimated duration, and the counters then fill the count badges, so that call
 * order must hold. Checkbox changes go to the dialog through addItemToList or removeItemFromList
 * and update the stored positions. The settings icon and long clicks go through doLongClickEvent.
 */
package com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.evberel.R
import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario
import com.evberel.presentation.helpers.NewPingInteractor
import com.evberel.presentation.ui.base.BaseAdapter
import com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector.IScenarioPlaceHolderSelectorMVP
import com.evberel.utils.ViewUtils

class ScriptSequenceAdapter(
    private val iDialog: IScenarioPlaceHolderSelectorMVP.DialogCommunication
) : BaseAdapter<Scenario>() {
    /**
     * Adapter position of the checked data scenario, or -1 when none is checked; voicePosition and
     * smsPosition work the same way for their types. The checkbox listener sets and clears them,
     * and isChecked and the enable/disable rules in onBindData read them.
     */
    var dataPosition: Int = -1
    var voicePosition: Int = -1
    var smsPosition: Int = -1

    /**
     * Per-type test counts shared by all view holders, so they only ever describe the scenario
     * bound most recently. resetIterations zeroes them and getScenarioDuration increments them.
     */
    var speedIterations = 0
    var voiceIterations = 0
    var smsIterations = 0
    var ftpIterations = 0
    var pingIterations = 0
    var httpIterations = 0
    var idleIterations = 0
    var iPerfIterations = 0
    var gameIterations = 0

    var valueText: String = ""
    var onBind: Boolean = false

    inner class ScriptSequenceViewHolder(override val containerView: View) :
        BaseViewHolder(containerView) {

        /**
         * A null item throws at the b!! in the isChecked call, after the counters are reset but
         * before any view is changed.
         */
        override fun onBindData(b: Scenario?) {
            onBind = true
            resetIterations()

            val isDataTest: Boolean = b?.dataTest ?: false
            val isVoiceTest = b?.voiceTest ?: false
            val isSmsTest = b?.smsTest ?: false
            val isUploaded = b?.isUploaded ?: false

            // The old listener is detached first, so setting isChecked on a recycled view cannot
            // call the dialog or change the stored positions for the row that used this view
            // before.
            itemView.findViewById<CheckBox>(R.id.itemCheckBox).setOnCheckedChangeListener(null)
            itemView.findViewById<CheckBox>(R.id.itemCheckBox).text = b?.name
            // The checked state comes from the stored positions and not from the view. A row
            // counts as checked when one of its type flags is true and this position equals that
            // type's stored position.
            itemView.findViewById<CheckBox>(R.id.itemCheckBox)
                .isChecked = isChecked(b!!, position)

            if (isUploaded) {
                itemView.findViewById<ImageView>(R.id.isUploadIcon)
                    .setImageResource(R.drawable.ic_cloud_check)
            } else {
                itemView.findViewById<ImageView>(R.id.isUploadIcon)
                    .setImageResource(R.drawable.ic_cloud)
            }

            itemView.findViewById<TextView>(R.id.iteration).text =
                "Iterations : ${getScenarioIterations(b)}"

            // getScenarioDuration must run here, before the badge texts below, because it fills
            // the counters that resetIterations just zeroed.
            itemView.findViewById<TextView>(R.id.duration).text =
                "Duration : ${ViewUtils.getFulHourDurationForResultsListString(getScenarioDuration(b))}"

            // The data badge adds six counters, not idle. A scenario with two "speed" tests and
            // one "ping" test shows 3.
            itemView.findViewById<TextView>(R.id.itemIconDataTest).text =
                (speedIterations + pingIterations + httpIterations + ftpIterations + iPerfIterations + gameIterations).toString()

            itemView.findViewById<TextView>(R.id.itemIconVoiceTest).text =
                voiceIterations.toString()

            itemView.findViewById<TextView>(R.id.itemIconSmsTest).text =
                smsIterations.toString()

            itemView.findViewById<TextView>(R.id.scenarioValue).text =
                getScenarioValueText(b)

            // Once a data, voice or sms scenario is selected, other scenarios of the same kind are disabled
            if (dataPosition != -1 && (
                        isDataTest == true && dataPosition != position
                        )
            ) {
                // The three blocks run in order, and a later block can undo an earlier one.
                // Example: a scenario flagged for data and voice at position 2, with dataPosition
                // 0 and the others -1. The first block disables the row; neither else-if in the
                // later blocks holds, so it stays disabled.
                val cardView = itemView.findViewById<CardView>(R.id.rootItemView)
                val checkBoxView = itemView.findViewById<CheckBox>(R.id.itemCheckBox)

                // disableView also unchecks the box. The listener is still null here, so this does
                // not reach the dialog.
                disableView(cardView,checkBoxView)
            } else if (((!isVoiceTest && !isSmsTest)
                        || (voicePosition == -1 && smsPosition == -1)) || isChecked(b, position)
            ) {
                val cardView = itemView.findViewById<CardView>(R.id.rootItemView)
                val checkBoxView = itemView.findViewById<CheckBox>(R.id.itemCheckBox)

                // enableView leaves isChecked alone, so the state set from isChecked above is
                // kept.
                enableView(cardView,checkBoxView)
            }

            if (voicePosition != -1 && (
                        isVoiceTest == true && voicePosition != position
                        )
            ) {
                val cardView = itemView.findViewById<CardView>(R.id.rootItemView)
                val checkBoxView = itemView.findViewById<CheckBox>(R.id.itemCheckBox)

                disableView(cardView,checkBoxView)
            } else if (((!isDataTest && !isSmsTest) || (dataPosition == -1 && smsPosition == -1))
                || isChecked(b, position)
            ) {

                val cardView = itemView.findViewById<CardView>(R.id.rootItemView)
                val checkBoxView = itemView.findViewById<CheckBox>(R.id.itemCheckBox)

                enableView(cardView,checkBoxView)
            }

            if (smsPosition != -1 && (
                        isSmsTest == true && smsPosition != position
                        )
            ) {

                val cardView = itemView.findViewById<CardView>(R.id.rootItemView)
                val checkBoxView = itemView.findViewById<CheckBox>(R.id.itemCheckBox)

                disableView(cardView,checkBoxView)
            } else if (((!isDataTest && !isVoiceTest) || (dataPosition == -1 && voicePosition == -1))
                || isChecked(b, position)
            ) {

                val cardView = itemView.findViewById<CardView>(R.id.rootItemView)
                val checkBoxView = itemView.findViewById<CheckBox>(R.id.itemCheckBox)

                enableView(cardView,checkBoxView)
            }

            // Badge visibility follows the type flags only, not whether the counters are zero.
            showTestsIcons(isDataTest,isVoiceTest,isSmsTest)

            itemView.findViewById<ImageView>(R.id.iconItemSettings)
                .setOnClickListener {
                    showSettingsDialog(b, position)
                }

            // Returning false leaves the long click unconsumed.
            itemView.findViewById<CardView>(R.id.rootItemView)
                .setOnLongClickListener {
                    showSettingsDialog(b, position)
                    return@setOnLongClickListener false
                }


            // Checking reports data[position], while unchecking reports the bound b. After that,
            // each type the scenario is flagged for gets its stored position set or reset to -1. A
            // scenario with several flags updates several positions.
            itemView.findViewById<CheckBox>(R.id.itemCheckBox)
                .setOnCheckedChangeListener { _, isChecked ->

                    val isData = b.dataTest
                    val isVoice = b.voiceTest
                    val isSms = b.smsTest

                    if (isChecked) {
                        iDialog.addItemToList(data[position])

                        if(isData == true){
                            dataPosition = position
                        }

                        if(isVoice == true){
                            voicePosition = position
                        }

                        if(isSms == true){
                            smsPosition = position
                        }
                    } else {
                        iDialog.removeItemFromList(b)

                        if(isData == true){
                            dataPosition = -1
                        }

                        if(isVoice == true){
                            voicePosition = -1
                        }

                        if(isSms == true){
                            smsPosition = -1
                        }
                    }
                }
            onBind = false
        }

        /**
         * Both the settings icon and a long click on the card reach the dialog through here, with
         * the row's item and position.
         */
        private fun showSettingsDialog(item: Scenario, position: Int) {
            iDialog.doLongClickEvent(item, position)
        }

        private fun showTestsIcons(isDataTest: Boolean,isVoiceTest: Boolean, isSmsTest: Boolean){
            if (isDataTest) {
                itemView.findViewById<TextView>(R.id.itemIconDataTest).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.itemIconDataTest).visibility = View.GONE
            }

            if (isVoiceTest) {
                itemView.findViewById<TextView>(R.id.itemIconVoiceTest).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.itemIconVoiceTest).visibility = View.GONE
            }

            if (isSmsTest) {
                itemView.findViewById<TextView>(R.id.itemIconSmsTest).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.itemIconSmsTest).visibility = View.GONE
            }

        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Every row uses the same layout, whatever the viewType.
        return ScriptSequenceViewHolder(inflate(R.layout.item_scenario_script_sequence, parent))
    }

    private fun getScenarioIterations(scenario: Scenario?): Int? {
        return scenario?.iteration
    }

    // Estimates the scenario duration and counts the tests of each type along the way
    private fun getScenarioDuration(scenario: Scenario): Long {
        // Each test adds to its type's total and counter. sms adds 5, ftp 35, http 40 and speed 30
        // per test. call, idle, iperf and game take a value from the test's data, or 0 if it is
        // missing. ping uses NewPingInteractor, and any other type adds nothing. Calling this
        // twice for one row without resetIterations doubles the counters.
        var voiceDuration: Long = 0
        var smsDuration: Long = 0
        var ftpDuration: Long = 0
        var pingDuration: Long = 0
        var httpDuration: Long = 0
        var idleDuration: Long = 0
        var speedDuration: Long = 0
        var iPerfDuration: Long = 0
        var gameDuration: Long = 0

        scenario.scriptTests?.forEach {
            when (it.type) {
                "call" -> {
                    voiceDuration += it.data?.duration ?: 0
                    voiceIterations++
                }

                "sms" -> {
                    smsDuration += 5
                    smsIterations++
                }

                "ftp" -> {
                    ftpDuration += 35
                    ftpIterations++
                }

                "ping" -> {
                    // Missing ping settings fall back to 0 iterations and 0 delay before the
                    // interactor is asked for a duration.
                    val pingIteration: Int = it.data?.pingIterations ?: 0
                    val pingDelay: Int = it.data?.pingDelay ?: 0

                    pingDuration += NewPingInteractor.getPingScenarioDuration(
                        pingIteration,
                        pingDelay
                    ).toLong()
                    pingIterations++
                }

                "http" -> {
                    httpDuration += 40
                    httpIterations++
                }

                "idle" -> {
                    idleDuration += it.data?.idleTime ?: 0
                    idleIterations++
                }

                "speed" -> {
                    speedDuration += 30
                    speedIterations++
                }

                "iperf" -> {
                    // Both "iperf" and "game" read durationiPerf and convert it with toInt before
                    // adding it.
                    iPerfDuration += it.data?.durationiPerf?.toInt() ?: 0
                    iPerfIterations++
                }

                "game" -> {
                    gameDuration += it.data?.durationiPerf?.toInt() ?: 0
                    gameIterations++
                }
            }
        }

        // All nine totals go into one sum. The scenario-level idle is added once per iteration
        // below.
        val testDurationMin =
            voiceDuration + smsDuration + ftpDuration + pingDuration + httpDuration + idleDuration + speedDuration + gameDuration + iPerfDuration

        val scenarioIdle = scenario.idle ?: 0

        // Example: iteration 2 with one sms, one ftp and one speed test gives 5+35+30=70. With a
        // scenario idle of 10 the result is 2 × (70+10) = 160. If iteration is 0 the result is 0.
        return scenario.iteration.toLong() * (testDurationMin + scenarioIdle)
    }

    private fun getScenarioValueText(scenario: Scenario?): String {
        return "scenario string ToDo"
    }

    /**
     * The first matching type wins. A scenario flagged for voice whose position equals
     * voicePosition counts as checked, even if its data flag does not match dataPosition.
     */
    private fun isChecked(scenario: Scenario, position: Int): Boolean {
        return when {
            scenario.dataTest == true && position == dataPosition -> true
            scenario.voiceTest == true && position == voicePosition -> true
            scenario.smsTest == true && position == smsPosition -> true
            else -> false
        }
    }

    private fun resetIterations(){
        // Called at the start of every bind, so counts from the row bound before do not build up
        // into this one.
        speedIterations  = 0
        voiceIterations  = 0
        smsIterations  = 0
        ftpIterations  = 0
        pingIterations  = 0
        httpIterations  = 0
        idleIterations  = 0
        iPerfIterations  = 0
        gameIterations  = 0
    }

    private fun disableView(cardView: CardView, checkBoxView: CheckBox){
        // The box is made unclickable, disabled and unchecked. Text, tint and card are recoloured
        // from theme attributes resolved against the adapter's context.
        checkBoxView.isClickable = false
        checkBoxView.isEnabled = false
        checkBoxView.isChecked = false
        checkBoxView.setTextColor(ViewUtils.getAttributeColor(context,R.attr.text_smooth_color))
        checkBoxView.buttonTintList = ColorStateList.valueOf((ViewUtils.getAttributeColor(context,R.attr.colorPrimaryLineSeparator)))

        cardView.setCardBackgroundColor(ViewUtils.getAttributeColor(context, R.attr.colorPrimaryLineSeparator))
    }

    private fun enableView(cardView: CardView, checkBoxView: CheckBox){
        // The reverse of disableView, except that the check state is not touched. The card gets
        // colorPrimaryApp and the box tint gets colorAccentApp.
        checkBoxView.isClickable = true
        checkBoxView.isEnabled = true
        checkBoxView.setTextColor(ViewUtils.getAttributeColor(context,R.attr.mainTextLabelColor))
        checkBoxView.buttonTintList = ColorStateList.valueOf((ViewUtils.getAttributeColor(context,R.attr.colorAccentApp)))

        cardView.setCardBackgroundColor(ViewUtils.getAttributeColor(context, R.attr.colorPrimaryApp))
    }

}
