/*
 * Builds the rows of a list of neighboring cells, one NeighborCellsModel per row, showing each
 * cell's technology, channel number, band, RSSI and PCI. BaseAdapter calls createItemViewHolder to
 * inflate a row and wrap it in NeighboringCellViewHolder, and that holder's onBindData fills the
 * row from one item. The band is the only computed field: onBindData picks a lookup by the
 * technology string and passes it the channel number converted with toInt(). The numeric lookups
 * scan fixed inclusive channel ranges and return a band number or -1, while the GSM lookup returns
 * a text label. No state is kept between calls.
 */
package com.evberel.presentation.ui.dashboard.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evberel.R
import com.evberel.data.model.NeighborCellsModel
import com.evberel.presentation.ui.base.BaseAdapter
import kotlinx.android.synthetic.main.item_scenario_neighbor_cells.view.*

class NeighborCellAdapter : BaseAdapter<NeighborCellsModel>() {
    // Every row uses the same layout, so viewType is ignored and each call inflates
    // item_scenario_neighbor_cells under parent and returns a new holder for it.
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return NeighboringCellViewHolder(inflate(R.layout.item_scenario_neighbor_cells, parent))
    }

    // Declared inner so the bind code can call the adapter's lookup functions directly;
    // containerView is the row's root view, and the synthetic accessors below are called on it.
    inner class NeighboringCellViewHolder(override val containerView: View) :
        BaseViewHolder(containerView) {

        /**
         * A null item is accepted: technology then gets null text, the other fields get "N/A", and
         * no band lookup runs.
         */
        override fun onBindData(item: NeighborCellsModel?) {
            // The five child views are fetched from the row's root view on every bind; note that
            // the layout id for the channel field is neighbARFCN, spelled differently from the
            // local name.
            val neighbTech: TextView = containerView.neighbTech
            val neighbArfcn: TextView = containerView.neighbARFCN
            val neighbBand: TextView = containerView.neighbBand
            val neighbRssi: TextView = containerView.neighbRssi
            val neighbPci: TextView = containerView.neighbPci

            // Unlike the other fields, technology has no "N/A" fallback, so a null item or null
            // technology sets null text, which a TextView shows as empty.
            neighbTech.text = item?.technology
            neighbArfcn.text = item?.arfcn ?: "N/A"
            // Band is set to "N/A" before the lookup, so it stays "N/A" when arfcn is null or
            // technology is none of "LTE", "UMTS", "GSM" or "NR"; the comparison is exact and
            // case-sensitive, so "lte" also leaves "N/A".
            neighbBand.text = "N/A"

            // Checking item?.arfcn against null also proves item is non-null, which lets the
            // branches use item.technology and item.arfcn without safe calls.
            if (item?.arfcn != null) {
                if (item.technology == "LTE") {
                    // The numeric lookups return -1 when no range matches, and that shows as the
                    // text "-1"; for example, an arfcn whose toInt() is 1300 gives band 3 and the
                    // text "3".
                    neighbBand.text = getBandNumeric_LTE(item.arfcn.toInt()).toString()
                } else if ((item.technology == "UMTS")) {
                    // A UARFCN the lookup does not recognize, such as 6000, shows "-1" here rather
                    // than "N/A", because the result always overwrites the default.
                    neighbBand.text = getBandNumeric_UMTS(item.arfcn.toInt()).toString()
                } else if ((item.technology == "GSM")) {
                    // GSM shows a frequency label rather than a band number, so ARFCN 600 shows
                    // "PCS/DCS", and an ARFCN outside every range shows "-" instead of "-1".
                    neighbBand.text = getBandLongName_GSM(item.arfcn.toInt()).toString()
                } else if ((item.technology == "NR")) {
                    // NR channel numbers reach past two million (2060000 maps to band 257), which
                    // still fits in an Int.
                    neighbBand.text = getBandNumeric_5G(item.arfcn.toInt()).toString()
                }
            }

            // RSSI and PCI are shown as the model holds them, with no unit or formatting added;
            // "N/A" appears for a null item or a null value.
            neighbRssi.text = item?.rssi ?: "N/A"
            neighbPci.text = item?.pci ?: "N/A"
        }
    }

    // Maps an NR band number, such as a result of getBandNumeric_5G, to a short frequency label,
    // and returns "-" for any band not listed, including -1. Example: getBandNumeric_5G(700000) is
    // 79, and getBandLongName_5G(79) is "4500".
    fun getBandLongName_5G (argValue: Int): String {
        // This default is the result for unmatched values, because the when below has no else
        // branch.
        var strRet: String = "-"
        when (argValue) {
            1 -> {
                strRet = "2100"
            }
            2 -> {
                strRet = "PCS"
            }
            3 -> {
                strRet = "1800"
            }
            5 -> {
                strRet = "850"
            }
            7 -> {
                strRet = "2600"
            }
            8 -> {
                strRet = "900"
            }
            12 -> {
                strRet = "700 A"
            }
            20 -> {
                strRet = "800"
            }
            25 -> {
                strRet = "1900+"
            }
            28 -> {
                strRet = "700 APT"
            }
            34 -> {
                strRet = "2000"
            }
            38 -> {
                strRet = "2600"
            }
            39 -> {
                strRet = "1900+"
            }
            40 -> {
                strRet = "2300"
            }
            41 -> {
                strRet = "2500"
            }
            50 -> {
                strRet = "1500+"
            }
            51 -> {
                strRet = "1500-"
            }
            65 -> {
                strRet = "2100+"
            }
            66 -> {
                strRet = "AWS-3"
            }
            70 -> {
                strRet = "AWS-4"
            }
            71 -> {
                strRet = "600"
            }
            74 -> {
                strRet = "L-Band"
            }
            75 -> {
                strRet = "DL 1500+"
            }
            76 -> {
                strRet = "DL 1500-"
            }
            77 -> {
                strRet = "3700"
            }
            78 -> {
                strRet = "3500"
            }
            79 -> {
                strRet = "4500"
            }
            // Band numbers jump from 79 to 257 here, so every value in between falls through to
            // "-".
            257 -> {
                strRet = "28 GHz"
            }
            258 -> {
                strRet = "26 GHz"
            }
            260 -> {
                strRet = "39 GHz"
            }
            261 -> {
                strRet = "28 GHz-2"
            }
        }
        return strRet
    }

    // Sorts a GSM ARFCN into a frequency label using inclusive ranges that do not overlap, so
    // their order does not matter. The separate ranges 1–124 and 955–1023 both give "900MHz". The
    // values 0, 125–127, 252–258, 294–305, 341–511 and 886–954, plus anything negative or above
    // 1023, give "-".
    fun getBandLongName_GSM (argValue: Int): String {
        var strRet: String = "-"
        if ((argValue >= 1 && argValue <= 124))
        {
            strRet = "900MHz"
        }
        else if ((argValue >= 128 && argValue <= 251))
        {
            strRet = "850MHz"
        }
        else if ((argValue >= 259 && argValue <= 293))
        {
            strRet = "450MHz"
        }
        else if ((argValue >= 306 && argValue <= 340))
        {
            strRet = "480MHz"
        }
        else if ((argValue >= 512 && argValue <= 885))
        {
            // The whole range 512–885 returns one combined label, since the function gets only the
            // channel number and has nothing else to tell the two systems apart.
            strRet = "PCS/DCS"
        }
        else if ((argValue >= 955 && argValue <= 1023))
        {
            strRet = "900MHz"
        }
        // An input in a gap, such as 0 or 900, reaches this line still holding "-".
        return strRet
    }

    // Maps an LTE band number, such as a result of getBandNumeric_LTE, to a short label, and
    // returns "-" for any unlisted band or -1. Example: EARFCN 1300 lies in 1200–1949, so
    // getBandNumeric_LTE gives 3, and this returns "1800+".
    fun getBandLongName_LTE (argValue: Int): String {
        var strRet: String = "-"
        when (argValue) {
            1 -> {
                strRet = "2100"
            }
            2 -> {
                strRet = "PCS"
            }
            3 -> {
                strRet = "1800+"
            }
            4 -> {
                strRet = "AWS-1"
            }
            5 -> {
                strRet = "850"
            }
            6 -> {
                strRet = "UMTS"
            }
            7 -> {
                strRet = "2600"
            }
            8 -> {
                strRet = "900"
            }
            9 -> {
                strRet = "1800"
            }
            10 -> {
                strRet = "AWS-1+"
            }
            11 -> {
                strRet = "1500 L"
            }
            12 -> {
                strRet = "700-A"
            }
            13 -> {
                strRet = "700-C"
            }
            14 -> {
                strRet = "700-PS"
            }
            17 -> {
                strRet = "700-B"
            }
            18 -> {
                strRet = "800 L"
            }
            19 -> {
                strRet = "800 U"
            }
            20 -> {
                strRet = "800 DD"
            }
            21 -> {
                strRet = "1500 U"
            }
            22 -> {
                strRet = "3500 C"
            }
            23 -> {
                strRet = "2000 S"
            }
            24 -> {
                strRet = "1600 L"
            }
            25 -> {
                strRet = "1900+"
            }
            26 -> {
                strRet = "850+"
            }
            27 -> {
                strRet = "800 SMR"
            }
            28 -> {
                strRet = "700 APT"
            }
            29 -> {
                strRet = "700D"
            }
            30 -> {
                strRet = "WCS"
            }
            31 -> {
                strRet = "450"
            }
            32 -> {
                strRet = "1500 L"
            }
            33 -> {
                strRet = "TD 1900"
            }
            34 -> {
                strRet = "TD 2000"
            }
            35 -> {
                strRet = "PCS L"
            }
            36 -> {
                strRet = "PCS U"
            }
            37 -> {
                strRet = "PCS C"
            }
            38 -> {
                strRet = "2600"
            }
            39 -> {
                strRet = "1900+"
            }
            40 -> {
                strRet = "2300"
            }
            41 -> {
                strRet = "2500"
            }
            42 -> {
                strRet = "3500"
            }
            43 -> {
                strRet = "3700"
            }
            44 -> {
                strRet = "700"
            }
            45 -> {
                strRet = "1500"
            }
            46 -> {
                strRet = "ULL"
            }
            47 -> {
                strRet = "V2X"
            }
            48 -> {
                strRet = "3600"
            }
            49 -> {
                strRet = "3600R"
            }
            50 -> {
                strRet = "1500+"
            }
            51 -> {
                strRet = "1500-"
            }
            52 -> {
                strRet = "3300"
            }
            53 -> {
                strRet = "2500"
            }
            65 -> {
                strRet = "2100+"
            }
            66 -> {
                strRet = "AWS-3"
            }
            67 -> {
                strRet = "700"
            }
            68 -> {
                strRet = "700"
            }
            69 -> {
                strRet = "2500"
            }
            70 -> {
                strRet = "AWS-4"
            }
            71 -> {
                strRet = "600"
            }
            72 -> {
                strRet = "450"
            }
            73 -> {
                strRet = "450"
            }
            74 -> {
                strRet = "L-Band"
            }
            75 -> {
                strRet = "DL1500+"
            }
            76 -> {
                strRet = "DL1500-"
            }
            85 -> {
                strRet = "700 A+"
            }
            87 -> {
                strRet = "410"
            }
            88 -> {
                strRet = "410+"
            }
            // The two highest entries match the bands that getBandNumeric_LTE returns for EARFCNs
            // 255144–256143 and 260894–262143.
            252 -> {
                strRet = "UL NII-1"
            }
            255 -> {
                strRet = "UL NII-3"
            }
        }
        return strRet
    }

    // Maps a UMTS band number to a label. Its explicit else sets the same "-" the variable starts
    // with, so unmatched input behaves as in the other name lookups. Example:
    // getBandNumeric_UMTS(3000) is 8, which is labeled "900".
    fun getBandLongName_UMTS (argValue: Int): String {
        var strRet: String = "-"
        when (argValue) {
            1 -> {
                strRet = "2100"
            }
            2 -> {
                strRet = "PCS"
            }
            3 -> {
                strRet = "DCS"
            }
            4 -> {
                strRet = "AWS-1"
            }
            5 -> {
                strRet = "850"
            }
            6 -> {
                strRet = "850"
            }
            7 -> {
                strRet = "2600"
            }
            8 -> {
                strRet = "900"
            }
            9 -> {
                strRet = "1800 Japan"
            }
            10 -> {
                strRet = "AWS-1+"
            }
            11 -> {
                strRet = "1500 L"
            }
            12 -> {
                strRet = "700A"
            }
            13 -> {
                strRet = "700C"
            }
            14 -> {
                strRet = "700 PS"
            }
            19 -> {
                strRet = "800"
            }
            20 -> {
                strRet = "800 DD"
            }
            21 -> {
                strRet = "1500 U"
            }
            22 -> {
                strRet = "3500"
            }
            25 -> {
                strRet = "1900+"
            }
            26 -> {
                strRet = "850+"
            }
            32 -> {
                strRet = "1500 L"
            }
            33 -> {
                strRet = "1900"
            }
            34 -> {
                strRet = "2000"
            }
            35 -> {
                strRet = "PCS L"
            }
            36 -> {
                strRet = "PCS U"
            }
            37 -> {
                strRet = "PCS C"
            }
            38 -> {
                strRet = "2600"
            }
            39 -> {
                strRet = "1900+"
            }
            40 -> {
                strRet = "2300"
            }
            else -> {
                strRet = "-"
            }
        }
        return strRet
    }

    // Maps an EARFCN to its LTE band number, -1 when no range matches.
    fun getBandNumeric_LTE (argValue: Int): Int {
        // Starts at -1 so that 0, negatives and any channel in a gap, such as 4950–5009 or
        // 10360–35999, return -1.
        var nRet = -1
        // Ranges are inclusive at both ends and are tested from top to bottom, and the first match
        // wins; this first block covers bands 1 to 32, all below 10360.
        if ((argValue >= 1 && argValue <= 599))
        {
            nRet = 1
        }
        else if ((argValue >= 600 && argValue <= 1199))
        {
            nRet = 2
        }
        else if ((argValue >= 1200 && argValue <= 1949))
        {
            nRet = 3
        }
        else if ((argValue >= 1950 && argValue <= 2399))
        {
            nRet = 4
        }
        else if ((argValue >= 2400 && argValue <= 2649))
        {
            nRet = 5
        }
        else if ((argValue >= 2650 && argValue <= 2749))
        {
            nRet = 6
        }
        else if ((argValue >= 2750 && argValue <= 3449))
        {
            nRet = 7
        }
        else if ((argValue >= 3450 && argValue <= 3799))
        {
            nRet = 8
        }
        else if ((argValue >= 3800 && argValue <= 4149))
        {
            nRet = 9
        }
        else if ((argValue >= 4150 && argValue <= 4749))
        {
            nRet = 10
        }
        else if ((argValue >= 4750 && argValue <= 4949))
        {
            nRet = 11
        }
        else if ((argValue >= 5010 && argValue <= 5179))
        {
            nRet = 12
        }
        else if ((argValue >= 5180 && argValue <= 5279))
        {
            nRet = 13
        }
        else if ((argValue >= 5280 && argValue <= 5379))
        {
            nRet = 14
        }
        else if ((argValue >= 5730 && argValue <= 5849))
        {
            nRet = 17
        }
        else if ((argValue >= 5850 && argValue <= 5999))
        {
            nRet = 18
        }
        else if ((argValue >= 6000 && argValue <= 6149))
        {
            nRet = 19
        }
        else if ((argValue >= 6150 && argValue <= 6449))
        {
            nRet = 20
        }
        else if ((argValue >= 6450 && argValue <= 6599))
        {
            nRet = 21
        }
        else if ((argValue >= 6600 && argValue <= 7399))
        {
            nRet = 22
        }
        else if ((argValue >= 7500 && argValue <= 7699))
        {
            nRet = 23
        }
        else if ((argValue >= 7700 && argValue <= 8039))
        {
            nRet = 24
        }
        else if ((argValue >= 8040 && argValue <= 8689))
        {
            nRet = 25
        }
        else if ((argValue >= 8690 && argValue <= 9039))
        {
            nRet = 26
        }
        else if ((argValue >= 9040 && argValue <= 9209))
        {
            nRet = 27
        }
        else if ((argValue >= 9210 && argValue <= 9659))
        {
            nRet = 28
        }
        else if ((argValue >= 9660 && argValue <= 9769))
        {
            nRet = 29
        }
        else if ((argValue >= 9770 && argValue <= 9869))
        {
            nRet = 30
        }
        else if ((argValue >= 9870 && argValue <= 9919))
        {
            nRet = 31
        }
        else if ((argValue >= 9920 && argValue <= 10359))
        {
            nRet = 32
        }
        else if ((argValue >= 65536 && argValue <= 66435))
        {
            nRet = 65
        }
        else if ((argValue >= 66436 && argValue <= 67335))
        {
            nRet = 66
        }
        else if ((argValue >= 67336 && argValue <= 67535))
        {
            nRet = 67
        }
        else if ((argValue >= 67536 && argValue <= 67835))
        {
            nRet = 68
        }
        else if ((argValue >= 67836 && argValue <= 68335))
        {
            nRet = 69
        }
        else if ((argValue >= 68336 && argValue <= 68585))
        {
            nRet = 70
        }
        else if ((argValue >= 68586 && argValue <= 68935))
        {
            nRet = 71
        }
        else if ((argValue >= 68936 && argValue <= 68985))
        {
            nRet = 72
        }
        else if ((argValue >= 68986 && argValue <= 69035))
        {
            nRet = 73
        }
        else if ((argValue >= 69036 && argValue <= 69465))
        {
            nRet = 74
        }
        else if ((argValue >= 69466 && argValue <= 70315))
        {
            nRet = 75
        }
        else if ((argValue >= 70316 && argValue <= 70365))
        {
            nRet = 76
        }
        else if ((argValue >= 70366 && argValue <= 70545))
        {
            nRet = 85
        }
        else if ((argValue >= 70546 && argValue <= 70595))
        {
            nRet = 87
        }
        else if ((argValue >= 70596 && argValue <= 70645))
        {
            nRet = 88
        }
        else if ((argValue >= 255144 && argValue <= 256143))
        {
            nRet = 252
        }
        else if ((argValue >= 260894 && argValue <= 262143))
        {
            nRet = 255
        }
        else if ((argValue >= 36000 && argValue <= 36199))
        {
            nRet = 33
        }
        else if ((argValue >= 36200 && argValue <= 36349))
        {
            nRet = 34
        }
        else if ((argValue >= 36350 && argValue <= 36949))
        {
            nRet = 35
        }
        else if ((argValue >= 36950 && argValue <= 37549))
        {
            nRet = 36
        }
        else if ((argValue >= 37550 && argValue <= 37749))
        {
            nRet = 37
        }
        else if ((argValue >= 37750 && argValue <= 38249))
        {
            nRet = 38
        }
        else if ((argValue >= 38250 && argValue <= 38649))
        {
            nRet = 39
        }
        else if ((argValue >= 38650 && argValue <= 39649))
        {
            nRet = 40
        }
        else if ((argValue >= 39650 && argValue <= 41589))
        {
            nRet = 41
        }
        else if ((argValue >= 41590 && argValue <= 43589))
        {
            nRet = 42
        }
        else if ((argValue >= 43590 && argValue <= 45589))
        {
            nRet = 43
        }
        else if ((argValue >= 45590 && argValue <= 46589))
        {
            nRet = 44
        }
        else if ((argValue >= 46590 && argValue <= 46789))
        {
            nRet = 45
        }
        else if ((argValue >= 46790 && argValue <= 54539))
        {
            nRet = 46
        }
        else if ((argValue >= 54540 && argValue <= 55239))
        {
            nRet = 47
        }
        else if ((argValue >= 55240 && argValue <= 56739))
        {
            nRet = 48
        }
        else if ((argValue >= 56740 && argValue <= 58239))
        {
            nRet = 49
        }
        else if ((argValue >= 58240 && argValue <= 59089))
        {
            nRet = 50
        }
        else if ((argValue >= 59090 && argValue <= 59139))
        {
            nRet = 51
        }
        else if ((argValue >= 59140 && argValue <= 60139))
        {
            nRet = 52
        }
        else if ((argValue >= 60140 && argValue <= 60254))
        {
            nRet = 53
        }

        // Returns the bare band number; onBindData shows it with toString(), and
        // getBandLongName_LTE can turn it into a label.
        return nRet
    }

    // Maps a UARFCN to its UMTS band number, -1 when no range matches.
    fun getBandNumeric_UMTS(argValue: Int): Int {
        // Starts at -1, which is returned for 0, negatives and any UARFCN outside every range
        // below.
        var nRet = -1
        // Ranges are not in numeric order, so the first range in this chain that contains the
        // value decides the band. Example: 10700 lies in 10562–10838 and returns 1.
        if ((argValue >= 10562 && argValue <= 10838))
        {
            nRet = 1
        }
        else if ((argValue >= 9662 && argValue <= 9938))
        {
            nRet = 2
        }
        else if ((argValue >= 1162 && argValue <= 1513))
        {
            nRet = 3
        }
        else if ((argValue >= 1537 && argValue <= 1738))
        {
            nRet = 4
        }
        else if ((argValue >= 4357 && argValue <= 4458))
        {
            nRet = 5
        }
        else if ((argValue >= 4387 && argValue <= 4413))
        {
            nRet = 6
        }
        else if ((argValue >= 2237 && argValue <= 2563))
        {
            nRet = 7
        }
        else if ((argValue >= 2937 && argValue <= 3088))
        {
            nRet = 8
        }
        else if ((argValue >= 9237 && argValue <= 9387))
        {
            nRet = 9
        }
        else if ((argValue >= 3112 && argValue <= 3388))
        {
            nRet = 10
        }
        else if ((argValue >= 3712 && argValue <= 3787))
        {
            nRet = 11
        }
        else if ((argValue >= 3842 && argValue <= 3903))
        {
            nRet = 12
        }
        else if ((argValue >= 4017 && argValue <= 4043))
        {
            nRet = 13
        }
        else if ((argValue >= 4117 && argValue <= 4143))
        {
            nRet = 14
        }
        else if ((argValue >= 712 && argValue <= 763))
        {
            nRet = 19
        }
        else if ((argValue >= 4512 && argValue <= 4638))
        {
            nRet = 20
        }
        else if ((argValue >= 862 && argValue <= 912))
        {
            nRet = 21
        }
        else if ((argValue >= 4662 && argValue <= 5038))
        {
            nRet = 22
        }
        else if ((argValue >= 5112 && argValue <= 5413))
        {
            nRet = 25
        }
        else if ((argValue >= 5762 && argValue <= 5913))
        {
            nRet = 26
        }
        else if ((argValue >= 6617 && argValue <= 6813))
        {
            nRet = 32
        }
        else if ((argValue >= 9500 && argValue <= 9600))
        {
            nRet = 33
        }
        else if ((argValue >= 10050 && argValue <= 10125))
        {
            nRet = 34
        }
        else if ((argValue >= 9250 && argValue <= 9550))
        {
            nRet = 35
        }
        else if ((argValue >= 9650 && argValue <= 9950))
        {
            nRet = 36
        }
        else if ((argValue >= 9550 && argValue <= 9650))
        {
            nRet = 37
        }
        else if ((argValue >= 12850 && argValue <= 13100))
        {
            nRet = 38
        }
        else if ((argValue >= 9400 && argValue <= 9600))
        {
            nRet = 39
        }
        else if ((argValue >= 11500 && argValue <= 12000))
        {
            nRet = 40
        }

        // A UARFCN such as 6000 matches no range and comes back as -1.
        return nRet
    }

    // Maps an NR-ARFCN to its 5G band number, -1 when no range matches.
    fun getBandNumeric_5G(argValue: Int): Int {
        // Starts at -1, which is returned for any NR-ARFCN outside the listed ranges, such as
        // 100000 or 1000000.
        var nRet = -1

        // Ranges are inclusive and tested in order, and the first one containing the value sets
        // the band, so a range's place in this chain matters as much as its bounds. Example:
        // 175000 misses the first three ranges, lands in 173800–178800, and returns 5.
        if ((argValue >= 422000 && argValue <= 434000))
        {
            nRet = 1
        }
        else if ((argValue >= 386000 && argValue <= 398000))
        {
            nRet = 2
        }
        else if ((argValue >= 361000 && argValue <= 376000))
        {
            nRet = 3
        }
        else if ((argValue >= 173800 && argValue <= 178800))
        {
            nRet = 5
        }
        else if ((argValue >= 524000 && argValue <= 538000))
        {
            nRet = 7
        }
        else if ((argValue >= 185000 && argValue <= 192000))
        {
            nRet = 8
        }
        else if ((argValue >= 145800 && argValue <= 149200))
        {
            nRet = 12
        }
        else if ((argValue >= 158200 && argValue <= 164200))
        {
            nRet = 20
        }
        else if ((argValue >= 386000 && argValue <= 399000))
        {
            nRet = 25
        }
        else if ((argValue >= 151600 && argValue <= 160600))
        {
            nRet = 28
        }
        else if ((argValue >= 402000 && argValue <= 405000))
        {
            nRet = 34
        }
        else if ((argValue >= 514000 && argValue <= 524000))
        {
            nRet = 38
        }
        else if ((argValue >= 376000 && argValue <= 384000))
        {
            nRet = 39
        }
        else if ((argValue >= 460000 && argValue <= 480000))
        {
            nRet = 40
        }
        else if ((argValue >= 499200 && argValue <= 537999))
        {
            nRet = 41
        }
        else if ((argValue >= 286400 && argValue <= 303400))
        {
            nRet = 50
        }
        else if ((argValue >= 285400 && argValue <= 286400))
        {
            nRet = 51
        }
        else if ((argValue >= 422000 && argValue <= 440000))
        {
            nRet = 65
        }
        else if ((argValue >= 422000 && argValue <= 440000))
        {
            nRet = 66
        }
        else if ((argValue >= 399000 && argValue <= 404000))
        {
            nRet = 70
        }
        else if ((argValue >= 123400 && argValue <= 130400))
        {
            nRet = 71
        }
        else if ((argValue >= 295000 && argValue <= 303600))
        {
            nRet = 74
        }
        else if ((argValue >= 286400 && argValue <= 303400))
        {
            nRet = 75
        }
        else if ((argValue >= 285400 && argValue <= 286400))
        {
            nRet = 76
        }
        else if ((argValue >= 620000 && argValue <= 680000))
        {
            nRet = 77
        }
        else if ((argValue >= 620000 && argValue <= 653333))
        {
            nRet = 78
        }
        else if ((argValue >= 693334 && argValue <= 733333))
        {
            // Example: 700000 misses every earlier range and lands in 693334–733333, which returns
            // 79.
            nRet = 79
        }
        else if ((argValue >= 2054166 && argValue <= 2079166))
        {
            // These top ranges use channel numbers above two million; 2060000 lies only in
            // 2054166–2079166 and gives 257.
            nRet = 257
        }
        else if ((argValue >= 2016667 && argValue <= 2043750))
        {
            nRet = 258
        }
        else if ((argValue >= 2229166 && argValue <= 2254166))
        {
            nRet = 260
        }
        else if ((argValue >= 2070833 && argValue <= 2077916))
        {
            nRet = 261
        }

        // Returns the bare band number; onBindData shows it with toString(), and
        // getBandLongName_5G can turn it into a label.
        return nRet
    }

}
