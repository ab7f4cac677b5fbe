// The views of layout activity_mine_message that MineMessageActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_mine_message

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.prilalin.aobama.R

val Activity.cl_good: ConstraintLayout get() = findViewById(R.id.cl_good)
val Activity.cl_review: ConstraintLayout get() = findViewById(R.id.cl_review)
/**
 * SlidingTabLayout comes from com.flyco.tablayout. The gift, offline course and order list
 * packages declare tablayout as CommonTabLayout instead, so the property from the matching package
 * must be used, or the cast fails.
 */
val Activity.tablayout: SlidingTabLayout get() = findViewById(R.id.tablayout)
val Activity.tv_good_content: TextView get() = findViewById(R.id.tv_good_content)
val Activity.tv_review_content: TextView get() = findViewById(R.id.tv_review_content)
val Activity.view_good_new: View get() = findViewById(R.id.view_good_new)
val Activity.view_review_new: View get() = findViewById(R.id.view_review_new)
val Activity.viewpager: ViewPager get() = findViewById(R.id.viewpager)
