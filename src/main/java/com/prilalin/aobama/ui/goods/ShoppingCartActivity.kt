/*
 * Shows the shopping cart and keeps each row's selection, the selected count and the
 * server-computed total in step. On every resume the cart is fetched again. The cart observer
 * turns the response into one list: valid rows (type 1), then, if there are any, a separator (type
 * 3) and invalid rows (type 2). Every selection change calls refreshSelectedCount and
 * refreshPriceSummary. The price result comes back through orderPreviewPrice and is cached for the
 * detail popup. Selected sku ids are saved on pause and before a pull refresh, and are applied
 * again when new cart data arrives.
 */
package com.prilalin.aobama.ui.goods

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.QuickAdapterHelper
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityShoppingCarBinding
import com.prilalin.aobama.enumeration.JumpCodeEnum
import com.prilalin.aobama.ext.ShareKt
import com.prilalin.aobama.ui.adapter.ShoppingCarAdapter
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.ui.dialog.GoodsSelectSpecDialog
import com.prilalin.aobama.ui.dialog.PriceDetailDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.GoodsViewModel
import com.prilalin.aobama.widget.ShoppingCarSpacesItemDecoration
import com.prilalin.library.data.CartListData
import com.prilalin.library.data.CartUpdateBean
import com.prilalin.library.data.OrderPreviewPriceBean
import com.prilalin.library.data.PriceDetailBean
import com.prilalin.library.data.ShoppingCartBean
import com.prilalin.library.data.SkuBeanList
import com.prilalin.library.data.SpecSelectionBean
import com.prilalin.library.ext.splitComma
import com.prilalin.library.ext.toJson2
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.widget.MultiplyStateView
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.runBlocking
import unnamed.ApiManager
import unnamed.ClassGroupDialogLauncher
import unnamed.FormBodyBuilder
import unnamed.LiveRoomBridge
import unnamed.Logger2
import unnamed.SpecDataConverter
import unnamed.ToastUtils
import unnamed.clickThrottled
import unnamed.hide
import unnamed.parseIntOrNull
import unnamed.setupLinearLayout
import unnamed.show
import java.util.ArrayList

/**
 * 购物车列表
 */
class ShoppingCartActivity : BaseVMActivity<GoodsViewModel, ActivityShoppingCarBinding>() {

    /**
     * 当滚动到这个索引时，可以显示/隐藏吸顶头。
     */
    private var ceilingPosition: Int = 0

    /**
     * true-全选，false-取消全选
     */
    private var allSelected: Boolean = false

    /**
     * true-管理模式，false-普通模式
     */
    private var isManage: Boolean = false

    /**
     * Assigned once in initView. Every handler reaches rows through this field and returns early
     * while it is null.
     */
    private var adapter: ShoppingCarAdapter? = null

    /**
     * 价格详情对象
     */
    private var priceBean: OrderPreviewPriceBean? = null

    override fun getPlayerDialogHeight(): Int {
        return 100
    }

    override fun inflateBinding(): ActivityShoppingCarBinding = ActivityShoppingCarBinding.inflate(layoutInflater)

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Runs before the toolbar is set up, so the screen first opens in normal mode with the
        // price panel visible and the manage panel hidden.
        updateManageLayout()
        // The right-hand toolbar label names the mode it will switch to. Each tap flips isManage
        // and swaps the bottom panels.
        initToolBar(binding.includeToolBar, "购物车", "管理", R.color.color_FFFFFF) {
            if (isManage) {
                binding.includeToolBar.tvBarRight.text = "管理"
                isManage = false
                updateManageLayout()
            } else {
                binding.includeToolBar.tvBarRight.text = "退出管理"
                isManage = true
                updateManageLayout()
            }
        }

