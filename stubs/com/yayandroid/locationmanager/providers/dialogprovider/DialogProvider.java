// Stand-in for yayandroid LocationManager's DialogProvider, written for this app: makes the dialog shown to the user
// and reports its buttons to the listener set on it.
package com.yayandroid.locationmanager.providers.dialogprovider;

import android.app.Dialog;
import android.content.Context;

import com.yayandroid.locationmanager.listener.DialogListener;

public abstract class DialogProvider {
    private DialogListener dialogListener;

    public abstract Dialog getDialog(Context context);

    public DialogListener getDialogListener() {
        return dialogListener;
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }
}
