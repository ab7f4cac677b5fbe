// The views of layout activity_course_draft that CourseDraftActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_course_draft

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import com.prilalin.aobama.R

val Activity.fl_draft: FrameLayout get() = findViewById(R.id.fl_draft)
val Activity.tv_buy_hint: TextView get() = findViewById(R.id.tv_buy_hint)
val Activity.view_shader: View get() = findViewById(R.id.view_shader)
val Activity.web_view: WebView get() = findViewById(R.id.web_view)
