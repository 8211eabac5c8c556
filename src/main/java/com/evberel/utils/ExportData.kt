package com.evberel.utils

import android.os.Environment
import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes exported measurements and dumps as files in Documents/ImnosMobileMeasurements. Each
 * function returns whether the file was written; a file of the same name is replaced.
 */
object ExportData {

    /**
     * The measurement JSON as "<title>.csv": first its plain fields as "name,value" lines, then
     * each list of objects (logs, tests) as a table under its name, one column per field.
     */
    fun exportTestData(title: String?, json: String): Boolean {
        val root = JsonParser.parseString(json).asJsonObject
        val csv = StringBuilder()
        root.entrySet().filter { !it.value.isJsonArray }.forEach { csv.append(cell(it.key)).append(',').append(cell(it.value)).append('\n') }
        root.entrySet().filter { it.value.isJsonArray }.forEach { (name, list) ->
            val rows = list.asJsonArray.filter { it.isJsonObject }.map { it.asJsonObject }
            val columns = rows.flatMap { it.keySet() }.distinct()
            csv.append('\n').append(cell(name)).append('\n').append(columns.joinToString(",") { cell(it) }).append('\n')
            rows.forEach { row -> csv.append(columns.joinToString(",") { cell(row.get(it)) }).append('\n') }
        }
        return write("$title.csv", csv.toString())
    }

    /** The measurement JSON as "<title>.json". */
    fun exportTestDataJson(title: String?, json: String): Boolean = write("$title.json", json)

    /** A text dump as "telephony_<date time>.txt". */
    fun exportTestDataText(text: String): Boolean =
        write("telephony_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".txt", text)

    /** A CSV cell: quoted when it holds a comma, quote or line break; JSON null is empty. */
    private fun cell(value: Any?): String {
        val text = when (value) {
            null -> ""
            is JsonElement -> if (value.isJsonNull) "" else if (value.isJsonPrimitive) value.asString else value.toString()
            else -> value.toString()
        }
        return if (text.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) "\"" + text.replace("\"", "\"\"") + "\"" else text
    }

    private fun write(fileName: String, body: String): Boolean {
        return try {
            val root = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ImnosMobileMeasurements"
            )
            root.mkdirs()
            File(root, fileName).writeText(body)
            Log.i("ExportData", "Saved $fileName")
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
