package com.evberel.presentation.helpers.SpeedTestHelpers;

import com.evberel.data.model.realDatabase.OoklaServersTable;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Callbacks SpeedTestHelper reports to: the speed test views (HTTP download and upload) and the
 * FTP test views. Speeds are boxed so that implementers may take them as nullable or not.
 */
public interface SpeedTestInterface {

    interface ISpeedDataTestView {
        void setFinalDownloadSpeedTestResult(Float downloadSpeed);

        void setFinalUploadSpeedTestResult(Float uploadSpeed);

        void setProgressDownloadSpeedTest(BigDecimal progressSpeedTest, float progress);

        void setProgressUploadSpeedTest(BigDecimal progressSpeedTest, float progress);

        void serverUpdateRatingSpeedInterface(OoklaServersTable server, Double rating, JsonObject jsonObject);
    }

    interface IFtpTestView {
        void setDownloadSpeedUi(Float downloadSpeed);

        void setUploadSpeedUi(Float uploadSpeed);

        void setProgressFptDownloadSpeed(BigDecimal progressSpeedTest, float progress);

        void setProgressFptUploadSpeed(BigDecimal progressSpeedTest, float progress);

        void errorWhileWrongCredentials(String error);

        void setAuthenticationError();
    }
}
