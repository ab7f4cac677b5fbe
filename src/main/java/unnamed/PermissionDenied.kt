package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens this app's system settings page, where the denied [permission] can be granted by hand. */
fun handlePermissionDenied(context: Context, permission: String) {
    Logger2.info("permission denied: $permission")
    context.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
