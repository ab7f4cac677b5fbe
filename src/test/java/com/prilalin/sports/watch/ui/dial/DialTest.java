package com.prilalin.sports.watch.ui.dial;

import static com.prilalin.sports.watch.WatchJobs.await;
import static com.prilalin.sports.watch.WatchJobs.view;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.WatchJobs;
import com.prilalin.sports.watch.ui.FragmentWatchContainerActivity;
import com.prilalin.sports.watch.ui.setting.AboutWatchesActivity;
import com.prilalin.sports.watch.ui.dial.fragmeng.DialMarketVMFragment;
import com.prilalin.sports.watch.ui.dial.fragmeng.MyWatchFaceVMFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Random;

import standin.watch.WatchStandIn;

/** Dials and firmware: a market dial downloaded, sent to the watch in packets, installed, shown, then deleted; a firmware update sent the same way. */
@RunWith(RobolectricTestRunner.class)
public class DialTest {
    @Rule
    public final WatchJobs jobs = new WatchJobs();

    /** The list of the management page's {@code tab}. */
    private static RecyclerView listOf(DialManagementActivity management, Class<?> tab) {
        // Returns null until a fragment of the tab's class has a view, so awaits that call it
        // retry instead of failing on a tab not yet shown.
        for (Fragment page : management.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(page) && page.getView() != null) return page.getView().findViewById(R.id.mRecyclerView);
        }
        return null;
    }

    private static String button(DialDetailsActivity details) {
        return ((TextView) view(details, R.id.tvButton)).getText().toString();
    }

    @Test
    public void marketDialIsInstalledShownAndDeleted() {
        WatchStandIn watch = new WatchStandIn("Watch", WatchJobs.ADDRESS);
        byte[] dial = new byte[5000];
        new Random(7).nextBytes(dial);
        jobs.file("files/dial42.bin", dial);
        // One face record answers the category, list, detail and installed requests, so every
        // screen sees the same id 42 and file URL.
        String face = "{\"id\":42,\"faceName\":\"跑道\",\"faceNameEn\":\"track\",\"fileUrl\":\"" + jobs.url() + "files/dial42.bin\",\"imageUrl\":\"\",\"deletable\":1}";
        jobs.reply("api/watch/face/category", "{\"list\":[{\"id\":3,\"categoryName\":\"运动\",\"faceList\":[" + face + "]}]}");
        jobs.reply("api/watch/face/list", "{\"list\":[" + face + "]}");
        jobs.reply("api/watch/face/detail", face);
        jobs.reply("api/watch/face/installed", "{\"list\":[" + face + "]}");
        FragmentWatchContainerActivity devices = WatchJobs.menuPage(jobs.boundWatchHome(), R.id.mIconTwo);
        // the devices page reads the watch's dials a moment after it opens; the SDK keeps one callback
        // a command, so that read is let end before the dial's page asks the same
        await("the devices page has read the watch's dials", () -> jobs.lastRequest("/api/watch/face/installed") != null);

        view(devices, R.id.mDialRelative).performClick();
        DialManagementActivity management = (DialManagementActivity) WatchJobs.started(devices, DialManagementActivity.class);
        management.getBinding().tvAllDial.performClick();
        // listOf is checked for null first because it can return null while the market tab is
        // still being created.
        await("the market shows its categories", () -> listOf(management, DialMarketVMFragment.class) != null
                && listOf(management, DialMarketVMFragment.class).getAdapter().getItemCount() == 1);
        RecyclerView categories = listOf(management, DialMarketVMFragment.class);
        WatchJobs.clickChild(categories, 0, R.id.rlLookMoor);
        AllDialsActivity all = (AllDialsActivity) WatchJobs.started(management, AllDialsActivity.class);
        RecyclerView dials = all.getBinding().mRecyclerView;
        await("the category lists its dials", () -> dials.getAdapter().getItemCount() == 1);
        WatchJobs.clickItem(dials, 0);
        DialDetailsActivity details = (DialDetailsActivity) WatchJobs.started(all, DialDetailsActivity.class);

        // the button's state comes from the watch, the dial's details (which the install needs) from the server
        await("the dial can be installed", () -> button(details).equals("免费安装")
                && "跑道".contentEquals(((TextView) view(details, R.id.tvDialName)).getText()));
        details.getBinding().tvButton.performClick();
        // A 60-second limit because the file goes over in packets; the new label means the watch
        // has reported the install.
        await("the watch installs the dial", 60, () -> button(details).equals("切换至此表盘"));
        assertArrayEquals(dial, watch.file);
        // Dial 1 is already on the watch; 42 is added after it.
        assertEquals(List.of(1, 42), watch.dials);
        // Tapping the same button again now switches the watch to the dial instead of installing
        // it.
        WatchJobs.tap(details.getBinding().tvButton);
        await("the watch shows it", () -> button(details).equals("表盘已安装"));
        assertEquals(42, watch.currentDial);

        // deleted from the user's dials with a long press
        WatchJobs.backTo(management);
        management.getBinding().tvMyDial.performClick();
        RecyclerView mine = listOf(management, MyWatchFaceVMFragment.class);
        // Once the tab's list exists, the await waits for its single entry to load.
        await("the user's dials list it", () -> mine.getAdapter().getItemCount() == 1);
        WatchJobs.clickItem(mine, -1);
        // The long press on the only row brings up the delete action.
        mine.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        WatchJobs.tap(view(management, R.id.tvDeleteDial));
        await("the watch deletes it", () -> !watch.dials.contains(42));
        // Removing the shown dial leaves the watch on dial 1 again.
        assertEquals(1, watch.currentDial);
    }

    @Test
    public void firmwareUpdateIsSentToTheWatchInPackets() {
        WatchStandIn watch = new WatchStandIn("Watch", WatchJobs.ADDRESS);
        byte[] firmware = new byte[12000];
        new Random(3).nextBytes(firmware);
        jobs.file("files/watch-1.3.0.fwpkg", firmware);
        // needUpgrade 1 with a newer version makes the page offer the update; the request must
        // carry the watch's current 1.2.3 as a query parameter.
        jobs.reply("api/watch/account/ota", "{\"version\":\"1.2.3\",\"newVersion\":\"1.3.0\",\"needUpgrade\":1,\"upgradeUrl\":\""
                + jobs.url() + "files/watch-1.3.0.fwpkg\"}");
        FragmentWatchContainerActivity devices = WatchJobs.menuPage(jobs.boundWatchHome(), R.id.mIconTwo);

        // Row 5 of the devices list opens the about screen.
        WatchJobs.clickItem((RecyclerView) view(devices, R.id.mRecyclerViewC), 5);
        AboutWatchesActivity about = (AboutWatchesActivity) WatchJobs.started(devices, AboutWatchesActivity.class);
        await("an update is offered", () -> about.getBinding().mTvUpdatesDot.getText().toString().equals("有更新"));
        assertTrue(jobs.lastRequest("/api/watch/account/ota").contains("version=1.2.3"));
        about.getBinding().mRelativeCheckUpdates.performClick();
        view(about, R.id.tvUpDateNow).performClick();

        // The screen finishing is the signal that the transfer has ended.
        await("the firmware reaches the watch", 60, () -> about.isFinishing());
        assertArrayEquals(firmware, watch.file);
    }

    @Test
    public void firmwareThatFailsToDownloadIsNotSent() {
        WatchStandIn watch = new WatchStandIn("Watch", WatchJobs.ADDRESS);
        // The URL points at a path the stub server has no file for, so the download gets HTTP 404.
        jobs.reply("api/watch/account/ota", "{\"version\":\"1.2.3\",\"newVersion\":\"1.3.0\",\"needUpgrade\":1,\"upgradeUrl\":\""
                + jobs.url() + "files/missing.fwpkg\"}");
        FragmentWatchContainerActivity devices = WatchJobs.menuPage(jobs.boundWatchHome(), R.id.mIconTwo);
        WatchJobs.clickItem((RecyclerView) view(devices, R.id.mRecyclerViewC), 5);
        AboutWatchesActivity about = (AboutWatchesActivity) WatchJobs.started(devices, AboutWatchesActivity.class);
        await("an update is offered", () -> about.getBinding().mTvUpdatesDot.getText().toString().equals("有更新"));
        about.getBinding().mRelativeCheckUpdates.performClick();
        view(about, R.id.tvUpDateNow).performClick();

        await("the failed download is told", () -> "下载OTA升级包失败 下载失败：HTTP 404".equals(ShadowToast.getTextOfLatestToast()));
        // The watch's file stays null, so no transfer was started after the failed download.
        assertNull(watch.file);
    }
}
