/*
 * Top level of the sector response as Gson parses it; results wraps the feature list.
 */
package com.evberel.data.model.sectorMarker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SectorModelResponse(

	@Expose
	@SerializedName("count")
	var count: String? = null,

	@Expose
	@SerializedName("next")
	var next: String? = null,

	@Expose
	@SerializedName("previous")
	var previous: String? = null,

	@Expose
	@SerializedName("results")
	var results: Results? = null
)
