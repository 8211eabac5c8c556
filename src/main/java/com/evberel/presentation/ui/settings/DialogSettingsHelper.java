/*
 * Shows a two-slider settings dialog and reports the chosen numbers back through a
 * DialogCommunication callback. setUpDialog must run first. It inflates the layout, creates the
 * Dialog, binds every view and wires the buttons, so calling setUpDefaultValues before it would
 * dereference unbound fields. Each slider copies its progress into a TextView. The done button
 * sends those two TextView strings, not the slider progress, to one of two callback methods chosen
 * by the settings type. showDialog and dismissDialog do nothing until a dialog exists.
 */
package com.evberel.presentation.ui.settings;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tts.evberel.R;

public class DialogSettingsHelper {

    /**
     * Null until setUpDialog builds it; calling setUpDialog again replaces it and rebinds every
     * view field below.
     */
    private Dialog dialog;

    private ISettingsFragmentMVP.DialogCommunication dialogCommunication;

    private LinearLayout dialogDoneBtn;
    private LinearLayout dialogCancelBtn;
    private SeekBar recPerSecSeekBar;
    private SeekBar distanceRecSeekBar;
    private TextView recPerSecondValue;
    private TextView distanceRecValue;
    private TextView dialogSettingsTitle;
    private TextView firstSeekBarTitleTxtView;
    private TextView secondSeekBarTitleTxtView;

    public DialogSettingsHelper(ISettingsFragmentMVP.DialogCommunication dialogCommunication) {
        this.dialogCommunication = dialogCommunication;
    }

    /**
     * Must run after setContentView, because findViewById searches the dialog's content and
     * returns null before it is set; the listeners installed here keep each value TextView in step
     * with its slider.
     */
    private void bindViews() {

        dialogDoneBtn = dialog.findViewById(R.id.dialogDoneBtn);
        dialogCancelBtn = dialog.findViewById(R.id.dialogCancelBtn);
        recPerSecSeekBar = dialog.findViewById(com.evberel.R.id.recPerSecondSeekBar);
        distanceRecSeekBar = dialog.findViewById(com.evberel.R.id.distanceRecSeekBar);
        recPerSecondValue = dialog.findViewById(com.evberel.R.id.recPerSecondValue);
        distanceRecValue = dialog.findViewById(com.evberel.R.id.distanceRecValue);
        dialogSettingsTitle = dialog.findViewById(com.evberel.R.id.dialogSettingsTitle);
        firstSeekBarTitleTxtView = dialog.findViewById(com.evberel.R.id.firstSeekBarTitle);
        secondSeekBarTitleTxtView = dialog.findViewById(com.evberel.R.id.secondSeekBarTitle);

        recPerSecSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int value = progress;
                // A slider at 0 is shown as 2, and done later reports 2; any other progress is
                // shown unchanged, so 0 gives 2 and 5 gives 5.
                if (value == 0) {
                    value = 2;
                }
                recPerSecondValue.setText(String.valueOf(value));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        distanceRecSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The distance slider uses the same 0-to-2 substitution, writing to its own value
                // TextView.
                int value = progress;
                if (value == 0) {
                    value = 2;
                }
                distanceRecValue.setText(String.valueOf(value));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public static DialogSettingsHelper newInstance(ISettingsFragmentMVP.DialogCommunication dialogCommunication) {
        return new DialogSettingsHelper(dialogCommunication);
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Requires setUpDialog first. The text is set before the progress because setProgress fires
     * the listener only when the value changes. When it does change, the listener rewrites the
     * text, turning 0 into 2 and showing the clamped number if the value exceeds the slider's
     * maximum.
     */
    public void setUpDefaultValues(int recPerSecond, int distance) {
        recPerSecondValue.setText(String.valueOf(recPerSecond));
        recPerSecSeekBar.setProgress(recPerSecond);
        distanceRecValue.setText(String.valueOf(distance));
        distanceRecSeekBar.setProgress(distance);
    }

    public void setUpDialog(Context context, String title, String firstSeekBarTitle, String secondSeekBarTitle,
                            int settingsType) {
        View popupView = View.inflate(context, com.evberel.R.layout.dialog_setting_gps_accuracy, null);

        dialog = new Dialog(context, com.evberel.R.style.AppTheme_Base);

        // Window features must be requested before content is set, so this call precedes
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(true);

        dialog.setContentView(popupView);

        bindViews();

        dialogSettingsTitle.setText(title);
        firstSeekBarTitleTxtView.setText(firstSeekBarTitle);
        secondSeekBarTitleTxtView.setText(secondSeekBarTitle);

        // settingsType is captured here, so the callback is fixed for this dialog: 0 reports GPS
        // accuracy, 1 reports servers count, and any other value sends an error message containing
        // the type.
        dialogDoneBtn.setOnClickListener(v -> {
            switch (settingsType) {
                case 0:
                    dialogCommunication.dialogOkGpsAccuracy(recPerSecondValue.getText().toString(),
                            distanceRecValue.getText().toString());
                    break;

                case 1:
                    dialogCommunication.dialogOkServersCount(recPerSecondValue.getText().toString(),
                            distanceRecValue.getText().toString());
                    break;

                default:
                    dialogCommunication.showError("Unexpected error on Setting type! type id : " + settingsType);
            }
            // Runs after every branch, including the error branch, so done closes the dialog in
            // each case.
            dismissDialog();
        });

        dialogCancelBtn.setOnClickListener(v -> dismissDialog());
    }

    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
