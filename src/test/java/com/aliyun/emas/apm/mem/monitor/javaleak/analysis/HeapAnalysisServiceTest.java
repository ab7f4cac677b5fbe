/*
 * Builds a minimal Android heap dump with shark's HprofWriter in a session dir next to its
 * internal-keys file, then runs HeapAnalysisService with a 4096-byte large-object threshold. The
 * 5000-byte array exceeds that threshold, and the destroyed activity is the leak. The test checks
 * both report files, checks that the session dir is gone and that a JavaLeakService job is
 * pending, and then requires that job to POST each report once and empty the report dir. The
 * helpers share writer, nextId and strings, so writeDump must open the writer before any record is
 * written.
 */
package com.aliyun.emas.apm.mem.monitor.javaleak.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.job.JobScheduler;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.aliyun.emas.apm.ApmOptions;
import com.aliyun.emas.apm.ApmReporter;
import com.aliyun.emas.apm.ApmSession;
import com.aliyun.emas.apm.logger.Logger;
import com.aliyun.emas.apm.mem.monitor.FileStore;
import com.aliyun.emas.apm.mem.monitor.MonitorContext;
import com.aliyun.emas.apm.mem.monitor.javaleak.send.JavaLeakService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shark.GcRoot;
import shark.HprofHeader;
import shark.HprofRecord.HeapDumpRecord.GcRootRecord;
import shark.HprofRecord.HeapDumpRecord.ObjectRecord.ClassDumpRecord;
import shark.HprofRecord.HeapDumpRecord.ObjectRecord.ClassDumpRecord.FieldRecord;
import shark.HprofRecord.HeapDumpRecord.ObjectRecord.ClassDumpRecord.StaticFieldRecord;
import shark.HprofRecord.HeapDumpRecord.ObjectRecord.InstanceDumpRecord;
import shark.HprofRecord.HeapDumpRecord.ObjectRecord.PrimitiveArrayDumpRecord.ByteArrayDump;
import shark.HprofRecord.HeapDumpRecord.ObjectRecord.PrimitiveArrayDumpRecord.CharArrayDump;
import shark.HprofRecord.LoadClassRecord;
import shark.HprofRecord.StringRecord;
import shark.HprofVersion;
import shark.HprofWriter;
import shark.ValueHolder;
import standin.server.DataServer;

/**
 * A heap dump written here holds a destroyed activity and a large array, both kept by a static
 * field; the service analyses it with shark and writes a leak and a large-object report, which the
 * APM SDK's sender (a stand-in) hands to ApmReporter for upload to emas.apm.upload.url.
 */
@RunWith(RobolectricTestRunner.class)
public class HeapAnalysisServiceTest {
    /**
     * These are the type codes written into field records; dumpClass sizes REFERENCE fields at 4
     * bytes and every other type at 1.
     */
    private static final int REFERENCE = 2, BOOLEAN = 4, INT = 10;
    @Rule public TemporaryFolder uploads = new TemporaryFolder();
    /**
     * Maps each text to its string-record id, so every name is written once, however many records
     * use it.
     */
    private final Map<String, Long> strings = new HashMap<>();
    private HprofWriter writer;
    /**
     * A single counter hands out all ids, for strings, classes and objects alike, so no two
     * records share one.
     */
    private long nextId = 1;

    @Test
    public void reportsDestroyedActivityAndLargeObjectOfTheDump() throws Exception {
        FileStore store = new FileStore(RuntimeEnvironment.getApplication());
        File session = store.getJavaLeakSessionDir("s1");
        assertTrue(session.mkdirs());
        Files.writeString(new File(session, "s1.internal-keys").toPath(),
                "[{\"key\":\"javaMemSampleRate\",\"value\":1},{\"key\":\"startedTime\",\"value\":5}]");
        writeDump(new File(session, "s1.hprof"));

        // Because onHandleWork is called directly, the analysis runs on the test thread and the
        // report files exist when the next lines read them.
        HeapAnalysisService service = Robolectric.buildService(HeapAnalysisService.class).create().get();
        service.onHandleWork(new Intent().putExtra("extra_sessionId", "s1")
                .putExtra("extra_large_object_threshold", 4096));

        String leaks = Files.readString(new File(store.getReportDir(), "s1.java_leak").toPath());
        assertTrue(leaks, leaks.contains("LeakHolder.leakedActivity"));
        assertTrue(leaks, leaks.contains("mDestroyed is true"));
        String allocs = Files.readString(new File(store.getReportDir(), "s1.java_alloc").toPath());
        assertTrue(allocs, allocs.contains("LeakHolder.largeBuffer"));
        assertTrue(allocs, allocs.contains("Large object used 5000 bytes"));
        assertFalse(session.exists());

        // the APM SDK hands ApmReporter to the monitor and sends what the analysis wrote
        DataServer server = DataServer.start(uploads.getRoot().toPath(), 0);
        try {
            Files.createDirectories(uploads.getRoot().toPath().resolve("log"));
            Files.writeString(uploads.getRoot().toPath().resolve("log/upload"), "");
            System.setProperty("emas.apm.upload.url", server.url() + "log/upload");
            MonitorContext.getInstance().setReporter(new ApmReporter(RuntimeEnvironment.getApplication(),
                    new ApmOptions("key", "secret", "test", true), new ApmSession("s1"), new Logger("apm-test")));
            JobScheduler jobs = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
            assertEquals(JavaLeakService.class.getName(), jobs.getAllPendingJobs().get(0).getService().getClassName());
            // onHandleWork is protected in JobIntentService, so the test reaches it by reflection;
            // invoke still dispatches to JavaLeakService's own override.
            Method send = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
            send.setAccessible(true);
            send.invoke(Robolectric.buildService(JavaLeakService.class).create().get(), new Intent());
            String log = Files.readString(server.log());
            // Splitting on the request line gives one more piece than there are matches, so
            // subtracting 1 counts the POSTs: two, one per report file.
            assertEquals(log, 2, log.split("POST /log/upload ").length - 1);
            assertTrue(log, log.contains("X-apm-app-key=key"));
            assertEquals(0, store.getReportDir().listFiles().length);
        } finally {
            // This runs even when an assertion fails, so the address does not leak into other
            // tests.
            System.clearProperty("emas.apm.upload.url");
            server.stop();
        }
    }

