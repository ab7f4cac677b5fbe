package com.prilalin.aobama;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import standin.server.DataServer;

/**
 * The data that the job tests give the app through the server stand-in: one server for the whole
 * run (the older data layer reads host.url once), a folder that each test fills afresh.
 */
public final class JobData {
    private static DataServer server;
    private static Path folder;

    private JobData() {
    }

    /** Starts the stand-in once, points the app at it and empties its folder and log. */
    public static void reset() throws IOException {
        if (server == null) {
            folder = Files.createTempDirectory("jobdata");
            server = DataServer.start(folder, 0);
        }
        System.setProperty("host.url", server.url());
        System.setProperty("host.test.url", server.url());
        System.setProperty("qiniu.upHost", server.url() + "qiniu");
        try (Stream<Path> files = Files.walk(folder)) {
            for (Path p : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                if (!p.equals(folder)) Files.delete(p);
            }
        }
    }

    public static String url() {
        return server.url();
    }

    /** The reply {@code data} of a successful call at {@code path}, in the app's envelope. */
    public static void ok(String path, String data) throws IOException {
        file(path, "{\"status\":\"1\",\"message\":\"ok\",\"data\":" + data + "}");
    }

    /** A file served at {@code path} as it is. */
    public static void file(String path, String body) throws IOException {
        file(path, body.getBytes(StandardCharsets.UTF_8));
    }

    public static void file(String path, byte[] body) throws IOException {
        Path p = folder.resolve(path.replaceFirst("^/+", ""));
        Files.createDirectories(p.getParent());
        Files.write(p, body);
    }

    /** The requests the app sent so far, one line each. */
    public static List<String> requests() throws IOException {
        return Files.exists(server.log()) ? Files.readAllLines(server.log()) : List.of();
    }

    /** The request lines whose path is {@code path}. */
    public static List<String> requests(String path) throws IOException {
        return requests().stream().filter(l -> l.split(" ")[1].split("\\?")[0].equals(path)).collect(Collectors.toList());
    }

    /** A quick upward swipe on {@code view}, as a user flings a list to its end to load more. */
    public static void flingUp(android.view.View view) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() * 0.8f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, x, y - 300, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Runs the main looper until {@code done} holds, the network's replies arriving meanwhile. */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            AppStart.idle();
        }
        AppStart.idle();
        assertTrue(what, done.getAsBoolean());
    }
}
