/*
 * Builds or edits a test scenario: an ordered, drag-sortable list of script tests (speed, call,
 * SMS, idle, ping, HTTP, iPerf, game, FTP), plus optional indoor-map floor-plan data. A tapped
 * test type asks the presenter for its last-used values, the presenter calls back to open a
 * parameter dialog, and that dialog reports to this activity. The activity forwards the values to
 * the presenter, which hands new test models back through setTestModelToListAndAdapter. For indoor
 * maps, a tab file and a floor-plan image are picked or fetched from the server, the image is
 * encoded and the file uploaded. The Next button then opens the sequence dialog, whose result
 * sends all collected state to the presenter to save.
 */
package com.evberel.presentation.ui.scenario.scriptBuilder;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evberel.IMNOSApplication;
import com.evberel.R;
import com.evberel.data.model.TabFiles;
import com.evberel.data.model.realDatabase.OoklaServersTable;
import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario;
import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTest;
import com.evberel.data.model.tabfile.TabCoordinates;
import com.evberel.data.model.tabfile.TabFileResponse;
import com.evberel.data.model.tabfile.TabImageResponse;
import com.evberel.data.staticData.StaticGlobalSave;
import com.evberel.di.components.DaggerScriptBuilderComponent;
import com.evberel.di.modules.ScriptBuilderModule;
import com.evberel.presentation.helpers.RecyclerItemTouch.SimpleItemTouchHelperCallback;
import com.evberel.presentation.ui.Iperf.dialog.DialogIperfTestParameters;
import com.evberel.presentation.ui.Iperf.dialog.IDialogIPerfTest;
import com.evberel.presentation.ui.base.BaseMvpActivity;
import com.evberel.presentation.ui.ftpTest.ServerFiles;
import com.evberel.presentation.ui.ftpTest.dialog.DialogFtpTestParameters;
import com.evberel.presentation.ui.ftpTest.dialog.IFtpTestDialog;
import com.evberel.presentation.ui.gameTest.dialog.DialogGameTestParameters;
import com.evberel.presentation.ui.gameTest.dialog.GameDialogTest;
import com.evberel.presentation.ui.http.DialogCreateHttpTest;
import com.evberel.presentation.ui.http.DialogTestHttp;
import com.evberel.presentation.ui.ping.dialog.DialogPingTestParameters;
import com.evberel.presentation.ui.ping.dialog.IDialogPingTest;
import com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector.ScenarioPlaceHolderSelectorActivity;
import com.evberel.presentation.ui.scenario.scriptBuilder.adapter.TestsScriptAdapter;
import com.evberel.presentation.ui.scenario.scriptBuilder.dialogs.DialogScriptSequenceCreate;
import com.evberel.presentation.ui.scenario.scriptBuilder.dialogs.DialogScriptSmsTestCreate;
import com.evberel.presentation.ui.scenario.scriptBuilder.dialogs.DialogTabFile;
import com.evberel.presentation.ui.scenario.scriptBuilder.dialogs.DialogsScriptCallTestCreate;
import com.evberel.presentation.ui.scenario.scriptBuilder.dialogs.DialogsScriptIdleTestCreate;
import com.evberel.presentation.ui.scenario.scriptBuilder.dialogs.DialogsScriptSpeedTestCreate;
import com.evberel.presentation.ui.scenario.scriptBuilder.scriptTouchHelper.IScriptTouchHelper;
import com.evberel.utils.ImnosUtils;
import com.evberel.utils.UploadRequestBody;
import com.my365.androidnetworktools.Iperf.TestOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements many dialog callback interfaces, so each parameter dialog reports straight back to
 * this activity. The presenter drives it through the IScriptBuilder.View methods: the
 * set...LastRememberValues methods open dialogs, and setTestModelToListAndAdapter adds tests to
 * the list.
 */
