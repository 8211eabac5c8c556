/*
 * Extends BaseView with dashboard signal callbacks, one per radio technology or the unregistered
 * state, plus setters for network details and cell lists; iCallTestMVP.View inherits it, so call
 * test screens must implement all of them.
 */
package com.evberel.presentation.ui.dashboard

import com.evberel.data.model.NeighborCellsModel
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.cells5gdashboardCellsModel
import com.evberel.presentation.ui.base.BaseView

interface BaseDashboardView : BaseView {

    fun viewUpdateSignalUNREGISTERED()
    fun viewUpdateSignalGSM()
    fun viewUpdateSignalCDMA()
    fun viewUpdateSignalUMTS()
    fun viewUpdateSignalLTE()
    fun viewUpdateSignalNR5GSA()
    fun setUpdateToNetWorkContent(data: TelephonyManagerModel?)
    fun setcells5gdashboard(dataOut: List<cells5gdashboardCellsModel>)
    fun setNeighboringCells(neighboringCellsModelData: List<NeighborCellsModel>)

}
