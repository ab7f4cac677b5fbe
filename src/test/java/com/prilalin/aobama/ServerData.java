package com.prilalin.aobama;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.DataServer;

/**
 * The server stand-in on a data folder that a job test writes: replies in the app's envelope, the
 * log of what the app sent, and a wait that runs the main looper until the app shows the reply.
 */
public final class ServerData {
    public final DataServer server;
    private final Path folder;

    private ServerData(Path folder) throws IOException {
        this.folder = folder;
        server = DataServer.start(folder, 0);
        System.setProperty("host.url", server.url());
        System.setProperty("host.test.url", server.url());
    }

    public static ServerData start(Path folder) throws IOException {
        return new ServerData(folder);
    }

    public void stop() {
        server.stop();
        System.clearProperty("host.url");
        System.clearProperty("host.test.url");
    }

    /** A successful reply of the endpoint at {@code path}, holding {@code data} (JSON). */
    public ServerData reply(String path, String data) throws IOException {
        return file(path, "{\"status\":\"1\",\"message\":\"ok\",\"code\":200,\"data\":" + data + "}");
    }

    public ServerData file(String path, String body) throws IOException {
        return file(path, body.getBytes(StandardCharsets.UTF_8));
    }

    /** A path that is also a folder (api/x beside api/x/y) is served from the folder's index.json. */
    public ServerData file(String path, byte[] body) throws IOException {
        JobData.write(folder, path, body);
        return this;
    }

    /** A small PNG image at {@code path}; returns its address on the stand-in. */
    public String image(String path) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        file(path, png.toByteArray());
        return url(path);
    }

    /** What the app sent so far, one request a line. */
    public String log() {
        try {
            return Files.readString(server.log());
        } catch (NoSuchFileException e) {
            return "";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The address of a file on the stand-in, for the data files that name images or media. */
    public String url(String path) {
        return server.url() + path.replaceFirst("^/+", "");
    }

    /**
     * Runs the main looper, its clock going on as the real one does, until {@code done} holds
     * (replies arrive on OkHttp's threads), at most 10 s.
     */
    public static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        AppStart.idle();
        assertTrue(what, done.getAsBoolean());
    }

    /** Waits until the app has sent a request whose log line contains {@code part}. */
    public void awaitRequest(String part) {
        try {
            await("the app sent " + part, () -> log().contains(part));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; log:\n" + log());
        }
    }
}
