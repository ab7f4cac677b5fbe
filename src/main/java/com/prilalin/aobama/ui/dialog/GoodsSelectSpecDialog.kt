/*
 * Bottom sheet where a shopper picks one value per spec group and a quantity, then passes the
 * goods id, SKU id, quantity, value ids, value names and price to the caller's getSubmitData
 * lambda. Spec taps go from GoodsSpecSelectionAdapter to SkuCalculator. Its selected-SKU listener
 * turns the combination id into value ids, fetches the SKU detail through ApiManager and writes it
 * into the shared fields skuId, attrIndex, maxBuyNum, sellPrice and selectedSkuInfo. The quantity
 * and confirm handlers read those fields and act only once every spec group has a selected value.
 * Network replies are checked against requestKey, requestSkuId and isAttached, so replies for an
 * older selection or arriving after dismissal are dropped.
 */
package com.prilalin.aobama.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogGoodsSelectSpecBinding
import com.prilalin.aobama.ui.adapter.GoodsSpecSelectionAdapter
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.ActivitySpecialOfferDetailBean
import com.prilalin.library.data.AddCartParameters
import com.prilalin.library.data.Sku
import com.prilalin.library.data.SkuBean
import com.prilalin.library.data.SpecSelectionBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ApiManager
import unnamed.DensityUtils
import unnamed.Logger2
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils
import unnamed.SkuCalculator
import unnamed.SpanTextBuilder
import unnamed.ToastUtils
import unnamed.gone
import unnamed.loadImage
import unnamed.onSingleClick
import unnamed.setupLinearLayout
import unnamed.textString
import unnamed.visible

/**
 * 产品规格弹窗
 */
