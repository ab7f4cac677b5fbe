package com.prilalin.aobama.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.library.mmkv.LocalStorageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the launcher screen asks for the privacy consent, and agreeing opens the main page. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    @Test
    public void agreeingOnTheLauncherScreenOpensTheMainPage() {
        AppStart.bindPlaybackService();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());

        View agree = splash.getWindow().getDecorView().findViewById(R.id.btn_agree);
        assertNotNull("the privacy dialog shows", agree);
        agree.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(LocalStorageManager.INSTANCE.isPrivacyPolicy());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
