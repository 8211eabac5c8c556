/*
 * Shows a full-screen, non-cancelable dialog offering local files, server files or cancel, and
 * relays each choice to the ITabFile it was built with. Call setUpDialog first, because
 * showFilesList and setupAdapter look up their views inside that dialog. Tapping a listed file
 * goes through TabFilesAdapter to tabFilesDetails and then to ITabFile.saveFileInDb.
 */
package com.evberel.presentation.ui.scenario.scriptBuilder.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evberel.R
import com.evberel.data.model.TabFiles
import com.evberel.presentation.ui.scenario.ITabFilesDetails
import com.evberel.presentation.ui.scenario.scriptBuilder.ITabFile
import com.evberel.presentation.ui.scenario.scriptBuilder.adapter.TabFilesAdapter

class DialogTabFile(private val ITabFile: ITabFile) : ITabFilesDetails
{
    private var adapter: TabFilesAdapter? = null
    private var dialog: Dialog? = null
    private var context: Context? = null

    companion object
    {
        fun newInstance(iTabFile: ITabFile): DialogTabFile
        {
            return DialogTabFile(iTabFile)
        }
    }

    fun setUpDialog(context: Context)
    {
        this.context = context
        // Each call builds a new Dialog and overwrites the field, so dismissDialog and
        // showFilesList reach only the latest one.
        dialog = Dialog(context, R.style.AppTheme_Base)
        if(dialog != null)
        {
            View.inflate(context, R.layout.dialog_tab_files, null)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The back key will not close it; only the cancel button, the local-files button or
            // dismissDialog do.
            dialog?.setCancelable(false)
            dialog?.setContentView(R.layout.dialog_tab_files)

            dialog?.findViewById<LinearLayout>(R.id.dialogCancelBtn)?.setOnClickListener {
                dialog?.dismiss()
            }

            dialog?.findViewById<Button>(R.id.btnLocalFiles)?.setOnClickListener {
                dialog?.dismiss()
                ITabFile.openFileChooser()
            }

            // Unlike the local-files button, this one leaves the dialog open, so showFilesList can
            // still fill its list.
            dialog?.findViewById<Button>(R.id.btnServerFiles)?.setOnClickListener {
                ITabFile.getFileFromServer()
            }

            dialog?.show()
        }

    }

    fun showFilesList(list: MutableList<TabFiles>)
    {
        // The adapter is created and attached only once; a later call after a new setUpDialog
        // keeps the first adapter unattached to the new list.
        if(adapter == null)
        {
            setupAdapter()
        }

        // Visibility follows only the incoming list: 0 items hides the list, 3 items shows it,
        // whatever the adapter already holds.
        if(list.size > 0)
        {
            dialog?.findViewById<RecyclerView>(R.id.rcvTabFiles)?.visibility = View.VISIBLE
        }
        else
        {
            dialog?.findViewById<RecyclerView>(R.id.rcvTabFiles)?.visibility = View.GONE
        }

        adapter?.appendData(list)
    }

    private fun setupAdapter()
    {
        adapter = TabFilesAdapter(this)
        dialog?.findViewById<RecyclerView>(R.id.rcvTabFiles)?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dialog?.findViewById<RecyclerView>(R.id.rcvTabFiles)?.itemAnimator = DefaultItemAnimator()
        // A zero change duration makes item changes redraw at once instead of cross-fading.
        dialog?.findViewById<RecyclerView>(R.id.rcvTabFiles)?.itemAnimator?.changeDuration = 0
        dialog?.findViewById<RecyclerView>(R.id.rcvTabFiles)?.adapter = adapter
    }

    fun dismissDialog()
    {
        dialog?.dismiss()
    }

    // Reached from a row click in TabFilesAdapter; the dialog stays open after the file is handed
    // on.
    override fun tabFilesDetails(tabFiles: TabFiles?)
    {
        ITabFile.saveFileInDb(tabFiles)
    }
}
