/*
 * Stores one transfer test result as a Realm row. The constructor copies its arguments into public
 * @JvmField fields and assigns a random UUID key. The getters and setters read and write those
 * same fields without checks. Because every constructor parameter has a default, Kotlin also emits
 * the no-argument constructor that Realm needs to create instances.
 */
package com.evberel.data.model.realDatabase.testTypes

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class FtpTestTable (measurementId: String? = null,
                         ping :Float = 0f,
                         downloadSpeed:Long = 0,
                         uploadSpeed:Long = 0,
                         date: Long? = null,
                         publicIp : String? = null,
                         signalTechnology: String? = null,
                         isSucceeded :Boolean = false,
                         host: String? = null)
    : RealmObject(){

    /**
     * Set from UUID.randomUUID() as the first step of init, so every new object gets its own key,
     * even one built with no arguments. setUuid can replace the key before the row is saved.
     */
    @PrimaryKey
    @JvmField var uuid:String? = null  // Primary key


    /**
     * These fields are @JvmField. A plain public var would generate getX/setX (or
     * isSucceeded/setSucceeded) with the same JVM signatures as the functions below, and the class
     * would not compile.
     */
    @JvmField var measurementId:String? = null
    /**
     * The defaults of 0f here and 0 for both speeds mean a default-built row reads as ping 0 and
     * speeds 0, which cannot be told apart from a measured zero.
     */
    @JvmField var ping :Float = 0f
    @JvmField var downloadSpeed:Long = 0
    @JvmField var uploadSpeed:Long = 0
    /**
     * Kept as a nullable Long rather than a Date, so null marks a missing time; nothing in this
     * class converts it.
     */
    @JvmField var date: Long? = null
    @JvmField var publicIp : String? = null
    @JvmField var signalTechnology: String? = null
    @JvmField var isSucceeded :Boolean = false
    @JvmField var host: String? = null

    init {
        this.uuid = UUID.randomUUID().toString()
        this.measurementId = measurementId
        this.ping = ping
        this.downloadSpeed = downloadSpeed
        this.uploadSpeed = uploadSpeed
        this.date = date
        this.publicIp = publicIp
        this.signalTechnology = signalTechnology
        this.isSucceeded = isSucceeded
        this.host = host
    }

    fun getUuid(): String? {
        return uuid
    }

    fun getMeasurementId(): String? {
        return measurementId
    }

    fun getPing(): Float {
        return ping
    }

    fun getDownloadSpeed(): Long {
        return downloadSpeed
    }

    fun getUploadSpeed(): Long {
        return uploadSpeed
    }

    fun getDate(): Long? {
        return date
    }

    fun getPublicIp(): String? {
        return publicIp
    }

    fun getSignalTechnology(): String? {
        return signalTechnology
    }

    fun isSucceeded(): Boolean {
        return isSucceeded
    }

    fun getHost(): String? {
        return host
    }

    fun setUuid(uuid: String?) {
        this.uuid = uuid
    }

    fun setMeasurementId(measurementId: String?) {
        this.measurementId = measurementId
    }

    fun setPing(ping: Float) {
        this.ping = ping
    }

    fun setDownloadSpeed(downloadSpeed: Long) {
        this.downloadSpeed = downloadSpeed
    }

    fun setUploadSpeed(uploadSpeed: Long) {
        this.uploadSpeed = uploadSpeed
    }

    fun setDate(date: Long?) {
        this.date = date
    }

    fun setPublicIp(publicIp: String?) {
        this.publicIp = publicIp
    }

    fun setSignalTechnology(signalTechnology: String?) {
        this.signalTechnology = signalTechnology
    }

    /**
     * Pairs with isSucceeded() to give the boolean its is/set accessor names; both use the one
     * isSucceeded field.
     */
    fun setSucceeded(succeeded: Boolean) {
        isSucceeded = succeeded
    }

    fun setHost(host: String?) {
        this.host = host
    }
}
