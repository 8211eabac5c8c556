/*
 * Callback pair that CustomAlertDialog calls when its cancel or OK button is tapped.
 */
package com.evberel.presentation.views

interface ICustomAlertDialog {
    fun onNegativeClick()
    fun onPositiveClick()
}
