/*
 * Opens the app's screens from any caller that holds a Context. Most methods build an explicit
 * Intent for one activity, pack their arguments into a Bundle stored under the extra key "bundle"
 * (or send no arguments), and call startActivity; five of them also set FLAG_ACTIVITY_NEW_TASK.
 * selectMainPage sends a broadcast and then opens a new AI chat session through a chain of
 * helpers. The methods whose names end in $default take a bit mask whose set bits replace
 * arguments with fixed values before they delegate.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.prilalin.library.data.IndexInfoTabListBean;
import com.prilalin.sports.watch.TestActivity;
import com.prilalin.sports.watch.management.HsAgentManager;
import com.prilalin.sports.watch.ui.FragmentWatchContainerActivity;
import com.prilalin.sports.watch.ui.account.AccountCreationSuccessActivity;
import com.prilalin.sports.watch.ui.account.CreateDateBirthGenderActivity;
import com.prilalin.sports.watch.ui.account.CreateHealthAccountActivity;
import com.prilalin.sports.watch.ui.account.CreateHeightWeightActivity;
import com.prilalin.sports.watch.ui.aiChat.AiChatActivity;
import com.prilalin.sports.watch.ui.aiChat.HistoryConversationActivity;
import com.prilalin.sports.watch.ui.binding.AddBindingNewDevicesActivity;
import com.prilalin.sports.watch.ui.binding.AddBluetoothDeviceActivity;
import com.prilalin.sports.watch.ui.binding.EquipmentListActivity;
import com.prilalin.sports.watch.ui.dial.AllDialsActivity;
import com.prilalin.sports.watch.ui.dial.DialDetailsActivity;
import com.prilalin.sports.watch.ui.dial.DialManagementActivity;
import com.prilalin.sports.watch.ui.dial.MessageManagementActivity;
import com.prilalin.sports.watch.ui.qr.ScanCodeActivity;
import com.prilalin.sports.watch.ui.setting.AboutWatchesActivity;
import com.prilalin.sports.watch.ui.setting.AddAlarmClockActivity;
import com.prilalin.sports.watch.ui.setting.AlarmClockActivity;
import com.prilalin.sports.watch.ui.setting.BodyWeightIndexActivity;
import com.prilalin.sports.watch.ui.setting.EmergencyCallActivity;
import com.prilalin.sports.watch.ui.setting.HeartRateActivity;
import com.prilalin.sports.watch.ui.setting.LookForWatchActivity;
import com.prilalin.sports.watch.ui.setting.ReminderDrinkingWaterActivity;
import com.prilalin.sports.watch.ui.setting.RestoreShutdownActivity;
import com.prilalin.sports.watch.ui.setting.ScheduleManagementSettingsActivity;
import com.prilalin.sports.watch.ui.setting.SedentaryReminderActivity;
import com.prilalin.sports.watch.ui.setting.SetUpEmergencyActivity;
import com.prilalin.sports.watch.ui.setting.SleepSettingsActivity;
import com.prilalin.sports.watch.ui.setting.WatchPasswordActivity;
import com.prilalin.sports.watch.ui.setting.WeatherManagementActivity;
import com.prilalin.sports.watch.ui.sports.BloodOxygenStatisticsActivity;
import com.prilalin.sports.watch.ui.sports.DetailsSleepActivity;
import com.prilalin.sports.watch.ui.sports.HeartRateDetailsActivity;
import com.prilalin.sports.watch.ui.sports.MotionRingActivity;
import com.prilalin.sports.watch.ui.sports.SportMotionIngActivity;
import com.prilalin.sports.watch.ui.sports.circularRing.DetailsDailyWeeklyConsumptionActivity;
import com.prilalin.sports.watch.ui.sports.circularRing.DetailsExerciseConsumptionActivity;
import com.prilalin.sports.watch.ui.sports.circularRing.DetailsStepsActivity;
import com.prilalin.sports.watch.ui.sports.otherSport.DetailsDailyMovementActivity;
import com.prilalin.sports.watch.ui.sports.otherSport.OtherProjectsActivity;
import com.prilalin.sports.watch.ui.sports.otherSport.OtherRangeStatisticsActivity;
import com.prilalin.sports.watch.ui.sports.runningCycling.DetailsSingleDayRunningCyclingActivity;
import com.prilalin.sports.watch.ui.sports.runningCycling.MapTrajectoryDetailsActivity;
import com.prilalin.sports.watch.ui.sports.runningCycling.RunningCyclingActivity;
import com.prilalin.sports.watch.ui.sports.runningCycling.RunningWeeklyMonthlyStatisticsActivity;
import com.prilalin.sports.watch.ui.userInfo.DailyExerciseModificationActivity;
import com.prilalin.sports.watch.ui.userInfo.PersonalInformationSettingsActivity;
import com.dalmeto.blesdk.hssdk.entity.HsAlarmItem;

import java.util.ArrayList;

public final class WatchNavigator {
    /**
     * Shared instance passed to the mask-taking helpers; every method is static, so this instance
     * holds no state.
     */
    public static final WatchNavigator INSTANCE = new WatchNavigator();

    /**
     * Broadcasts action "watch_main_page_select" with an int extra "index", then opens a new AI
     * chat. For example, selectMainPage(ctx, 1) broadcasts index 1 and then starts AiChatActivity
     * with a null session id.
     */
    public static void selectMainPage(Context context, int index) {
        Intent intent = new Intent("watch_main_page_select");
        intent.putExtra("index", index);
        context.sendBroadcast(intent);
        // Mask 2 sets bit 2, so the helper replaces pageIndex with 0 before delegating.
        openAiChatNewSession$default(INSTANCE, context, 0, 2, null);
    }

    /**
     * If bit 2 of mask is set, pageIndex becomes 0; otherwise the caller's value is passed on.
     * marker is not read.
     */
    public static void openAiChatNewSession$default(WatchNavigator watchNavigator, Context context, int pageIndex, int mask, Object marker) {
        if ((mask & 2) != 0) {
            pageIndex = 0;
        }
        watchNavigator.openAiChatNewSession(context, pageIndex);
    }

    /**
     * Always opens a chat with no session id, by calling openAiChat$default with mask 2.
     */
    public static void openAiChatNewSession(Context context, int pageIndex) {
        openAiChat$default(INSTANCE, context, null, 2, null);
    }

    /**
     * If bit 2 of mask is set, sessionId becomes null; otherwise the given id is passed through
     * unchanged.
     */
    public static void openAiChat$default(WatchNavigator watchNavigator, Context context, String sessionId, int mask, Object marker) {
        if ((mask & 2) != 0) {
            sessionId = null;
        }
        watchNavigator.openAiChat(context, sessionId);
    }

    /**
     * Tells HsAgentManager to refresh before starting the screen. sessionId goes into the nested
     * "bundle" extra under "sessionId" and is null when a new chat is opened through the helpers
     * above.
     */
    public static void openAiChat(Context context, String sessionId) {
        HsAgentManager.INSTANCE.notifyAgentRefresh();
        Intent intent = new Intent(context, AiChatActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context.
        // Launchers without this flag need an Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle args = new Bundle();
        args.putString("sessionId", sessionId);
        intent.putExtra("bundle", args);
        context.startActivity(intent);
    }

    /**
     * Sets FLAG_ACTIVITY_NEW_TASK like openAiChat, but passes no extras.
     */
    public static void openConversationHistory(Context context) {
        Intent intent = new Intent(context, HistoryConversationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts no screen; it only hands the context and data to HsAgentManager.sendIndexInfo.
     */
    public static void startHsAgent(Context context, IndexInfoTabListBean data) {
        HsAgentManager.INSTANCE.sendIndexInfo(context, data);
    }

    /**
     * A plain launcher with no extras and no flags, so the screen joins the caller's task; the
     * other launchers that take only a Context and set no flag have the same shape.
     */
    public static void openDrinkingWaterReminder(Context context) {
        context.startActivity(new Intent(context, ReminderDrinkingWaterActivity.class));
    }

    public static void openCreateDateBirthGender(Context context) {
        context.startActivity(new Intent(context, CreateDateBirthGenderActivity.class));
    }

    /**
     * gender is stored as an int under "gender", and millis as a long under "birthDate", both
     * inside the nested "bundle" extra.
     */
    public static void openCreateHeightWeight(Context context, int gender, long millis) {
        Intent intent = new Intent(context, CreateHeightWeightActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("gender", gender);
        bundle.putLong("birthDate", millis);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    public static void openDetailsSteps(Context context) {
        context.startActivity(new Intent(context, DetailsStepsActivity.class));
    }

    /**
     * tabList is stored with putSerializable, so its elements must themselves be Serializable when
     * the Intent is parcelled. currentPositon, jumpType and type go into the same Bundle as ints
     * under their own names.
     */
    public static void openDetailsDailyWeeklyConsumption(Context context, ArrayList tabList, int currentPositon, int jumpType, int type) {
        Intent intent = new Intent(context, DetailsDailyWeeklyConsumptionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("tabList", tabList);
        bundle.putInt("currentPositon", currentPositon);
        bundle.putInt("jumpType", jumpType);
        bundle.putInt("type", type);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    public static void openDailyExerciseModification(Context context) {
        context.startActivity(new Intent(context, DailyExerciseModificationActivity.class));
    }

    /**
     * The only argument is the int type, stored under "type" in the nested Bundle.
     */
    public static void openDetailsExerciseConsumption(Context context, int type) {
        Intent intent = new Intent(context, DetailsExerciseConsumptionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * The key "recordId" is also used by openDetailsSingleDayRunningCycling and
     * openMapTrajectoryDetails.
     */
    public static void openDetailsDailyMovement(Context context, int recordId) {
        Intent intent = new Intent(context, DetailsDailyMovementActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("recordId", recordId);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    public static void openBloodOxygenStatistics(Context context) {
        context.startActivity(new Intent(context, BloodOxygenStatisticsActivity.class));
    }

    /**
     * position is stored under the key "type", not "position", and the screen starts with
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void openWatchContainer(Context context, int position) {
        Intent intent = new Intent(context, FragmentWatchContainerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle args = new Bundle();
        args.putInt("type", position);
        intent.putExtra("bundle", args);
        context.startActivity(intent);
    }

    /**
     * No extras and no flags; the screen reads nothing from this Intent.
     */
    public static void openHeartRate(Context context) {
        context.startActivity(new Intent(context, HeartRateActivity.class));
    }

    public static void openLookForWatch(Context context) {
        context.startActivity(new Intent(context, LookForWatchActivity.class));
    }

    public static void openSportMotion(Context context) {
        context.startActivity(new Intent(context, SportMotionIngActivity.class));
    }

    /**
     * Same shape as openDetailsDailyMovement, but it targets the running and cycling details
     * screen.
     */
    public static void openDetailsSingleDayRunningCycling(Context context, int recordId) {
        Intent intent = new Intent(context, DetailsSingleDayRunningCyclingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("recordId", recordId);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    public static void openMotionRing(Context context) {
        context.startActivity(new Intent(context, MotionRingActivity.class));
    }

    public static void openMessageManagement(Context context) {
        context.startActivity(new Intent(context, MessageManagementActivity.class));
    }

    public static void openEmergencyCall(Context context) {
        context.startActivity(new Intent(context, EmergencyCallActivity.class));
    }

    /**
     * cateId is the only argument, stored as an int under "cateId".
     */
    public static void openRunningCycling(Context context, int cateId) {
        Intent intent = new Intent(context, RunningCyclingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("cateId", cateId);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    public static void openDetailsSleep(Context context) {
        context.startActivity(new Intent(context, DetailsSleepActivity.class));
    }

    /**
     * Same shape and key as openRunningCycling, but it starts OtherProjectsActivity.
     */
    public static void openOtherProjects(Context context, int cateId) {
        Intent intent = new Intent(context, OtherProjectsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("cateId", cateId);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    public static void openPersonalInformationSettings(Context context) {
        context.startActivity(new Intent(context, PersonalInformationSettingsActivity.class));
    }

    public static void openWatchPassword(Context context) {
        context.startActivity(new Intent(context, WatchPasswordActivity.class));
    }

    /**
     * No extras and no flags.
     */
    public static void openDialManagement(Context context) {
        context.startActivity(new Intent(context, DialManagementActivity.class));
    }

    public static void openBodyWeightIndex(Context context) {
        context.startActivity(new Intent(context, BodyWeightIndexActivity.class));
    }

    /**
     * item is packed only when type is 1; for any other type the Bundle holds only "type", so a
     * non-null item is dropped. For example, type 0 with an item yields a Bundle with just type=0.
     */
    public static void openAddAlarmClock(Context context, int type, HsAlarmItem item) {
        Intent intent = new Intent(context, AddAlarmClockActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (type == 1) {
            bundle.putSerializable("item", item);
        }
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * Bit 2 forces type to 0 and bit 4 forces item to null, so mask 6 opens the screen with type 0
     * and no item.
     */
    public static void openAddAlarmClock$default(WatchNavigator watchNavigator, Context context, int type, HsAlarmItem item, int mask, Object marker) {
        if ((mask & 2) != 0) {
            type = 0;
        }
        if ((mask & 4) != 0) {
            item = null;
        }
        watchNavigator.openAddAlarmClock(context, type, item);
    }

    public static void openAlarmClock(Context context) {
        context.startActivity(new Intent(context, AlarmClockActivity.class));
    }

    /**
     * Sets FLAG_ACTIVITY_NEW_TASK and passes no extras.
     */
    public static void openAddBluetoothDevice(Context context) {
        Intent intent = new Intent(context, AddBluetoothDeviceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The title string and categoryId int go into the nested Bundle under their own names.
     */
    public static void openAllDials(Context context, String title, int categoryId) {
        Intent intent = new Intent(context, AllDialsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putString("title", title);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    public static void openEquipmentList(Context context) {
        context.startActivity(new Intent(context, EquipmentListActivity.class));
    }

    /**
     * name and phone are stored only when type is 1; for other types the Bundle carries only
     * "type".
     */
    public static void openSetUpEmergency(Context context, int type, String name, String phone) {
        Intent intent = new Intent(context, SetUpEmergencyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (type == 1) {
            bundle.putString("name", name);
            bundle.putString("phone", phone);
        }
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * Bit 4 replaces name with "", and bit 8 replaces phone with ""; no bit gives type a default,
     * so it always comes from the caller.
     */
    public static void openSetUpEmergency$default(WatchNavigator watchNavigator, Context context, int type, String name, String phone, int mask, Object marker) {
        if ((mask & 4) != 0) {
            name = "";
        }
        if ((mask & 8) != 0) {
            phone = "";
        }
        watchNavigator.openSetUpEmergency(context, type, name, phone);
    }

    public static void openAccountCreationSuccess(Context context) {
        context.startActivity(new Intent(context, AccountCreationSuccessActivity.class));
    }

    public static void openRestoreShutdown(Context context) {
        context.startActivity(new Intent(context, RestoreShutdownActivity.class));
    }

    public static void openSleepSettings(Context context) {
        context.startActivity(new Intent(context, SleepSettingsActivity.class));
    }

    public static void openSedentaryReminder(Context context) {
        context.startActivity(new Intent(context, SedentaryReminderActivity.class));
    }

    /**
     * Sets FLAG_ACTIVITY_NEW_TASK and passes no extras.
     */
    public static void openCreateHealthAccount(Context context) {
        Intent intent = new Intent(context, CreateHealthAccountActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openScheduleManagement(Context context) {
        context.startActivity(new Intent(context, ScheduleManagementSettingsActivity.class));
    }

    /**
     * Uses the same keys as openDetailsDailyWeeklyConsumption, except that cateId takes the place
     * of jumpType.
     */
    public static void openOtherRangeStatistics(Context context, ArrayList tabList, int currentPositon, int cateId, int type) {
        Intent intent = new Intent(context, OtherRangeStatisticsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("tabList", tabList);
        bundle.putInt("currentPositon", currentPositon);
        bundle.putInt("cateId", cateId);
        bundle.putInt("type", type);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    public static void openAboutWatches(Context context) {
        context.startActivity(new Intent(context, AboutWatchesActivity.class));
    }

    /**
     * With a launcher, the Intent goes through launch, so ScanCodeActivity's result returns to
     * that launcher's callback. With null, it falls back to a plain startActivity, and the caller
     * gets no result.
     */
    public static void openScanCode(Context context, ActivityResultLauncher activityLauncher) {
        Intent intent = new Intent(context, ScanCodeActivity.class);
        if (activityLauncher != null) {
            activityLauncher.launch(intent);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * No extras and no flags.
     */
    public static void openHeartRateDetails(Context context) {
        context.startActivity(new Intent(context, HeartRateDetailsActivity.class));
    }

    public static void openWeatherManagement(Context context) {
        context.startActivity(new Intent(context, WeatherManagementActivity.class));
    }

    /**
     * day is the only argument, stored as an int under "day".
     */
    public static void openTest(Context context, int day) {
        Intent intent = new Intent(context, TestActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("day", day);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * itemDevice is stored as a string under the key "item".
     */
    public static void openAddBindingNewDevices(Context context, String itemDevice) {
        Intent intent = new Intent(context, AddBindingNewDevicesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("item", itemDevice);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * Uses the same four keys as openOtherRangeStatistics but targets the weekly and monthly
     * running statistics screen.
     */
    public static void openRunningWeeklyMonthlyStatistics(Context context, ArrayList tabList, int currentPositon, int cateId, int type) {
        Intent intent = new Intent(context, RunningWeeklyMonthlyStatisticsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("tabList", tabList);
        bundle.putInt("currentPositon", currentPositon);
        bundle.putInt("cateId", cateId);
        bundle.putInt("type", type);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * maskId is stored under "recordId", the same key that the other record-based launchers use.
     */
    public static void openMapTrajectoryDetails(Context context, int maskId) {
        Intent intent = new Intent(context, MapTrajectoryDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("recordId", maskId);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * dialId is the only argument, stored as an int under "dialId".
     */
    public static void openDialDetails(Context context, int dialId) {
        Intent intent = new Intent(context, DialDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("dialId", dialId);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }
}
