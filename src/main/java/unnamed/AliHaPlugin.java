/*
 * Installs thread, VM and performance monitoring policies once, and keeps a per-type table of
 * sampling rules parsed from JSON. init first checks for a context and an atomic flag, then loads
 * the sampling config, then configures the monitors. The sampling JSON is read from shared
 * preferences, or from a built-in default when nothing is cached. A remote config listener then
 * replaces that table with each new value and writes the value back to the same preference key.
 * Every policy logs penalties only when GlobalConfig reports debug mode.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ha.adapter.Plugin;
import com.taobao.monitor.olympic.OlympicPerformanceCompat;
import com.taobao.monitor.olympic.OlympicThreadCompat;
import com.taobao.monitor.olympic.OlympicVmCompat;
import com.taobao.monitor.olympic.common.ActivityManagerProxy;
import com.taobao.monitor.olympic.common.Global;
import com.taobao.monitor.olympic.logger.Logger;
import com.taobao.monitor.olympic.plugins.strictmode.ViolationSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * wrap for olympic.
 */
public class AliHaPlugin implements Plugin2 {

    /**
     * Set by the first init call that has a context, and never cleared, so a setup that throws is
     * not run again.
     */
    public AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Maps a violation type string to its SamplingRule. It stays null until a parse succeeds, and
     * each successful parse replaces the whole map.
     */
    public Map filterConfigs = null;

    /**
     * init olympic.
     */
    @Override
    public void init(InitConfig config) {
        Context context = config.context;
        // This returns before the flag is touched, so a later call that has a context can still
        // initialize.
        if (context == null) {
            Log.i(LOGTAG, "init olympic failed. context is null.");
            return;
        }

        try {
            // compareAndSet lets only one caller run setup, even when callers race on several
            // threads.
            if (initialized.compareAndSet(false, true)) {
                // Sampling rules are loaded, and the remote listener registered, before any policy
                // is installed.
                loadSamplingConfig(config);

                setupOlympic(context, config.debuggable);
            }
        } catch (Exception e) {
            // An exception from either step is logged by message only, and the flag stays set.
            Log.i(LOGTAG, "init olympic exception. " + e.getMessage());
        }
    }

    public final void setupOlympic(Context context, boolean debuggable) {
        Global.instance().setContext(context);
        ActivityManagerProxy.instance(debuggable);

        // Debug logging follows GlobalConfig, not the debuggable argument; that argument only
        // reaches the activity-manager proxy.
        Logger.setDebug(GlobalConfig.getInstance().isDebug());

        ViolationSubject subject = ViolationSubject.instance();
        subject.setObserver(new ViolationSubject.Observer() {});

        // ThreadStrictMode
        OlympicThreadCompat.Policy.Builder threadPolicyBuilder = new OlympicThreadCompat.Policy.Builder();

        threadPolicyBuilder.detectCustomSlowCalls()
                .detectResourceMismatches()
                .detectUnbufferedIo();

        if (GlobalConfig.getInstance().isDebug()) {
            threadPolicyBuilder.penaltyLog();
        }

        OlympicThreadCompat.setPolicy(threadPolicyBuilder.build());

        // VmStrictMode
        OlympicVmCompat.Policy.Builder vmStrictModulePolicyBuilder = new OlympicVmCompat.Policy.Builder();

        vmStrictModulePolicyBuilder.detectNonSdkApiUsage()
                .detectContentUriWithoutPermission()
                .detectLeakedClosableObjects()
                .detectLeakedRegistrationObjects()
                .detectLeakedSqlLiteObjects();

        if (GlobalConfig.getInstance().isDebug()) {
            vmStrictModulePolicyBuilder.penaltyLog();
        }

        OlympicVmCompat.setPolicy(vmStrictModulePolicyBuilder.build());

        // PerformanceMode
        OlympicPerformanceCompat.Policy.Builder performancePolicyBuilder = new OlympicPerformanceCompat.Policy.Builder();

        performancePolicyBuilder.detectActivityLeaked()
                .detectMainThreadBlocked()
                .detectMultiBindService()
                .detectMultiRegisterReceiver()
                .detectOverBitmap();

        if (GlobalConfig.getInstance().isDebug()) {
            performancePolicyBuilder.penaltyLog();
        }

        OlympicPerformanceCompat.setPerformancePolicy(performancePolicyBuilder.build());
    }

