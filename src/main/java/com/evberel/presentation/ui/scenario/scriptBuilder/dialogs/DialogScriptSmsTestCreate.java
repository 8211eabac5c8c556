/*
 * Builds and shows a Dialog that collects a phone number and an SMS message for an SMS test,
 * prefilled with the values given at construction. setUpDialog inflates the layout, binds the
 * views, wires Cancel and Done and shows the dialog. Done checks the phone with validCellPhone and
 * the message with validateEmptyInputs, then dismisses the dialog and calls doCreateSmsScriptData.
 * An invalid field gets an error that clears on the next edit of that field.
 */
package com.evberel.presentation.ui.scenario.scriptBuilder.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.evberel.R;
import com.evberel.presentation.ui.scenario.scriptBuilder.IScriptBuilder;
import com.evberel.utils.ValidationsUtils;

public class DialogScriptSmsTestCreate {
    private LinearLayout dialogCancelBtn;
    private LinearLayout dialogDoneBtn;
    private TextView dialogSettingsTitle;
    private TextInputLayout inputTextInputLayoutSmsMessage, inputTextInputLayoutPhoneNumber;
    private EditText inputSmsMessage, inputPhoneNumber;

    private Dialog dialog;
    private IScriptBuilder.DialogCommunication dialogCommunication;
    /**
     * Prefill values, applied on each setUpDialog; they are not updated from what the user types.
     */
    private String defPhone, smsMessage;

    public DialogScriptSmsTestCreate(IScriptBuilder.DialogCommunication dialogCommunication, String defPhone, String smsMessage) {
        this.dialogCommunication = dialogCommunication;
        this.defPhone = defPhone;
        this.smsMessage = smsMessage;
    }

    /**
     * The watchers are attached before setText, so the prefill also runs them; at that point there
     * is no error to clear.
     */
    private void bindViews() {
        inputPhoneNumber = dialog.findViewById(R.id.inputPhoneNumber);
        inputSmsMessage = dialog.findViewById(R.id.inputSmsMessage);

        inputTextInputLayoutSmsMessage = dialog.findViewById(R.id.inputTextInputLayoutSmsMessage);
        inputTextInputLayoutPhoneNumber = dialog.findViewById(R.id.inputTextInputLayoutPhoneNumber);

        // These two ids come from com.tts.evberel.R, not the imported R.
        dialogCancelBtn = dialog.findViewById(com.tts.evberel.R.id.dialogCancelBtn);
        dialogDoneBtn = dialog.findViewById(com.tts.evberel.R.id.dialogDoneBtn);

        dialogSettingsTitle = dialog.findViewById(R.id.dialogSettingsTitle);
        initListeners();

        inputPhoneNumber.setText(defPhone);
        inputSmsMessage.setText(smsMessage);
    }

    /**
     * The second argument holds the message text. Both checks run independently, so both errors
     * can appear together.
     */
    private void findTheErrorValueAndDisplayMessage(String phoneNumberString, String logTagNameString) {
        if (!ValidationsUtils.validCellPhone(phoneNumberString)) {
            inputTextInputLayoutPhoneNumber.setError("Invalid phone number format");
        }

        if (!ValidationsUtils.validateEmptyInputs(logTagNameString)) {
            inputTextInputLayoutSmsMessage.setError("Sms message can't be empty");
        }
    }

    private void initListeners() {
        inputPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                inputTextInputLayoutPhoneNumber.setError(null);
            }
        });

        inputSmsMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                inputTextInputLayoutSmsMessage.setError(null);
            }
        });
    }

    /**
     * The second argument is the SMS text read in setUpDialog; the result is true only if the
     * phone passes validCellPhone and the text passes validateEmptyInputs.
     */
    private Boolean isValidCallTestInputs(String phoneNumberString, String durationString) {
        if (ValidationsUtils.validCellPhone(phoneNumberString) && ValidationsUtils.validateEmptyInputs(durationString)) {
            return true;
        }
        return false;
    }

    /**
     * Only constructs the object; nothing is inflated or shown until setUpDialog.
     */
    public static DialogScriptSmsTestCreate newInstance(IScriptBuilder.DialogCommunication dialogCommunication, String defPhone, String smsMessage) {
        DialogScriptSmsTestCreate fragment = new DialogScriptSmsTestCreate(dialogCommunication, defPhone, smsMessage);
        return fragment;
    }

    /**
     * Both values go out exactly as typed, untrimmed, and only after the dialog is dismissed.
     */
    private void onDoneBtnClick(String phoneNumberString, String logTagNameString) {
        if (isValidCallTestInputs(phoneNumberString, logTagNameString)) {
            dismissDialog();
            dialogCommunication.doCreateSmsScriptData(phoneNumberString, logTagNameString);
        } else {
            findTheErrorValueAndDisplayMessage(phoneNumberString, logTagNameString);
        }
    }

    public void dismissDialog() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    /**
     * Each call creates a new Dialog and replaces the field, so dismissDialog and showDialog act
     * only on the latest one.
     */
    public void setUpDialog(Context context, String title) {
        View contentView = View.inflate(context, R.layout.dialog_sms_script_builder, null);
        this.dialog = new Dialog(context, R.style.AppTheme_Base);
        // Must come before setContentView; bindViews then needs the content in place for
        // findViewById.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog.setCancelable(true);
        this.dialog.setContentView(contentView);

        bindViews();
        dialogSettingsTitle.setText(title);

        dialogCancelBtn.setOnClickListener(v -> {
            dismissDialog();
        });

        dialogDoneBtn.setOnClickListener(v -> {
            // The fields are read at click time, so the callback gets the current text, not the
            // prefill.
            String phoneNumber = inputPhoneNumber.getText().toString();
            String logTagName = inputSmsMessage.getText().toString();
            onDoneBtnClick(phoneNumber, logTagName);
        });

        showDialog();
    }

    /**
     * Does nothing until setUpDialog has created the dialog.
     */
    public void showDialog() {
        if (this.dialog != null) {
            this.dialog.show();
        }
    }

}
