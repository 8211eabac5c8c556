/*
 * Declares one callback that receives a RecyclerView row holder when dragging of that row should
 * begin.
 */
package com.evberel.presentation.ui.scenario.scriptBuilder.scriptTouchHelper;

import androidx.recyclerview.widget.RecyclerView;

public interface IScriptTouchHelper {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
