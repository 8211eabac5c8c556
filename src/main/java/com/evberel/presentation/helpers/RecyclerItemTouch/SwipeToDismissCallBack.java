package com.evberel.presentation.helpers.RecyclerItemTouch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row a SwipeToDismiss saw swiped off, by direction.
 */
public interface SwipeToDismissCallBack {
    void onSwipedLeft(RecyclerView.ViewHolder viewHolder);

    void onSwipedRight(RecyclerView.ViewHolder viewHolder);
}
