/*
 * Returns a new Android SurfaceSyncGroup with the given name on each call.
 */
package unnamed;

import android.window.SurfaceSyncGroup;

public abstract class SurfaceSyncGroups {
    public static SurfaceSyncGroup create(String name) {
        return new SurfaceSyncGroup(name);
    }
}
