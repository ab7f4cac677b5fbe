/*
 * Runs the BLE SDK end to end under Robolectric against a WatchStandIn at ADDRESS. setUp nulls
 * each SDK singleton's sInstance and calls the app's initBleSdk. It then waits for the SDK's
 * looper threads and records every connect state in states. The tests scan, connect, send messages
 * and notifications, send OTA and dial files, lose the link during a transfer, and carry data over
 * the socket relay that the watch opens through the phone. await advances the main looper's clock
 * and also sleeps in real time, so that work on the main looper and on the background threads both
 * move on.
 */
package com.dalmeto.blesdk.hssdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.dalmeto.blesdk.hssdk.alisocket.RideCodeManager;
import com.dalmeto.blesdk.hssdk.bttools.BleHandle;
import com.dalmeto.blesdk.hssdk.bttools.ByteTools;
import com.dalmeto.blesdk.hssdk.callback.BtVtransferCallback;
import com.dalmeto.blesdk.hssdk.callback.IBtScanCallback;
import com.dalmeto.blesdk.hssdk.callback.IHSWearAPI;
import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack;
import com.dalmeto.blesdk.hssdk.data.BleMsgReceiverHandler;
import com.dalmeto.blesdk.hssdk.data.BleMsgSendHandler;
import com.dalmeto.blesdk.hssdk.data.FileHandler;
import com.dalmeto.blesdk.hssdk.data.FileHandlerE6;
import com.dalmeto.blesdk.hssdk.entity.E3MsgBody;
import com.dalmeto.blesdk.hssdk.entity.HsNotifyParams;
import com.dalmeto.blesdk.hssdk.entity.HsWearDevice;
import com.dalmeto.blesdk.hssdk.entity.MsgBody;
import com.dalmeto.blesdk.hssdk.entity.MsgResponse;
import com.dalmeto.blesdk.hssdk.file.entity.HsE6DiyDialSum;
import com.dalmeto.blesdk.hssdk.file.entity.OTAE6Info;
import com.dalmeto.blesdk.hssdk.file.filecallback.IE6SendFileListener;
import com.prilalin.library.BaseApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import standin.watch.WatchStandIn;

/** The BLE SDK against the watch stand-in: scan, connect, messages, files and the socket relay. */
@RunWith(RobolectricTestRunner.class)
public class WatchLinkTest {
    /**
     * ADDRESS has to match the address WatchStandIn is built with, and the address whose GATT the
     * bound-watch test looks up.
     */
    private static final String ADDRESS = "C0:FF:EE:00:00:01";
    /**
     * A new watch is built in each setUp, so flags set by one test do not carry over into the
     * next.
     */
    private WatchStandIn watch;
    private IHSWearAPI api;
    /**
     * Holds every state passed to onConnectStateChange, in the order received. It is copy-on-write
     * so the callback can add to it while the test thread reads it.
     */
    private final List<Integer> states = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        // A new process on a phone with Bluetooth: the SDK's singletons start afresh, and the app
        // sets the SDK up as it does at its start.
        for (Class<?> type : new Class<?>[]{HsAgentSdk.class, HsFileAgentSdk.class, BleHandle.class, BleMsgSendHandler.class,
                BleMsgReceiverHandler.class, FileHandler.class, FileHandlerE6.class, RideCodeManager.class}) {
            // Each listed class keeps its singleton in a static sInstance field. Nulling these
            // fields happens before initBleSdk, so the set-up works on new objects.
            Field instance = type.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        app.initBleSdk();
        // The handler fields are read by reflection, and the test only goes on once all five are
        // non-null.
        await(WatchLinkTest::looperThreadsStarted);
        watch = new WatchStandIn("Watch", ADDRESS);
        api = HsAgentSdk.getInstance().getAPI();
        // The callback is registered before any scan or connect, so states starts with the very
        // first report.
        api.setOnWearConnectCallBack(new BtVtransferCallback() {
            @Override
            public void onConnectStateChange(int state, HsWearDevice device) {
                states.add(state);
                // as the app's watch manager does when the link drops
                if (state == STATE_DISCONNECTED) HsFileAgentSdk.getInstance().getAPI().release();
            }
        });
    }

