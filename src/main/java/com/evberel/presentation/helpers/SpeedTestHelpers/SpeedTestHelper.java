/*
 * Runs HTTP and FTP download and upload throughput tests through SpeedTestSocket and reports live
 * and final rates to one of two view callbacks. Each start method resets its per-test sample list,
 * creates a fresh socket, attaches a listener and then starts the transfer. Progress callbacks
 * collect transfer-rate samples and track a running peak. Completion sorts the samples, trims the
 * extremes and averages what is left. The HTTP tests also post a main-thread watchdog that tears
 * the socket down if completion has not been flagged in time, and the Rx variants run a start
 * method on an IO thread and only log what it returns.
 */
package com.evberel.presentation.helpers.SpeedTestHelpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.evberel.data.model.realDatabase.OoklaServersTable;
import com.evberel.data.staticData.SpeedTestStaticData;
import com.evberel.utils.ViewUtils;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.IRepeatListener;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.FtpMode;
import fr.bmartel.speedtest.model.SpeedTestError;
import fr.bmartel.speedtest.model.UploadStorageType;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * This class is for speed test
 */

public class SpeedTestHelper {

    /**
     * SpeedTestInterface.ISpeedDataTestView iSpeedDataTestView is the place holder used to comunicate with the UI
     * where the speed test is runs
     */
    private SpeedTestInterface.ISpeedDataTestView iSpeedDataTestView;
    /**
     * Only the view passed to the constructor is set and the other stays null, so the HTTP tests
     * need the first constructor and the FTP tests need the second.
     */
    private SpeedTestInterface.IFtpTestView iFtpDataTestView;

    /**
     * Socket for CALL SPEED TEST
     */
    private SpeedTestSocket downloadSpeedTestSocket;
    /**
     * One socket per test kind; each start method replaces its field with a new socket, and the
     * matching destroy method acts on whatever the field holds at that moment.
     */
    private SpeedTestSocket downloadSpeedTestSocketFtp;
    private SpeedTestSocket uploadSpeedTestSocket;
    private SpeedTestSocket uploadSpeedTestSocketFtp;
    private SpeedTestSocket ftpSpeedTestSocket;
    private SpeedTestReport speedTestReport;

    //----Time out----//
    private int TIME_OUT = 12;

    //----ARRAY LIST----//
    private ArrayList<BigDecimal> arrayListDownload;
    /**
     * Per-run transfer-rate samples, one per report, recreated at each start so samples from an
     * earlier run never mix into a new average.
     */
    private ArrayList<BigDecimal> arrayListDownloadFtp;
    private ArrayList<BigDecimal> arrayListUpload;
    private ArrayList<BigDecimal> arrayListUploadFtp;

    //----Number to remove----//
    int trimCount = 2;


    //----Download handler----//
    private Handler downloadHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the running peak while reports arrive, is replaced by the trimmed average on
     * completion, and is the value startDownloadSpeedTest returns.
     */
    private Float maxDownloadSpeed = 0f;
    private float progressDownload = 0;
    private int digmataDownload = 0;
    /**
     * Read by the watchdog: once set, a late watchdog run does nothing.
     */
    boolean downloadCompleted = false;

    //----UPLOAD HANDLER----//
    private Handler uploadHandler = new Handler(Looper.getMainLooper());
    private Float maxUploadSpeed = 0f;
    boolean uploadCompleted = false;
    private float progressUpload = 0;
    /**
     * A report counts toward the running peak only when its progress percent is above this value;
     * at 0 any report with positive progress qualifies.
     */
    private int AFTER_PROGRESS = 0;
    private int digmataUpload = 0;
    private int digmataUploadFtp = 0;


    //----FTP-DOWNLOAD----//
    private long maxFtpDownload = 0;
    /**
     * Like the other handlers, it is bound to the main looper, so any runnable posted to it runs
     * on the UI thread.
     */
    private Handler downloadHandlerFtp = new Handler(Looper.getMainLooper());
    private Float maxDownloadSpeedFtp = 0f;
    private float progressDownloadFtp = 0;
    private int digmataDownloadFtp = 0;
    boolean downloadFtpCompleted = false;

