package com.lorvoza.flqk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnelin.common_dear.utils.SpUtils;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import api.ApiUrls;
import app.http.HttpRequestHelper;
import app.http.RetrofitClient;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/**
 * Test support: one server stand-in per Robolectric sandbox, with the program pointed at it through its own
 * setting (the system property flqk.server), and a bounded wait for answers that arrive on background threads.
 */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    /**
     * The server; also forgets the preferences of an earlier test's application, as a new process would. Call it
     * first from @BeforeClass too: the Application that Robolectric makes for the class's first test reads the setting.
     */
    public static synchronized StubServer start() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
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
     * Waits until no request of the program's HTTP clients (loopj's and Retrofit's) is in flight and their answers
     * have been handled. A test that ends on the server's state, not on its page's answer, calls it last: an answer
     * still in flight would land in the next test, even in its set-up. Quiet twice, 50 ms apart: the counts miss a
     * request handed to a thread that has not started it and an answer between the call's end and its post.
     */
    public static boolean settle() throws InterruptedException {
        BooleanSupplier quiet = () -> ((ThreadPoolExecutor) HttpRequestHelper.primaryClient.getThreadPool()).getActiveCount() == 0
                && ((ThreadPoolExecutor) HttpRequestHelper.secondaryClient.getThreadPool()).getActiveCount() == 0
                && (RetrofitClient.instance == null
                || ((OkHttpClient) RetrofitClient.instance.retrofit.callFactory()).dispatcher().runningCallsCount() == 0)
                && shadowOf(Looper.getMainLooper()).isIdle();
        if (!await(quiet)) {
            return false;
        }
        Thread.sleep(50);
        return await(quiet);
    }
}
