/*
 * Shows one lecturer's profile. It reads lecturerId from the "bundle" extra, requests that
 * lecturer's record from the view model, and rebuilds the screen each time the record arrives: the
 * name, the photos, the intro, and one tab plus one pager page for each course-type code. The tab
 * strip and the ViewPager are matched by position, because each code appends to both lists in the
 * same branch. fetchTeacherRecord is called before the observer is attached.
 */
package com.prilalin.aobama.ui.column

import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityLecturerDetailsBinding
import com.prilalin.aobama.ui.adapter.MyBaseFragmentPagerAdapter
import com.prilalin.aobama.ui.adapter.UnderlineTabAdapter
import com.prilalin.aobama.ui.column.fragment.InstructorTrainingCampFragment
import com.prilalin.aobama.ui.column.fragment.LecturerColumnFragment
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.HorizontalSpacesItemDecoration
import com.prilalin.library.data.OnLinClassOrderBean
import com.prilalin.library.data.TeacherRecordBean
import unnamed.ImageLoadUtils
import unnamed.ScreenUtils
import unnamed.hide
import unnamed.setupLinearLayout
import unnamed.show

class LecturerDetailsActivity : BaseVMActivity<ColumnViewModel, ActivityLecturerDetailsBinding>() {

    /**
     * Defaults to 0 when the extra or key is missing, and 0 is then sent to fetchTeacherRecord.
     * teacherId is filled later from the record's own id and passed to every page fragment.
     */
    private var lecturerId: Int = 0
    private var teacherId: Int = 0

    override fun isRootPaddingEnabled(): Boolean = false

    override fun inflateBinding(): ActivityLecturerDetailsBinding {
        return ActivityLecturerDetailsBinding.inflate(layoutInflater)
    }

    private lateinit var mUnderlineTabAdapter: UnderlineTabAdapter

    override fun initView(view: Bundle?) {
        initToolBar(binding.includeToolBar, "讲师详情", backgroundColor = R.color.color_F8F8F8)
        intent.getBundleExtra("bundle")?.apply {
            lecturerId = getInt("lecturerId", 0)
        }

        // The banner height is half the screen width, so a 1080 px wide screen gives a 540 px tall
        // photo area.
        binding.imageInstructorPhoto.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenWidth(this) * 0.5).toInt())

        //Tab 布局
        binding.mTabRecyclerView.setupLinearLayout(orientation = RecyclerView.HORIZONTAL)
        binding.mTabRecyclerView.addItemDecoration(HorizontalSpacesItemDecoration(8))
        mUnderlineTabAdapter = UnderlineTabAdapter()
        binding.mTabRecyclerView.adapter = mUnderlineTabAdapter
        // Walks every tab on each click. The clicked tab is set and the pager moves only when that
        // tab was not already chosen, so repeat clicks do nothing. Every other tab is cleared and
        // written back so the adapter redraws it.
        mUnderlineTabAdapter.setOnItemClickListener { adapter, view, position ->
            mUnderlineTabAdapter.items.forEachIndexed { index, any ->
                val bean = any as OnLinClassOrderBean
                if (position == index) {
                    // 只允许未选中 → 选中，不允许反向
                    if (!bean.isChoose) {
                        bean.isChoose = true
                        mUnderlineTabAdapter.set(index, bean)
                        binding.mViewPager.setCurrentItem(index)
                    }
                } else {
                    bean.isChoose = false
                    mUnderlineTabAdapter.set(index, bean)
                }
            }

        }

        mViewModel.fetchTeacherRecord(lecturerId)

        // Each emission builds fresh tab and fragment lists, so earlier pages are replaced rather
        // than added to.
        mViewModel.getTeacherRecord().observe(this, Observer<TeacherRecordBean>() {
            // 课程类型：0专栏 1课程 2训练营 多个类型以“,”隔开
            teacherId = it.id
            val fragmentList: ArrayList<Fragment> = ArrayList()

            val tabList : ArrayList<OnLinClassOrderBean> = ArrayList()

            val courseType = it.courseType
            // A null or empty type string hides the tabs and pager and shows the empty view, and
            // fragmentList stays empty.
            if (courseType.isNullOrEmpty()) {
                binding.mTabRecyclerView.hide()
                binding.mViewPager.hide()
                binding.tvEmptyView.show()
            } else {
                binding.tvEmptyView.hide()
                binding.mTabRecyclerView.show()
                binding.mViewPager.show()
                // For example, "0,2" gives tabs 专栏 and 训练营, backed by LecturerColumnFragment and
                // InstructorTrainingCampFragment(1, …). A code other than 0, 1 or 2 adds to
                // neither list, so tab and page indices stay aligned.
                val strings = courseType.split(",")
                if (strings.isNotEmpty()) {
                    strings.forEach { item ->
                        when (item) {
                            "0" -> {
                                fragmentList.add(LecturerColumnFragment.newInstance(teacherId))
                                tabList.add(OnLinClassOrderBean(0, "专栏", false, 0))
                            }
                            "1" -> {
                                fragmentList.add(InstructorTrainingCampFragment.newInstance(0,teacherId))
                                tabList.add(OnLinClassOrderBean(1, "课程", false, 0))
                            }
                            "2" -> {
                                fragmentList.add(InstructorTrainingCampFragment.newInstance(1,teacherId))
                                tabList.add(OnLinClassOrderBean(2, "训练营", false, 0))
                            }
                        }
                    }
                    // Only the first tab starts chosen, matching the pager's currentItem of 0 set
                    // at the end of this observer.
                    tabList.forEachIndexed { index, onLinClassOrderBean ->  onLinClassOrderBean.isChoose = index == 0 }
                    mUnderlineTabAdapter.submitList(tabList)
                }
            }

            // The lecturer name appears both as the toolbar title and in tvName.
            binding.includeToolBar.tvBarCenter.text = it.name
            // 讲师介绍背景图
            if (!it.picPath.isNullOrEmpty()) {
                // With no picPath the banner is not loaded and keeps whatever it already shows.
                ImageLoadUtils.loadImage(binding.imageInstructorPhoto, it.picPath, false)
            }

            // 头像
            ImageLoadUtils.loadSimpleImage(binding.headerIma, it.headUrl)
            binding.tvName.text = it.name

            if (!it.intro.isNullOrEmpty()) {
                binding.tvEmptyIntro.hide()
                binding.tvIntro.show()
                // 简介
                binding.tvIntro.setContent(it.intro)
            } else {
                binding.tvIntro.hide()
                binding.tvEmptyIntro.show()
            }
            // 初始化 ViewPager
            binding.mViewPager.adapter = MyBaseFragmentPagerAdapter(fragmentList, supportFragmentManager)
            binding.mViewPager.currentItem = 0
        })
    }
}
