/*
 * Builds and shows a full-screen dialog that collects a phone number, a call duration and, for
 * outgoing calls, a timeout, then hands the parsed values to the script builder through
 * IScriptBuilder.DialogCommunication. A caller creates an instance with a default phone and
 * duration, then calls setUpDialog or setUpDialogIncoming. Each of these inflates its own layout,
 * binds the views, pre-fills the fields, wires the buttons and shows the dialog. On Done, valid
 * input dismisses the dialog before the callback runs. Invalid input leaves the dialog open and
 * sets error messages, which the text watchers clear on the next edit of the phone or duration
 * field.
 */
package com.evberel.presentation.ui.scenario.scriptBuilder.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.evberel.R;
import com.evberel.presentation.ui.scenario.scriptBuilder.IScriptBuilder;
import com.evberel.utils.ValidationsUtils;

public class DialogsScriptCallTestCreate {

    /**
     * Null until a setUp method runs, which is why dismissDialog and showDialog check it first.
     */
    private Dialog dialog;
    private LinearLayout dialogCancelBtn;
    private LinearLayout dialogDoneBtn;
    private TextView dialogSettingsTitle;
    private EditText inputCallDuration;
    private EditText inputCallTimeout;
    private EditText inputPhoneNumber;

    private TextInputLayout inputTextInputLayoutDuration;
    private TextInputLayout inputTextInputLayoutPhoneNumber;

    private IScriptBuilder.DialogCommunication dialogCommunication;
    /**
     * Written into the phone field by bindViews during either setup path.
     */
    private String defPhone;
    private String defDuration;


    public DialogsScriptCallTestCreate(IScriptBuilder.DialogCommunication dialogCommunication, String defPhone, String defDuration) {
        this.dialogCommunication = dialogCommunication;
        this.defPhone = defPhone;
        this.defDuration = defDuration;
    }

    /**
     * Must run after setContentView, because findViewById searches only the inflated layout. The
     * watchers are attached before the defaults are set, so those setText calls fire
     * afterTextChanged, which only clears errors that are not yet set.
     */
    private void bindViews() {
        inputPhoneNumber = dialog.findViewById(R.id.inputPhoneNumber);
        inputCallDuration = dialog.findViewById(R.id.inputCallDuration);
        inputCallTimeout = dialog.findViewById(R.id.inputTimeout);
        inputTextInputLayoutDuration = dialog.findViewById(R.id.inputTextInputLayoutDuration);
        inputTextInputLayoutPhoneNumber = dialog.findViewById(R.id.inputTextInputLayoutPhoneNumber);
        dialogCancelBtn = dialog.findViewById(com.tts.evberel.R.id.dialogCancelBtn);
        dialogDoneBtn = dialog.findViewById(com.tts.evberel.R.id.dialogDoneBtn);
        dialogSettingsTitle = dialog.findViewById(R.id.dialogSettingsTitle);


        initListeners();
        inputPhoneNumber.setText(defPhone);
        inputCallDuration.setText(defDuration);

    }

    /**
     * Checks each field on its own, so several errors can show at once. For example, a valid
     * phone, duration "abc" and timeout "" mark both duration and timeout. Unlike the emptiness
     * test in isValidCallTestInputs, the phone here goes through validCellPhone.
     */
    private void findTheErrorValueAndDisplayMessage(String phone, String duration, String timeout) {
        if (!ValidationsUtils.validCellPhone(phone)) {
            inputTextInputLayoutPhoneNumber.setError("Invalid phone number format");
        }

        if (!ValidationsUtils.validateEmptyInputs(duration) || !isValidInt(duration)) {
            inputTextInputLayoutDuration.setError("Invalid value for duration");
        }

        if (!ValidationsUtils.validateEmptyInputs(timeout) || !isValidInt(timeout)) {
            inputCallTimeout.setError("Invalid value for timeout");
        }

    }

