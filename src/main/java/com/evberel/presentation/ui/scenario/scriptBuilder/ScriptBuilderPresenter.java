/*
 * Presenter for the script-builder screen: it turns view requests into repository calls and hands
 * the results back to the view. Most add methods first store the entered values under fixed keys,
 * ask the local repository to create a script test, and pass the created test to the view for its
 * list; the matching last-remember methods read those keys back with built-in fallbacks. Tab files
 * and images go through the API repository, and saving a sequence branches on whether it is new.
 * Every subscription is collected in the inherited compositeDisposable, and most failures are only
 * logged with Timber.
 */
package com.evberel.presentation.ui.scenario.scriptBuilder;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evberel.data.model.TabFiles;
import com.evberel.data.model.realDatabase.OoklaServersTable;
import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario;
import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTest;
import com.evberel.data.model.tabfile.TabCoordinates;
import com.evberel.data.model.tabfile.TabImageResponse;
import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.repository.network.ApiRepository;
import com.evberel.presentation.ui.base.BasePresenterImpl;
import com.evberel.utils.Ooklaserver;
import com.my365.androidnetworktools.Iperf.TestOptions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import timber.log.Timber;

/**
 * Tests are built one at a time by the add methods and only persisted as a group when a sequence
 * is saved through doSaveForThisSequence or the tab-coordinate save methods.
 */
public class ScriptBuilderPresenter extends BasePresenterImpl<IScriptBuilder.View> implements IScriptBuilder.Presenter {

    /**
     * Holds both the test and scenario records and the key-value store used for remembered form
     * defaults.
     */
    private LocalRepository localRepository;
    /**
     * Used only for the tab file list and the tab file and image uploads.
     */
    private ApiRepository apiRepository;
    /**
     * Replaced by doSequenceSetUp, or by the loaded scenario's name once
     * doInitExistingSequenceById succeeds.
     */
    private String sequenceTitle = "";
    private String existingSequenceId;
    /**
     * Fallback host and port for both the iPerf and the game forms when no value has been stored
     * under their own keys yet.
     */
    private String host = "add.iperf3.server.info";
    private String port = "5202";
    /**
     * Replaced as a whole by each successful getTabFiles response, never appended to.
     */
    List<TabFiles> tabFiles = new ArrayList<>();
    /**
     * Set by loadServers before its server task starts, because getPath dereferences it when that
     * task finishes.
     */
    private Context context = null;

    /**
     * Both repositories arrive by constructor injection, which is how
     * ScriptBuilderPresenter_Factory builds it.
     */
    @Inject
    public ScriptBuilderPresenter(ApiRepository apiRepository, LocalRepository localRepository) {
        this.apiRepository = apiRepository;
        this.localRepository = localRepository;
    }

    @Override
    public void doSequenceSetUp(String existingSequenceTitle) {
        // Only records the title in the field; nothing is loaded or saved here.
        sequenceTitle = existingSequenceTitle;
    }

    @Override
    public void doInitExistingSequenceById(String existingSequenceId) {
        this.existingSequenceId = existingSequenceId;
        // On success the title field takes the scenario's name and the view gets the whole
        // scenario; on error only a log line is written, so the title keeps its previous value.
        compositeDisposable.add(localRepository.getScenario(existingSequenceId).subscribe(
                scenario -> {
                    sequenceTitle = scenario.getName();
                    view.setSequenceModelToTheView(scenario);
                },
                error -> {
                    Timber.e(error);
                }));
    }


    @Override
    public void addNewCallTest(String phoneNumber, int callDuration, int delayBefore) {

        // The entered values become the remembered defaults before the create call is subscribed,
        // so they stay stored even if creating the test then fails.
        saveNewDefaultCallTestValues(phoneNumber, callDuration, delayBefore);

        // The repository overload is chosen by the argument types: a String and two ints select
        // the outgoing call test here.
        final Disposable disposable = localRepository.createScriptTest(phoneNumber, callDuration, delayBefore).subscribe(
                scriptTest -> {
                    view.setTestModelToListAndAdapter(scriptTest);
                },
                error -> {
                    Timber.e(error);
                }
        );

        compositeDisposable.add(disposable);
    }

