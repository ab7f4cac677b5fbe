/*
 * Drives the watch's settings screens under Robolectric, reached from the devices page of the
 * home's menu, against a WatchStandIn at WatchJobs.ADDRESS and server answers registered with
 * jobs.reply before the screens ask for them. Each step taps through screens with the WatchJobs
 * helpers, waits with await for the app's asynchronous work, then checks what the watch received,
 * by message type through lastReceived, and what the server was sent, through lastRequest. The
 * helpers open, loaded and save keep the order the screens need: the devices page back on top, a
 * row clicked, the started screen taken, and the alarm list loaded before any field changes.
 * PhoneCalendar answers the schedule screen's calendar query once registered, and WEATHER is the
 * body returned for the weather request.
 */
package com.prilalin.sports.watch.ui.setting;

import static com.prilalin.sports.watch.WatchJobs.await;
import static com.prilalin.sports.watch.WatchJobs.view;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.WatchJobs;
import com.prilalin.sports.watch.ui.FragmentWatchContainerActivity;
import com.prilalin.sports.watch.ui.aiChat.AiChatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;

import standin.watch.WatchStandIn;

/**
 * The watch's settings from the devices page: alarms added, edited and deleted; the watch looked for; a refused command;
 * the reminders, contacts and the phone's calendar kept on the watch; a command the watch no longer answers; the body weight;
 * the weather of the phone's place.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchSettingsTest {
    @Rule
    public final WatchJobs jobs = new WatchJobs();

    /**
     * Parses the payload of the last 0x2102 message the watch received as UTF-8 JSON and returns
     * its alarms array. A JSONException becomes an AssertionError, so callers, including await
     * lambdas that poll it, need no throws clause.
     */
    private static JSONArray alarmsSent(WatchStandIn watch) {
        try {
            return new JSONObject(new String(watch.lastReceived(0x2102).getData(), StandardCharsets.UTF_8)).getJSONArray("alarms");
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The alarm screen once the watch's alarms have reached it: the time set and saved. */
    private static AddAlarmClockActivity save(AddAlarmClockActivity edit, int hour, int minute) {
        // The hour and minute are wheel positions, so save(edit, 7, 45) selects 7:45, as the later
        // checks read back from the watch.
        loaded(edit);
        edit.getBinding().mHour.setCurrentItem(hour);
        edit.getBinding().mMinutes.setCurrentItem(minute);
        edit.getBinding().tvSave.performClick();
        return edit;
    }

    /** Waits for the watch's alarm list that the screen asks for when it opens. */
    private static void loaded(AddAlarmClockActivity edit) {
        // Only a null value keeps waiting; an empty list counts as loaded.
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

        // Adds 7:30 and then 21:00 in turn; each pass opens a fresh add screen from the list's add
        // row and returns to the list before the next pass.
        for (int[] time : new int[][]{{7, 30}, {21, 0}}) {
            WatchJobs.tap(alarms.getBinding().mLinearAddAlarm);
            AddAlarmClockActivity add = (AddAlarmClockActivity) WatchJobs.started(alarms, AddAlarmClockActivity.class);
            if (time[0] == 7) { // the morning one rings every day
                // The repeat chooser has its own tvSave, so the chooser's button is found through
                // the every-day option's parent rather than by id on the screen, which has a
                // tvSave of its own.
                WatchJobs.tap(add.getBinding().mRelativeT);
                View everyDay = view(add, R.id.imageMSelect);
                WatchJobs.tap(everyDay);
                WatchJobs.tap(((View) everyDay.getParent()).findViewById(R.id.tvSave));
            }
            save(add, time[0], time[1]);
            // The add screen finishing is the only sign here that the watch took the alarm.
            await("the watch takes the alarm", () -> add.isFinishing());
            WatchJobs.backTo(alarms);
        }
        await("the list shows both alarms", () -> list.getAdapter().getItemCount() == 2);
        // After both adds the watch's list holds 7:30 then 21:00, so the evening alarm is at index
        // 1.
        assertEquals(21, alarmsSent(watch).getJSONObject(1).getInt("hour"));

        // the first one moved to 7:45
        WatchJobs.clickItem(list, 0);
        AddAlarmClockActivity edit = save((AddAlarmClockActivity) WatchJobs.started(alarms, AddAlarmClockActivity.class), 7, 45);
        await("the watch takes the change", () -> edit.isFinishing());
        // The edited alarm is sent last: the list goes from [7:30, 21:00] to [21:00, 7:45], which
        // the string below spells out.
        JSONArray kept = alarmsSent(watch);
        assertEquals(2, kept.length());
        assertEquals("21:00 7:45", kept.getJSONObject(0).getInt("hour") + ":00 " + kept.getJSONObject(1).getInt("hour") + ":" + kept.getJSONObject(1).getInt("minute"));
        assertEquals("[1,2,3,4,5,6,7]", kept.getJSONObject(1).getJSONArray("repeat").toString()); // still every day
        WatchJobs.backTo(alarms);

        // the evening one deleted; a refused change leaves the screen open
        await("the list is reloaded", () -> list.getAdapter().getItemCount() == 2);
        WatchJobs.clickItem(list, 0);
        AddAlarmClockActivity delete = (AddAlarmClockActivity) WatchJobs.started(alarms, AddAlarmClockActivity.class);
        loaded(delete);
        // While 0x2102 is in watch.refused, the deletion is still sent with one alarm left, but
        // the screen must not finish.
        watch.refused.add(0x2102);
        delete.getBinding().tvDelete.performClick();
        await("the watch refuses", () -> alarmsSent(watch).length() == 1);
        assertFalse(delete.isFinishing());
        // With refused emptied, the same tap goes through and closes the screen.
        watch.refused.clear();
        WatchJobs.tap(delete.getBinding().tvDelete);
        await("the watch takes the deletion", () -> delete.isFinishing());
        assertEquals(45, alarmsSent(watch).getJSONObject(0).getInt("minute"));

        // looking for the watch, until the user stops its ringing
        WatchJobs.backTo(devices);
        // Row 1 of the third list opens the look-for-watch screen.
        WatchJobs.clickItem((RecyclerView) view(devices, R.id.mRecyclerViewC), 1);
        LookForWatchActivity look = (LookForWatchActivity) WatchJobs.started(devices, LookForWatchActivity.class);
        look.getBinding().mLinearLookClick.performClick();
        // The look message's first byte is awaited at 1 after the click, and the button label
        // switches to the stop text.
        await("the watch rings", () -> watch.lastReceived(0x0401).getData()[0] == 1);
        assertEquals("停止寻找", ((TextView) view(look, R.id.tvLook)).getText().toString());
        // After the watch stops ringing, the page must return to its start label by itself, with
        // no further tap.
        watch.stopRinging();
        await("the page stops looking", () -> ((TextView) view(look, R.id.tvLook)).getText().toString().equals("点击寻找手表"));
        assertNotNull(watch.lastReceived(0x0401));
    }

    /** The devices page's row {@code position} of the list {@code list}, once the devices page is back on top. */
    private static Activity open(FragmentWatchContainerActivity devices, int list, int position, Class<? extends Activity> screen) {
        // backTo comes first because a screen from the previous step may still be on top; the
        // click then starts the screen that started returns.
        WatchJobs.backTo(devices);
        WatchJobs.clickItem((RecyclerView) view(devices, list), position);
        return WatchJobs.started(devices, screen);
    }

    @Test
    public void remindersContactsAndScheduleReachTheWatch() {
        WatchStandIn watch = new WatchStandIn("Watch", WatchJobs.ADDRESS);
        // Every reply is registered before the home opens, so each screen's first request finds
        // its answer.
        jobs.reply("api/watch/water/getSettings", "{\"open\":1,\"remindMode\":0,\"target\":1500,\"shour\":9,\"sminute\":30}");
        jobs.reply("api/watch/water/save", "{}");
        jobs.reply("api/watch/account/weightInfo", "{\"weight\":65500,\"height\":172,\"bmi\":22.1,\"weightLevel\":2}");
        jobs.reply("api/watch/account/updateProfile", "{}");
        AiChatActivity home = jobs.boundWatchHome();
        FragmentWatchContainerActivity devices = WatchJobs.menuPage(home, R.id.mIconTwo);

        // the daily drinking-water reminder, its target one step up, reaches the watch and the server
        ReminderDrinkingWaterActivity water = (ReminderDrinkingWaterActivity) open(devices, R.id.mRecyclerViewA, 1, ReminderDrinkingWaterActivity.class);
        // 09:30 comes from shour 9 and sminute 30 of the settings reply.
        await("the saved reminder is shown", () -> water.getBinding().tvIntervalStartTime.getText().toString().equals("09:30"));
        // One tap raises the target one step, 1500 to 1600, as both the watch payload and the
        // saved body show.
        water.getBinding().imgAdd.performClick();
        water.getBinding().tvButSave.performClick();
        await("the watch takes the reminder", water::isFinishing);
        assertArrayEquals(new byte[]{1, 0, 0x40, 6, 9, 30, 0, 0, 0}, watch.lastReceived(0x1402).getData()); // on, daily, 1600 ml at 9:30
        // The server save is awaited on its own, after the screen has already finished.
        await("the server keeps it", () -> jobs.lastRequest("/api/watch/water/save") != null);
        assertTrue(jobs.lastRequest("/api/watch/water/save").contains("\"target\":1600"));

        // the heart-rate alert switched on and raised a step; the screen reads it back from the watch
        HeartRateActivity heart = (HeartRateActivity) open(devices, R.id.mRecyclerViewA, 0, HeartRateActivity.class);
        await("the watch's setting is shown", () -> heart.getBinding().tvHeart.getText().toString().equals("每当心率超过180次/分钟"));
        // Counted before the switch is clicked, so the await below needs at least one new 0x1E01
        // message sent after it.
        long reads = watch.received.stream().filter(m -> m.getType() == 0x1E01).count();
        heart.getBinding().mSwitchButtonCompat.performClick();
        await("the alert on is taken and read back", () -> watch.received.stream().filter(m -> m.getType() == 0x1E01).count() > reads);
        // The threshold dialog's buttons are found through the screen's view lookup; one tap of
        // imgAdd moves 180 to 190.
        heart.getBinding().mRelativeThreshold.performClick();
        view(heart, R.id.imgAdd).performClick();
        view(heart, R.id.tvSure).performClick();
        await("the watch's new setting is shown", () -> heart.getBinding().tvHeart.getText().toString().equals("每当心率超过190次/分钟"));
        // The last byte is the threshold; 190 is cast because it is above a signed byte's 127.
        assertArrayEquals(new byte[]{3, 1, 1, (byte) 190}, watch.lastReceived(0x1202).getData());
        heart.getBinding().mSwitchButtonCompat.performClick(); // switched off again, it keeps its threshold
        // Only the second byte changes when switched off, from 1 to 0.
        await("the watch takes the alert off", () -> watch.lastReceived(0x1202).getData()[1] == 0);
        assertArrayEquals(new byte[]{3, 0, 1, (byte) 190}, watch.lastReceived(0x1202).getData());
        heart.finish();

        // an emergency contact added is listed from the watch
        EmergencyCallActivity sos = (EmergencyCallActivity) open(devices, R.id.mRecyclerViewC, 2, EmergencyCallActivity.class);
        WatchJobs.tap(view(sos, R.id.mLinearAddEmergency));
        SetUpEmergencyActivity contact = (SetUpEmergencyActivity) WatchJobs.started(sos, SetUpEmergencyActivity.class);
        ((EditText) view(contact, R.id.mEditName)).setText("Han Meimei");
        ((EditText) view(contact, R.id.mEditPhone)).setText("13900000000");
        WatchJobs.tap(view(contact, R.id.tvSave));
        await("the watch takes the contact", contact::isFinishing);
        WatchJobs.backTo(sos);
        RecyclerView contacts = (RecyclerView) view(sos, R.id.mRecyclerView);
        // The new contact must show as one row once the add screen has closed.
        await("the contact is listed", () -> contacts.getAdapter().getItemCount() == 1);
        sos.finish();

        // the phone's calendar event, synced to the watch with all the others
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        Robolectric.setupContentProvider(PhoneCalendar.class, CalendarContract.AUTHORITY);
        ScheduleManagementSettingsActivity schedule = (ScheduleManagementSettingsActivity) open(devices, R.id.mRecyclerViewB, 1, ScheduleManagementSettingsActivity.class);
        RecyclerView days = schedule.getBinding().mRecyclerView;
        // One event gives one listed day.
        await("the event's day is listed", () -> days.getAdapter().getItemCount() == 1);
        WatchJobs.tap(schedule.getBinding().tvChooseAllPost);
        await("the watch takes the schedule", schedule::isFinishing);
        // Reads 8 bytes from offset 4, the UTF-8 length of "Team run".
        assertEquals("Team run", new String(watch.lastReceived(0x2402).getData(), 4, 8, StandardCharsets.UTF_8)); // after its id and title length

        // the watch gone, a shutdown gets no answer: the screen says so and stays
        RestoreShutdownActivity restore = (RestoreShutdownActivity) open(devices, R.id.mRecyclerViewC, 4, RestoreShutdownActivity.class);
        // The connection is dropped before the shutdown is confirmed, so the command gets no
        // answer.
        watch.dropConnection();
        view(restore, R.id.mRelativeShutdown).performClick();
        view(restore, R.id.tvSure).performClick();
        await("the shutdown fails", () -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed shutdown shows a toast and leaves the screen open.
        assertFalse(restore.isFinishing());

        // the latest body weight, from the settings page's dialog, is saved; the weight index shows the server's figures
        restore.finish();
        WatchJobs.backTo(home);
        // The settings page is reached from the home, so the restore screen is finished and the
        // home brought back first.
        FragmentWatchContainerActivity settings = WatchJobs.menuPage(home, R.id.mLinearUser);
        WatchJobs.tap(view(settings, R.id.tvWeight));
        // Saved without changing the dialog, the body carries weight 60000, not the 65500 of the
        // weightInfo reply.
        WatchJobs.tap(view(settings, R.id.tvSave));
        await("the weight is saved", () -> jobs.lastRequest("/api/watch/account/updateProfile") != null);
        assertTrue(jobs.lastRequest("/api/watch/account/updateProfile").endsWith("body={\"weight\":60000}"));
        WatchJobs.tap(view(settings, R.id.tvCurveChanges));
        BodyWeightIndexActivity index = (BodyWeightIndexActivity) WatchJobs.started(settings, BodyWeightIndexActivity.class);
        // weight 65500 from weightInfo is shown divided by 1000, as 65.5kg, and weightLevel 2 is
        // shown with its label.
        await("the weight is shown", () -> index.getBinding().tvNewWeight.getText().toString().equals("65.5kg"));
        assertEquals("正常", index.getBinding().tvNewWeightLevel.getText().toString());
    }

    /** The weather of the place that the location stand-in gives, as the server answers it for that place. */
    public static final String WEATHER = "{\"address\":{\"city\":\"\",\"subLocality\":\"\",\"lat\":\"30.27\",\"lon\":\"120.15\",\"atm\":1012},"
            + "\"now\":{\"temp\":18,\"iconNight\":150,\"textNight\":\"晴\",\"windScale\":\"3\",\"humidity\":60,\"uvIndex\":4},"
            + "\"daily\":[{\"fxDate\":1765843200000,\"iconDay\":100,\"textDay\":\"晴\",\"tempMax\":21,\"tempMin\":12},"
            + "{\"fxDate\":1765929600000,\"iconDay\":101,\"textDay\":\"多云\",\"tempMax\":19,\"tempMin\":11}]}";

    @Test
    public void weatherOfThePhonesPlaceReachesTheWatch() {
        WatchStandIn watch = new WatchStandIn("Watch", WatchJobs.ADDRESS);
        // The reply is ready, but the first screen below has no place, so it must never be
        // requested.
        jobs.reply("api/watch/weather/info", WEATHER);
        FragmentWatchContainerActivity devices = WatchJobs.menuPage(jobs.boundWatchHome(), R.id.mIconTwo);

        // no place found: no city, no weather asked
        WeatherManagementActivity nowhere = (WeatherManagementActivity) open(devices, R.id.mRecyclerViewB, 2, WeatherManagementActivity.class);
        WatchJobs.tap(nowhere.getBinding().tvButton);
        // With the property unset, no place is found: the city stays empty, no 0x2002 message is
        // sent and no weather request is made.
        assertEquals("", nowhere.getBinding().tvCityName.getText().toString());
        assertNull(watch.lastReceived(0x2002));
        assertTrue(jobs.requestsTo("/api/watch/weather/info").isEmpty());
        nowhere.finish();

        // The property holds latitude, longitude, city and district, comma separated; finally
        // clears it, so it cannot reach later tests in the same JVM.
        System.setProperty("location.standin", "30.2741,120.1551,杭州市,西湖区");
        try {
            WeatherManagementActivity weather = (WeatherManagementActivity) open(devices, R.id.mRecyclerViewB, 2, WeatherManagementActivity.class);
            // weatherBean, read by reflection, is set once the answer has been handled.
            await("the weather is loaded", () -> ReflectionHelpers.getField(weather, "weatherBean") != null);
            assertEquals("杭州市 西湖区", weather.getBinding().tvCityName.getText().toString());
            // The property's first two fields go out as latitude=30.2741 and longitude=120.1551.
            assertTrue(jobs.lastRequest("/api/watch/weather/info").contains("longitude=120.1551&latitude=30.2741"));
            WatchJobs.tap(weather.getBinding().tvButton);
            await("the watch takes the weather", weather::isFinishing);
            assertEquals("同步成功，请在手表上查看", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("location.standin");
        }
        // Read after the property is cleared; the message arrived before the screen finished.
        String sent = new String(watch.lastReceived(0x2002).getData(), StandardCharsets.UTF_8);
        // The city and district come from the phone's place, not from the reply's empty ones, and
        // the coordinates are sent as whole numbers, 30 and 120.
        assertTrue(sent, sent.contains("\"city\":\"杭州市\",\"lat\":30,\"lon\":120,\"subLocality\":\"西湖区\""));
        // The reply's millisecond fxDate values are sent in seconds: 1765843200000 becomes
        // 1765843200.
        assertTrue(sent, sent.contains("{\"fxDate\":1765843200,") && sent.contains("{\"fxDate\":1765929600,"));
    }

    /** The phone's calendar: one event, tomorrow, as the calendar app keeps it. */
    public static class PhoneCalendar extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are exactly the projection the app asks for, so any column set
            // gets one row; columns not matched below are null.
            MatrixCursor events = new MatrixCursor(projection);
            // One day from now, 86,400,000 ms; the end below is one hour, 3,600,000 ms, after it.
            long begin = System.currentTimeMillis() + 86_400_000L;
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = projection[i].equals(CalendarContract.Instances.EVENT_ID) ? 5L
                        : projection[i].equals(CalendarContract.Instances.TITLE) ? "Team run"
                        : projection[i].equals(CalendarContract.Instances.BEGIN) ? begin
                        : projection[i].equals(CalendarContract.Instances.END) ? begin + 3_600_000L
                        : projection[i].equals(CalendarContract.Instances.EVENT_LOCATION) ? "Park" : null;
            }
            events.addRow(row);
            return events;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing, so every query returns the same single event.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
