/*
 * Checks that a push notification, once opened, reaches PushMessageService with its JSON extras
 * and that the service acts on the jumpCode. LIVEDETAIL opens the live collection screen named by
 * jumpValue. OFFICIALSERVICE fetches the user's base info and stores its role before trying the
 * customer chat. Each test starts a ServerData on a temporary folder, sets its replies, opens the
 * main page and then calls open.
 */
package com.prilalin.aobama.jpush;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ServerData;
import com.prilalin.aobama.ui.live.LiveDetailsActivity;
import com.prilalin.library.mmkv.LocalStorageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.NotificationMessage;

/** A push notification that the user opens reaches the app's receiver, which opens what it names. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private ServerData data;

    @Before
    public void setUp() throws Exception {
        data = ServerData.start(folder.getRoot().toPath());
    }

    @After
    public void tearDown() {
        data.stop();
    }

    /**
     * Builds the opened notification with only its extras set and delivers it to a freshly created
     * service, with the application as context.
     */
    private void open(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        Robolectric.buildService(PushMessageService.class).create().get()
                .onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
    }

    @Test
    public void openedNotificationOpensTheLiveItNames() throws Exception {
        // reserveCount 42 is later read back as the text "42"; the banner points at an image
        // served by the same server.
        data.reply("/api/live/detail", "{\"id\":11,\"title\":\"Spring camp lives\",\"reserveCount\":42,\"banner\":\""
                + data.image("img/cover.png") + "\","
                + "\"liveCollectionBrief\":\"<p>Five evenings</p>\",\"liveList\":[]}");
        AppStart.mainPage();

        open("{\"jumpCode\":\"LIVEDETAIL\",\"jumpValue\":\"11\"}");

        LiveDetailsActivity details = (LiveDetailsActivity) AppStart.nextFromApp(LiveDetailsActivity.class);
        TextView title = details.findViewById(R.id.tvTitle);
        ServerData.await("the live's title shows", () -> "Spring camp lives".contentEquals(title.getText()));
        assertEquals("42", ((TextView) details.findViewById(R.id.tvReservationNumber)).getText().toString());
        // The jumpValue 11 must reach the server as the collectionId query parameter.
        data.awaitRequest("GET /api/live/detail?collectionId=11");
    }

    @Test
    public void customerChatFromANotificationReachesTheChatService() throws Exception {
        LocalStorageManager.INSTANCE.setAccessToken("tok");
        // This answer is a JSON string that holds escaped JSON, unlike the plain object replies in
        // the other test.
        data.reply("/user/baseinfo/get", "\"{\\\"gradeClass\\\":3,\\\"userLevelRole\\\":{\\\"code\\\":\\\"VOLUNTEER\\\",\\\"name\\\":\\\"Volunteer\\\"}}\"");
        AppStart.mainPage();

        open("{\"jumpCode\":\"OFFICIALSERVICE\"}");

        // The chat cannot open under test, so its toast marks the end of the flow; the base info
        // must still have been requested.
        ServerData.await("the chat service answers", () -> "Customer chat not available".equals(ShadowToast.getTextOfLatestToast()));
        data.awaitRequest("GET /user/baseinfo/get");
        // The role's name from the base info answer is stored as the user level.
        assertEquals("Volunteer", LocalStorageManager.INSTANCE.getUserLever().getLeverName());
    }
}
