/*
 * Packs an app's config JSON into a message that carries the app id and a copy of that config.
 */
package unnamed;

import org.json.JSONObject;

public class ConfigJsonTask implements TaskExecutor.JsonTask {
    public final AppContext appContext;
    public final JSONObject configJson;

    public ConfigJsonTask(AppContext appContext, JSONObject configJson) {
        this.appContext = appContext;
        this.configJson = configJson;
    }

    @Override
    public Object buildPayload() {
        JSONObject messageJson = new JSONObject();
        JSONObject clonedJson = new JSONObject();
        // The message holds this separate object instead of configJson itself.
        JsonUtils2.copyInto(configJson, clonedJson);
        try {
            messageJson.put("appId", appContext.appInfo.appId);
            messageJson.put("config", clonedJson);
        } catch (Throwable ignored) {
        }
        return messageJson;
    }
}