    /** The SDK's looper threads are up, as they are long before the app connects. */
    private static boolean looperThreadsStarted() {
        // Returns true only when all five handler fields are set. The receiver's handler is one
        // level further down, inside its receiverLooperThread object.
        try {
            return field(BleHandle.getInstance(), "mBleHand") != null && field(BleMsgSendHandler.getInstance(), "mSendMsgHandle") != null
                    && field(field(BleMsgReceiverHandler.getInstance(), "receiverLooperThread"), "mReceiverMsgHandle") != null
                    && field(FileHandlerE6.getInstance(), "mFlieMsgHandle") != null && field(FileHandler.getInstance(), "mFlieMsgHandle") != null;
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field is an error in the test and not something to keep waiting
            // for, so it fails at once.
            throw new AssertionError(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the object's own runtime class and not at its
        // superclasses, so each name must be declared there.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Runs the main looper and moves the clock on, so the SDK's send loop and replies go on. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 1000 rounds, each of 10 ms on the looper clock plus 10 ms of real sleep,
        // which is about 10 seconds in all. idleFor runs main-looper posts and timers, and the
        // sleep lets background threads work.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so "timed out" appears only if it is
        // still false at that point.
        assertTrue("timed out", done.getAsBoolean());
    }

    private List<HsWearDevice> scan() throws InterruptedException {
        List<HsWearDevice> found = new ArrayList<>();
        // Each update replaces the contents of found, so it holds the latest full result. Any scan
        // error fails the test straight away.
        api.setScanCallback(new IBtScanCallback() {
            @Override
            public void onScanResultUpdate(List<HsWearDevice> list) {
                found.clear();
                found.addAll(list);
            }

            @Override
            public void onError(String errorMsg, int errorType) {
                fail(errorMsg);
            }
        });
        api.startScan();
        // Returns as soon as the first non-empty result arrives, and nothing here stops the scan.
        await(() -> !found.isEmpty());
        return found;
    }

    private void connect() throws InterruptedException {
        // Connects to the first device found, then waits until isConnected is true.
        api.connect(scan().get(0));
        await(api::isConnected);
    }

    /**
     * Keeps the last reply body or failure id. body stays null until a reply is parsed, and the
     * tests use that null to mean that no answer came.
     */
    private static class Reply implements OnMsgSendCallBack {
        Object body;
        int failure;

        @Override
        public void onResponse(MsgResponse msgResponse) {
            body = msgResponse.getBody();
        }

        @Override
        public void onFailure(int msgId, String cmdSrv) {
            failure = msgId;
        }
    }

    @Test
    public void scanFindsTheWatch() throws Exception {
        List<HsWearDevice> found = scan();

        assertEquals(1, found.size());
        assertEquals("Watch", found.get(0).getName());
        assertEquals(ADDRESS, found.get(0).getAddress());
        assertEquals("JH", found.get(0).getDeviceType());
    }

    @Test
    public void connectSendsPhoneInfoAndTimeThenReportsConnected() throws Exception {
        connect();

        // By the time isConnected is true, exactly three states have been reported: 1, 9 and 2, in
        // that order. The battery level and the version come from the watch's replies.
        assertEquals(List.of(1, 9, 2), states);
        assertEquals(80, api.getWearDevice().getBatty());
        assertEquals("1.2.3", api.getWearDevice().getVersion());
        // The watch has received both a 0x1002 message and a set-time message. The ride-code net
        // state can come a little later, so the test waits for it rather than asserting it.
        assertTrue(watch.lastReceived(0x1002) != null && watch.lastReceived(MsgBody.TYPE_SET_TIME) != null);
        await(() -> watch.lastReceived(MsgBody.TYPE_RIDECODE_NETSTATE) != null);
    }

    @Test
    public void watchBoundToAnotherPhoneRefusesTheLink() throws Exception {
        // With pairState set to 3, the test expects the SDK to report STATE_BLE_ISBINDED.
        watch.pairState = 3;
        api.connect(scan().get(0));

        await(() -> states.contains(BtVtransferCallback.STATE_BLE_ISBINDED));
        // no time goes out, and the phone drops the link once the reply to its info times out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        // The GATT is reached through the shadow of the remote device at ADDRESS, and get(0) takes
        // the one GATT that the connect opened.
        BluetoothGatt gatt = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS)).getBluetoothGatts().get(0);
        await(() -> shadowOf(gatt).isClosed());
        assertFalse(api.isConnected());
        assertEquals(null, watch.lastReceived(MsgBody.TYPE_SET_TIME));
    }

    @Test
    public void messageGetsTheParsedReply() throws Exception {
        connect();
        Reply battery = new Reply();

        // body is declared as Object, so the assert below compares it with an Integer 80; a Long
        // or a String holding 80 would fail.
        api.sendMessage(new E3MsgBody(MsgBody.TYPE_GET_BATTY), battery);

        await(() -> battery.body != null);
        assertEquals(80, battery.body);
    }