    @Override
    public void addNewCallTestIncoming(String activationCommand, int callDuration) {

        // The activation command is stored under the "timeout" key, which
        // doGetIncomingCallTestLastRememberValues reads back.
        saveNewDefaultIncomingCallTestValues(activationCommand, callDuration);

        final Disposable disposable = localRepository.createScriptTestIncoming(activationCommand, callDuration).subscribe(
                scriptTest -> {
                    view.setTestModelToListAndAdapter(scriptTest);
                },
                error -> {
                    Timber.e(error);
                }
        );

        compositeDisposable.add(disposable);
    }

    @Override
    public void addNewFtpTest(String serverHost, String hostPort, String username, String password, String fileName, String protocol) {

        // All six FTP fields are remembered before the test is created, so the next open of the
        // FTP form shows them.
        saveNewDefaultFtpValues(serverHost, hostPort, username, password, fileName, protocol);

        final Disposable disposable = localRepository.createFtpScriptTest(serverHost, hostPort, username, password, fileName, protocol).subscribe(
                scriptTest -> {
                    view.setTestModelToListAndAdapter(scriptTest);
                },
                error -> {
                    Timber.e(error);
                }
        );

        compositeDisposable.add(disposable);
    }

    @Override
    public void addIdleTest(int idleDuration) {

        // An idle test has no remembered defaults, so nothing is written to the key-value store
        // first.
        final Disposable disposable = localRepository.createScriptTest(idleDuration).subscribe(
                scriptTest -> {
                    view.setTestModelToListAndAdapter(scriptTest);
                },
                error -> {
                    Timber.e(error);
                }
        );

        compositeDisposable.add(disposable);
    }

    @Override
    public void addNewGameTest(TestOptions testOptions) {

        saveNewDefaultGameValues(testOptions);

        // Game tests use their own repository method rather than the createScriptTest overload
        // that takes the same TestOptions type for iPerf.
        final Disposable disposable = localRepository.createGameScriptTest(testOptions).subscribe(
                scriptTest -> {
                    view.setTestModelToListAndAdapter(scriptTest);
                },
                error -> {
                    Timber.e(error);
                }
        );

        compositeDisposable.add(disposable);
    }

    @Override
    public void addNewHttpTest(String httpUrl) {

        // The single-String overload creates the HTTP test; the URL is not remembered for next
        // time.
        final Disposable disposable = localRepository.createScriptTest(httpUrl).subscribe(
                scriptTest -> {
                    view.setTestModelToListAndAdapter(scriptTest);
                },
                error -> {
                    Timber.e(error);
                }
        );

        compositeDisposable.add(disposable);
    }

    @Override
    public void addNewPingTest(String serverHost, Integer numberOfRequests, Integer timeBetween, Integer bytesSize) {

        // Remembers host, count, delay and size under the PING_ keys that
        // doGetPingTestLastRememberValues reads.
        saveNewDefaultPingValues(serverHost, numberOfRequests, timeBetween, bytesSize);

        final Disposable disposable = localRepository.createScriptTest(serverHost, numberOfRequests, timeBetween, bytesSize).subscribe(
                scriptTest -> {
                    view.setTestModelToListAndAdapter(scriptTest);
                },
                error -> {
                    Timber.e(error);
                }
        );

        compositeDisposable.add(disposable);
    }


    @Override
    public void addNewSmsTest(String smsPhone, String smsMessage) {

        // These two keys are the ones doGetSmsTestLastRememberValues reads to prefill the SMS
        // form.
        localRepository.setString("smsPhone", smsPhone);
        localRepository.setString("smsMessage", smsMessage);

        final Disposable disposable = localRepository.createScriptTest(smsPhone, smsMessage).subscribe(
                scriptTest -> {
                    view.setTestModelToListAndAdapter(scriptTest);
                },
                error -> {
                    Timber.e(error);
                }
        );

        compositeDisposable.add(disposable);
    }

