package com.evberel.enums

/**
 * Test lifecycle states with codes 0 to 3, read through getValue because the field is private.
 */
enum class TestStatus(private val value: Int) {
    READY(0),
    STARTED(1),
    COMPLETED(2),
    TERMINATED(3);

    fun getValue(): Int {
        return value
    }
}
