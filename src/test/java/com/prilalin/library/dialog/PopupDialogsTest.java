/*
 * Checks that popup dialogs add their layout to the activity's content view, remove it when
 * cancelled, and that the edit popup passes text changes to its listener. Each assertion finds a
 * dialog by looking up one of its view ids under android.R.id.content.
 */
package com.prilalin.library.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prilalin.aobama.ui.dialog.UniversalPopupDialog;
import com.prilalin.library.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The app's XPopup dialogs lay their layout over the activity, hand the answer on and go away. */
@RunWith(RobolectricTestRunner.class)
public class PopupDialogsTest {
    private Activity activity;
    private ViewGroup content;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it has a window and a
        // content view for the popups to attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    @Test
    public void centerAndBottomPopupsShowTheirLayoutAndDismiss() {
        // The Kotlin callback must return Unit, so the lambda returns Unit.INSTANCE and does
        // nothing else.
        UniversalPopupDialog.Companion.show(activity, "Sign out", "Really?", true, () -> Unit.INSTANCE);
        TextView title = content.findViewById(com.prilalin.aobama.R.id.tvTitle);
        assertEquals("Sign out", title.getText().toString());
        content.findViewById(com.prilalin.aobama.R.id.butCancel).performClick();
        // The cancel click takes the title view out of the content view at once, with no looper
        // run in between.
        assertNull(content.findViewById(com.prilalin.aobama.R.id.tvTitle));

        PickPictureDialog.Companion.showDialog(activity, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        assertNotNull(content.findViewById(R.id.btn_camera));
        content.findViewById(R.id.btn_cancel).performClick();
        // The bottom popup is checked only after the main looper has run, so work posted when it
        // is dismissed finishes before its view is expected to be gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(content.findViewById(R.id.btn_camera));
    }

    @Test
    public void editPopupHandsEachEditToItsListener() {
        List<String> answers = new ArrayList<>();
        new LiveEditTextBottomPopup.Companion().show(activity, "Search", "ab", text -> {
            answers.add(text);
            return Unit.INSTANCE;
        });
        EditText edit = content.findViewById(R.id.mEditText);
        assertEquals("Search", edit.getHint().toString());
        assertEquals("ab", edit.getText().toString());
        // Putting the initial text "ab" into the field does not call the listener.
        assertEquals(List.of(), answers);
        edit.append("c");
        // Appending "c" calls the listener once, with the field's whole text "abc" rather than the
        // appended part.
        assertEquals(List.of("abc"), answers);
    }
}
