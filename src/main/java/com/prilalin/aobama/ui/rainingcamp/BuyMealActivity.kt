/*
 * Shows a camp group's meal options and lets the user choose which students to buy meals for. The
 * group id from the "bundle" extra drives fetchBuyMeal, and the buyMeal observer fills the header,
 * the horizontal list of table prices and the student list. Tapping a price fetches that meal's
 * intro by its id, and the mealBuyRich observer opens the content through goFragmentLoader.
 * Students can be toggled only when their select flag is true. Submit turns each chosen student
 * into a SkuBeanList item and opens order confirmation.
 */
package com.prilalin.aobama.ui.rainingcamp

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityBuyMealBinding
import com.prilalin.aobama.ui.adapter.PurchaseStudentsAdapter
import com.prilalin.aobama.ui.adapter.TableMoneyAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.HorizontalSpacesItemDecoration
import com.prilalin.library.data.MealSelectBean
import com.prilalin.library.data.SkuBeanList
import unnamed.SpanTextBuilder
import unnamed.loadRoundImage
import unnamed.onSingleClick
import unnamed.setLinearLayout
import unnamed.showToast

/**
 * 营期餐费购买
 */
class BuyMealActivity : BaseVMActivity<ColumnViewModel, ActivityBuyMealBinding>() {
    /**
     * Stays -1 if the intent has no "bundle" extra, and then nothing is fetched.
     */
    private var groupId = -1
    private lateinit var mTableAdapter: TableMoneyAdapter
    private lateinit var mPurchaseAdapter: PurchaseStudentsAdapter

    override fun getPlayerDialogHeight(): Int = 100

    override fun inflateBinding(): ActivityBuyMealBinding {
        return ActivityBuyMealBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "餐费购买", backgroundColor = R.color.translucent)
        intent.getBundleExtra("bundle")?.let {
            groupId = it.getInt("groupId", -1)
            mViewModel.fetchBuyMeal(groupId)
        }
        // Builds the hint text with an orange asterisk followed by grey text.
        SpanTextBuilder
            .with(binding.mTableIntro)
            .append("*").setForegroundColor(resources.getColor(R.color.color_FA6300))
            .append("点击餐费价格可查看用餐介绍").setForegroundColor(resources.getColor(R.color.color_999999))
            .create()

        binding.mTableRecyclerView.setLinearLayout(LinearLayoutManager.HORIZONTAL)
        //桌号餐费适配器
        binding.mTableRecyclerView.addItemDecoration(HorizontalSpacesItemDecoration(12, false))
        mTableAdapter = TableMoneyAdapter()
        binding.mTableRecyclerView.adapter = mTableAdapter
        // This only starts the fetch, and the page is opened later when mealBuyRich emits.
        mTableAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let { meal ->
                mViewModel.fetchMealBuyRich(meal.id)
            }
        }
        mViewModel.mealBuyRich.observe(this) {

            // Each emission opens a new page with mode 8 and the returned content.
            JumpUtils.goFragmentLoader(
                this,
                8,
                it.content
            )
        }

        binding.mRecyclerView.setLinearLayout(LinearLayoutManager.VERTICAL)
        //选择学员适配器
        mPurchaseAdapter = PurchaseStudentsAdapter()
        binding.mRecyclerView.adapter = mPurchaseAdapter
        mPurchaseAdapter.addOnItemChildClickListener(R.id.imageChoose) { adapter, _, position ->
            adapter.getItem(position)?.let {
                // select marks whether a student is eligible, and only eligible rows flip
                // isChoose. For example, tapping an eligible unchosen row marks it chosen and
                // tapping it again clears it, while the set call redraws the row.
                if (it.select) {
                    it.isChoose = !it.isChoose
                    adapter.set(position, it)
                } else {
                    showToast("该学员不可选")
                }
            }
        }

        mViewModel.buyMeal.observe(this) {
            it.picPath?.let { coverUrl ->
                if (coverUrl.isNotEmpty())
                    binding.imageHeader.loadRoundImage(it.picPath, 8f)
            }
            binding.tvTitle.text = it.title
            binding.tvDateName.text = it.scheduleName

            // Null or empty lists are skipped, so the adapters keep whatever they showed before.
            it.meals?.let { mealList ->
                if (mealList.isNotEmpty())
                    mTableAdapter.submitList(it.meals)
            }
            it.selects?.let { selectList ->
                if (selectList.isNotEmpty())
                    mPurchaseAdapter.submitList(it.selects)
            }

        }

        binding.butSubmit.onSingleClick {
            val selects = mPurchaseAdapter.items as List<MealSelectBean>
            // Submitting is blocked unless at least one row has isChoose set.
            if (selects.isEmpty() || !selects.any { it.isChoose }) {
                showToast("请选择购买餐费的学员")
                return@onSingleClick
            }
            //选中要购买餐费的学员
            val neetList = ArrayList<SkuBeanList>()
            // Only chosen students become order items, each with its quantity, skuId and extra.
            selects.filter { it.isChoose }.forEach { bean ->
                neetList.add(
                    SkuBeanList(
                        bean.quantity,
                        bean.skuId,
                        null, null,
                        bean.extra,
                        null, null
                    )
                )
            }
            // No channel argument is passed here, unlike the offline course order in the parents
            // screen.
            JumpUtils.goGoodsConfirmationOrder(this, mSkuList = neetList)
        }
    }
}
