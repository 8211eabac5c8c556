/*
 * Builds a non-cancelable alert showing a fixed message with OK and Cancel buttons, and serves as
 * that alert's own click listener, passing each press on to the dialog listener held by the
 * DialogProvider base class.
 */
package com.evberel.services.Location;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.yayandroid.locationmanager.providers.dialogprovider.DialogProvider;

public class LocationMessageDialogProvider extends DialogProvider implements DialogInterface.OnClickListener {

  private String message;

  public LocationMessageDialogProvider(String message) {
    this.message = message;
  }

  @Override
  public Dialog getDialog(Context context) {
    // Because the dialog is not cancelable, back presses and outside taps cannot dismiss it, so
    // the user leaves only through a button and onClick.
    return new AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, this)
            .setNegativeButton(android.R.string.cancel, this)
            .create();
  }

  public String message() {
    return message;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Button codes other than positive and negative match no case and do nothing; a press while no
    // listener is set is also ignored.
    switch (which) {
      case AlertDialog.BUTTON_POSITIVE:
        if (getDialogListener() != null) {
          getDialogListener().onPositiveButtonClick();
        }
        break;
      case AlertDialog.BUTTON_NEGATIVE:
        if (getDialogListener() != null) {
          getDialogListener().onNegativeButtonClick();
        }
        break;
    }
  }
}
