/*
 * Gson-mapped fields of one sector feature: position, orientation, color, path and the flags that
 * CustomSectorMarker also carries.
 */
package com.evberel.data.model.sectorMarker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Properties(

	@Expose
	@SerializedName("color")
	var color: String? = null,

	@Expose
	@SerializedName("discription")
	var discription: String? = null,

	@Expose
	@SerializedName("longitude")
	var longitude: Double? = null,

	@Expose
	@SerializedName("latitude")
	var latitude: Double? = null,

	@Expose
	@SerializedName("orientation")
	var orientation: Int? = null,

	@Expose
	@SerializedName("svg_path")
	var svg_path: String? = null,

	@Expose
	@SerializedName("is_inner_sector")
	var isInnerSector: Boolean = false,

	@Expose
	@SerializedName("is_omni_site")
	var isOmniSite: Boolean = false


)
