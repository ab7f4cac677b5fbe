/*
 * Holds an OkHttp Call and a cancel flag, both volatile so other threads see updates.
 */
package unnamed;

import okhttp3.Call;

public class CallHolder {
    public volatile Call call;
    public volatile boolean canceled = false;

    public boolean isCanceled() {
        return this.canceled;
    }

    public void setCall(Call call) {
        this.call = call;
    }
}
