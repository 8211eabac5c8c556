// Stand-in for yayandroid LocationManager's DialogListener, written for this app: told which button of a provider's
// dialog was pressed.
package com.yayandroid.locationmanager.listener;

public interface DialogListener {
    void onPositiveButtonClick();

    void onNegativeButtonClick();
}
