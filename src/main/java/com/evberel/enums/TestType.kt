package com.evberel.enums

/**
 * Kinds of test, without attached codes.
 */
enum class TestType {
    SPEED_TEST,
    CALL_TEST,
    INCOMING_CALL_TEST,
    FTP_TEST,
    SMS_TEST,
    HTTP_TEST,
    PING_TEST,
    HANDOVER,
    IPERF_TEST,
    GAME_TEST,
    LATENCY_TEST
}
