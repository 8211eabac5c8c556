package com.evberel.data.model.network.ooklaServerModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Datos del servidor al que se le realiza la medicion
 * Atributo id Indica el id con el que se identifica al servidor
 * Atributo url Indicar la url del servidor
 * Atributo lat, lon Coordenada en donde se localiza el servidor
 * Atributo name, country, cc, sponsor, idOokla, url2, host Información del servidor
 * Atributo rating Calidad del servidor de prueba.
 * Atributo ping Latencia con el servidor.
 * */
data class OoklaServer(
    @Expose @SerializedName("id") var id: Long? = null,
    @Expose @SerializedName("url") var url: String? = null,
    @Expose @SerializedName("lat") var lat: Double? = null,
    @Expose @SerializedName("lon") var lon: Double? = null,
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("country") var country: String? = null,
    @Expose @SerializedName("cc") var cc: String? = null,
    @Expose @SerializedName("sponsor") var sponsor: String? = null,
    @Expose @SerializedName("idOokla") var idOokla: Int? = null,
    @Expose @SerializedName("url2") var url2: String? = null,
    @Expose @SerializedName("host") var host: String? = null,
    @Expose @SerializedName("rating") var rating: Int? = null,
    @Expose @SerializedName("ping") var ping: Float = 1e6f
): Serializable
