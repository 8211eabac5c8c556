package com.evberel.presentation.helpers.RecyclerItemTouch;

/**
 * An adapter whose rows SimpleItemTouchHelperCallback can move and dismiss.
 */
public interface ItemTouchHelperAdapter {
    /** @return whether the row moved */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
