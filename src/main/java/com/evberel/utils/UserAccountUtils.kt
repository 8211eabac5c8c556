package com.evberel.utils

import android.util.Patterns

object UserAccountUtils {

    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** At least 6 characters, as the form's error message (password_error_message) tells the user. */
    fun isValidPassword(password: String?): Boolean = password != null && password.length >= 6
}
