// The views of layout list_offline_simple_text that OfflineCourseActivity reads, looked up by id.
package kotlinx.android.synthetic.main.list_offline_simple_text.view

import android.view.View
import android.widget.TextView
import com.prilalin.aobama.R

val View.tv_text: TextView get() = findViewById(R.id.tv_text)
