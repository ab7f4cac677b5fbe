package unnamed

import com.prilalin.library.data.SkuBeanList

/** Reads from the sku lines an order is placed with. */
object SkuListUtils {
    /** The skuId of the first line, or null when there is no line. */
    fun firstId(list: List<SkuBeanList>?): Int? = list?.firstOrNull()?.skuId
}