        // The list stays in the loading state until the shoppingCart observer sets it to content
        // or empty.
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
        binding.butSettleAccount.clickThrottled {
            settleAccountView()
        }
        // Only sends the request. The matching rows are removed locally by the clearCartMessage
        // observer.
        binding.tvClearLoseGoods.clickThrottled {
            /*清除失效商品*/
            mViewModel.clearShoppingCart()
        }
        binding.butGoFavorites.clickThrottled {
            //移到收藏夹
            val mAdapter = adapter ?: return@clickThrottled

            // An empty list does nothing and shows no toast. refreshSelectedCount both returns the
            // selected cart row ids and updates the count labels.
            if (mAdapter.items.isNotEmpty()) {
                val selectedIds = refreshSelectedCount()
                if (selectedIds.size > 0) {
                    val tips = "确认将已选中的${selectedIds.size}件商品移至收藏夹？"
                    // The callback receives true only when the user confirms, so dismissing the
                    // dialog leaves the cart untouched.
                    ConfirmOperationWindowDialog.show(this, tvContent = tips) {
                        if (it) {
                            /*移至收藏夹*/
                            mViewModel.removeCartItems(this, adapter, selectedIds)
                        }
                    }
                } else {
                    ToastUtils.showToast("请先选择商品")
                }
            }
        }

        binding.butGoDelete.clickThrottled {
            //删除
            val mAdapter = adapter ?: return@clickThrottled

            if (mAdapter.items.isNotEmpty()) {
                val selectedIds = refreshSelectedCount()
                if (selectedIds.size > 0) {
                    val tips = "确认将已选中的${selectedIds.size}件商品从购物车删除？"
                    ConfirmOperationWindowDialog.show(this, R.drawable.shape_fe3c45_19_bg, tvContent = tips) {
                        if (it) {
                            /*删除*/
                            mViewModel.deleteCartItems(this, adapter = adapter, carIdList = selectedIds)
                        }
                    }
                } else {
                    ToastUtils.showToast("请先选择商品")
                }
            }
        }

        val mRecyclerView = binding.mRecyclerView
        /*添加线性布局和间距*/
        mRecyclerView.setupLinearLayout(1)
        mRecyclerView.addItemDecoration(ShoppingCarSpacesItemDecoration())

        // deleteOrShare uses itemType 100 to share or jump to the goods detail and 200 to delete
        // that single row. calculatePrice runs whenever the adapter reports a change that affects
        // the price.
        adapter = ShoppingCarAdapter(deleteOrShare = { position, itemType, item ->
            when (itemType) {
                100 -> {
                    //去商品详情
                    val map = HashMap<String, String>()
                    // The goods id travels as the jumpValue entry of the share payload.
                    map["jumpValue"] = item.goodsId.toString()
                    mViewModel.postShareInfo(
                        item.shareCode,
                        JumpCodeEnum.GOODSDETAIL_TYPE.jumpCode,
                        map, null, null, null, "0"
                    )
                }

                200 -> {
                    //删除
                    val data = ArrayList<Int>()
                    data.add(item.id)
                    // Unlike the bulk delete, this call passes the row position along with a
                    // one-element id list.
                    mViewModel.deleteCartItems(this, position, adapter, data)
                }
            }
        }, calculatePrice = {
            // 更新选中的价格
            refreshPriceSummary()
        })
        // The RecyclerView holds the adapter built by QuickAdapterHelper, not the
        // ShoppingCarAdapter instance, while every handler here works on the field.
        mRecyclerView.adapter = QuickAdapterHelper.Builder(adapter!!).build().adapter

        /*清除失效商品*/
        adapter?.addOnItemChildClickListener(R.id.tvClearLoseGoods) { _, _, _ ->
            mViewModel.clearShoppingCart()
        }

