/*
 * Builds a FileCacheStore rooted at a directory from a DirectoryProvider, capped at maxSize.
 */
package unnamed;

import java.io.File;

public abstract class DiskCacheFactory implements CacheStore.Factory {
  public final long maxSize;
  public final DiskCacheFactory.DirectoryProvider directoryProvider;

  public DiskCacheFactory(DiskCacheFactory.DirectoryProvider directoryProvider, long maxSize) {
    this.maxSize = maxSize;
    this.directoryProvider = directoryProvider;
  }

  /**
   * Returns null when the provider gives no directory or the directory neither exists nor can be
   * created; an existing directory is reused.
   */
  @Override
  public CacheStore build() {
    File cacheDir = directoryProvider.getDirectory();

    if (cacheDir == null) {
      return null;
    }

    if (cacheDir.isDirectory() || cacheDir.mkdirs()) {
      return FileCacheStore.create(cacheDir, maxSize);
    }

    return null;
  }

  public interface DirectoryProvider {
    File getDirectory();
  }
}