    @Test
    public void notificationReachesTheWatch() throws Exception {
        connect();
        HsNotifyParams params = new HsNotifyParams();
        params.setTitle("Mum");
        params.setMsg("Dinner at six");
        Reply reply = new Reply();

        api.sendNotifyMsg(params, reply);

        await(() -> reply.body != null);
        // The reply body 1 is also compared as an Integer. The watch's copy of the message is
        // decoded with the platform charset and searched for the text.
        assertEquals(1, reply.body);
        assertTrue(new String(watch.lastReceived(MsgBody.TYPE_NOTIFYMSG).getData()).contains("Dinner at six"));
    }

    @Test
    public void sendFailsWithoutLinkAndBadOrUnknownRepliesAreDropped() throws Exception {
        Reply offline = new Reply();
        api.sendMessage(new E3MsgBody(MsgBody.TYPE_GET_BATTY), offline);
        // With no link, the failure id 1001 is already set when sendMessage returns, before
        // connect() is ever called.
        assertEquals(1001, offline.failure);

        connect();
        Reply corrupt = new Reply();
        // The test waits until the battery request reaches the watch before it sends the next two,
        // so the spoiled reply belongs to that request.
        watch.corruptNextReply();
        api.sendMessage(new E3MsgBody(MsgBody.TYPE_GET_BATTY), corrupt);
        await(() -> watch.lastReceived(MsgBody.TYPE_GET_BATTY) != null);
        Reply unknown = new Reply();
        // The reply to type 0x7F01 is expected to be dropped, which leaves body null.
        api.sendMessage(new E3MsgBody(0x7F01), unknown);
        Reply answered = new Reply();
        api.sendMessage(new E3MsgBody(MsgBody.TYPE_GET_SDCARD_STORAGE), answered);

        // The storage request goes out last, so once its answer arrives the two earlier replies
        // have had their turn. Only then do their null bodies mean that the replies were dropped.
        await(() -> answered.body != null);
        assertEquals(null, corrupt.body);
        assertEquals(null, unknown.body);
    }

    /**
     * Collects progress indexes and the messages of non-sending states. state is volatile so the
     * waiting test thread sees the value written by the callback, and it stays -1 until such a
     * state arrives.
     */
    private static class FileProgress implements IE6SendFileListener {
        final List<Integer> progress = new CopyOnWriteArrayList<>();
        final List<String> results = new CopyOnWriteArrayList<>();
        volatile int state = -1;

        @Override
        public void onStateChange(int state, String msg) {
            // Sending updates are skipped, so results holds only the other messages, and state
            // leaves -1 only on a state other than sending.
            if (state != STATE_SENDING) {
                results.add(msg);
                this.state = state;
            }
        }

        @Override
        public void onProgressChange(int index, int total, int size) {
            progress.add(index);
        }
    }

    /**
     * Writes the image to a temp file and passes its length as the OTAE6Info size. It then starts
     * the OTA through the file API and waits for the first non-sending state.
     */
    private FileProgress sendOta(byte[] image) throws Exception {
        File file = File.createTempFile("ota", ".bin");
        Files.write(file.toPath(), image);
        OTAE6Info info = new OTAE6Info();
        info.setSize(image.length);
        FileProgress listener = new FileProgress();
        HsFileAgentSdk.getInstance().getAPI().startOta(file.getPath(), info, listener);
        await(() -> listener.state != -1);
        return listener;
    }

    @Test
    public void otaFileGoesInPacketsWithProgressToTheEnd() throws Exception {
        connect();
        // The image is 2000 bytes from a fixed seed, so it is the same image on every run. More
        // than one progress entry shows that it went in several packets.
        byte[] image = new byte[2000];
        new Random(1).nextBytes(image);

        FileProgress listener = sendOta(image);

        assertEquals(IE6SendFileListener.STATE_SUCCESS, listener.state);
        // The file the watch reassembled has to equal the image byte for byte.
        assertArrayEquals(image, watch.file);
        // Progress 100 is awaited rather than asserted, because it may arrive after the success
        // state.
        await(() -> listener.progress.contains(100));
        assertTrue(listener.progress.size() > 1);
    }

