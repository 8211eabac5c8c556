/*
 * Lists speed-test servers in a RecyclerView and turns a tapped server into a speed script entry.
 * The adapter reports the tap through setSelectedServer, which dismisses the dialog and passes the
 * server to doCreateSpeedScriptData. The constructor builds the dialog and starts loading servers
 * but does not show it, so the caller must call showDialog. Loading is requested through
 * dialogCommunication.loadMoreServers, and each batch passed to setServers is appended to the
 * adapter.
 */
package com.evberel.presentation.ui.scenario.scriptBuilder.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.evberel.data.model.realDatabase.OoklaServersTable;
import com.evberel.presentation.ui.scenario.scriptBuilder.IScriptBuilder;
import com.evberel.presentation.ui.speedTest.IServerSelectedCommunication;
import com.evberel.presentation.ui.speedTest.adapter.SettingsServersAdapter;
import com.evberel.utils.EndlessRecyclerOnScrollListener;
import com.tts.evberel.R;

import java.util.List;

public class DialogsScriptSpeedTestCreate implements IServerSelectedCommunication {

    private Dialog dialog;
    private LinearLayout dialogCancelBtn;
    private LinearLayout dialogDoneBtn;
    private TextView dialogSettingsTitle;
    private RecyclerView serversRecycleList;
    private SettingsServersAdapter adapter;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;


    private IScriptBuilder.DialogCommunication dialogCommunication;


    /**
     * The adapter is created before setUpDialog because setUpAdapter attaches it to the list.
     * Reversing the two lines would attach null.
     */
    private DialogsScriptSpeedTestCreate(Context context, IScriptBuilder.DialogCommunication dialogCommunication, String title) {
        this.dialogCommunication = dialogCommunication;
        this.adapter = new SettingsServersAdapter(this);
        setUpDialog(context, title);
    }

    /**
     * Binds only Cancel, the title and the list. Tapping a server acts as the confirmation, so
     * there is no Done handler.
     */
    private void bindViews(String title) {
        dialogCancelBtn = dialog.findViewById(R.id.dialogCancelBtn);
        dialogSettingsTitle = dialog.findViewById(com.evberel.R.id.dialogSettingsTitle);
        serversRecycleList = dialog.findViewById(R.id.serversRecycleList);
        dialogSettingsTitle.setText(title);
        dialogCancelBtn.setOnClickListener(view -> dismissDialog());

    }

    public static DialogsScriptSpeedTestCreate newInstance(Context context, IScriptBuilder.DialogCommunication dialogCommunication, String title) {
        return new DialogsScriptSpeedTestCreate(context, dialogCommunication, title);
    }

    /**
     * Asks for the first batch of servers right after the adapter is attached, so the results have
     * a list to show in.
     */
    @SuppressLint("WrongConstant")
    private void setUpAdapter() {
        serversRecycleList.setLayoutManager(new LinearLayoutManager(dialog.getContext(), 1, false));
        serversRecycleList.setAdapter(adapter);
        dialogCommunication.loadMoreServers();

    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Logs the server as JSON through Gson, then dismisses the dialog before the callback.
     */
    @Override
    public void setSelectedServer(OoklaServersTable server) {

        Log.i("setSelectedServer", new Gson().toJson(server));
        dismissDialog();
        dialogCommunication.doCreateSpeedScriptData(server);
    }

    /**
     * Appends rather than replaces, so repeated calls grow the list.
     */
    public void setServers(List<OoklaServersTable> data) {

        adapter.appendData(data);
    }

    /**
     * Called from the constructor. A further call builds a new Dialog but reuses the same adapter,
     * so its earlier servers stay, and it requests another batch.
     */
    public void setUpDialog(Context context, String title) {
        View inflate = View.inflate(context, com.evberel.R.layout.dialog_speed_script_builder, null);
        this.dialog = new Dialog(context, com.evberel.R.style.AppTheme_Base);
        this.dialog.requestWindowFeature(1);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.dialog.setCancelable(true);
        this.dialog.setContentView(inflate);

        bindViews(title);
        setUpAdapter();

    }


    /**
     * Required after newInstance, because construction builds the dialog without showing it.
     */
    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
