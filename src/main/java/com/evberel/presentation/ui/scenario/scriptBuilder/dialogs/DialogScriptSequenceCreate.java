/*
 * Builds and shows a Dialog in one of two forms: a sequence form that collects an iteration count
 * and an idle time, and a tab-file form with a chooser and an upload button. Each setUp method
 * inflates a layout into a new Dialog held in the shared dialog field, binds views from it, wires
 * the buttons and shows the dialog. Methods that touch views therefore need the matching setUp to
 * have run first. Results go out through DialogCommunication: the sequence form calls
 * doCreateSequenceData only after both inputs parse as ints, and the tab form calls chooseTabFile
 * and uploadTabFile.
 */
package com.evberel.presentation.ui.scenario.scriptBuilder.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.evberel.R;
import com.evberel.presentation.ui.scenario.scriptBuilder.IScriptBuilder;
import com.evberel.utils.ValidationsUtils;

public class DialogScriptSequenceCreate {
    private LinearLayout dialogCancelBtn;
    private LinearLayout dialogDoneBtn;
    private TextView dialogSettingsTitle;
    private TextInputLayout inputLayoutIterations, inputLayoutIdle;
    private EditText inputIdle, inputIterations;

    private Dialog dialog;
    private IScriptBuilder.DialogCommunication dialogCommunication;
    /**
     * Bound only by the tab-file setup; setFileName uses these views, so it needs
     * setUpTabFileDialog to have run.
     */
    private Button btnChooseTabFile,  btnChooseTabImage;
    private TextView tvTabFileName, tvTabImageName, tvTabFile;

    public DialogScriptSequenceCreate(IScriptBuilder.DialogCommunication dialogCommunication) {
        this.dialogCommunication = dialogCommunication;
    }

    /**
     * The iteration field is looked up under the phone-number ids and the idle field under the
     * call-duration ids, so the sequence layout must keep those ids.
     */
    private void bindViews(Context context, Integer idleVal, Integer iterationVal) {
        inputIterations = dialog.findViewById(R.id.inputPhoneNumber);
        // Number input allows only digits, with no sign or decimal point. A value past
        // Integer.MAX_VALUE is shown as a field error on done.
        inputIterations.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputLayoutIterations = dialog.findViewById(R.id.inputTextInputLayoutPhoneNumber);

        inputIdle = dialog.findViewById(R.id.inputCallDuration);
        inputIdle.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputLayoutIdle = dialog.findViewById(R.id.inputTextInputLayoutDuration);

        // Prefilling needs both values; if either is null both defaults apply, so (5, null) shows
        // idle 0 and iterations 10.
        if (idleVal != null && iterationVal != null) {
            inputIdle.setText(String.valueOf(idleVal));
            inputIterations.setText(String.valueOf(iterationVal));
        } else {
            inputIdle.setText(String.valueOf(0));
            inputIterations.setText(String.valueOf(10));
        }

        inputLayoutIterations.setHint(context.getResources().getString(R.string.sequenceIteration));
        inputLayoutIdle.setHint(context.getResources().getString(R.string.sequenceIdle));

        // These ids come from the com.tts.evberel R class, not the imported R.
        dialogCancelBtn = dialog.findViewById(com.tts.evberel.R.id.dialogCancelBtn);
        dialogDoneBtn = dialog.findViewById(com.tts.evberel.R.id.dialogDoneBtn);

        dialogSettingsTitle = dialog.findViewById(R.id.dialogSettingsTitle);
        // Listeners are added after the prefill, so they react only to later edits, where they
        // clear that field's error.
        initListeners();
    }

    /**
     * Each field is checked on its own, so both errors can show at once.
     */
    private void findTheErrorValueAndDisplayMessage(String iterationsString, String idleString) {
        if (!ValidationsUtils.validateEmptyInputs(iterationsString)) {
            inputLayoutIterations.setError("Invalid value for iteration");
        }
        if (!ValidationsUtils.validateEmptyInputs(idleString)) {
            inputLayoutIdle.setError("Invalid value for idle");
        }
    }

