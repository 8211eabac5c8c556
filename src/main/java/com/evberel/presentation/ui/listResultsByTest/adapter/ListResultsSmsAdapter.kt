/*
 * Declares a list adapter for SmsTestTable rows with the same shape as the other result adapters:
 * an inner SmsViewHolder for binding, and createItemViewHolder for building rows.
 */
package com.evberel.presentation.ui.listResultsByTest.adapter

import android.view.View
import android.view.ViewGroup

import com.evberel.data.model.realDatabase.testTypes.SmsTestTable
import com.evberel.presentation.ui.base.BaseAdapter

@Suppress("NAME_SHADOWING")
class ListResultsSmsAdapter: BaseAdapter<SmsTestTable>() {

    inner class SmsViewHolder(override val containerView: View): BaseViewHolder(containerView){
        override fun onBindData(item: SmsTestTable?) {
            TODO("not implemented")
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        TODO("not implemented")
    }
}
