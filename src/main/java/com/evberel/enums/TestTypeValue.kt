package com.evberel.enums

/**
 * Integer codes for test kinds; the codes are not contiguous, so use value, not ordinal.
 */
enum class TestTypeValue(val value: Int) {
    SPEED_TEST(1),
    CALL_TEST(2),
    FTP_TEST(3),
    SMS_TEST(4),
    HANDOVER(5),
    PING_TEST(7),
    HTTP_TEST(8),
    IPERF_TEST(9),
    GAME_TEST(10),
    LATENCY_TEST(11);
}
