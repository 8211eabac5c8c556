/*
 * Runs iperf3 as a client through a native entry point and parses iperf3-style text summary lines
 * into display strings. doIperfTest runs a test that logs to fileDir/FileName. getIPerfStats takes
 * the full text plus separate upload and download lines and writes rates and jitter into an
 * IPerfResult.
 */
package com.my365.androidnetworktools.Iperf;

/**
 * Runs iperf3 through the native library
 */
public class IPerfTest {

    public static String FileName = "iperfResult.txt";

    static {
        // If the library is missing, class initialisation fails with UnsatisfiedLinkError.
        System.loadLibrary("iperf3");
    }

    private IPerfTest() {
    }

    static native void ExecuteIPerf3(String cwd, String[] args);

    public static void doIperfTest(String host, String fileDir) {

        String hostServer = "-c" + host;

        // The arguments come from splitting on single spaces, so neither host nor fileDir may
        // contain a space. The host is fused to -c as one token.
        String xcmd = "iperf3 " + " --logfile " + fileDir + "/" + FileName  + " --forceflush " + hostServer;
        ExecuteIPerf3(fileDir, xcmd.split(" "));


    }

    public static void getIPerfStats(IPerfResult iPerfResult, String result, String upload, String download) {

        try {
            String download_speed = "";
            String upload_speed = "";
            String raw_jitter2 = "";
            String jitter_speed = "";


            if (!upload.isEmpty()) {
                String bYte = "Bytes";
                // The rate lies between the first Bytes and the first bits/sec. From "12.5 MBytes
                // 10.5 Mbits/sec" the slice is "  10.5 M", which becomes "10.5 Mbps". A missing
                // marker makes indexOf return -1, and substring throws.
                int start1 = upload.indexOf("Bytes") + bYte.length();
                int end1 = upload.indexOf("bits/sec");
                upload_speed = upload.substring(start1, end1);
                upload_speed = upload_speed.trim() + "bps";
            }

            if (result.contains("Jitter")) {
                String bits = "bits/sec";
                int start0 = upload.indexOf("bits/sec") + bits.length();
                int end0 = upload.indexOf("ms");
                raw_jitter2 = upload.substring(start0, end0);
                jitter_speed = raw_jitter2.trim();

                // The download line's jitter is assigned second and is the one kept. Both lines
                // still need bits/sec and ms.
                String raw_jitter1 = download.substring(download.indexOf("bits/sec") + bits.length(), download.indexOf("ms"));
                jitter_speed = raw_jitter1.trim();

            }


            if (!download.isEmpty()) {
                String bYte = "Bytes";
                int start1 = download.indexOf("Bytes") + bYte.length();
                int end1 = download.indexOf("bits/sec");
                download_speed = download.substring(start1, end1);
                download_speed = download_speed.trim() + "bps";
            }


            if (!jitter_speed.isEmpty() && jitter_speed != null) {
                iPerfResult.jitter = jitter_speed + " ms";
            } else {
                iPerfResult.jitter = "00.0 ms";
            }

            // All fields are assigned together, only after every parse above has succeeded.
            iPerfResult.download = download_speed;
            iPerfResult.upload = upload_speed;
            iPerfResult.jsonString = result;


        } catch (Exception e) {
            // unparseable output leaves the result unchanged
        }
    }


}
