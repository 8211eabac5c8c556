/*
 * Stores app settings in one private SharedPreferences file named after the upper-cased app name.
 * Objects go through Gson as JSON strings, while primitives use the typed slots. Every write opens
 * a new editor and ends with apply, so the in-memory value changes at once and the disk write
 * finishes in the background. A key has to be read back with the same type it was written with.
 */
package com.evberel.data.source.local

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.evberel.R

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocalSharedPrefsImpl @Inject
constructor(context: Context) {

    // Every use goes through a safe call, so if this is null all writes do nothing and most
    // getters return null.
    private val settings: SharedPreferences?
    private var editor: SharedPreferences.Editor? = null
    private val gson: Gson

    init {
        settings = context.getSharedPreferences(context.getString(R.string.app_name).toUpperCase(), Context.MODE_PRIVATE)
        gson = Gson()
    }

    operator fun <T> get(
        name: String,
        key: Class<T>
    ): T? {
        // An absent key gives null. Otherwise the stored JSON is parsed into key, so reading with
        // a different class than was written can fail or map the fields wrongly.
        val json = settings?.getString(name, null)
        return if (json != null) gson.fromJson(json, key) else null
    }

    operator fun set(name: String, defaultValue: Any?) {
        editor = settings?.edit()
        editor?.putString(name, gson.toJson(defaultValue))
        editor?.apply()
    }

    fun setBoolean(name: String, defaultValue: Boolean) {
        editor = settings?.edit()
        editor?.putBoolean(name, defaultValue)
        editor?.apply()
    }

    fun getBoolean(name: String, defaultValue: Boolean): Boolean? {
        val json = settings?.getBoolean(name, defaultValue)
        return json
    }

    fun setInt(name: String, defaultValue: Int?) {
        editor = settings?.edit()
        // A null value is stored as 0, so a later getInt cannot tell it apart from an explicit
        // zero.
        editor?.putInt(name, defaultValue ?: 0)
        editor?.apply()
    }

    fun getInt(name: String, defaultValue: Int): Int? {
        val json = settings?.getInt(name, defaultValue)
        return json
    }

    fun setDouble(name: String, defaultValue: Double?) {
        editor = settings?.edit()
        // SharedPreferences has no double slot, so the raw IEEE 754 bit pattern is kept as a long.
        // A null value is stored as the bits of 0.0.
        editor?.putLong(name, java.lang.Double.doubleToRawLongBits(defaultValue ?: 0.0))
        editor?.apply()
    }

    fun getDouble(name: String, defaultValue: Double): Double? {
        // The default is turned into bits so that a missing key decodes back to defaultValue. If
        // settings is null, the fallback 0 decodes to 0.0 instead of null.
        val json = java.lang.Double.longBitsToDouble(settings?.getLong(name,
            java.lang.Double.doubleToLongBits(defaultValue)) ?: 0)
        return json
    }

    fun setLong(name: String, defaultValue: Long) {
        editor = settings?.edit()
        editor?.putLong(name, defaultValue)
        editor?.apply()
    }

    fun getLong(name: String, defaultValue: Long): Long? {
        val json = settings?.getLong(name, defaultValue)
        return json
    }

    fun setString(name: String, defaultValue: String?) {
        editor = settings?.edit()
        editor?.putString(name, defaultValue)
        editor?.apply()
    }

    fun getString(name: String, defaultValue: String?): String? {
        val json = settings?.getString(name, defaultValue)
        return json
    }

    fun remove(name: String) {
        editor = settings?.edit()
        editor?.remove(name)
        editor?.apply()
    }

    fun clear() {
        editor = settings?.edit()
        editor?.clear()
        editor?.apply()
    }
}
