package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/** Compressing a local image through Luban. */
@RunWith(RobolectricTestRunner.class)
public class ImageCompressorTest {
    @Test
    public void aFileThatCannotBeReadReachesTheErrorCallback() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AtomicBoolean failed = new AtomicBoolean();
        ImageCompressor.compressFile(new File(context.getCacheDir(), "missing.jpg"), context, 0,
                (source, result) -> { }, e -> failed.set(true));
        for (int i = 0; i < 50 && !failed.get(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(failed.get());
    }
}
