package unnamed

import com.prilalin.library.data.SingleSpec
import com.prilalin.library.data.Sku
import com.prilalin.library.data.SkuBean
import com.prilalin.library.data.SpecGroup
import com.prilalin.library.data.SpecSelectionBean

/**
 * Turns a goods item's spec reply into the spec groups and sku combinations the spec dialog
 * shows: each key becomes a group of its values, each sku value-id list a combination of ids
 * joined with "|".
 */
object SpecDataConverter {
    fun convert(bean: SpecSelectionBean): SkuBean = SkuBean().apply {
        defaultGoodsSkuInfoVO = bean.defaultGoodsSkuInfoVO
        goodsId = bean.goodsId
        maxPrice = bean.maxPrice
        minPrice = bean.minPrice
        skuType = bean.skuType
        coverImage = bean.coverImage
        specGroup = bean.skuList.orEmpty().mapTo(ArrayList()) { key ->
            val groupId = key.keyId.toString()
            SpecGroup(groupId, key.keyName, key.valueList.orEmpty().map {
                SingleSpec(it.valueId.toString(), it.valueName, it.isStock ?: 0, it.isDefault ?: 0, groupId)
            })
        }
        sku = bean.skuValueIdList.orEmpty().mapTo(ArrayList()) { ids ->
            Sku().apply { specCombinationId = ids.replace(",", "|") }
        }
    }
}

typealias SkuConverter = SpecDataConverter
