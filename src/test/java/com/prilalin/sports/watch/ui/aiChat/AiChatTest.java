/*
 * Runs the AI chat screen against a stubbed server. A new session is created, a question is typed
 * into the input popup and sent, and the streamed answer is read back from the chat adapter. The
 * session is then listed on the history screen and reopened, and the messages request is checked.
 * chat() and last() read the adapter's items so the awaits can poll them.
 */
package com.prilalin.sports.watch.ui.aiChat;

import static com.prilalin.sports.watch.WatchJobs.await;
import static com.prilalin.sports.watch.WatchJobs.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.aobama.AppStart;
import com.prilalin.library.BaseApp;
import com.prilalin.library.data.ChatSessionGroupBean;
import com.prilalin.library.data.ChattingSessionBean;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.WatchJobs;
import com.prilalin.sports.watch.ui.adapter.AllHistoryConversationAdapter;
import com.prilalin.sports.watch.ui.adapter.ChattingLayoutAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** The AI chat: a question asked in a new session, the streamed answer shown, the session in the history and opened again. */
@RunWith(RobolectricTestRunner.class)
public class AiChatTest {
    @Rule
    public final WatchJobs jobs = new WatchJobs();

    private static List<?> chat(AiChatActivity home) {
        return ((ChattingLayoutAdapter) home.getBinding().mAiRecyclerView.getAdapter()).getItems();
    }

    private static String last(AiChatActivity home) {
        List<?> items = chat(home);
        // Returns an empty string before any item exists, so the polling awaits can compare
        // without failing on an empty list.
        return items.isEmpty() ? "" : ((ChattingSessionBean) items.get(items.size() - 1)).getContent();
    }

    @Test
    public void questionIsAnsweredAndTheSessionListed() {
        jobs.account(0);
        jobs.reply("api/watch/chat/session/create", "{\"sessionId\":\"s9\",\"createdAt\":\"\"}");
        jobs.reply("api/watch/chat/greeting", "{\"greetingText\":\"你好，Li Lei\"}");
        jobs.file("api/watch/chat/stream", ("event: thinking\ndata: 查看步数\n\ndata: 今天你走了\ndata: 8000步。\ndata: [DONE]\n")
                .getBytes(StandardCharsets.UTF_8));
        AiChatActivity home = jobs.watchHome();
        await("the new session's id is kept", () -> BaseApp.getAppViewModel().currentSessionId().equals("s9"));

        // a short touch on the input opens the keyboard's popup
        View input = home.getBinding().etMessage;
        // A DOWN and an UP, both at time 0, make a short tap rather than a long press; idle() then
        // lets the popup and its et_comment field appear.
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AppStart.idle();
        ((EditText) view(home, R.id.et_comment)).setText("今天走了多少步？");
        WatchJobs.tap(view(home, R.id.ivSend));

        await("the answer is shown", () -> last(home).equals("今天你走了8000步。"));
        // The question sits just before the answer, as the second-to-last item.
        assertEquals("今天走了多少步？", ((ChattingSessionBean) chat(home).get(chat(home).size() - 2)).getContent());
        String asked = jobs.lastRequest("/api/watch/chat/stream");
        assertTrue(asked, asked.contains("\"sessionId\":\"s9\"") && asked.contains("\"content\":\"今天走了多少步？\""));

        // the side menu's history lists the session; opened, it shows its messages
        long now = System.currentTimeMillis() / 1000;
        jobs.reply("api/watch/chat/session/list", "{\"list\":[{\"sessionId\":\"s9\",\"title\":\"今天走了多少步\",\"lastMessageAt\":\""
                + now + "\",\"createdAt\":\"" + now + "\"}]}");
        jobs.reply("api/watch/chat/session/messages", "{\"list\":[{\"msgId\":2,\"role\":\"assistant\",\"content\":\"今天你走了8000步。\","
                + "\"imageUrls\":[],\"createdAt\":\"" + now + "\"},{\"msgId\":1,\"role\":\"user\",\"content\":\"今天走了多少步？\",\"imageUrls\":[],\"createdAt\":\"" + now + "\"}]}");
        WatchJobs.tap(home.getBinding().mDrawView);
        WatchJobs.tap(view(home, R.id.tvAllChat));
        HistoryConversationActivity history = (HistoryConversationActivity) WatchJobs.started(home, HistoryConversationActivity.class);
        RecyclerView groups = (RecyclerView) view(history, R.id.mRecyclerView);
        await("the history lists the session", () -> groups.getAdapter().getItemCount() == 1);
        ChatSessionGroupBean today = ((AllHistoryConversationAdapter) groups.getAdapter()).getItems().get(0);
        assertEquals("今天", today.getTitle());
        assertEquals("今天走了多少步", today.getList().get(0).getTitle());

        // Opens the group row, then the more button on the session inside its nested list, then
        // the go-to-chat action.
        WatchJobs.clickItem(groups, 0);
        RecyclerView sessions = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mRecyclerView);
        WatchJobs.clickChild(sessions, 0, R.id.imaMore);
        WatchJobs.tap(view(history, R.id.mLinearGoChat));
        AiChatActivity opened = (AiChatActivity) WatchJobs.started(history, AiChatActivity.class);
        await("the session's messages are shown", () -> chat(opened).size() == 2);
        // The session id travels as a query parameter of the messages request.
        assertTrue(jobs.lastRequest("/api/watch/chat/session/messages").contains("sessionId=s9"));
    }
}
