// Stand-in for the Qiniu upload SDK 8.x (com.qiniu.android; only 7.5.2 is served, without these): keeps upload progress in files of a folder.
package com.qiniu.android.storage;

import java.io.File;
import java.io.IOException;

public class FileRecorder implements Recorder {
    public final String directory;

    public FileRecorder(String directory) throws IOException {
        File dir = new File(directory);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("mkdir failed: " + directory);
        this.directory = directory;
    }
}
