package com.evberel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;

import com.evberel.enums.SignalQuality;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the RF screens and the call test rest on: reading a SignalStrength, showing it, judging a call. */
@RunWith(RobolectricTestRunner.class)
public class SignalAndCallRulesTest {

    @Test
    public void lteValuesAreReadFromTheSignalAndUnavailableOnesShowAsMissing() {
        // rssi -65, rsrp -95, rsrq -10, rssnr 12, cqi 10, ta 3
        SignalStrength lte = new SignalStrength(new CellSignalStrengthCdma(), new CellSignalStrengthGsm(),
                new CellSignalStrengthWcdma(), new CellSignalStrengthTdscdma(),
                new CellSignalStrengthLte(-65, -95, -10, 12, 10, 3), new CellSignalStrengthNr());
        assertEquals(-95, SignalStrengthUtil.INSTANCE.getLteDbm(lte));
        assertEquals(-10, SignalStrengthUtil.INSTANCE.getLteRsrq(lte));
        assertEquals(12, SignalStrengthUtil.INSTANCE.getLteRssnr(lte));
        assertEquals(-95, SignalStrengthUtil.INSTANCE.getDbm(lte));

        SignalStrength none = new SignalStrength();
        assertEquals(Integer.MAX_VALUE, SignalStrengthUtil.INSTANCE.getLteDbm(none));
        assertEquals("-99", ImnosUtils.INSTANCE.getRfValueCheckMaxInt(SignalStrengthUtil.INSTANCE.getGsmDbm(none)));
        assertEquals("-", ImnosUtils.INSTANCE.getRfValueCheckMaxInt(String.valueOf(SignalStrengthUtil.INSTANCE.getLteDbm(null))));
        assertEquals(-9.0, SignalStrengthUtil.INSTANCE.getEcNo(-90.0, -81.0), 0.0);
    }

    @Test
    public void qualityBandsRateTheirBestEdgeGoodAndEveryNetworkTypeHasAColour() {
        assertEquals(SignalQuality.GOOD.getValue(), ThresholdUtils.INSTANCE.getSignalQualityString(0.0, "GSM"));
        assertEquals(SignalQuality.GOOD.getValue(), ThresholdUtils.INSTANCE.getSignalQualityString(-8.0, "UMTS"));
        assertEquals(SignalQuality.GOOD.getValue(), ThresholdUtils.INSTANCE.getSignalQualityString(20.0, "5G SA"));
        assertEquals(Color.parseColor("#52104b"), ThresholdUtils.INSTANCE.getColorByNetworkType("5G SA"));
    }

    @Test
    public void aCallPassesOnlyWhenItStayedActiveForThePlannedDuration() {
        Date active = new Date(1_000_000L);
        assertTrue(ValidationsUtils.failOrSuccessCallTest(10, active, new Date(1_010_000L)));
        assertFalse(ValidationsUtils.failOrSuccessCallTest(10, active, new Date(1_009_999L)));
        assertFalse(ValidationsUtils.failOrSuccessCallTest(10, null, new Date(1_010_000L)));
        assertFalse(ValidationsUtils.failOrSuccessCallTest(10, active, null));
        assertTrue(ValidationsUtils.validCellPhone("+34 600 123 456"));
        assertFalse(ValidationsUtils.validCellPhone("call me"));
    }
}
