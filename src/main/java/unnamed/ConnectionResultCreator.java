/*
 * Rebuilds a ConnectionResult from a parcel by reading tagged fields one header at a time until
 * the data position reaches the end value read first, then passes the four collected values to the
 * constructor.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        PendingIntent pendingIntent = null;
        String message = null;
        int versionCode = 0;
        int statusCode = 0;
        // Field 1 fills versionCode, 2 statusCode, 3 the PendingIntent through its CREATOR and 4
        // the message; fields that never appear keep 0 or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.k(parcel);
            int fieldId = SafeParcelReader.h(header);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.m(parcel, header);
            } else if (fieldId == 2) {
                statusCode = SafeParcelReader.m(parcel, header);
            } else if (fieldId == 3) {
                pendingIntent = (PendingIntent) SafeParcelReader.c(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId != 4) {
                // Any other field id is handed to p together with its header instead of being
                // stored.
                SafeParcelReader.p(parcel, header);
            } else {
                message = SafeParcelReader.d(parcel, header);
            }
        }
        SafeParcelReader.g(parcel, end);
        return new ConnectionResult(versionCode, statusCode, pendingIntent, message);
    }

    @Override
    public final Object[] newArray(int i) {
        // Created as a ConnectionResult array even though the return type is Object[], so callers
        // can cast it back to ConnectionResult[].
        return new ConnectionResult[i];
    }
}
