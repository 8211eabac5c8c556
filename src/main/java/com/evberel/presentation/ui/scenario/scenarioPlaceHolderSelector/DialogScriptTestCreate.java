/*
 * Builds and holds an Android Dialog that shows the script-test builder layout with a title, three
 * script options and cancel and done buttons, and keeps the DialogCommunication passed at
 * creation. setUpDialog must run first, because showDialog and dismissDialog do nothing while the
 * dialog is null, and bindViews only works once setContentView has placed the layout.
 */
package com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evberel.R;

public class DialogScriptTestCreate {
    /**
     * Null until setUpDialog runs; each later call to setUpDialog replaces it with a new Dialog.
     */
    private Dialog dialog;
    private IScenarioPlaceHolderSelectorMVP.DialogCommunication dialogCommunication;

    private LinearLayout speedTestScript;
    private LinearLayout callTestScript;
    private LinearLayout idleTestScript;
    private LinearLayout dialogCancelBtn;
    private LinearLayout dialogDoneBtn;
    private TextView dialogSettingsTitle;
    private RecyclerView recycleList;

    public DialogScriptTestCreate(IScenarioPlaceHolderSelectorMVP.DialogCommunication dialogCommunication) {
        this.dialogCommunication = dialogCommunication;
    }

    /**
     * Looks each view up in the dialog's content view, so it must run after setContentView; an id
     * from either R class that is absent from the inflated layout gives null, and the listener
     * calls that follow would then throw NullPointerException.
     */
    private void bindViews() {
        speedTestScript = (LinearLayout) dialog.findViewById(R.id.speedTestScript);
        callTestScript = (LinearLayout) dialog.findViewById(R.id.callTestScript);
        idleTestScript = (LinearLayout) dialog.findViewById(R.id.idleTestScript);
        dialogCancelBtn = (LinearLayout) dialog.findViewById(com.tts.evberel.R.id.dialogCancelBtn);
        dialogDoneBtn = (LinearLayout) dialog.findViewById(com.tts.evberel.R.id.dialogDoneBtn);
        dialogSettingsTitle = (TextView) dialog.findViewById(R.id.dialogSettingsTitle);
        recycleList = (RecyclerView)dialog.findViewById(R.id.recycleList);
    }

    public static DialogScriptTestCreate newInstance(IScenarioPlaceHolderSelectorMVP.DialogCommunication dialogCommunication) {
        return new DialogScriptTestCreate(dialogCommunication);
    }

    public void dismissDialog(){
        if(dialog!=null) dialog.dismiss();
    }

    public void setUpDialog(Context context, String buttonTitle) {
        View view = View.inflate(context, R.layout.dialog_script_test_builder, null);
        dialog = new Dialog(context, R.style.AppTheme_Base);
        // requestWindowFeature has to come before setContentView, which is why the content is set
        // last; the transparent background lets only the layout's own background show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(view);

        bindViews();
        dialogSettingsTitle.setText(buttonTitle);

        // Cancel only closes the dialog and sends nothing through dialogCommunication.
        dialogCancelBtn.setOnClickListener(v -> dismissDialog());
        dialogDoneBtn.setOnClickListener(v -> {

        });
        speedTestScript.setOnClickListener(v -> {
        });

        callTestScript.setOnClickListener(v -> {
        });

        idleTestScript.setOnClickListener(v -> {
        });
    }

    public void showDialog(){
        if(dialog!=null) dialog.show();
    }

}
