/*
 * Runs a first start on a 411 by 891 dp xxhdpi screen. The splash waits for privacy consent;
 * agreeing starts MainActivity and finishes the splash. The main page's pager then settles on the
 * home tab after its start-up page. The test taps the four bottom tabs in turn and checks each
 * tab's fragment class, that it is resumed, that it is at least 48 dp high and that its tab is
 * selected. end runs AppStart.end after each test.
 */
package com.prilalin.aobama.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.jh.qiniuplayer.util.GlobalAudioPlayer;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ui.home.HomeFragment;
import com.prilalin.aobama.ui.home.MallReconstructionFragment;
import com.prilalin.aobama.ui.home.MineFragment;
import com.prilalin.aobama.ui.home.StudyFragment;
import com.prilalin.library.mmkv.LocalStorageManager;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's start: the launcher screen asks for the privacy consent; agreeing opens the main page,
 * whose start-up page hands over to the home tab, and each of the four tabs shows its page, on a
 * common phone's screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SplashStartTest {
    @After
    public void end() {
        // the player stops with its test, so that its events reach no later test
        AppStart.end();
    }

    @Test
    public void agreeingOnTheLauncherOpensTheMainPageWhoseTabsShowTheirPages() {
        // Bound before the splash opens, so the later isConnect check finds the player connected.
        AppStart.bindPlaybackService();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStart.idle();
        // Nothing may start before consent is given.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Looked up through the splash window's whole view tree; a null result means the consent
        // view never showed.
        View agree = splash.getWindow().getDecorView().findViewById(R.id.btn_agree);
        assertNotNull("the privacy dialog shows", agree);
        agree.performClick();
        assertTrue(LocalStorageManager.INSTANCE.isPrivacyPolicy());
        MainActivity main = (MainActivity) AppStart.next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertTrue("the app-wide audio player is bound to its service", GlobalAudioPlayer.Companion.getMInstance().isConnect());

        ViewPager pager = main.findViewById(R.id.view_pager);
        // Five seconds on the main looper let the start-up page's countdown run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("the start-up page counts down to the home tab", HomeFragment.class, shown(pager).getClass());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mBottomLinear).getVisibility());

        // Parallel arrays: tab i must show page class i.
        int[] tabs = {R.id.tvHome, R.id.tvStudy, R.id.tvStory, R.id.tvMe};
        Class<?>[] pages = {HomeFragment.class, StudyFragment.class, MallReconstructionFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            AppStart.idle();
            Fragment page = shown(pager);
            assertEquals(pages[i], page.getClass());
            assertTrue(page.isResumed());
            // A further 100 ms lets layout pass before the page's height is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // 48 dp in pixels; at xxhdpi's density of 3.0 that is 144 px.
            assertTrue("the page has room on the screen", page.getView().getHeight() >= 48 * page.getResources().getDisplayMetrics().density);
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
    }

    /**
     * The isResumed and getView checks need getItem to return the fragment instance that is
     * already in the pager at the current position.
     */
    private static Fragment shown(ViewPager pager) {
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }
}