    @Test
    public void diyDialSendsItsBackgroundsToTheWatch() throws Exception {
        connect();
        // The two 700-byte backgrounds come from different seeds, so if they were sent in swapped
        // order, the concatenation check at the end would catch it.
        byte[] first = new byte[700];
        byte[] second = new byte[700];
        new Random(5).nextBytes(first);
        new Random(6).nextBytes(second);
        watch.backgroundSize = 700;
        List<String> paths = new ArrayList<>();
        for (byte[] background : new byte[][]{first, second}) {
            File file = File.createTempFile("background", ".bin");
            Files.write(file.toPath(), background);
            paths.add(file.getPath());
        }
        HsE6DiyDialSum dial = new HsE6DiyDialSum();
        // The count of 2 matches the two paths passed to installDiyDial.
        dial.setUid(9);
        dial.setCount(2);
        FileProgress listener = new FileProgress();

        HsFileAgentSdk.getInstance().getAPI().installDiyDial(dial, paths, listener);

        await(() -> listener.state != -1);
        assertEquals(IE6SendFileListener.STATE_SUCCESS, listener.state);
        // The watch receives the backgrounds one after another in list order, first and then
        // second, 1400 bytes in all.
        assertArrayEquals(ByteTools.concatAll(first, second), watch.file);
    }

    @Test
    public void linkLostDuringTransferFailsIt() throws Exception {
        connect();
        // With dropAfterPacket set to 1, the transfer is expected to end in STATE_FAIL, with a
        // STATE_DISCONNECTED report and no connection left.
        watch.dropAfterPacket = 1;

        FileProgress listener = sendOta(new byte[2000]);

        assertEquals(IE6SendFileListener.STATE_FAIL, listener.state);
        // Only the first result message is checked, since results skips sending states and the
        // failure message is the first entry in it.
        assertTrue(listener.results.get(0).contains("连接中断"));
        assertTrue(states.contains(BtVtransferCallback.STATE_DISCONNECTED));
        assertFalse(api.isConnected());
    }

    @Test
    public void relayCarriesDataBothWays() throws Exception {
        connect();
        // Port 0 lets the system choose a free port, and binding to loopback keeps the server on
        // this machine. The 5 s accept timeout turns a missing connection from the phone into a
        // failure instead of a hang.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            server.setSoTimeout(5000);
            // The watch's relay request is handled once the main looper runs, and the phone's
            // socket is then accepted just below.
            watch.openRelay(server.getLocalPort());
            shadowOf(Looper.getMainLooper()).idle();
            try (Socket peer = server.accept()) {
                await(() -> watch.lastReceived(MsgBody.TYPE_RIDECODE_CONNECT) != null);
                // Byte 4 of the connect report's data is expected to be 1 once the socket is up.
                assertEquals(1, watch.lastReceived(MsgBody.TYPE_RIDECODE_CONNECT).getData()[4]);
                watch.relayToServer("ping".getBytes());
                shadowOf(Looper.getMainLooper()).idle();
                InputStream in = peer.getInputStream();
                peer.setSoTimeout(5000);
                byte[] read = new byte[4];
                // read may return fewer bytes than asked for, so the loop keeps reading until all
                // four have arrived.
                for (int n = 0; n < 4; ) n += in.read(read, n, 4 - n);
                assertEquals("ping", new String(read));

                // Bytes written by the server have to reach the watch unchanged, as a ride-code
                // message.
                peer.getOutputStream().write("pong".getBytes());
                await(() -> watch.lastReceived(MsgBody.TYPE_RIDECODE_MSG) != null);
                assertEquals("pong", new String(watch.lastReceived(MsgBody.TYPE_RIDECODE_MSG).getData()));

                watch.closeRelay();
                shadowOf(Looper.getMainLooper()).idle();
                // Closing the relay on the watch closes the phone's socket, so the server side
                // reads end of stream, which is -1.
                assertEquals(-1, in.read());
            }
        }
    }

    @Test
    public void relayOpenedAgainClosesTheFirstServer() throws Exception {
        connect();
        try (ServerSocket first = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             ServerSocket second = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            first.setSoTimeout(5000);
            second.setSoTimeout(5000);
            watch.openRelay(first.getLocalPort());
            shadowOf(Looper.getMainLooper()).idle();
            try (Socket old = first.accept()) {
                await(() -> watch.lastReceived(MsgBody.TYPE_RIDECODE_CONNECT) != null);
                // Opening a second relay while the first is still up makes the phone connect to
                // the second server.
                watch.openRelay(second.getLocalPort());
                shadowOf(Looper.getMainLooper()).idle();
                // Accepting on the second server first ensures the switch has happened before the
                // old socket is read. The 5 s read timeout makes a still-open old socket fail
                // instead of hang.
                try (Socket peer = second.accept()) {
                    // the first server's connection ends, so nothing of it reaches the watch any more
                    old.setSoTimeout(5000);
                    assertEquals(-1, old.getInputStream().read());
                }
            }
        }
    }
}
