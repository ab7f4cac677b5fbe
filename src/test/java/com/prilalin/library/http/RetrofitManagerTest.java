/*
 * Runs real Retrofit calls against a local MockWebServer through the app's RetrofitManager. Each
 * test gets a new server and a service bound to its root URL. The Outcome helper waits on a latch
 * and runs the main looper meanwhile, whichever thread the callback lands on. The answer is read
 * from the fields it recorded. RetrofitCallbackCode passes a parsed envelope on as a success even
 * when its business code is not 200. An HTTP error is passed on as its reason phrase, and a
 * refused connection is passed on as the app's fixed message.
 */
package com.prilalin.library.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prilalin.library.data.ApiResponse;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallbackCode;
import com.prilalin.sports.watch.bean.AccInfoBean;
import com.prilalin.sports.watch.bean.LastSyncTimeBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import unnamed.WatchApiService;

/**
 * RetrofitManager keeps one service per URL; RetrofitCallbackCode hands back the whole answer, and
 * both callbacks turn a network failure into the app's message.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerTest {
    /**
     * The exact message both callbacks are expected to pass on when the request cannot reach the
     * server. It is compared as is.
     */
    private static final String NETWORK_FAILED = "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
    private MockWebServer server;
    private WatchApiService api;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The base URL ends in "/" because Retrofit requires that. The same string is passed again
        // in oneServicePerUrl to hit the cache.
        api = RetrofitManager.INSTANCE.createService(WatchApiService.class, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Collects what a callback received, running the main looper in case Retrofit delivers there. */
    static final class Outcome {
        /**
         * Counted down by whichever of succeed or fail runs first. One answer is expected for each
         * call.
         */
        final CountDownLatch done = new CountDownLatch(1);
        Object success;
        String failure;

        void succeed(Object body) { success = body; done.countDown(); }
        void fail(String message) { failure = message; done.countDown(); }

        Outcome await() throws Exception {
            // Waits at most 1500 rounds of 10 ms, about 15 s. If it times out, it returns with
            // both fields still null, so the caller's assertEquals fails rather than hanging.
            for (int i = 0; i < 1500 && !done.await(10, TimeUnit.MILLISECONDS); i++) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            return this;
        }
    }

    private Outcome withCode() throws Exception {
        Outcome outcome = new Outcome();
        // The argument is null and the server ignores the request, so only the queued reply
        // decides what the callback receives.
        api.getAccountInfo(null).enqueue(new RetrofitCallbackCode<AccInfoBean>() {
            @Override public void onSuccessful(ApiResponse<AccInfoBean> body) { outcome.succeed(body); }
            @Override public void onFailure(String msg) { outcome.fail(msg); }
        });
        return outcome.await();
    }

    @Test
    public void oneServicePerUrl() {
        // A second request for the same class and URL must return the instance made in setUp, not
        // a new proxy.
        assertSame(api, RetrofitManager.INSTANCE.createService(WatchApiService.class, server.url("/").toString()));
    }

    @Test
    public void callbackCodeHandsOnTheWholeAnswerOrTheReasonPhrase() throws Exception {
        // a business code is no failure here: the caller reads it
        server.enqueue(new MockResponse().setBody("{\"code\":488006,\"message\":\"not bound\"}"));
        // HTTP 200 with code 488006 still reaches onSuccessful. The code, the message and a null
        // data field are all left for the caller to read.
        ApiResponse<?> response = (ApiResponse<?>) withCode().success;
        assertEquals(Integer.valueOf(488006), response.getCode());
        assertEquals("not bound", response.getMessage());
        assertNull(response.getData());

        server.enqueue(new MockResponse().setResponseCode(404).setBody("no such path"));
        // MockWebServer gives a 404 the status line's reason "Client Error", and the callback
        // passes that phrase on instead of the body.
        assertEquals("Client Error", withCode().failure);
    }

    @Test
    public void networkFailureGivesTheAppsMessageToBothCallbacks() throws Exception {
        // With the server stopped the connection is refused, so the request fails before any HTTP
        // status exists.
        server.shutdown();

        assertEquals(NETWORK_FAILED, withCode().failure);

        Outcome outcome = new Outcome();
        api.getLastSyncTime(1).enqueue(new RetrofitCallback<LastSyncTimeBean>() {
            @Override public void onSuccessful(LastSyncTimeBean body) { outcome.succeed(body); }
            @Override public void onFailure(String t) { outcome.fail(t); }
        });
        assertEquals(NETWORK_FAILED, outcome.await().failure);
    }
}
