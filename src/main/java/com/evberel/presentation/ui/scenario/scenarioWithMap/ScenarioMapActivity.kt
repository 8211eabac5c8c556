package com.evberel.presentation.ui.scenario.scenarioWithMap

import java.io.File

private const val REQUEST_CODE = 1013
private const val FILE_NAME = "photo.jpg"
/**
 * Top-level, so every activity instance shares the same photo file.
 */
private var filePhoto: File?=null
