package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.widget.AdapterView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.evberel.R
import com.evberel.presentation.helpers.LocationHelper.ILocationHelper
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface
import com.evberel.presentation.ui.base.BaseMvpActivity
import com.evberel.presentation.views.ICustomAlertDialog

class ScenarioMapActivity : BaseMvpActivity<IScenarioMap.View, IScenarioMap.Presenter>(), IScenarioMap.View,
    SpeedTestInterface.ISpeedDataTestView, SpeedTestInterface.IFtpTestView, OnMapReadyCallback, AdapterView.OnItemSelectedListener, ILocationHelper, IScreenShotMap, ICustomAlertDialog,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {


    companion object

    // Maps an LTE channel number to its band number; -1 when no range matches.
    fun getBandNumeric_LTE(argValue: Int): Int {
        // Bounds are inclusive and the first matching line wins. These LTE ranges never overlap,
        // so listing bands 65..255 before 33..53 does not change any result. Example: 1300 returns
        // 3. Values below 1, and gaps such as 4950..5009 or 10360..35999, fall through to -1.
        if (1 <= argValue && 599 >= argValue) return 1
        if (600 <= argValue && 1199 >= argValue) return 2
        if (1200 <= argValue && 1949 >= argValue) return 3
        if (1950 <= argValue && 2399 >= argValue) return 4
        if (2400 <= argValue && 2649 >= argValue) return 5
        if (2650 <= argValue && 2749 >= argValue) return 6
        if (2750 <= argValue && 3449 >= argValue) return 7
        if (3450 <= argValue && 3799 >= argValue) return 8
        if (3800 <= argValue && 4149 >= argValue) return 9
        if (4150 <= argValue && 4749 >= argValue) return 10
        if (4750 <= argValue && 4949 >= argValue) return 11
        if (5010 <= argValue && 5179 >= argValue) return 12
        if (5180 <= argValue && 5279 >= argValue) return 13
        if (5280 <= argValue && 5379 >= argValue) return 14
        if (5730 <= argValue && 5849 >= argValue) return 17
        if (5850 <= argValue && 5999 >= argValue) return 18
        if (6000 <= argValue && 6149 >= argValue) return 19
        if (6150 <= argValue && 6449 >= argValue) return 20
        if (6450 <= argValue && 6599 >= argValue) return 21
        if (6600 <= argValue && 7399 >= argValue) return 22
        if (7500 <= argValue && 7699 >= argValue) return 23
        if (7700 <= argValue && 8039 >= argValue) return 24
        if (8040 <= argValue && 8689 >= argValue) return 25
        if (8690 <= argValue && 9039 >= argValue) return 26
        if (9040 <= argValue && 9209 >= argValue) return 27
        if (9210 <= argValue && 9659 >= argValue) return 28
        if (9660 <= argValue && 9769 >= argValue) return 29
        if (9770 <= argValue && 9869 >= argValue) return 30
        if (9870 <= argValue && 9919 >= argValue) return 31
        if (9920 <= argValue && 10359 >= argValue) return 32
        if (65536 <= argValue && 66435 >= argValue) return 65
        if (66436 <= argValue && 67335 >= argValue) return 66
        if (67336 <= argValue && 67535 >= argValue) return 67
        if (67536 <= argValue && 67835 >= argValue) return 68
        if (67836 <= argValue && 68335 >= argValue) return 69
        if (68336 <= argValue && 68585 >= argValue) return 70
        if (68586 <= argValue && 68935 >= argValue) return 71
        if (68936 <= argValue && 68985 >= argValue) return 72
        if (68986 <= argValue && 69035 >= argValue) return 73
        if (69036 <= argValue && 69465 >= argValue) return 74
        if (69466 <= argValue && 70315 >= argValue) return 75
        if (70316 <= argValue && 70365 >= argValue) return 76
        if (70366 <= argValue && 70545 >= argValue) return 85
        if (70546 <= argValue && 70595 >= argValue) return 87
        if (70596 <= argValue && 70645 >= argValue) return 88
        if (255144 <= argValue && 256143 >= argValue) return 252
        if (260894 <= argValue && 262143 >= argValue) return 255
        if (36000 <= argValue && 36199 >= argValue) return 33
        if (36200 <= argValue && 36349 >= argValue) return 34
        if (36350 <= argValue && 36949 >= argValue) return 35
        if (36950 <= argValue && 37549 >= argValue) return 36
        if (37550 <= argValue && 37749 >= argValue) return 37
        if (37750 <= argValue && 38249 >= argValue) return 38
        if (38250 <= argValue && 38649 >= argValue) return 39
        if (38650 <= argValue && 39649 >= argValue) return 40
        if (39650 <= argValue && 41589 >= argValue) return 41
        if (41590 <= argValue && 43589 >= argValue) return 42
        if (43590 <= argValue && 45589 >= argValue) return 43
        if (45590 <= argValue && 46589 >= argValue) return 44
        if (46590 <= argValue && 46789 >= argValue) return 45
        if (46790 <= argValue && 54539 >= argValue) return 46
        if (54540 <= argValue && 55239 >= argValue) return 47
        if (55240 <= argValue && 56739 >= argValue) return 48
        if (56740 <= argValue && 58239 >= argValue) return 49
        if (58240 <= argValue && 59089 >= argValue) return 50
        if (59090 <= argValue && 59139 >= argValue) return 51
        if (59140 <= argValue && 60139 >= argValue) return 52
        if (60140 <= argValue && 60254 >= argValue) return 53
        return -1
    }

    // Maps an NR channel number (standalone 5G) to its band number; -1 when no range matches.
    fun getBandNumeric_NR5GSA(argValue: Int): Int {
        // NR ranges overlap, so the order of these checks decides the band: the first range
        // containing the value wins. For example, 390000 lies in both the band 2 and band 25
        // ranges and returns 2; band 25 comes back only for 398001..399000. Reordering these lines
        // changes the output for shared values.
        if (422000 <= argValue && 434000 >= argValue) return 1
        if (386000 <= argValue && 398000 >= argValue) return 2
        if (361000 <= argValue && 376000 >= argValue) return 3
        if (173800 <= argValue && 178800 >= argValue) return 5
        // 530000 lies in both this range and the band 41 range below. This line runs first, so 7
        // is returned.
        if (524000 <= argValue && 538000 >= argValue) return 7
        if (185000 <= argValue && 192000 >= argValue) return 8
        if (145800 <= argValue && 149200 >= argValue) return 12
        if (158200 <= argValue && 164200 >= argValue) return 20
        if (386000 <= argValue && 399000 >= argValue) return 25
        if (151600 <= argValue && 160600 >= argValue) return 28
        if (402000 <= argValue && 405000 >= argValue) return 34
        if (514000 <= argValue && 524000 >= argValue) return 38
        // 376000 already returned 3 above, so band 39 is reached only for 376001..384000.
        if (376000 <= argValue && 384000 >= argValue) return 39
        if (460000 <= argValue && 480000 >= argValue) return 40
        if (499200 <= argValue && 537999 >= argValue) return 41
        if (286400 <= argValue && 303400 >= argValue) return 50
        if (285400 <= argValue && 286400 >= argValue) return 51
        // Values 422000..434000 already returned 1 above, so this line yields 65 only for
        // 434001..440000.
        if (422000 <= argValue && 440000 >= argValue) return 65
        if (422000 <= argValue && 440000 >= argValue) return 66
        if (399000 <= argValue && 404000 >= argValue) return 70
        if (123400 <= argValue && 130400 >= argValue) return 71
        if (295000 <= argValue && 303600 >= argValue) return 74
        if (286400 <= argValue && 303400 >= argValue) return 75
        if (285400 <= argValue && 286400 >= argValue) return 76
        if (620000 <= argValue && 680000 >= argValue) return 77
        if (620000 <= argValue && 653333 >= argValue) return 78
        if (693334 <= argValue && 733333 >= argValue) return 79
        if (2054166 <= argValue && 2079166 >= argValue) return 257
        if (2016667 <= argValue && 2043750 >= argValue) return 258
        if (2229166 <= argValue && 2254166 >= argValue) return 260
        if (2070833 <= argValue && 2077916 >= argValue) return 261
        // Reached for zero, negative values, anything above 2254166, and the gaps between ranges.
        return -1
    }

    // Maps a UMTS channel number to its band number; -1 when no range matches.
    fun getBandNumeric_UMTS(argValue: Int): Int {
        // Same first-match rule as the NR lookup. Ranges are inclusive, and several of the later
        // ones overlap earlier ones.
        if (10562 <= argValue && 10838 >= argValue) return 1
        if (9662 <= argValue && 9938 >= argValue) return 2
        if (1162 <= argValue && 1513 >= argValue) return 3
        if (1537 <= argValue && 1738 >= argValue) return 4
        if (4357 <= argValue && 4458 >= argValue) return 5
        if (4387 <= argValue && 4413 >= argValue) return 6
        if (2237 <= argValue && 2563 >= argValue) return 7
        if (2937 <= argValue && 3088 >= argValue) return 8
        if (9237 <= argValue && 9387 >= argValue) return 9
        if (3112 <= argValue && 3388 >= argValue) return 10
        if (3712 <= argValue && 3787 >= argValue) return 11
        if (3842 <= argValue && 3903 >= argValue) return 12
        if (4017 <= argValue && 4043 >= argValue) return 13
        if (4117 <= argValue && 4143 >= argValue) return 14
        if (712 <= argValue && 763 >= argValue) return 19
        if (4512 <= argValue && 4638 >= argValue) return 20
        if (862 <= argValue && 912 >= argValue) return 21
        if (4662 <= argValue && 5038 >= argValue) return 22
        if (5112 <= argValue && 5413 >= argValue) return 25
        if (5762 <= argValue && 5913 >= argValue) return 26
        if (6617 <= argValue && 6813 >= argValue) return 32
        if (9500 <= argValue && 9600 >= argValue) return 33
        if (10050 <= argValue && 10125 >= argValue) return 34
        // 9250..9387 already returned 9 and 9500..9550 already returned 33 above, so this line
        // yields 35 only for 9388..9499. Example: 9300 returns 9, 9450 returns 35.
        if (9250 <= argValue && 9550 >= argValue) return 35
        if (9650 <= argValue && 9950 >= argValue) return 36
        if (9550 <= argValue && 9650 >= argValue) return 37
        if (12850 <= argValue && 13100 >= argValue) return 38
        if (9400 <= argValue && 9600 >= argValue) return 39
        if (11500 <= argValue && 12000 >= argValue) return 40
        return -1
    }

    override fun getLayout(): Int {
        return R.layout.activity_scenario_map
    }

    /**
     * Empty body: the data-state, ringing and dialog callbacks from the implemented interfaces do
     * nothing on this screen.
     */
    override fun setUpdateToStateDataContent(
        phoneDataState: String?,
        phoneDataActivity: String?,
        mobileTx: String?,
        mobileRx: String?
    ) {
    }

    override fun phoneStateRinging(stateString: String?) {
    }

    override fun noNeedToShowDialog() {
    }
}
