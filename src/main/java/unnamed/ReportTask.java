/*
 * Serializes one HTTP request into a JSON report. execute copies the connection's request headers
 * and the stored identifiers, payload, method and time into a new JSONObject. All inputs are fixed
 * at construction, and appId comes from the ReportContext's config.
 */
package unnamed;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReportTask implements TaskExecutor.JsonTask {
    public final ReportContext context;

    public final String url;
    public final HttpURLConnection connection;
    public final String nid;
    public final JSONObject data;
    public final byte method;
    public final long time;


    public ReportTask(ReportContext context,
                      HttpURLConnection connection,
                      String nid,
                      String url,
                      JSONObject data,
                      byte method,
                      long time
    ) {
        this.context = context;
        this.connection = connection;
        this.nid = nid;
        this.url = url;
        this.data = data;
        this.method = method;
        this.time = time;
    }

    @Override
    public Object execute() {
        JSONObject report = new JSONObject();

        JSONObject headers = new JSONObject();

        // Any exception stops filling the report and is swallowed, so execute still returns
        // whatever keys were already added. If the connection is already connected,
        // getRequestProperties throws IllegalStateException and the report comes back empty.
        try {
            Map<String, List<String>> reqHeaders = connection.getRequestProperties();
            if (!reqHeaders.isEmpty()) {
                for (Map.Entry<String, List<String>> it : reqHeaders.entrySet()) {
                    // Multi-valued headers are flattened; for example, values ["a", "b"] become
                    // "a,b".
                    headers.put(it.getKey(), TextUtils.join(",", it.getValue()));
                }
            }

            report.put("appId", context.config.appId);
            report.put("nid", nid);
            report.put("url", url);
            report.put("data", data);
            report.put("header", headers);
            report.put("method", method);
            report.put("time", time);

        } catch (Throwable ignored) {

        }

        return report;
    }
}