@SuppressLint("SetTextI18n")
class GoodsSelectSpecDialog(
    context: Context,
    var specData: SkuBean,
    var mSplPrice: String,
    var showQuantity: Boolean,
    var getSubmitData: (AddCartParameters) -> Unit
) : BottomPopupView(context) {

    // ========== 状态变量 ==========
    private var selectedSku: Sku? = null
    /**
     * Created only when the goods has both spec groups and SKUs. While it is null, the adapter's
     * spec listener does nothing on a tap.
     */
    private var calculator: SkuCalculator? = null
    /**
     * Detail of the SKU last returned by the server, or of the default SKU. onNumberClick takes
     * its keyboard limit from here rather than from maxBuyNum, and each spec tap clears it.
     */
    private var selectedSkuInfo: SpecSelectionBean.DefaultGoodsSkuInfoBean? = null

    // 购买数据
    private var skuId: Int = 0
    /**
     * Comma-separated value ids of the current combination, sent as the cart attribute index.
     */
    private var attrIndex: String = ""
    /**
     * Price put into the cart parameters. setPriceText sets it to the maximum price, to the SKU
     * price, or to the special price once that reply arrives.
     */
    private var sellPrice: String = ""
    /**
     * Purchase limit of the current SKU. It is 0 until a SKU is applied, and at 0 both confirm and
     * the plus button refuse.
     */
    private var maxBuyNum: Int = 0

    // 状态标志
    private var isAttached: Boolean = false
    /**
     * True from the start of a SKU-detail request until its matching reply, or until a spec tap
     * leaves the selection incomplete. Confirm and the number keyboard refuse while it is set.
     */
    private var isLoading: Boolean = false
    /**
     * Value ids of the latest SKU-detail request. A reply with different ids is ignored, and
     * setting this to an empty string voids any request in flight.
     */
    private var requestKey: String = ""

    override fun getImplLayoutId(): Int = R.layout.dialog_goods_select_spec

    /**
     * Visibility of the quantity row, spec list and event price is set before initSkuInfo.
     * setPriceText picks colors, the suffix and the event line by reading the visibility of those
     * views.
     */
    override fun onCreate() {
        super.onCreate()

        // Late network replies check this flag and return early once onDismiss has cleared it.
        isAttached = true
        val binding = DialogGoodsSelectSpecBinding.bind(popupImplView)

        adjustBottomHeight(binding)
        binding.imaDismiss.onSingleClick { dismiss() }

        if (showQuantity) {
            binding.quantityRelative.visible()
        } else {
            binding.quantityRelative.gone()
        }
        if (specData.skuType == 0) {    // 0 单规格  1:多规格
            binding.tvSelectedSpec.gone()
            binding.mRecyclerView.gone()
        } else {
            binding.tvSelectedSpec.visible()
            binding.mRecyclerView.visible()
        }

        if (mSplPrice.isNotEmpty()) {
            binding.mEventPrice.visible()
        } else {
            binding.mEventPrice.gone()
        }
        initSkuInfo(binding)
        bindActions(binding)
        initCalculator(binding)
        initAdapter(binding)
    }

    /**
     * Clears the request state so pending replies fail their checks. Also detaches the calculator
     * and adapter listeners and drops both references before the popup is destroyed.
     */
    override fun onDismiss() {
        isAttached = false
        isLoading = false
        requestKey = ""
        requestSkuId = null
        calculator?.onSkuSelectedListener = null
        calculator = null
        specAdapter?.setSpecSelectListener(null)
        specAdapter = null
        super.onDismiss()
    }

    /**
     * Every height is computed from the screen height with integer division. On a 2000 px screen a
     * single-spec goods gets 2000 / 5 * 2 = 800 px. One group with more than three values gets
     * 1000 px plus 60 dp, and three or more groups get 1200 px plus 60 dp.
     */
    override fun getMaxHeight(): Int {
        return if (specData.skuType == 0) {
            ScreenUtils.getScreenHeight(context) / 5 * 2
        } else {
            if (specData.specGroup.isNullOrEmpty()) {
                ScreenUtils.getScreenHeight(context) / 3 + DensityUtils.dp2px(60)
            } else {
                when (specData.specGroup!!.size) {
                    1 -> {
                        if (specData.specGroup!![0].specList.size > 3)
                            ScreenUtils.getScreenHeight(context) / 2 + DensityUtils.dp2px(60)
                        else
                            ScreenUtils.getScreenHeight(context) / 5 * 2 + DensityUtils.dp2px(60)
                    }
                    2 -> ScreenUtils.getScreenHeight(context) / 2 + DensityUtils.dp2px(60)
                    else -> ScreenUtils.getScreenHeight(context) / 5 * 3 + DensityUtils.dp2px(60)
                }
            }
        }
    }

    /**
     * Nulled in onDismiss. The selection handlers read it to count the selected values.
     */
    private var specAdapter: GoodsSpecSelectionAdapter? = null

    // ========== 布局方法 ==========
    private fun adjustBottomHeight(binding: DialogGoodsSelectSpecBinding) {
        // Returns early when the spacer has no layout params. Otherwise its layout height is
        // extended by the navigation bar height, e.g. 20 + 48 = 68 px, and a negative bar height
        // counts as 0.
        val mBottomHeight = binding.mViewBottom.layoutParams?.height ?: return
        val finalHeight = mBottomHeight + ScreenUtils.getNavigationBarHeight(context).coerceAtLeast(0)
        val p = binding.mViewBottom.layoutParams
        // Layout params are reassigned only when the height actually changes.
        if (p != null && p.height != finalHeight) {
            p.height = finalHeight
            binding.mViewBottom.layoutParams = p
        }
    }

    /**
     * 无默认sku时展示商品信息，有则直接应用默认sku
     */
    private fun initSkuInfo(binding: DialogGoodsSelectSpecBinding) {
        // With no default SKU, the header shows the goods-level price, the goods cover and the
        // names of values flagged isDefault. A default SKU instead fills every field from that
        // SKU.
        if (specData.defaultGoodsSkuInfoVO == null) {
            setPriceText(binding, "", true)
            binding.imaGoods.loadImage(specData.coverImage, 8f)
            val specificationName = getSpecificationName()
            if (specificationName.isNotEmpty()) {
                binding.tvSelectedSpec.text = "已选: $specificationName"
            } else {
                binding.tvSelectedSpec.text = "已选: "
            }
        }
        specData.defaultGoodsSkuInfoVO?.let { applySkuInfo(binding, it) }
    }

    private fun initCalculator(binding: DialogGoodsSelectSpecBinding) {
        if (!specData.specGroup.isNullOrEmpty() && !specData.sku.isNullOrEmpty()) {
            calculator = SkuCalculator(
                specData.specGroup ?: emptyList(),
                specData.sku ?: emptyList(),
                true
            ).also { calculator ->
                calculator.setOnSkuSelectedListener { sku ->
                    if (sku is Sku) {
                        selectedSku = sku
                        Logger2.debug("被选择的为 ${sku.specCombinationId}")

                        // The combination id separates value ids with '|', while the detail
                        // request is sent commas, e.g. "3|7" becomes "3,7".
                        val valueIds = sku.specCombinationId.replace("|", ",", false)
                        attrIndex = valueIds
                        // attrIndex is set before the request so it already matches the new
                        // combination. The reply handler passes the same ids as the fallback, so
                        // applySkuInfo keeps them over the server's valueIds.
                        requestSkuInfo(valueIds) { skuInfo ->
                            applySkuInfo(binding, skuInfo, valueIds)
                            Logger2.debug("被选择的为 sku为 ${skuId}")
                        }
                    }
                }
            }

            // Started after the listener is registered, so any selection reported during start
            // reaches the handler above.
            calculator?.start()
        }
    }

    /**
     * The spec groups are listed as given. Each tap is forwarded to the calculator with the
     * inverted specSelect flag, so tapping a selected value asks to deselect it.
     */
    private fun initAdapter(binding: DialogGoodsSelectSpecBinding) {
        binding.mRecyclerView.setupLinearLayout(1)
        binding.mRecyclerView.addItemDecoration(SpacesItemDecoration(15))

        specAdapter = GoodsSpecSelectionAdapter().apply {
            setSpecSelectListener { spec ->
                calculator?.selectSpec(
                    spec,
                    !spec.specSelect
                ) {
                    Logger2.debug("当前点击" + spec.specName)
                    // 清空上一次选中的规格sku信息
                    selectedSkuInfo = null
                    // A tap invalidates the previous SKU, so skuId and maxBuyNum stay 0 until a
                    // new detail reply arrives. Confirm and the plus button refuse meanwhile.
                    skuId = 0
                    maxBuyNum = 0

                    specAdapter?.let { adapter ->
                        resetSelection(binding, adapter)
                        val selectedCount = countSelectedSpecs(adapter)
                        val totalSpecCount = specData.specGroup?.size ?: 0
                        // An incomplete selection voids the pending request key and clears the
                        // loading flag. The ignored reply could no longer reset isLoading, so it
                        // must be cleared here.
                        if (selectedCount != totalSpecCount) {
                            requestKey = ""
                            isLoading = false
                        }
                    }
                    // Full refresh after the calculator has run, so every row redraws its current
                    // specSelect state.
                    specAdapter?.notifyDataSetChanged()
                }
            }
        }

        binding.mRecyclerView.adapter = specAdapter
        specAdapter?.submitList(specData.specGroup)
    }

    /**
     * Copies one SKU detail into the dialog's fields and header. It is called for the default SKU
     * at start and for each accepted server reply.
     */
    private fun applySkuInfo(
        binding: DialogGoodsSelectSpecBinding,
        skuInfo: SpecSelectionBean.DefaultGoodsSkuInfoBean,
        fallbackAttrIndex: String? = null
    ) {
        selectedSkuInfo = skuInfo
        skuId = skuInfo.skuId
        // A reply for ids "3,7" keeps "3,7" even if the response's valueIds differ. The default
        // SKU has no fallback, so its own valueIds, or an empty string, are used.
        attrIndex = fallbackAttrIndex ?: skuInfo.valueIds ?: ""
        // A missing limit becomes 0, which later blocks confirm and the plus button.
        maxBuyNum = skuInfo.maxBuyNum ?: 0
        binding.imaGoods.loadImage(skuInfo.coverImage ?: "", 8f)
        setPriceText(binding, skuInfo.sellPrice ?: "")
        // When the server sends no names, the names of the currently selected values are shown.
        val specText = skuInfo.valueNames?.takeIf { it.isNotEmpty() } ?: getSelectedSpecNames()
        binding.tvSelectedSpec.text = "已选: $specText"
    }

    /**
     * 绑定事件
     */
    private fun bindActions(binding: DialogGoodsSelectSpecBinding) {

        // All four handlers receive the binding captured here.
        binding.tvQuantityDecrease.setOnClickListener { onDecreaseClick(binding, it) }
        binding.tvQuantityPlus.setOnClickListener { onIncreaseClick(binding, it) }
        binding.tvSure.setOnClickListener { onSureClick(binding, it) }
        binding.tvGoodsNumber.setOnClickListener { onNumberClick(binding, it) }

    }

    /**
     * Two modes. With isDefaultPrice, the goods-level single price or range is shown and sellPrice
     * is set to the maximum. Otherwise mPRice is the chosen SKU's price, and if the event line is
     * visible a special price is fetched for the current skuId.
     */
    private fun setPriceText(
        binding: DialogGoodsSelectSpecBinding,
        mPRice: String,
        isDefaultPrice: Boolean = false
    ) {
        val minPrice = specData.minPrice ?: ""   // 最低售价
        val maxPrice = specData.maxPrice ?: ""   // 最高售价

        if (isDefaultPrice) {
            // The event line is drawn only when visible, which onCreate allows only for a
            // non-empty mSplPrice.
            if (isVisible(binding.mEventPrice)) {
                SpanTextBuilder.with(binding.mEventPrice)
                    .append("活动价¥").setFontSize(10)
                    .setForegroundColor(Color.parseColor("#FA6300")).setBold(true)
                    .append(mSplPrice).setForegroundColor(Color.parseColor("#FA6300"))
                    .setFontSize(13).setBold(true)
                    .append(if (isVisible(binding.mRecyclerView)) "起" else "").setForegroundColor(Color.parseColor("#FA6300"))
                    .setFontSize(10).setBold(true)
                    .create()
            }
            // Equal bounds show a single price, including when both are missing and read as empty
            // strings. The suffix is appended only while the spec list is visible.
            if (minPrice == maxPrice) {
                sellPrice = maxPrice
                SpanTextBuilder.with(binding.goodsPrice)
                    .append("¥").setForegroundColor(Color.parseColor(if (isVisible(binding.mEventPrice)) "#999999" else "#FA6300"))
                    .setFontSize(10).append(maxPrice).setForegroundColor(Color.parseColor(if (isVisible(binding.mEventPrice)) "#999999" else "#FA6300"))
                    .setFontSize(13).append(if (isVisible(binding.mRecyclerView)) "起" else "").setForegroundColor(Color.parseColor(if (isVisible(binding.mEventPrice)) "#999999" else "#FA6300"))
                    .setFontSize(10)
                    .create()
            } else {
                // A range still stores the maximum. For example, min "10" and max "20" show as a
                // range and set sellPrice to "20".
                sellPrice = maxPrice
                SpanTextBuilder.with(binding.goodsPrice)
                    .append("¥").setForegroundColor(Color.parseColor(if (isVisible(binding.mEventPrice)) "#999999" else "#FA6300"))
                    .setFontSize(10).append(minPrice).setForegroundColor(Color.parseColor(if (isVisible(binding.mEventPrice)) "#999999" else "#FA6300"))
                    .setFontSize(13).append(" ~ ")
                    .setForegroundColor(Color.parseColor(if (isVisible(binding.mEventPrice)) "#999999" else "#FA6300"))
                    .setFontSize(13)
                    .append("¥").setForegroundColor(Color.parseColor(if (isVisible(binding.mEventPrice)) "#999999" else "#FA6300"))
                    .setFontSize(10).append(maxPrice).setForegroundColor(Color.parseColor(if (isVisible(binding.mEventPrice)) "#999999" else "#FA6300"))
                    .setFontSize(13)
                    .create()
            }

        } else {
            // The color chosen here follows the event line's visibility, in the same way as the
            // default mode.
            sellPrice = mPRice
            SpanTextBuilder.with(binding.goodsPrice)
                .append("¥").setForegroundColor(Color.parseColor(if (isVisible(binding.mEventPrice)) "#999999" else "#FA6300"))
                .setFontSize(10).append(mPRice).setForegroundColor(Color.parseColor(if (isVisible(binding.mEventPrice)) "#999999" else "#FA6300"))
                .setFontSize(13)
                .create()
            if (isVisible(binding.mEventPrice)) {
                // 请求-活动数据
                requestSkuId = skuId.toString()
                // requestSkuId records which SKU this lookup is for, and a later lookup overwrites
                // it so the earlier reply is discarded. An accepted reply replaces sellPrice, so
                // the cart receives the special price.
                fetchSpecialPrice(skuIdStr = requestSkuId) { mPRice ->
                    sellPrice = mPRice
                    SpanTextBuilder.with(binding.mEventPrice)
                        .append("活动价¥").setForegroundColor(Color.parseColor("#FA6300"))
                        .setFontSize(10).setBold(true)
                        .append(mPRice).setForegroundColor(Color.parseColor("#FA6300"))
                        .setFontSize(13).setBold(true)
                        .create()
                }
            }
        }

    }

    /**
     * Set just before each special-price lookup and cleared on dismiss.
     */
    private var requestSkuId: String? = null

    /**
     * 活动商品价格
     */
    private fun fetchSpecialPrice(
        goodsId: String? = null,
        skuIdStr: String? = null,
        callback: (String) -> Unit
    ) {
        // The only caller leaves goodsId null, so the lookup goes by SKU id alone.
        ApiManager.api
            .getSpecialOfferDetail(goodsId, skuIdStr)
            .enqueue(object : RetrofitCallback<ActivitySpecialOfferDetailBean?> {

                public override fun onSuccessful(response: ActivitySpecialOfferDetailBean?) {
                    if (!isAttached) return
                    // Drops the reply if another SKU has been applied since. For example, a
                    // request for "12" is dropped once skuId is 15, or 0 after a spec tap.
                    if (skuIdStr != null && skuIdStr != skuId.toString()) return
                    // Also drops replies superseded by a newer lookup for a different SKU.
                    if (skuIdStr != null && skuIdStr != requestSkuId) return

                    // Only status 1 with a price counts. Anything else leaves the regular price in
                    // the header and in sellPrice.
                    if (response?.specialPrice == null || response.status != 1) return
                    callback(response.specialPrice!!)
                }

                // Failures are silent, so the regular price stays in place.
                public override fun onFailure(st: String) = Unit
            })
    }


    /**
     * 获取选中的产品规格
     */
    private fun getSelectedSpecNames(): String = specData.specGroup
        .orEmpty()
        .asSequence()
        .flatMap { it.specList.asSequence() }
        .filter { it.specSelect }
        .joinToString(" ") { it.specName }

    /**
     * Recovers the value names from the header text, so the submitted names match what the header
     * shows.
     */
    private fun getSpecValueNames(binding: DialogGoodsSelectSpecBinding): String {
        val text = binding.tvSelectedSpec.textString().trim()
        // Uses the earlier of the ASCII and full-width colon. For example, "已选: A B" gives index 2
        // and the names "A B".
        val separatorIndex = listOf(
            text.indexOf(":"),
            text.indexOf("：")
        ).filter { it >= 0 }.minOrNull() ?: -1
        val parsedValue = if (separatorIndex >= 0) {
            text.substring(separatorIndex + 1).trim()
        } else {
            text
        }
        // An empty remainder, as with the bare label, falls back to the values flagged selected in
        // specData.
        return parsedValue.ifEmpty { getSelectedSpecNames() }
    }

    /**
     * 获取所有默认规格
     */
    private fun getSpecificationName(): String {
        // Each default value's name gets a trailing space, e.g. "Red L ". The result is empty when
        // no value has isDefault 1.
        var specText = ""
        specData.specGroup?.forEach { group ->
            group.specList.forEach { spec ->
                if (1 == spec.isDefault) {
                    specText += spec.specName + " "
                }
            }
        }
        return specText
    }

    /**
     * Counts selected values across all groups. Callers treat a count equal to the number of
     * groups in specData as a full selection.
     */
    private fun countSelectedSpecs(adapter: GoodsSpecSelectionAdapter): Int {
        return adapter.specGroups()
            .sumOf { group ->
                group.specList.count { it.specSelect }
            }
    }

    private fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

    /**
     * Reports unavailable only when there is no SKU list and no default SKU with a positive id. A
     * default SKU alone is enough.
     */
    private fun isSkuAvailable(): Boolean {
        val noSku = specData.sku.isNullOrEmpty() &&
                (specData.defaultGoodsSkuInfoVO?.skuId ?: 0) <= 0
        return !noSku
    }

    /**
     * Checks run in order: loading, availability, adapter, full selection, goods id, SKU id, then
     * quantity against the limit. The first failing check shows its toast and nothing is
     * submitted.
     */
    private fun onSureClick(binding: DialogGoodsSelectSpecBinding, view: View) {
        when {
            isLoading -> {
                ToastUtils.show("规格信息加载中，请稍后")
            }

            !isSkuAvailable() -> {
                ToastUtils.show("商品库存不足或规格被禁用")
            }

            else -> {
                val adapter = specAdapter
                // Goods without spec groups count 0 groups, so zero selected values pass the
                // full-selection test.
                val specGroupCount = specData.specGroup?.size ?: 0

                if (adapter == null) {
                    ToastUtils.show("规格数据异常")

                } else {
                    val selectedCount = countSelectedSpecs(adapter)
                    if (selectedCount == specGroupCount) {
                        val goodsId = specData.goodsId
                        if (goodsId == null || goodsId <= 0) {
                            ToastUtils.show("商品信息异常")

                        } else {
                            val currentSkuId = skuId
                            if (currentSkuId <= 0) {
                                ToastUtils.show("请先选择商品规格")

                            } else {
                                // Holds the quantity parsed from the number field; text that does
                                // not parse counts as 1.
                                val calculatedTotalPrice =
                                    binding.tvGoodsNumber.text.toString().toIntOrNull() ?: 1

                                // With a limit of 5, quantity 6 is refused. A limit of 0 refuses
                                // any quantity.
                                if (maxBuyNum <= 0 || calculatedTotalPrice > maxBuyNum) {
                                    ToastUtils.show("商品超过限购或库存不足")

                                } else {

                                    // The chosen SKU's fields are the dialog's: inside apply the
                                    // bare names would read the new, empty parameters' own.
                                    val datas = AddCartParameters().apply {
                                        this.setGoodsId(goodsId)
                                        this.setSkuId(this@GoodsSelectSpecDialog.skuId)
                                        this.setQuantity(calculatedTotalPrice)
                                        this.setAttrIndex(this@GoodsSelectSpecDialog.attrIndex)
                                        this.setValueNames(getSpecValueNames(binding))
                                        this.setSellPrice(this@GoodsSelectSpecDialog.sellPrice)
                                    }

                                    // The caller receives the parameters before the popup closes.
                                    getSubmitData(datas)
                                    dismiss()
                                }
                            }
                        }

                    } else {
                        ToastUtils.show("请先选择商品规格")

                    }
                }
            }
        }
    }

    /**
     * Opens the number keyboard only when a SKU is available, the adapter exists, nothing is
     * loading and every group has a value.
     */
    private fun onNumberClick(binding: DialogGoodsSelectSpecBinding, view: View) {
        when {
            !isSkuAvailable() -> {
                ToastUtils.show("商品库存不足或规格被禁用")
                return
            }
        }

        val currentAdapter = specAdapter
        if (currentAdapter == null) {
            ToastUtils.show("规格数据异常")
            return
        }

        when {
            isLoading -> {
                ToastUtils.show("规格信息加载中，请稍后")
                return
            }
        }

        val selectedCount = countSelectedSpecs(currentAdapter)
        val specGroupCount = specData.specGroup?.size ?: 0
        val hasFullSelection = selectedCount == specGroupCount

        if (hasFullSelection) {
            val skuInfo = selectedSkuInfo
            // The keyboard limit comes from the SKU detail. Without a detail the limit is 0, and
            // the selection is treated as not yet made.
            val dm = skuInfo?.maxBuyNum ?: 0

            if (dm > 0) {
                val currentValue =
                    binding.tvGoodsNumber.textString().toIntOrNull()
                // The keyboard starts from the current quantity, or 1, and is capped at dm. The
                // first lambda writes each value it receives into the field. The second receives
                // checkValue and repairs the field when it is empty or differs from that value.
                DigitalSoftKeyboardDialog.showDialog(
                    context,
                    currentValue ?: 1,
                    dm,
                    { binding.tvGoodsNumber.text = it }
                ) { checkValue ->
                    if (binding.tvGoodsNumber.textString().isEmpty()) {
                        // 数量为空时回填当前数量
                        binding.tvGoodsNumber.text = checkValue

                    } else if (binding.tvGoodsNumber.textString() != checkValue) {
                        // A differing entry is replaced by its own integer value, or by 1 when it
                        // does not parse.
                        val data = binding.tvGoodsNumber.textString().toIntOrNull()
                        binding.tvGoodsNumber.text = (data ?: 1).toString()
                    }
                }

            } else {
                ToastUtils.show("请先选择商品规格")

            }
        } else {
            ToastUtils.show("请先选择商品规格")

        }
    }

    /**
     * Once every group has a value, lowers the quantity by one with a floor of 1. Text that does
     * not parse counts as 1 and is left as it is.
     */
    private fun onDecreaseClick(binding: DialogGoodsSelectSpecBinding, view: View) {
        when {
            !isSkuAvailable() -> {
                ToastUtils.show("商品超过限购或库存不足")
                return
            }
        }

        val currentAdapter = specAdapter
        if (currentAdapter == null) {
            ToastUtils.show("规格数据异常")
            return
        }
        val selectedCount = countSelectedSpecs(currentAdapter)
        val specGroupCount = specData.specGroup?.size ?: 0
        val hasFullSelection = selectedCount == specGroupCount

        if (hasFullSelection) {
            val currentValue =
                binding.tvGoodsNumber.text.toString().toIntOrNull()
            if ((currentValue ?: 1) > 1) {
                binding.tvGoodsNumber.text = ((currentValue ?: 1) - 1).toString()
            }
        } else {
            ToastUtils.show("请先选择商品规格")

        }
    }

    /**
     * Raises the quantity by one while it stays below maxBuyNum. With a limit of 3, a 2 becomes 3
     * and the next tap shows the limit toast.
     */
    private fun onIncreaseClick(binding: DialogGoodsSelectSpecBinding, view: View) {
        when {
            !isSkuAvailable() -> {
                ToastUtils.show("商品超过限购或库存不足")
                return
            }
        }

        val currentAdapter = specAdapter
        if (currentAdapter == null) {
            ToastUtils.show("规格数据异常")
            return
        }
        val selectedCount = countSelectedSpecs(currentAdapter)
        val specGroupCount = specData.specGroup?.size ?: 0
        val hasFullSelection = selectedCount == specGroupCount

        if (hasFullSelection) {
            val currentValue =
                binding.tvGoodsNumber.text.toString().toIntOrNull()
            if ((currentValue ?: 1) < maxBuyNum) {
                binding.tvGoodsNumber.text = ((currentValue ?: 1) + 1).toString()
            } else {
                ToastUtils.show("商品超过限购 $maxBuyNum")
            }
        } else {
            ToastUtils.show("请先选择商品规格")
        }
    }

    /**
     * Fetches the SKU detail for comma-separated value ids. Only a reply for the latest request
     * key, with a positive skuId, reaches callback.
     */
    private fun requestSkuInfo(
        skuIdStr: String,
        callback: (com.prilalin.library.data.SpecSelectionBean.DefaultGoodsSkuInfoBean) -> Unit
    ) {
        Logger2.debug("devtest -- > $skuIdStr")
        try {
            val goodsId = specData.goodsId
            // Without a goods id no SKU can be looked up, so the popup closes.
            if (goodsId == null || goodsId <= 0) {
                ToastUtils.show("商品信息异常")
                dismiss()
                return
            }

            // Set before the call is enqueued, so confirm and the number keyboard are blocked
            // until the reply.
            isLoading = true
            requestKey = skuIdStr

            ApiManager.api
                .getSkuInfoByValueIds(skuIdStr, goodsId)
                .enqueue(object : RetrofitCallback<SpecSelectionBean.DefaultGoodsSkuInfoBean?> {
                    public override fun onSuccessful(response: SpecSelectionBean.DefaultGoodsSkuInfoBean?) {
                        if (!isAttached) return
                        // A reply for an older selection leaves isLoading as the newer request set
                        // it.
                        if (skuIdStr != requestKey) return
                        isLoading = false
                        // A missing or non-positive skuId is reported and not applied, so the
                        // dialog's skuId keeps its current value.
                        if (response == null || response.skuId <= 0) {
                            ToastUtils.show("规格信息异常")
                            return
                        }
                        selectedSkuInfo = response
                        callback(response)
                    }

                    // Unlike the success path, this clears isLoading even after dismissal, but it
                    // shows the toast only while attached.
                    public override fun onFailure(st: String) {
                        if (skuIdStr != requestKey) return
                        isLoading = false
                        if (isAttached) ToastUtils.show(st)
                    }
                })
        } catch (e: Exception) {
            // An exception while starting the request clears loading only for the current key,
            // then the popup closes.
            if (skuIdStr == requestKey) isLoading = false
            ToastUtils.show("请求出错")
            dismiss()
        }
    }

    /**
     * Called after every spec tap. It puts the quantity back to 1 and rebuilds the header from the
     * adapter's selected values.
     */
    private fun resetSelection(binding: DialogGoodsSelectSpecBinding, adapter: GoodsSpecSelectionAdapter) {
        binding.tvGoodsNumber.text = "1"

        var selectedText = ""
        // Each name is prefixed with a space, e.g. " Red L", which getSpecValueNames trims off
        // again.
        adapter.specGroups().forEach { selectableGroup ->
            selectableGroup.specList.forEach { spec ->
                if (spec.specSelect) selectedText += " ${spec.specName}"
            }
        }

        val selectedCount = countSelectedSpecs(adapter)
        val specGroupCount = specData.specGroup?.size ?: 0
        // An incomplete selection shows the goods-level price again. A complete one keeps the
        // current price text until a SKU reply reprices it.
        if (selectedCount != specGroupCount) {
            setPriceText(binding, "", true)
        }

        binding.tvSelectedSpec.text = "已选: $selectedText"
    }

    companion object {
        /**
         * 打开底部弹窗
         */
        fun showDialog(
            context: Context,
            specData: SkuBean,
            mEventPrice: String? = null,
            showQuantity: Boolean = true,
            getSubmitData: (AddCartParameters) -> Unit = {},
        ) {
            // Outside taps and dragging cannot close the popup, and it is destroyed on dismiss. A
            // null event price becomes an empty string, which hides the event line.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(true)
                .enableDrag(false)
                .asCustom(
                    GoodsSelectSpecDialog(
                        context,
                        specData,
                        mEventPrice ?: "",
                        showQuantity,
                        getSubmitData
                    )
                )
                .show()
        }
    }

}
