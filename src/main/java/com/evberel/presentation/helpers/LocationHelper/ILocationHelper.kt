package com.evberel.presentation.helpers.LocationHelper

import com.google.android.gms.common.api.Status

/**
 * Answers of LocationGoogleApiHelper's location-settings check.
 */
interface ILocationHelper {
    /** The settings need a change the user can make: status starts the system dialog. */
    fun showDialogForResult(status: Status)

    /** The location settings already satisfy the request. */
    fun noNeedToShowDialog()

    /** The settings cannot be checked or changed here. */
    fun errorWIthLocationSettings(message: String?)
}
