/*
 * Shows the goods of one reward activity as a list, filtered by a category picked from a popup
 * anchored to the left tag and by a typed name. The activityId from the "bundle" extra drives two
 * view-model loads, the category list and the goods list, and the results come back through
 * observed LiveData that refill the filter and the adapter. The keyword is only read when search,
 * a category change or pull-to-refresh starts a new goods load. Tapping an item fetches its
 * detail, and the detail observer navigates.
 */
package com.prilalin.aobama.ui.award

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivitySpecifiedGoodsBinding
import com.prilalin.aobama.ext.addAfterTextChangedListener
import com.prilalin.aobama.ui.adapter.SpecifiedGoodsAdapter
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.ActivityRewardCenterGetGoodsListByActivityIdItemBean
import com.prilalin.library.data.ActivityRewardCenterGetTypeCodeListByActivityIdItemBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.clickWithDebounce
import unnamed.setupLinearLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener

/**
 * 商品列表
 */
class SpecifiedGoodsActivity : BaseVMActivity<HomeViewModel, ActivitySpecifiedGoodsBinding>() {

  /**
   * Stays 0 if the intent has no "bundle" extra; then no initial load runs, but later searches and
   * refreshes still send 0.
   */
  private var activityId = 0

  private lateinit var adapter: SpecifiedGoodsAdapter

  /**
   * Reset to 1 on pull-to-refresh and compared with totalPages to decide whether load-more is
   * finished.
   */
  private var pageNum: Int = 1

  // 总页数
  private var totalPages: Int = 0

  // 奖品分类编码
  private var typeCode: String = ""

  // 商品名称
  private var keyword: String = ""

  /**
   * The first entry always has an empty typeCode, the same value typeCode starts with, so it
   * begins as the selected category.
   */
  private var typeList: ArrayList<ActivityRewardCenterGetTypeCodeListByActivityIdItemBean> =
    arrayListOf()

  /**
   * Holds the names in the same order as typeList, so a popup position indexes both lists.
   */
  private var typeNameList: ArrayList<String> = arrayListOf()

  override fun inflateBinding(): ActivitySpecifiedGoodsBinding {
    return ActivitySpecifiedGoodsBinding.inflate(layoutInflater)
  }

  override fun initView(savedInstanceState: Bundle?) {
    initToolBar(binding.includeToolBar, "商品列表", backgroundColor = R.color.color_FFFFFF)
    // Seeds the default entry so the filter has a choice before the server list arrives.
    typeList.clear()
    typeList.add(ActivityRewardCenterGetTypeCodeListByActivityIdItemBean("", "全部"))
    binding.tvLeftTag.text = "全部"
    val bundle = intent.getBundleExtra("bundle")
    if (bundle != null) {
      activityId = bundle.getInt("activityId", 0)
      mViewModel.loadTypeCodeList(activityId)
      mViewModel.loadRewardCenterRecord(activityId, keyword, typeCode)
    }
    binding.mRecyclerView.setupLinearLayout(RecyclerView.VERTICAL)
    binding.mRecyclerView.addItemDecoration(SpacesItemDecoration(16))
    adapter = SpecifiedGoodsAdapter()
    binding.mRecyclerView.adapter = adapter
    // If the item or its id is null, the chained toString passes the text "null" on to
    // fetchGoodsBizDetail.
    adapter.setOnItemClickListener { adapter, view, position ->
      val item = adapter.getItem(position) as ActivityRewardCenterGetGoodsListByActivityIdItemBean?
      mViewModel.fetchGoodsBizDetail(item?.id?.toString().toString(), null)
    }

    binding.mSmartRefresh.setOnRefreshListener {
      pageNum = 1
      mViewModel.loadRewardCenterRecord(activityId, keyword, typeCode, binding.mSmartRefresh)
    }

    // Navigation waits for the fetched detail and skips null results.
    mViewModel.goodsBizDetail.observe(this) {
      if (it != null) {
        mViewModel.jumpToBizDetail(this, it)
      }
    }

    binding.tvLeftTag.clickWithDebounce {
      if (typeList.isNotEmpty()) {
        showTypeDialog {
          // Picking the category already selected does nothing, so the goods are not reloaded.
          if (typeList[it].typeCode != typeCode) {
            typeCode = typeList[it].typeCode
            binding.tvLeftTag.text = typeList[it].name
            mViewModel.loadRewardCenterRecord(activityId, keyword, typeCode)
          }
        }
      }
    }

    binding.tvSearch.clickWithDebounce {
      mViewModel.loadRewardCenterRecord(activityId, keyword, typeCode)
    }

    // Only stores the text; the goods list changes when search is tapped.
    binding.mEditTextName.addAfterTextChangedListener { s ->
      // 商品名称输入框字符变化后，更新变量
      keyword = s.toString().trim()
    }

    // Rebuilds both lists and moves the selection back to the first entry, without reloading the
    // goods.
    mViewModel.typeCodeList.observe(this) {
      typeList.clear()
      typeList.add(ActivityRewardCenterGetTypeCodeListByActivityIdItemBean("", "全部"))
      typeList.addAll(it.list)
      typeNameList.clear()
      typeList.forEach {
        typeNameList.add(it.name)
      }
      if (typeList.isNotEmpty()) {
        typeCode = typeList[0].typeCode
        binding.tvLeftTag.text = typeList[0].name
      }
    }

    // Replaces the whole adapter list, then updates the load-more state and switches to the
    // content or empty view.
    mViewModel.rewardGoodsInfoLive.observe(this) {
      adapter.submitList(it.list)
      if (totalPages <= pageNum) {
        binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
      } else {
        binding.mSmartRefresh.setNoMoreData(false)
      }

      if (adapter.items.isNotEmpty()) {
        binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
      } else {
        binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
      }
    }
  }

  /**
   * 展示奖品分类筛选
   */
  private fun showTypeDialog(block: (index: Int) -> Unit) {
    // Items come from a snapshot of typeNameList taken when the popup opens.
    XPopup.Builder(this)
      .hasShadowBg(false)
      .hasStatusBar(true)
      .hasBlurBg(false)
      .atView(binding.tvLeftTag)
      .asAttachList(typeNameList.toTypedArray(), null, TypeSelectListener(block))
      .show()
  }

  /**
   * Forwards only the clicked position to the callback, and the caller uses it as an index into
   * typeList.
   */
  class TypeSelectListener(private val block: (index: Int) -> Unit) : OnSelectListener {
    /**
     * 当菜单条目被点击后回调
     *
     * @param position 当前点击的下标
     * @param tag      被点击的文字
     */
    override fun onSelect(position: Int, tag: String) {
      block(position)
    }
  }
}
