package com.prilalin.aobama.ui.home

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.jvm.internal.Ref
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentMallReconstructionBinding
import com.prilalin.aobama.enumeration.ErrorCodeEnum
import com.prilalin.aobama.ui.adapter.MallFirstCategoryAdapter
import com.prilalin.aobama.ui.adapter.MallFirstDropdownCategoryAdapter
import com.prilalin.aobama.ui.adapter.MallGoodsAdapter
import com.prilalin.aobama.ui.adapter.MallSecondCategoryAdapter
import com.prilalin.aobama.ui.adapter.MallThirdCategoryAdapter
import com.prilalin.aobama.ui.adapter.MallThirdDropdownCategoryAdapter
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.ui.dialog.GoodsSelectSpecDialog
import com.prilalin.aobama.ui.dialog.ShoppingCartQuantityLimitDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.GoodsViewModel
import com.prilalin.library.BaseApp
import com.prilalin.library.data.ActivitySpecialOfferBean
import com.prilalin.library.data.ActivitySpecialOfferListBean
import com.prilalin.library.data.ActivityTabBean
import com.prilalin.library.data.GoodsBean
import com.prilalin.library.data.GoodsCategoryListModel
import com.prilalin.library.data.IndexInfoTabListBean
import com.prilalin.library.data.ShoppingCartBean
import com.prilalin.library.data.SpecSelectionBean
import com.prilalin.library.widget.MultiplyStateView
import com.google.android.material.appbar.AppBarLayout
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import java.lang.ref.WeakReference
import unnamed.DeviceInfo
import unnamed.EventTracker
import unnamed.MallTrackUtils
import unnamed.ResumeCallback
import unnamed.SpecDataConverter
import unnamed.dp
import unnamed.gone
import unnamed.screenWidth
import unnamed.setLinearOrientation
import unnamed.setThrottleClickListener
import unnamed.showToast
import unnamed.visible

/**
 * The fields below are shared by the LiveData observers, click and scroll handlers and lifecycle
 * callbacks. LiveData delivers observer calls on the main thread, which is the same thread the
 * view callbacks run on.
 */
