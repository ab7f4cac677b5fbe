/*
 * Declares a Binder interface for a remote device-identifier service and turns a raw IBinder into
 * it. A local implementation is reused when the binder lives in the same process; otherwise the
 * binder is wrapped in a proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface DeviceIdService extends IInterface {

    abstract class Stub extends Binder implements DeviceIdService {

        public static class Proxy implements DeviceIdService {

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

        }

        public static DeviceIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The descriptor string must match the one the service registered, and a local object
            // is reused only when it also implements this interface.
            IInterface iInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            return (iInterface != null && iInterface instanceof DeviceIdService) ? (DeviceIdService) iInterface : new Proxy(binder);
        }

    }

}