    @Override
    public void addNewSpeedTest(OoklaServersTable ooklaServersTable) {

        // The chosen server row is passed whole to the repository; no server choice is remembered.
        final Disposable disposable = localRepository.createScriptTest(ooklaServersTable).subscribe(
                scriptTest -> {
                    view.setTestModelToListAndAdapter(scriptTest);
                },
                error -> {
                    Timber.e(error);
                }
        );

        compositeDisposable.add(disposable);
    }

    @Override
    public void addNewiPerfTest(TestOptions testOptions) {

        // Stores every iPerf option under the IPERF_ keys before the test is created.
        saveNewDefaultiPerfValues(testOptions);

        final Disposable disposable = localRepository.createScriptTest(testOptions).subscribe(
                scriptTest -> {
                    view.setTestModelToListAndAdapter(scriptTest);
                },
                error -> {
                    Timber.e(error);
                }
        );

        compositeDisposable.add(disposable);
    }

    @Override
    public void addNewTabFileTest(String fileFilePath) {
        // Built in memory without the local repository, so no stored test record exists until the
        // sequence itself is saved.
        ScriptTest scriptTest = new ScriptTest();
        scriptTest.setTabFilePath(fileFilePath);
        view.setTestModelToListAndAdapter(scriptTest);
    }

    @Override
    public void addNewTabImageTest(String fileFilePath) {
        // Same as the tab file case, but only the image path is set on the new test.
        ScriptTest scriptTest = new ScriptTest();
        scriptTest.setTabImagePath(fileFilePath);
        view.setTestModelToListAndAdapter(scriptTest);
    }

    @Override
    public void doDeleteSelectedScriptModel(ScriptTest test) {

        // The view is not told about either outcome; success and failure both just write a log
        // line.
        final Disposable disposable = localRepository.deleteScriptTest(test).subscribe(
                () -> {
                    Timber.e("Successfully delete script test model");
                },
                error -> {
                    Timber.e(error);
                }
        );

        compositeDisposable.add(disposable);
    }


    @Override
    public void doGetCallTestLastRememberValues() {

        // With nothing stored yet the form shows "123456789" and "60"; the duration is turned into
        // a String because the view takes text.
        String phoneNumber = localRepository.getString("phoneNumber", "123456789");

        int callDuration = localRepository.getInt("callDuration", 60);

        view.setCallTestLastRememberValues(phoneNumber, String.valueOf(callDuration));
    }

    @Override
    public void doGetFtpTestLastRememberValues() {

        // Each FTP field falls back to its own default when its key was never written by
        // saveNewDefaultFtpValues.
        String ftpHost = localRepository.getString("FTP_HOST", "ftp-server.example");

        String ftpPort = localRepository.getString("FTP_PORT", "21");

        String ftpUsername = localRepository.getString("FTP_USERNAME", "ftpuser");

        String ftpPassword = localRepository.getString("FTP_PASSWORD", "FTP_PASSWORD_PLACEHOLDER");

        String fileName = localRepository.getString("FILE_NAME_FTP", "/download");

        String protocol = localRepository.getString("FTP_PROTOCOL", "ftp");

        view.setFtpTestLastRememberValues(ftpHost, ftpPort, ftpUsername, ftpPassword, fileName, protocol);
    }

    @Override
    public void doGetIncomingCallTestLastRememberValues() {

        // Reads the activation command from the "timeout" key, the same key
        // saveNewDefaultIncomingCallTestValues writes it under.
        String activationCommand = localRepository.getString("timeout", "90");

        int callDuration = localRepository.getInt("incomingCallDuration", 60);

        view.setIncomingCallTestLastRememberValues(activationCommand, String.valueOf(callDuration));
    }

    @Override
    public void doGetPingTestLastRememberValues() {

        // Fallbacks match a first-time ping: 5 requests, 1000 between them and 540 as the size,
        // with the host below.
        String pingHost = localRepository.getString("PING_HOST", "www.google.com");

        Integer nrRequests = localRepository.getInt("PING_ITERATION", 5);

        Integer timeBetween = localRepository.getInt("PING_DELAY", 1000);

        Integer bytesSize = localRepository.getInt("PING_SIZE", 540);

        view.setPingTestLastRememberValues(pingHost, nrRequests, timeBetween, bytesSize);
    }

