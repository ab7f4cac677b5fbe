// The views of layout activity_generate_share_image that GenerateShareImageActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_generate_share_image

import android.app.Activity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.prilalin.aobama.R

val Activity.tv_action: TextView get() = findViewById(R.id.tv_action)
val Activity.tv_related_article: TextView get() = findViewById(R.id.tv_related_article)
val Activity.view_pager: ViewPager get() = findViewById(R.id.view_pager)
