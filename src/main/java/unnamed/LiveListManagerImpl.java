/*
 * Process-wide singleton that opens live-room screens and keeps local video publishing in step
 * with phone calls. onLiveInfo, onError and onWarning each start an anchor or audience activity
 * from the application context as a new task. The constructor runs initManagers, which picks one
 * call-detection path by SDK level: an audio-mode listener on Android 12 (S) and later, or a
 * telephony call-state listener on older versions. refreshPushState starts or stops the room
 * engine's local video push from the current call state and then registers that listener;
 * releasePush stops the push and unregisters it. enterPictureInPicture checks the app op and then
 * enters a 9:16 picture-in-picture window.
 */
package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Rational;

import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.qcloud.tuicore.TUILogin;
import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.livestream.LiveRoomActivity;
import com.callanex.uikit.livekit.livestream.VideoLiveAnchorActivity;
import com.callanex.uikit.livekit.livestream.VideoLiveAudienceActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings("rawtypes")
public class LiveListManagerImpl implements LiveListListener {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile LiveListManagerImpl instance;
    public final Context                        context;
    public final LiveLogger                     logger                 = LiveLogger.getLogger("AnchorPrepareView");
    public       AudioManager                   audioManager;
    public       TelephonyManager               telephonyManager;
    public       AudioModeListener              audioModeListener;
    public       PhoneCallListener              phoneCallListener;
    /**
     * Set only on Android 12 and later; it prevents the audio-mode listener from being added twice
     * or removed when it was never added.
     */
    public       boolean                        modeListenerRegistered = false;
    /**
     * Stores WeakReference wrappers around StateListener objects, so registering here does not
     * keep a listener alive. The copy-on-write list lets removeListener remove entries while it
     * iterates.
     */
    public           final List listeners              = new CopyOnWriteArrayList();

    public LiveListManagerImpl(Context context) {
        // Only the application context is kept, so the singleton never holds an activity; every
        // launch from it therefore adds FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext();
        initManagers(this.context);
    }

