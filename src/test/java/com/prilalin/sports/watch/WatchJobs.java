package com.prilalin.sports.watch;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalmeto.blesdk.hssdk.HsAgentSdk;
import com.dalmeto.blesdk.hssdk.HsFileAgentSdk;
import com.dalmeto.blesdk.hssdk.alisocket.RideCodeManager;
import com.dalmeto.blesdk.hssdk.bttools.BleHandle;
import com.dalmeto.blesdk.hssdk.callback.BtVtransferCallback;
import com.dalmeto.blesdk.hssdk.data.BleMsgReceiverHandler;
import com.dalmeto.blesdk.hssdk.data.BleMsgSendHandler;
import com.dalmeto.blesdk.hssdk.data.FileHandler;
import com.dalmeto.blesdk.hssdk.data.FileHandlerE6;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.library.BaseApp;
import com.prilalin.sports.watch.management.HsAgentManager;
import com.prilalin.sports.watch.management.SyncManager;
import com.prilalin.sports.watch.ui.FragmentWatchContainerActivity;
import com.prilalin.sports.watch.ui.aiChat.AiChatActivity;
import com.prilalin.sports.watch.ui.binding.AddBindingNewDevicesActivity;
import com.prilalin.sports.watch.ui.binding.AddBluetoothDeviceActivity;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.DataServer;

/**
 * The watch jobs' start: the server stand-in on a data folder the test writes, a phone with
 * Bluetooth whose watch SDK starts as in a new process, and the way the user reaches the watch
 * module from the main page (the Mine tab's sports card).
 */
public final class WatchJobs extends ExternalResource {
    private final TemporaryFolder folder = new TemporaryFolder();
    private DataServer server;
    private Path data;

    @Override
    protected void before() throws Throwable {
        folder.create();
        data = folder.getRoot().toPath();
        server = DataServer.start(data, 0);
        System.setProperty("host.url", server.url());
        System.setProperty("host.test.url", server.url());
        phoneWithBluetooth();
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("host.url");
        System.clearProperty("host.test.url");
        folder.delete();
    }

    /** The reply at {@code path}: the app's envelope with status "1", code 200 and {@code dataJson}. */
    public void reply(String path, String dataJson) {
        replyCode(path, 200, dataJson);
    }

    public void replyCode(String path, int code, String dataJson) {
        file(path, ("{\"status\":\"1\",\"code\":" + code + ",\"message\":\"ok\",\"data\":" + dataJson + "}")
                .getBytes(StandardCharsets.UTF_8));
    }

