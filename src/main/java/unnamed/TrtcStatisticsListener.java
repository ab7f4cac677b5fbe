/*
 * Forwards real-time call statistics to a StatisticsCallback: network rtt and loss first, then the
 * local and remote stream arrays.
 */
package unnamed;

import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;

public class TrtcStatisticsListener extends TRTCCloudListener {
    public StatisticsCallback listener;

    public void setListener(StatisticsCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onStatistics(TRTCStatistics statistics) {
        // Reading the field once stops a concurrent setListener(null) from causing a null call
        // mid-dispatch; with no listener the statistics are dropped.
        StatisticsCallback listener = this.listener;
        if (listener == null) {
            return;
        }
        listener.onNetworkStats(statistics.rtt, statistics.upLoss, statistics.downLoss);
        listener.onLocalStatistics(statistics.localArray);
        listener.onRemoteStatistics(statistics.remoteArray);
    }
}