        //选择规格
        adapter?.addOnItemChildClickListener(R.id.goodsSpecification) { adapter, _, position ->
            val cartRow = adapter.getItem(position) as? CartListData ?: return@addOnItemChildClickListener
            // Only valid goods rows can change their spec. The separator and invalid rows are
            // ignored.
            if (1 != cartRow.type) {
                return@addOnItemChildClickListener
            }
            // Both ids are captured now because the three async steps below may finish after the
            // list has changed. Each step finds the row again by its cart id and does not trust
            // the position.
            val cartItemId = cartRow.id
            val goodsIdForSpec = cartRow.goodsId
            fetchSpecData(goodsIdForSpec) { fetchedSpec ->
                val ad = this.adapter ?: return@fetchSpecData
                // The step stops if the row is gone, if it now belongs to other goods, or if the
                // fetched spec has no skus.
                val idx0 = ad.items.indexOfFirst { it.id == cartItemId }
                if (idx0 < 0) return@fetchSpecData
                val live = ad.getItem(idx0) ?: return@fetchSpecData
                if (live.goodsId != goodsIdForSpec) return@fetchSpecData
                if (fetchedSpec.skuList.isNullOrEmpty()) return@fetchSpecData
                // Marks the values in the row's current attrIndex as defaults, so the picker opens
                // on the spec the row already has.
                fetchedSpec.goodsId = live.goodsId
                applySpecSelection(fetchedSpec, live.attrIndex)
                // showQuantity is false, so only the spec can change and the row keeps its
                // quantity.
                GoodsSelectSpecDialog.showDialog(
                    this,
                    SpecDataConverter.convert(fetchedSpec),
                    showQuantity = false
                ) { specResult ->
                    val ad2 = this.adapter ?: return@showDialog
                    // The row is checked again after the dialog closes, because the list may have
                    // been refreshed while it was open.
                    val idx = ad2.items.indexOfFirst { it.id == cartItemId }
                    if (idx < 0) return@showDialog
                    val current = ad2.getItem(idx) ?: return@showDialog
                    if (current.goodsId != goodsIdForSpec) return@showDialog
                    // The block runs only after the update request succeeds. It does not run when
                    // skuId is null or the request fails.
                    updateCartSku(cartItemId, specResult.skuId) {
                        val ad3 = this.adapter ?: return@updateCartSku
                        val itemIdx = ad3.items.indexOfFirst { it.id == cartItemId }
                        if (itemIdx < 0) return@updateCartSku
                        val target = ad3.getItem(itemIdx) ?: return@updateCartSku
                        //购物车中已有相同规格的另一行
                        val sameSkuIdx = ad3.items.indexOfFirst { it.id != cartItemId && it.skuId == specResult.skuId }
                        // When another row already holds the chosen sku, the two rows are merged
                        // into the edited row.
                        val sameSkuRow = if (sameSkuIdx >= 0) ad3.getItem(sameSkuIdx) else null
                        target.sellPrice = specResult.sellPrice
                        target.valueNames = specResult.valueNames ?: ""
                        target.attrIndex = specResult.attrIndex
                        target.skuId = specResult.skuId
                        if (sameSkuRow != null) {
                            //合并数量并移除重复的行
                            target.quantity = sameSkuRow.quantity + target.quantity
                            target.isSelect = sameSkuRow.isSelect
                            val removeIdx = ad3.items.indexOfFirst { it.id == sameSkuRow.id }
                            if (removeIdx < 0) return@updateCartSku
                            ad3.removeAt(removeIdx)
                        }
                        // The row is looked up again because removing a row above it shifts its
                        // index.
                        val afterIdx = ad3.items.indexOfFirst { it.id == cartItemId }
                        if (afterIdx >= 0) {
                            ad3.set(afterIdx, target)
                            // The price is requested again when the changed row counts toward it
                            // or a row was merged away. The count labels only change when a row was
                            // removed.
                            if (target.isSelect || sameSkuRow != null) {
                                refreshPriceSummary()
                            }
                            if (sameSkuRow != null) {
                                refreshSelectedCount()
                            }
                        }
                    }
                }
            }
        }

