/*
 * Runs ApiManager's and ApiProvider's Retrofit services under Robolectric against a MockWebServer
 * whose address goes into the host.url system property before any call is made. Each test queues
 * canned answers and sends a call through Outcome. Outcome enqueues the call and keeps the main
 * looper running until a RetrofitCallback answer arrives. The test then checks the decoded bean or
 * failure text, the requests the server recorded and the tokens left in LocalStorageManager. The
 * server answers requests strictly in the order the answers were queued, so each test queues
 * exactly the answers its calls and any token refresh will use.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.prilalin.library.BaseApp;
import com.prilalin.library.data.AppVersionData;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.prilalin.library.mmkv.LocalStorageManager;
import com.prilalin.sports.watch.bean.LastSyncTimeBean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Call;

/**
 * ApiManager's ApiService and ApiProvider's WatchApiService reach the server at host.url, through
 * the app's OkHttp client (headers, token refresh), and RetrofitCallback hands back the bean or
 * the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server on a new port for every test, so answers a previous test left unused
        // cannot be served here.
        server = new MockWebServer();
        server.start();
        // server.url("/") yields the base address with its port and a trailing slash.
        System.setProperty("host.url", server.url("/").toString());
        // Starts each test logged out, so no token from an earlier test is sent or refreshed;
        // tests that need tokens set them afterwards.
        LocalStorageManager.INSTANCE.clearLoginData();
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so later test classes in the same JVM don't keep an address whose server is shut
        // down.
        System.clearProperty("host.url");
        server.shutdown();
    }

    /** What a RetrofitCallback received: the bean on success, the message on failure. */
    static final class Outcome<T> implements RetrofitCallback<T> {
        /**
         * A count of one: whichever callback runs first drops it to zero, and a count still at one
         * proves neither ran.
         */
        final CountDownLatch done = new CountDownLatch(1);
        T bean;
        String failure;

        @Override public void onSuccessful(T body) { bean = body; done.countDown(); }
        @Override public void onFailure(String t) { failure = t; done.countDown(); }

        /** Waits for the answer, running the main looper in case Retrofit delivers there. */
        Outcome<T> await(Call<com.prilalin.library.data.ApiResponse<T>> call) throws Exception {
            call.enqueue(this);
            // Waits up to 500 × 10 ms, about five seconds, idling the main looper between waits so
            // callbacks posted there run; it stops early once the latch reaches zero, and a
            // timeout throws nothing, leaving bean and failure null for the caller's asserts to
            // catch.
            for (int i = 0; i < 500 && !done.await(10, TimeUnit.MILLISECONDS); i++) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Runs what was posted after the last wait, so side effects such as a started activity
            // are visible to the asserts.
            shadowOf(Looper.getMainLooper()).idle();
            return this;
        }
    }

    private static MockResponse json(String body) {
        // Error answers built without this helper carry no JSON content type and are served as
        // plain body text.
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    @Test
    public void apiServiceSendsTheAppHeadersAndDecodesTheBean() throws Exception {
        // The client is expected to send this token twice: as a Bearer value in Authorization and
        // bare in accesstoken.
        LocalStorageManager.INSTANCE.setAccessToken("tok");
        server.enqueue(json("{\"status\":\"1\",\"data\":{\"apkUrl\":\"http://x/a.apk\",\"version\":\"3.6.0\","
                + "\"isForceUpdate\":true,\"tid\":3,\"content\":\"fixes\"}}"));

        // getSystemAppVersion("FYZJ", 0) becomes the query dt=FYZJ&osType=0; status "1" counts as
        // success and data decodes into AppVersionData.
        Outcome<AppVersionData> outcome = new Outcome<AppVersionData>()
                .await(ApiManager.getApi().getSystemAppVersion("FYZJ", 0));

        assertNull(outcome.failure);
        assertEquals("3.6.0", outcome.bean.getVersion());
        assertTrue(outcome.bean.isForceUpdate());
        // Only one request was made, so takeRequest returns it.
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/public/system/app/pub/version?dt=FYZJ&osType=0", request.getPath());
        assertEquals("Bearer tok", request.getHeader("Authorization"));
        assertEquals("tok", request.getHeader("accesstoken"));
        assertEquals("android", request.getHeader("platform"));
        assertEquals("application/json;charset=UTF-8", request.getHeader("Content-Type"));
    }

    @Test
    public void watchApiFailuresReachOnFailure() throws Exception {
        // a business error: the server's info
        server.enqueue(json("{\"status\":\"0\",\"info\":\"device not bound\"}"));
        // Status "0" is a business failure: onFailure receives the info text verbatim.
        assertEquals("device not bound",
                new Outcome<LastSyncTimeBean>().await(ApiProvider.api().getLastSyncTime(1)).failure);

        // no status: the code decides, and a plain error code fails with the message
        server.enqueue(json("{\"code\":500100,\"message\":\"busy\"}"));
        // Each await sends a new call, which takes the next queued answer; here code 500100
        // without a status fails with the message field.
        assertEquals("busy", new Outcome<LastSyncTimeBean>().await(ApiProvider.api().getLastSyncTime(1)).failure);

        // code 200 without status is a success
        server.enqueue(json("{\"code\":200,\"data\":{\"lastSyncTime\":1700000000}}"));
        assertEquals(Long.valueOf(1700000000L),
                new Outcome<LastSyncTimeBean>().await(ApiProvider.api().getLastSyncTime(1)).bean.getLastSyncTime());

        // neither status nor code
        server.enqueue(json("{}"));
        // The expected text is a fixed prefix followed by status=-1, code=null, so a missing
        // status is reported as -1 and a missing code as null.
        assertEquals("\u54cd\u5e94\u683c\u5f0f\u672a\u77e5\uff1astatus=-1, code=null",
                new Outcome<LastSyncTimeBean>().await(ApiProvider.api().getLastSyncTime(1)).failure);

        // an HTTP error: its body text
        server.enqueue(new MockResponse().setResponseCode(500).setBody("server down"));
        // A 500 answer is not parsed as JSON; its raw body becomes the failure text.
        assertEquals("server down",
                new Outcome<LastSyncTimeBean>().await(ApiProvider.api().getLastSyncTime(1)).failure);
    }

    @Test
    public void expiredTokenStatusLogsOutAndOpensLogin() throws Exception {
        LocalStorageManager.INSTANCE.setAccessToken("tok");
        // Status "8" is handled like an HTTP 401 rather than as a business failure.
        server.enqueue(json("{\"status\":\"8\",\"info\":\"token expired\"}"));

        Outcome<LastSyncTimeBean> outcome = new Outcome<LastSyncTimeBean>();
        outcome.await(ApiProvider.api().getLastSyncTime(1));

        // handled as a 401: no onFailure, the login is cleared and the login screen opens
        assertEquals(1, outcome.done.getCount());
        // The cleared token reads back as an empty string, not null.
        assertEquals("", LocalStorageManager.INSTANCE.getAccessToken());
        Intent next = shadowOf(BaseApp.application).getNextStartedActivity();
        assertEquals("com.prilalin.aobama.ui.login.LoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void unauthorizedAnswerRefreshesTheTokenAndRetries() throws Exception {
        LocalStorageManager.INSTANCE.setAccessToken("old");
        LocalStorageManager.INSTANCE.setRefreshToken("r1");
        // Three answers used in order: the 401 for the first try, the refresh answer, then the
        // retried call's success.
        server.enqueue(new MockResponse().setResponseCode(401));
        // Here code is the string "200", while the success case in the failure test sends the
        // number 200; both are accepted.
        server.enqueue(json("{\"code\":\"200\",\"data\":{\"accessToken\":\"new\",\"refreshToken\":\"r2\"}}"));
        server.enqueue(json("{\"status\":\"1\",\"data\":{\"lastSyncTime\":5}}"));

        Outcome<LastSyncTimeBean> outcome = new Outcome<LastSyncTimeBean>()
                .await(ApiProvider.api().getLastSyncTime(1));

        assertEquals(Long.valueOf(5), outcome.bean.getLastSyncTime());
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"));
        RecordedRequest refresh = server.takeRequest();
        assertEquals("/api/oauth/login/token", refresh.getPath());
        // The refresh request sends a JSON body with type REFRESH_TOKEN and the stored refresh
        // token as code.
        JSONObject body = new JSONObject(refresh.getBody().readUtf8());
        assertEquals("REFRESH_TOKEN", body.getString("type"));
        assertEquals("r1", body.getString("code"));
        RecordedRequest retry = server.takeRequest();
        // The retry carries the token from the refresh in both headers, and both new tokens are
        // stored.
        assertEquals("Bearer new", retry.getHeader("Authorization"));
        assertEquals("new", retry.getHeader("accesstoken"));
        assertEquals("new", LocalStorageManager.INSTANCE.getAccessToken());
        assertEquals("r2", LocalStorageManager.INSTANCE.getRefreshToken());
    }

    @Test
    public void refusedRefreshClearsTheLoginAndHandsBackThe401() throws Exception {
        LocalStorageManager.INSTANCE.setAccessToken("old");
        LocalStorageManager.INSTANCE.setRefreshToken("r1");
        server.enqueue(new MockResponse().setResponseCode(401));
        // The refresh answer's code "401" counts as a refusal.
        server.enqueue(json("{\"code\":\"401\"}"));

        Outcome<LastSyncTimeBean> outcome = new Outcome<LastSyncTimeBean>()
                .await(ApiProvider.api().getLastSyncTime(1));

        assertNotNull(outcome.failure);
        // Two requests: the first try and the refresh, with no retry after the refusal; the
        // failure text itself is not checked.
        assertEquals(2, server.getRequestCount());
        assertEquals("", LocalStorageManager.INSTANCE.getAccessToken());
        assertEquals("", LocalStorageManager.INSTANCE.getRefreshToken());
    }
}
