/*
 * Gson-parsed holder for the feature list; the list and each element may be null.
 */
package com.evberel.data.model.sectorMarker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Results(

	@Expose
	@SerializedName("features")
	var features: List<Features?>? = null
)
