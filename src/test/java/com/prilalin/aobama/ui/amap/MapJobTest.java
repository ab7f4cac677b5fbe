/*
 * Follows the Mine tab's list of classes starting soon to a navigation intent for the class's
 * address, on replies filed in server data kept in a temporary folder. The class's group info
 * gives the address and its coordinates, and the open list gives the one class starting soon. A
 * package installed under the map app's name lets the map screen offer that app. The test checks
 * that the intent names that package and carries the address and coordinates in its link.
 */
package com.prilalin.aobama.ui.amap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ServerData;
import com.prilalin.aobama.Views;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.library.mmkv.LocalStorageManager;
import com.prilalin.aobama.ui.rainingcamp.CourseServiceDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The place of a training camp's class, from the server's data, shown on the map and handed to a map app. */
@RunWith(RobolectricTestRunner.class)
public class MapJobTest {
    /**
     * Gives each test an empty root for its server data, and the folder is deleted after the test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private ServerData data;

    @Before
    public void setUp() throws Exception {
        // Server data starts before each test and stops in tearDown, so replies never reach a
        // later test.
        data = ServerData.start(folder.getRoot().toPath());
    }

    @After
    public void tearDown() {
        data.stop();
    }

    @Test
    public void classPlaceOpensOnTheMapAndInTheMapApp() throws Exception {
        data.reply("/api/course/offline/trainee/group/info", "{\"id\":7,\"title\":\"Summer camp\",\"scheduleName\":\"July\","
                + "\"address\":\"1 Lake Road\",\"mapLocation\":1,\"poiId\":\"\",\"gcj02Longitude\":\"121.47\","
                + "\"gcj02Latitude\":\"31.23\",\"notice\":\"Bring water\",\"signTime\":\"08:00\",\"endTime\":\"17:00\",\"signRecords\":[],\"qrcodes\":[],\"recordList\":[]}");
        data.reply("/api/user/base/info", "{\"id\":3,\"nickname\":\"Li Lei\",\"avatarUrl\":\"" + data.image("img/avatar.png") + "\"}");
        data.reply("/api/course/offline/trainee/open/list", "{\"list\":[{\"id\":7,\"type\":0,\"title\":\"Summer camp\","
                + "\"scheduleName\":\"July\"}]}");
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Installed in the package manager before the map screen looks for map apps, so its row
        // can be offered.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        // A stored access token is in place before the main page opens, so the Mine tab loads the
        // user's classes.
        LocalStorageManager.INSTANCE.setAccessToken("tok");
        MainActivity main = AppStart.mainPage();

        // the Mine tab lists the classes starting soon
        main.findViewById(R.id.tvMe).performClick();
        RecyclerView soon = main.findViewById(R.id.mRecyclerStartSoon);
        // The open list holds one class, so the list must show exactly one row.
        ServerData.await("the class starting soon shows", () -> soon.getAdapter().getItemCount() == 1);
        TextView title = Views.row(soon, 0).findViewById(R.id.tvGoodsName);
        assertEquals("Summer camp", title.getText().toString());
        Views.row(soon, 0).performClick();
        CourseServiceDetailsActivity details = (CourseServiceDetailsActivity) AppStart.next(main, CourseServiceDetailsActivity.class);
        TextView address = details.findViewById(R.id.tvSpecificAddress);
        ServerData.await("the class's address shows", () -> address.getText().toString().contains("1 Lake Road"));

        // Tapping the address opens the map screen for the class's place.
        details.findViewById(R.id.llSpecificAddress).performClick();
        AmapPoiInfoActivity map = (AmapPoiInfoActivity) AppStart.next(details, AmapPoiInfoActivity.class);
        map.findViewById(R.id.btnNavigation).performClick();
        ServerData.await("the map apps are offered", () -> map.findViewById(R.id.llAmap) != null);
        map.findViewById(R.id.llAmap).performClick();
        ServerData.await("the map app opens", () -> true);

        // Takes the intent the map app row started, which is the last screen started from the map
        // screen.
        Intent navigation = shadowOf(map).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navigation.getPackage());
        // The link carries the address as poiname, with its spaces encoded as plus signs
        // (1+Lake+Road), and lat 31.23 and lon 121.47 from the reply's gcj02 fields.
        assertEquals("androidamap://viewMap?sourceApplication=demo-mapclient&poiname=1+Lake+Road&lat=31.23&lon=121.47&dev=0",
                navigation.getDataString());
    }
}
