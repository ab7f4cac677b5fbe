/*
 * Receives a binder result callback and stores the returned OAID in a volatile field, so another
 * thread can read it after handleResult has run.
 */
package unnamed;

import android.os.Bundle;

public class OaidCallback extends OaidCallbackBinder.ResultCallback {

    public volatile String oaid = "";

    @Override
    public void handleExtras(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) {
    }

    @Override
    public void handleResult(int retCode, Bundle bundle) {
        LogManager.getInstance().log("honor# OAIDCallBack handleResult retCode= " + retCode + " retInfo= " + bundle);
        // A nonzero code or a null bundle keeps the previous value, which starts empty; a bundle
        // without the key sets oaid to null.
        if (retCode != 0 || bundle == null) return;
        oaid = bundle.getString("oa_id_flag");
        LogManager.getInstance().log("honor# OAIDCallBack handleResult success " + oaid);
    }
}
