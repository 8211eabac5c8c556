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
        // The game and latency ranges are the app's own, no iperf3 option: they leave the command as it was.
        assertEquals("127.0.0.1 -p5201 -t10", new TestOptions("127.0.0.1", "5201").Duration("10").UploadMin("128K")
                .UploadMax("512K").DownloadMin("4M").DownloadMax("10M").IntervalMin("1").IntervalMax("3").toString());
    }
}
