package com.lorvoza.flqk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnelin.common_dear.utils.SpUtils;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import api.ApiUrls;
import app.http.HttpRequestHelper;
import app.http.RetrofitClient;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import stubserver.StubServer;

/**
 * Test support: one server stand-in per Robolectric sandbox, with the program pointed at it through its own
 * setting (the system property flqk.server), and a bounded wait for answers that arrive on background threads.
 */
public final class TestServer {

    private static StubServer server;
    /** Rx tasks running now: each Retrofit call runs as one on Schedulers.io(), from its request to its answer's post. */
    private static final AtomicInteger rxRunning = new AtomicInteger();

    private TestServer() {
    }

    /**
     * The server; also forgets the preferences of an earlier test's application, as a new process would. Call it
     * first from @BeforeClass too: the Application that Robolectric makes for the class's first test reads the setting.
     */
    public static synchronized StubServer start() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            RxJavaPlugins.setScheduleHandler(task -> () -> {
                rxRunning.incrementAndGet();
                try {
                    task.run();
                } finally {
                    rxRunning.decrementAndGet();
                }
            });
        }
        // The setting is the JVM's, shared by all sandboxes: another sandbox's server (a class in another graphics
        // mode) may have taken it, and classes that read it later (UrlBuilder.HOST, the gateway) would reach that one.
        System.setProperty("flqk.server", server.baseUrl());
        // Robolectric keeps static state between test classes of one sandbox: a class that loaded ApiUrls
        // before the setting was made read the example hosts, so they are read again from the setting.
        if (!ApiUrls.primaryUrl.equals(server.baseUrl())) {
            ApiUrls.primaryUrl = ApiUrls.serverUrl(ApiUrls.primaryUrl);
            ApiUrls.secondaryUrl = ApiUrls.serverUrl(ApiUrls.secondaryUrl);
            RetrofitClient.instance = null;
        }
        SpUtils.instance = null;
        return server;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /**
     * Waits, for at most ten seconds, until no request of the program's HTTP clients (loopj's and Retrofit's) is in
     * flight and the main looper has nothing to run. A test that can end with requests still going (it
     * checked the server's state, or its pages load more than it waits for) calls it last: an answer in flight would
     * land in the next test, even in its set-up, with the old page and the new test's user. Quiet at three looks
     * in a row, 20 ms apart, with nothing run between them: an answer handled between two looks can start another
     * request, and a request handed to a thread that has not started it is not counted yet.
     */
    public static boolean settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (System.currentTimeMillis() < end) {
            boolean idle = ((ThreadPoolExecutor) HttpRequestHelper.primaryClient.getThreadPool()).getActiveCount() == 0
                    && ((ThreadPoolExecutor) HttpRequestHelper.secondaryClient.getThreadPool()).getActiveCount() == 0
                    && rxRunning.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            quiet = idle ? quiet + 1 : 0;
            if (quiet == 3) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return false;
    }
}
