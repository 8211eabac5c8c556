package com.my365.androidnetworktools.Iperf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TestOptionsTest {
    @Test
    public void buildsTheIperfCommandInCallOrderAndSkipsEmptyOptions() {
        TestOptions options = new TestOptions("127.0.0.1", "5201")
                .Duration("10").Interval("").IPType("ipv6").Protocol("TCP")
                .Rate("10M").ParallelStreams("2").ReverseMode(true);
        assertEquals("127.0.0.1 -p5201 -t10 -4 -b10M -P2 -R", options.toString());
        assertEquals(" -6 -u", new TestOptions("", "").IPType("IPV6").Protocol("UDP").toString().substring(3));
    }
}
