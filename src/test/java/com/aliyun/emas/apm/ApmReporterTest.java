/*
 * Each test starts a MockWebServer and points the emas.apm.upload.url property at its /log/upload
 * path. It then builds a reporter with app key "key" and session "session-1". A response is queued
 * before send reports one event, so the upload gets exactly that answer.
 */
package com.aliyun.emas.apm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.aliyun.emas.apm.logger.Logger;
import com.aliyun.emas.apm.report.ReportData;
import com.aliyun.emas.apm.report.SdkInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.zip.GZIPInputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** ApmReporter uploads a gzipped report to the configured address and tells success from a refusal. */
@RunWith(RobolectricTestRunner.class)
public class ApmReporterTest {
    private MockWebServer server;
    private ApmReporter reporter;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The property is set before the reporter is built, and tearDown clears it, so the address
        // does not carry over to later tests.
        System.setProperty("emas.apm.upload.url", server.url("/log/upload").toString());
        reporter = new ApmReporter(RuntimeEnvironment.getApplication(),
                new ApmOptions("key", "secret", "test", true), new ApmSession("session-1"), new Logger("apm-test"));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("emas.apm.upload.url");
        server.shutdown();
    }

    private ReportData send(String eventId) throws Exception {
        // The payload {"leak":"Activity"} is what the first test reads back from the inflated
        // body. await blocks until the upload ends, so the success flag and message are settled
        // when the tests read them.
        ReportData data = new ReportData(eventId, 1L, new JSONObject().put("leak", "Activity"),
                new SdkInfo("apm", "1.0"), 1.0, null, null);
        return (ReportData) reporter.report(data).await();
    }

    @Test
    public void uploadsGzippedReportAndReportsSuccess() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(200));

        assertTrue(send("java_leak").getSuccess());

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("gzip", request.getHeader("x-apm-compression"));
        assertEquals("key", request.getHeader("x-apm-app-key"));
        byte[] body;
        // Inflating the whole body with GZIPInputStream and parsing it as UTF-8 JSON checks that
        // the content matches the compression header.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(request.getBody().readByteArray()))) {
            body = in.readAllBytes();
        }
        JSONObject json = new JSONObject(new String(body, "UTF-8"));
        assertEquals("java_leak", json.getString("eventId"));
        // a report without a session id is filed under the current session
        assertEquals("session-1", json.getString("sessionId"));
        assertEquals("Activity", json.getJSONObject("payload").getString("leak"));
    }

    @Test
    public void refusedUploadIsAFailureWithTheServersMessage() throws Exception {
        // A 403 with a text body: the result must be a failure whose message is exactly that body.
        server.enqueue(new MockResponse().setResponseCode(403).setBody("bad signature"));

        ReportData result = send("java_leak");

        assertFalse(result.getSuccess());
        assertEquals("bad signature", result.getErrorMsg());
    }
}
