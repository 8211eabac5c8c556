/*
 * Shows a dialog with a number picker and sends the chosen integer to the script builder through
 * doCreateIdleScriptData. Callers get an instance from newInstance and then call setUpDialog. That
 * method inflates the layout, binds and configures the picker, wires Cancel and Done, and shows
 * the dialog. Done has no validation step: it always dismisses the dialog and forwards the
 * picker's current value.
 */
package com.evberel.presentation.ui.scenario.scriptBuilder.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evberel.presentation.ui.scenario.scriptBuilder.IScriptBuilder;
import com.tts.evberel.R;

public class DialogsScriptIdleTestCreate {

    private Dialog dialog;
    private LinearLayout dialogCancelBtn;
    private LinearLayout dialogDoneBtn;
    private TextView dialogSettingsTitle;
    private NumberPicker idleNumberPicker;

    private IScriptBuilder.DialogCommunication dialogCommunication;


    public DialogsScriptIdleTestCreate(IScriptBuilder.DialogCommunication dialogCommunication) {
        this.dialogCommunication = dialogCommunication;
    }

    /**
     * Must run after setContentView, since findViewById searches the dialog's inflated layout.
     */
    private void bindViews() {
        dialogCancelBtn = dialog.findViewById(R.id.dialogCancelBtn);
        dialogDoneBtn = dialog.findViewById(R.id.dialogDoneBtn);
        dialogSettingsTitle = dialog.findViewById(com.evberel.R.id.dialogSettingsTitle);
        idleNumberPicker = dialog.findViewById(com.evberel.R.id.idleNumberPicker);
        // The picker offers 0 to 100 inclusive and starts at 10. With wrapping on, scrolling past
        // 100 returns to 0.
        idleNumberPicker.setMinValue(0);
        idleNumberPicker.setMaxValue(100);
        idleNumberPicker.setValue(10);
        idleNumberPicker.setWrapSelectorWheel(true);
    }

    public static DialogsScriptIdleTestCreate newInstance(IScriptBuilder.DialogCommunication dialogCommunication) {
        return new DialogsScriptIdleTestCreate(dialogCommunication);
    }

    /**
     * No checks are needed here because the picker can only yield 0 to 100. The dialog is
     * dismissed before the callback, and the value is logged first.
     */
    private void onDoneBtnClick(int value) {
        dismissDialog();
        Log.i("onDoneBtnClick", "idle" + value);
        dialogCommunication.doCreateIdleScriptData(value);
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * bindViews must follow setContentView, and the title and click listeners are set only after
     * bindViews has assigned the views.
     */
    public void setUpDialog(Context context, String title) {
        View inflate = View.inflate(context, com.evberel.R.layout.dialog_idle_script_builder, null);
        this.dialog = new Dialog(context, com.evberel.R.style.AppTheme_Base);
        this.dialog.requestWindowFeature(1);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.dialog.setCancelable(true);
        this.dialog.setContentView(inflate);


        bindViews();
        dialogSettingsTitle.setText(title);
        dialogCancelBtn.setOnClickListener(view -> dismissDialog());
        dialogDoneBtn.setOnClickListener(view -> onDoneBtnClick(idleNumberPicker.getValue()));

        showDialog();
    }


    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
