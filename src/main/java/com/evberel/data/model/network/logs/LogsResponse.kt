/*
 * Holds the "logs" JSON array as PostLogsModel entries; because every parameter has a default, a
 * missing key leaves an empty list.
 */
package com.evberel.data.model.network.logs

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.evberel.data.model.network.PostModels.PostLogsModel
import java.io.Serializable

data class LogsResponse(
    @Expose @SerializedName(value = "logs") var logs: List<PostLogsModel> = emptyList()
): Serializable