public class ScriptBuilderActivity extends BaseMvpActivity<IScriptBuilder.View, IScriptBuilder.Presenter> implements IScriptBuilder.View, IScriptBuilder.DialogCommunication, IDialogPingTest, IDialogIPerfTest,
        DialogTestHttp, GameDialogTest, IScriptBuilder.AdapterCommunication, IScriptTouchHelper, ITabFile, IFtpTestDialog {

    @Override
    public int getLayout() {
        return R.layout.activity_script_builder;
    }

    @BindView(R.id.recycleList)
    RecyclerView recycleList;

    @BindView(R.id.speedTestScript)
    LinearLayout speedTestScript;

    @BindView(R.id.callTestScript)
    LinearLayout callTestScript;

    @BindView(R.id.nextBtn)
    Button nextBtn;

    @BindView(R.id.tvEmptyState)
    TextView tvEmptyState;

    @BindView(R.id.idleTestScript)
    LinearLayout idleTestScript;

    @BindView(com.tts.evberel.R.id.toolbar)
    Toolbar toolbar;


    /**
     * The same list is handed to the adapter in setUpAdapter. onNextBtn reads its size to decide
     * whether the scenario has any tests.
     */
    private List<ScriptTest> scriptTestList = new ArrayList<>();

    private TestsScriptAdapter adapter;

    private DialogIperfTestParameters dialogIperfTestParameters;
    private DialogPingTestParameters dialogPingTestParameters;
    private DialogFtpTestParameters dialogFtpTestParameters;
    private DialogGameTestParameters dialogGameTestParameters;
    private DialogCreateHttpTest dialogCreateHttpTest;
    private DialogsScriptSpeedTestCreate dialogsScriptSpeedTestCreate;

    /**
     * Set only when an existing sequence is loaded through setSequenceModelToTheView. Its idle and
     * iteration values prefill the sequence dialog, and it is passed back to the presenter on
     * save.
     */
    private Scenario scenario;

    /**
     * Chosen from the intent in onCreate. It selects newSequence or existingSequence and decides
     * which form of the sequence dialog onNextBtn shows.
     */
    boolean isNewSequence;
    /**
     * When true, the bottom sheet shows the tab files row and onNextBtn refuses to continue until
     * a tab file is uploaded. saveFileInDb also sets it to true.
     */
    private boolean isIndoorMap;

    private ItemTouchHelper mItemTouchHelper;
    /**
     * Encoded floor-plan image text, produced by createBitmap or taken from a server tab file in
     * saveFileInDb. It is sent to the presenter on save.
     */
    private String imagePath;

    private String tabFileName;
    private String tabImgName;

    /**
     * Request codes that onActivityResult dispatches on. chooseTabFile uses TAB_MULTIPLE_FILE and
     * chooseTabImage uses TAB_IMAGE_REQUESTCODE.
     */
    private int TAB_FILE_REQUESTCODE = 1001;
    private int TAB_IMAGE_REQUESTCODE = 1002;
    private int TAB_MULTIPLE_FILE = 1003;

    /**
     * fileUri is the picked tab file, read by getImageName and createPartRequest. imageUri is the
     * picked image, decoded by createBitmap.
     */
    private Uri fileUri;
    private Uri imageUri;

    private String scenarioTitle;
    /**
     * Floor-plan bounds, replaced by setTabFileResponse or saveFileInDb and passed to the
     * presenter on save.
     */
    private List<TabCoordinates> list = new ArrayList<>();
    private ITabFile iTabFile;

    /**
     * Set by a successful upload response or by choosing a server tab file. onNextBtn checks it
     * for indoor maps.
     */
    private boolean isTabFileUploaded;

    /**
     * FTP connection details stored by browseDirectory, because the ServerFiles result carries
     * only a file name. onActivityResult combines the two to add the FTP test.
     */
    private String port;
    private String host;
    private String username;
    private String password;
    private String fileName;
    private String protocol;

    /**
     * Copied from the sequence dialog in doCreateSequenceData.
     */
    private int iterations;
    private int idle;

    @Override
    public void injectDependencies() {
        // Links a script builder module, created with this activity as its view, to the
        // application-wide component taken from the Application object.
        DaggerScriptBuilderComponent.builder()
                .applicationComponent(((IMNOSApplication) getApplication()).getComponent())
                .scriptBuilderModule(new ScriptBuilderModule(this))
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize Toolbar
        setSupportActionBar(toolbar);
        showBackButton();

        // The adapter must exist before either branch below, because the presenter delivers loaded
        // tests through addItemToList, which uses the adapter.
        setUpAdapter();
        isNewSequence = getIntent().getBooleanExtra("isNewSequence", false);

        isIndoorMap = getIntent().getBooleanExtra("isIndoorMap", false);

        // Kept as a field so the anonymous listener in showBottomSheetDialog can pass this
        // activity to DialogTabFile.
        iTabFile = this;
        if (isNewSequence) {
            newSequence();
        } else {

            existingSequence();

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_script_builder, menu);
        return true;

    }

    @Override
    protected void onDestroy() {

        Log.d("####", "called");
        super.onDestroy();
    }

    @OnClick(R.id.fab)
    public void onFabClick() {

        showBottomSheetDialog();

    }

    @OnClick(R.id.speedTestScript)
    public void onSpeedTestScript() {

        // A speed test is added at once with an empty server table; no parameter dialog is opened
        // here.
        presenter.addNewSpeedTest(new OoklaServersTable());

    }


    @OnClick(R.id.callTestScript)
    public void onCallTestScript() {
        // The presenter reads the last-used call values and answers through
        // setCallTestLastRememberValues, which opens the dialog. SMS, ping, iPerf, game and FTP
        // follow the same round trip.
        presenter.doGetCallTestLastRememberValues();
    }


    @OnClick(R.id.smsTestScript)
    public void onSmsTestScript() {
        presenter.doGetSmsTestLastRememberValues();
    }

    @OnClick(R.id.idleTestScript)
    public void onIdleTestScript() {
        // A new idle dialog is built on every tap. Its result arrives in doCreateIdleScriptData.
        DialogsScriptIdleTestCreate dialogsScriptIdleTestCreate =
                DialogsScriptIdleTestCreate.newInstance(this);

        dialogsScriptIdleTestCreate.setUpDialog(this, "Set Idle Duration");

    }


    @OnClick(R.id.pingTestScript)
    public void onPingTestScript() {

        presenter.doGetPingTestLastRememberValues();

    }

    @OnClick(R.id.httpTestScript)
    public void onHttpTestScript() {
        // The HTTP dialog is created once and reused on later taps. Its result arrives in
        // createHttpTestModel.
        if (dialogCreateHttpTest != null)
            dialogCreateHttpTest.showDialog();
        else {

            dialogCreateHttpTest = DialogCreateHttpTest.Companion.newInstance(this, "");
            dialogCreateHttpTest.setUpDialog(this);

        }
    }

    @OnClick(R.id.iperfTestScript)
    public void oniPerfTestScript() {

        presenter.doGetiPerfTestLastRememberValues();

    }

    @OnClick(R.id.gameTestScript)
    public void ongameTestScript() {

        presenter.doGetgameTestLastRememberValues();

    }

    private void showBottomSheetDialog() {

        // A new sheet is built on each FAB tap. Its rows call the same handlers as the on-screen
        // buttons, and only the tab files row dismisses it.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.bottom_sheet_script_test);
        LinearLayout speedTestScript = dialog.findViewById(R.id.llSpeedTest);
        LinearLayout callTestScript = dialog.findViewById(R.id.llCallTest);
        LinearLayout idleTestScript = dialog.findViewById(R.id.llIdle);
        LinearLayout pingTestScript = dialog.findViewById(R.id.llPingTest);
        LinearLayout httpTestScript = dialog.findViewById(R.id.llHttptest);
        LinearLayout iperfTestScript = dialog.findViewById(R.id.llIperfTest);
        LinearLayout gameTestScript = dialog.findViewById(R.id.llGameTest);
        LinearLayout tabFilesScript = dialog.findViewById(com.tts.evberel.R.id.llTabFiles);
        LinearLayout ftpTestScript = dialog.findViewById(R.id.llFtpTest);
        LinearLayout callTestScriptIncoming = dialog.findViewById(R.id.llIncomingCallTest);

        // The tab files row is shown only for indoor maps. The null check guards only the
        // visibility change.
        if (tabFilesScript != null) {
            if (isIndoorMap) {
                tabFilesScript.setVisibility(View.VISIBLE);
            } else {
                tabFilesScript.setVisibility(View.GONE);
            }
        }

        speedTestScript.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onSpeedTestScript();

            }
        });

        callTestScript.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onCallTestScript();

            }
        });
        // The incoming-call row has no on-screen counterpart. Its dialog opens through
        // setIncomingCallTestLastRememberValues.
        callTestScriptIncoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                presenter.doGetIncomingCallTestLastRememberValues();

            }
        });

        idleTestScript.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onIdleTestScript();

            }
        });


        pingTestScript.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onPingTestScript();

            }
        });

        httpTestScript.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onHttpTestScript();


            }
        });

        iperfTestScript.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                oniPerfTestScript();


            }
        });
        gameTestScript.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ongameTestScript();


            }
        });

        // The sheet is dismissed first, so only the tab file dialog stays open. That dialog is
        // kept in tabFileDialog because getTabFilesServer and saveFileInDb use it later.
        tabFilesScript.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                tabFileDialog = DialogTabFile.Companion.newInstance(iTabFile);
                tabFileDialog.setUpDialog(ScriptBuilderActivity.this);

            }
        });

        ftpTestScript.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onFtpTestScript();


            }
        });
        dialog.show();

    }

    private void showDialogForEditTitle() {

        // Full-screen dialog with a transparent background and no title, reusing the
        // measurement-rename layout.
        View view = View.inflate(this, R.layout.dialog_rename_measurement, null);
        Dialog dialog = new Dialog(this, R.style.AppTheme_Base);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(view);

        LinearLayout doneBtn = dialog.findViewById(com.tts.evberel.R.id.dialogDoneBtn);
        LinearLayout cancelBtn = dialog.findViewById(com.tts.evberel.R.id.dialogCancelBtn);
        TextInputEditText measurementName = dialog.findViewById(com.tts.evberel.R.id.measurementName);
        TextInputLayout inputLayoutMeasurementName = dialog.findViewById(com.tts.evberel.R.id.inputLayoutMeasurementName);

        doneBtn.setOnClickListener(v -> {
            String title = measurementName.getText().toString();
            // Titles need at least three characters: "ab" shows the error, "abc" is accepted. The
            // title is stored and shown only locally and reaches the presenter in
            // doCreateSequenceData.
            if (title.length() < 3) {
                inputLayoutMeasurementName.setError(getString(R.string.measurement_error_small_name));
            } else {
                scenarioTitle = title;
                setToolbarTitle(scenarioTitle);
                dialog.dismiss();
            }
        });

        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void newSequence() {

        // Without a title extra, nothing is set up and the presenter is not asked to prepare a
        // sequence.
        if (getIntent().hasExtra("title")) {

            scenarioTitle = getIntent().getStringExtra("title");

            setToolbarTitle(scenarioTitle);

            presenter.doSequenceSetUp(scenarioTitle);
        }

    }

    private void existingSequence() {

        // The presenter loads the scenario by the intent's id and returns it through
        // setSequenceModelToTheView.
        String id = getIntent().getStringExtra("id");

        scenarioTitle = getIntent().getStringExtra("title");

        setToolbarTitle(scenarioTitle);

        presenter.doInitExistingSequenceById(id);
    }

    @Override
    public void setSequenceModelToTheView(Scenario s) {

        // Keeps the loaded scenario for onNextBtn and saving. scenarioTitle takes the stored name,
        // while the toolbar keeps the title from the intent.
        this.scenario = s;
        this.scenarioTitle = scenario.getName();

        // Stored tests are appended in their stored order, through the same path used for newly
        // created tests.
        for (ScriptTest test : s.getScriptTests()) {

            setTestModelToListAndAdapter(test);

        }

    }

    @Override
    public void setTestModelToListAndAdapter(ScriptTest test) {
        // add scriptTest Model to the list and notify adapter
        addItemToList(test);
    }

    @Override
    public void removeCurrentScriptTestModel(ScriptTest test) {

        // The count is read before the presenter deletes the test, so more than one item means at
        // least one remains. For example, a count of 1 switches to the empty state.
        if (adapter.getItemCount() > 1) {
            tvEmptyState.setVisibility(View.GONE);
            recycleList.setVisibility(View.VISIBLE);
        } else {
            tvEmptyState.setVisibility(View.VISIBLE);
            recycleList.setVisibility(View.GONE);

        }
        presenter.doDeleteSelectedScriptModel(test);

    }

    @Override
    public void goToAnotherActivity() {

        // REORDER_TO_FRONT brings an existing selector instance forward. finish() removes the
        // builder from the back stack.
        Intent intent = new Intent(this, ScenarioPlaceHolderSelectorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("scriptBuilder", true);

        startActivity(intent);
        finish();
    }

    @Override
    public void doCreateSpeedScriptData(OoklaServersTable table) {

        presenter.addNewSpeedTest(table);

    }

    @Override
    public void doCreateCallScriptData(String number, int duration, int frequency) {
        presenter.addNewCallTest(number, duration, frequency);

    }

    @Override
    public void doCreateCallScriptDataIncoming(String number, int duration) {
        presenter.addNewCallTestIncoming(number, duration);
    }

    @Override
    public void doCreateSmsScriptData(String number, String message) {

        presenter.addNewSmsTest(number, message);
    }

    @Override
    public void doCreateIdleScriptData(int duration) {

        presenter.addIdleTest(duration);

    }

    @Override
    public void doCreateSequenceData(int iteration, int idle) {

        this.iterations = iteration;
        this.idle = idle;
        // Sends everything the builder collected to the presenter in one call: the tests in
        // adapter order, the sequence settings, the floor-plan bounds, the image, the file names
        // and both flags.
        presenter.doSaveForThisSequence(scenario, scenarioTitle, adapter.getAllData(), iteration, idle,
                isNewSequence, list, imagePath, tabFileName, tabImgName, isIndoorMap);

    }

    @Override
    public void setSmsTestLastRememberValues(String destination, String message) {

        DialogScriptSmsTestCreate dialogScriptSmsTestCreate
                = DialogScriptSmsTestCreate
                .newInstance(this, destination, message);

        dialogScriptSmsTestCreate.setUpDialog(this, "Sms Test Parameters");

    }

    @Override
    public void setCallTestLastRememberValues(String destination, String duration) {

        DialogsScriptCallTestCreate dialogsScriptCallTestCreate = DialogsScriptCallTestCreate.newInstance(this, destination, duration);
        dialogsScriptCallTestCreate.setUpDialog(this, "Call Test Parameters");

    }

    @Override
    public void setIncomingCallTestLastRememberValues(String destination, String duration) {

        DialogsScriptCallTestCreate dialogsScriptCallTestCreate = DialogsScriptCallTestCreate.newInstance(this, destination, duration);
        dialogsScriptCallTestCreate.setUpDialogIncoming(this, "Incoming Call Test Parameters");

    }

    @Override
    public void setCloseDialog() {

        // Closes only the first open dialog, checked in the order ping, iPerf, FTP, game, and
        // clears that reference so the next request builds a new dialog.
        if (dialogPingTestParameters != null) {
            dialogPingTestParameters.dismissDialog();
            dialogPingTestParameters = null;
        } else if (dialogIperfTestParameters != null) {
            dialogIperfTestParameters.dismissDialog();
            dialogIperfTestParameters = null;
        } else if (dialogFtpTestParameters != null) {
            dialogFtpTestParameters.dismissDialog();
            dialogFtpTestParameters = null;
        } else if (dialogGameTestParameters != null) {
            dialogGameTestParameters.dismissDialog();
            dialogGameTestParameters = null;
        }

    }

    @Override
    public void setPingTestLastRememberValues(String github_com, Integer value, Integer value1, Integer value2) {

        // A new ping dialog is built on every request with the remembered host and three integer
        // settings. It is kept so setMakePingTestFromDialog and setCloseDialog can close it.
        dialogPingTestParameters = DialogPingTestParameters.Companion.newInstance(this, github_com, value, value1, value2);
        dialogPingTestParameters.setUpDialog(this);
        dialogPingTestParameters.showDialog();
    }

    @Override
    public void setFtpTestLastRememberValues(String ip, String username, String password,
                                             String port, String fileName, String protocol) {
        // A new FTP dialog is built on every request. browseDirectory and setMakeFtpTestFromDialog
        // both dismiss it through this field.
        dialogFtpTestParameters = DialogFtpTestParameters.Companion.newInstance(this, ip, username, password,
                port, fileName, protocol);
        dialogFtpTestParameters.setUpDialog(this);
        dialogFtpTestParameters.showDialog();
    }

    @Override
    public void setiPerfTestLastRememberValues(TestOptions options) {

        dialogIperfTestParameters = DialogIperfTestParameters.Companion.newInstance(this, options);
        dialogIperfTestParameters.setUpDialog(this);
        dialogIperfTestParameters.showDialog();

    }

    @Override
    public void setgameTestLastRememberValues(TestOptions options) {


        dialogGameTestParameters = DialogGameTestParameters.Companion.newInstance(this, options);
        dialogGameTestParameters.setUpDialog(this);
        dialogGameTestParameters.showDialog();

    }

    @Override
    public void setHttpTestLastRememberValues() {

    }

    @Override
    public void setMakePingTestFromDialog(String err, Integer value, Integer value1, Integer value2) {


        // The dialog is dismissed before the test is added, but the reference is kept, so
        // setCloseDialog can still reach it.
        if (dialogPingTestParameters != null) {
            dialogPingTestParameters.dismissDialog();

        }

        presenter.addNewPingTest(err, value, value1, value2);


    }

    @Override
    public void setMakeFtpTestFromDialog(@Nullable String ip, @Nullable String username, @Nullable String password,
                                         @Nullable String port, @Nullable String fileName, String protocol) {


        if (dialogFtpTestParameters != null) {
            dialogFtpTestParameters.dismissDialog();

        }

        presenter.addNewFtpTest(ip,username,password,port,fileName,protocol);


    }

    @Override
    public void setMakeIPerfTestFromDialog(TestOptions options) {


        dialogIperfTestParameters.dismissDialog();

        presenter.addNewiPerfTest(options);

    }

    @Override
    public void setMakeGameTestFromDialog(TestOptions options) {


        dialogGameTestParameters.dismissDialog();

        presenter.addNewGameTest(options);

    }

    @Override
    public void showErrorMessage(String string) {

        showToastMessage(string);

    }

    @Override
    public void uploadTabFile() {

        // Both names are required. For example, after picking only a .TAB file, tabImgName is
        // empty and the toast appears instead of an upload.
        if (!TextUtils.isEmpty(tabFileName) && !TextUtils.isEmpty(tabImgName)) {
            createPartRequest();
            nextBtn.setText("Next");
        } else {
            Toast.makeText(this, "Please choose both Tab file and Tab image.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void uploadTabImage() {

        // An image upload needs only the image name; the presenter performs the request.
        if (!TextUtils.isEmpty(tabImgName)) {
            nextBtn.setText("Next");
            presenter.uploadTabImage();
        }
    }

    @Override
    public void setTabFileResponse(TabFileResponse tabFileResponse) {

        // A null response is ignored. Otherwise the file counts as uploaded and its bounds replace
        // the list.
        if (tabFileResponse != null) {
            isTabFileUploaded = true;
            list = tabFileResponse.getBoundsList();

        }
    }

    @Override
    public void setTabImageResponse(TabImageResponse tabImageResponse) {

    }


    public void setUpTouchHelper() {

        // The callback drives drag reordering on the adapter. mItemTouchHelper is kept so
        // onStartDrag can start a drag.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recycleList);

    }

    public void addItemToList(ScriptTest scriptTest) {

        // Any added test leaves the list non-empty, so the empty state is always hidden here.
        tvEmptyState.setVisibility(View.GONE);
        recycleList.setVisibility(View.VISIBLE);

        adapter.addItem(scriptTest);
        // Scrolls to the last index; for example, after the third test is added it scrolls to
        // position 2.
        recycleList.scrollToPosition(adapter.getItemCount() - 1);
    }

    @OnClick(R.id.nextBtn)
    public void onNextBtn() {

        // Checks run in order: an empty scenario first, then an indoor map without an uploaded tab
        // file, and only then the sequence dialog opens.
        if (scriptTestList.size() == 0) {
            showToastMessage(getString(R.string.empty_script_scenario_string));
        } else if (!isTabFileUploaded && isIndoorMap) {
            showToastMessage(getString(R.string.empty_script_tab_files));
        } else {
            DialogScriptSequenceCreate dialogScriptSequenceCreate = DialogScriptSequenceCreate.newInstance(this);
            // A new sequence passes nulls so the dialog starts blank. An existing one passes the
            // stored idle and iteration values.
            if (isNewSequence)
                dialogScriptSequenceCreate.setUpDialog(this, "Set Sequence details", null, null);
            else
                dialogScriptSequenceCreate.setUpDialog(this, "Set Sequence details",
                    scenario.getIdle(), scenario.getIteration());
        }

    }

    private void setUpAdapter() {

        // The adapter also receives this activity as its communication and touch-helper callback.
        // The list is vertical and not reversed.
        adapter = new TestsScriptAdapter(this, scriptTestList, this, this);
        recycleList.setAdapter(adapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycleList.setLayoutManager(mLayoutManager);
        setUpTouchHelper();

    }

    @Override
    public void loadMoreServers() {
        presenter.loadServers(this);
    }

    @Override
    public void setSpeedTestServers(List<OoklaServersTable> ooklaServersTables) {
        dialogsScriptSpeedTestCreate.setServers(ooklaServersTables);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called by the adapter when a drag starts, through IScriptTouchHelper.
        mItemTouchHelper.startDrag(viewHolder);
    }

    DialogTabFile tabFileDialog;
    DialogScriptSequenceCreate sequenceCreateDialog;

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {

        if (item.getItemId() == R.id.action_edit_script_title) {
            showDialogForEditTitle();
        }
        // The edit action opens the rename dialog, and every item still goes through the
        // superclass handler.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openFileChooser() {

        chooseTabFile();

    }

    @Override
    public void chooseTabFile() {

        // Uses the multiple-file request code, so one picker can return the tab file and its image
        // together.
        pickFile(TAB_MULTIPLE_FILE, "text");

    }

    @Override
    public void chooseTabImage() {
        pickFile(TAB_IMAGE_REQUESTCODE, "image");
    }


    private void pickFile(int requestCode, String type) {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Every call allows multiple selection of any MIME type. Only the request code tells
        // onActivityResult what was asked for.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "Choose a file"), requestCode);

    }

    /**
     * Three result sources share this method. TAB_MULTIPLE_FILE and TAB_IMAGE_REQUESTCODE come from
     * the picker and FTP_REQUEST_CODE comes from ServerFiles. Other request codes and non-OK results
     * are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == TAB_MULTIPLE_FILE) {

            // A multi-item pick arrives as ClipData. When it is null, the user sees the toast
            // below.
            ClipData clipData = data.getClipData();
            if (clipData != null) {

            int count = Objects.requireNonNull(data.getClipData()).getItemCount();
            // Only selections of two or more items are processed; a one-item ClipData falls
            // through without a message.
            if (count > 1) {

                    for (int i = 0; i < count; i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        // Each item is classified by case-sensitive substrings of its display
                        // name: "floor.TAB" is a tab file, "plan.png" is an image, and "floor.tab"
                        // gets the toast. Later matches overwrite earlier ones.
                        String extension = getExtention(item.getUri());
                        if (extension.contains(".TAB")) {
                            fileUri = clipData.getItemAt(i).getUri();
                            // getImageName reads the display name of the fileUri just assigned.
                            tabFileName = getImageName();
                        } else if (extension.contains(".jpg") || extension.contains(".png") || extension.contains(".jpeg")) {
                            imageUri = clipData.getItemAt(i).getUri();

                            // The URI path stands in as the image name. createBitmap re-encodes
                            // each image, so the last image picked wins.
                            tabImgName = data != null ? Objects.requireNonNull(imageUri).getPath() : null;
                            createBitmap();
                        } else {
                            Toast.makeText(this, "Please select Tab file and Tab Image.",Toast.LENGTH_SHORT).show();
                        }
                    }
                    // After the loop, the sequence dialog opens in tab-file mode with whatever
                    // names were found, even if one is still missing.
                    setFileName(tabFileName,tabImgName);

                }
            } else {
                Toast.makeText(this, "Please select Tab file and Tab Image.",Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == RESULT_OK && requestCode == TAB_IMAGE_REQUESTCODE) {
            // The one image picked for the tab file comes back as the result's URI.
            imageUri = data.getData();
            tabImgName = imageUri.getPath();
            // A single image pick goes through the same steps as an image found in a multi-pick.
            createBitmap();
            setFileName(tabFileName, tabImgName);
        } else if (requestCode == StaticGlobalSave.FTP_REQUEST_CODE && resultCode == RESULT_OK) {
            // ServerFiles returns only the file name. The connection details come from the fields
            // browseDirectory stored, and setUpFtpTest escapes them before the test is added.
            if (data != null) {
                fileName = data.getStringExtra("FILE_NAME_FTP");
            }
            setUpFtpTest();
            presenter.addNewFtpTest(host,port,username,password,fileName,protocol);
        }

    }

    private void setFileName(String tabFileName, String tabImgName) {
        // Builds a new sequence dialog in tab-file mode, fills in both names and keeps it in
        // sequenceCreateDialog.
        sequenceCreateDialog = DialogScriptSequenceCreate.newInstance(this);
        sequenceCreateDialog.setUpTabFileDialog(this, "Set Sequence details");
        sequenceCreateDialog.setFileName(tabFileName, tabImgName);
    }

    private String getExtention(Uri contentUri) {

        // Returns the provider's display name, not a bare extension, so callers test substrings of
        // it. try-with-resources closes the cursor, and moveToFirst must run before the column is
        // read.
        try (Cursor returnCursor = getContentResolver().query(contentUri, null, null, null, null)) {
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            returnCursor.getColumnIndex(OpenableColumns.SIZE);
            returnCursor.moveToFirst();
            return returnCursor.getString(nameIndex);
        }
    }

    private void createBitmap() {

        InputStream imageStream = null;
        try {
            // An open failure is printed and leaves the stream null.
            imageStream = getContentResolver().openInputStream(imageUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
        if (imageStream != null) {
            try {
                imageStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The decoded bitmap is encoded through ImnosUtils into imagePath, which is later saved as
        // the floor-plan image.
        imagePath = ImnosUtils.INSTANCE.encodeImage(selectedImage);

    }

    private void createPartRequest() {

        // Opens a read-only descriptor and a stream over it; try-with-resources closes both.
        try (ParcelFileDescriptor parcelFileDescriptor =
                    getContentResolver().openFileDescriptor(fileUri, "r", null);

            FileInputStream inputStream =
                    new FileInputStream(parcelFileDescriptor.getFileDescriptor())) {

            // The content is copied into a cache file named after its display name, so the
            // multipart body can be built from a File.
            File file = cacheFileFor(getExtention(fileUri));
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                copy(inputStream, outputStream);
            }

            UploadRequestBody requestBody = new UploadRequestBody(file, "file");
            // The part is sent under the form field "file" and carries the cache file's name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            presenter.uploadTabFile(body);

        } catch (IOException e) {
            // On an I/O failure the trace is printed and nothing is uploaded.
            e.printStackTrace();
        }
    }

    private File cacheFileFor(String displayName) throws IOException {
        // getName drops any directory parts, so "../../x.TAB" becomes "x.TAB", and a null name
        // becomes the text "null". The canonical-parent check throws unless the file resolves
        // directly inside the cache directory.
        File base = getCacheDir().getCanonicalFile();
        File file = new File(base, new File(String.valueOf(displayName)).getName());
        if (!base.equals(file.getCanonicalFile().getParentFile())) {
            throw new IOException("Invalid file name: " + displayName);
        }
        return file;
    }

    private String encodeImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 100, then Base64 with DEFAULT flags, which inserts line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    private FileOutputStream copy(FileInputStream inputStream, FileOutputStream outputStream) throws IOException {

        byte[] buffer = new byte[8192];
        int bytesRead;

        // read returns -1 at end of stream, which ends the loop. The same output stream is
        // returned.
        while ((bytesRead = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, bytesRead);
        }

        return outputStream;

    }

    private String getImageName() {

        // Reads the display name of fileUri, the chosen tab file.
        try (Cursor returnCursor
                = getContentResolver().query(fileUri, null, null, null, null)) {
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            returnCursor.moveToFirst();
            return returnCursor.getString(nameIndex);
        }
    }

    @Override
    public void getFileFromServer() {

        presenter.getTabFiles();
    }

    @Override
    public void getTabFilesServer(List<TabFiles> list) {

        // Shows the server's files in the tab dialog opened from the bottom sheet.
        tabFileDialog.showFilesList(list);
    }

    @Override
    public void saveFileInDb(@Nullable TabFiles tabFiles) {
        // A server tab file supplies the name, bounds and encoded image directly, so tabImgName is
        // cleared. Setting both flags lets onNextBtn continue. A null choice changes nothing.
        if (tabFiles != null) {

            tabFileName = tabFiles.getFileName();
            list = tabFiles.getFloorPlanConfig().getBoundsList();
            imagePath = tabFiles.getFloorPlanImage();
            tabImgName = "";
            tabFileDialog.dismissDialog();
            isIndoorMap = true;
            isTabFileUploaded = true;
        }
    }

    @Override
    public void selectedTabFile() {

    }

    @Override
    public void createHttpTestModel(@NotNull String url) {

        presenter.addNewHttpTest(url);

    }

    private void setUpFtpTest() {
        // Escapes @ for use in a URL: "p@ss" becomes "p%40ss". Only the ServerFiles result path
        // runs this.
        if (password != null) password = password.replace("@","%40");
        if (username != null) username = username.replace("@","%40");
    }

    private void onFtpTestScript() {
        presenter.doGetFtpTestLastRememberValues();
    }

    @Override
    public void browseDirectory(@Nullable String ip, String port, @Nullable String username,
                                @Nullable String password, String protocol) {
        // The FTP dialog is closed and the connection is stored in fields, because the ServerFiles
        // result carries only the chosen file name.
        dialogFtpTestParameters.dismissDialog();
            this.port = port;
            this.host = ip;
            this.username = username;
            this.password = password;
            this.protocol = protocol;
        Intent ftpIntent = new Intent(this, ServerFiles.class);
        ftpIntent.putExtra("IP", ip);
        ftpIntent.putExtra("PORT",port);
        ftpIntent.putExtra("USERNAME",username);
        ftpIntent.putExtra("PASSWORD",password);
        // The result comes back to onActivityResult under FTP_REQUEST_CODE.
        startActivityForResult(ftpIntent, StaticGlobalSave.FTP_REQUEST_CODE);
    }

}
