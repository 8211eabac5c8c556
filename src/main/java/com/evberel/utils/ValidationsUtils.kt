package com.evberel.utils

import android.util.Patterns
import java.util.Date

object ValidationsUtils {

    /** True when the input holds something other than blanks. */
    @JvmStatic
    fun validateEmptyInputs(input: String?): Boolean = !input.isNullOrBlank()

    @JvmStatic
    fun validCellPhone(phone: String?): Boolean =
        !phone.isNullOrBlank() && Patterns.PHONE.matcher(phone).matches()

    /** Inclusive at both ends. */
    fun isBetween(value: Int, min: Int, max: Int): Boolean = value in min..max

    /** Whole seconds from start to end; 0 when either date is missing. */
    fun dateDifferenceInSeconds(start: Date?, end: Date?): Long =
        dateDifferenceInMilliseconds(start, end) / 1000

    fun dateDifferenceInMilliseconds(start: Date?, end: Date?): Long =
        if (start == null || end == null) 0 else end.time - start.time

    /**
     * An outgoing call succeeds when it stayed active for at least the planned duration (seconds)
     * before it ended; a call that never became active or never ended fails.
     */
    @JvmStatic
    fun failOrSuccessCallTest(duration: Int, active: Date?, end: Date?): Boolean =
        active != null && end != null && dateDifferenceInSeconds(active, end) >= duration

    /** The same rule for an incoming call, timed from the first ring. */
    @JvmStatic
    fun failOrSuccessCallTestIncoming(duration: Int, ringing: Date?, end: Date?): Boolean =
        failOrSuccessCallTest(duration, ringing, end)
}