    @Override
    public void doGetiPerfTestLastRememberValues() {

        // Builds the options with the chained setters; on a first run the form gets the host and
        // port fields, duration "1", interval "1", rate "0", 4 parallel streams, IPV4 and TCP.
        TestOptions testOptions = new TestOptions(
                localRepository.getString("IPERF_HOST", host),
                localRepository.getString("IPERF_PORT", port))
                .Duration(localRepository.getString("IPERF_DURATION", "1"))
                .Interval(localRepository.getString("IPERF_INTERVAL", "1"))
                .Rate(localRepository.getString("IPERF_RATE", "0"))
                .IPType(localRepository.getString("IPERF_IPTYPE", "IPV4"))
                .Protocol(localRepository.getString("IPERF_PROTOCOL", "TCP"))
                .ParallelStreams(localRepository.getString("IPERF_STREAMS", "4"))
                .Advanced(localRepository.getString("IPERF_ADVANCED", ""));


        view.setiPerfTestLastRememberValues(testOptions);
    }

    @Override
    public void doGetgameTestLastRememberValues() {
        // The game form reads its own GAME_ keys, so its host, port and ranges are kept apart from
        // the iPerf form's values.
        TestOptions testOptions = new TestOptions(
                localRepository.getString("GAME_HOST", host),
                localRepository.getString("GAME_PORT", port))
                .Duration(localRepository.getString("GAME_DURATION", "10"))
                .UploadMin(localRepository.getString("GAME_UPLOADMIN", "128K"))
                .UploadMax(localRepository.getString("GAME_UPLOADMAX", "512K"))
                .DownloadMin(localRepository.getString("GAME_DOWNLOADMIN", "4M"))
                .DownloadMax(localRepository.getString("GAME_DOWNLOADMAX", "10M"))
                .IntervalMin(localRepository.getString("GAME_INTERVALMIN", "1"))
                .IntervalMax(localRepository.getString("GAME_INTERVALMAX", "3"))
                .IPType(localRepository.getString("GAME_IPTYPE", "IPV4"))
                .Protocol(localRepository.getString("GAME_PROTOCOL", "TCP"));


        view.setgameTestLastRememberValues(testOptions);
    }


    @Override
    public void doGetSmsTestLastRememberValues() {

        String smsDestinationNumber = localRepository.getString("smsPhone", "0123456789");

        String smsMessage = localRepository.getString("smsMessage", "This is just a test message");

        view.setSmsTestLastRememberValues(smsDestinationNumber, smsMessage);
    }


