/*
 * Fetches per-service configuration from a remote endpoint over HTTP or HTTPS. load posts a signed
 * JSON body that buildBody assembles with help from getAppVersion and joinServices. On a 200
 * response it hands the text to parseConfigs, which turns data.appConf entries into ConfigValue
 * objects keyed by service. scheme, host and sdkVersion are mutable fields read when the request
 * is built, so setUseHttp, setHost and setSdkVersion must run before load to change a request.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class ConfigLoader extends BaseConfigLoader {
    public static final SdkLogger LOGGER = SdkLoggerFactory.getLogger("NetworkLoader");
    public String scheme = "https://";
    public String host = "setting-emas.aliyuncs.com";
    /**
     * Sent as sdkVersion in both the signed string and the body, and stays empty until
     * setSdkVersion receives a non-empty value.
     */
    public String sdkVersion = "";

    public ConfigLoader(String appId, String appSecrect) {
        super(appId, appSecrect);
    }

    /**
     * Returns null when context is null, the status is not 200, or any exception occurs, including
     * a JSONException from parseConfigs. Every failure is logged instead of thrown, so callers
     * only ever see null; otherwise the result is the map from parseConfigs.
     */
    @SuppressWarnings("RedundantThrows")
    @Override
    public Map load(Context context, Set services) {
        if (null == context) {
            return null;
        }

        HttpURLConnection connection = null;
        DataOutputStream os = null;
        BufferedReader reader = null;
        try {
            URL url = new URL(scheme + host + "/api/v1/config");
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(20 * 1000);
            connection.setReadTimeout(20 * 1000);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.connect();

            // post
            os = new DataOutputStream(connection.getOutputStream());
            // buildBody returns an empty string when signing or JSON building fails, and that
            // empty string is what gets posted.
            byte[] hexBytes = buildBody(context, services).getBytes("UTF-8");
            os.write(hexBytes);
            os.flush();

            // parse
            if (HttpURLConnection.HTTP_OK == connection.getResponseCode()) {
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                String line;
                StringBuilder sb = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                return parseConfigs(sb.toString());
            }

            LOGGER.d("code: " + connection.getResponseCode());
        } catch (MalformedURLException e) {
            LOGGER.w("query failed", e);
        } catch (IOException e) {
            LOGGER.w("query failed", e);
        } catch (JSONException e) {
            LOGGER.w("query failed", e);
        } catch (Throwable e) {
            LOGGER.w("query failed", e);
        } finally {
            // Cleanup runs in this order: reader, then output stream, then disconnect. Each step
            // is null-guarded so it still runs after a failure at any earlier point.
            closeQuietly(reader);
            closeQuietly(os);
            if (null != connection) {
                connection.disconnect();
            }

        }

        return null;
    }

    /**
     * Returns versionName of the installed package, or an empty string if the lookup throws.
     */
    public final String getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            LOGGER.w("getAppVersion failed.", e);
        }

        return "";
    }

    /**
     * Joins entries with commas and no trailing comma by counting visits against size: {"a","b"}
     * gives "a,b" and an empty set gives "". The order follows the set's iterator.
     */
    public final String joinServices(Set services) {
        StringBuilder bs = new StringBuilder();
        int i = 0;
        for (String s : (Set<String>) services) {
            bs.append(s);
            if (++i != services.size()) {
                bs.append(',');
            }
        }
        return bs.toString();
    }

    /**
     * Swallows IOException from close so cleanup in finally cannot replace load's result; a null
     * argument is ignored.
     */
    public final void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            LOGGER.w("closeSafely failed.", e);
        }
    }

    public void setUseHttp(boolean useHttp) {
        scheme = useHttp ? "http://" : "https://";
    }

    /**
     * Builds a query-style string of the fields, signs it with the inherited appSecret through
     * SignUtil, then sends the same fields plus sign as JSON. One timestamp and one service string
     * feed both forms, so the sign covers exactly the values sent. Keys in the signed string run
     * in alphabetical order, so a new field must be added to both forms consistently.
     */
    public final String buildBody(Context context, Set services) {
        StringBuilder sbf = new StringBuilder();
        String appVer = getAppVersion(context);
        long ts = System.currentTimeMillis();
        String serviceString = joinServices(services);
        sbf
                .append("appId=").append(appId).append("@").append("android")
                .append("&appVersion=").append(appVer)
                .append("&osType=").append("ANDROID")
                .append("&osVersion=").append(Build.VERSION.SDK_INT)
                .append("&sdkId=").append(sdkId)
                .append("&sdkVersion=").append(sdkVersion)
                .append("&service=").append(serviceString)
                .append("&timestamp=").append(ts);

        try {
            String sign = SignUtil.sign(appSecret, sbf.toString());
            JSONObject body = new JSONObject();
            body.put("appId", appId + "@" + "android");
            body.put("appVersion", appVer);
            body.put("osType", "ANDROID");
            body.put("osVersion", Build.VERSION.SDK_INT);
            body.put("sdkId", sdkId);
            body.put("sdkVersion", sdkVersion);
            body.put("service", serviceString);
            body.put("timestamp", ts);
            body.put("sign", sign);

            return body.toString();
        } catch (Exception e) {
            LOGGER.w("getBody failed.", e);
        }

        return "";
    }

    public void setSdkVersion(String sdkVer) {
        if (TextUtils.isEmpty(sdkVer)) {
            return;
        }
        this.sdkVersion = sdkVer;
    }

    public void setHost(String host) {
        this.host = host;
    }

    /**
     * Parses the {@code data.appConf} entries of the response into config values keyed by service.
     */
    public final Map parseConfigs(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        // A missing data object or appConf array throws JSONException, which load catches and
        // turns into null.
        JSONObject data = object.getJSONObject("data");
        JSONArray appConfArray = data.getJSONArray("appConf");
        // One timestamp is shared as updateTime by every value parsed from this response.
        long ts = System.currentTimeMillis();
        Map<String, ConfigValue> values = new HashMap<>();
        for (int i = 0; i != appConfArray.length(); ++i) {
            JSONObject config = appConfArray.getJSONObject(i);
            String service = config.optString("service");
            // ttl arrives in seconds and is stored in milliseconds: 300 becomes 300000, and a
            // missing ttl yields 0.
            long ttl = config.optLong("ttl") * 1000;
            JSONObject conf = config.optJSONObject("conf");
            // Entries with an empty service or a missing or empty conf are skipped, and a repeated
            // service replaces the earlier entry.
            if (!TextUtils.isEmpty(service) && conf != null && conf.length() > 0) {
                ConfigValue v = new ConfigValue(service, 2);
                v.ttl = ttl;
                v.conf = conf;
                v.updateTime = ts;
                values.put(service, v);
            }
        }

        return values;
    }

}
