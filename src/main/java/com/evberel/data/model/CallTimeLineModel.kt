package com.evberel.data.model

import java.util.Date

/**
 * One line of the call test timeline. ownerRender says how the line is drawn: "title" for the
 * iteration headings, "mainContent" for the call events.
 */
data class CallTimeLineModel(
        var title: String,
        val date: Date,
        val ownerRender: String
)
