/*
 * Passes each PingStats through unchanged; it serves as the map step of the game-test ping chain.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import com.my365.androidnetworktools.ping.PingStats

import io.reactivex.functions.Function

internal object DoGameTestPingStatsIdentity : Function<PingStats, PingStats> {
    override fun apply(it: PingStats): PingStats {
        return it
    }
}
