package com.evberel.presentation.ui.callTest.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evberel.R
import com.evberel.data.model.CallTimeLineModel
import com.evberel.data.staticData.StaticGlobalSave

/**
 * The call test timeline: iteration headings ("title") in bold, call events with their time.
 */
class CallTimeLineAdapter(
        private val context: Context,
        private val items: MutableList<CallTimeLineModel>
) : RecyclerView.Adapter<CallTimeLineAdapter.ViewHolder>() {

    fun addItem(model: CallTimeLineModel) {
        items.add(model)
        notifyItemInserted(items.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_call_time_line, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.title.setTypeface(null, if (item.ownerRender == "title") Typeface.BOLD else Typeface.NORMAL)
        holder.date.text = StaticGlobalSave.getSmDfOnlyTimeAndSeconds().format(item.date)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.callTimeLineTitle)
        val date: TextView = view.findViewById(R.id.callTimeLineDate)
    }
}
