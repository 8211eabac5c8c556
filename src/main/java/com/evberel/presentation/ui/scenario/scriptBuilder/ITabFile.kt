/*
 * Declares the callbacks the tab-file dialog uses to pick, fetch and store files.
 */
package com.evberel.presentation.ui.scenario.scriptBuilder

import com.evberel.data.model.TabFiles

interface ITabFile {
    fun openFileChooser()
    fun getFileFromServer()
    fun selectedTabFile()
    fun saveFileInDb(tabFiles: TabFiles?)
}
