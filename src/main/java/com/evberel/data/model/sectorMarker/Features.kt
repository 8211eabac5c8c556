/*
 * Gson-parsed wrapper for one feature; properties stays null when the key is missing.
 */
package com.evberel.data.model.sectorMarker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Features(

	@Expose
	@SerializedName("properties")
	var properties: Properties? = null
)
