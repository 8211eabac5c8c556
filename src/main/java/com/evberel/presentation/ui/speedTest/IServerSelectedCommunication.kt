/*
 * Declares a callback that passes back a chosen Ookla server, which may be null.
 */
package com.evberel.presentation.ui.speedTest

import com.evberel.data.model.realDatabase.OoklaServersTable

interface IServerSelectedCommunication {
    fun setSelectedServer(server: OoklaServersTable?)
}
