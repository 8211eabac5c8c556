package com.evberel.presentation.ui.ftpTest

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.evberel.R
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.ui.base.BaseActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.apache.commons.net.ftp.FTPClient
import org.apache.commons.net.ftp.FTPFile
import java.io.IOException

/**
 * Browses the folders of the FTP server given in the extras IP, PORT, USERNAME and PASSWORD.
 * Tapping a folder lists it; tapping a file returns RESULT_OK with its path from the login folder
 * in FILE_NAME_FTP. Back returns RESULT_CANCELED.
 */
class ServerFiles : BaseActivity() {

    private val compositeDisposable = CompositeDisposable()
    private var folder = ""
    private var files: List<FTPFile> = listOf()

    override fun getLayout(): Int = R.layout.activity_server_files

    override fun injectDependencies() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ListView>(R.id.serverFilesList).setOnItemClickListener { _, _, position, _ ->
            val file = files[position]
            val path = if (folder.isEmpty()) file.name else "$folder/${file.name}"
            if (file.isDirectory) {
                listFolder(path)
            } else {
                setResult(RESULT_OK, Intent().putExtra(StaticGlobalSave.FILE_NAME_FTP, path))
                finish()
            }
        }
        listFolder("")
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun listFolder(path: String) {
        compositeDisposable.add(Single.fromCallable { listFiles(path) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                folder = path
                files = it
                findViewById<TextView>(R.id.serverFilesPath).text = "/$path"
                findViewById<ListView>(R.id.serverFilesList).adapter = ArrayAdapter(this,
                    android.R.layout.simple_list_item_1, it.map { file -> if (file.isDirectory) "${file.name}/" else file.name })
            }, {
                showToastMessage(it.message ?: getString(R.string.errors_try_again))
            }))
    }

    /**
     * The host may carry its own port ("host:port"), as in the FTP test's URLs; otherwise PORT is used.
     */
    private fun listFiles(path: String): List<FTPFile> {
        val address = intent.getStringExtra("IP").orEmpty().split(":")
        val client = FTPClient()
        client.connect(address[0], address.getOrNull(1)?.toInt() ?: intent.getStringExtra("PORT")?.toIntOrNull() ?: 21)
        try {
            if (!client.login(intent.getStringExtra("USERNAME"), intent.getStringExtra("PASSWORD")))
                throw IOException(client.replyString)
            client.enterLocalPassiveMode()
            return client.listFiles(path.ifEmpty { null }).filter { it.name != "." && it.name != ".." }
        } finally {
            client.disconnect()
        }
    }
}
