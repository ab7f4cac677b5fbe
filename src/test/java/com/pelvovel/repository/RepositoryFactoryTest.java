/*
 * Runs RepositoryFactory's checkVersion call against a MockWebServer whose URL is put into the
 * host.url system property before any test runs. Each test queues canned answers and subscribes
 * through the checkVersion helper, which pumps the main looper until a value or an error arrives.
 * The test then inspects the observer and the recorded requests in the order they were sent. The
 * user stored by LocalAccountRepository decides which token headers go out, and the tests check it
 * after each refresh attempt.
 */
package com.pelvovel.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelvovel.repository.bean.base.NormalResponseB;
import com.pelvovel.repository.bean.base.UserB;
import com.pelvovel.repository.bean.response.CheckVersionB;
import com.pelvovel.repository.core.RepositoryFactory;
import com.pelvovel.repository.repository.local.LocalAccountRepository;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.observers.TestObserver;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

/**
 * The older data layer: RepositoryFactory → Remote*RepositoryImpl → RetrofitClient reaches the
 * server at host.url, its result or error reaches the observer on the main thread, and the token
 * interceptors add the stored token and refresh it on an expired answer (status "8").
 */
@RunWith(RobolectricTestRunner.class)
// RetrofitClient reads host.url once a class loader, and the test classes share one: a
// configuration of its own gives this class a loader of its own, for its own server.
@Config(instrumentedPackages = "com.pelvovel.repository.net")
public class RepositoryFactoryTest {
    /** RetrofitClient reads host.url once, so one server serves the whole class. */
    private static MockWebServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        // The property is set in BeforeClass, so it is in place before any test first reaches
        // RetrofitClient.
        System.setProperty("host.url", server.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Clearing the property keeps this server's URL from reaching other test classes.
        System.clearProperty("host.url");
        server.shutdown();
    }

    private LocalAccountRepository account;

    @Before
    public void setUp() throws Exception {
        account = RepositoryFactory.INSTANCE.local().accountRepository();
        // Each test starts logged out, so no token header goes out unless the test stores a user.
        account.clearUser();
        // Drains any requests left by an earlier test. takeRequest with a 1 ms timeout returns
        // null once the queue is empty, so later takeRequest calls see only this test's requests.
        while (server.takeRequest(1, java.util.concurrent.TimeUnit.MILLISECONDS) != null) { }
    }

    /** Subscribes to checkVersion and runs the main looper until the answer is there. */
    private TestObserver<NormalResponseB<CheckVersionB>> checkVersion() throws Exception {
        TestObserver<NormalResponseB<CheckVersionB>> observer =
                RepositoryFactory.INSTANCE.remote().misc().checkVersion().test();
        // Runs up to 500 rounds of a 10 ms sleep, about 5 s in all. The sleep lets the network
        // thread work, and idle() runs the delivery that was posted to the main thread. The
        // observer is returned even if nothing has come, so a timeout shows up as a failed
        // assertion afterwards.
        for (int i = 0; i < 500 && observer.valueCount() + observer.errorCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return observer;
    }

    private static MockResponse answer(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    @Test
    public void repositoryCallDeliversTheDecodedAnswerOnTheMainThread() throws Exception {
        // the server sends data as JSON text; the converter reads it as the bean
        server.enqueue(answer("{\"status\":\"1\",\"info\":\"ok\","
                + "\"data\":\"{\\\"forcing\\\":true,\\\"version\\\":\\\"1.5.0\\\",\\\"url\\\":\\\"http://x/a.apk\\\"}\"}"));

        TestObserver<NormalResponseB<CheckVersionB>> observer = checkVersion();

        observer.assertNoErrors();
        NormalResponseB<CheckVersionB> response = observer.values().get(0);
        assertEquals("1", response.getStatus());
        assertTrue(response.getData().getForcing());
        assertEquals("1.5.0", response.getData().getVersion());
        // lastThread is the thread of the last event delivered to the observer, so this shows the
        // answer arrived on the main looper.
        assertEquals(Looper.getMainLooper().getThread(), observer.lastThread());
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/app/lastestversion?type=2&appnm=fy", request.getPath());
        // logged out: no token
        assertNull(request.getHeader("accesstoken"));
        assertEquals("android", request.getHeader("platform"));
    }

    @Test
    public void httpErrorReachesTheObserver() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));