    private void initListeners() {
        inputIterations.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                inputLayoutIterations.setError(null);
            }
        });

        inputIdle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                inputLayoutIdle.setError(null);
            }
        });
    }

    /**
     * Validation only checks that both fields are non-empty. Values outside int range are
     * reported as field errors by onDoneBtnClick.
     */
    private Boolean isValidCallTestInputs(String iterations, String idle) {
        if (ValidationsUtils.validateEmptyInputs(iterations) && ValidationsUtils.validateEmptyInputs(idle)) {
            return true;
        }
        return false;
    }

    public static DialogScriptSequenceCreate newInstance(IScriptBuilder.DialogCommunication dialogCommunication) {
        DialogScriptSequenceCreate fragment = new DialogScriptSequenceCreate(dialogCommunication);
        return fragment;
    }

    /**
     * Iterations are parsed first and a failure returns at once, so typing 99999999999 for
     * iterations marks only that field, even if idle is also out of range.
     */
    private void onDoneBtnClick(String iterations, String idle) {
        if (isValidCallTestInputs(iterations, idle)) {
            int iterationsVal;
            int idleVal;
            try {
                iterationsVal = Integer.parseInt(iterations);
            } catch (NumberFormatException e) {
                inputLayoutIterations.setError("Invalid value for iteration");
                return;
            }
            try {
                idleVal = Integer.parseInt(idle);
            } catch (NumberFormatException e) {
                inputLayoutIdle.setError("Invalid value for idle");
                return;
            }
            // The dialog is dismissed before the callback runs, and nothing is sent when either
            // parse fails.
            dismissDialog();
            dialogCommunication.doCreateSequenceData(iterationsVal, idleVal);
        } else {
            findTheErrorValueAndDisplayMessage(iterations, idle);
        }
    }

    public void dismissDialog() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    public void setFileName(String tabFileName, String tabImageName) {
        // A null for either name leaves both labels unchanged.
        if (tabFileName != null && tabImageName != null) {
            tvTabFileName.setText(tabFileName);
            tvTabImageName.setText(tabImageName);
        }

    }

    /**
     * Submits iterations "1" and idle "5" through the done path without reading the input fields.
     */
    public void setGameTest() {
        onDoneBtnClick("1", "5");
    }

    public void setUpDialog(Context context, String title, Integer idleVal, Integer iterationsVal) {
        View contentView = View.inflate(context, R.layout.dialog_script_sequence, null);
        this.dialog = new Dialog(context, R.style.AppTheme_Base);
        // requestWindowFeature has to come before setContentView, and the lookups in bindViews
        // need the content to be set first.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the inflated layout supply the dialog's look.
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog.setCancelable(true);
        this.dialog.setContentView(contentView);

        bindViews(context, idleVal, iterationsVal);
        dialogSettingsTitle.setText(title);

        dialogCancelBtn.setOnClickListener(v -> {
            dismissDialog();
        });

        dialogDoneBtn.setOnClickListener(v -> {
            onDoneBtnClick(inputIterations.getText().toString(), inputIdle.getText().toString());
        });

        showDialog();
    }

    public void setUpTabFileDialog(Context context, String title) {
        View contentView = View.inflate(context, R.layout.tabfile_dialog, null);
        this.dialog = new Dialog(context, R.style.AppTheme_Base);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog.setCancelable(true);
        this.dialog.setContentView(contentView);

        bindViews(context);

        dialogCancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Done asks for the upload and closes the dialog right after.
        dialogDoneBtn.setOnClickListener(v -> {
            dialogCommunication.uploadTabFile();
            dialog.dismiss();

        });

        // Choosing a file leaves the dialog open; the name labels change only when setFileName is
        // called.
        btnChooseTabFile.setOnClickListener(v -> {
            dialogCommunication.chooseTabFile();
        });

        showDialog();
    }

    public void showDialog() {
        if (this.dialog != null) {
            this.dialog.show();
        }
    }

    /**
     * Binds only the tab-file views and the two buttons; the sequence form's input fields are not
     * touched.
     */
    private void bindViews(Context context) {
        btnChooseTabFile =  dialog.findViewById(R.id.btnChooseTabFile);

        dialogCancelBtn = dialog.findViewById(com.tts.evberel.R.id.dialogCancelBtn);
        dialogDoneBtn = dialog.findViewById(com.tts.evberel.R.id.dialogDoneBtn);

        tvTabFile = dialog.findViewById(R.id.tvTabFile);
        // Unlike its neighbours, this label id is taken from com.tts.evberel.R.
        tvTabFileName = dialog.findViewById(com.tts.evberel.R.id.tvTabFileName);
        tvTabImageName = dialog.findViewById(R.id.tvTabImageName);
    }

}
