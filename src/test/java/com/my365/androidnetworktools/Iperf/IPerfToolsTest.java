package com.my365.androidnetworktools.Iperf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IPerfToolsTest {

    @Test
    public void readsRatesWithTheirUnitJitterOnlyForUdpAndErrorsAlone() {
        IPerfResult tcp = IPerfTools.toIPerfResult("h -p1", run(10_520_000.0, 999.0, null));
        assertEquals("127.0.0.1", tcp.host);
        assertEquals("10.52 Mbps", tcp.upload);
        assertEquals("999.00 bps", tcp.download);
        assertEquals("00.0 ms", tcp.jitter);

        IPerfResult udp = IPerfTools.toIPerfResult("h -p1 -u", run(2_500_000_000.0, 1_500.0, 0.0123));
        assertEquals("2.50 Gbps", udp.upload);
        assertEquals("1.50 Kbps", udp.download);
        assertEquals("0.012 ms", udp.jitter);

        IPerfResult failed = IPerfTools.toIPerfResult("h -p1", "{\"start\":{},\"error\":\"unable to connect to server\"}");
        assertTrue(failed.hasError());
        assertNull(failed.download);
        assertNull(IPerfTools.toIPerfResult("h -p1", "iperf3: error - unable to connect"));
    }

    private static String run(double sent, double received, Double jitter) {
        return "{\"start\":{\"connecting_to\":{\"host\":\"127.0.0.1\",\"port\":1}},\"end\":{"
                + "\"sum_sent\":{\"bits_per_second\":" + sent + "},"
                + "\"sum_received\":{\"bits_per_second\":" + received + (jitter == null ? "" : ",\"jitter_ms\":" + jitter) + "}}}";
    }
}
