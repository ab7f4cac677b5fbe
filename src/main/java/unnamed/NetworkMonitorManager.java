/*
 * Process-wide network monitor singleton that checks its configuration, builds a NetworkClient on
 * a background thread, and then forwards token and uid changes to that client. The atomic state
 * moves from 0 to 1 in init and from 1 to 2 once initClient has built the client. Until state is
 * 2, setToken and setUid park their values in the pending fields, and initClient prefers those
 * over the config values. init also registers foreground and background callbacks that consult the
 * listener list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class NetworkMonitorManager extends NetworkMonitor {
    public static NetworkMonitorManager INSTANCE = new NetworkMonitorManager();
    public NetworkClient client;
    public List sessions;
    public Context context;
    public List listeners = new CopyOnWriteArrayList();
    public Builder config;
    public String pendingToken;
    public String pendingUid;
    public Boolean pendingSecure;
    /**
     * 0 means not initialised, 1 means init was accepted and the client is being built, and 2
     * means the client is ready.
     */
    public final AtomicInteger state = new AtomicInteger(0);


    @Override
    public synchronized void setToken(String token) {
        // This method and initClient lock the same object, so a token set here is either read by
        // the client builder or sent to the built client, never dropped between the two.
        if (this.state.get() == 2) {
            this.client.setToken(token);
        } else {
            this.pendingToken = token;
        }
    }

    @Override
    public synchronized void setUid(String uid) {
        if (this.state.get() == 2) {
            this.client.setUid(uid);
        } else {
            this.pendingUid = uid;
        }
    }


    @Override
    public void init(Builder config) {
        // Context, appKey, appVersion, appId and appSecret must all be present; otherwise only an
        // error is logged and state stays 0.
        if (config.context != null && !TextUtils.isEmpty(config.appKey) && !TextUtils.isEmpty(config.appVersion) && !TextUtils.isEmpty(config.appId) && !TextUtils.isEmpty(config.appSecret)) {
            // compareAndSet turns a second or concurrent init call into a silent no-op once the
            // first call has moved state to 1.
            if (this.state.compareAndSet(0, 1)) {
                this.context = config.context.getApplicationContext();
                this.config = config;
                (new Thread(new Runnable() {
                    @Override
                    public void run() {
                        NetworkMonitorManager.this.initClient();
                        // The SDK init runs after initClient on the same thread, so the client
                        // exists and state is 2 before it starts.
                        NetworkSdk.getInstance().init(NetworkMonitorManager.this.config.appKey, NetworkMonitorManager.this.config.appSecret);
                    }
                })).start();
                ActivityLifecycleMonitor.getInstance().registerCallbacks(new ActivityCallbacks() {
                    @Override
                    public void onForeground(Activity activity) {
                        // Only the move to exactly one foreground activity counts here, and not
                        // while the launch state is 1.
                        if (ActivityLifecycleMonitor.getInstance().getForegroundCount() == 1 && ActivityLifecycleMonitor.getInstance().getLaunchState() != 1 && NetworkMonitorManager.this.listeners != null && !NetworkMonitorManager.this.listeners.isEmpty()) {
                            long startTime = SystemClock.elapsedRealtime();
                            Iterator iterator = NetworkMonitorManager.this.listeners.iterator();
                            if (iterator.hasNext()) {
                                // a registered listener is never dispatched; this path always throws
                                ListenerCasts.cast(iterator.next());
                                throw null;
                            }
                        }

                    }

                    @Override
                    public void onBackground(Activity activity) {
                        if (NetworkMonitorManager.this.listeners != null && !NetworkMonitorManager.this.listeners.isEmpty()) {
                            long startTime = SystemClock.elapsedRealtime();
                            Iterator iterator = NetworkMonitorManager.this.listeners.iterator();
                            if (iterator.hasNext()) {
                                // a registered listener is never dispatched; this path always throws
                                ListenerCasts.cast(iterator.next());
                                throw null;
                            }
                        }

                    }
                });
                LogUtil.info("NetworkMonitorManager", "init network monitor success. version=" + "1.6.7");

            }
        } else {
            LogUtil.error("NetworkMonitorManager", "init network monitor failed. please check params.");
        }
    }

    public Context getContext() {
        return this.context;
    }

    public List getSessions() {
        return this.sessions;
    }

    public final synchronized void initClient() {
        if (this.client == null) {
            // Pending token and uid, stored before the client existed, take priority over the
            // config values; for example, setToken("t") during startup makes the client start with
            // t instead of config.token.
            this.client = (new NetworkClient.NetworkClientBuilder()).context(this.config.context).appKey(this.config.appKey).appVersion(this.config.appVersion).appId(this.config.appId).channel(this.config.channel).token(this.pendingToken == null ? this.config.token : this.pendingToken).uid(this.pendingUid == null ? this.config.uid : this.pendingUid).bizId("61004_".concat("AliHANetwork")).secure(this.pendingSecure == null ? this.config.secure : this.pendingSecure).settings(this.config.settings).build();
            this.client.setOptions(this.config.options);
            // State is set last, after the options, so setToken and setUid only call the client
            // once it is fully configured.
            this.state.set(2);
        }

    }
}
