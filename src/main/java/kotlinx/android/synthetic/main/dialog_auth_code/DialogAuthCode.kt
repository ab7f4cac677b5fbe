// The views of layout dialog_auth_code that AuthCodeDialog reads, looked up by id.
package kotlinx.android.synthetic.main.dialog_auth_code

import android.app.Dialog
import android.webkit.WebView
import com.prilalin.aobama.R

val Dialog.webView: WebView get() = findViewById(R.id.webView)
