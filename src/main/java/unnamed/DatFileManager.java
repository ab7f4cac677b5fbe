package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

public class DatFileManager {
    public final ArrayList entries = new ArrayList();

    /**
     * A null or empty cacheFile returns without touching the disk. For example, fileDate "a"
     * targets "<filesDir>/<cacheFile>/a.dat". A missing file is skipped, and the delete result is ignored.
     */
    public final void deleteDatFile(String cacheFile, String fileDate) {
        if (TextUtils.isEmpty(cacheFile)) {
            return;
        }
        String cacheFileDir = new StringBuilder(FileUtils.createDir(cacheFile).getPath()).append(File.separator).append(fileDate).append(".dat").toString();
        File file = new File(cacheFileDir);
        if (file.exists()) {
            file.delete();
        }
    }
}
