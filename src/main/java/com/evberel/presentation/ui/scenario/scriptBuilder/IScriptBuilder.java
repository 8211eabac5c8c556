/*
 * Declares the contract between the script builder screen and its presenter, plus narrower
 * callback interfaces for its dialogs and its list adapter. User input goes to Presenter methods
 * such as addNew...Test or doSaveForThisSequence, and results come back through View setters. Each
 * doGet...LastRememberValues request has a matching set...LastRememberValues setter, getTabFiles
 * pairs with getTabFilesServer, and loadServers pairs with setSpeedTestServers.
 */
package com.evberel.presentation.ui.scenario.scriptBuilder;

import com.evberel.data.model.TabFiles;
import com.evberel.data.model.realDatabase.OoklaServersTable;
import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario;
import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTest;
import com.evberel.data.model.tabfile.TabCoordinates;
import com.evberel.data.model.tabfile.TabFileResponse;
import com.evberel.data.model.tabfile.TabImageResponse;
import com.evberel.presentation.ui.base.BasePresenter;
import com.evberel.presentation.ui.base.BaseView;
import com.my365.androidnetworktools.Iperf.TestOptions;

import java.util.List;

import okhttp3.MultipartBody;

public interface IScriptBuilder {

    /**
     * Bound to this file's View through BasePresenter's type parameter, so an implementation works
     * against IScriptBuilder.View.
     */
    interface Presenter extends BasePresenter<View> {
        void addNewPingTest(
                final String host,
                final Integer packetSize,
                final Integer interval,
                final Integer count
        );
        //This method to save test data
        void addNewCallTest(
                final String callNumber,
                final int callDuration,
                final int callInterval
        );
        /**
         * Unlike addNewCallTest there is no interval parameter, and the first argument carries the
         * number under the name string.
         */
        void addNewCallTestIncoming(
                final String string,
                final int callDuration
        );

        void addNewSmsTest(
                final String smsPhoneNumber,
                final String smsBody
        );

        /**
         * iPerf and game tests are both described by the same TestOptions type.
         */
        void addNewiPerfTest(final TestOptions options);
        void addNewGameTest(final TestOptions options);


        void addNewSpeedTest(final OoklaServersTable serversTable);
        /**
         * Every value is passed as text, port included, so any numeric handling of the port
         * happens elsewhere.
         */
        void addNewFtpTest(
                String host,
                String port,
                String username,
                String password,
                String filePath,
                String direction
        );

        void addNewHttpTest(
                String url
        );

        void addNewTabFileTest(
                String fileName
        );

        void addNewTabImageTest(
                String fileName
        );

        void addIdleTest(final int idleDuration);
        void doGetIncomingCallTestLastRememberValues();
        void doGetCallTestLastRememberValues();
        void doGetSmsTestLastRememberValues();
        void doGetPingTestLastRememberValues();
        void doGetiPerfTestLastRememberValues();
        void doGetgameTestLastRememberValues();
        void doGetFtpTestLastRememberValues();



        void getTabFiles();

        /**
         * Takes an already-built multipart part, while uploadTabImage takes no argument at all.
         */
        void uploadTabFile(MultipartBody.Part fileBody);
        void uploadTabImage();

        void doInitExistingSequenceById(String sequenceId);

        void doSequenceSetUp(String savedSequenceId);

        /**
         * Carries the whole sequence state: tests, loop count, repeat delay, random-order flag,
         * coordinates, tab file and image names, description and status.
         */
        void doSaveForThisSequence(
                Scenario scenario,
                String sequenceName,
                List<ScriptTest> scriptTests,
                int loopsCount,
                int repeatingDelay,
                boolean isRunInRandomMode,
                List<TabCoordinates> TabCoordinates,
                String tabFileName,
                String tabImageName,
                String sequenceDescription,
                boolean sequenceStatus
        );
        /**
         * Takes the same first seven arguments as doSaveForThisSequence, without file names,
         * description or status.
         */
        void saveTabCoordinates(
                Scenario scenario,
                String sequenceName,
                List<ScriptTest> scriptTests,
                int loopsCount,
                int repeatingDelay,
                boolean isRunInRandomMode,
                List<TabCoordinates> TabCoordinates
        );
        /**
         * Here sequenceDescription comes before the coordinate list, whereas doSaveForThisSequence
         * places the coordinates first, so callers must match each order.
         */
        void saveTabImageCoordinates(
                Scenario scenario,
                String sequenceName,
                List<ScriptTest> scriptTests,
                int loopsCount,
                int repeatingDelay,
                boolean isRunInRandomMode,
                String sequenceDescription,
                List<TabCoordinates> TabCoordinates
        );

        /**
         * AdapterCommunication.removeCurrentScriptTestModel receives the same ScriptTest type on
         * the adapter side.
         */
        void doDeleteSelectedScriptModel(
                ScriptTest scriptTest
        );

        void loadServers(ScriptBuilderActivity context);
    }

    interface View extends BaseView {
        void setTestModelToListAndAdapter(final ScriptTest scriptTest);
        void goToAnotherActivity();
        void setSequenceModelToTheView(Scenario scenario);

        void setSpeedTestServers(List<OoklaServersTable> ooklaServersTables);
        /**
         * The number and interval arrive as strings, though addNewCallTest takes the duration and
         * interval as ints.
         */
        void setCallTestLastRememberValues(String number, String timeInterval);
        void setSmsTestLastRememberValues(String number, String smsBody);
        void setiPerfTestLastRememberValues(TestOptions options);
        void setgameTestLastRememberValues(TestOptions options);
        void setPingTestLastRememberValues(String host, Integer packetSize, Integer interval, Integer count);
        void setFtpTestLastRememberValues(String host, String port, String username, String password, String filePath, String direction);
        /**
         * This is the only setter with no matching doGet request and no arguments.
         */
        void setHttpTestLastRememberValues();
        void setIncomingCallTestLastRememberValues(String number, String timeInterval);
        void getTabFilesServer(List<TabFiles> tabFiles);

        void setTabFileResponse(TabFileResponse response);
        void setTabImageResponse(TabImageResponse response);

        void showErrorMessage(String message);
    }

    /**
     * Dialog callbacks whose doCreate... methods mirror the Presenter's addNew... parameters. For
     * example, doCreateCallScriptData has the same three arguments as addNewCallTest.
     */
    interface DialogCommunication {
        void doCreateSpeedScriptData(OoklaServersTable serversTable);

        void doCreateCallScriptData(String callNumber, int callDuration, int callInterval);

        void doCreateCallScriptDataIncoming(String string, int callDuration);

        void chooseTabFile();

        void chooseTabImage();

        void loadMoreServers();

        void uploadTabFile();
        void uploadTabImage();

        void doCreateSequenceData(int loopsCount, int repeatingDelay);

        void doCreateSmsScriptData(String smsPhoneNumber, String smsBody);

        void doCreateIdleScriptData(int idleDuration);

    }

    interface AdapterCommunication {
        void removeCurrentScriptTestModel(ScriptTest scriptTest);
    }
}
