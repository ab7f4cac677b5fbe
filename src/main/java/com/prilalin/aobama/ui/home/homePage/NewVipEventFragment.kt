/*
 * Shows a VIP membership page with two tabs, a row of category chips and a column list, all fed by
 * LiveData from HomeViewModel. Each resume of a logged-in user starts a chain of loads. VIP info
 * loads first, and its observer requests image-text and unfreeze data. The unfreeze observer
 * requests the subscription titles while no chips exist, and the titles observer then requests the
 * column list for the current tab and title. Tab and chip clicks re-enter this chain at the titles
 * step or the column step. The freeze status held in unfreezeInfo decides whether the study button
 * does anything.
 */
package com.prilalin.aobama.ui.home.homePage

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentNewVipEventBinding
import com.prilalin.aobama.enumeration.JumpCodeEnum
import com.prilalin.aobama.ext.ShareKt
import com.prilalin.aobama.ui.MainActivity
import com.prilalin.aobama.ui.adapter.CourseColumnAdapter
import com.prilalin.aobama.ui.dialog.OpenMembershipDialog
import com.prilalin.aobama.ui.dialog.UniversalPopupDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.DailyRecommendsBean
import com.prilalin.library.data.DailyRecommendsListBean
import com.prilalin.library.data.ImageTextBean
import com.prilalin.library.data.RecordsBean
import com.prilalin.library.data.StudyReport
import com.prilalin.library.data.UserVipInfoBean
import com.prilalin.library.data.UserVipUnfreeze
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.library.widget.MultiplyStateView
import com.google.gson.Gson
import unnamed.ApiManager
import unnamed.ToastUtils
import unnamed.DensityUtils
import unnamed.ViewVisibility
import unnamed.clickWithDebounce
import unnamed.setupLinearLayout

