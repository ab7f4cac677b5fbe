/*
 * Favorites screen with two toggle buttons above a two-page ViewPager, with goods on page 0 and
 * articles on page 1. The only state is currentTab, which holds 1 or 2. Each button sets it and
 * then calls updateTabStyles, which moves the pager and swaps the filled and outlined backgrounds
 * and the text colors of the two buttons.
 */
package com.prilalin.aobama.ui.user

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityFavoritesBinding
import com.prilalin.aobama.ui.adapter.MyBaseFragmentPagerAdapter
import com.prilalin.aobama.ui.user.fragment.ArticleCollectionFragment
import com.prilalin.aobama.ui.user.fragment.CollectGoodsFragment
import com.prilalin.aobama.viewmodel.HomeViewModel
import unnamed.setClickListener

class FavoritesActivity : BaseVMActivity<HomeViewModel, ActivityFavoritesBinding>() {

    /**
     * A value of 1 selects goods, and any other value selects the articles page.
     */
    private var currentTab = 1
    private var fragments = ArrayList<Fragment>()

    override fun isRootPaddingEnabled(): Boolean = false

    override fun inflateBinding(): ActivityFavoritesBinding {
        return ActivityFavoritesBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //返回,标题
        initToolBar(binding.includeToolBar, "我的收藏", backgroundColor = R.color.color_FFFFFF)
        //初始化选择样式
        updateTabStyles()
        binding.butGoods.setClickListener {
            currentTab = 1
            updateTabStyles()
        }
        binding.butImageText.setClickListener {
            currentTab = 2
            updateTabStyles()
        }

        // The order of these adds sets the page indexes, so goods must be added first and articles
        // second to match updateTabStyles.
        fragments.add(CollectGoodsFragment.newInstance())
        fragments.add(ArticleCollectionFragment.create())
        val pagerAdapter = MyBaseFragmentPagerAdapter(fragments, supportFragmentManager)
        binding.mViewPager.adapter = pagerAdapter
    }

    private fun updateTabStyles() {
        // The selected button gets the rounded filled drawable with white text, and the other gets
        // the stroke drawable with dark text.
        if (currentTab == 1) {
            binding.mViewPager.currentItem = 0
            binding.butGoods.background = resources.getDrawable(R.drawable.shape_rounded_5475ff_19_bg)
            binding.butGoods.setTextColor(resources.getColor(R.color.color_FFFFFF))
            binding.butImageText.background = resources.getDrawable(R.drawable.shape_stroke_3b3e4c_19_bg)
            binding.butImageText.setTextColor(resources.getColor(R.color.color_3B3E4C))
        } else {
            binding.mViewPager.currentItem = 1
            binding.butGoods.background = resources.getDrawable(R.drawable.shape_stroke_3b3e4c_19_bg)
            binding.butGoods.setTextColor(resources.getColor(R.color.color_3B3E4C))
            binding.butImageText.background = resources.getDrawable(R.drawable.shape_rounded_5475ff_19_bg)
            binding.butImageText.setTextColor(resources.getColor(R.color.color_FFFFFF))
        }
    }

}