    /**
     * The context from the first call creates the instance, and context arguments on later calls
     * are ignored.
     */
    public static synchronized LiveListManagerImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (LiveListManagerImpl.class) {
                if (instance == null) {
                    instance = new LiveListManagerImpl(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onError(String roomId) {
        // Opens the audience screen for roomId as a new task; only the room id goes into the
        // intent extras.
        TUILiveListManager.LiveInfo liveInfo = new TUILiveListManager.LiveInfo();
        TUIRoomDefine.RoomInfo roomInfo = new TUIRoomDefine.RoomInfo();
        roomInfo.roomId = roomId;

        liveInfo.roomInfo = roomInfo;
        liveInfo.backgroundUrl =
                "https://liteav-test-1252463788.cos.ap-guangzhou.myqcloud.com/voice_room/voice_room_background1.png";
        liveInfo.coverUrl =
                "https://liteav-test-1252463788.cos.ap-guangzhou.myqcloud.com/voice_room/voice_room_cover1.png";
        liveInfo.isPublicVisible = true;
        Intent intent = new Intent(context, VideoLiveAudienceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(LiveRoomActivity.KEY_ROOM_ID, liveInfo.roomInfo.roomId);
        context.startActivity(intent);

    }

    @Override
    public void onWarning(String roomId) {
        // Opens the anchor screen for roomId and passes the id under the literal key
        // intent_key_room_id rather than KEY_ROOM_ID.
        Intent intent = new Intent(context, VideoLiveAnchorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("intent_key_room_id", roomId);
        context.startActivity(intent);
    }

    @Override
    public void onLiveInfo(TUILiveListManager.LiveInfo liveInfo) {
        // Does nothing for null info, missing room info or an empty room id. When the room owner
        // is the logged-in user, it opens the anchor screen with intent_key_need_create set to
        // false, to re-enter the existing room; anyone else gets the audience screen.
        if (liveInfo != null && liveInfo.roomInfo != null && !TextUtils.isEmpty(liveInfo.roomInfo.roomId)) {
            Intent intent;
            if (Objects.equals(liveInfo.roomInfo.ownerId, TUILogin.getUserId())) {
                intent = new Intent(context, VideoLiveAnchorActivity.class);
                intent.putExtra("intent_key_need_create", false);
            } else {
                intent = new Intent(context, VideoLiveAudienceActivity.class);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(LiveRoomActivity.KEY_ROOM_ID, liveInfo.roomInfo.roomId);
            context.startActivity(intent);
        }
    }

    public interface StateListener {
    }

    /**
     * A null listener is skipped. Adding the same listener twice stores two separate references.
     */
    public void addListener(StateListener listener) {
        if (listener != null) {
            listeners.add(new WeakReference<>(listener));
        }
    }

    /**
     * Compares referents by identity and removes every matching entry. Passing null removes the
     * entries whose referents were already collected, because get() returns null for them.
     */
    public void removeListener(StateListener listener) {
        for (Object l : listeners) {
            Reference reference = (Reference) l;
            if (reference.get() == listener) {
                listeners.remove(reference);
            }
        }
    }

    /**
     * Returns true only on Android 8.0 (O) or later with the picture-in-picture app op allowed,
     * after the window is requested. When the op is denied, it opens the app's picture-in-picture
     * settings page and returns false. Below 8.0 it shows a toast and returns false.
     */
    public boolean enterPictureInPicture(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppOpsManager appOpsManager = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    activity.getApplicationInfo().uid,
                    activity.getPackageName());
            if (mode != AppOpsManager.MODE_ALLOWED) {
                Intent intent = new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS",
                        Uri.parse("package:" + activity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                logger.warn("Picture in Picture not permission");
                return false;
            }
            // Portrait 9:16 window carrying the single action built by
            // buildPictureInPictureActions.
            PictureInPictureParams params = new PictureInPictureParams.Builder()
                    .setAspectRatio(new Rational(9, 16))
                    .setActions(buildPictureInPictureActions())
                    .build();
            activity.enterPictureInPictureMode(params);
            return true;
        } else {
            ToastUtils.show(activity.getString(R.string.common_picture_in_picture_android_system_tips));
            logger.warn("Picture-in-picture mode is not supported under android 8.0 lower version");
            return false;
        }
    }

    /**
     * After this runs, each SDK branch has assigned one manager and one listener and nulled the
     * other pair. isInCall, registerCallListener and unregisterCallListener all rely on this
     * split.
     */
    public final void initManagers(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            audioModeListener = new AudioModeListener();
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            phoneCallListener = null;
            telephonyManager = null;
        } else {
            audioModeListener = null;
            audioManager = null;
            phoneCallListener = new PhoneCallListener();
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }
    }

    /**
     * Builds exactly one RemoteAction: a transparent placeholder icon, an empty title and
     * description, and an immutable broadcast PendingIntent for an empty Intent with request code
     * 0.
     */
    public final List buildPictureInPictureActions() {
        List actions = new ArrayList<>();
        Intent mainIntent = new Intent();
        PendingIntent mainPendingIntent =
                PendingIntent.getBroadcast(context, 0, mainIntent,
                        PendingIntent.FLAG_IMMUTABLE);

        actions.add(new RemoteAction(Icon.createWithResource(context, com.prilalin.library.R.drawable.img_transparent_placeholder),
                        "", "", mainPendingIntent));
        return actions;
    }

    /**
     * Uses the audio mode whenever an AudioManager was assigned (Android 12 and later) and the
     * telephony call state otherwise; OFFHOOK means a call is active or dialing.
     */
    public final boolean isInCall() {
        final boolean hasMicrophoneManager = audioManager != null;
        if (hasMicrophoneManager) {
            return audioManager.getMode() == AudioManager.MODE_IN_CALL;
        }
        return telephonyManager.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK;
    }

    public final class AudioModeListener implements AudioManager.OnModeChangedListener {

        @Override
        public void onModeChanged(int mode) {
            logger.info("onModeChanged, mode:" + mode);
            // Any mode other than MODE_IN_CALL, for example MODE_IN_COMMUNICATION or MODE_NORMAL,
            // resumes the video push.
            if (mode != AudioManager.MODE_IN_CALL) {
                startPushLocalVideo();
            } else {
                stopPushLocalVideo();
            }
        }
    }

    public final class PhoneCallListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            logger.info("onCallStateChanged, state:" + state + ", incomingNumber:" + incomingNumber);
            // Both the idle and ringing states resume pushing; only OFFHOOK stops it.
            if (state != TelephonyManager.CALL_STATE_OFFHOOK) {
                startPushLocalVideo();
            } else {
                stopPushLocalVideo();
            }
        }
    }

    public final void startPushLocalVideo() {
        TUIRoomEngine.sharedInstance().startPushLocalVideo();
    }

    /**
     * Applies the current call state first and then subscribes to changes, so the push state is
     * already correct before the first callback arrives.
     */
    public void refreshPushState() {
        if (isInCall()) {
            stopPushLocalVideo();
        } else {
            startPushLocalVideo();
        }
        registerCallListener();
    }

    /**
     * On Android 12 and later, callbacks run on the main executor, and the flag keeps repeated
     * refreshPushState calls from adding the listener again.
     */
    public final void registerCallListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (audioModeListener != null && !modeListenerRegistered) {
                audioManager.addOnModeChangedListener(context.getMainExecutor(), audioModeListener);
                modeListenerRegistered = true;
            }
        } else {
            if (telephonyManager != null && phoneCallListener != null) {
                telephonyManager.listen(phoneCallListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
    }

    /**
     * Clearing the flag lets a later registerCallListener add the listener again. On older
     * versions, LISTEN_NONE stops call-state callbacks.
     */
    public final void unregisterCallListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (audioModeListener != null && modeListenerRegistered) {
                audioManager.removeOnModeChangedListener(audioModeListener);
                modeListenerRegistered = false;
            }
        } else {
            if (telephonyManager != null && phoneCallListener != null) {
                telephonyManager.listen(phoneCallListener, PhoneStateListener.LISTEN_NONE);
            }
        }
    }

    public void stopPushLocalVideo() {
        TUIRoomEngine.sharedInstance().stopPushLocalVideo();
    }

    /**
     * Stops the push before dropping the listener, so a call that ends afterwards cannot trigger
     * startPushLocalVideo and restart publishing.
     */
    public void releasePush() {
        stopPushLocalVideo();
        unregisterCallListener();
    }

}
