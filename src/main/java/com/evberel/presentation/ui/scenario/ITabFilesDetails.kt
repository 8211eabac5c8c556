/*
 * Callback for receiving the details of a TabFiles item, which may be null.
 */
package com.evberel.presentation.ui.scenario

import com.evberel.data.model.TabFiles

interface ITabFilesDetails {
    fun tabFilesDetails(tabFiles:TabFiles?)
}
