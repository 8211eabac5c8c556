/*
 * Base RecyclerView adapter that holds a list of items and a context used to inflate row layouts.
 * Subclasses supply holders that extend the inner BaseViewHolder and implement onBindData.
 * setData, appendData, addItem, restoreItem and deleteItem by index follow each list change with
 * the matching notify call. getItemCount reads the live list size, so list changes and
 * notifications must stay in step.
 */
package com.evberel.presentation.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapterJava<T> extends RecyclerView.Adapter<BaseAdapterJava<T>.BaseViewHolder> {

    protected Context context;
    protected List<T> items;

    public BaseAdapterJava(Context context) {
        this.context = context;
        this.items = new ArrayList<T>();
    }

    public BaseAdapterJava(Context context, List<T> items) {
        this.context = context;
        // Keeps the caller's list itself, so later add and remove calls change that list. Those
        // calls throw if the list does not support changes.
        this.items = items;
    }

    protected View inflateView(@LayoutRes int resId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(resId, parent, false);
    }


    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBindData();
    }

    public void setData(List<T> data) {
        // A null list is ignored, which leaves the current items and sends no refresh.
        if (data == null) return;
        this.items = data;
        notifyDataSetChanged();
    }

    public void appendData(List<T> data) {
        int start = getItemCount();
        this.items.addAll(data);
        // Example: with 3 items and 2 appended, start is 3, and positions 3 and 4 are reported, a
        // count of 5 - 3 = 2.
        notifyItemRangeInserted(start, getItemCount() - start);
    }

    public BaseAdapterJava<T> addItem(T datum) {
        int start = getItemCount();
        this.items.add(datum);
        notifyItemRangeInserted(start, getItemCount() - start);
        return this;
    }

    public void deleteItem(T item) {
        // Matching uses equals, and remove drops only the first equal element.
        if (items.contains(item)) {
            items.remove(item);
        }
    }

    public void deleteItem(int index) {
        // An index outside 0 to size - 1 throws IndexOutOfBoundsException before any notification
        // is sent.
        items.remove(index);
        notifyItemRemoved(index);
    }

    public void deleteMultipleItems(List<T> selectedItems) {
        for(T item: selectedItems) {
            items.remove(item);
        }
    }

    public BaseAdapterJava<T> restoreItem(T data, int position) {
        // position may equal the current size, which appends at the end. Any larger value throws.
        items.add(position, data);
        notifyItemInserted(position);
        return this;
    }

    public List<T> getAllData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
