// The views of layout activity_vip_intro that VipIntroActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_vip_intro

import android.app.Activity
import android.widget.ProgressBar
import com.prilalin.aobama.R
import com.tencent.smtt.sdk.WebView

val Activity.webProgress: ProgressBar get() = findViewById(R.id.webProgress)
val Activity.web_view: WebView get() = findViewById(R.id.web_view)
