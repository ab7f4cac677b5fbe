// The views of layout list_related_article that RelatedArticleAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.list_related_article.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R

val View.iv_cover: ImageView get() = findViewById(R.id.iv_cover)
val View.tv_look_cnt: TextView get() = findViewById(R.id.tv_look_cnt)
val View.tv_share_cnt: TextView get() = findViewById(R.id.tv_share_cnt)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
