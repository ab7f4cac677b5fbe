/*
 * Adapts an encoder into a disk-cache file-write task by holding the value and the options, then
 * encoding them into whatever file the cache supplies.
 */
package unnamed;

import java.io.File;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class FileFilterWrapper implements DiskCacheStore.FileWriteTask {
    public final DataEncoder delegate;
    public final Object                                          extra;
    public final EncodeOptions options;

    public FileFilterWrapper(DataEncoder delegate, Object extra, EncodeOptions options) {
        this.delegate = delegate;
        this.extra = extra;
        this.options = options;
    }

    // Returns the encoder's own result, so a false from encode is reported to the cache as a
    // failed write.
    @Override
    public boolean writeTo(File file) {
        return this.delegate.encode(this.extra, file, this.options);
    }
}
