package com.evberel.enums

/**
 * Test kinds, each carrying a lowercase string code, such as CALL_TEST_INCOMING with
 * "call_incoming".
 */
enum class ScriptTestType(val value: String) {
    SPEED_TEST("speed"),
    CALL_TEST("call"),
    CALL_TEST_INCOMING("call_incoming"),
    FTP_TEST("ftp"),
    SMS_TEST("sms"),
    HTTP_TEST("http"),
    PING_TEST("ping"),
    IDLE("idle"),
    IPERF("iperf"),
    GAME_TEST("game")
}
