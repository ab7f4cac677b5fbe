package com.prilalin.aobama;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numbers that the first commit's R files give resolve, in the running app, to the same resources. */
@RunWith(RobolectricTestRunner.class)
public class PinnedResourceIdsTest {

    @Test
    public void numbersOfTheFirstCommitResolveToTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // number from the first commit's R files, then type/name
        Object[][] pinned = {
                {2131558595, "layout/activity_splash"},            // aobama R.java
                {2131558449, "layout/activity_about_watches"},     // watch R$layout
                {2131361936, "id/barRelativeLayout"},              // watch R$id
                {2131099653, "color/_ffffff"},                     // library R$color
                {2131230942, "drawable/countdown_sports_one"},      // watch R$drawable
                {0x7f1201cf, "string/app_name"},                   // aobama R$string
        };
        for (Object[] p : pinned) {
            int id = (Integer) p[0];
            assertEquals(p[1], res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
        }
        assertEquals(2131558595, R.layout.activity_splash);
        assertEquals(2131361936, com.prilalin.sports.watch.R.id.barRelativeLayout);
    }
}
