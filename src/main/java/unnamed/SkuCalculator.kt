package unnamed

import com.prilalin.library.data.Sku

/**
 * Spec selection for one goods: at most one spec per group is selected, and a spec can be
 * selected only while some SKU holds it together with the other groups' selected specs. A SKU's
 * specCombinationId joins its spec ids with "|". Once every group has a spec, the listener gets
 * the SKU of that combination. With selectDefaults, start() keeps the specs marked selected.
 */
class SkuCalculator(
    private val groups: List<SpecGroupBase>,
    skus: List<Sku>,
    private val selectDefaults: Boolean
) {
    var onSkuSelectedListener: ((Sku?) -> Unit)? = null
    private val combinations = skus.map { it to it.specCombinationId.split("|").toSet() }
    private val selected = HashMap<Int, SpecBase>()

    @JvmName("listenSkuSelected")
    fun setOnSkuSelectedListener(listener: (Sku?) -> Unit) {
        onSkuSelectedListener = listener
    }

    fun start() {
        groups.forEachIndexed { index, group ->
            specs(group).firstOrNull { selectDefaults && it.specSelect }?.let { selected[index] = it }
        }
        update()
    }

    fun selectSpec(spec: SpecBase, select: Boolean, onChanged: () -> Unit) {
        val index = groups.indexOfFirst { group -> specs(group).any { it === spec } }
        if (index < 0) return
        if (select) selected[index] = spec else selected.remove(index)
        update()
        onChanged()
    }

    private fun update() {
        groups.forEachIndexed { index, group ->
            val others = selected.filterKeys { it != index }.values.map { it.specId }
            specs(group).forEach { spec ->
                spec.specSelect = selected[index] === spec
                spec.specCanBeSelected = combinations.any { (_, ids) -> spec.specId in ids && ids.containsAll(others) }
            }
        }
        if (selected.size == groups.size) {
            val ids = selected.values.map { it.specId }
            onSkuSelectedListener?.invoke(combinations.firstOrNull { (_, set) -> set.containsAll(ids) }?.first)
        }
    }

    private fun specs(group: SpecGroupBase) = group.specList.filterIsInstance<SpecBase>()
}