    /** android.os.Build and VERSION as shark reads them, and LeakHolder's two static fields. */
    private void writeDump(File file) throws Exception {
        // string, javaString and dumpClass all write through this field while writeDump runs.
        writer = HprofWriter.Companion.openWriterFor(file, new HprofHeader(1L, HprofVersion.ANDROID, 4));
        // Superclass 0 is an id no record ever receives, since nextId starts at 1.
        long object = dumpClass("java.lang.Object", 0, List.of(), List.of());
        long stringClass = dumpClass("java.lang.String", object, List.of(), List.of(new FieldRecord(string("value"), REFERENCE)));
        dumpClass("android.os.Build", object, List.of(
                new StaticFieldRecord(string("MANUFACTURER"), REFERENCE, javaString(stringClass, "robolectric")),
                new StaticFieldRecord(string("ID"), REFERENCE, javaString(stringClass, "test"))), List.of());
        dumpClass("android.os.Build$VERSION", object,
                List.of(new StaticFieldRecord(string("SDK_INT"), INT, new ValueHolder.IntHolder(35))), List.of());
        long activityClass = dumpClass("android.app.Activity", object, List.of(),
                List.of(new FieldRecord(string("mDestroyed"), BOOLEAN)));
        long activity = nextId++;
        // The field bytes hold the single mDestroyed value, true, which matches the class's one
        // BOOLEAN field of size 1.
        writer.write(new InstanceDumpRecord(activity, 0, activityClass,
                writer.valuesToBytes(List.of(new ValueHolder.BooleanHolder(true)))));
        long buffer = nextId++;
        writer.write(new ByteArrayDump(buffer, 0, new byte[5000]));
        long holder = dumpClass("LeakHolder", object, List.of(
                new StaticFieldRecord(string("leakedActivity"), REFERENCE, new ValueHolder.ReferenceHolder(activity)),
                new StaticFieldRecord(string("largeBuffer"), REFERENCE, new ValueHolder.ReferenceHolder(buffer))), List.of());
        // A sticky-class GC root on LeakHolder keeps both objects reachable through its two static
        // fields.
        writer.write(new GcRootRecord(new GcRoot.StickyClass(holder)));
        writer.close();
    }

    private long string(String text) {
        // The record is written only the first time a text is seen; the lambda returns the current
        // nextId and then advances it.
        return strings.computeIfAbsent(text, t -> {
            writer.write(new StringRecord(nextId, t));
            return nextId++;
        });
    }

    private ValueHolder javaString(long stringClass, String text) {
        // Each String is an instance whose one field, value, refers to a char array holding the
        // text, as the java.lang.String class dump declares.
        long chars = nextId++, instance = nextId++;
        writer.write(new CharArrayDump(chars, 0, text.toCharArray()));
        writer.write(new InstanceDumpRecord(instance, 0, stringClass,
                writer.valuesToBytes(List.of(new ValueHolder.ReferenceHolder(chars)))));
        return new ValueHolder.ReferenceHolder(instance);
    }

    private long dumpClass(String name, long superclass, List<StaticFieldRecord> statics, List<FieldRecord> fields) {
        long nameId = string(name), id = nextId++;
        // The class id also serves as the class serial number, cast to int.
        writer.write(new LoadClassRecord((int) id, id, 0, nameId));
        int size = 0;
        // For example, String's one REFERENCE field gives a size of 4, Activity's one BOOLEAN
        // field gives 1, and a class with no fields gives 0.
        for (FieldRecord field : fields) size += field.getType() == REFERENCE ? 4 : 1;
        writer.write(new ClassDumpRecord(id, 0, superclass, 0, 0, 0, size, statics, fields));
        return id;
    }
}
