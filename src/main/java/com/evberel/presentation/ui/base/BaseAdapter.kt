/*
 * Provides a generic RecyclerView adapter over a mutable list of nullable items. Subclasses create
 * view holders through createItemViewHolder and bind each item through BaseViewHolder.onBindData.
 * Every mutator changes the list first and then sends a notify call. It uses a targeted call where
 * the position is known and notifyDataSetChanged otherwise.
 */
package com.evberel.presentation.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

abstract class BaseAdapter<T> : RecyclerView.Adapter<BaseAdapter<T>.BaseViewHolder> {

    /**
     * After the list constructor or set(list) this is the caller's own list by reference. Outside
     * changes therefore alter the adapter's data, but they need a notify call before they are
     * drawn.
     */
    protected var data: MutableList<T?>
    /**
     * Assigned only in inflate. Reading it before the first view holder is inflated throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var context: Context

    constructor() {
        this.data = ArrayList()
    }

    constructor(data: MutableList<T?>) {
        this.data = data
    }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<T>.BaseViewHolder

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBindData(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    /**
     * List.remove drops only the first equal item; an absent item changes nothing but still
     * triggers a full refresh.
     */
    fun removeItem(item: T?) {
        data.remove(item)
        notifyDataSetChanged()
    }

    fun removeItem(index: Int) {
        val itemCount: Int = getItemCount()
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    fun removeMultipleItems(list: List<T?>) {
        for (item in list) {
            data.remove(item)
        }
        notifyDataSetChanged()
    }

    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    fun set(data: MutableList<T?>) {
        this.data = data
        notifyDataSetChanged()
    }

    fun get(): List<T?> {
        return data
    }

    operator fun get(index: Int): T? {
        return data[index]
    }

    /**
     * The item must be found by equals; otherwise indexOf returns -1 and the assignment throws.
     */
    fun set(item: T?) {
        val position: Int = data.indexOf(item)
        data[position] = item
        notifyItemChanged(position)
    }

    operator fun set(index: Int, item: T?) {
        data[index] = item
        notifyItemChanged(index)
    }

    /**
     * The start position is read before addAll: with 5 items and 3 appended, positions 5 to 7 are
     * reported as inserted.
     */
    fun appendData(data: List<T?>) {
        val positionStart: Int = getItemCount()
        this.data.addAll(data)
        notifyItemRangeInserted(positionStart, data.size)
    }

    fun addItem(item: T?) {
        val positionStart: Int = getItemCount()
        data.add(item)
        notifyItemInserted(positionStart)
    }

    fun addItem(item: T?, index: Int) {
        data.add(index, item)
        notifyItemInserted(index)
    }

    fun notifyItemChanged(item: T?) {
        notifyItemChanged(data.indexOf(item))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner abstract class BaseViewHolder : RecyclerView.ViewHolder, LayoutContainer {

        constructor(itemView: View) : super(itemView) {}

        abstract fun onBindData(item: T?)
    }

    /**
     * Stores the parent's context for subclasses and inflates with attachToRoot false, because
     * RecyclerView attaches item views itself.
     */
    protected fun inflate(@LayoutRes layoutId: Int, container: ViewGroup): View {
        this.context = container.context
        return LayoutInflater.from(context).inflate(layoutId, container, false)
    }
}