class MallReconstructionFragment :
    BaseVMFragment<GoodsViewModel, FragmentMallReconstructionBinding>() {
    /**
     * Active goods sort. SALES and COMMENT are on/off toggles, while PRICE and TIME also carry a
     * direction. currentSortParam turns the type and direction into the request keyword.
     */
    enum class SortType {
        NONE,
        SALES,
        PRICE,
        TIME,
        COMMENT
    }

    /**
     * Direction for PRICE and TIME only. NONE means that column is not the active sort.
     */
    enum class SortDirection {
        NONE,
        ASC,
        DESC
    }

    /**
     * Chosen by categoryTypeOf from the second-level item's type string; selecting a first-level
     * item always sets NORMAL. It decides which goods loader runs, whether sort and filter apply,
     * and which tracking fields are filled.
     */
    enum class CategoryType {
        NORMAL,
        SPECIAL_OFFER,
        SHOP_GROUP
    }

    /**
     * Ordinal plus one is the level number sent to the server, so the observer maps a reply's
     * level n to values()[n - 1].
     */
    enum class CategoryRequestLevel {
        FIRST,
        SECOND,
        THIRD
    }

    /**
     * RESET_TO_DEFAULT comes from the members_page_switching broadcast, and RESTORE_CURRENT comes
     * from onResume.
     */
    enum class CategoryRefreshMode {
        RESET_TO_DEFAULT,
        RESTORE_CURRENT
    }

    /**
     * Ids and types of the three selected levels, kept while the cascade reruns so that each level
     * can reselect the same item. A null second or third id makes findCategoryInList return null,
     * so that level falls back to its first item.
     */
    data class CategorySelectionSnapshot(
        val firstId: Int?,
        val firstType: String?,
        val secondId: Int?,
        val secondType: String?,
        val thirdId: Int?,
        val thirdType: String?
    )

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMallReconstructionBinding =
        FragmentMallReconstructionBinding.inflate(inflater, container, false)

    /**
     * Selected item at each level. Selecting a level clears the deeper levels, and the deepest
     * non-null selection is the current category for loading and tracking.
     */
    private var firstCategory: GoodsCategoryListModel.ListBean? = null
    private var secondCategory: GoodsCategoryListModel.ListBean? = null
    private var thirdCategory: GoodsCategoryListModel.ListBean? = null
    /**
     * Id of the banner item whose exposure is being timed. updateProgressBar nulls it after
     * reporting, and selectBannerIndex sets it again.
     */
    private var bannerId: String? = null
    private var bannerList: java.util.ArrayList<IndexInfoTabListBean>? = null
    /**
     * Banner page last selected. updateProgressBar reports this index, so the index only changes
     * after the old page's exposure has been reported.
     */
    private var bannerIndex: Int = 0
    /**
     * Start of the running banner exposure in epoch milliseconds; 0 means no exposure is being
     * timed.
     */
    private var bannerExposeStartTime: Long = 0L
    /**
     * traceId for goods exposure. onResume sets it from the referring page, and refreshGoods sets
     * it to this class name unless a restore is running.
     */
    private var pageKey: String? = null
    /**
     * 1-based page of the goods list. Load-more increments it before requesting, and every refresh
     * resets it to 1.
     */
    private var pageNumber: Int = 1
    /**
     * Page count from the last goods reply. When it is at most pageNumber, load-more is closed.
     */
    private var totalPages: Int = 0
    private var categoryType: CategoryType = CategoryType.NORMAL
    private var sortType: SortType = SortType.NONE
    private var priceSortDirection: SortDirection = SortDirection.NONE
    private var timeSortDirection: SortDirection = SortDirection.NONE

    /**
     * Pending add-to-cart state: the goods, its clicked icon and, for special offers only, the
     * price shown in the spec dialog. addToCart sets it, and clearPendingAdd empties it after a
     * message, an empty spec list or a cart-full reply.
     */
    private var selectedGoods: GoodsBean.GoodsData? = null
    /**
     * Held weakly so that a recycled row view is not kept alive; flyToCartAndReset animates only
     * if the view is still attached.
     */
    private var goodsViewRef: WeakReference<View>? = null
    private var selectedPrice: String? = null
    /**
     * Set before the banner request and never cleared, so the banner loads once per fragment
     * instance.
     */
    private var vipBuyAllLoaded = false
    /**
     * Keys of goods that were at least 80% visible at the last exposure check. The set is emptied
     * when the list is replaced, reset or paused, so those rows get reported again.
     */
    private var selectedGoodsKeys: Set<String> = emptySet()

    /**
     * Kept so that onDestroy can unregister it.
     */
    private var cartReceiver: BroadcastReceiver? = null

    /**
     * The first-level strip and the third-level strip each have a dropdown grid with its own
     * adapter over the same items. updateSelections keeps selectedId in step across all five
     * adapters.
     */
    private val firstCategoryAdapter = MallFirstCategoryAdapter()
    private val firstDropdownAdapter = MallFirstDropdownCategoryAdapter()
    private val secondCategoryAdapter = MallSecondCategoryAdapter()
    private val thirdCategoryAdapter = MallThirdCategoryAdapter()
    private val thirdDropdownAdapter = MallThirdDropdownCategoryAdapter()
    private val goodsAdapter = MallGoodsAdapter()

    /**
     * All three category levels share the one categoryListData observer. This field records which
     * level the latest request was for. It is set just before each request, and again from each
     * reply's own level as it arrives, so handleCategoryList routes the reply to its own level.
     */
    private var categoryRequestLevel: CategoryRequestLevel = CategoryRequestLevel.FIRST
    /**
     * Latest list for each level; the dropdown heights are computed from these sizes.
     */
    private var firstCategoryList = arrayListOf<GoodsCategoryListModel.ListBean>()
    private var secondCategoryList = arrayListOf<GoodsCategoryListModel.ListBean>()
    private var thirdCategoryList = arrayListOf<GoodsCategoryListModel.ListBean>()
    /**
     * Host callback invoked on every onResume.
     */
    private var refreshListener: ResumeCallback? = null

    /**
     * Start of the current visible period; onPause reports the time elapsed since then.
     */
    private var pageStartTime = 0L
    /**
     * True while a RESTORE_CURRENT cascade runs, which makes refreshGoods keep the pageKey read in
     * onResume. finishGoodsRefresh clears it once a goods reply has been laid out.
     */
    private var restoreCurrent = false
    /**
     * Selection to restore during the cascade. It is null when no restore is pending, once the
     * deepest level has been handled, or after a level failed to match.
     */
    private var pendingSnapshot: CategorySelectionSnapshot? = null

    /**
     * Each app bar offset change rechecks banner visibility, so exposure timing follows the banner
     * as it collapses out of view and comes back.
     */
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { _, _ ->
        checkBannerExposure()
    }

    /**
     * Observers are registered after the adapters and click handlers they drive exist, and the
     * broadcast receiver is registered last.
     */
    override fun initData() {
        setStatusBarView(binding.searchContainer)
        binding.mallAppBarLayout.addOnOffsetChangedListener(appBarOffsetListener)
        setupRecyclerViews()
        initClicks()
        initObservers()
        registerCartReceiver()
    }

    /**
     * Adds a one-time banner fetch to the base class's lazy load.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        loadVipIfNeeded()
    }

    /**
     * Leaving the page ends the running banner exposure and forgets which goods were seen, so they
     * are reported again after return. The tab-view report carries the time elapsed since
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        selectedGoodsKeys = emptySet()
        updateProgressBar()
        EventTracker.reportHomeChannelTabView(
            "商城", null, DeviceInfo.getReferPageKey(), DeviceInfo.getReferPageName(),
            DeviceInfo.pageClass(), DeviceInfo.pageTitle(), System.currentTimeMillis() - pageStartTime
        )
    }

    override fun onResume() {
        super.onResume()
        pageStartTime = System.currentTimeMillis()
        // pageKey is read before this page registers itself with DeviceInfo. It is later used as
        // the traceId of goods exposure.
        pageKey = currentPageKey()
        DeviceInfo.setPageClass(MallReconstructionFragment::class.java.name)
        DeviceInfo.setPageTitle("晨星乐园心选商城页面")
        // The entering report sends 0 as its duration; onPause sends the elapsed time.
        EventTracker.reportHomeChannelTabView(
            "商城", null, DeviceInfo.getReferPageKey(), DeviceInfo.getReferPageName(),
            DeviceInfo.pageClass(), DeviceInfo.pageTitle(), 0L
        )
        refreshListener?.onResume()
        // Posted so that exposure is checked after layout, when the banner's visible rect can be
        // measured.
        if (!bannerList.isNullOrEmpty()) {
            reportBannerExposureDelayed()
        }
        // Reruns the category cascade while keeping the current selection; the cascade ends by
        // reloading page 1 of the goods.
        onCategoryRefresh(CategoryRefreshMode.RESTORE_CURRENT)
    }

    override fun onDestroy() {
        // Any exception from reaching the binding here is swallowed, so destruction continues.
        runCatching { binding.mallAppBarLayout.removeOnOffsetChangedListener(appBarOffsetListener) }
        super.onDestroy()
        cartReceiver?.let { requireActivity().unregisterReceiver(it) }
    }

    // Reports the running banner exposure and resets the exposure timer.
    private fun updateProgressBar() {
        // Nothing is reported without banner data, without a running timer, or when the index is
        // out of range.
        val exposeBannerList = bannerList ?: return
        if (bannerExposeStartTime <= 0L) return
        if (bannerIndex !in exposeBannerList.indices) return
        val bannerItem = exposeBannerList[bannerIndex]
        // Duration is the current time minus the start time, as an Int, and the position is
        // 1-based. Example: an exposure started at 1000 and reported at 4500 on the first page
        // sends 3500 with position "1".
        EventTracker.reportPlacementExposure(
            bannerId, bannerItem.imgUrl.sanitize(), bannerItem.jumpCode.sanitize(),
            bannerItem.jumpValue?.toString().sanitize(), bannerId, (bannerIndex + 1).toString(),
            MallReconstructionFragment::class.java.name, "晨星乐园心选商城页面", "indexInfoBannerList",
            "轮播图", "商城重构轮播图", bannerItem.title,
            (System.currentTimeMillis() - bannerExposeStartTime).toInt()
        )
        // Both are cleared so that a second call reports nothing until startBannerExposure begins
        // a new period.
        bannerExposeStartTime = 0L
        bannerId = null
    }

    /**
     * Stores the list for exposure tracking, sizes the banner, attaches the adapter and page
     * listener, and selects page 0 for timing.
     */
    private fun initBanner(bannerList: java.util.ArrayList<IndexInfoTabListBean>) {
        this.bannerList = bannerList
        val mBanner = binding.mBanner
        // Width is the screen width less 22.dp(), and height is that width divided by 2.9 and
        // truncated. Example: a width of 1014 px gives a height of 349 px.
        mBanner.layoutParams =
            (mBanner.layoutParams as FrameLayout.LayoutParams).apply {
                width = requireActivity().screenWidth() - 22.dp()
                val bannerHeightRatio = 2.9
                height = (width / bannerHeightRatio).toInt()
            }

        // The mall's banner adapter: each image opens its jump and reports the click.
        val bannerAdapter = MallBannerAdapter(bannerList, this)

        mBanner.setIndicator(CircleIndicator(mBanner.context))
            .setAdapter(bannerAdapter)
            .setPageTransformer(AlphaPageTransformer())
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .addOnPageChangeListener(object : OnPageChangeListener {
                // The outgoing page's exposure is reported before the index switches; then the new
                // page may start timing.
                override fun onPageSelected(position: Int) {
                    updateProgressBar()
                    selectBannerIndex(position)
                    checkBannerExposure()
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) = Unit

                override fun onPageScrollStateChanged(state: Int) = Unit
            })
        // An empty list leaves bannerIndex and bannerId untouched and starts no timing.
        if (bannerList.isNotEmpty()) {
            selectBannerIndex(0)
            reportBannerExposureDelayed()
        }
    }

    /**
     * On members_page_switching, resets the categories, sort and goods to their defaults and
     * reloads level one.
     */
    private fun registerCartReceiver() {
        cartReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == "members_page_switching") {
                    onCategoryRefresh(CategoryRefreshMode.RESET_TO_DEFAULT)
                }
            }
        }
        val filter = IntentFilter("members_page_switching")
        // From TIRAMISU on, the overload that takes an export flag is used; older API levels use
        // the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(cartReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            activity?.registerReceiver(cartReceiver, filter)
        }
    }

    private fun setupRecyclerViews() {
        binding.rvFirstCategory.apply {
            setLinearOrientation(0)
            adapter = firstCategoryAdapter
        }
        binding.rvSecondCategory.apply {
            setLinearOrientation(1)
            adapter = secondCategoryAdapter
        }
        binding.rvThirdCategory.apply {
            setLinearOrientation(0)
            adapter = thirdCategoryAdapter
        }
        binding.rvFirstDropdown.apply {
            // Five columns, which matches the five items per row in firstDropdownHeight.
            layoutManager = GridLayoutManager(requireContext(), 5)
            adapter = firstDropdownAdapter
        }
        binding.rvThirdDropdown.apply {
            // Three columns, which matches the three items per row in thirdDropdownHeight.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = thirdDropdownAdapter
        }
        binding.rvGoods.apply {
            setLinearOrientation(1)
            adapter = goodsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Goods exposure is checked only when scrolling stops, not on every scroll
                    // frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) reportVisibleGoods(force = false)
                }
            })
        }

        // Tapping a different first-level tab closes an open third-level dropdown. Tapping the
        // same tab leaves the dropdown open but still reruns the cascade below it.
        firstCategoryAdapter.setOnItemClickListener { _, _, position ->
            val item = firstCategoryAdapter.getItem(position) ?: return@setOnItemClickListener
            selectFirstCategory(item, hideThirdDropdown = true)
        }
        // A dropdown pick selects in the same way as a tab tap and then closes every dropdown.
        firstDropdownAdapter.setOnItemClickListener { _, _, position ->
            val item = firstDropdownAdapter.getItem(position) ?: return@setOnItemClickListener
            selectFirstCategory(item)
            hideDropdowns()
        }
        secondCategoryAdapter.setOnItemClickListener { _, _, position ->
            val item = secondCategoryAdapter.getItem(position) ?: return@setOnItemClickListener
            selectSecondCategory(item, hideThirdDropdown = true)
        }
        thirdCategoryAdapter.setOnItemClickListener { _, _, position ->
            val item = thirdCategoryAdapter.getItem(position) ?: return@setOnItemClickListener
            selectThirdCategory(item)
        }
        thirdDropdownAdapter.setOnItemClickListener { _, _, position ->
            val item = thirdDropdownAdapter.getItem(position) ?: return@setOnItemClickListener
            selectThirdCategory(item)
            hideDropdowns()
        }
        // The click is reported before the handler navigates to the goods detail by id.
        goodsAdapter.setOnItemClickListener { _, _, position ->
            val data = goodsAdapter.getItem(position) ?: return@setOnItemClickListener
            reportGoodsClick(data)
            if (categoryType == CategoryType.SPECIAL_OFFER) {
                JumpUtils.goGoodsDetails(requireContext(), data.id)
            } else {
                JumpUtils.goGoodsDetails(requireContext(), data.id)
            }
        }
        // Only the add-cart icon inside a row starts the add flow, and that icon view is later
        // used to locate the image that flies.
        goodsAdapter.addOnItemChildClickListener(R.id.ivAddCart) { _, view, position ->
            val data = goodsAdapter.getItem(position) ?: return@addOnItemChildClickListener
            addToCart(data, view)
        }
    }

    private fun initClicks() = binding.run {
        tvGoodsSearch.setThrottleClickListener {
            JumpUtils.goSearchGlobally(requireContext())
        }
        shoppingCart.setThrottleClickListener {
            JumpUtils.goShoppingCart(requireContext())
        }
        orderGoods.setThrottleClickListener {
            JumpUtils.goMyOrder(requireContext())
        }

        // The mask and both collapse labels all close the dropdowns.
        btnExpandFirst.setThrottleClickListener { expandFirstDropdown() }
        btnExpandThird.setThrottleClickListener { expandThirdDropdown() }
        dropdownMask.setThrottleClickListener { hideDropdowns() }
        tvCollapseFirst.setThrottleClickListener { hideDropdowns() }
        tvCollapseThird.setThrottleClickListener { hideDropdowns() }

        // Sales and comment toggle on and off, while price and time cycle their direction.
        tvSortSales.setThrottleClickListener { applySort(SortType.SALES) }
        tvSortComment.setThrottleClickListener { applySort(SortType.COMMENT) }
        tvSortPrice.setThrottleClickListener { toggleSort(SortType.PRICE) }
        tvSortTime.setThrottleClickListener { toggleSort(SortType.TIME) }

        mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshGoods()
            }

            // pageNumber is advanced first so that the next page is requested; the reply handlers
            // then append because the page is no longer 1.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNumber++
                loadCurrentLevelGoods()
            }
        })
    }

    private fun initObservers() {
        // With no banner, both the container and the banner are hidden. With a banner, the app bar
        // expands at once without animation before the banner is built.
        viewModel.getBannerAndIcon().observe(viewLifecycleOwner) { bean ->
            val bannerList = bean.indexInfoBannerList
            if (bannerList.isNullOrEmpty()) {
                binding.bannerContainer.gone()
                binding.mBanner.gone()
            } else {
                binding.bannerContainer.visible()
                binding.mBanner.visible()
                binding.mallAppBarLayout.setExpanded(true, false)
                initBanner(bannerList)
            }
        }

        viewModel.categoryList.observe(viewLifecycleOwner) { bean ->
            // A reply is handled at the level (1 to 3) that its own request asked for.
            bean?.requestLevel?.let { categoryRequestLevel = CategoryRequestLevel.values()[it - 1] }
            handleCategoryList(bean?.list ?: emptyList())
        }

        // Normal and shop-group goods pages both arrive here; special-offer goods arrive through
        // activitySpecialOffer.
        viewModel.goodsList.observe(viewLifecycleOwner) { bean ->
            handleGoodsPageData(bean)
        }

        // Special-offer tabs fill the third-level strip.
        viewModel.activityTab.observe(viewLifecycleOwner) { bean ->
            handleThirdCategoryTabsList(bean?.list ?: emptyList())
        }

        viewModel.activitySpecialOffer.observe(viewLifecycleOwner) { bean ->
            bindSpecialOfferList(bean)
        }

        // Reply to the spec request made by addToCart.
        viewModel.specSelection.observe(viewLifecycleOwner) { bean ->
            showAddCartSpecDialog(bean)
        }

        // Any toast message from the view model ends the add flow: the item flies to the cart and
        // the pending add is cleared.
        viewModel.toastMessage.observe(viewLifecycleOwner) { msg ->
            showToast(msg)
            flyToCartAndReset()
        }

        // Reply to the cart fetch that a cart-full error code triggers.
        viewModel.shoppingCart.observe(viewLifecycleOwner) { bean ->
            showShoppingCartFullDialog(bean)
        }

        viewModel.clearCartMessage.observe(viewLifecycleOwner) { }

        // A cart-full error code from the app-wide view model triggers a cart fetch, and the reply
        // to that fetch opens the cart-full dialog.
        BaseApp.appViewModel.errorCode.observe(viewLifecycleOwner) {
            if (it == ErrorCodeEnum.AOBAMA_SHOPPING_CAR_FULL.errorType) {
                viewModel.fetchShoppingCart(context)
            }
        }
    }

    fun setRefreshListener(refreshListener: ResumeCallback) {
        this.refreshListener = refreshListener
    }

    private fun loadVipIfNeeded() {
        if (!vipBuyAllLoaded) {
            loadVipBuyAll()
        }
    }

    private fun loadVipBuyAll() {
        // Set before the request, so a second lazyLoad during the fetch does not request again.
        vipBuyAllLoaded = true
        viewModel.fetchBannerAndIcon("VIP_BUY_ALL_PAGE")
    }

    /**
     * Each level loader sets categoryRequestLevel before requesting, and the observer also
     * overwrites it from the reply's own level.
     */
    private fun loadFirstLevel() {
        categoryRequestLevel = CategoryRequestLevel.FIRST
        viewModel.fetchGoodsCategoryList(parentId = 0, categoryCode = "NEW_SHOP", categoryLevel = 1)
    }

    private fun loadSecondLevel(parentId: Int) {
        categoryRequestLevel = CategoryRequestLevel.SECOND
        viewModel.fetchGoodsCategoryList(parentId = parentId, categoryCode = "NEW_SHOP", categoryLevel = 2)
    }

    private fun loadThirdLevel(parentId: Int) {
        categoryRequestLevel = CategoryRequestLevel.THIRD
        viewModel.fetchGoodsCategoryList(parentId = parentId, categoryCode = "NEW_SHOP", categoryLevel = 3)
    }

    /**
     * Dispatches on categoryType, which selectSecondCategory sets from the second-level item.
     */
    private fun loadCurrentLevelGoods() {
        when (categoryType) {
            CategoryType.NORMAL -> loadNormalGoods()
            CategoryType.SPECIAL_OFFER -> loadSpecialOffer()
            CategoryType.SHOP_GROUP -> loadShopGroup()
        }
    }

    private fun loadNormalGoods() {
        // Uses the deepest selected id; for example, an "all" item at level two with no third
        // level loads goods by the second-level id. With nothing selected, no request is made.
        val categoryId = thirdCategory?.id ?: secondCategory?.id ?: firstCategory?.id ?: return
        binding.mSmartRefresh.setEnableLoadMore(true)
        viewModel.fetchGoodsPage(
            refreshLayout = binding.mSmartRefresh,
            categoryId = categoryId,
            page = pageNumber,
            keyword = currentSortParam()
        )
    }

    /**
     * Shop groups load by the second-level item's code; a blank code makes no request.
     */
    private fun loadShopGroup() {
        val shopGroupCode = secondCategory?.code.orEmpty()
        if (shopGroupCode.isBlank()) return
        binding.mSmartRefresh.setEnableLoadMore(true)
        viewModel.fetchGoodsList(
            refreshLayout = binding.mSmartRefresh,
            groupCode = shopGroupCode,
            page = pageNumber
        )
    }

    private fun loadSpecialOffer() {
        binding.mSmartRefresh.setEnableLoadMore(true)
        // The third-level id is the selected offer tab's id, which is null before a tab is chosen.
        viewModel.fetchActivitySpecialOffer(binding.mSmartRefresh, thirdCategory?.id, pageNumber)
    }

    private fun refreshGoods() {
        // A restore keeps the pageKey set in onResume; any other refresh traces exposure to this
        // page's class name.
        if (!restoreCurrent) {
            pageKey = referPageKey(true)
        }
        pageNumber = 1
        binding.mSmartRefresh.setNoMoreData(false)
        loadCurrentLevelGoods()
    }

    /**
     * Guards posted and listener callbacks that can run after the view is gone.
     */
    private fun isViewReady(): Boolean = isAdded && view != null

    /**
     * An "all" item counts only when its type is NORMAL; selecting it skips the third level.
     */
    private fun isAllCategory(categoryBean: GoodsCategoryListModel.ListBean): Boolean {
        return categoryBean.isAll == 1 && categoryBean.type == "NORMAL"
    }

    /**
     * Compares both id and type. A null first only matches when the second's id and type are both
     * null.
     */
    private fun isSameCategory(
        first: GoodsCategoryListModel.ListBean?,
        second: GoodsCategoryListModel.ListBean
    ): Boolean = first?.id == second.id && first?.type == second.type

    /**
     * Unknown or null types count as NORMAL.
     */
    private fun categoryTypeOf(categoryBean: GoodsCategoryListModel.ListBean): CategoryType {
        return when (categoryBean.type) {
            "SPECIAL_OFFER" -> CategoryType.SPECIAL_OFFER
            "SHOP_GROUP" -> CategoryType.SHOP_GROUP
            else -> CategoryType.NORMAL
        }
    }

    private fun currentCategory(): GoodsCategoryListModel.ListBean? = thirdCategory ?: secondCategory ?: firstCategory

    private fun currentCategoryId(): String? = currentCategory()?.id?.toString()

    private fun currentCategoryTitle(): String? = currentCategory()?.title

    /**
     * Falls back to categoryType's name when the current category's type is null or blank.
     */
    private fun currentCategoryType(): String {
        return currentCategory()?.type.takeIf { !it.isNullOrBlank() } ?: categoryType.name
    }

    /**
     * Keyword sent with normal goods pages. Example: PRICE with ASC gives "PRICE_ASC", and TIME
     * uses the SHELVING_ prefix. PRICE or TIME with no direction, and NONE, all send null.
     */
    private fun currentSortParam(): String? {
        return when (sortType) {
            SortType.SALES -> "SALES_DESC"
            SortType.COMMENT -> "COMMENT_DESC"
            SortType.PRICE -> when (priceSortDirection) {
                SortDirection.ASC -> "PRICE_ASC"
                SortDirection.DESC -> "PRICE_DESC"
                SortDirection.NONE -> null
            }

            SortType.TIME -> when (timeSortDirection) {
                SortDirection.ASC -> "SHELVING_ASC"
                SortDirection.DESC -> "SHELVING_DESC"
                SortDirection.NONE -> null
            }

            SortType.NONE -> null
        }
    }

    // The home container and this page itself are reported as this page.
    private fun currentPageKey(): String {
        return when (DeviceInfo.getReferPageKey()) {
            "com.prilalin.aobama.ui.MainActivity",
            "",
            "com.prilalin.aobama.ui.home.MallReconstructionFragment" -> "com.prilalin.aobama.ui.home.MallReconstructionFragment"
            else -> DeviceInfo.getReferPageKey()
        }
    }

    /**
     * With true this returns this class name; otherwise it returns the DeviceInfo refer key, with
     * a blank key turned into null.
     */
    private fun referPageKey(isVisible: Boolean = false): String? {
        if (isVisible) return MallReconstructionFragment::class.java.name
        return DeviceInfo.getReferPageKey().ifBlank { null }
    }

    /**
     * Blank or null becomes null, and other strings pass through unchanged, so the tracking calls
     * omit blank values.
     */
    private fun String?.sanitize(): String? = this?.ifBlank { null }

    /**
     * Routes on the level set by the last request or by the reply's own level.
     */
    private fun handleCategoryList(list: List<GoodsCategoryListModel.ListBean>) {
        when (categoryRequestLevel) {
            CategoryRequestLevel.FIRST -> handleFirstCategoryList(list)
            CategoryRequestLevel.SECOND -> handleSecondCategoryList(list)
            CategoryRequestLevel.THIRD -> handleThirdCategoryList(list)
        }
    }

    /**
     * Closes both refresh indicators. On page 1 it replaces the list and forgets seen keys so
     * exposure repeats; on later pages it appends.
     */
    private fun handleGoodsPageData(bean: GoodsBean) {
        binding.mSmartRefresh.finishRefresh()
        binding.mSmartRefresh.finishLoadMore()
        totalPages = bean.totalPage
        if (pageNumber == 1) {
            selectedGoodsKeys = emptySet()
            goodsAdapter.submitList(bean.list ?: emptyList())
        } else {
            goodsAdapter.addAll(bean.list ?: emptyList())
        }
        // Example: with totalPage 3, load-more closes after page 3; with totalPage 0, it closes on
        // page 1.
        if (totalPages <= pageNumber) {
            binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
        } else {
            binding.mSmartRefresh.setNoMoreData(false)
        }
        updateEmptyState()
        // Posted so that the exposure check runs after the RecyclerView lays out the new items.
        binding.rvGoods.post { finishGoodsRefresh() }
    }

    /**
     * Replaces the level-one list and selects either the snapshot's item or the first item, which
     * cascades on to level two.
     */
    private fun handleFirstCategoryList(list: List<GoodsCategoryListModel.ListBean>) {
        firstCategoryList = ArrayList(list)
        firstCategoryAdapter.submitList(firstCategoryList)
        firstDropdownAdapter.submitList(ArrayList(firstCategoryList))
        if (firstCategoryList.isNotEmpty()) {
            // If the saved item is gone, the first item is used and any pending snapshot is
            // dropped; sort and list are reset and no lower level tries to restore.
            val snapshot = pendingSnapshot
            val target = findCategoryInList(firstCategoryList, snapshot?.firstId, snapshot?.firstType)
                ?: firstCategoryList.first().also { clearPendingSnapshot() }
            // Passing false keeps the snapshot, the sort and the shown list while the cascade
            // restores.
            selectFirstCategory(
                target,
                clearBannerProgress = false,
                scrollTop = false
            )
        } else {
            // Empties the lower levels as well, and each emptied level calls refreshGoods on the
            // way.
            clearPendingSnapshot()
            firstCategory = null
            handleSecondCategoryList(emptyList())
            refreshGoods()
        }
    }

    private fun handleSecondCategoryList(
        list: List<GoodsCategoryListModel.ListBean>,
    ) {
        // Level two is a vertical column. When it is empty it is hidden, and layoutThirdDropdown
        // then starts the third panel at the left edge.
        secondCategoryList = ArrayList(list)
        secondCategoryAdapter.submitList(secondCategoryList)
        if (secondCategoryList.isNotEmpty()) {
            binding.rvSecondCategory.visible()
            val snapshot = pendingSnapshot
            val target = findCategoryInList(secondCategoryList, snapshot?.secondId, snapshot?.secondType)
                ?: secondCategoryList.first().also { clearPendingSnapshot() }
            selectSecondCategory(
                target,
                clearBannerProgress = false,
                scrollTop = false
            )
        } else {
            clearPendingSnapshot()
            binding.rvSecondCategory.gone()
            secondCategory = null
            handleThirdCategoryList(emptyList())
            refreshGoods()
        }
    }

    /**
     * Level three is the deepest, so the restore ends here whether or not the snapshot matched.
     */
    private fun handleThirdCategoryList(list: List<GoodsCategoryListModel.ListBean>) {
        thirdCategoryList = ArrayList(list)
        thirdCategoryAdapter.submitList(thirdCategoryList)
        thirdDropdownAdapter.submitList(ArrayList(thirdCategoryList))
        updateFilterVisibility()
        if (thirdCategoryList.isNotEmpty()) {
            binding.thirdCategoryContainer.visible()
            val snapshot = pendingSnapshot
            val target = findCategoryInList(thirdCategoryList, snapshot?.thirdId, snapshot?.thirdType)
                ?: thirdCategoryList.first().also { clearPendingSnapshot() }
            selectThirdCategory(target, clearBannerProgress = false)
            // Cleared after selecting, since there is no deeper level to restore.
            pendingSnapshot = null
        } else {
            clearPendingSnapshot()
            binding.thirdCategoryContainer.gone()
            thirdCategory = null
            refreshGoods()
        }
    }

    /**
     * Follows the same flow as handleThirdCategoryList, but for special-offer tabs. The tabs are
     * converted first, so selection, restore and dropdowns share one item type.
     */
    private fun handleThirdCategoryTabsList(tabs: List<ActivityTabBean>) {
        val list = tabs.map { specialOfferToGoods(it) }
        thirdCategoryList = ArrayList(list)
        thirdCategoryAdapter.submitList(thirdCategoryList)
        thirdDropdownAdapter.submitList(ArrayList(thirdCategoryList))
        updateFilterVisibility()
        if (thirdCategoryList.isNotEmpty()) {
            binding.thirdCategoryContainer.visible()
            val snapshot = pendingSnapshot
            val target = findCategoryInList(thirdCategoryList, snapshot?.thirdId, snapshot?.thirdType)
                ?: thirdCategoryList.first().also { clearPendingSnapshot() }
            selectThirdCategory(target, clearBannerProgress = false)
            pendingSnapshot = null
        } else {
            clearPendingSnapshot()
            binding.thirdCategoryContainer.gone()
            thirdCategory = null
            refreshGoods()
        }
    }

    // Prefers a match on id and type, then falls back to a match on id alone.
    private fun findCategoryInList(
        list: List<GoodsCategoryListModel.ListBean>,
        id: Int?,
        type: String?
    ): GoodsCategoryListModel.ListBean? {
        // A level with no saved id restores nothing, so the caller uses its first item. Example:
        // saved id 7 with type SPECIAL_OFFER first matches an id-7 SPECIAL_OFFER entry, and
        // otherwise any id-7 entry.
        if (id == null) return null
        return list.firstOrNull { it.id == id && (type == null || it.type == type) }
            ?: list.firstOrNull { it.id == id }
    }

    /**
     * Acts only while a restore is pending, so each failed restore resets the sort and list once.
     */
    private fun clearPendingSnapshot() {
        if (pendingSnapshot == null) return
        pendingSnapshot = null
        resetSort()
        resetGoodsList()
    }

    /**
     * The tab id is also used as the code, and the short title is used unless it is empty. The
     * SPECIAL_OFFER type lets findCategoryInList match a saved third-level type.
     */
    private fun specialOfferToGoods(bean: ActivityTabBean): GoodsCategoryListModel.ListBean {
        return GoodsCategoryListModel.ListBean().apply {
            id = bean.id
            code = bean.id.toString()
            title = if (bean.shortTitle.isNotEmpty()) {
                bean.shortTitle
            } else {
                bean.title
            }
            type = "SPECIAL_OFFER"
        }
    }

    /**
     * Pages the same way as handleGoodsPageData, but tolerates a null reply, which counts as zero
     * pages and an empty list.
     */
    private fun bindSpecialOfferList(bean: ActivitySpecialOfferListBean?) {
        binding.mSmartRefresh.finishRefresh()
        binding.mSmartRefresh.finishLoadMore()
        totalPages = bean?.totalPage ?: 0
        val goodsList = (bean?.list ?: emptyList()).map { specialOfferBeanToGoods(it) }
        if (pageNumber == 1) {
            selectedGoodsKeys = emptySet()
            goodsAdapter.submitList(goodsList)
        } else {
            goodsAdapter.addAll(goodsList)
        }
        if (totalPages <= pageNumber) {
            binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
        } else {
            binding.mSmartRefresh.setNoMoreData(false)
        }
        updateEmptyState()
        binding.rvGoods.post { finishGoodsRefresh() }
    }

    private fun specialOfferBeanToGoods(origin: ActivitySpecialOfferBean): GoodsBean.GoodsData {
        val goodsIdText = origin.goodsId.orEmpty()
        val goodsNameText = origin.goodsName.orEmpty()
        return GoodsBean.GoodsData().apply {
            // A goods id that is not a number becomes 0; addToCart then refuses the item and the
            // tracking calls omit its id.
            id = goodsIdText.toIntOrNull() ?: 0
            code = origin.skuId.orEmpty()
            fullTitle = goodsNameText
            shortTitle = goodsNameText
            mainImage = origin.goodsImg.orEmpty()
            sellPrice = origin.specialPrice.orEmpty()
            isSpecialOffer = true
            specialOfferLimitNum = origin.limitNum
            specialOfferOriginalPrice = origin.originalPrice.sanitize()
            specialOfferPercentage = origin.percentage.orEmpty()
            specialOfferSalesDesc = origin.salesDesc.orEmpty()
            salesCount = origin.salesCount
        }
    }

    /**
     * Runs after the new page is laid out. It ends a restore, so later refreshes set pageKey
     * again.
     */
    private fun finishGoodsRefresh() {
        reportVisibleGoods(force = false)
        restoreCurrent = false
    }

    /**
     * Returns false and changes nothing when the list is missing or the index is out of range.
     */
    private fun selectBannerIndex(index: Int): Boolean {
        val bannerDataList = bannerList ?: return false
        if (index !in bannerDataList.indices) return false
        bannerIndex = index
        bannerId = bannerDataList[index].id.toString()
        return true
    }

    private fun startBannerExposure(index: Int) {
        // A running timer is never restarted; it must be reported first.
        if (bannerExposeStartTime > 0L) return
        if (!selectBannerIndex(index)) return
        bannerExposeStartTime = System.currentTimeMillis()
    }

    private fun reportBannerExposureDelayed() {
        binding.mBanner.post { checkBannerExposure() }
    }

    /**
     * Exceptions from the exposure update are swallowed.
     */
    private fun checkBannerExposure() {
        if (!isViewReady()) return
        runCatching { updateBannerExposure() }
    }

    private fun updateBannerExposure() {
        // MallBannerExposureState's resolveAction picks START, REPORT or KEEP from whether a timer
        // is running and whether the banner is visible.
        when (MallBannerExposureState.INSTANCE.resolveAction(bannerExposeStartTime > 0L, isBannerVisible())) {
            MallBannerExposureState.Action.START -> startBannerExposure(bannerIndex)
            MallBannerExposureState.Action.REPORT -> updateProgressBar()
            MallBannerExposureState.Action.KEEP -> Unit
        }
    }

    /**
     * Requires both views to be VISIBLE, the banner to be shown and attached, and a non-empty
     * on-screen rect. A banner scrolled fully out of view fails the rect test.
     */
    private fun isBannerVisible(): Boolean {
        if (!isViewReady()) return false
        if (binding.bannerContainer.visibility != View.VISIBLE || binding.mBanner.visibility != View.VISIBLE) return false
        if (!binding.mBanner.isShown || !binding.mBanner.isAttachedToWindow) return false
        val rect = Rect()
        if (!binding.mBanner.getGlobalVisibleRect(rect)) return false
        if (rect.width() <= 0 || rect.height() <= 0) return false
        return true
    }

    /**
     * Sort filters are shown only for NORMAL categories, which matches the guards in applySort and
     * toggleSort.
     */
    private fun updateFilterVisibility() {
        if (categoryType == CategoryType.NORMAL) {
            binding.filterContainer.visible()
        } else {
            binding.filterContainer.gone()
        }
    }

    /**
     * Shows the empty view whenever the adapter has no items after a reply.
     */
    private fun updateEmptyState() {
        if (goodsAdapter.items.isEmpty()) {
            binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
        } else {
            binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
        }
    }

    /**
     * Highlights the active sort label and sets the price and time arrows from their directions. A
     * column whose direction is NONE shows the default arrow.
     */
    private fun updateSortUi() = binding.run {
        setSortTextStyle(tvSortSales, sortType == SortType.SALES)
        setSortTextStyle(tvSortComment, sortType == SortType.COMMENT)
        setSortTextStyle(tvSortPriceText, sortType == SortType.PRICE)
        setSortTextStyle(tvSortTimeText, sortType == SortType.TIME)

        val priceArrowUrl = when (priceSortDirection) {
            SortDirection.ASC -> R.drawable.mall_filter_arrow_up_selected
            SortDirection.DESC -> R.drawable.mall_filter_arrow_down_selected
            SortDirection.NONE -> R.drawable.mall_filter_arrow_default
        }
        ivSortPriceArrow.setImageResource(priceArrowUrl)

        val timeArrowUrl = when (timeSortDirection) {
            SortDirection.ASC -> R.drawable.mall_filter_arrow_up_selected
            SortDirection.DESC -> R.drawable.mall_filter_arrow_down_selected
            SortDirection.NONE -> R.drawable.mall_filter_arrow_default
        }
        ivSortTimeArrow.setImageResource(timeArrowUrl)
    }

    /**
     * A selected label is bold in the highlight color; the background is cleared in both cases.
     */
    private fun setSortTextStyle(
        textView: TextView,
        selected: Boolean
    ) {
        val selectedColor = ContextCompat.getColor(requireContext(), R.color.color_FA6300)
        val normalColor = ContextCompat.getColor(requireContext(), R.color.color_333333)
        textView.setTextColor(if (selected) selectedColor else normalColor)
        textView.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        textView.setBackgroundResource(0)
    }

    /**
     * Clears the sort and redraws the bar without requesting goods.
     */
    private fun resetSort() {
        sortType = SortType.NONE
        priceSortDirection = SortDirection.NONE
        timeSortDirection = SortDirection.NONE
        updateSortUi()
    }

    /**
     * Ignored outside NORMAL. Tapping the active sort turns it off, and tapping another sort
     * replaces it. Example: tapping SALES twice sends "SALES_DESC" and then null.
     */
    private fun applySort(type: SortType) {
        if (categoryType != CategoryType.NORMAL) return
        sortType = if (sortType == type) SortType.NONE else type
        priceSortDirection = SortDirection.NONE
        timeSortDirection = SortDirection.NONE
        updateSortUi()
        refreshGoods()
    }

    /**
     * Ignored outside NORMAL. Selects price or time, flips its direction and clears the other
     * column's direction. Example: three price taps send PRICE_ASC, PRICE_DESC, PRICE_ASC, and
     * going to time and back restarts price at ASC.
     */
    private fun toggleSort(type: SortType) {
        if (categoryType != CategoryType.NORMAL) return
        if (type == SortType.PRICE) {
            sortType = SortType.PRICE
            priceSortDirection = if (priceSortDirection == SortDirection.ASC) SortDirection.DESC else SortDirection.ASC
            timeSortDirection = SortDirection.NONE
        } else {
            sortType = SortType.TIME
            timeSortDirection = if (timeSortDirection == SortDirection.ASC) SortDirection.DESC else SortDirection.ASC
            priceSortDirection = SortDirection.NONE
        }
        updateSortUi()
        refreshGoods()
    }

    private fun expandFirstDropdown() {
        binding.thirdDropdownPanel.gone()
        binding.mImagTopBg.visible()
        binding.firstDropdownPanel.visible()
        // Sizing is posted until after the panel is laid out; the mask is shown there as well.
        binding.firstDropdownPanel.post { layoutFirstDropdown() }
    }

    private fun expandThirdDropdown() {
        // Does nothing when there are no third-level items.
        if (thirdCategoryList.isEmpty()) return
        binding.dropdownMask.visible()
        binding.mImagTopBg.visible()
        binding.firstDropdownPanel.gone()
        binding.thirdDropdownPanel.visible()
        binding.thirdDropdownPanel.post { layoutThirdDropdown() }
    }

    private fun hideDropdowns() {
        binding.dropdownMask.gone()
        binding.mImagTopBg.visible()
        binding.firstDropdownPanel.gone()
        binding.thirdDropdownPanel.gone()
    }

    /**
     * Places the panel full width just below the search bar and status spacer, sized for its rows,
     * and puts the mask at the same top.
     */
    private fun layoutFirstDropdown() {
        if (!isViewReady()) return
        val topOffset = binding.searchContainer.height + binding.statusBarSpacer.height
        val height = firstDropdownHeight(topOffset)
        binding.firstDropdownPanel.layoutParams =
            (binding.firstDropdownPanel.layoutParams as FrameLayout.LayoutParams).apply {
                leftMargin = 0
                width = binding.root.width
                this.height = height
                topMargin = topOffset
            }
        layoutFirstDropdownBg(topOffset)
        setDropdownMaskLayout(0, topOffset, binding.root.width)
        binding.dropdownMask.visible()
    }

    /**
     * The panel starts to the right of the second-level column when that column shows, and just
     * below the first-level strip.
     */
    private fun layoutThirdDropdown() {
        if (!isViewReady()) return
        val left = if (binding.rvSecondCategory.isVisible) binding.rvSecondCategory.width else 0
        val topOffset = firstCategoryBottom()
        val height = thirdDropdownHeight(topOffset)
        binding.thirdDropdownPanel.layoutParams =
            (binding.thirdDropdownPanel.layoutParams as FrameLayout.LayoutParams).apply {
                leftMargin = left
                width = binding.root.width - left
                this.height = height
                topMargin = topOffset
            }
        setDropdownMaskLayout(left, topOffset, binding.thirdDropdownPanel.layoutParams.width)
    }

    /**
     * The background is at least topOffset tall and is moved up by topOffset through a negative
     * top margin.
     */
    private fun layoutFirstDropdownBg(topOffset: Int) {
        val h = bannerHeight().coerceAtLeast(topOffset)
        binding.firstDropdownBg.layoutParams =
            (binding.firstDropdownBg.layoutParams as FrameLayout.LayoutParams).apply {
                width = binding.root.width
                height = h
                val inset = -topOffset
                topMargin = inset
            }
    }

    /**
     * Uses the measured height, otherwise the background's intrinsic height, otherwise 0.
     */
    private fun bannerHeight(): Int = binding.mImagTopBg.height.takeIf { it > 0 }
        ?: binding.mImagTopBg.background?.intrinsicHeight?.takeIf { it > 0 }
        ?: 0

    private fun firstDropdownHeight(topOffset: Int): Int {
        // Rows round up at five items per row. Example: 12 items give 3 rows, so the height is 71
        // + 3 * 72 = 287 dp, capped by maxDropdownHeight.
        val rows = (firstCategoryList.size + 4) / 5
        val height = dpToPx(71) + rows * dpToPx(72)
        return height.coerceAtMost(maxDropdownHeight(topOffset))
    }

    /**
     * The space below topOffset in the root, but never less than 34 dp.
     */
    private fun maxDropdownHeight(topOffset: Int): Int = (binding.root.height - topOffset).coerceAtLeast(dpToPx(34))

    /**
     * Bottom of the first-level strip measured from the root's top. If either rect is not visible,
     * it falls back to summing the two container heights.
     */
    private fun firstCategoryBottom(): Int {
        val containerRect = Rect()
        val rootRect = Rect()
        val containerVisible = binding.firstCategoryContainer.getGlobalVisibleRect(containerRect)
        val rootVisible = binding.root.getGlobalVisibleRect(rootRect)
        return if (containerVisible && rootVisible) {
            containerRect.bottom - rootRect.top
        } else {
            binding.topBgContainer.height + binding.firstCategoryContainer.height
        }
    }

    private fun thirdDropdownHeight(topOffset: Int): Int {
        // Rows round up at three items per row, with a minimum of two. Example: 1 item gives 2
        // rows and 43 + 2 * 38 = 119 dp; 7 items give 3 rows and 157 dp.
        val rows = ((thirdCategoryList.size + 2) / 3).coerceAtLeast(2)
        val height = dpToPx(43) + rows * dpToPx(38)
        return height.coerceAtMost(maxDropdownHeight(topOffset))
    }

    /**
     * Aligns the mask's left, top and width with the panel; its height stays as laid out.
     */
    private fun setDropdownMaskLayout(
        left: Int,
        top: Int,
        width: Int
    ) {
        binding.dropdownMask.layoutParams =
            (binding.dropdownMask.layoutParams as FrameLayout.LayoutParams).apply {
                leftMargin = left
                topMargin = top
                this.width = width
            }
    }

    /**
     * Rounds to the nearest pixel. Example: at density 2.75, 71 dp is 195.25 + 0.5, truncated to
     * 195 px.
     */
    private fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Draws the view into a new bitmap. createBitmap throws IllegalArgumentException for a zero
     * width or height, and that case returns null.
     */
    private fun captureView(view: View): Bitmap? {
        return try {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            bitmap
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Child bounds in the parent's coordinates, taken from on-screen positions. Example: a parent
     * at (0, 75) and a 300 px wide child at (30, 900) give left 30, top 825 and right 330.
     */
    private fun computeRectRelative(parent: View, child: View): Rect {
        val location = IntArray(2)
        val parentLocation = IntArray(2)
        parent.getLocationOnScreen(parentLocation)
        child.getLocationOnScreen(location)
        val left = location[0] - parentLocation[0]
        val top = location[1] - parentLocation[1]
        return Rect(left, top, left + child.width, top + child.height)
    }

    /**
     * Linear blend: fraction 0 gives start and 1 gives end. Example: alpha from 1 to 0.82 at
     * fraction 0.5 is 0.91.
     */
    private fun interpolate(start: Float, end: Float, fraction: Float): Float = start + (end - start) * fraction

    // Quadratic Bezier point for the given fraction.
    private fun bezier(start: Float, control: Float, end: Float, t: Float): Float {
        // t of 0 gives start and t of 1 gives end; the control value bends the path between them.
        val inverse = 1f - t
        return inverse * inverse * start + 2f * inverse * t * control + t * t * end
    }

    // Animates a snapshot of the goods image along a curve into the cart icon.
    private fun flyToCart(sourceView: View) {
        // Uses the icon's parent to find the row's goods image; if there is no such image, the
        // icon itself flies.
        val parent = sourceView.parent as? ViewGroup ?: return
        val goodsImage = parent.findViewById<View>(R.id.ivGoods) ?: sourceView
        val rootLayout = binding.root
        val cartTarget = binding.shoppingCart
        // Any unmeasured view stops the animation before captureView is asked for a zero-size
        // bitmap.
        if (rootLayout.width <= 0 || goodsImage.width <= 0 || goodsImage.height <= 0 || cartTarget.width <= 0) return
        val sourceRect = computeRectRelative(rootLayout, goodsImage)
        val cartRect = computeRectRelative(rootLayout, cartTarget)
        // The animation owns this bitmap until the end cleanup recycles it.
        val bitmap = captureView(goodsImage) ?: return
        val drawable = RoundedBitmapDrawableFactory.create(resources, bitmap).apply {
            cornerRadius = dpToPx(8).toFloat()
            setAntiAlias(true)
        }
        val imageView = ImageView(requireContext()).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageDrawable(drawable)
        }
        val startWidth = goodsImage.width
        val startHeight = goodsImage.height
        // The final size is the cart icon's width, but at least 24 dp.
        val endSize = cartTarget.width.coerceAtLeast(dpToPx(24))
        // The overlay is added to the root and positioned by margins at the image's place.
        rootLayout.addView(
            imageView,
            FrameLayout.LayoutParams(startWidth, startHeight).apply {
                leftMargin = sourceRect.left
                topMargin = sourceRect.top
            }
        )
        // Top-left position that centres the end square in the cart icon. When endSize equals the
        // cart width, the offset is 0.
        val endCenterX = cartRect.left + (cartRect.width() - endSize) / 2f
        val endCenterY =
            cartRect.top + (cartRect.height() - endSize) / 2f
        val leftX = sourceRect.left
        // The y control point is 80 dp above the higher of the start and the end. Example: start
        // top 900, end 60 and 80 dp = 240 px give a control of -180, so at fraction 0.5 y is 0.25
        // * 900 + 0.5 * -180 + 0.25 * 60 = 150.
        val cornerProgress = Math.min(sourceRect.top.toFloat(), endCenterY) - dpToPx(80)
        val animatorObj = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 620L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                val fraction = valueAnimator.animatedValue as Float
                val width = interpolate(startWidth.toFloat(), endSize.toFloat(), fraction).toInt()
                val height = interpolate(startHeight.toFloat(), endSize.toFloat(), fraction).toInt()
                // x bends through a control point placed 45% of the way from start to end.
                val centerX = bezier(
                    sourceRect.left.toFloat(),
                    leftX + (endCenterX - leftX) * 0.45f,
                    endCenterX,
                    fraction
                )
                val centerY = bezier(
                    sourceRect.top.toFloat(),
                    cornerProgress,
                    endCenterY,
                    fraction
                )
                // Corners grow from 8 dp to half the end size, so the image ends as a circle while
                // it fades to 0.82 alpha.
                drawable.cornerRadius = interpolate(dpToPx(8).toFloat(), endSize / 2f, fraction)
                imageView.alpha = interpolate(1f, 0.82f, fraction)
                // Each frame rewrites the size and margins, which requests a new layout of the
                // overlay.
                imageView.layoutParams = (imageView.layoutParams as FrameLayout.LayoutParams).apply {
                    this.width = width
                    this.height = height
                    leftMargin = centerX.toInt()
                    topMargin = centerY.toInt()
                }
            }
            // Two fresh BooleanRef flags go to the end listener along with the overlay, root and
            // bitmap; forwardRecycleFlyView below takes such a flag to make its cleanup run once.
            addListener(AnimatorEndListener(Ref.BooleanRef(), this@MallReconstructionFragment, Ref.BooleanRef(), imageView, rootLayout, bitmap))
        }
        animatorObj.start()
    }

    private fun scaleCartBack() {
        binding.shoppingCart.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(120L)
            .start()
    }

    /**
     * Pulses the cart icon up to 1.14 over 90 ms and back to 1 over 120 ms.
     */
    private fun scaleCartUp() {
        binding.shoppingCart.animate()
            .scaleX(1.14f)
            .scaleY(1.14f)
            .setDuration(90L)
            .withEndAction {
                scaleCartBack()
            }
            .start()
    }

    /**
     * The item flies only if the clicked view is still alive and attached; the pending add is
     * cleared in both cases.
     */
    private fun flyToCartAndReset() {
        val itemView = goodsViewRef?.get()
        if (itemView != null && itemView.isAttachedToWindow) {
            flyToCart(itemView)
        }
        clearPendingAdd()
    }

    private fun clearPendingAdd() {
        selectedGoods = null
        goodsViewRef = null
        selectedPrice = null
    }

    private fun addToCart(data: GoodsBean.GoodsData, clickedView: View) {
        val context = context ?: return
        // Ids of 0 or less, such as special offers whose goods id was not numeric, are refused
        // before any request.
        if (data.id <= 0) {
            showToast("商品信息异常")
            return
        }
        selectedGoods = data
        goodsViewRef = WeakReference(clickedView)
        // Only special offers pass a preset price to the spec dialog.
        selectedPrice = if (categoryType == CategoryType.SPECIAL_OFFER) data.sellPrice else null
        viewModel.fetchSpecSelection(context, data.id)
    }

    /**
     * Special-offer fields (code, original and special price, limit) are sent only for special
     * offers, and the collect count only for other goods. The category fields come from the
     * deepest selection.
     */
    private fun reportGoodsClick(data: GoodsBean.GoodsData) {
        val special = categoryType == CategoryType.SPECIAL_OFFER
        EventTracker.reportMallProductCardClick(
            data.id.takeIf { it > 0 }?.toString(), if (special) data.code.sanitize() else null,
            goodsTitle(data).sanitize(), data.mainImage.sanitize(),
            if (special) data.specialOfferOriginalPrice.sanitize() else null,
            if (special) data.sellPrice.sanitize() else null, data.sellPrice.sanitize(),
            if (special) data.specialOfferLimitNum?.toString() else null,
            MallTrackUtils.formatCount(data.salesCount), if (special) null else data.collectCount?.toString(),
            currentCategoryId(), currentCategoryTitle().sanitize(), currentCategoryType().sanitize(),
            MallReconstructionFragment::class.java.name
        )
    }

    /**
     * Sends the same fields as the click report, plus the 1-based position, the sort keyword and
     * the traceId.
     */
    private fun reportGoodsExposure(data: GoodsBean.GoodsData, position: Int, traceId: String?) {
        val special = categoryType == CategoryType.SPECIAL_OFFER
        EventTracker.reportMallProductExposure(
            data.id.takeIf { it > 0 }?.toString(), if (special) data.code.sanitize() else null,
            goodsTitle(data).sanitize(), data.mainImage.sanitize(),
            if (special) data.specialOfferOriginalPrice.sanitize() else null,
            if (special) data.sellPrice.sanitize() else null, data.sellPrice.sanitize(),
            if (special) data.specialOfferLimitNum?.toString() else null,
            MallTrackUtils.formatCount(data.salesCount), if (special) null else data.collectCount?.toString(),
            (position + 1).toString(), currentSortParam(), currentCategoryId(),
            currentCategoryTitle().sanitize(), currentCategoryType().sanitize(),
            MallReconstructionFragment::class.java.name, traceId
        )
    }

    // Reports goods that became visible since the last check.
    private fun reportVisibleGoods(force: Boolean) {
        if (!isViewReady()) return
        if (goodsAdapter.items.isEmpty()) return
        val recyclerView = binding.rvGoods
        // Falls back to referPageKey(force) when pageKey is unset.
        val traceId = pageKey ?: referPageKey(force)
        val visibleMap = linkedMapOf<String, Pair<GoodsBean.GoodsData, Int>>()
        var index = 0
        // Only attached children are checked, and an item counts when at least 80% of it is on
        // screen.
        while (index < recyclerView.childCount) {
            val child = recyclerView.getChildAt(index)
            if (child != null && isItemVisible(child)) {
                val position = recyclerView.getChildAdapterPosition(child)
                if (position != RecyclerView.NO_POSITION) {
                    val data = goodsAdapter.getItem(position)
                    if (data != null) {
                        // Keyed by goodsKey; the linked map keeps on-screen order for reporting.
                        visibleMap[goodsKey(data)] = data to position
                    }
                }
            }
            index++
        }
        val currentKeys = visibleMap.keys.toSet()
        // MallTrackUtils.newKeys compares the previous and current key sets, and only the keys it
        // returns are reported.
        val delta = MallTrackUtils.newKeys(selectedGoodsKeys, currentKeys)
        delta.forEach { key ->
            val pair = visibleMap[key] ?: return@forEach
            reportGoodsExposure(pair.first, pair.second, traceId)
        }
        // Replaced rather than merged, so the next comparison is against what is visible now.
        selectedGoodsKeys = currentKeys
    }

    /**
     * The visible ratio is the visible rect's area over the full size. Example: a 1080 x 400 row
     * with 1080 x 300 showing gives 0.75 and does not count.
     */
    private fun isItemVisible(view: View): Boolean {
        if (view.width <= 0 || view.height <= 0) return false
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return false
        val area = rect.width() * rect.height()
        val total = view.width * view.height
        if (total <= 0) return false
        val maxRatio = 0.8f
        return area.toFloat() / total >= maxRatio
    }

    /**
     * Includes categoryType, so the same goods under a different category type is tracked
     * separately.
     */
    private fun goodsKey(data: GoodsBean.GoodsData): String = "${categoryType.name}_${data.id}_${data.code}"

    /**
     * Uses the full title, otherwise the short title, otherwise an empty string.
     */
    private fun goodsTitle(data: GoodsBean.GoodsData): String {
        return data.fullTitle.orEmpty().ifEmpty { data.shortTitle.orEmpty() }
    }

    /**
     * Needs a pending goods. An empty sku list shows a toast and drops the pending add.
     */
    private fun showAddCartSpecDialog(bean: SpecSelectionBean) {
        val context = context ?: return
        val data = selectedGoods ?: return
        bean.goodsId = data.id
        val specList = bean.skuList
        if (specList.isNullOrEmpty()) {
            showToast("空规格")
            clearPendingAdd()
            return
        }
        // The callback fills the display and tracking fields, then adds to cart only if the
        // fragment still has a context.
        GoodsSelectSpecDialog.showDialog(context, SpecDataConverter.convert(bean), selectedPrice) { submitData ->
            submitData.goodsTitle = goodsTitle(data)
            submitData.trackingGoodsName = goodsTitle(data).sanitize()
            // Special offers report their own original price; other goods take the default sku's
            // original price.
            submitData.trackingOriginalPrice = when (categoryType) {
                CategoryType.SPECIAL_OFFER -> data.specialOfferOriginalPrice.sanitize()
                else -> bean.defaultGoodsSkuInfoVO?.originalPrice.sanitize()
            }
            submitData.trackingPageKey = MallReconstructionFragment::class.java.name
            submitData.trackingReferPageKey = referPageKey()
            val ctx = this.context ?: return@showDialog
            viewModel.addToCart(ctx, submitData)
        }
    }

    private fun showShoppingCartFullDialog(livePageData: ShoppingCartBean) {
        val context = context ?: return
        // Clears the pending add first, so a later message finds no view to fly.
        clearPendingAdd()
        val invalidList = livePageData.invalidCartList
        // When there are invalid cart lines, the limit dialog offers to clear the cart; otherwise
        // a confirm dialog can open the cart.
        if (!invalidList.isNullOrEmpty()) {
            ShoppingCartQuantityLimitDialog.showDialog(context, invalidList) { deletable ->
                if (deletable) {
                    viewModel.clearShoppingCart()
                }
            }
        } else {
            ConfirmOperationWindowDialog.show(
                context = context,
                tvContent = "购物车已满，加购失败",
                leftButText = "暂不加购",
                rightButText = "去购物车看看",
                onClickCall = { sure ->
                    if (sure) JumpUtils.goShoppingCart(context)
                }
            )
        }
    }

    /**
     * Hides the dropdowns, records the mode and snapshot, and reloads level one. A reset, or a
     * restore with nothing selected yet, also clears the selection, sort and list and expands the
     * app bar.
     */
    private fun onCategoryRefresh(mode: CategoryRefreshMode) {
        hideDropdowns()
        val snapshot = if (mode == CategoryRefreshMode.RESTORE_CURRENT) buildSnapshot() else null
        restoreCurrent = mode == CategoryRefreshMode.RESTORE_CURRENT
        pendingSnapshot = snapshot
        if (snapshot == null) {
            firstCategory = null
            secondCategory = null
            thirdCategory = null
            resetSort()
            resetGoodsList()
            binding.mallAppBarLayout.setExpanded(true, false)
        }
        loadFirstLevel()
    }

    private fun buildSnapshot(): CategorySelectionSnapshot? {
        // With no first-level selection there is nothing to restore, so the caller resets instead.
        val first = firstCategory ?: return null
        val second = secondCategory
        val third = thirdCategory
        return CategorySelectionSnapshot(
            firstId = first.id,
            firstType = first.type,
            secondId = second?.id,
            secondType = second?.type,
            thirdId = third?.id,
            thirdType = third?.type,
        )
    }

    /**
     * Returns to page 1 with an empty list in the loading state; the next reply switches it to
     * content or empty.
     */
    private fun resetGoodsList() {
        pageNumber = 1
        totalPages = 0
        selectedGoodsKeys = emptySet()
        goodsAdapter.submitList(emptyList())
        binding.mMultiStateView.setViewState(MultiplyStateView.LOADING_STATE)
    }

    /**
     * Selecting level one clears levels two and three and sets NORMAL. Taps use the defaults:
     * clearBannerProgress drops the snapshot and the sort, and scrollTop resets the list. The
     * cascade passes false for both.
     */
    private fun selectFirstCategory(
        categoryBean: GoodsCategoryListModel.ListBean,
        clearBannerProgress: Boolean = true,
        scrollTop: Boolean = true,
        hideThirdDropdown: Boolean = false,
    ) {
        if (hideThirdDropdown && !isSameCategory(firstCategory, categoryBean)) {
            hideThirdDropdownIfShown()
        }
        if (clearBannerProgress) {
            pendingSnapshot = null
        }
        firstCategory = categoryBean
        secondCategory = null
        thirdCategory = null
        categoryType = CategoryType.NORMAL
        if (clearBannerProgress) resetSort()
        updateSelections()
        if (scrollTop) {
            resetGoodsList()
        }
        // A null id requests the children of 0.
        loadSecondLevel(categoryBean.id ?: 0)
    }

    /**
     * Sets categoryType from the item, then branches on it. A NORMAL item that is not "all" loads
     * level three. An "all" NORMAL item or a SHOP_GROUP item loads goods directly with no third
     * level. SPECIAL_OFFER fetches offer tabs for level three.
     */
    private fun selectSecondCategory(
        categoryBean: GoodsCategoryListModel.ListBean,
        clearBannerProgress: Boolean = true,
        scrollTop: Boolean = true,
        hideThirdDropdown: Boolean = false,
    ) {
        if (hideThirdDropdown && !isSameCategory(secondCategory, categoryBean)) {
            hideThirdDropdownIfShown()
        }
        if (clearBannerProgress) {
            pendingSnapshot = null
        }
        secondCategory = categoryBean
        thirdCategory = null
        categoryType = categoryTypeOf(categoryBean)
        if (clearBannerProgress) resetSort()
        updateSelections()
        if (scrollTop) {
            resetGoodsList()
        }
        when (categoryType) {
            CategoryType.NORMAL -> {
                if (isAllCategory(categoryBean)) {
                    clearThirdCategories()
                    // The restore stops here because there is no deeper level.
                    pendingSnapshot = null
                    refreshGoods()
                } else {
                    updateFilterVisibility()
                    loadThirdLevel(categoryBean.id ?: 0)
                }
            }

            CategoryType.SPECIAL_OFFER -> {
                binding.thirdCategoryContainer.visible()
                updateFilterVisibility()
                viewModel.fetchActivityTab(binding.mSmartRefresh)
            }

            CategoryType.SHOP_GROUP -> {
                clearThirdCategories()
                pendingSnapshot = null
                refreshGoods()
            }
        }
    }

    /**
     * Empties the third-level list, both adapters and the strip, then updates the filter bar.
     */
    private fun clearThirdCategories() {
        thirdCategoryList.clear()
        thirdCategoryAdapter.submitList(emptyList())
        thirdDropdownAdapter.submitList(emptyList())
        binding.thirdCategoryContainer.gone()
        updateFilterVisibility()
    }

    private fun selectThirdCategory(
        categoryBean: GoodsCategoryListModel.ListBean,
        clearBannerProgress: Boolean = true
    ) {
        if (clearBannerProgress) {
            pendingSnapshot = null
        }
        thirdCategory = categoryBean
        updateSelections()
        // The list is not cleared first, so after a third-level tap the old items stay until page
        // 1 replaces them.
        refreshGoods()
    }

    /**
     * selectedId is not part of the list data, so every adapter is redrawn in full.
     */
    private fun updateSelections() {
        firstCategoryAdapter.selectedId = firstCategory?.id
        firstDropdownAdapter.selectedId = firstCategory?.id
        secondCategoryAdapter.selectedId = secondCategory?.id
        thirdCategoryAdapter.selectedId = thirdCategory?.id
        thirdDropdownAdapter.selectedId = thirdCategory?.id
        firstCategoryAdapter.notifyDataSetChanged()
        firstDropdownAdapter.notifyDataSetChanged()
        secondCategoryAdapter.notifyDataSetChanged()
        thirdCategoryAdapter.notifyDataSetChanged()
        thirdDropdownAdapter.notifyDataSetChanged()
    }

    /**
     * Only the third panel's visibility is checked, but hideDropdowns closes both panels and the
     * mask.
     */
    private fun hideThirdDropdownIfShown() {
        if (binding.thirdDropdownPanel.isVisible) {
            hideDropdowns()
        }
    }

    companion object {
        /**
         * Cancelling a ValueAnimator also fires onAnimationEnd, so this runs twice. The removed flag
         * makes the second call do nothing. The bitmap is recycled only after the drawable is
         * detached from the view.
         */
        fun forwardRecycleFlyView(removed: Ref.BooleanRef, imageView: ImageView, rootLayout: FrameLayout, bitmap: Bitmap) {
            if (removed.element) return
            removed.element = true
            // Removes the overlay only if it is still in the root and detaches the drawable before
            // recycling the bitmap.
            if (imageView.parent === rootLayout) rootLayout.removeView(imageView)
            imageView.setImageDrawable(null)
            if (!bitmap.isRecycled) bitmap.recycle()
        }

        /**
         * Gives callers outside the fragment access to the private cart pulse.
         */
        fun scaleCartUp(fragment: MallReconstructionFragment) = fragment.scaleCartUp()

        /** The fragment's sanitize (blank to null), for the banner adapter's click report. */
        fun sanitizeForward(fragment: MallReconstructionFragment, value: String?) = with(fragment) { value.sanitize() }

        /**
         * Returns a new instance carrying an int "type" argument.
         */
        fun create(): MallReconstructionFragment {
            return MallReconstructionFragment().apply {
                arguments = Bundle().apply { putInt("type", 333) }
            }
        }
    }
}