    //----UPLOAD------//
    private long maxFtpUpload = 0;
    private Handler uploadHandlerFtp = new Handler(Looper.getMainLooper());
    private Float maxUploadSpeedFtp = 0f;
    boolean uploadFtpCompleted = false;
    private float progressUploadFtp = 0;


    /**
     * The Context argument is not stored; only the HTTP view is kept.
     */
    public SpeedTestHelper(SpeedTestInterface.ISpeedDataTestView iSpeedDataTestView, Context context) {
        this.iSpeedDataTestView = iSpeedDataTestView;
    }

    public SpeedTestHelper(SpeedTestInterface.IFtpTestView iFtpDataTestView, Context context) {
        this.iFtpDataTestView = iFtpDataTestView;
    }

    /**
     * Truncates each sample to a long before adding it to a float sum, so fractions are lost:
     * samples 1.9 and 3.2 add as 1 + 3 = 4, and 4 / 2 gives 2.0. An empty list gives 0, and any
     * exception, including a null list, is caught and also gives 0.
     */
    private float calculateAverage(ArrayList<BigDecimal> arrayList) {
        try {
            if (!arrayList.isEmpty()) {
                float sum = 0.0f;
                for (BigDecimal value : arrayList) {
                    sum += value.longValue();
                }
                return sum / arrayList.size();
            } else {
                return 0.0f;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0f;
        }
    }


    /**
     * Logs the throwable as JSON through Gson instead of rethrowing, so Rx errors end here.
     */
    private void handleError(Throwable error) {
        Timber.e("handleError rx %s", new Gson().toJson(error));
    }

    private void handleResponse(float response) {
        Timber.d("handleResponseRx %s", ViewUtils.getFileSizeString(response));
    }

    /**
     * Package-level bridge into the same log path; the long widens to float before it is
     * formatted.
     */
    static void reportResponse(SpeedTestHelper speedTestHelper, long response) {
        speedTestHelper.handleResponse(response);
    }

    //-------SET DOWNLOAD HANDLER-------//
    private Runnable downloadRunner = new Runnable() {
        @Override
        public void run() {
            // Acts only if onCompletion has not already run. In that case it reports the average
            // of whatever samples were collected so far as the final result and then tears the
            // socket down.
            if (!downloadCompleted) {
                float average;
                // Locks the same monitor that onReport holds while adding, because the sampling
                // callbacks and this main-thread runnable can touch the list at the same time.
                synchronized (SpeedTestHelper.this) {
                    average = calculateAverage(arrayListDownload);
                }
                iSpeedDataTestView.setFinalDownloadSpeedTestResult(average);
                destroyDownloadSpeedSocket();
            }
        }
    };


    public void destroyDownloadSpeedSocket() {
        // Removing the pending watchdog keeps it from firing after a finished or aborted test;
        // when the watchdog itself calls this, the removal has nothing left to cancel.
        if (downloadHandler != null) {
            downloadHandler.removeCallbacks(downloadRunner);
        }
        if (downloadSpeedTestSocket != null) {
            // Listeners are detached before the task is forced to stop and the socket closed, so
            // this helper's callbacks are unhooked first.
            downloadSpeedTestSocket.clearListeners();
            downloadSpeedTestSocket.forceStopTask();
            downloadSpeedTestSocket.closeSocket();
        }
    }


    //------DOWN LOAD HANDLER FTP-----//
    private Runnable downloadRunnerFtp = new Runnable() {
        @Override
        public void run() {
            if (!downloadFtpCompleted) {
                destroyDownloadSpeedSocketFTP();
            }
        }
    };

    public void destroyDownloadSpeedSocketFTP() {
        if (downloadHandlerFtp != null) {
            downloadHandlerFtp.removeCallbacksAndMessages(downloadRunnerFtp);
        }
        if (downloadSpeedTestSocketFtp != null) {
            downloadSpeedTestSocketFtp.clearListeners();
            downloadSpeedTestSocketFtp.forceStopTask();
            downloadSpeedTestSocketFtp.closeSocket();
        }
    }

    //----UPLOAD HANDLER----//
    private Runnable uploadRunner = new Runnable() {
        @Override
        public void run() {
            if (!uploadCompleted) {
                destroyUploadSpeedSocket();
            }
        }
    };

    public void destroyUploadSpeedSocket() {
        if (uploadHandler != null) {
            uploadHandler.removeCallbacks(uploadRunner);
        }
        if (uploadSpeedTestSocket != null) {
            uploadSpeedTestSocket.clearListeners();
            uploadSpeedTestSocket.forceStopTask();
            uploadSpeedTestSocket.closeSocket();
        }
    }

    //----UPLOAD HANDLER FTP----//
    private Runnable uploadRunnerFtp = new Runnable() {
        @Override
        public void run() {
            if (!uploadFtpCompleted) {
                destroyUploadSpeedSocketFtp();
            }
        }
    };

    public void destroyUploadSpeedSocketFtp() {
        if (uploadSpeedTestSocketFtp != null) {
            uploadSpeedTestSocketFtp.clearListeners();
            uploadSpeedTestSocketFtp.forceStopTask();
            uploadSpeedTestSocketFtp.closeSocket();
        }

    }


    //-----START DOWNLOAD SPEED TEST------//
    public Float startDownloadSpeedTest(
            OoklaServersTable ooklaServersTable,
            int packetSize,
            int socketTimeout,
            int mDownloadSetupTime,
            int duration,
            int delayDuration) {
        Log.i("server__download", new Gson().toJson(ooklaServersTable));
        // The flag is cleared before the watchdog is posted. The same socketTimeout value is both
        // the socket timeout and the watchdog delay in milliseconds, so 10000 ends an unfinished
        // test 10 s after it starts.
        downloadCompleted = false;
        downloadHandler.postDelayed(downloadRunner, socketTimeout);
        digmataDownload = 0;
        arrayListDownload = new ArrayList<>();
        maxDownloadSpeed = 0f;
        downloadSpeedTestSocket = new SpeedTestSocket();
        downloadSpeedTestSocket.setSocketTimeout(socketTimeout);
        downloadSpeedTestSocket.setDownloadSetupTime(mDownloadSetupTime);
        String url = "http://"+ooklaServersTable.getHost()+"/"+"download"+"?nocache=&size="+packetSize;
        // Repeats downloads of the URL over the duration window, calling onReport every
        // delayDuration and onCompletion once the window ends.
        downloadSpeedTestSocket.startDownloadRepeat(
                url,
                duration,
                delayDuration,
                new IRepeatListener() {
                    @Override
                    public void onCompletion(SpeedTestReport report) {
                        try {
                            // Set first so that a watchdog run arriving after this point skips its
                            // own result.
                            downloadCompleted = true;
                            Collections.sort(arrayListDownload);
                            // Sorting ascending, dropping the lowest quarter and then the top
                            // trimCount samples leaves the middle. With 10 samples, 2 low ones go
                            // (10 * 0.25 truncates to 2) and then 2 high ones, so 6 are averaged.
                            // With a single sample nothing is removed.
                            int itemsToRemove = (int) (arrayListDownload.size() * 0.25f);
                            arrayListDownload.subList(0, itemsToRemove).clear();
                            if (arrayListDownload.size() >= trimCount) {
                                arrayListDownload.subList(arrayListDownload.size() - trimCount, arrayListDownload.size()).clear();
                            }
                            maxDownloadSpeed = calculateAverage(arrayListDownload);
                            // A zero average rates the server -1.0 and any other average rates it
                            // 1.0, before the final speed is shown.
                            if (maxDownloadSpeed == 0) {
                                iSpeedDataTestView.serverUpdateRatingSpeedInterface(ooklaServersTable, -1.0, null);
                            } else {
                                iSpeedDataTestView.serverUpdateRatingSpeedInterface(ooklaServersTable, 1.0, null);
                            }
                            iSpeedDataTestView.setFinalDownloadSpeedTestResult(maxDownloadSpeed);

                            // Teardown also removes the pending watchdog, so after a normal
                            // completion the result is not reported a second time.
                            destroyDownloadSpeedSocket();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onReport(SpeedTestReport report) {
                        // onReport runs on the library's thread, so every view call made from here
                        // happens off the main thread.
                        progressDownload = report.getProgressPercent();
                        synchronized (SpeedTestHelper.this) {
                            arrayListDownload.add(report.getTransferRateBit());
                        }
                        // The peak is kept only for the running phase; onCompletion overwrites it
                        // with the trimmed average.
                        if (maxDownloadSpeed < report.getTransferRateBit().floatValue()
                                && report.getProgressPercent() > AFTER_PROGRESS) {
                            maxDownloadSpeed = report.getTransferRateBit().floatValue();
                        }

                        // Counts the reports received in this run.
                        digmataDownload++;
                        iSpeedDataTestView.setProgressDownloadSpeedTest(report.getTransferRateBit(), report.getProgressPercent());
                    }
                }
        );
        // Returns whatever maxDownloadSpeed holds when startDownloadRepeat returns, which starts
        // at the 0f set above; the final figure reaches the view through
        // setFinalDownloadSpeedTestResult.
        return maxDownloadSpeed;
    }

    @SuppressLint("CheckResult")
    public void startDownloadSpeedTestRx(
            OoklaServersTable ooklaServersTable,
            int packetSize,
            int socketTimeout,
            int mDownloadSetupTime,
            int duration,
            int delayDuration) {
        // The timeout applies to startDownloadSpeedTest returning, not to the transfer. The call
        // runs on an IO thread, and its return value is only logged on the main thread.
        Single
                .fromCallable(() -> startDownloadSpeedTest(
                        ooklaServersTable,
                        packetSize,
                        socketTimeout,
                        mDownloadSetupTime,
                        duration,
                        delayDuration))
                .timeout(TIME_OUT, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (result) -> handleResponse(result.floatValue()),
                        (error) -> handleError(error));
    }


    //-----START FTP DOWNLOAD-----//
    public long startFtpDownloadTest(String url, int packetSize) {
        digmataDownloadFtp = 0;
        arrayListDownloadFtp = new ArrayList<>();
        maxDownloadSpeedFtp = 0f;
        downloadSpeedTestSocketFtp = new SpeedTestSocket();
        // Of the two timeout calls, the later one (10000 ms) is the value in effect.
        downloadSpeedTestSocketFtp.setSocketTimeout(SpeedTestStaticData.DOWNLOAD_SOCKET_TIMEOUT);
        downloadSpeedTestSocketFtp.setDownloadSetupTime(150);
        downloadSpeedTestSocketFtp.setSocketTimeout(10000);
        // Passive mode makes the client open the data connection to the server, as FTP passive
        // mode defines.
        downloadSpeedTestSocketFtp.setFtpMode(FtpMode.PASSIVE);
        downloadSpeedTestSocketFtp.addSpeedTestListener(new ISpeedTestListener() {

            @Override
            public void onCompletion(SpeedTestReport report) {

                Log.d("ftp_completed", "ftp download completed");
                Collections.sort(arrayListDownloadFtp);
                ViewUtils.getFileSizeStringFtp(report.getTransferRateBit());
                // Same trim as the HTTP download: drop the lowest quarter, then the top trimCount
                // samples if at least that many remain.
                int itemsToRemove = (int) (arrayListDownloadFtp.size() * 0.25f);
                arrayListDownloadFtp.subList(0, itemsToRemove).clear();
                if (arrayListDownloadFtp.size() >= trimCount) {
                    arrayListDownloadFtp.subList(arrayListDownloadFtp.size() - trimCount, arrayListDownloadFtp.size()).clear();
                }
                maxDownloadSpeedFtp = calculateAverage(arrayListDownloadFtp);
                // The view gets the rate from the completion report, while the trimmed average is
                // kept only in maxDownloadSpeedFtp.
                iFtpDataTestView.setDownloadSpeedUi(report.getTransferRateBit().floatValue());
                destroyDownloadSpeedSocketFTP();
            }

            @Override
            public void onError(SpeedTestError speedTestError, String errorMessage) {
                Log.d("ftp_error", "error occured");
                // The socket is torn down before the view is told, and the library's error message
                // is passed on unchanged.
                destroyDownloadSpeedSocketFTP();
                iFtpDataTestView.errorWhileWrongCredentials(errorMessage);

            }

            @Override
            public void onProgress(float percent, SpeedTestReport report) {
                Log.d("ftp_progress", report.toString());
                progressDownload = report.getProgressPercent();
                // Unlike the HTTP download, samples are added here without the helper's lock, and
                // no watchdog reads this list.
                arrayListDownloadFtp.add(report.getTransferRateBit());
                if (maxDownloadSpeedFtp < report.getTransferRateBit().floatValue()) {
                    if (report.getProgressPercent() > AFTER_PROGRESS) {
                        maxDownloadSpeedFtp = report.getTransferRateBit().floatValue();
                    }
                }
                digmataDownloadFtp++;
                iFtpDataTestView.setProgressFptDownloadSpeed(report.getTransferRateBit(), report.getProgressPercent());
            }
        });
        // Started once the listener is attached, so a download that ends at once still reports.
        downloadSpeedTestSocketFtp.startDownload(url);
        // Returns maxFtpDownload, which this method never changes; results reach the view only
        // through the listener callbacks.
        return maxFtpDownload;
    }


    @SuppressLint("CheckResult")
    public void startFtpDownloadRx(String url, int packetSize) {
        // Runs the FTP download start on an IO thread under the 12-second limit and logs its
        // return value; errors only print a stack trace.
        Single
                .fromCallable(() -> startFtpDownloadTest(
                        url,
                        packetSize))
                .timeout(TIME_OUT, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (result) -> handleResponse(result.floatValue()),
                        Throwable::printStackTrace
                );
    }


    //-----FTP UPLOAD-----//
    public Float startFtpUploadTest(String url, int packetSize, int uploadTimeOut) {
        digmataUploadFtp = 0;
        arrayListUploadFtp = new ArrayList<>();
        uploadSpeedTestSocketFtp = new SpeedTestSocket();
        // A fixed 30000 ms socket timeout is used here, and the upload setup time comes from the
        // shared static settings.
        uploadSpeedTestSocketFtp.setSocketTimeout(30000);
        uploadSpeedTestSocketFtp.setUploadSetupTime(SpeedTestStaticData.UPLOAD_SET_UP_TIME);
        // The upload payload is kept in file storage, a setting the library offers in place of
        // holding the whole payload in memory.
        uploadSpeedTestSocketFtp.setUploadStorageType(UploadStorageType.FILE_STORAGE);
        uploadSpeedTestSocketFtp.addSpeedTestListener(new ISpeedTestListener() {

            @Override
            public void onCompletion(SpeedTestReport report) {
                try {
                    Log.d("ftp_", "upload completed");
                    uploadFtpCompleted = true;
                    // The sample list is sorted before trimming, so the removals below take the
                    // lowest and highest rates.
                    Collections.sort(arrayListUploadFtp);
                    ViewUtils.getFileSizeStringFtp(report.getTransferRateBit());
                    int itemsToRemove = (int) (arrayListUploadFtp.size() * 0.25f);
                    // Trimming happens only with more than 10 samples. With 12, the 3 lowest go
                    // (12 * 0.25 = 3), then the top 2, leaving 7 before any zeros are removed;
                    // with 10 or fewer, every sample, zeros included, is averaged.
                    if (arrayListUploadFtp.size() > 10) {
                        arrayListUploadFtp.subList(0, itemsToRemove).clear();
                        arrayListUploadFtp.subList(arrayListUploadFtp.size() - trimCount, arrayListUploadFtp.size()).clear();
                        for (int index = 0; index < arrayListUploadFtp.size(); index++) {
                            // compareTo is used because BigDecimal.equals also compares scale, so
                            // 0 and 0.00 would not match. Stepping index back re-checks the
                            // element that shifted into the removed slot.
                            if (arrayListUploadFtp.get(index).compareTo(BigDecimal.ZERO) == 0) {
                                arrayListUploadFtp.remove(index);
                                index--;
                            }
                        }

                    }
                    maxUploadSpeedFtp = calculateAverage(arrayListUploadFtp);
                    // As in the FTP download, the view gets the rate from the completion report
                    // rather than the computed average.
                    iFtpDataTestView.setUploadSpeedUi(report.getTransferRateBit().floatValue());
                    destroyUploadSpeedSocketFtp();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(SpeedTestError speedTestError, String errorMessage) {
                // The error path runs the same trim and average as completion, so
                // maxUploadSpeedFtp still holds a result, but the view only receives the error
                // message.
                uploadFtpCompleted = true;
                Log.d("ftp_", "error occured");

                Collections.sort(arrayListUploadFtp);
                int itemsToRemove = (int) (arrayListUploadFtp.size() * 0.25f);
                if (arrayListUploadFtp.size() > 10) {
                    arrayListUploadFtp.subList(0, itemsToRemove).clear();
                    arrayListUploadFtp.subList(arrayListUploadFtp.size() - trimCount, arrayListUploadFtp.size()).clear();
                    for (int index = 0; index < arrayListUploadFtp.size(); index++) {
                        if (arrayListUploadFtp.get(index).compareTo(BigDecimal.ZERO) == 0) {
                            arrayListUploadFtp.remove(index);
                            index--;
                        }
                    }
                }
                maxUploadSpeedFtp = calculateAverage(arrayListUploadFtp);
                destroyUploadSpeedSocketFtp();
                iFtpDataTestView.errorWhileWrongCredentials(errorMessage);
            }

            @Override
            public void onProgress(float percent, SpeedTestReport report) {
                Log.d("ftp_upload", report.toString());
                progressUploadFtp = report.getProgressPercent();
                // Each report adds one sample and updates the running peak; no progress is
                // forwarded to the view on this path.
                arrayListUploadFtp.add(report.getTransferRateBit());
                digmataUploadFtp++;
                if (maxUploadSpeedFtp < report.getTransferRateBit().floatValue()) {
                    if (report.getProgressPercent() > AFTER_PROGRESS) {
                        maxUploadSpeedFtp = report.getTransferRateBit().floatValue();
                    }
                }
            }
        });
        // Starts a single upload of packetSize to the given URL after the listener is attached.
        uploadSpeedTestSocketFtp.startUpload(url, packetSize);


        // Returns maxUploadSpeedFtp as it stands when startUpload returns; the uploadTimeOut
        // argument is not used by this method.
        return maxUploadSpeedFtp;
    }

    @SuppressLint("CheckResult")
    public void startFtpUploadRx(String url, int packetSize, int uploadTimeOut) {
        // Same Rx pattern as the other wrappers: it runs on an IO thread, is limited to 12 seconds
        // on the start call, and logs the returned value.
        Single
                .fromCallable(() -> startFtpUploadTest(
                        url,
                        packetSize,
                        uploadTimeOut))
                .timeout(TIME_OUT, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (response) -> handleResponse(response.floatValue()),
                        Throwable::printStackTrace);
    }

    //-----START UPLOAD SPEED TEST------//
    public Float startUploadSpeedTest(
            OoklaServersTable ooklaServersTable,
            int packetSize,
            int uploadSocketTimeOut,
            int mUploadSetupTime,
            int duration,
            int delayDuration) {
        uploadCompleted = false;
        // The upload watchdog uses the socket timeout as its delay. Unlike the download watchdog,
        // it only tears the socket down and reports no result.
        uploadHandler.postDelayed(uploadRunner, uploadSocketTimeOut);
        digmataUpload = 0;
        arrayListUpload = new ArrayList<>();
        uploadSpeedTestSocket = new SpeedTestSocket();
        uploadSpeedTestSocket.setSocketTimeout(uploadSocketTimeOut);
        uploadSpeedTestSocket.setUploadSetupTime(mUploadSetupTime);
        uploadSpeedTestSocket.setUploadStorageType(UploadStorageType.FILE_STORAGE);
        uploadSpeedTestSocket.addSpeedTestListener(new ISpeedTestListener() {
            @Override
            public void onCompletion(SpeedTestReport report) {
                try {
                    uploadCompleted = true;
                    Collections.sort(arrayListUpload);
                    int itemsToRemove = (int) (arrayListUpload.size() * 0.25f);
                    // Same more-than-10 rule as the FTP upload: lowest quarter, then top two, then
                    // zero samples are removed before averaging.
                    if (arrayListUpload.size() > 10) {
                        arrayListUpload.subList(0, itemsToRemove).clear();
                        arrayListUpload.subList(arrayListUpload.size() - trimCount, arrayListUpload.size()).clear();
                        for (int index = 0; index < arrayListUpload.size(); index++) {
                            if (arrayListUpload.get(index).compareTo(BigDecimal.ZERO) == 0) {
                                arrayListUpload.remove(index);
                                index--;
                            }
                        }
                    }
                    maxUploadSpeed = calculateAverage(arrayListUpload);
                    // Server rating follows the download rule: -1.0 for a zero average and 1.0
                    // otherwise.
                    if (maxUploadSpeed == 0) {
                        iSpeedDataTestView.serverUpdateRatingSpeedInterface(
                                ooklaServersTable,
                                -1.0,
                                null);
                    } else {
                        iSpeedDataTestView.serverUpdateRatingSpeedInterface(
                                ooklaServersTable,
                                1.0,
                                null);
                    }
                    iSpeedDataTestView.setFinalUploadSpeedTestResult(maxUploadSpeed);
                    destroyUploadSpeedSocket();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(SpeedTestError speedTestError, String errorMessage) {
                uploadCompleted = true;
                // On error, the watchdog is cancelled and the trimmed average is still shown as
                // the final result. The server is not rated here, and the socket is not torn down.
                uploadHandler.removeCallbacks(uploadRunner);
                Collections.sort(arrayListUpload);
                int itemsToRemove = (int) (arrayListUpload.size() * 0.25f);
                if (arrayListUpload.size() > 10) {
                    arrayListUpload.subList(0, itemsToRemove).clear();
                    arrayListUpload.subList(arrayListUpload.size() - trimCount, arrayListUpload.size()).clear();
                    for (int index = 0; index < arrayListUpload.size(); index++) {
                        if (arrayListUpload.get(index).compareTo(BigDecimal.ZERO) == 0) {
                            arrayListUpload.remove(index);
                            index--;
                        }
                    }
                }
                maxUploadSpeed = calculateAverage(arrayListUpload);
                iSpeedDataTestView.setFinalUploadSpeedTestResult(maxUploadSpeed);
            }

            @Override
            public void onProgress(float percent, SpeedTestReport report) {
                progressUpload = report.getProgressPercent();
                // Samples are added without the helper's lock; the upload watchdog never reads
                // this list.
                arrayListUpload.add(report.getTransferRateBit());
                digmataUpload++;
                if (maxUploadSpeed < report.getTransferRateBit().floatValue()) {
                    if (report.getProgressPercent() > AFTER_PROGRESS) {
                        maxUploadSpeed = report.getTransferRateBit().floatValue();
                    }
                }
                iSpeedDataTestView.setProgressUploadSpeedTest(report.getTransferRateBit(), report.getProgressPercent());
            }
        });
        // This is a fixed upload to the server's URL, running for duration with reports every
        // delayDuration. Unlike the download path, packetSize is passed directly rather than
        // placed in a query string. It starts once the listener is attached, so an upload that
        // ends at once still reports.
        uploadSpeedTestSocket.startFixedUpload(ooklaServersTable.getUrl(), packetSize, duration, delayDuration);
        // Returns maxUploadSpeed as it stands when startFixedUpload returns; the final value
        // reaches the view through setFinalUploadSpeedTestResult.
        return maxUploadSpeed;
    }


    @SuppressLint("CheckResult")
    public void startUploadSpeedTestRx(
            OoklaServersTable ooklaServersTable,
            int packetSize,
            int uploadSocketTimeOut,
            int mUploadSetupTime,
            int duration,
            int delayDuration) {
        // Wraps startUploadSpeedTest like the download wrapper: it runs on an IO thread, is
        // limited to 12 seconds on the start call, and logs the value on the main thread.
        Single
                .fromCallable(() -> startUploadSpeedTest(
                        ooklaServersTable,
                        packetSize,
                        uploadSocketTimeOut,
                        mUploadSetupTime,
                        duration,
                        delayDuration))
                .timeout(TIME_OUT, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (response) -> handleResponse(response.floatValue()),
                        Throwable::printStackTrace);
    }


}
