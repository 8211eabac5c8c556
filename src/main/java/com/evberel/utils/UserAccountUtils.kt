package com.evberel.utils

import android.util.Patterns

object UserAccountUtils {

    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** The account backend asks for at least 8 characters. */
    fun isValidPassword(password: String?): Boolean = password != null && password.length >= 8
}
