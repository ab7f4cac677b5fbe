/*
 * Keeps the shared battle state in step with battle events and pushes each change to observers
 * through its LiveData fields. The invite callbacks edit the invitee id list, the inviting flag
 * and the pending invite. startBattle fills the user list and starts a one-second countdown, while
 * updateScores and syncBattleInfo copy scores into the user states and rerank them through
 * assignRanks. The countdown and the delayed reset both run on mainHandler, so clearing its
 * callbacks cancels both. setValue is used throughout, so each method must be called on the main
 * thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.tencent.cloud.tuikit.engine.extension.TUILiveBattleManager;
import com.tencent.rtmp.TXLiveBase;
import com.callanex.tuikit.common.system.ContextProvider;
import com.callanex.uikit.livekit.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class BattlePresenter extends BasePresenter {
    /**
     * Bound to the main looper, so posted tasks may call setValue. It carries the countdown tick
     * and the delayed reset, which removeCallbacksAndMessages(null) cancels together.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BattlePresenter(LiveManager manager, LiveService service) {
        super(manager, service);
    }

    /**
     * Gives the countdown runnable in startBattle the handler it reposts itself on.
     */
    public static Handler getHandler(BattlePresenter presenter) {
        return presenter.mainHandler;
    }

    /** Orders users by descending score. */
    public static int compareByScore(Object first, Object second) {
        // Subtracts first from second, so a higher score sorts earlier: scores 30 and 10 give 10 -
        // 30 = -20, which places 30 first.
        return ((BattleState.BattleUserState)second).score - ((BattleState.BattleUserState)first).score;
    }

    public static void showToast(String text) {
        // Inflated from the application context with no parent, so the custom layout can be shown
        // without an activity.
        View view = LayoutInflater.from(ContextProvider.getAppContext()).inflate(R.layout.livekit_connection_toast, null, false);
        ((TextView)view.findViewById(R.id.tv_toast_text)).setText((CharSequence)text);
        ((ImageView)view.findViewById(R.id.iv_toast_image)).setImageResource(R.drawable.livekit_connection_toast_icon);
        Context context = view.getContext();
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    /** Uses the network time when available, otherwise the local clock. */
    public final long currentTimestamp() {
        // The local fallback is in milliseconds, so the network value is taken in the same unit;
        // startBattle divides the result by 1000.
        long timestamp = TXLiveBase.getNetworkTimestamp();
        long currentTimeMillis = System.currentTimeMillis();
        if (timestamp <= 0L) {
            timestamp = currentTimeMillis;
        }

        return timestamp;
    }

    public boolean allRanksEqual() {
        List users = (List)this.state.battleUsers.getValue();
        boolean empty = users.isEmpty();
        boolean equal = false;
        if (empty) {
            return false;
        } else {
            // assignRanks leaves the list in rank order, so equal ranks at both ends mean every
            // user is tied. For example, scores 5, 5, 5 give ranks 1, 1, 1 and true. A single user
            // also gives true.
            BattleState.BattleUserState first = (BattleState.BattleUserState)users.get(0);
            BattleState.BattleUserState last = (BattleState.BattleUserState)users.get(users.size() - 1);
            if (first.rank == last.rank) {
                equal = true;
            }

            return equal;
        }
    }

    public final void resetState() {
        // Also the task that syncBattleInfo posts to run 5000 ms after a battle ends.
        this.state.countdownVisible.setValue(false);
        this.state.reset();
    }

    public void syncBattleInfo(TUILiveBattleManager.BattleInfo info) {
        // Stops the countdown tick and any pending reset before the end-of-battle values are
        // written.
        this.mainHandler.removeCallbacksAndMessages(null);
        this.state.battleRunning = false;
        this.state.battleId = "";
        this.state.battleConfig.reset();
        ((List)this.state.inviteeIds.getValue()).clear();
        MutableLiveData inviteeIds = this.state.inviteeIds;
        inviteeIds.setValue(inviteeIds.getValue());
        // The inviter is appended after the invitees; this list only supplies final scores and is
        // not stored.
        List battleUsers = new ArrayList(info.inviteeList);
        battleUsers.add(info.inviter);
        List userStates = (List)this.state.battleUsers.getValue();
        Iterator userIterator = battleUsers.iterator();

        while(userIterator.hasNext()) {
            TUILiveBattleManager.BattleUser user = (TUILiveBattleManager.BattleUser)userIterator.next();
            Iterator stateIterator = userStates.iterator();

            while(stateIterator.hasNext()) {
                BattleState.BattleUserState userState = (BattleState.BattleUserState)stateIterator.next();
                // Only users already in the state get a score: an id with no matching state is
                // skipped, and the break stops at the first match.
                if (userState.userId.equals(user.userId)) {
                    userState.score = user.score;
                    break;
                }
            }
        }

        this.assignRanks(userStates);
        this.state.battleUsers.setValue(userStates);
        MutableLiveData battleActive = this.state.battleActive;
        Boolean inactive = false;
        battleActive.setValue(inactive);
        this.mainHandler.removeCallbacksAndMessages(null);
        // With no co-guests connected, the state is cleared at once. Otherwise countdownVisible
        // stays true for 5000 ms before resetState clears it. The handler was emptied just above,
        // so this is the only reset pending.
        if (((List)manager.coGuestState.connectedUserList.getValue()).isEmpty()) {
            this.state.countdownVisible.setValue(inactive);
            this.state.reset();
        } else {
            this.state.countdownVisible.setValue(true);
            this.mainHandler.postDelayed(new Runnable() {
                public final void run() {
                    BattlePresenter.this.resetState();
                }
            }, 5000L);
        }
    }

    public void onInviteAccepted(TUILiveBattleManager.BattleUser user) {
        // removeInvitee also switches inviting off once no invitees remain.
        this.removeInvitee(user.userId);
    }

    public void onInviteCanceled(TUILiveBattleManager.BattleUser user) {
        // Clears the pending invite, then shows the canceller's name followed by the localized
        // notice.
        this.clearPendingInvite();
        Context context = ContextProvider.getAppContext();
        String text = user.userName + ' ' + context.getString(R.string.common_battle_inviter_cancel);
        showToast(text);
    }

    public void onInviteSent(String battleId, TUILiveBattleManager.BattleUser user) {
        this.state.battleId = battleId;
        // Records the battle id and exposes the given user as the pending invite, replacing any
        // earlier one.
        this.state.pendingInvite.setValue(new BattleState.BattleUserState(user));
    }

    public void onInviteRejected(TUILiveBattleManager.BattleUser user) {
        this.removeInvitee(user.userId);
        Context context = ContextProvider.getAppContext();
        String text = user.userName + ' ' + context.getString(R.string.common_battle_invitee_reject);
        showToast(text);
    }

    public void onInviteTimeout(TUILiveBattleManager.BattleUser inviter, TUILiveBattleManager.BattleUser invitee) {
        // When this user sent the invite, all outstanding invitees are dropped at once. Otherwise
        // this user was the invitee, so only the pending invite and the invitee's id are cleared.
        // The timeout toast shows in both cases.
        if (TextUtils.equals((CharSequence)inviter.userId, (CharSequence)manager.userState.selfInfo.getValue().userId)) {
            ((List)this.state.inviteeIds.getValue()).clear();
            MutableLiveData inviteeIds = this.state.inviteeIds;
            inviteeIds.setValue(inviteeIds.getValue());
            this.state.inviting.setValue(false);
        } else {
            this.clearPendingInvite();
            this.removeInvitee(invitee.userId);
        }

        showToast(ContextProvider.getAppContext().getString(R.string.common_battle_invitation_timeout));
    }

    public void updateScores(List users) {
        // Each incoming user overwrites the score of the state with the same id, and unknown ids
        // are ignored. The whole list is then reranked and republished.
        List userStates = (List)this.state.battleUsers.getValue();
        Iterator userIterator = users.iterator();

        while(userIterator.hasNext()) {
            TUILiveBattleManager.BattleUser user = (TUILiveBattleManager.BattleUser)userIterator.next();
            Iterator stateIterator = userStates.iterator();

            while(stateIterator.hasNext()) {
                BattleState.BattleUserState userState = (BattleState.BattleUserState)stateIterator.next();
                if (userState.userId.equals(user.userId)) {
                    userState.score = user.score;
                    break;
                }
            }
        }

        this.assignRanks(userStates);
        this.state.battleUsers.setValue(userStates);
    }

    public void startBattle(TUILiveBattleManager.BattleInfo info) {
        Boolean active = (Boolean)this.state.battleActive.getValue();
        Boolean activeValue = true;
        // A start while a battle is already active is ignored, so a repeated start event neither
        // restarts the countdown nor adds users twice.
        if (!Boolean.TRUE.equals(active)) {
            this.state.battleId = info.battleId;
            this.state.battleConfig.update(info.config);
            // Seconds left are start plus duration minus now in seconds: start 1000, duration 300
            // and now 1100000 ms give 1000 + (300 - 1100) = 200.
            long remaining = info.startTime + ((long)info.config.duration - this.currentTimestamp() / 1000L);
            // The long is narrowed to int and then clamped to 0..duration, so a clock past the end
            // shows 0 and one before the start shows at most the full duration.
            int seconds = (int)remaining;
            seconds = Math.min(seconds, info.config.duration);
            seconds = Math.max(seconds, 0);
            this.state.remainingSeconds.setValue(seconds);
            // Each tick reads the current value, lowers it by one and reposts itself after 1000
            // ms. At 0 it stops reposting, so the chain ends by itself unless the handler is
            // cleared first.
            this.mainHandler.postDelayed(new Runnable() {
                public void run() {
                    int left = (Integer)BattlePresenter.this.state.remainingSeconds.getValue();
                    if (left > 0) {
                        BattlePresenter.this.state.remainingSeconds.setValue(left - 1);
                        BattlePresenter.getHandler(BattlePresenter.this).postDelayed(this, 1000L);
                    }

                }
            }, 1000L);
            List battleUsers = new ArrayList(info.inviteeList);
            battleUsers.add(info.inviter);
            // New states are appended to the list battleUsers already holds, with the inviter
            // last, and each is seeded with that user's current score.
            List userStates = (List)this.state.battleUsers.getValue();
            Iterator userIterator = battleUsers.iterator();

            while(userIterator.hasNext()) {
                TUILiveBattleManager.BattleUser user = (TUILiveBattleManager.BattleUser)userIterator.next();
                BattleState.BattleUserState userState = new BattleState.BattleUserState(user);
                userState.score = user.score;
                userStates.add(userState);
            }

            this.assignRanks(userStates);
            this.state.inviting.setValue(false);
            this.state.battleActive.setValue(activeValue);
            this.state.battleUsers.setValue(userStates);
            this.state.battleRunning = true;
        }
    }

    public void onUserRemoved(TUILiveBattleManager.BattleUser user) {
        // Looks up the leaving user's state by id; removed stays null when nothing matches.
        List userStates = (List)this.state.battleUsers.getValue();
        Iterator stateIterator = userStates.iterator();

        BattleState.BattleUserState removed;
        while(true) {
            if (!stateIterator.hasNext()) {
                removed = null;
                break;
            }

            BattleState.BattleUserState userState = (BattleState.BattleUserState)stateIterator.next();
            if (userState.userId.equals(user.userId)) {
                removed = userState;
                break;
            }
        }

        // With exactly two users the list is left unchanged, so a two-user battle keeps both
        // entries after one leaves.
        if (userStates.size() == 2) {
            return;
        }

        if (removed != null) {
            userStates.remove(removed);
            this.assignRanks(userStates);
            this.state.battleUsers.setValue(userStates);
        }
    }

    public final void clearPendingInvite() {
        this.state.pendingInvite.setValue(null);
    }

    public final void removeInvitee(String userId) {
        // Removes only the first matching id, then republishes the same list so observers see the
        // change. An empty result also switches inviting off.
        List inviteeIds = (List)this.state.inviteeIds.getValue();
        Iterator iterator = inviteeIds.iterator();

        while(iterator.hasNext()) {
            if (TextUtils.equals((CharSequence)((String)iterator.next()), (CharSequence)userId)) {
                iterator.remove();
                break;
            }
        }

        if (inviteeIds.isEmpty()) {
            this.state.inviting.setValue(false);
        }

        this.state.inviteeIds.setValue(inviteeIds);
    }

    public void stopBattle() {
        // Cancels the countdown tick and any delayed reset; the other battle fields are left as
        // they are.
        this.mainHandler.removeCallbacksAndMessages(null);
        if (Boolean.TRUE.equals(this.state.countdownVisible.getValue())) {
            this.state.countdownVisible.setValue(false);
        }

    }

    /** Sorts by score and gives users with equal scores the same rank. */
    public final void assignRanks(List users) {
        // Sorts a copy by descending score. Arrays.sort on objects is stable, so tied users keep
        // their previous relative order.
        Object[] sorted = users.toArray();
        Arrays.sort(sorted, new Comparator() {
            public final int compare(Object first, Object second) {
                return BattlePresenter.compareByScore(first, second);
            }
        });
        // The sorted order is written back through the list iterator, so the caller's own list
        // ends up in rank order. The list must therefore support set.
        ListIterator iterator = users.listIterator();
        int index = 0;

        for(int count = sorted.length; index < count; ++index) {
            iterator.next();
            BattleState.BattleUserState current = (BattleState.BattleUserState)sorted[index];
            BattleState.BattleUserState previous;
            // Ranks are dense: scores 50, 30, 30, 10 give ranks 1, 2, 2, 3, because a tie copies
            // the previous rank and any drop adds one.
            if (index == 0) {
                current.rank = 1;
            } else {
                previous = (BattleState.BattleUserState)sorted[index - 1];
                if (previous.score == current.score) {
                    current.rank = previous.rank;
                } else {
                    current.rank = previous.rank + 1;
                }
            }

            iterator.set(current);
        }

    }
}