    /**
     * Clears the layout error on the phone and duration fields as soon as their text changes, so a
     * message from a failed Done disappears once the user edits.
     */
    private void initListeners() {

        inputPhoneNumber.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                inputTextInputLayoutPhoneNumber.setError(null);
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        inputCallDuration.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                inputTextInputLayoutDuration.setError(null);
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });

    }

    /**
     * True only when all three strings pass validateEmptyInputs. Whether duration and timeout are
     * numbers is checked separately by isValidInt.
     */
    private Boolean isValidCallTestInputs(String phone, String duration, String timeout) {
        if (ValidationsUtils.validateEmptyInputs(phone) && ValidationsUtils.validateEmptyInputs(duration) && ValidationsUtils.validateEmptyInputs(timeout)) {
            return true;
        }
        return false;
    }

    /**
     * Relies on Integer.parseInt throwing NumberFormatException. For example, "30" gives true,
     * while "3.5", "", " 30" and values beyond the int range give false.
     */
    private boolean isValidInt(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private Boolean isValidIncomingCallTestInputs(String phone, String duration) {
        if (ValidationsUtils.validateEmptyInputs(phone) && ValidationsUtils.validateEmptyInputs(duration)) {
            return true;
        }
        return false;
    }


    /**
     * Only constructs the object; no dialog exists until a setUp method is called.
     */
    public static DialogsScriptCallTestCreate newInstance(IScriptBuilder.DialogCommunication dialogCommunication, String defPhone, String defDuration) {
        return new DialogsScriptCallTestCreate(dialogCommunication, defPhone, defDuration);
    }

    /**
     * Parsing after the check cannot throw, because isValidInt has already accepted both strings.
     * For example, "60" and "30" reach doCreateCallScriptData as 60 and 30. The dialog is
     * dismissed before the callback.
     */
    private void onDoneBtnClick(String phone, String duration, String timeout) {
        if (isValidCallTestInputs(phone, duration, timeout) && isValidInt(duration) && isValidInt(timeout)) {
            dismissDialog();
            dialogCommunication.doCreateCallScriptData(phone, Integer.parseInt(duration), Integer.parseInt(timeout));
        } else {
            findTheErrorValueAndDisplayMessage(phone, duration, timeout);
        }
    }

    /**
     * Used by the incoming layout. It reads no timeout, and it checks the phone only with
     * validateEmptyInputs, not validCellPhone.
     */
    private void onDoneBtnClickIncoming(String phone, String duration) {
        if (isValidIncomingCallTestInputs(phone, duration) && isValidInt(duration)) {
            dismissDialog();
            dialogCommunication.doCreateCallScriptDataIncoming(phone, Integer.parseInt(duration));
        } else {
            if (!ValidationsUtils.validateEmptyInputs(phone)) {
                inputTextInputLayoutPhoneNumber.setError("Invalid value for timeout");
            }
            if (!ValidationsUtils.validateEmptyInputs(duration) || !isValidInt(duration)) {
                inputTextInputLayoutDuration.setError("Invalid value for duration");
            }
        }
    }

    /**
     * Does nothing before a setUp method has created the dialog.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Each call creates a new Dialog and overwrites the field without dismissing any earlier one.
     */
    public void setUpDialog(Context context, String title) {
        View inflate = View.inflate(context, R.layout.dialog_call_script_builder, null);
        this.dialog = new Dialog(context, R.style.AppTheme_Base);
        this.dialog.requestWindowFeature(1);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.dialog.setCancelable(true);
        this.dialog.setContentView(inflate);


        // Has to follow setContentView so the views exist. The title is set afterwards because
        // dialogSettingsTitle is assigned inside bindViews.
        bindViews();
        dialogSettingsTitle.setText(title);


        dialogCancelBtn.setOnClickListener(view -> dismissDialog());
        // The field texts are read when Done is clicked, not at setup, so the latest user input is
        // validated.
        dialogDoneBtn.setOnClickListener(view -> onDoneBtnClick(inputPhoneNumber.getText().toString(), inputCallDuration.getText().toString(), inputCallTimeout.getText().toString()));

        showDialog();
    }


    /**
     * Same sequence as setUpDialog, but with the incoming-call layout. The phone field is
     * overwritten after bindViews, which replaces defPhone.
     */
    public void setUpDialogIncoming(Context context, String title) {
        View inflate = View.inflate(context, R.layout.dialog_incoming_call_script, null);
        this.dialog = new Dialog(context, R.style.AppTheme_Base);
        this.dialog.requestWindowFeature(1);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.dialog.setCancelable(true);
        this.dialog.setContentView(inflate);


        bindViews();
        inputPhoneNumber.setText("90");
        dialogSettingsTitle.setText(title);
        dialogCancelBtn.setOnClickListener(view -> dismissDialog());
        dialogDoneBtn.setOnClickListener(view -> onDoneBtnClickIncoming(inputPhoneNumber.getText().toString(), inputCallDuration.getText().toString()));

        showDialog();
    }

    /**
     * Does nothing if no setUp method has run yet.
     */
    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
