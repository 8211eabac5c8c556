/*
 * Callback interface that delivers a captured screenshot as a nullable Base64 string.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

interface IScreenShotMap {
    fun screenShotBase64(img64: String?)
}
