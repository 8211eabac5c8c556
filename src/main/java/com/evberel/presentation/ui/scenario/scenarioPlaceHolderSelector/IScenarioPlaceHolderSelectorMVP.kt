/*
 * Defines the MVP contract for the scenario selector screen. The view shows loading states, errors
 * and scenario lists. The presenter handles setup and login status and deletes, shares or uploads
 * scenarios. DialogCommunication lets a dialog add, remove or long-press list items.
 */
package com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector

import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario
import com.evberel.presentation.ui.base.BasePresenter
import com.evberel.presentation.ui.base.BaseView

interface IScenarioPlaceHolderSelectorMVP {
    interface View : BaseView {
        fun showErrorMessage(message: String)
        fun setLoadingShowContent()
        fun setLoadingHideContent()
        fun setDefaultTestsToTheView(scenarioList: List<Scenario>)
        fun uploadSuccessfullyResponse(scenario: Scenario?, position: Int)

    }

    interface Presenter : BasePresenter<View> {
        fun setup()
        fun setupFirstTime(phoneNumber: String?)
        fun doCheckIfItsFirstTime(): Boolean
        fun getUserLoginStatus(): Boolean?
        fun deleteScenario(id: Scenario?)
        fun shareScenario(scenario: Scenario?)
        /**
         * Takes a list position along with the scenario, matching the position that
         * uploadSuccessfullyResponse passes back to the view.
         */
        fun uploadScenario(scenario: Scenario?,position: Int)


    }

    interface DialogCommunication {
        fun removeItemFromList(data: Scenario)
        fun addItemToList(data: Scenario?)
        fun doLongClickEvent(data: Scenario, position: Int)
    }
}