        /*单个商品的选中切换*/
        adapter?.addOnItemChildClickListener(R.id.imaSelect) { adapter, _, position ->
            val mItem = adapter.getItem(position) ?: return@addOnItemChildClickListener
            // Non-goods rows have no selection state to toggle.
            if (1 == mItem.type) {
                mItem.isSelect = !mItem.isSelect
                this.adapter?.set(position, mItem)

                // This local value shadows the field. It stays true unless a valid row is
                // unselected, and return@let stops the scan at the first such row. With no valid
                // rows it stays true.
                var allSelected = true //是否全部选中
                this.adapter?.let { mAdapter ->
                    if (mAdapter.items.isNotEmpty()) {
                        mAdapter.items.forEach {
                            if (1 == it.type) {
                                //商品 选中了的和没有选中的商品
                                if (!it.isSelect) {
                                    //没有全部选中
                                    allSelected = false
                                    return@let
                                }
                            }
                        }
                    }
                }

                binding.imaSelectAll.isActivated = allSelected
                this.allSelected = allSelected

                // The count labels and the server price are refreshed after every single toggle.
                refreshSelectedCount()
                refreshPriceSummary()
            }
        }

        binding.mAllSelect.clickThrottled {
            toggleSelectAll()
        }

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Despite its name, this holds the first visible position.
                val findLastVisibleItemPosition =
                    (binding.mRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // ceilingPosition is the index of the first invalid row, just after the separator.
                // Example: with 3 valid rows the separator sits at 3 and ceilingPosition is 4.
                // With no invalid rows it is 666, so the head appears only after that many rows.
                if (findLastVisibleItemPosition >= ceilingPosition) {
                    if (View.GONE == binding.mCeilingHead.visibility) {
                        binding.mCeilingHead.visibility = View.VISIBLE
                    }
                } else {
                    if (View.VISIBLE == binding.mCeilingHead.visibility) {
                        binding.mCeilingHead.visibility = View.GONE
                    }
                }
            }
        })

        binding.tvGoodsNumberOrPrice.setOnClickListener {//点击后显示价格详情弹窗
            onPriceDetailClick(it)
        }

        //金额
        mViewModel.orderPreviewPrice.observe(this) { it ->
            binding.tvGoodsNumberOrPrice.text = "合计 ¥" + it.totalAmount
            binding.tvYouHuiTotal.text = "共优惠 ¥" + it.discountAmount
            priceBean = it
        }

        //下拉刷新
        binding.mSmartRefresh.setOnRefreshListener {
            onRefreshLoad()
        }

        //购物车数据
        mViewModel.shoppingCart.observe(this) { it ->
            val data = buildCartList(it)
            Logger2.d("结果--> ${data.toJson2()}")

            //重新查询时恢复之前选中的商品
            if (selectedSkuIds.isNotEmpty()) {
                // Selections are restored by sku id, not cart row id. Every valid row with a saved
                // sku is selected again.
                for (skuId in selectedSkuIds) {
                    data.forEach {
                        if (skuId == it.skuId &&
                            1 == it.type
                        ) {
                            it.isSelect = true
                        }
                    }
                }
            }

            //是否全部选中
            allSelected = it.cartList.size == data.count { it1 ->
                1 == it1.type && it1.isSelect
            }
            // All-selected means the number of selected valid rows equals the number of cart
            // entries. An empty cart gives 0 == 0, so the select-all icon is activated.
            binding.imaSelectAll.isActivated = allSelected

            adapter?.submitList(data)
            // The empty state appears only when both the valid and the invalid list are empty.
            if (it.cartList.isEmpty() && it.invalidCartList.isEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
            binding.mSmartRefresh.finishRefresh()
            // The list is not paged, so load-more is closed every time data arrives.
            binding.mSmartRefresh.finishLoadMoreWithNoMoreData()

            refreshSelectedCount()
            refreshPriceSummary()
        }

        //清除失效商品
        mViewModel.clearCartMessage.observe(this) {
            /*收集非商品的行（失效商品和分隔行）*/
            val seldData = arrayListOf<Int>()
            // Removes every row that is not a valid goods row, including the separator. Each id is
            // looked up again, because every removal shifts the indices after it.
            adapter?.let { mAdapter ->
                mAdapter.items.forEach {
                    if (1 != it.type) {
                        seldData.add(it.id)
                    }
                }
                if (seldData.isNotEmpty()) {
                    for (idx in seldData.indices) {
                        val removeId = seldData[idx]
                        val index = mAdapter.items.indexOfFirst { s -> s.id == removeId }
                        if (index >= 0) {
                            mAdapter.removeAt(index)
                        }
                    }
                }
            }
        }

        //删除成功
        mViewModel.deleteMessage.observe(this) {
            ToastUtils.showToast("删除成功")
            // The cart is refetched only when the deletion left the list empty. Otherwise the
            // local list is kept and only the totals and count labels are refreshed.
            if (adapter?.items
                    .isNullOrEmpty()
            ) {
                //加载数据
                mViewModel.fetchShoppingCart()
            }
            refreshPriceSummary()
            refreshSelectedCount()
        }

        //请求成功
        mViewModel.requestMessage.observe(this) {
            // Works like the delete observer but leaves the count labels as they are.
            ToastUtils.showToast("请求成功")
            if (adapter?.items
                    .isNullOrEmpty()
            ) {
                //加载数据
                mViewModel.fetchShoppingCart()
            }
            refreshPriceSummary()
        }

        //分享
        mViewModel.getShareLayers().observe(this) {
            /*显示分享弹窗*/
            ShareKt.showShareDialog(this, shareData = it!!)
        }
    }

    /**
     * 下拉刷新加载
     */
    private fun onRefreshLoad() {
        //刷新
        selectedSkuIds.clear()
        // Saves the selected sku ids before the fetch, so the shoppingCart observer can select
        // them again. Rows of any type count here.
        adapter?.let { mAdapter ->
            for (value in mAdapter.items) {
                if (value.isSelect == true) {
                    selectedSkuIds.add(value.skuId)
                }
            }
        }
        mViewModel.fetchShoppingCart(this)
    }

    /**
     * Written on pause and before a pull refresh, and read by the shoppingCart observer. It is not
     * cleared after the selections are restored, so it holds the last saved ids until the next
     * save.
     */
    var selectedSkuIds = ArrayList<Int>()

    /**
     * Saves the selections here, because onResume always refetches the cart and the new rows start
     * unselected.
     */
    override fun onPause() {
        super.onPause()
        selectedSkuIds.clear()
        adapter?.let { mAdapter ->
            for (value in mAdapter.items) {
                if (value.isSelect == true) {
                    selectedSkuIds.add(value.skuId)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //请求购物车数据
        mViewModel.fetchShoppingCart()
    }

    private fun onPriceDetailClick(it: View) {
        val priceBean = priceBean

        //获取所有数据
        val dataList = adapter?.items
        // The popup does not open when the list is empty, when nothing is selected, or before any
        // price result has arrived.
        if (dataList.isNullOrEmpty()) {
            /*为空*/
            return
        }
        //没有选中的商品时不显示
        if (dataList.none { it.isSelect }) {
            return
        }

        if (priceBean == null) {
            return
        }
        // In the popup callback, 1 toggles select-all and 2 settles the cart, matching the bottom
        // bar buttons.
        PriceDetailDialog.show(this, binding.mBottomRelative, true, binding.mAllSelect, binding.butSettleAccount, priceBean) { position ->
            when (position) {
                1 -> {
                    toggleSelectAll() //全选/取消全选
                }

                2 -> {
                    settleAccountView() //结算
                }
            }
        }
    }

    private fun applySpecSelection(bean: SpecSelectionBean, attrIndex: String) {
        bean.markSpecDefaults(attrIndex)
    }

    private fun SpecSelectionBean.markSpecDefaults(attrIndex: String) {
        // attrIndex is read as a comma-separated list of value ids, and pieces that are not
        // integers are dropped. Example: "12, 15,x" gives {12, 15}. Every value of every sku is
        // then set to default 1 if its id is in that set, otherwise 0.
        val targetIds = attrIndex.splitComma()
            .mapNotNull { it.trim().parseIntOrNull() }
            .toSet()
        val skus = skuList.orEmpty()
        for (sku in skus) {
            val values = sku.valueList.orEmpty()
            for (vi in values) {
                vi.setDefault(if (targetIds.contains(vi.valueId)) 1 else 0)
            }
        }
        // Cleared so that the picker takes its preselection from the value defaults set above.
        defaultGoodsSkuInfoVO = null
    }

    /**执行结算*/
    internal fun settleAccount() {
        // An empty list returns without a toast. Only an empty selection shows "请先选择商品".
        val hasList = adapter?.items
        if (hasList.isNullOrEmpty()) {
            return
        }

        //执行结算 得到所有要结算了的商品ID

        /*收集选中数据*/
        val data: ArrayList<SkuBeanList> = collectSelectedSkus()

        //有选中了
        if (data.size > 0) {
            // Compact mode is switched on just before opening order confirmation with the selected
            // skus.
            LiveRoomBridge.setCompactMode(true)
            JumpUtils.goGoodsConfirmationOrder(this, data)
        } else {
            /*没有选择商品*/
            ToastUtils.showToast("请先选择商品")
        }
    }

    /**计算购物车中选中的项并返回选中的ID列表。*/
    @SuppressLint("SetTextI18n")
    private fun refreshSelectedCount(): ArrayList<Int> {
        // Counts valid selected rows and writes the same total to both the normal and the manage
        // panel. It returns cart row ids, not sku ids.
        val idList = ArrayList<Int>()
        val entries = adapter?.items
        entries?.forEach {
            if (1 == it.type && it.isSelect) {
                /*选中*/
                idList.add(it.id)
            }
        }
        binding.tvNumberPackages.text = "共" + idList.size + "件"
        binding.tvNumberManaged.text = "共" + idList.size + "件"
        return idList
    }

    private fun collectSelectedSkus(): ArrayList<SkuBeanList> {
        // Each selected valid row becomes a SkuBeanList holding its quantity, skuId and cart row
        // id, with all other fields null. Both the price preview and settlement use this list, so
        // they always see the same selection.
        val data = ArrayList<SkuBeanList>()
        adapter?.items?.let {
            for (value in it) {
                if (1 == value.type) {
                    if (value.isSelect == true) {
                        /*选中*/
                        data.add(
                            SkuBeanList(
                                value.quantity, value.skuId, null, null, null, value.id, null
                            )
                        )
                    }
                }
            }
        }
        return data
    }

    private fun fetchSpecData(goodsId: Int, wm: (SpecSelectionBean) -> Unit) {
        // The loading indicator appears before the request. The callback runs only when the
        // request succeeds with a non-null body, and a failure does nothing here.
        ClassGroupDialogLauncher.showLoading(this)
        ApiManager.api.getSpecList(goodsId).enqueue(SpecFetchCallback(wm))
    }
    private fun updateManageLayout() {
        // Normal mode shows the offer and price panel. Manage mode shows the move-to-favorites and
        // delete panel instead.
        if (!isManage) {
            /*没有在编辑中*/
            binding.mOfferDetails.show() //原来的样式
            binding.isManage.hide()
        } else {
            binding.mOfferDetails.hide()
            binding.isManage.show()
        }
    }

    /*全选的功能*/
    private fun toggleSelectAll() {
        //进行全选或者取消全选
        if (allSelected) {
            //取消全选
            adapter?.items?.forEachIndexed { index, item ->
                if (1 == item.type) {
                    // The next step comes from the allSelected flag, not from the rows themselves.
                    // Only valid rows change, but every row is passed to set, so the whole list
                    // rebinds.
                    item.isSelect = false
                }
                adapter?.set(index, item)
            }
            binding.imaSelectAll.isActivated = false
            allSelected = false
        } else {
            //全选
            adapter?.items?.forEachIndexed { index, item ->
                if (1 == item.type) {
                    item.isSelect = true
                }
                adapter?.set(index, item)
            }
            binding.imaSelectAll.isActivated = true
            allSelected = true
        }

        //刷新数量和价格
        refreshSelectedCount()
        refreshPriceSummary()
    }

    private fun settleAccountView() {
        // Same entry point as the SettleAccountViewCallback path. It simply forwards.
        settleAccount()
    }

    private fun buildCartList(it: ShoppingCartBean): ArrayList<CartListData> {
        // runBlocking with asFlow collects the rows on the calling thread. The incoming beans are
        // changed in place: their type is overwritten before they are added.
        val data = ArrayList<CartListData>()
        runBlocking {
            /*可以用的数据*/
            if (it.cartList.isNotEmpty()) {
                it.cartList.asFlow().collect { mt ->
                    mt.type = 1
                    data.add(mt)
                }
            }
            /*失效的数据*/
            if (it.invalidCartList.isNotEmpty()) {
                data.add(CartListData(type = 3))
                // The separator has just been added, so data.size is the index of the first
                // invalid row. Example: 3 valid rows put the separator at 3, so ceilingPosition is
                // 4.
                ceilingPosition = data.size //等于失效购物车指针
                it.invalidCartList.asFlow().collect { mt ->
                    mt.type = 2
                    data.add(mt)
                }
            } else {
                ceilingPosition = 666
            }
        }
        return data
    }

    private fun refreshPriceSummary() {
        val data = adapter?.items
        // With nothing selected, both labels are zeroed locally and no request is sent. Otherwise
        // the result arrives through the orderPreviewPrice observer.
        if (data.isNullOrEmpty() || data.none { it.isSelect }) {
            binding.tvGoodsNumberOrPrice.text = "合计 ¥0"
            binding.tvYouHuiTotal.text = "共优惠 ¥0"
            return
        }
        val priceDetailBean = PriceDetailBean(null, null, null, null, null, collectSelectedSkus())
        Logger2.d("计算价格")
        mViewModel.fetchOrderPreviewPrice(this, priceDetailBean)
    }

    private fun updateCartSku(
        cartItemId: Int, skuIdNullable: Int?, um: () -> Unit
    ) {
        // The request is sent only when a skuId is given. Otherwise nothing happens and the
        // callback never runs.
        val builder = FormBodyBuilder().add("id", cartItemId)
        if (skuIdNullable != null) {
            val body = builder.add("skuId", skuIdNullable).build()
            ApiManager.api.updateCart(body).enqueue(CartUpdateCallback(um, this, cartItemId))
        }
    }

    private class SpecFetchCallback(
        private val callback: (SpecSelectionBean) -> Unit
    ) : RetrofitCallback<SpecSelectionBean> {
        /**
         * A null body is dropped, so the spec flow simply stops.
         */
        fun onSpecLoaded(bean: SpecSelectionBean?) {
            if (bean == null) {
                return
            }
            callback(bean)
        }

        override fun onSuccessful(data: SpecSelectionBean?) {
            onSpecLoaded(data)
        }

        /**
         * Failures are ignored, so the spec flow stops without any message.
         */
        override fun onFailure(st: String) {
        }
    }

    private class CartUpdateCallback(
        private val callback: () -> Unit, private val activity: ShoppingCartActivity, private val position: Int
    ) : RetrofitCallback<CartUpdateBean> {
        fun onCartUpdated(bean: CartUpdateBean?) {
            if (bean != null) {
                // Despite its name, position holds the cart row id passed in from updateCartSku,
                // and the row is found by that id.
                val cartRowId = position
                // maxBuyNum changes only when the response gives a positive limit.
                if (bean.maxQuantity > 0) {
                    val ad = activity.adapter
                    if (ad != null) {
                        val idx = ad.items.indexOfFirst { s -> s.id == cartRowId }
                        if (idx >= 0) {
                            ad.getItem(idx)?.let { row ->
                                row.maxBuyNum = bean.maxQuantity
                                ad.set(idx, row)
                            }
                        }
                    }
                }
            }
            // Runs after every successful response, even when the body is null.
            callback.invoke()
        }

        override fun onSuccessful(data: CartUpdateBean?) {
            onCartUpdated(data)
        }

        /**
         * A failed update leaves the row as it was and skips the merge callback.
         */
        override fun onFailure(st: String) {
        }
    }
}
