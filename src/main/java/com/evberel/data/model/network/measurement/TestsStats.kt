package com.evberel.data.model.network.measurement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Clase para obtener las estadisticas de mediciones según la organización y/o del usuario.
 *
 * Atributo total Indica la cantidad de realizaciones de tests, ya sea de una organización o de un usuario en especifico.
 * Atributo name El nombre del usuario ó nombre de la organizacion
 * Atributo results Contiene los resultados para calcular las estadisticas.
 * */
data class TestsStats (
    @Expose @SerializedName("total") var total: Int = 0,
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("results") var results: ResultsTestsStats? = null
): Serializable
