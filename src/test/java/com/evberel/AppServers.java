package com.evberel;

import java.io.IOException;
import java.io.UncheckedIOException;

import io.reactivex.schedulers.Schedulers;

import org.junit.rules.ExternalResource;

import stubserver.StubServers;

/**
 * The stand-in servers for one test, as the app finds them: started and pointed at before the test; stopped after it,
 * and the app's background work ended as the end of its process would (RxJava's timers and workers stop), so a test
 * screen's timers don't write into the next test's data.
 */
public final class AppServers extends ExternalResource {
    private StubServers servers;

    public StubServers get() {
        return servers;
    }

    @Override
    protected void before() throws Exception {
        servers = StubServers.start();
        servers.pointAppAt();
    }

    @Override
    protected void after() {
        try {
            servers.stop();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Schedulers.shutdown();
        Schedulers.start();
    }
}
