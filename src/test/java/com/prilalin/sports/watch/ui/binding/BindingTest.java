package com.prilalin.sports.watch.ui.binding;

import static com.prilalin.sports.watch.WatchJobs.await;
import static com.prilalin.sports.watch.WatchJobs.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.prilalin.aobama.AppStart;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.WatchJobs;
import com.prilalin.sports.watch.ui.FragmentWatchContainerActivity;
import com.prilalin.sports.watch.ui.aiChat.AiChatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.watch.WatchStandIn;

/** Binding a watch: found by the scan, linked, bound on the server, shown on the devices page, unbound. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Rule
    public final WatchJobs jobs = new WatchJobs();

    @Test
    public void scannedWatchIsBoundShownAndUnbound() {
        WatchStandIn watch = new WatchStandIn("Watch", WatchJobs.ADDRESS);
        jobs.account(0);
        jobs.reply("api/watch/account/bind", "{}");
        jobs.reply("api/watch/account/unbind", "{}");

        AddBindingNewDevicesActivity binding = jobs.bindByScan(jobs.devicesPage(jobs.watchHome()));
        String bind = jobs.lastRequest("/api/watch/account/bind");
        assertTrue(bind, bind.contains("\"address\":\"" + WatchJobs.ADDRESS + "\"") && bind.contains("\"version\":\"1.2.3\""));
        jobs.account(1);
        AiChatActivity home = (AiChatActivity) AppStart.next(binding, AiChatActivity.class);
        await("the home knows the watch is bound", () -> home.getBoundState() == 1);
        home.getBinding().imageLinkStatus.performClick();
        FragmentWatchContainerActivity devices = (FragmentWatchContainerActivity) AppStart.next(home, FragmentWatchContainerActivity.class);
        await("the devices page shows the battery", () -> ((TextView) view(devices, R.id.tvBattery)).getText().toString().equals("80%"));
        assertEquals("Watch", ((TextView) view(devices, R.id.tvName)).getText().toString());
        assertTrue(((TextView) view(devices, R.id.tvDeviceName)).getText().toString().endsWith("v1.2.3"));

        WatchJobs.syncEnds();
        view(devices, R.id.tvDeleteDevice).performClick();
        AppStart.idle();
        view(devices, R.id.tvSure).performClick();
        await("the unbinding reaches the server", () -> jobs.lastRequest("/api/watch/account/unbind") != null);
        assertNotNull(watch.lastReceived(0x1001));
        assertTrue(jobs.lastRequest("/api/watch/account/unbind").contains(WatchJobs.ADDRESS));
        await("the page says so", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
