package com.my365.androidnetworktools;

import com.my365.androidnetworktools.Iperf.IPerfResult;
import com.my365.androidnetworktools.Iperf.IPerfTools;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs the iperf3 client on a command built by TestOptions, such as "host -p5201 -t10 -4". The
 * executable is "iperf3" unless the system property iperf3.executable names another.
 */
public class IPerf {

    private final String command;
    private final String temp;
    private volatile Process process;
    private volatile boolean cancelled = false;

    private IPerf(String command, String temp) {
        this.command = command;
        this.temp = temp;
    }

    /**
     * temp, when given, is a writable directory: iperf3 runs there and keeps its buffer files in
     * it (TMPDIR), as there is no /tmp on Android.
     */
    public static IPerf Configure(String command, String temp) {
        return new IPerf(command, temp);
    }

    /**
     * Stops a running doIPerf(IPerfListener) by ending its iperf3 process.
     */
    public void cancel() {
        cancelled = true;
        if (process != null) {
            process.destroy();
        }
    }

    /**
     * Runs "iperf3 -c <command> -J" on a new thread. Each output line goes to onResult; a run that
     * exits 0 with parseable JSON goes to onFinished, anything else to onError.
     */
    public void doIPerf(final IPerfListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> options = Arrays.asList(command.trim().split("\\s+"));
                List<String> args = new ArrayList<>();
                args.add(System.getProperty("iperf3.executable", "iperf3"));
                if (!options.contains("-c")) {
                    args.add("-c");
                }
                args.addAll(options);
                if (!options.contains("-J")) {
                    args.add("-J");
                }
                ProcessBuilder builder = new ProcessBuilder(args).redirectErrorStream(true);
                if (temp != null) {
                    builder.directory(new File(temp));
                    builder.environment().put("TMPDIR", temp);
                }
                long start = System.currentTimeMillis();
                IPerfResult iPerfResult;
                try {
                    process = builder.start();
                    if (cancelled) {
                        process.destroy();
                    }
                    StringBuilder output = new StringBuilder();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        output.append(line).append("\n");
                        listener.onResult(line);
                    }
                    int exitValue = process.waitFor();
                    iPerfResult = exitValue == 0 ? IPerfTools.toIPerfResult(command, output.toString()) : null;
                    if (iPerfResult == null) {
                        throw new IOException("iperf3 failed, exit = " + exitValue + ": " + output);
                    }
                    if (iPerfResult.hasError()) {
                        throw new IOException("iperf3: " + iPerfResult.error);
                    }
                } catch (Exception e) {
                    listener.onError(e);
                    return;
                }
                iPerfResult.timeTaken = System.currentTimeMillis() - start;
                listener.onFinished(iPerfResult);
            }
        }).start();
    }

}
