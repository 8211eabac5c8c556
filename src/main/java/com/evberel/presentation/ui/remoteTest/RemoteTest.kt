/*
 * Declares the RemoteTest class, which has no members.
 */
package com.evberel.presentation.ui.remoteTest

class RemoteTest {
}