class NewVipEventFragment
    :BaseVMFragment<HomeViewModel, FragmentNewVipEventBinding>() {
    //页签
    private var tabIndex = 0

    //当前选中的专栏分类
    private var selectedTitle = ""
    // Index into tabTitles that is picked when a subscription list arrives, and it is reset to 1
    // on each tab switch; with titles A, B, C this selects chip B.
    private var selectedPosition = 1
    // Set by the image-text observer and read by the share icon click, which does nothing while
    // this is null.
    private var shareInfo: ImageTextBean?=null
    // Latest value from the userVipInfo observer, passed to the membership dialog when goods
    // arrive.
    private var vipInfo: UserVipInfoBean?=null
    // Latest unfreeze status; the study button acts only when isFreezeRecord is 1 and isUnfreeze
    // is anything but 1, null included.
    private var unfreezeInfo: UserVipUnfreeze?=null
    // Created in initView before the vipColumn observer that uses it is registered.
    private lateinit var courseColumnAdapter: CourseColumnAdapter
    companion object {
        fun newInstance() = NewVipEventFragment()
    }
    // Bolds the text and shows the underline of the side matching tabIndex; any value other than 0
    // or 1 leaves both styles unchanged.
    private fun updateTabStyle() {
        when (tabIndex) {
            0 -> {
                binding.tvLeftTab.typeface = Typeface.DEFAULT_BOLD
                ViewVisibility.show(binding.mViewLeftB)
                binding.tvRightTab.typeface = Typeface.DEFAULT
                ViewVisibility.hide(binding.mViewRightB)
            }
            1 -> {
                binding.tvLeftTab.typeface = Typeface.DEFAULT
                ViewVisibility.hide(binding.mViewLeftB)
                binding.tvRightTab.typeface = Typeface.DEFAULT_BOLD
                ViewVisibility.show(binding.mViewRightB)
            }
        }
    }
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNewVipEventBinding {
        // Inflates with the fragment's own layoutInflater and does not attach the view to
        // container.
        return FragmentNewVipEventBinding.inflate(layoutInflater)
    }

    // Observers are registered with the fragment as lifecycle owner, so LiveData delivers values
    // only while it is at least started.
    override fun initView() {
        updateTabStyle()

        binding.mTvRenewVipBut.clickWithDebounce{
            // The result arrives in the vipGoods observer, which either opens the purchase dialog
            // or shows a toast that there is no data.
            viewModel.fetchVipGoods(requireContext(), "VIP")
        }
        binding.mTvWarmReminder.clickWithDebounce {
            UniversalPopupDialog.show(requireContext(),"温馨提示","每天（00：00-23：59）的学习时长至10分钟以上，即可解冻当天的冻结会员天数",true)
        }
        // A tab switch resets the chip choice to index 1 and reloads the subscription titles,
        // whose observer then loads the columns; clicking the tab that is already active does
        // nothing.
        binding.mRelativeLeftBut.clickWithDebounce{
            if(tabIndex==0)return@clickWithDebounce
            tabIndex=0
            selectedPosition=1
            updateTabStyle()
            viewModel.loadVipSubscribe(tabIndex)

        }
        binding.mRelativeRightBut.clickWithDebounce {
            if(tabIndex==1)return@clickWithDebounce
            tabIndex=1
            selectedPosition=1
            updateTabStyle()
            viewModel.loadVipSubscribe(tabIndex)
        }
        binding.tvRightStuday.clickWithDebounce {
            if(unfreezeInfo?.isFreezeRecord==1&&unfreezeInfo?.isUnfreeze!=1){
                try {
                    // The current media item's id is parsed as StudyReport JSON; a parse error or
                    // a detached fragment in requireActivity lands in the catch and shows a toast.
                    val activity = requireActivity()
                    if(activity is MainActivity){
                        val mediaController = activity.getMediaController2()
                        if(mediaController!=null){
                            val mediaItem = mediaController.currentMediaItem
                            if(mediaItem!=null){
                                val gson = Gson()
                                val studyReport = gson.fromJson(mediaItem.mediaId, StudyReport::class.java)
                                JumpUtils.goChapterPlayPage(requireContext(),  studyReport.columnChapterId)
                            }
                            else {
                                // With no current item, the first daily recommendation is fetched
                                // and its chapter opened with the extra argument 1; this callback
                                // runs after the try block has already returned.
                                requestLatestRecommend { bean ->
                                    JumpUtils.goChapterPlayPage(requireContext(),bean.chapterId,1)
                                }
                            }
                        }
                    }
                }catch (e: Exception) {
                    ToastUtils.showToast("暂时无法学习")
                }
            }
        }
        binding.mTvRemainingDays.clickWithDebounce {
            JumpUtils.goWebView(requireContext(),"/new/unfreezeranking","解冻记录")
        }
        val rv = binding.mRecyclerView
        rv.setupLinearLayout(1)
        rv.addItemDecoration(SpacesItemDecoration(12))
         courseColumnAdapter = CourseColumnAdapter()
        rv.adapter = courseColumnAdapter
        // The adapter's own empty view stays off because mMultiStateView shows the empty state in
        // the vipColumn observer.
        courseColumnAdapter.isEmptyViewEnable = false
        courseColumnAdapter.setOnItemClickListener { adapter2, _, position ->
            val chapterData = adapter2.getItem(position) as? RecordsBean ?: return@setOnItemClickListener
            JumpUtils.goColumnDetails(requireContext(), chapterData.id.toString())
        }
        viewModel.columnVipSubscribeList.observe(this) { bean ->
            val viewTag = binding.viewTag
            val list = bean?.list
            if (!list.isNullOrEmpty()) {
                tabTitles.clear()
                tabTitles.addAll(list)
                // Index 1, the second title (or the only title), is selected by default and after
                // every tab switch.
                // Chip clicks do not change selectedPosition, so a new subscription list selects
                // index 1 again.
                val index = selectedPosition.coerceAtMost(tabTitles.lastIndex)
                // With titles A, B, C the capped index is 1 and B is chosen; with only A,
                // lastIndex 0 caps it and A is chosen.
                selectedTitle=tabTitles[index]
                buildTabViews(index)
            }
                // Runs even when the list is null or empty, and then reuses whatever selectedTitle
                // already held, together with the current tab.
                viewModel.loadVipColumn(requireContext(),tabIndex.toString(),selectedTitle)
        }
        viewModel.imageTextDetail.observe(this) { bean ->
            shareInfo = bean
            // Only an isShare of exactly 1 shows the share icon.
            if(bean.isShare==1){
                ViewVisibility.show(binding.imageExpressSentiment)
            }else{
                ViewVisibility.hide(binding.imageExpressSentiment)
            }
        }
        binding.imageExpressSentiment.setOnClickListener {
            shareInfo?.let { bean ->
                if (bean.shareCode.isNullOrEmpty()) {
                    ToastUtils.showToast("缺少分享码")
                } else {
                    // The extra map tags the share with the VIP home top tab; the shareLayers
                    // observer shows the resulting share dialog.
                    val map = HashMap<String, String>()
                    map["homeTopTab"] = "VIPSHOUYE"
                    viewModel.postShareInfo(
                        bean.shareCode, JumpCodeEnum.VIPSHOUYE_TYPE.jumpCode,map,
                        null, null, null, "1"
                    )
                }
            }
        }

        viewModel.userVipInfo.observe(this){bean->
            vipInfo=bean
            binding.mTvEndTime.text="到期时间"+bean?.expireDate
            // Each VIP info update chains the image-text load, which drives the share icon, and
            // the unfreeze load, which drives the freeze panel and the chips.
            viewModel.loadImageText("6")
            viewModel.loadVipUnfreeze()
        }
        viewModel.vipGoods.observe(this){bean ->
            if (bean.list.isNullOrEmpty()){
                ToastUtils.showToast("无vip开通数据")
            }else{
                OpenMembershipDialog.show(requireContext(),vipInfo,bean.list,binding.mViewPlaceholder)
            }
        }

        viewModel.vipUnfreeze.observe(this){bean ->
            if (binding.viewTag.childCount == 0) {
                viewModel.loadVipSubscribe(tabIndex)
            }
            unfreezeInfo=bean
            // A null status clears unfreezeInfo, which disables the study button, but leaves the
            // background and texts as they were before.
            if (bean != null) {
                // A freeze record switches to the first background and shows the bottom panel with
                // the remaining frozen days and today's unfreeze state.
                if (bean.isFreezeRecord==1){
                    binding.mRelativeBg.setBackgroundResource(R.drawable.image_background_vip_information)
                    ViewVisibility.show(binding.mBottomRelative)
               binding.mTvRemainingDays.text="剩余冻结天数："+bean.freezeDayNum
                    if(bean.isUnfreeze==1){
                        binding.tvRightStuday.text="今日已解冻"
                    }else{
                        binding.tvRightStuday.text="学习解冻 > "
                    }
                }else{
                    binding.mRelativeBg.setBackgroundResource(R.drawable.image_background_vip_information2)
                    ViewVisibility.hide(binding.mBottomRelative)
                }
            }
        }
        viewModel.shareLayers.observe(this) {
            ShareKt.showShareDialog(requireContext(), false, it)
        }
        viewModel.vipColumn.observe(this) { bean ->
            courseColumnAdapter.submitList(bean.list)
            // The state is judged from the adapter's items after submitList, so an empty result
            // shows the empty state.
            if (courseColumnAdapter.items.isEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }
    // Replaced as a whole by the subscription observer and read by buildTabViews, which creates
    // one chip per entry.
    private val tabTitles = mutableListOf<String>()
    // Removes every chip and recreates them all, so each chip's click listener captures a fresh
    // selection flag and its own index.
    private fun buildTabViews(selected: Int) {
        val tagViews = binding.viewTag
        tagViews.removeAllViews()
        tabTitles.forEachIndexed { index, title ->
            tagViews.addView(createTab(selected==index,index,title))
        }
    }

    // Builds a chip 28dp high with a 12dp right margin and 12dp left and 10dp right padding; the
    // selected style swaps the background and text color and turns on fake bold.
    private fun createTab(isSelect: Boolean, index: Int, title: String): TextView {
        val tv = TextView(requireContext()).apply {
            text = title
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                DensityUtils.dpToPx(28)
            )
            params.setMargins(0, 0, DensityUtils.dpToPx(12), 0)
            layoutParams = params
            gravity = Gravity.CENTER
            setPadding(DensityUtils.dpToPx(12), 0, DensityUtils.dpToPx(10), 0)
            textSize = 14f
            if (isSelect) {
                setBackgroundResource(R.drawable.shape_rounded_17_fdf6e5_bg)
                setTextColor(resources.getColor(R.color.color_7D561A))
                paint.isFakeBoldText = true
            } else {
                setBackgroundResource(R.drawable.shape_f6f6f6_rounded_15_bg)
                setTextColor(resources.getColor(R.color.color_222222))
                paint.isFakeBoldText = false
            }
            setOnClickListener {
                // Clicking the chip that is already selected is ignored; any other chip becomes
                // selectedTitle, the row is rebuilt around its index, and the columns reload for
                // the current tab while selectedPosition stays unchanged.
                if (isSelect) return@setOnClickListener
                selectedTitle=title
                this@NewVipEventFragment.buildTabViews(index)
                viewModel.loadVipColumn(this.context,tabIndex.toString(),selectedTitle)
            }
        }
        return tv

    }
    override fun onResume() {
        super.onResume()
        // Each resume of a logged-in user restarts the load chain at VIP info; when the user is
        // logged out nothing loads and the page keeps its earlier content.
        if (LocalStorageManager.isLoggedIn()) {
            viewModel.loadUserVipInfo()
        }
    }

    // The callback runs only on success with a non-empty list, using its first entry; an empty
    // list, a null body or a failure each show a toast instead.
    private fun requestLatestRecommend(callback: (DailyRecommendsBean) -> Unit) {
        ApiManager.api.getDailyRecommends().enqueue(object : RetrofitCallback<DailyRecommendsListBean?> {
            override fun onSuccessful(data: DailyRecommendsListBean?) {
                val list = data?.list
                if (!list.isNullOrEmpty()) {
                    callback(list[0]) // 取第一条数据
                } else {
                    ToastUtils.showToast("专栏推荐数据为空")
                }
            }
            override fun onFailure(st: String) {
                ToastUtils.showToast("获取专栏推荐数据出错")
            }
        })
    }

}
