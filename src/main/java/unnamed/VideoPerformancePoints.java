/*
 * Wraps the MediaCodecInfo PerformancePoint constructor, building a point from a width, a height
 * and a frame rate.
 */
package unnamed;

import android.media.MediaCodecInfo;

public abstract class VideoPerformancePoints {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int fps) { //  用于创建PerformancePoint
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, fps);
    }

}
