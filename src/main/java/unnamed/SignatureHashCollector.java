/*
 * Info provider named SigHash that reads the app's own package signatures and adds a hash of the
 * first one to a JSON object. Failures in the package lookup or the JSON put are logged through
 * the config's logger rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SignatureHashCollector extends BaseInfoProvider {
    public final AppConfig config;
    public final Context context;

    public SignatureHashCollector(AppConfig config, Context context) {
        super(true, false);
        this.config = config;
        this.context = context;
    }

    @Override
    public String getName() {
        return "SigHash";
    }

    /**
     * Puts the hash of the first signing certificate into the json as sig_hash.
     */
    @Override
    public boolean addSigHash(JSONObject json) {

        String sigHash = null;
        PackageInfo pi;

        try {
            pi = PackageUtils.getPackageInfo(this.context, this.context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
        } catch (Throwable e) {
            // Any Throwable from the lookup is logged and treated as no package info, so no hash
            // is added.
            this.config.logger.error("Get package info failed", e);
            pi = null;
        }

        // A missing package info, a null or empty signature array, or a null first entry leaves
        // sigHash null, so sig_hash is not written.
        if ((pi != null) && (pi.signatures != null) && (pi.signatures.length > 0) &&
                (pi.signatures[0] != null)) {

            sigHash = HashUtils.hash(pi.signatures[0].toByteArray());
        }

        if (sigHash != null) {
            try {
                json.put("sig_hash", sigHash);
            } catch (JSONException e) {
                this.config.logger.error("Put sig_hash failed", e);
            }
        }

        // Returns true on every path, including when no hash was added.
        return true;
    }
}
