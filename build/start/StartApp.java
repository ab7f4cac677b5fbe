package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.prilalin.aobama.R;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.server.DataServer;
import standin.watch.WatchStandIn;

/**
 * The app's start as its host would make it, under Robolectric (not a test: build/start.sh runs it).
 * Robolectric creates BaseApp from the manifest and binds the services that the screens bind
 * (com.prilalin.aobama.BoundServicesConfig, in the tests). This launches the manifest's launcher, does the user's part
 * (agrees to the privacy consent, waits out the start-up page, visits the four tabs of the main
 * page), and for each screen prints its visible texts and saves a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a common phone's screen
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    /** {@code StartApp [DATA_FOLDER]}: with a data folder, the server stand-in serves it and the app talks to it. */
    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            DataServer server = DataServer.start(Paths.get(args[0]), 0);
            System.setProperty("host.url", server.url());
            System.setProperty("host.test.url", server.url());
            System.setProperty("qiniu.upHost", server.url() + "qiniu");
            System.out.println("server stand-in at " + server.url() + "; requests are logged to " + server.log());
        }
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        watchStandIn(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = open(launch);
        shot(launcher, "1-launcher");

        launcher.getWindow().getDecorView().findViewById(R.id.btn_agree).performClick();
        settle(2000);
        Activity main = open(shadowOf(launcher).getNextStartedActivity());
        shot(main, "2-main");
        // the start-up page counts down and then shows the home tab
        for (int second = 0; second < 5; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        settle(1000);

        int[] tabs = {R.id.tvHome, R.id.tvStudy, R.id.tvStory, R.id.tvMe};
        String[] names = {"3-home", "4-study", "5-mall", "6-mine"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle(3000);
            shot(main, names[i]);
        }
    }

    /**
     * With {@code -Dwatch.standin=NAME,ADDRESS}, the smart watch stand-in (stubs/test/standin/watch) is
     * near the phone, which has Bluetooth LE on and the user's leave for Bluetooth and location, so
     * that the watch module can find, bind and use it.
     */
    private static void watchStandIn(Application app) {
        String watch = System.getProperty("watch.standin");
        if (watch == null) return;
        String[] nameAndAddress = watch.split(",");
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        new WatchStandIn(nameAndAddress[0], nameAndAddress[1]);
        System.out.println("watch stand-in " + nameAndAddress[0] + " at " + nameAndAddress[1]);
    }

    private static Activity open(Intent intent) throws Exception {
        System.out.println("starting " + intent.getComponent().getClassName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(3000);
        return activity;
    }

    /** Runs the main looper, its clock kept with real time, for a while: the app's requests come back and its frames draw. */
    private static void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + activity.getClass().getName());
        texts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/screens/" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    /** The texts of the views that show on the screen. */
    private static void texts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }
}