    @Override
    public void getTabFiles() {
        // The loading indicator is shown on subscribe and dismissed after the call ends, whether
        // it succeeded or failed.
        final Disposable disposable = apiRepository.getTabFiles()
                .doOnSubscribe(disposable1 -> {
                    view.showLoading();
                })
                .doAfterTerminate(() -> {
                    view.dismissLoading();
                })
                .subscribe((jsonArray, error) -> {
                    // On failure it returns early, so tabFiles keeps its previous list and the
                    // view receives nothing.
                    if (error != null) {
                        Timber.e(error);
                        return;
                    }
                    // The anonymous TypeToken subclass keeps the generic type List<TabFiles>, so
                    // Gson builds TabFiles objects instead of generic maps.
                    Type postListType = new TypeToken<List<TabFiles>>() {
                    }.getType();
                    tabFiles = new Gson().fromJson(jsonArray, postListType);
                    view.getTabFilesServer(tabFiles);

                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void uploadTabFile(MultipartBody.Part file) {

        // Same loading pattern as getTabFiles; the server's response goes to the view unchanged.
        final Disposable disposable = apiRepository.uploadTabFile(file)
                .doOnSubscribe(disposable1 -> {
                    view.showLoading();
                })
                .doAfterTerminate(() -> {
                    view.dismissLoading();
                })
                .subscribe(response -> {
                    view.setTabFileResponse(response);
                    Timber.d("image  successfull uploaded");
                }, error -> {
                    // The error itself is not logged, only a fixed message, and the view gets no
                    // response object.
                    Timber.e("fail to upload");
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void uploadTabImage() {
        final Disposable disposable = apiRepository.uploadTabImage()
                .subscribe((response, error) -> {
                    TabImageResponse tabImageResponse = new TabImageResponse();
                    tabImageResponse.setImagePath("https://www.google.com/search?q=image+sample&safe=active&rlz=1C1GCEU_enIN969IN969&sxsrf=AOaemvJIJzSHfSLz00rKaNNp_DzgZEQLlQ:1641822267583&tbm=isch&source=iu&ictx=1&fir=W04AgDmbj-zsuM%252CuebZI0kak767YM%252C_%253BNZ6unGWQe6yEPM%252CQCmqd078keo0SM%252C_%253Bpkl4o0uOisserM%252CAie65lC8ZA-NcM%252C_%253BSygWekdULxI0FM%252CmFAc4MhHhMHJNM%252C_%253BzsxWnq3vNVEB7M%252CCvgrVEnJX5o2_M%252C_%253BWpDEFUDbYtu9hM%252CuebZI0kak767YM%252C_%253BctwlIOP3tOQB7M%252CZszwutWw5USngM%252C_%253BvcDlIJEnD2HHpM%252CKe1g04_Q-Hc_mM%252C_%253BFL3ragUd_EIHiM%252CZszwutWw5USngM%252C_%253B26v4UQtNAvkrTM%252CgRwCQNJ-T04fbM%252C_%253BlDILizkoMTqWqM%252Cxi8p_gUTxRIu0M%252C_%253BIn9X_E4HLX8X-M%252CgNPjwJSjIWnX2M%252C_&vet=1&usg=AI4_-kQru3xpYuafJzvo1jARR2_ATjQd9Q&sa=X&ved=2ahUKEwjejazIqKf1AhVnUGwGHXEFB3IQ9QF6BAgKEAE#imgrc=FL3ragUd_EIHiM");
                    view.setTabImageResponse(tabImageResponse);
                });
        compositeDisposable.add(disposable);
    }


    @Override
    public void doSaveForThisSequence(Scenario oldSequence, String sequenceTitle, List<ScriptTest> scriptTestList, int selectedIndex, int selectedNumber, boolean isNewSequence, List<TabCoordinates> tabCoordinateList, String imagePath, String imageNamePath, String status, boolean isTestStart) {

        // A new sequence gets every argument, while the update path receives only the old
        // sequence, title, test list and the two selection values.
        if (isNewSequence) {

            createNewSequence(sequenceTitle, scriptTestList, selectedIndex, selectedNumber, tabCoordinateList, imagePath, imageNamePath, status, isTestStart);
        } else {

            updateDeleteCreateSequence(oldSequence, sequenceTitle, scriptTestList, selectedIndex, selectedNumber);
        }
    }

    @Override
    public void saveTabCoordinates(Scenario oldSequence, String sequenceTitle, List<ScriptTest> scriptTestList, int selectedIndex, int selectedNumber, boolean isNewSequence, List<TabCoordinates> tabCoordinateList) {

        // Completion does nothing here; unlike createNewSequence the view is not sent to another
        // screen.
        final Disposable disposable = localRepository.createScenarioWithTabCoordinates(sequenceTitle, scriptTestList, selectedIndex, selectedNumber, tabCoordinateList).subscribe(
                () -> {
                }
                , error -> {
                    Timber.e(error);
                }
        );

        compositeDisposable.add(disposable);

    }

    @Override
    public void saveTabImageCoordinates(Scenario oldSequence, String sequenceTitle, List<ScriptTest> scriptTestList, int selectedIndex, int selectedNumber, boolean isNewSequence, String imageName, List<TabCoordinates> tabCoordinateList) {

        // Stores the image name with the coordinates; as in saveTabCoordinates, the view is not
        // told when it completes.
        final Disposable disposable = localRepository.createScenarioWithImagePath(sequenceTitle, scriptTestList, selectedIndex, selectedNumber, imageName, tabCoordinateList).subscribe(
                () -> {
                }
                , error -> {
                    Timber.e(error);
                }
        );

        compositeDisposable.add(disposable);

    }


    //
    // PRIVATE IMPLEMENTATIONS
    //


    private void createNewSequence(String sequenceTitle, List<ScriptTest> scriptTestList, int selectedIndex, int selectedNumber, List<TabCoordinates> tabCoordinateList, String imagePath, String imageNamePath, String status, boolean isTestStart) {

        // The view moves to the next screen only after the repository completes; on error it stays
        // on this screen and only a log line is written.
        final Disposable disposable = localRepository.createScenario(sequenceTitle, scriptTestList, selectedIndex, selectedNumber, tabCoordinateList, imagePath, imageNamePath, status, isTestStart).subscribe(
                () -> {
                    view.goToAnotherActivity();
                }
                , error -> {
                    Timber.e(error);
                }

        );

        compositeDisposable.add(disposable);

    }

    private void createNewSequenceWithTabCoordinates(String sequenceTitle, List<ScriptTest> scriptTestList, int selectedIndex, int selectedNumber, List<TabCoordinates> tabCoordinateList) {

        // Same repository call as saveTabCoordinates, but on completion the view is moved to the
        // next screen.
        final Disposable disposable = localRepository.createScenarioWithTabCoordinates(sequenceTitle, scriptTestList, selectedIndex, selectedNumber, tabCoordinateList).subscribe(
                () -> {
                    view.goToAnotherActivity();
                }

                , error -> {
                    Timber.e(error);
                }
        );

        compositeDisposable.add(disposable);

    }


    private void updateDeleteCreateSequence(Scenario oldSequence, String sequenceTitle, List<ScriptTest> scriptTestList, int selectedIndex, int selectedNumber) {

        // The repository receives the old scenario together with the new title and list; on
        // completion the view is moved to the next screen.
        final Disposable disposable = localRepository.updateScenario(oldSequence, sequenceTitle, scriptTestList, selectedIndex, selectedNumber).subscribe(
                () -> {
                    view.goToAnotherActivity();
                }
                , error -> {
                    Timber.e(error);
                }
        );

        compositeDisposable.add(disposable);
    }


    /**
     * The phoneNumber and callDuration keys are the ones doGetCallTestLastRememberValues reads back.
     */
    private void saveNewDefaultCallTestValues(String phoneNumber, int callDuration, int delayBefore) {

        localRepository.setString("phoneNumber", phoneNumber);

        localRepository.setInt("callDuration", callDuration);
    }

    private void saveNewDefaultIncomingCallTestValues(String activationCommand, int timeToWait) {

        // Written under "timeout" and "incomingCallDuration", the keys
        // doGetIncomingCallTestLastRememberValues reads.
        localRepository.setString("timeout", activationCommand);

        localRepository.setInt("incomingCallDuration", timeToWait);
    }

    private void saveNewDefaultFtpValues(String serverHost, String hostPort, String username, String password, String fileName, String protocol) {

        // Key names must stay the same as in doGetFtpTestLastRememberValues, or the form will fall
        // back to its defaults.
        localRepository.setString("FTP_HOST", serverHost);

        localRepository.setString("FTP_PORT", hostPort);

        localRepository.setString("FTP_USERNAME", username);

        localRepository.setString("FTP_PASSWORD", password);

        localRepository.setString("FILE_NAME_FTP", fileName);

        localRepository.setString("FTP_PROTOCOL", protocol);

    }

    private void saveNewDefaultPingValues(String serverHost, Integer noRequests, Integer time, Integer bytesSize) {

        // Counts and timings are stored with setInt and read back with getInt, so the PING_ keys
        // hold ints, not text.
        localRepository.setString("PING_HOST", serverHost);

        localRepository.setInt("PING_ITERATION", noRequests);

        localRepository.setInt("PING_DELAY", time);

        localRepository.setInt("PING_SIZE", bytesSize);

    }

    private void saveNewDefaultiPerfValues(TestOptions testOptions) {

        // Each value is stored as text under the IPERF_ key that doGetiPerfTestLastRememberValues
        // reads back.
        localRepository.setString("IPERF_ADVANCED", testOptions.getAdvanceOptions());

        localRepository.setString("IPERF_HOST", testOptions.getHost());

        localRepository.setString("IPERF_PORT", testOptions.getPort());

        localRepository.setString("IPERF_DURATION", testOptions.getDuration());

        localRepository.setString("IPERF_INTERVAL", testOptions.getInterval());

        localRepository.setString("IPERF_RATE", testOptions.getRate());

        localRepository.setString("IPERF_STREAMS", testOptions.getStreams());

        localRepository.setString("IPERF_IPTYPE", testOptions.getIPType());

        localRepository.setString("IPERF_PROTOCOL", testOptions.getProtocol());

    }


    private void saveNewDefaultGameValues(TestOptions testOptions) {


        // Writes the whole TestOptions under GAME_ keys, kept apart from the iPerf keys so the two
        // forms do not overwrite each other.
        localRepository.setString("GAME_ADVANCED", testOptions.getAdvanceOptions());

        localRepository.setString("GAME_HOST", testOptions.getHost());

        localRepository.setString("GAME_PORT", testOptions.getPort());

        localRepository.setString("GAME_DURATION", testOptions.getDuration());

        localRepository.setString("GAME_INTERVAL", testOptions.getInterval());

        localRepository.setString("GAME_UPLOADMIN", testOptions.getUploadMin());
        localRepository.setString("GAME_UPLOADMAX", testOptions.getUploadMax());
        localRepository.setString("GAME_DOWNLOADMIN", testOptions.getDownloadMin());
        localRepository.setString("GAME_DOWNLOADMAX", testOptions.getDownloadMax());
        localRepository.setString("GAME_INTERVALMIN", testOptions.getIntervalMin());
        localRepository.setString("GAME_INTERVALMAX", testOptions.getIntervalMax());

        localRepository.setString("GAME_RATE", testOptions.getRate());

        localRepository.setString("GAME_STREAMS", testOptions.getStreams());

        localRepository.setString("GAME_IPTYPE", testOptions.getIPType());

        localRepository.setString("GAME_PROTOCOL", testOptions.getProtocol());

    }

    @Override
    public void loadServers(ScriptBuilderActivity context) {
        // Kept so getPath can reach the application context when the fetch ends.
        this.context = context;

        // onPostExecute runs on the main thread once the fetch has finished or failed, so the
        // list is parsed from this fetch's response and the view can be updated.
        new Ooklaserver() {
            @Override
            protected void onPostExecute(String temp) {
                // Returned values from the server-list parser replace this empty list; it is read
                // from the fetched text and the file path below.
                List<OoklaServersTable> ooklaServersTables = new ArrayList<>();
                ooklaServersTables = Ooklaserver.ooklaServerList(temp, getPath());

                // A null or empty list leaves the view's current server list as it is.
                if (ooklaServersTables != null && ooklaServersTables.size() > 0) {
                    view.setSpeedTestServers(ooklaServersTables);
                }
            }
        }.execute(null, null, null);
    }

    /**
     * Builds the full path of servers.txt in the app's external Documents directory, for example
     * <app external files>/Documents/servers.txt.
     */
    private String getPath() {
        // Uses the application context rather than the activity, so the path does not depend on
        // which activity is attached.
        ContextWrapper contextWrapper = new ContextWrapper(context.getApplicationContext());
        // Android returns null here when shared storage is unavailable, and java.io.File then
        // resolves the path from the child name alone.
        File directory = contextWrapper.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        // java.io.File joins the leading "/" child onto the directory, so the file still lands
        // inside Documents.
        File mypath = new File(directory, "/" + "servers.txt");
        return mypath.getAbsolutePath();

    }
}
