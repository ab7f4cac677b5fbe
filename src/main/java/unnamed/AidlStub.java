/*
 * Turns an IBinder into an AidlInterface. A same-process object registered under the descriptor
 * string is returned as is. Any other non-null binder is wrapped in a new AidlProxy, and a null
 * binder gives null.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class AidlStub extends Binder implements AidlInterface {
    public static AidlInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        IInterface localInterface = binder.queryLocalInterface("cn.asus.push.IAIDLInvoke");

        // A local object that does not implement AidlInterface falls through to the proxy path.
        if (localInterface != null && localInterface instanceof AidlInterface) {
            return (AidlInterface) localInterface;
        }

        return new AidlProxy(binder);
    }

    public static AidlInterface getDefault() {
        return AidlProxy.defaultImpl;
    }
}
