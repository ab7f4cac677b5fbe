package com.prilalin.sports.watch.ui.binding;

import static com.prilalin.sports.watch.WatchJobs.await;
import static com.prilalin.sports.watch.WatchJobs.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.analyze.ImageAnalyzer;

import com.prilalin.aobama.AppStart;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.WatchJobs;
import com.prilalin.sports.watch.ui.FragmentWatchContainerActivity;
import com.prilalin.sports.watch.ui.aiChat.AiChatActivity;
import com.prilalin.sports.watch.ui.qr.ScanCodeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import standin.watch.WatchStandIn;

/** Binding a watch: found by the scan, linked, bound on the server, shown on the devices page, unbound. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Rule
    public final WatchJobs jobs = new WatchJobs();

    @Test
    public void scannedWatchIsBoundShownAndUnbound() {
        // The name and address given here are what the devices page and both requests are checked
        // against.
        WatchStandIn watch = new WatchStandIn("Watch", WatchJobs.ADDRESS);
        jobs.account(0);
        jobs.reply("api/watch/account/bind", "{}");
        jobs.reply("api/watch/account/unbind", "{}");

        AddBindingNewDevicesActivity binding = jobs.bindByScan(jobs.devicesPage(jobs.watchHome()));
        String bind = jobs.lastRequest("/api/watch/account/bind");
        assertTrue(bind, bind.contains("\"address\":\"" + WatchJobs.ADDRESS + "\"") && bind.contains("\"version\":\"1.2.3\""));
        jobs.account(1);
        AiChatActivity home = (AiChatActivity) WatchJobs.started(binding, AiChatActivity.class);
        await("the home knows the watch is bound", () -> home.getBoundState() == 1);
        home.getBinding().imageLinkStatus.performClick();
        FragmentWatchContainerActivity devices = (FragmentWatchContainerActivity) WatchJobs.started(home, FragmentWatchContainerActivity.class);
        await("the devices page shows the battery", () -> ((TextView) view(devices, R.id.tvBattery)).getText().toString().equals("80%"));
        assertEquals("Watch", ((TextView) view(devices, R.id.tvName)).getText().toString());
        assertTrue(((TextView) view(devices, R.id.tvDeviceName)).getText().toString().endsWith("v1.2.3"));

        WatchJobs.syncEnds();
        view(devices, R.id.tvDeleteDevice).performClick();
        // Lets the confirm dialog holding tvSure appear before it is clicked.
        AppStart.idle();
        view(devices, R.id.tvSure).performClick();
        await("the unbinding reaches the server", () -> jobs.lastRequest("/api/watch/account/unbind") != null);
        // The watch must have received a 0x1001 command by the time the unbind request has gone
        // out.
        assertNotNull(watch.lastReceived(0x1001));
        assertTrue(jobs.lastRequest("/api/watch/account/unbind").contains(WatchJobs.ADDRESS));
        await("the page says so", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void watchIsBoundFromItsQrCode() throws Exception {
        new WatchStandIn("Watch", WatchJobs.ADDRESS);
        jobs.account(0);
        jobs.reply("api/watch/account/bind", "{}");
        // Granted in advance so that no permission request stands between the click and the scan
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentWatchContainerActivity devices = jobs.devicesPage(jobs.watchHome());
        view(devices, R.id.tvGoConnect).performClick();
        AddBluetoothDeviceActivity add = (AddBluetoothDeviceActivity) WatchJobs.started(devices, AddBluetoothDeviceActivity.class);

        add.getBinding().imaRight.performClick();
        AppStart.idle();
        // The scan screen is started for a result; it is built here from that same intent, and its
        // result is fed back later with receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        ScanCodeActivity camera = Robolectric.buildActivity(ScanCodeActivity.class, request.intent).setup().get();
        // the camera sees the watch's pairing code, which the screen's own analyzer decodes
        BitMatrix code = new QRCodeWriter().encode("fy://watch/bind?jumpcode=ADDWATCH&c=1&p=5&m=" + WatchJobs.ADDRESS,
                BarcodeFormat.QR_CODE, 600, 600);
        // A 1080 by 1920 luminance frame filled with 255 (white), into which each dark module is
        // written as 0.
        byte[] frame = new byte[1080 * 1920];
        Arrays.fill(frame, (byte) 255);
        // The row-major offset (560 + y) * 1080 + 240 + x places the 600 by 600 code 240 columns
        // in and 560 rows down. Module (0,0) lands at index 605040, and the code's last row is row
        // 1159, inside the 1920 rows.
        for (int y = 0; y < 600; y++) for (int x = 0; x < 600; x++) if (code.get(x, y)) frame[(560 + y) * 1080 + 240 + x] = 0;
        // The analyzer field is private, so reflection reaches it, and the frame is decoded
        // directly without any camera preview.
        Field analyzer = DefaultCameraScan.class.getDeclaredField("mAnalyzer");
        analyzer.setAccessible(true);
        Result seen = ((ImageAnalyzer) analyzer.get(camera.getCameraScan())).analyze(frame, 1080, 1920);
        // Hands the decoded result to the screen as if its camera had produced it, which sets the
        // screen's result read on the next line.
        camera.onScanResultCallback(seen);
        shadowOf(add).receiveResult(request.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        WatchJobs.started(add, AddBindingNewDevicesActivity.class);
        await("the binding is sent", () -> jobs.lastRequest("/api/watch/account/bind") != null);
        String bind = jobs.lastRequest("/api/watch/account/bind");
        assertTrue(bind, bind.contains("\"address\":\"" + WatchJobs.ADDRESS + "\"") && bind.contains("\"mic\":\"1\",\"mid\":\"5\""));
    }
}