    public final void loadSamplingConfig(InitConfig config) {
        SharedPreferences sharedPref = config.context.getSharedPreferences(EMAS_CRASH_SP_NAME, Context.MODE_PRIVATE);
        // The default is used only when the key is absent; the listener stores only non-empty
        // values that parse.
        String cachedSamplingConfigJson = sharedPref.getString(EMAS_CRASH_SAMPLING_RATE_KEY, DEFAULT_EMAS_CRASH_SAMPLING_RATE);
        // The result is ignored; if parsing fails, filterConfigs keeps its previous value, which
        // is null on first run.
        parseFilterConfig(cachedSamplingConfigJson);

        listenForSamplingChanges(config);
    }

    /**
     * Returns true once a non-empty filterConfigs array is found, even if every entry is then
     * skipped and the table is left empty.
     */
    public final boolean parseFilterConfig(String crashSamplingConfigValue) {
        if (TextUtils.isEmpty(crashSamplingConfigValue)) {
            return false;
        }

        try {
            JSONObject root = new JSONObject(crashSamplingConfigValue);
            JSONArray filterConfigArray = root.optJSONArray("filterConfigs");
            if (null == filterConfigArray || filterConfigArray.length() <= 0) {
                return false;
            }

            final Map filterConfigs = new HashMap<>();

            for (int i = 0; i != filterConfigArray.length(); ++i) {
                JSONObject config = filterConfigArray.optJSONObject(i);
                if (null == config) {
                    continue;
                }

                String type = config.optString("type");
                JSONArray ratio = config.optJSONArray("ratio");

                // An entry is skipped when its type is empty, its ratio is missing, or its ratio
                // does not hold exactly two elements.
                if (TextUtils.isEmpty(type) || null == ratio || 2 != ratio.length()) {
                    continue;
                }

                SamplingRule rule = new SamplingRule();
                // For the default HA_MAIN_THREAD_IO entry, this gives ratioJson "[500,1]",
                // numerator 500 and denominator 1.
                rule.ratioJson = ratio.toString();
                // getInt throws JSONException for a non-numeric element. That aborts the whole
                // parse and returns false, and entries already built are dropped.
                rule.numerator = ratio.getInt(0);
                rule.denominator = ratio.getInt(1);
                rule.count = 0;

                // If a type appears twice, the later entry overwrites the earlier one.
                filterConfigs.put(type, rule);
            }

            // The map is published only after it is fully built, so readers never see a partly
            // filled table.
            this.filterConfigs = filterConfigs;
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    public final void listenForSamplingChanges(final InitConfig config) {
        // A new config center is created on each call, scoped to the app key and the "crash"
        // domain.
        ConfigCenter configCenter = ConfigCenter.create(config.appKey, CONFIG_DOMAIN_VALUE);
        configCenter.setEnvironment(config.environment)
                .setContext(config.context)
                .setRegion(config.region);

        configCenter.register(EMAS_CRASH_SAMPLING_RATE_KEY, String.class, new ConfigListener<String>() {
            @Override
            public void onChanged(String key, String value) {
                // onFail does nothing, so a failed fetch leaves the current table and cache
                // unchanged.
                persistValue(key, value);
            }

            @Override
            public void onFail() {
            }

            public void persistValue(String key, String value) {
                if (!TextUtils.isEmpty(value)) {
                    // A value is cached only after it parses, so a bad remote value never replaces
                    // a good cached one.
                    if (parseFilterConfig(value)) {
                        SharedPreferences sharedPref = config.context.getSharedPreferences(EMAS_CRASH_SP_NAME, Context.MODE_PRIVATE);
                        // apply writes asynchronously; the in-memory table has already been
                        // updated by the parse.
                        sharedPref.edit().putString(EMAS_CRASH_SAMPLING_RATE_KEY, value).apply();
                    }
                }
            }
        });
    }

    @Override
    public String getName() {
        return Plugin.olympic.name();
    }

    private static final String LOGTAG = "AliHaAdapter";
    private static final String CONFIG_DOMAIN_VALUE = "crash";
    private static final String EMAS_CRASH_SAMPLING_RATE_KEY = "crash_sampling_rate";
    private static final String EMAS_CRASH_SP_NAME = "emas_crash_sample";
    /**
     * Holds five types, each with a two-element ratio.
     */
    private static final String DEFAULT_EMAS_CRASH_SAMPLING_RATE = ""
            + "{\"filterConfigs\":[{\"type\":\"HA_RESOURCE_LEAK\",\"ratio\":[1000,1]},"
            + "{\"type\":\"HA_MAIN_THREAD_IO\",\"ratio\":[500,1]},{\"type\":\"HA_BIG_BITMAP\",\"ratio\":[200,1]},"
            + "{\"type\":\"HA_MAIN_THREAD_BLOCK\",\"ratio\":[100,1]},{\"type\":\"HA_MEM_LEAK\",\"ratio\":[50,1]}]}";
}
