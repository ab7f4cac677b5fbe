/*
 * Returns a new SurfaceControl.Transaction for the caller to fill and apply.
 */
package unnamed;

import android.view.SurfaceControl;

public abstract class SurfaceControlUtils {
    public static SurfaceControl.Transaction newTransaction() {
        return (new SurfaceControl.Transaction());
    }
}
