// The views of layout list_special_sale_detail_header that SpecialSaleDetailAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.list_special_sale_detail_header.view

import android.view.View
import android.webkit.WebView
import com.prilalin.aobama.R

val View.webView: WebView get() = findViewById(R.id.webView)
