/*
 * Turns scanned text into a ScanQrBean only when it is a link with a scheme, a host and all of c,
 * p and m; jumpcode falls back to empty and path to "".
 */
package unnamed

import android.net.Uri
import com.prilalin.sports.watch.bean.ScanParameterBean
import com.prilalin.sports.watch.bean.ScanQrBean

/** Reads a watch's pairing QR link, scheme://host/path?jumpcode=…&c=…&p=…&m=…; null for any other text. */
object ScanQrParser {
    fun parse(text: String): ScanQrBean? {
        val uri = Uri.parse(text)
        // getQueryParameter throws on opaque URIs, so those stop here.
        if (!uri.isHierarchical) return null
        val parameters = ScanParameterBean(
            uri.getQueryParameter("jumpcode") ?: "",
            uri.getQueryParameter("c") ?: return null,
            uri.getQueryParameter("p") ?: return null,
            uri.getQueryParameter("m") ?: return null
        )
        return ScanQrBean(uri.scheme ?: return null, uri.host ?: return null, uri.path ?: "", parameters)
    }
}
