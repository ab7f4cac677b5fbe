package com.prilalin.aobama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.media3.session.MediaSessionService;
import com.prilalin.aobama.playservice.PlaybackService;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.ui.SplashActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The app's start for the job tests, as a user makes it: the launcher screen, the privacy consent
 * agreed, the main page that the launcher opens. Then the screens that the app itself starts.
 */
public final class AppStart {
    private AppStart() {
    }

    /** The service of the last start: its media session is ended before a new one starts, as sessions are unique. */
    private static ServiceController<PlaybackService> playback;

    /** Ends the start's playback service (its player, session and notification) while its test still runs. */
    public static void end() {
        if (playback != null) playback.destroy();
        playback = null;
    }

    /** The screens' media controller binds the playback service, which Robolectric does not start by itself. */
    public static void bindPlaybackService() {
        Application app = RuntimeEnvironment.getApplication();
        end();
        playback = Robolectric.buildService(PlaybackService.class).create();
        PlaybackService service = playback.get();
        ComponentName name = new ComponentName(app, PlaybackService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(name,
                service.onBind(new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(name)));
    }

    /** From the launcher: agree to the privacy consent and land on the main page. */
    public static MainActivity mainPage() {
        awaitEarlierCalls();
        // the live rooms' navigator, a singleton, keeps the application it was made with: an earlier test's
        unnamed.LiveListManagerImpl.instance = null;
        bindPlaybackService();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        View agree = splash.getWindow().getDecorView().findViewById(R.id.btn_agree);
        assertNotNull("the privacy dialog shows", agree);
        agree.performClick();
        idle();
        return (MainActivity) next(splash, MainActivity.class);
    }

    /**
     * Waits (at most 20 s) until the app's shared HTTP client has ended the calls that an earlier
     * test's screens left: a call whose server is gone is retried for seconds, and the client runs
     * only five calls a host at once, where every server stand-in is "localhost".
     */
    private static void awaitEarlierCalls() {
        okhttp3.Dispatcher calls = com.prilalin.library.http.RetrofitManager.INSTANCE.getClient().dispatcher();
        for (int i = 0; i < 2000 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen that {@code from} started last, created from the intent the app gave it. */
    public static Activity next(Activity from, Class<? extends Activity> expected) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return a;
    }

    /** The same for a screen started from a context other than an activity (a fragment's, the application's). */
    public static Activity nextFromApp(Class<? extends Activity> expected) {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return a;
    }

    /**
     * The screen of class {@code expected} that the app starts once the server's answers are in
     * (they arrive on OkHttp's threads), built from the app's intent.
     */
    public static <T extends Activity> T awaitNext(Class<T> expected) throws InterruptedException {
        T a = Robolectric.buildActivity(expected, awaitIntent(expected)).setup().get();
        idle();
        return a;
    }

    /** The app's intent for that screen: runs the main looper until it is started, passing over the other screens started meanwhile. */
    public static Intent awaitIntent(Class<? extends Activity> expected) throws InterruptedException {
        for (int i = 0; i < 2000; i++) {
            idle();
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && expected.getName().equals(intent.getComponent().getClassName())) return intent;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no " + expected.getSimpleName() + " was started");
    }

    /**
     * The intent that a screen started for a result of that screen, passing over the others started for results: the list
     * is the whole app's, not {@code from}'s, so it also holds the earlier starts for results that were taken as screens.
     */
    public static Intent startedForResult(Activity from, Class<? extends Activity> expected) {
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult started;
        while ((started = shadowOf(from).getNextStartedActivityForResult()) != null) {
            if (started.intent.getComponent() != null && expected.getName().equals(started.intent.getComponent().getClassName())) return started.intent;
        }
        throw new AssertionError("no " + expected.getSimpleName() + " was started for a result");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
