package com.evberel.presentation.helpers.RecyclerItemTouch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe a row left or right (swipeDirs, e.g. ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT = 12).
 * While it moves, the uncovered strip shows that side's colour with its icon at the row's edge;
 * once swiped off, the callback hears of it.
 */
public class SwipeToDismiss extends ItemTouchHelper.SimpleCallback {
    private final Context context;
    private final Paint paint = new Paint();
    private int leftBackgroundColor;
    private int rightBackgroundColor;
    private Drawable leftImg;
    private Drawable rightImg;
    private SwipeToDismissCallBack swipeToDismissCallBack;

    public SwipeToDismiss(Context context, int swipeDirs) {
        super(0, swipeDirs);
        this.context = context;
    }

    /** Shown while the row is swiped left. */
    public void setLeftBackgroundColor(@ColorRes int color) {
        leftBackgroundColor = ContextCompat.getColor(context, color);
    }

    /** Shown while the row is swiped right. */
    public void setRightBackgroundColor(@ColorRes int color) {
        rightBackgroundColor = ContextCompat.getColor(context, color);
    }

    public void setLeftImg(@DrawableRes int img) {
        leftImg = ContextCompat.getDrawable(context, img);
    }

    public void setRightImg(@DrawableRes int img) {
        rightImg = ContextCompat.getDrawable(context, img);
    }

    public void setSwipeToDismissCallBack(SwipeToDismissCallBack swipeToDismissCallBack) {
        this.swipeToDismissCallBack = swipeToDismissCallBack;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (swipeToDismissCallBack == null) return;
        if (direction == ItemTouchHelper.LEFT || direction == ItemTouchHelper.START) {
            swipeToDismissCallBack.onSwipedLeft(viewHolder);
        } else {
            swipeToDismissCallBack.onSwipedRight(viewHolder);
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View item = viewHolder.itemView;
        if (dX != 0) {
            boolean left = dX < 0;
            paint.setColor(left ? leftBackgroundColor : rightBackgroundColor);
            float start = left ? item.getRight() + dX : item.getLeft();
            float end = left ? item.getRight() : item.getLeft() + dX;
            c.drawRect(start, item.getTop(), end, item.getBottom(), paint);
            Drawable img = left ? leftImg : rightImg;
            if (img != null) {
                int size = img.getIntrinsicHeight();
                int margin = (item.getHeight() - size) / 2;
                int top = item.getTop() + margin;
                int imgLeft = left ? item.getRight() - margin - img.getIntrinsicWidth() : item.getLeft() + margin;
                img.setBounds(imgLeft, top, imgLeft + img.getIntrinsicWidth(), top + size);
                c.save();
                c.clipRect(start, item.getTop(), end, item.getBottom());
                img.draw(c);
                c.restore();
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
