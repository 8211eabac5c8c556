package com.evberel.enums

/**
 * Actions that can be taken on a scenario, from saving to sharing.
 */
enum class ScenarioActions {
    SAVE,
    DELETE,
    UPDATE,
    UPLOAD,
    SHARE
}
