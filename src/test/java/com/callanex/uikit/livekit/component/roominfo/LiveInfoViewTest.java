/*
 * Puts LiveInfoView inside a Robolectric activity and gives it a room owned by another user. The
 * test first checks the bar's name and follow controls, then taps the bar to open the detail
 * dialog. It then taps follow inside the dialog and checks that the dialog's fan count, the
 * dialog's button text and the bar's follow icons all change together.
 */
package com.callanex.uikit.livekit.component.roominfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.callanex.uikit.livekit.R;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The room bar shows the room it is given; its detail dialog shares the follow state with it. */
@RunWith(RobolectricTestRunner.class)
public class LiveInfoViewTest {

    @Test
    public void showsRoomAndFollowingInDialogReachesTheBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveInfoView view = new LiveInfoView(activity);
        activity.setContentView(view);
        // Idling the main looper runs anything that was posted while the view attached, so the
        // checks below see a settled view.
        shadowOf(Looper.getMainLooper()).idle();
        TUIRoomDefine.RoomInfo room = new TUIRoomDefine.RoomInfo();
        room.roomId = "live_42";
        room.ownerId = "anchor-7";
        room.name = "Morning run";
        view.setRoomInfo(room);

        assertEquals("Morning run", ((TextView) view.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_unfollow).getVisibility());
        // another user's room: the bar's follow control is there to tap
        assertEquals(View.VISIBLE, view.findViewById(R.id.fl_follow_panel).getVisibility());

        // Clicking ll_root opens the detail dialog. ShadowDialog.getLatestDialog only returns it
        // after the looper has run.
        view.findViewById(R.id.ll_root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("live_42", ((TextView) dialog.findViewById(R.id.tv_liveroom_id)).getText().toString());
        assertEquals("Morning run", ((TextView) dialog.findViewById(R.id.tv_anchor_name)).getText().toString());

        dialog.findViewById(R.id.btn_follow).performClick();
        // One follow tap gives a fan count of "1". The bar's iv_follow and tv_unfollow then swap
        // visibility, which shows that the dialog and the bar share one follow state.
        assertEquals("1", ((TextView) dialog.findViewById(R.id.tv_fans)).getText().toString());
        assertEquals(activity.getString(R.string.common_unfollow_anchor),
                ((TextView) dialog.findViewById(R.id.btn_follow)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_follow).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.tv_unfollow).getVisibility());
    }
}
