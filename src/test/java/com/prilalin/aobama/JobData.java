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
        write(folder, path, body);
    }

    /** Writes {@code body} as the reply at {@code path} of a data folder (this run's or a test's own). */
    static void write(Path folder, String path, byte[] body) throws IOException {
        Path p = folder.resolve(path.replaceFirst("^/+", ""));
        // a path that longer paths go through keeps its reply in their folder, as index.json
        if (Files.isDirectory(p)) p = p.resolve("index.json");
        for (Path up = p.getParent(); !up.equals(folder); up = up.getParent()) {
            if (Files.isRegularFile(up)) {
                Path moved = Files.createTempFile(folder, "moving", "");
                Files.move(up, moved, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                Files.createDirectories(up);
                Files.move(moved, up.resolve("index.json"));
            }
        }
        Files.createDirectories(p.getParent());
        Files.write(p, body);
    }

    /** A mono 8-bit 8 kHz WAV file of {@code seconds} seconds of silence, for the players. */
    public static byte[] wav(int seconds) {
        int samples = 8000 * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        for (int i = 0; i < samples; i++) b.put((byte) 128);
        return b.array();
    }

    /** The requests the app sent so far, one line each. */
    public static List<String> requests() {
        try {
            return Files.exists(server.log()) ? Files.readAllLines(server.log()) : List.of();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The request lines whose path is {@code path}. */
    public static List<String> requests(String path) {
        return requests().stream().filter(l -> l.split(" ")[1].split("\\?")[0].equals(path)).collect(Collectors.toList());
    }

    /** Whether {@code text} is among the texts that the screen shows. */
    public static boolean shows(android.app.Activity screen, String text) {
        return texts(screen.getWindow().getDecorView()).contains(text);
    }

    /** The texts of the visible text views under {@code view}, each followed by '|'. */
    public static String texts(android.view.View view) {
        StringBuilder b = new StringBuilder();
        collect(view, b);
        return b.toString();
    }

    private static void collect(android.view.View v, StringBuilder b) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof android.widget.TextView) b.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), b);
        }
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

    /**
     * Runs the main looper until {@code done} holds, the network's replies arriving meanwhile; the
     * app's clock moves on with the real one, so that timers and the players go on too.
     */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        AppStart.idle();
        assertTrue(what, done.getAsBoolean());
    }
}