        TestObserver<NormalResponseB<CheckVersionB>> observer = checkVersion();

        observer.assertNoValues();
        // A 500 reaches onError as an HttpException that carries the status code.
        assertEquals(500, ((HttpException) observer.errors().get(0)).code());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestRepeated() throws Exception {
        UserB user = new UserB("old");
        user.setRefresh_token("r1");
        account.setUser(user);
        // The three answers are used in order: the expired status for the first call, then the
        // refresh reply with the new tokens, then the result of the repeated call.
        server.enqueue(answer("{\"status\":\"8\",\"info\":\"expired\"}"));
        server.enqueue(answer("{\"status\":\"1\",\"data\":\"{\\\"access_token\\\":\\\"new\\\",\\\"refresh_token\\\":\\\"r2\\\"}\"}"));
        server.enqueue(answer("{\"status\":\"1\",\"data\":\"{\\\"version\\\":\\\"2.0\\\"}\"}"));

        TestObserver<NormalResponseB<CheckVersionB>> observer = checkVersion();

        assertEquals("2.0", observer.values().get(0).getData().getVersion());
        assertEquals("old", server.takeRequest().getHeader("accesstoken"));
        RecordedRequest refresh = server.takeRequest();
        assertEquals("/api/refreshtoken", refresh.getPath());
        // The refresh request's JSON body carries the stored refresh token r1.
        assertEquals("r1", new JSONObject(refresh.getBody().readUtf8()).getString("refresh_token"));
        RecordedRequest retry = server.takeRequest();
        // The first request sent the old token in accesstoken, but the retry sends the new token
        // under a different header name, access_token.
        assertEquals("new", retry.getHeader("access_token"));
        // Both new tokens are written back to the stored user.
        assertEquals("new", account.getUser().getAccess_token());
        assertEquals("r2", account.getUser().getRefresh_token());
    }

    @Test
    public void unreadableRefreshAnswerLogsOutAndRepeatsWithoutToken() throws Exception {
        UserB user = new UserB("old");
        user.setRefresh_token("r1");
        account.setUser(user);
        server.enqueue(answer("{\"status\":\"8\"}"));
        // A 500 on the refresh clears the user, and the original call is still repeated, this time
        // with neither token header.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(answer("{\"status\":\"1\",\"data\":\"{\\\"version\\\":\\\"2.0\\\"}\"}"));

        TestObserver<NormalResponseB<CheckVersionB>> observer = checkVersion();

        assertEquals("2.0", observer.values().get(0).getData().getVersion());
        assertNull(account.getUser());
        // The first two requests, the expired call and the refresh, are taken off the queue and
        // skipped.
        server.takeRequest();
        server.takeRequest();
        RecordedRequest retry = server.takeRequest();
        assertNull(retry.getHeader("access_token"));
        assertNull(retry.getHeader("accesstoken"));
    }

    @Test
    public void refusedRefreshLogsOutAndRepeatsWithoutToken() throws Exception {
        UserB user = new UserB("old");
        user.setRefresh_token("r1");
        account.setUser(user);
        server.enqueue(answer("{\"status\":\"8\"}"));
        // A refresh answered with status "0" leads to the same logout and repeated call, and the
        // observer sees no error.
        server.enqueue(answer("{\"status\":\"0\",\"info\":\"refresh token expired\"}"));
        server.enqueue(answer("{\"status\":\"1\",\"data\":\"{\\\"version\\\":\\\"2.0\\\"}\"}"));

        TestObserver<NormalResponseB<CheckVersionB>> observer = checkVersion();

        observer.assertNoErrors();
        assertEquals("2.0", observer.values().get(0).getData().getVersion());
        assertNull(account.getUser());
    }
}
