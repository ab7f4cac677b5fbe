package com.prilalin.sports.watch.ui.setting;

import static com.prilalin.sports.watch.WatchJobs.await;
import static com.prilalin.sports.watch.WatchJobs.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.WatchJobs;
import com.prilalin.sports.watch.ui.FragmentWatchContainerActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import standin.watch.WatchStandIn;

/** The watch's settings from the devices page: alarms added, edited and deleted; the watch looked for; a refused command. */
@RunWith(RobolectricTestRunner.class)
public class WatchSettingsTest {
    @Rule
    public final WatchJobs jobs = new WatchJobs();

    private static JSONArray alarmsSent(WatchStandIn watch) {
        try {
            return new JSONObject(new String(watch.lastReceived(0x2102).getData(), StandardCharsets.UTF_8)).getJSONArray("alarms");
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The alarm screen once the watch's alarms have reached it: the time set and saved. */
    private static AddAlarmClockActivity save(AddAlarmClockActivity edit, int hour, int minute) {
        loaded(edit);
        edit.getBinding().mHour.setCurrentItem(hour);
        edit.getBinding().mMinutes.setCurrentItem(minute);
        edit.getBinding().tvSave.performClick();
        return edit;
    }

    /** Waits for the watch's alarm list that the screen asks for when it opens. */
    private static void loaded(AddAlarmClockActivity edit) {
        WatchJobs.await("the watch's alarms reach the screen", () -> edit.getMViewModel().getAlarmList().getValue() != null);
    }

    @Test
    public void alarmsAreKeptOnTheWatchAndTheWatchIsFound() throws Exception {
        WatchStandIn watch = new WatchStandIn("Watch", WatchJobs.ADDRESS);
        FragmentWatchContainerActivity devices = WatchJobs.menuPage(jobs.boundWatchHome(), R.id.mIconTwo);
        RecyclerView reminders = (RecyclerView) view(devices, R.id.mRecyclerViewB);
        WatchJobs.clickItem(reminders, 0);
        AlarmClockActivity alarms = (AlarmClockActivity) WatchJobs.started(devices, AlarmClockActivity.class);
        RecyclerView list = alarms.getBinding().mRecyclerView;

        for (int[] time : new int[][]{{7, 30}, {21, 0}}) {
            WatchJobs.tap(alarms.getBinding().mLinearAddAlarm);
            AddAlarmClockActivity add = save((AddAlarmClockActivity) WatchJobs.started(alarms, AddAlarmClockActivity.class), time[0], time[1]);
            await("the watch takes the alarm", () -> add.isFinishing());
            WatchJobs.backTo(alarms);
        }
        await("the list shows both alarms", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(21, alarmsSent(watch).getJSONObject(1).getInt("hour"));

        // the first one moved to 7:45
        WatchJobs.clickItem(list, 0);
        AddAlarmClockActivity edit = save((AddAlarmClockActivity) WatchJobs.started(alarms, AddAlarmClockActivity.class), 7, 45);
        await("the watch takes the change", () -> edit.isFinishing());
        JSONArray kept = alarmsSent(watch);
        assertEquals(2, kept.length());
        assertEquals("21:00 7:45", kept.getJSONObject(0).getInt("hour") + ":00 " + kept.getJSONObject(1).getInt("hour") + ":" + kept.getJSONObject(1).getInt("minute"));
        WatchJobs.backTo(alarms);

        // the evening one deleted; a refused change leaves the screen open
        await("the list is reloaded", () -> list.getAdapter().getItemCount() == 2);
        WatchJobs.clickItem(list, 0);
        AddAlarmClockActivity delete = (AddAlarmClockActivity) WatchJobs.started(alarms, AddAlarmClockActivity.class);
        loaded(delete);
        watch.refused.add(0x2102);
        delete.getBinding().tvDelete.performClick();
        await("the watch refuses", () -> alarmsSent(watch).length() == 1);
        assertFalse(delete.isFinishing());
        watch.refused.clear();
        WatchJobs.tap(delete.getBinding().tvDelete);
        await("the watch takes the deletion", () -> delete.isFinishing());
        assertEquals(45, alarmsSent(watch).getJSONObject(0).getInt("minute"));

        // looking for the watch, until the user stops its ringing
        WatchJobs.backTo(devices);
        WatchJobs.clickItem((RecyclerView) view(devices, R.id.mRecyclerViewC), 1);
        LookForWatchActivity look = (LookForWatchActivity) WatchJobs.started(devices, LookForWatchActivity.class);
        look.getBinding().mLinearLookClick.performClick();
        await("the watch rings", () -> watch.lastReceived(0x0401).getData()[0] == 1);
        assertEquals("停止寻找", ((TextView) view(look, R.id.tvLook)).getText().toString());
        watch.stopRinging();
        await("the page stops looking", () -> ((TextView) view(look, R.id.tvLook)).getText().toString().equals("点击寻找手表"));
        assertNotNull(watch.lastReceived(0x0401));
    }
}
