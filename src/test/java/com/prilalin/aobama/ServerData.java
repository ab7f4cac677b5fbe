package com.prilalin.aobama;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import com.pelvovel.repository.net.RetrofitClient;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import standin.server.DataServer;

/**
 * A job test's server: the server stand-in on a data folder that the test writes, with host.url
 * pointed at it for the test's run and the Qiniu stand-in's uploads at its path "qiniu" (a rule,
 * so each test gets a fresh folder).
 */
public final class ServerData extends ExternalResource {
    private final TemporaryFolder folder = new TemporaryFolder();
    private DataServer server;

    @Override
    protected void before() throws Throwable {
        folder.create();
        server = DataServer.start(folder.getRoot().toPath(), 0);
        System.setProperty("host.url", server.url());
        int port = olderLayerPort();
        if (port != Integer.parseInt(server.url().replaceAll("\\D+", ""))) {
            server.stop();
            server = DataServer.start(folder.getRoot().toPath(), port);
            System.setProperty("host.url", server.url());
        }
        System.setProperty("qiniu.upHost", server.url() + "qiniu");
    }

    @Override
    protected void after() {
        System.clearProperty("host.url");
        System.clearProperty("qiniu.upHost");
        server.stop();
        folder.delete();
    }

    /**
     * The port of the older data layer's server: RetrofitClient takes host.url once for the whole
     * run (the test classes share its class), so each test's server listens there.
     */
    public static int olderLayerPort() {
        return RetrofitClient.INSTANCE.getDefault().baseUrl().port();
    }

    public String url() {
        return server.url();
    }

    /**
     * The server's answer at {@code path} from now on. A path that is another answer's folder (or
     * the other way round) holds one of them at a time: the one written last.
     */
    public ServerData write(String path, String body) throws Exception {
        Path root = folder.getRoot().toPath();
        Path file = root.resolve(path);
        for (Path up = file.getParent(); !up.equals(root); up = up.getParent()) {
            if (Files.isRegularFile(up)) Files.delete(up);
        }
        Files.createDirectories(file.getParent());
        if (Files.isDirectory(file)) {
            try (Stream<Path> below = Files.walk(file)) {
                below.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        Files.write(file, body.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** The requests the server took so far, one a line. */
    public String log() throws Exception {
        Path log = server.log();
        return Files.exists(log) ? new String(Files.readAllBytes(log), StandardCharsets.UTF_8) : "";
    }
}
