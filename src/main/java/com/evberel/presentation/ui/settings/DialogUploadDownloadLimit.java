/*
 * Shows a dialog of five sliders labelled Wi-Fi, GSM, UMTS, LTE and NR and sends the chosen
 * numbers to a DialogUploadDownloadLimit callback. setUpDialog has to come first. It inflates the
 * layout, creates the Dialog, binds all views, labels the sliders and wires the buttons; only
 * after that may setUpDefaultValues or showDialog be used. Each slider writes its progress into
 * its own value TextView. The done button forwards those five strings, in Wi-Fi, GSM, UMTS, LTE,
 * NR order, to the upload or download method picked by the settings type, then dismisses the
 * dialog.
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

public class DialogUploadDownloadLimit {

    /**
     * Null until setUpDialog runs; dismissDialog and showDialog check for that, but the other
     * methods do not.
     */
    private Dialog dialog;

    private ISettingsFragmentMVP.DialogUploadDownloadLimit dialogCommunication;

    private LinearLayout dialogDoneBtn;
    private LinearLayout dialogCancelBtn;

    /**
     * Each slider is paired with the value TextView of the same network in the next group; the
     * done button reads that TextView, not the slider.
     */
    private SeekBar seekBarWifi;
    private SeekBar seekBarGsm;
    private SeekBar seekBarUmts;
    private SeekBar seekBarLte;
    private SeekBar seekBarNr;
    private TextView tvWifiValue;
    private TextView tvGsmValue;
    private TextView tvUmtsValue;
    private TextView tvLteValue;
    private TextView tvNRValue;
    private TextView dialogSettingsTitle;
    /**
     * Label TextViews for the sliders, filled from the strings passed to setUpDialog.
     */
    private TextView tvSeekBarWifi;
    private TextView tvSeekBarGsm;
    private TextView tvSeekBarUmts;
    private TextView tvSeekBarLte;
    private TextView tvSeekBarNr;

    public DialogUploadDownloadLimit(ISettingsFragmentMVP.DialogUploadDownloadLimit dialogCommunication) {
        this.dialogCommunication = dialogCommunication;
    }

    /**
     * Valid only once the dialog has content, because findViewById searches the content view;
     * setUpDialog calls it right after setContentView.
     */
    private void bindViews() {

        dialogDoneBtn = dialog.findViewById(R.id.dialogDoneBtn);
        dialogCancelBtn = dialog.findViewById(R.id.dialogCancelBtn);
        seekBarWifi = dialog.findViewById(com.evberel.R.id.seekBarWifi);
        seekBarGsm = dialog.findViewById(com.evberel.R.id.seekBarGsm);
        seekBarUmts = dialog.findViewById(com.evberel.R.id.seekBarUmts);
        seekBarLte = dialog.findViewById(com.evberel.R.id.seekBarLte);
        seekBarNr = dialog.findViewById(com.evberel.R.id.seekBarNr);
        tvWifiValue = dialog.findViewById(com.evberel.R.id.tvWifiValue);
        tvGsmValue = dialog.findViewById(com.evberel.R.id.tvGsmValue);
        tvUmtsValue = dialog.findViewById(com.evberel.R.id.tvUmtsValue);
        tvLteValue = dialog.findViewById(com.evberel.R.id.tvLteValue);
        tvNRValue = dialog.findViewById(com.evberel.R.id.tvNRValue);
        tvSeekBarWifi = dialog.findViewById(com.evberel.R.id.tvSeekBarWifi);
        tvSeekBarGsm = dialog.findViewById(com.evberel.R.id.tvSeekBarGsm);
        tvSeekBarUmts = dialog.findViewById(com.evberel.R.id.tvSeekBarUmts);
        tvSeekBarLte = dialog.findViewById(com.evberel.R.id.tvSeekBarLte);
        tvSeekBarNr = dialog.findViewById(com.evberel.R.id.tvSeekBarNr);
        dialogSettingsTitle = dialog.findViewById(com.evberel.R.id.dialogSettingsTitle);

        seekBarWifi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int value = progress;
                // Progress 0 is displayed as 2, and so is later reported as 2; any other value
                // passes through, so 0 shows 2 and 7 shows 7.
                if (value == 0) {
                    value = 2;
                }
                tvWifiValue.setText(String.valueOf(value));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seekBarGsm.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int value = progress;
                // The GSM slider applies the same rule and changes only its own value TextView,
                // leaving the other four untouched.
                if (value == 0) {
                    value = 2;
                }
                tvGsmValue.setText(String.valueOf(value));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seekBarUmts.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int value = progress;
                // UMTS follows the same 0-to-2 display rule.
                if (value == 0) {
                    value = 2;
                }
                tvUmtsValue.setText(String.valueOf(value));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seekBarLte.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so programmatic setProgress calls update the LTE text just
                // as drags do.
                int value = progress;
                if (value == 0) {
                    value = 2;
                }
                tvLteValue.setText(String.valueOf(value));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seekBarNr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // NR shares the 0-to-2 display rule with the other four sliders.
                int value = progress;
                if (value == 0) {
                    value = 2;
                }
                tvNRValue.setText(String.valueOf(value));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public static DialogUploadDownloadLimit newInstance(ISettingsFragmentMVP.DialogUploadDownloadLimit dialogCommunication) {
        return new DialogUploadDownloadLimit(dialogCommunication);
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Requires setUpDialog first. Each text is set before its slider, so it still shows the given
     * number when setProgress reports no change. When the progress does change, the listener
     * overwrites the text, turning 0 into 2 and showing a clamped number if the value exceeds the
     * slider's maximum.
     */
    public void setUpDefaultValues(int wifi, int gsm, int umts, int lte, int nr) {
        tvWifiValue.setText(String.valueOf(wifi));
        seekBarWifi.setProgress(wifi);
        tvGsmValue.setText(String.valueOf(gsm));
        seekBarGsm.setProgress(gsm);
        tvUmtsValue.setText(String.valueOf(umts));
        seekBarUmts.setProgress(umts);
        tvLteValue.setText(String.valueOf(lte));
        seekBarLte.setProgress(lte);
        tvNRValue.setText(String.valueOf(nr));
        seekBarNr.setProgress(nr);
    }

    public void setUpDialog(Context context, String title, String wifi, String gsm, String umts, String lte, String nr,
                            int settingsType) {
        // The layout is inflated without a parent; setContentView below attaches it to the dialog.
        View popupView = View.inflate(context, com.evberel.R.layout.dialog_setting_upload_download_limit, null);

        dialog = new Dialog(context, com.evberel.R.style.AppTheme_Base);

        // Must come before setContentView, because window features cannot be requested once
        // content exists.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(true);

        dialog.setContentView(popupView);

        // Binding follows setContentView; the label and button setup below depends on the fields
        // it fills.
        bindViews();

        // The unit is appended with no space, so a title of Upload displays as Upload(MB).
        dialogSettingsTitle.setText(title + "(MB)");
        tvSeekBarWifi.setText(wifi);
        tvSeekBarGsm.setText(gsm);
        tvSeekBarUmts.setText(umts);
        tvSeekBarLte.setText(lte);
        tvSeekBarNr.setText(nr);

        // The handler reads the value TextViews at click time. Type 0 sends them as upload limits,
        // type 1 as download limits, and any other type only reports an error that includes the
        // number.
        dialogDoneBtn.setOnClickListener(v -> {
            switch (settingsType) {
                case 0:
                    dialogCommunication.dialogUploadLimit(
                            tvWifiValue.getText().toString(),
                            tvGsmValue.getText().toString(),
                            tvUmtsValue.getText().toString(),
                            tvLteValue.getText().toString(),
                            tvNRValue.getText().toString());
                    break;

                case 1:
                    dialogCommunication.dialogDownloadLimit(
                            tvWifiValue.getText().toString(),
                            tvGsmValue.getText().toString(),
                            tvUmtsValue.getText().toString(),
                            tvLteValue.getText().toString(),
                            tvNRValue.getText().toString());
                    break;

                default:
                    dialogCommunication.showError("Unexpected error on Setting type! type id : " + settingsType);
            }
            // Reached after every branch, so done closes the dialog even after an error.
            dismissDialog();
        });

        // Cancel only dismisses; nothing is sent to the callback.
        dialogCancelBtn.setOnClickListener(v -> dismissDialog());
    }

    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
