// The views of layout activity_my_gift that MyGiftActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_my_gift

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.prilalin.aobama.R

val Activity.tablayout: CommonTabLayout get() = findViewById(R.id.tablayout)
val Activity.view_pager: ViewPager get() = findViewById(R.id.view_pager)
