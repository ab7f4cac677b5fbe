/*
 * Checks under Robolectric that a minimal BaseViewFragment subclass, added to a resumed
 * FragmentActivity, inflates the layout it names and reports that activity as its context.
 */
package com.pelvovel.universalib.view.base;

import static org.junit.Assert.*;

import androidx.fragment.app.FragmentActivity;
import com.prilalin.aobama.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseViewFragmentTest {
    public static class Page extends BaseViewFragment {
        @Override
        public int getLayoutResID() {
            return R.layout.empty_view_layout;
        }
    }

    @Test
    public void aPageShowsItsLayoutAndAnswersItsActivityAsContext() {
        // setup() runs the activity through create, start and resume, so its fragment manager can
        // move the page to a view at once.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        // commitNow runs the transaction before returning; with a plain commit the view would not
        // exist yet when asserted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertNotNull(page.getView());
        assertSame(activity, page.getContext());
        assertSame(activity, page.requireContext());
    }
}