    public void file(String path, byte[] content) {
        try {
            Path file = data.resolve(path);
            Files.createDirectories(file.getParent());
            Files.write(file, content);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public String url() {
        return server.url();
    }

    /** What the app asked the server, one line a request. */
    public List<String> requests() {
        try {
            return Files.exists(server.log()) ? Files.readAllLines(server.log()) : List.of();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The requests to {@code path}, in order. */
    public List<String> requestsTo(String path) {
        List<String> found = new ArrayList<>();
        for (String line : requests()) if (line.split(" ")[1].split("\\?")[0].equals(path)) found.add(line);
        return found;
    }

    public String lastRequest(String path) {
        String found = null;
        for (String line : requests()) if (line.split(" ")[1].split("\\?")[0].equals(path)) found = line;
        return found;
    }

    /**
     * A phone with Bluetooth LE on and its permissions granted; the SDK's singletons start afresh, as
     * in a new process, and the app sets them up as it does at its start.
     */
    private static void phoneWithBluetooth() throws ReflectiveOperationException {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        for (Class<?> type : new Class<?>[]{HsAgentSdk.class, HsFileAgentSdk.class, BleHandle.class, BleMsgSendHandler.class,
                BleMsgReceiverHandler.class, FileHandler.class, FileHandlerE6.class, RideCodeManager.class}) {
            Field instance = type.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        app.initBleSdk();
        SyncManager.INSTANCE.cancelSync();
        // the app's watch manager registers its link listener on the SDK when the process first uses it
        Constructor<?> listener = Class.forName(HsAgentManager.class.getName() + "$1").getDeclaredConstructor();
        listener.setAccessible(true);
        HsAgentSdk.getInstance().getAPI().setOnWearConnectCallBack((BtVtransferCallback) listener.newInstance());
    }

    /** Runs the main looper and moves the clock on until {@code done}, for replies from other threads. */
    public static void await(String what, BooleanSupplier done) {
        await(what, 20, done);
    }

    public static void await(String what, int seconds, BooleanSupplier done) {
        long end = System.nanoTime() + seconds * 1_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting: " + what, done.getAsBoolean());
    }

    /** Waits for the sync that the app starts once the watch is linked. */
    public static void syncEnds() {
        await("the sync ends", 120, () -> !SyncManager.INSTANCE.isSyncing());
    }

    public static View view(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /**
     * From the main page's Mine tab, a tap on the sports card once the card holds the watch account:
     * it opens what the account's code says (the health account's creation, or the AI chat).
     */
    public Activity fromSportsCard(Class<? extends Activity> expected) {
        MainActivity main = AppStart.mainPage();
        main.selectTab(4);
        View card = view(main, com.prilalin.aobama.R.id.mRelativeSports);
        await("the sports card opens a screen", () -> {
            card.performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        return started(main, expected);
    }

    /** The AI chat, the watch module's home, from the sports card of a user whose watch account exists. */
    public AiChatActivity watchHome() {
        return (AiChatActivity) fromSportsCard(AiChatActivity.class);
    }

    /** The account of user 7 on the watch API: {@code bound} 1 with the stand-in's address, or 0. */
    public void account(int bound) {
        reply("api/user/base/info", "{\"id\":7,\"nickname\":\"Li Lei\",\"avatarUrl\":\"" + url() + "img/a.png\"}");
        reply("api/watch/account/info", "{\"accountId\":\"31\",\"isBound\":" + bound + ",\"caloriesBurned\":300,"
                + "\"exerciseDuration\":30,\"stepCount\":8000,\"deviceInfo\":{\"address\":\"" + ADDRESS + "\",\"name\":\"Watch\"}}");
    }

    public static final String ADDRESS = "C0:FF:EE:00:00:01";

    /**
     * The watch module's "my devices" page, as a user without a bound watch reaches it from the
     * home: the link icon opens the health data, whose bind button opens the devices.
     */
    public FragmentWatchContainerActivity devicesPage(AiChatActivity home) {
        home.getBinding().imageLinkStatus.performClick();
        FragmentWatchContainerActivity data = (FragmentWatchContainerActivity) started(home, FragmentWatchContainerActivity.class);
        view(data, R.id.tvButtonBind).performClick();
        return (FragmentWatchContainerActivity) started(data, FragmentWatchContainerActivity.class);
    }

    /**
     * Binds the stand-in from the devices page: the connect button, the scan's list, the device
     * tapped, the link made and the binding sent; returns the screen that shows the progress.
     */
    public AddBindingNewDevicesActivity bindByScan(FragmentWatchContainerActivity devices) {
        view(devices, R.id.tvGoConnect).performClick();
        AddBluetoothDeviceActivity scan = (AddBluetoothDeviceActivity) started(devices, AddBluetoothDeviceActivity.class);
        RecyclerView list = scan.getBinding().mRecyclerView;
        await("the scan lists the watch", () -> list.getAdapter().getItemCount() > 1);
        clickItem(list, 0);
        AddBindingNewDevicesActivity binding = (AddBindingNewDevicesActivity) started(scan, AddBindingNewDevicesActivity.class);
        await("the binding is sent", () -> lastRequest("/api/watch/account/bind") != null);
        return binding;
    }

    /**
     * The screen that {@code from} starts, once a reply has made it start one; {@code from} is
     * paused and stopped under it, as on a phone.
     */
    public static Activity started(Activity from, Class<? extends Activity> expected) {
        await(expected.getSimpleName() + " is started", () -> shadowOf(from).peekNextStartedActivity() != null);
        Activity next = AppStart.next(from, expected);
        if (!from.isFinishing()) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(from);
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(from);
        }
        return next;
    }

    /**
     * The watch module's home for a user who binds the stand-in first: linked, bound, and the first
     * sync over.
     */
    public AiChatActivity boundWatchHome() {
        account(0);
        reply("api/watch/account/bind", "{}");
        AddBindingNewDevicesActivity binding = bindByScan(devicesPage(watchHome()));
        account(1);
        AiChatActivity home = (AiChatActivity) started(binding, AiChatActivity.class);
        syncEnds();
        return home;
    }

    /** A page of the home's side menu: its view {@code item} opens a page of the watch module. */
    public static FragmentWatchContainerActivity menuPage(AiChatActivity home, int item) {
        home.getBinding().mDrawView.performClick();
        AppStart.idle();
        view(home, item).performClick();
        return (FragmentWatchContainerActivity) started(home, FragmentWatchContainerActivity.class);
    }

    /** A tap a moment after the user's last one (the app ignores a second tap on a view within half a second). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        AppStart.idle();
    }

    /** Back on {@code screen} once the screen over it has closed: restarted and resumed with its fragments, as on a phone. */
    public static void backTo(Activity screen) {
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        ReflectionHelpers.callInstanceMethod(screen, "onPostResume"); // its fragments resume with it
        AppStart.idle();
    }

    /** A tap on the view {@code child} of the list's item at {@code position}. */
    public static void clickChild(RecyclerView list, int position, int child) {
        clickItem(list, -1);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(child).performClick();
        AppStart.idle();
    }

    /** A tap on the list's item at {@code position}, once the list is laid out. */
    public static void clickItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        if (position < 0) return;
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppStart.idle();
    }
}
