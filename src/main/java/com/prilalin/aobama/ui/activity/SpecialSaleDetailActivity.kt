/*
 * Shows one discount-promotion detail screen and keeps a local shopping cart in step with it. The
 * screen reads the promotion id from the intent and asks the presenter for the detail, and the
 * presenter calls initDetailView back with the description, a mixed product list and the current
 * cart. After that, a category side menu, a product list with two tabs, and a bottom price bar
 * follow the cart. Every add or remove updates the cart and then recomputes the totals against the
 * sorted discount levels. A slide-up cart dialog edits the same cart and marks the matching rows
 * in the main list.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.event.RefreshSpecialSaleEventB
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.view.MVPEventActivity
import com.prilalin.aobama.ui.activity.presenter.SpecialSaleDetailPresenter
import com.prilalin.aobama.ui.adapter.SpecialSaleDetailAdapter
import com.prilalin.aobama.ui.adapter.SpecialSaleDetailAdapter.TitleB
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.response.ShopCartItemB
import com.pelvovel.repository.bean.response.SpecialSaleDetailB
import com.pelvovel.repository.bean.response.SpecialSaleDetailB.ConditionBean
import com.pelvovel.repository.bean.response.SpecialSaleDetailB.ProductItemBean
import com.pelvovel.repository.bean.response.SpecialSaleDetailB.ProductListBean
import com.pelvovel.universalib.ktx.addMiddleLine
import com.pelvovel.universalib.ktx.appendColorSpan
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.ToolBarManager
import com.pelvovel.universalib.origin.list.layoutmanager.WrapContentLinearLayoutManger
import com.pelvovel.universalib.view.widget.PrimaryButtonView
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpecialSaleDetailActivity : MVPEventActivity<SpecialSaleDetailActivity, SpecialSaleDetailPresenter>() {

    /**
     * Promotion id taken from the intent extra "fdId"; it falls back to 0 when the extra is
     * missing, and every presenter call and adapter is built with it.
     */
    private var fdId = 0
    /**
     * Selected tab, where 1 is the description tab and 0 is the product tab. It starts at 1 so the
     * first scroll to the top does not re-run the dot animation.
     */
    private var currentTab = 1
    private var adapter: SpecialSaleDetailAdapter? = null
    /**
     * Holds the cart items whose prices make up the displayed totals. It is first assigned in
     * initDetailView and can later be replaced by showShopCartDialog, so it must not be read
     * before the first detail callback.
     */
    private lateinit var shopCartData: ArrayList<ShopCartItemB>
    private lateinit var detailData: SpecialSaleDetailB
    /**
     * Holds the list shown under the header: TitleB category rows mixed with ProductItemBean rows.
     * Positions here are one less than RecyclerView positions because of the header.
     */
    private lateinit var productList: ArrayList<Any>
    /**
     * Side-menu category TextViews, kept in the same order as detailData.productList, so an index
     * in one list selects the matching view in the other.
     */
    private val categoryViews = ArrayList<View>()
    /**
     * Callback run after the activity's own onDestroy has finished.
     */
    var onActivityDestroyListener: (() -> Unit)? = null

    override fun getLayoutResID(): Int {
        return R.layout.activity_special_sale_detail
    }


    /**
     * Reads the id here so it is already set when afterViewAttach starts the first detail request.
     */
    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        fdId = intent.getIntExtra("fdId", 0)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()
        mPresenter.getSpecialSaleDetail(fdId)
        // Strikes through the original-price text once; later text changes keep the flag.
        findViewById<TextView>(R.id.tv_origin_price).addMiddleLine()
    }

    private fun initToolBar() {
        StatusBarCenter.setColor(currentActivity, R.color.white)
        ToolBarManager.with(this, contentView)
            .setBackgroundColor(R.color.colorPrimary)
            .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
            .setTitle("满减活动")
    }

    /**
     * Presenter callback that (re)builds the screen. The fields are assigned before the init calls
     * because the category, product and price code read the lateinit fields.
     */
    fun initDetailView(
        result: SpecialSaleDetailB,
        productList: ArrayList<Any>,
        shopCartData: ArrayList<ShopCartItemB>
    ) {

        // Sorts the discount levels by ascending integer amount, with null amounts first.
        // checkDiscountLevel depends on this order to stop at the first level not yet reached. The
        // sort only happens when the list really is an ArrayList.
        result.condition?.apply {
            if (this is ArrayList) {
                sortBy { it.amount?.toInt() }
            }
        }
        this.productList = productList
        this.shopCartData = shopCartData
        detailData = result
        initCategoryView(result)
        initProductView()
        refreshShopCartView()
        findViewById<TextView>(R.id.tv_shop_cart).setOnClickListener {
            // Asks the presenter for the server cart with a dialog; the result comes back through
            // showShopCartDialog.
            mPresenter.getShopCart(this.fdId, isShowDialog = true)
        }
        findViewById<TextView>(R.id.tv_description).setOnClickListener {
            (findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(0, 0)
        }
        findViewById<TextView>(R.id.tv_choose_product).setOnClickListener {
            (findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(1, 0)
        }
        findViewById<PrimaryButtonView>(R.id.tv_to_buy).setOnClickListener {
            // The order screen is opened only when at least one item is in the cart.
            if (this.shopCartData.size != 0) {
                UIHelper.gotoSpecialSaleConfirmOrderActivity(this, this.fdId)
            } else {
                toastFail(this, "请选择商品")
            }
        }
    }

    /**
     * Adds one side-menu row per product category, in list order, so the indexes line up with
     * categoryViews and with the scroll listener's lookup.
     */
    private fun initCategoryView(result: SpecialSaleDetailB) {
        result.productList?.forEach { bean ->
            val textView = TextView(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(dip2px(12F), dip2px(10F), dip2px(12F), dip2px(10F))
                textSize = 12F
                setTextColor(0xFF535455.toInt())
                text = bean.category
                setOnClickListener {
                    // A null category is passed as an empty string, which matches only a TitleB
                    // whose title is also empty.
                    jumpToCategory(bean.category ?: "", this)
                }
            }
            categoryViews.add(textView)
            findViewById<LinearLayout>(R.id.ll_category).addView(textView)
        }
    }

    private fun initProductView() {
        adapter = SpecialSaleDetailAdapter(this, fdId).apply {
            // Cart add/remove taps in the main list go through onShopCartAction, which keeps the
            // totals current.
            onShopCardAction = { item, op -> onShopCartAction(item, op) }
        }
        val lm = WrapContentLinearLayoutManger(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = lm
        findViewById<RecyclerView>(R.id.mRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Moves the tab dot to match the first visible row and highlights the category when a
            // title row reaches the top.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstIndex = lm.findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition returns a negative value while nothing is laid out,
                // so nothing is done then.
                if (firstIndex < 0) {
                    return
                }
                if (firstIndex == 0) {
                    startTabAnim(findViewById(R.id.tv_description), 1)
                } else {
                    startTabAnim(findViewById(R.id.tv_choose_product), 0)
                    // Subtracts 1 to skip the header. Example: RecyclerView position 3 reads
                    // adapter item 2.
                    val item = adapter!!.getItem(firstIndex - 1)
                    if (item is TitleB) {
                        detailData.productList?.forEachIndexed { index, any ->
                            if (any is ProductListBean) {
                                if (item.title == any.category) {
                                    // Highlights the side-menu row whose category equals this
                                    // title, using its index in detailData.productList.
                                    chooseCategory(index)
                                }
                            }
                        }
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        // Header text comes from the description, or an empty string when it is null.
        adapter!!.setHeaderDataToAdapter(detailData.describe ?: "")
        adapter!!.setDataToAdapter(productList)
    }

    /**
     * Slides the dot under the given tab view. It returns early when that tab is already selected,
     * so repeated scroll events do not restart the animation.
     */
    private fun startTabAnim(view: View, targetTab: Int) {
        if (targetTab == currentTab) return
        currentTab = targetTab
        // Ends any running dot transition first so the new constraints start from a settled
        // layout.
        TransitionManager.endTransitions(findViewById(R.id.cl_tab))
        ConstraintSet().run {
            clone(findViewById<ConstraintLayout>(R.id.cl_tab))
            connect(R.id.v_dot, ConstraintSet.LEFT, view.id, ConstraintSet.LEFT, 0)
            connect(R.id.v_dot, ConstraintSet.RIGHT, view.id, ConstraintSet.RIGHT, 0)
            ChangeBounds().run {
                interpolator = DecelerateInterpolator()
                duration = 250
                // Must run before applyTo so the constraint change is picked up and animated with
                // a 250 ms decelerating ChangeBounds.
                TransitionManager.beginDelayedTransition(findViewById(R.id.cl_tab), this)
            }
            applyTo(findViewById(R.id.cl_tab))
        }
    }

    /**
     * op 1 adds the product to the cart. Any other value removes every cart entry with that
     * productId.
     */
    private fun onShopCartAction(item: ProductItemBean, op: Int) {
        if (op == 1) {
            var exist = false
            shopCartData.forEach {
                if (it.productId == item.productId) {
                    exist = true
                }
            }
            // An item whose productId is already in the cart is not added again, so the cart holds
            // at most one entry per product.
            if (exist) {
                return
            }
            shopCartData.add(ShopCartItemB().apply {
                picUrl = item.picUrl
                price = item.price
                productId = item.productId
                title = item.title
                type = item.type
                subscribeCnt = item.subscribeCnt
                totalChapter = item.totalChapter
            })
        } else {
            // Collects the matches into a separate list first, then removes them, so the cart is
            // not changed while it is being iterated.
            shopCartData.filter {
                it.productId == item.productId
            }.toMutableList().apply {
                shopCartData.removeAll(this)
            }
        }
        refreshShopCartView()
    }

    /**
     * Recomputes the cart badge, the original and final price, and the discount hints from the
     * cart total and the sorted levels.
     */
    private fun refreshShopCartView() {
        findViewById<TextView>(R.id.tv_shop_cart_dot).text = "${shopCartData.size}"
        //无论满减是否达标
        var targetPrice = BigDecimal(0)
        shopCartData.forEach {
            // Sums the prices with BigDecimal. Example: items priced 60 and 90 give 150.
            targetPrice = targetPrice.add(BigDecimal(it.price))
        }
        val (currentDiscount, nextDiscount) = checkDiscountLevel(targetPrice, detailData.condition)
        val currentDiscountText = SpannableStringBuilder("")
        val nextDiscountText = SpannableStringBuilder("")
        // When no level is reached, the original-price field is blank and the final price is the
        // plain total.
        if (currentDiscount == null) {
            findViewById<TextView>(R.id.tv_origin_price).text = ""
            findViewById<TextView>(R.id.tv_final_price).text = "￥$targetPrice"
        } else {
            findViewById<TextView>(R.id.tv_origin_price).text = "￥$targetPrice"
            findViewById<TextView>(R.id.tv_final_price).text =
                "￥${targetPrice.subtract(BigDecimal(currentDiscount.discountAmount))}"
            currentDiscountText.apply {
                append("已减")
                appendColorSpan("￥${currentDiscount.discountAmount}", 0xFFDC4C52.toInt())
            }
        }
        nextDiscount?.apply {
            if (currentDiscount != null) {
                nextDiscountText.append("，")
            }
            nextDiscountText.append("还差")
                .appendColorSpan("￥${BigDecimal(amount).subtract(targetPrice)}", 0xFFDC4C52.toInt())
                .append("可减")
                .appendColorSpan("￥$discountAmount", 0xFFDC4C52.toInt())
        }
        // The single-line hint prefers the reached-level text and shows the next-level text only
        // when no level is reached.
        findViewById<TextView>(R.id.tv_discount_price).text = if (currentDiscount != null) {
            currentDiscountText
        } else {
            nextDiscountText
        }

        findViewById<TextView>(R.id.tv_current_discount).text = currentDiscount?.remark ?: ""
        // The longer text joins both parts; the comma was already added when both exist.
        findViewById<TextView>(R.id.tv_discount_text).text = currentDiscountText.append(nextDiscountText).toString()
    }

    // Returns the highest level reached by the price and the next level not yet reached
    private fun checkDiscountLevel(
        originPrice: BigDecimal,
        levelList: List<ConditionBean>?
    ): Pair<ConditionBean?, ConditionBean?> {
        // Walks the levels in ascending order and stops at the first amount above the price.
        // Example: levels 100 and 200 with price 150 give (100, 200); price 250 gives (200, null);
        // price 50 gives (null, 100).
        if (levelList == null) {
            return Pair(null, null)
        }
        var currentLevel: ConditionBean? = null
        levelList.forEach {
            // compareTo not returning -1 means price >= amount, so a price exactly equal to a
            // level counts as reached.
            if (originPrice.compareTo(BigDecimal(it.amount)) != -1) {
                currentLevel = it
            } else {
                return Pair(currentLevel, it)
            }
        }
        return Pair(currentLevel, null)
    }

    /**
     * Gives the chosen row a white background and all other rows the grey one; an index of -1
     * greys out every row.
     */
    private fun chooseCategory(index: Int) {
        categoryViews.forEachIndexed { i, textView ->
            if (i == index) {
                textView.setBackgroundColor(0xFFFFFFFF.toInt())
            } else {
                textView.setBackgroundColor(0xFFF4F4F6.toInt())
            }
        }
    }

    /**
     * Scrolls to every TitleB with this title, adding 1 for the header, so the last match decides
     * the final position. It then highlights the tapped row.
     */
    internal fun jumpToCategory(category: String, textView: TextView) {
        productList.forEachIndexed { index, any ->
            if (any is TitleB && any.title == category) {
                (findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(index + 1, 0)
            }
        }
        chooseCategory(categoryViews.indexOf(textView))
    }

    fun showShopCartDialog(shopCartData: List<ShopCartItemB>?) {
        // Replaces the local cart with the server cart; the argument is expected to be a
        // java.util.ArrayList.
        this.shopCartData = shopCartData as java.util.ArrayList<ShopCartItemB>
        val tempList = ArrayList<ProductItemBean>().apply {
            // Builds the dialog rows from the matching ProductItemBean entries in productList;
            // each cart productId is expected to appear there.
            shopCartData.map {
                add(productList.find { b ->
                    b is ProductItemBean && b.productId == it.productId
                } as ProductItemBean)
            }
        }
        SpecialSaleDetailAdapter(this, this.fdId).apply {
            // Removing a row in the dialog drops it from the dialog list, sets isAddShopCart on
            // the matching main-list row, and then updates the cart and totals through
            // onShopCartAction.
            onShopCardAction = { item, op ->
                dataList.remove(item)
                notifyDataSetChanged()
                adapter?.dataList?.forEach { bean ->
                    if (bean is ProductItemBean) {
                        if (bean.productId == item.productId) {
                            bean.isAddShopCart = op == 1
                        }
                    }
                }
                adapter?.notifyDataSetChanged()
                onShopCartAction(item, op)
            }
            findViewById<RecyclerView>(R.id.rv_shop_cart).layoutManager = WrapContentLinearLayoutManger(this@SpecialSaleDetailActivity)
            setDataToAdapter(tempList)
            findViewById<RecyclerView>(R.id.rv_shop_cart).adapter = this
        }


        findViewById<FrameLayout>(R.id.fl_shopcart).setOnClickListener {
            startHideShopcartAnim()
        }

        findViewById<TextView>(R.id.tv_clear_shop_cart).setOnClickListener {
            // The presenter's success path is expected to call clearShopCartSuccess.
            mPresenter.clearShopCart(fdId)
        }

        startShowShopcartAnim()

    }

    private fun startShowShopcartAnim() {
        // Slides the cart panel up from one own-height below its place to its place over 400 ms.
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0F,
            TranslateAnimation.RELATIVE_TO_SELF,
            0F,
            TranslateAnimation.RELATIVE_TO_SELF,
            1F,
            TranslateAnimation.RELATIVE_TO_SELF,
            0F
        ).apply {
            duration = 400
            setInterpolator(this@SpecialSaleDetailActivity, android.R.interpolator.accelerate_decelerate)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {

                }

                override fun onAnimationStart(animation: Animation?) {

                }
            })
            // The overlay is made visible before the animation starts so the panel is drawn while
            // it slides.
            findViewById<FrameLayout>(R.id.fl_shopcart).visible()
            findViewById<LinearLayout>(R.id.ll_shopcart).startAnimation(this)
        }
    }

    private fun startHideShopcartAnim() {
        // Slides the panel from its place down by one own-height.
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0F,
            TranslateAnimation.RELATIVE_TO_SELF,
            0F,
            TranslateAnimation.RELATIVE_TO_SELF,
            0F,
            TranslateAnimation.RELATIVE_TO_SELF,
            1F
        ).apply {
            duration = 400
            setInterpolator(this@SpecialSaleDetailActivity, android.R.interpolator.accelerate_decelerate)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The overlay is hidden only once the slide ends, so the panel stays visible
                    // while it moves out.
                    findViewById<FrameLayout>(R.id.fl_shopcart).gone()
                }


                override fun onAnimationStart(animation: Animation?) {

                }
            })
            findViewById<FrameLayout>(R.id.fl_shopcart).visible()
            findViewById<LinearLayout>(R.id.ll_shopcart).startAnimation(this)
        }
    }

    /**
     * After a server-side clear, this empties the local cart, resets the added flag on every
     * product row, and redraws the list and totals before hiding the panel.
     */
    fun clearShopCartSuccess() {
        toastSuccess(this, "清空购物车成功")
        shopCartData.clear()
        productList.forEach {
            if (it is ProductItemBean) {
                it.isAddShopCart = false
            }
        }
        adapter?.notifyDataSetChanged()
        refreshShopCartView()
        startHideShopcartAnim()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: RefreshSpecialSaleEventB) {
        mPresenter.getSpecialSaleDetail(fdId)
    }

    override fun onDestroy() {
        super.onDestroy()
        onActivityDestroyListener?.invoke()
    }
}
