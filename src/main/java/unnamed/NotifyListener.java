/*
 * Callback receiving an event name, its data string and extra parameters.
 */
package unnamed;

import java.util.Map;

public interface NotifyListener {
    void onNotifyEvent(String event, String data, Map<String, Object> params);
}
