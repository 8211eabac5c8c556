/*
 * Vertical, centered LinearLayout that inflates an error layout into itself and reports clicks on
 * its reload button to a listener set by its owner.
 */
package com.evberel.presentation.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evberel.R;

public class ErrorView extends LinearLayout {

    public interface ErrorListener {
        void onReloadData();
    }

    public ErrorView(Context context) {
        super(context);
        init();
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * All four constructors funnel into this; inflate attaches the layout as children of this
     * view, and ButterKnife.bind must come after it so the reload button exists when its click
     * handler is wired.
     */
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        LayoutInflater.from(getContext()).inflate(R.layout.view_error, this);
        ButterKnife.bind(this);
    }

    private ErrorListener mErrorListener;

    public void setErrorListener(ErrorListener mErrorListener) {
        this.mErrorListener = mErrorListener;
    }

    @OnClick(R.id.button_reload)
    public void onReloadButtonClick() {
        // Clicks before a listener is set, or after it is replaced with null, are ignored.
        if (mErrorListener != null)
            mErrorListener.onReloadData();
    }

}
