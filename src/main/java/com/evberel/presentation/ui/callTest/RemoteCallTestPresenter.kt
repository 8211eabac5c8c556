/*
 * Declares an empty class with no body, properties or constructor parameters.
 */
package com.evberel.presentation.ui.callTest

class RemoteCallTestPresenter
