// Stand-in for the Qiniu upload SDK 8.x (com.qiniu.android; only 7.5.2 is served, without these): upload settings. The stand-in sends every file in one form upload, so the chunk,
// concurrency and recorder settings are kept but do not change how a file is sent.
package com.qiniu.android.storage;

import com.qiniu.android.common.AutoZone;
import com.qiniu.android.common.Zone;

public class Configuration {
    public static final int RESUME_UPLOAD_VERSION_V1 = 0;
    public static final int RESUME_UPLOAD_VERSION_V2 = 1;

    public final Zone zone;

    private Configuration(Builder builder) { zone = builder.zone; }

    public static class Builder {
        private Zone zone = new AutoZone();

        public Builder zone(Zone zone) { this.zone = zone; return this; }

        public Builder chunkSize(int bytes) { return this; }

        public Builder putThreshold(int bytes) { return this; }

        public Builder useConcurrentResumeUpload(boolean concurrent) { return this; }

        public Builder concurrentTaskCount(int count) { return this; }

        public Builder recorder(Recorder recorder) { return this; }

        public Builder resumeUploadVersion(int version) { return this; }

        public Configuration build() { return new Configuration(this); }
    }
}
