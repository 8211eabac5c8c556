package com.evberel.enums

/**
 * Reasons a running scenario was stopped, by where the stop came from.
 */
enum class ScenarioEvents {
    BACK_PRESS_STOP,
    FAB_BUTTON_STOP,
    MENU_ITEM_STOP,
    FORCE_DESTROY_STOP
}
