/*
 * Accumulates upload events into one batch and hands the whole batch to the uploader once either
 * the event count or the summed byte size reaches its limit; flush sends a partial batch early.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CacheManager {
  public final int maxCount;
  public final int maxBytes;
  public int currentBytes;
  public List<UploadEvent> batch;
  public final Uploader uploader;

  public CacheManager(Uploader uploader, int maxCount, int maxBytes) {
    this.maxCount = maxCount;
    this.maxBytes = maxBytes;
    currentBytes = 0;
    this.uploader = uploader;
  }

  public synchronized void add(UploadEvent event) {
    if (this.batch == null) {
      // The list is created lazily because sendBatch drops it to null after every upload, so the
      // next add starts a fresh batch.
      this.batch = new ArrayList();
    }

    this.batch.add(event);
    currentBytes += event.getSize();
    if (this.batch.size() >= this.maxCount || currentBytes >= this.maxBytes) {
      sendBatch();
    }
  }

  public final void sendBatch() {
    this.uploader.upload(this.batch);
    this.batch = null;
    currentBytes = 0;
  }

  public synchronized void flush() {
    if (this.batch != null && !this.batch.isEmpty()) {
      Log2.log("CacheManager flush. immediately send.");
      sendBatch();
    }

  }
}
