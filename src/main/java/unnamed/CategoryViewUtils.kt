package unnamed

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prilalin.aobama.R
import com.prilalin.library.data.GoodsCategoryListModel

/** Shared bits of the mall category rows: the icon, and a title that turns bold orange when selected. */
object CategoryViewUtils {
    @JvmStatic
    fun loadIcon(view: ImageView, url: String?) = ImageLoadUtils.loadImage(view, url.orEmpty(), false)

    @JvmStatic
    fun bindTitle(view: TextView, item: GoodsCategoryListModel.ListBean, isSelected: Boolean) {
        view.text = item.title
        view.setTextColor(ContextCompat.getColor(view.context, if (isSelected) R.color.color_FF5E33 else R.color.color_222222))
        view.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
