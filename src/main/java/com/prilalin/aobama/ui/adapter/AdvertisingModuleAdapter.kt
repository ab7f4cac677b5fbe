/*
 * Renders a home feed of modules, where each HomeListBean's moduleCode selects a view type, and
 * measures how long each item in those modules stays on screen. Each bind method sets up nested
 * lists or views, then calls bindModuleRequest, which fetches data once per key, caches it and
 * passes the result to every binder waiting on that key. An empty result usually removes the
 * module through removeModuleItem. Binders record the items they show with addModuleItemData;
 * scroll checks and the public exposure calls then time those items in exposureStartTimes and
 * visibleItemKeys, and pass durations of at least 500 ms to the ExposureListener.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.BaseMultiItemAdapter.OnMultiItemAdapterListener
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutHomeAdvertisingSpaceBinding
import com.prilalin.aobama.databinding.LayoutHomeClassWillStartSoonBinding
import com.prilalin.aobama.databinding.LayoutHomeErrorViewBinding
import com.prilalin.aobama.databinding.LayoutHomeLeaderboardViewBinding
import com.prilalin.aobama.databinding.LayoutHomeMasterLearningBinding
import com.prilalin.aobama.databinding.LayoutHomePopularAudioBinding
import com.prilalin.aobama.databinding.LayoutHomeRecentLiveStreamBinding
import com.prilalin.aobama.databinding.LayoutHomeRecentStudyBinding
import com.prilalin.aobama.databinding.LayoutHomeRecommendedLearningBinding
import com.prilalin.aobama.databinding.LayoutHomeStudySalonViewBinding
import com.prilalin.aobama.databinding.LayoutHomeWonderfulVideoBinding
import com.prilalin.aobama.databinding.LayoutTodayExerciseSportsBinding
import com.prilalin.aobama.ext.addAdvImagesToFoot
import com.prilalin.aobama.ext.createHotArticleRankView
import com.prilalin.aobama.ext.createHotColumnRankView
import com.prilalin.aobama.ext.createHotGoodsRankView
import com.prilalin.aobama.tencentLive.TencentManager
import com.prilalin.aobama.ui.dialog.ShareLiveRoomDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.widget.HorizontalSpacesItemDecoration
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.aobama.widget.SpacesItemDecorationMiddle
import com.prilalin.library.data.ApiResponse
import com.prilalin.library.data.EnterLiveBean
import com.prilalin.library.data.ErrorBodyData
import com.prilalin.library.data.ColumnBean
import com.prilalin.library.data.DailyRecommendsListBean
import com.prilalin.library.data.GoodsBean
import com.prilalin.library.data.HomeCoursesBean
import com.prilalin.library.data.HomeListBean
import com.prilalin.library.data.HomeLiveBean
import com.prilalin.library.data.HotArticleBean
import com.prilalin.library.data.LiveItemBean
import com.prilalin.library.data.ModuleItemData
import com.prilalin.library.data.OverClassBean
import com.prilalin.library.data.StudyHistoryListBean
import com.prilalin.library.data.TeacherRecommendListBean
import com.prilalin.library.data.TraineeOpenListBean
import com.prilalin.library.mmkv.LocalStorageManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiManager
import unnamed.DateUtils
import unnamed.EventTracker
import unnamed.FormBodyBuilder
import unnamed.ToastUtils
import unnamed.setupLinearLayout
import java.util.WeakHashMap

/**
 * Holds two groups of shared state. The request cache (pendingCallbacks, moduleDataCache,
 * loadingKeys, requestVersions, cacheGeneration) is keyed by request key. The exposure state
 * (moduleItemDataMap, exposureStartTimes, visibleItemKeys) is keyed by module id or by
 * "moduleId_itemId". None of these collections is synchronized.
 */
class AdvertisingModuleAdapter : BaseMultiItemAdapter<HomeListBean>() {

    companion object {}

    /**
     * Registers one create/bind listener per view type with the multi-item base adapter. onCreate
     * inflates that type's layout binding into a holder, and onBind forwards to the matching bind
     * method. The final onItemViewType lambda picks each position's type from its moduleCode, so a
     * list entry only reaches a listener whose number getItemTypeForModule can return.
     */
    init {
        addItemType(1, object : OnMultiItemAdapterListener<HomeListBean, RecommendedLearning> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecommendedLearning {
                val binding = LayoutHomeRecommendedLearningBinding.inflate(LayoutInflater.from(context), parent, false)
                return RecommendedLearning(binding)
            }

            override fun onBind(holder: RecommendedLearning, position: Int, item: HomeListBean?) {
                bindRecommendedLearning(holder, position, item)
            }
        }).addItemType(2, object : OnMultiItemAdapterListener<HomeListBean, RecentLiveStream> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecentLiveStream {
                val binding = LayoutHomeRecentLiveStreamBinding.inflate(LayoutInflater.from(context), parent, false)
                return RecentLiveStream(binding)
            }

            override fun onBind(holder: RecentLiveStream, position: Int, item: HomeListBean?) {
                bindRecentLiveStream(holder, position, item)
            }
        }).addItemType(3, object : OnMultiItemAdapterListener<HomeListBean, AdvertisingSpace> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AdvertisingSpace {
                val binding = LayoutHomeAdvertisingSpaceBinding.inflate(LayoutInflater.from(context), parent, false)
                return AdvertisingSpace(binding)
            }

            override fun onBind(holder: AdvertisingSpace, position: Int, item: HomeListBean?) {
                bindAdvertisingSpace(holder, position, item)
            }
        }).addItemType(4, object : OnMultiItemAdapterListener<HomeListBean, RecentStudy> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecentStudy {
                val binding = LayoutHomeRecentStudyBinding.inflate(LayoutInflater.from(context), parent, false)
                return RecentStudy(binding)
            }

            override fun onBind(holder: RecentStudy, position: Int, item: HomeListBean?) {
                bindRecentStudy(holder, position, item)
            }
        }).addItemType(5, object : OnMultiItemAdapterListener<HomeListBean, ClassWillStartSoon> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ClassWillStartSoon {
                val binding = LayoutHomeClassWillStartSoonBinding.inflate(LayoutInflater.from(context), parent, false)
                return ClassWillStartSoon(binding)
            }

            override fun onBind(holder: ClassWillStartSoon, position: Int, item: HomeListBean?) {
                bindClassWillStartSoon(holder, position, item)
            }
        }).addItemType(6, object : OnMultiItemAdapterListener<HomeListBean, MasterLearning> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MasterLearning {
                val binding = LayoutHomeMasterLearningBinding.inflate(LayoutInflater.from(context), parent, false)
                return MasterLearning(binding)
            }

            override fun onBind(holder: MasterLearning, position: Int, item: HomeListBean?) {
                bindMasterLearning(holder, position, item)
            }
        }).addItemType(7, object : OnMultiItemAdapterListener<HomeListBean, Leaderboard> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): Leaderboard {
                val binding = LayoutHomeLeaderboardViewBinding.inflate(LayoutInflater.from(context), parent, false)
                return Leaderboard(binding)
            }

            override fun onBind(holder: Leaderboard, position: Int, item: HomeListBean?) {
                bindLeaderboard(holder, position, item)
            }
        }).addItemType(8, object : OnMultiItemAdapterListener<HomeListBean, PopularAudio> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PopularAudio {
                val binding = LayoutHomePopularAudioBinding.inflate(LayoutInflater.from(context), parent, false)
                return PopularAudio(binding)
            }

            override fun onBind(holder: PopularAudio, position: Int, item: HomeListBean?) {
                bindPopularAudio(holder, position, item)
            }
        }).addItemType(9, object : OnMultiItemAdapterListener<HomeListBean, StudySalon> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): StudySalon {
                val binding = LayoutHomeStudySalonViewBinding.inflate(LayoutInflater.from(context), parent, false)
                return StudySalon(binding)
            }

            override fun onBind(holder: StudySalon, position: Int, item: HomeListBean?) {
            }
        }).addItemType(11, object : OnMultiItemAdapterListener<HomeListBean, TodaySports> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TodaySports {
                val binding = LayoutTodayExerciseSportsBinding.inflate(LayoutInflater.from(context), parent, false)
                return TodaySports(binding)
            }

            override fun onBind(holder: TodaySports, position: Int, item: HomeListBean?) {
                bindTodaySports(holder, position, item)
            }
        }).addItemType(10, object : OnMultiItemAdapterListener<HomeListBean, WonderfulVideo> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): WonderfulVideo {
                val binding = LayoutHomeWonderfulVideoBinding.inflate(LayoutInflater.from(context), parent, false)
                return WonderfulVideo(binding)
            }

            override fun onBind(holder: WonderfulVideo, position: Int, item: HomeListBean?) {
                bindWonderfulVideo(holder, position, item)
            }

        }).addItemType(0,  object : OnMultiItemAdapterListener<HomeListBean, UnknownState> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): UnknownState {
                val binding = LayoutHomeErrorViewBinding.inflate(LayoutInflater.from(context), parent, false)
                return UnknownState(binding)
            }

            override fun onBind(holder: UnknownState, position: Int, item: HomeListBean?) {
                bindUnknownState(holder, position, item)
            }
        }).onItemViewType { position, list -> getItemTypeForModule(list[position].moduleCode) }
    }

    /** 模块代码映射为条目类型；精彩视频、学习沙龙及未知代码都按未知状态（0）处理 */
    private fun getItemTypeForModule(moduleCode: String): Int {
        // Any code not listed falls to 0, which binds UnknownState, and that removes the module on
        // the next frame. So an entry with code "RANK_LIST" becomes type 7 and shows the
        // leaderboard, while an unexpected code such as "X" never stays on screen.
        return when (moduleCode) {
            "RANK_LIST" -> 7
            "RECOMMENDED_STUDY" -> 1
            "UPCOMING_COURSE" -> 5
            "HOT_SOUND" -> 8
            "FANTASTIC_VIDEO" -> 0
            "SALON" -> 0
            "ADVERTISING" -> 3
            "RECENT_LIVE" -> 2
            "FAMOUS_TEACHER" -> 6
            "RECENT_STUDY" -> 4
            "TODAY_SPORTS" -> 11
            else -> 0
        }
    }

    /**
     * Fills the date header from DateUtils, then builds a fresh vertical child adapter on every
     * bind, so a recycled holder never keeps the previous module's list or click listener. A click
     * needs a non-empty chapterId before it opens the chapter page and reports. The reported
     * position string is the adapter position plus 3, so the first row is sent as "3".
     */
    private fun bindRecommendedLearning(holder : RecommendedLearning , position: Int, item: HomeListBean?){
        holder.binding.tvCurrentMonth.text = "${DateUtils.getCurrentMonth()}月"
        holder.binding.tvCurrentDay.text = DateUtils.getCurrentDay()
        holder.binding.tvCurrentWeek.text = DateUtils.getCurrentWeek()

        val rv = holder.binding.mRecommendedRecyclerView
        rv.setupLinearLayout(orientation = RecyclerView.VERTICAL)
        rv.replaceItemDecoration(SpacesItemDecoration(0))
        val adapter5 = RecommendedLearningAdapter()
        rv.adapter = adapter5
        // 注册竖向 RecyclerView 的条目点击事件
        adapter5.setOnItemClickListener { _, _, position ->
            // 获取当前条目的数据
            val bean = adapter5.getItem(position)
            // 判断chapterId是否为空
            if (bean?.chapterId.isNullOrEmpty()) {
                // chapterId 为空，弹出 Toast
                ToastUtils.show("必须id为空")
            } else {
                JumpUtils.goChapterPlayPage(rv.context, bean?.chapterId ?: "", 1)

                // 上报点击事件
                EventTracker.reportPlacementClick(
                    null,
                    null,
                    null,
                    (position + 3).toString(),
                    bean?.columnId,
                    "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                    "云雀之家首页",
                    item?.moduleCode,
                    "推荐学习",
                    bean?.columnTitle,
                    "item"
                )
            }
        }
        // Data arrives as Any? and is cast. A value of another type, or an empty list, counts as
        // no content and removes the module. At most two entries are shown: a list of five becomes
        // its first two, while one or two entries pass through unchanged. Only the shown entries
        // are recorded for exposure, at indices 0 and 1.
        bindModuleRequest(item, "getCourseDailyRecommends", onSuccess = { data ->
            val bean = data as? DailyRecommendsListBean
            if (bean != null && !bean.list.isNullOrEmpty()) {
                // 取前两个数据
                val twoList = if (bean.list.size > 2) {
                    bean.list.take(2)
                } else {
                    bean.list
                }
                adapter5.submitList(twoList)
                if (item != null) {
                    twoList.forEachIndexed { index, daily ->
                        addModuleItemData(item.id, daily.chapterId, index, daily.columnTitle ?: "", null, null, null)
                    }
                }
            }else {
                // Removal is posted rather than run now because onSuccess can run synchronously
                // inside onBind on a cache hit. Changing the adapter's list while RecyclerView is
                // binding or laying out is not allowed.
                holder.itemView.post { removeModuleItem(item) }
            }
        }, request = { onSuccess, onError ->
            HomeModuleRequests.getCourseDailyRecommends(onSuccess, onError)
        })
    }

    /**
     * Sets up a horizontal live list whose exposure is timed by the scroll listener rather than by
     * startModuleExposure, since RECENT_LIVE is in excludedModuleCodes. A row click opens live
     * details by liveCollectionId, falling back to 0 when the row has no data. The appointment
     * button handler branches first on status: status 1 leads to watching by type, and any other
     * status leads to reserving or cancelling.
     */
    private fun bindRecentLiveStream(holder : RecentLiveStream , position: Int, item: HomeListBean?){
        // 最近直播
        val adapter7 = RecentLiveStreamAdapter()
        var liveList: ArrayList<LiveItemBean>? = null
        val rv = holder.binding.mRecyclerView
        // 设置水平方向的 LayoutManager
        rv.setupLinearLayout(orientation = RecyclerView.HORIZONTAL)
        rv.adapter = adapter7
        // 最近直播的条目间距
        rv.replaceItemDecoration(HorizontalSpacesItemDecoration(8))
        // 注册水平 RecyclerView 的滑动监听
        item?.let { addHorizontalScrollListener(it.id, rv, it.moduleCode, it.moduleName) }
        adapter7.setOnItemClickListener { _, _, position ->
            // 获取当前条目的数据
            val bean = adapter7.getItem(position)
            // 跳转到直播界面
            JumpUtils.goLiveDetails(context, bean?.liveCollectionId ?: 0)
            // 上报点击事件
            EventTracker.reportPlacementClick(
                null,
                null,
                null,
                (position + 3).toString(),
                bean?.id.toString(),
                "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                "云雀之家首页",
                item?.moduleCode,
                "最近直播",
                bean?.title,
                "item"
            )
        }
        // "预约"/"去观看" 按钮的点击事件
        adapter7.addOnItemChildClickListener(R.id.butMakeAppointment) { adapter, view, position ->
            val bean = adapter.getItem(position) as? LiveItemBean
            // With status 1, the row must also have userUnlockStatus 1 before anything else
            // happens. A null bean makes this comparison false and falls to the reservation branch
            // below, where bean?. guards every field access.
            if (bean?.status == 1) {
                //已开播的处理
                if (bean.userUnlockStatus != 1) {
                    //未解锁的处理
                    ToastUtils.show("未解锁")
                    return@addOnItemChildClickListener
                }
                // 防止重复点击，2 秒后恢复
                view.isEnabled = false
                // Disabling the button and queuing its re-enable 2000 ms later ignores repeated
                // taps in that window. The login and type checks below can still return early, but
                // the re-enable is already queued, so the button always comes back.
                view.postDelayed({ view.isEnabled = true }, 2000)

                // Type 1 needs a login, calls the enter-live API and reports the click only on an
                // HTTP success. Type 2 needs a login and a non-empty liveCode before it shows the
                // QR dialog. Type 3 passes the channel, ids and share code to the live manager
                // with no login check, and reports at once. Any other type does nothing beyond the
                // button delay.
                when (bean.type) {
                    1 -> {
                        // 直播观看
                        if (!LocalStorageManager.isLoggedIn()) {
                            JumpUtils.goLogin(context)
                            return@addOnItemChildClickListener
                        }
                        // The response only decides between a report and a toast.
                        // response.isSuccessful reflects the HTTP status, so the ApiResponse body
                        // is not inspected before reporting.
                        ApiManager.api.getEnterLive(bean.liveCollectionId, bean.id.toString(), null)
                            .enqueue(object : Callback<ApiResponse<EnterLiveBean>> {
                                override fun onResponse(call: Call<ApiResponse<EnterLiveBean>>, response: Response<ApiResponse<EnterLiveBean>>) {
                                    if (response.isSuccessful) {
                                        EventTracker.reportPlacementClick(
                                            null,
                                            null,
                                            null,
                                            (position + 3).toString(),
                                            null,
                                            "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                                            "云雀之家首页",
                                            item?.moduleCode,
                                            "最近直播",
                                            null,
                                            "item"
                                        )
                                    } else {
                                        ToastUtils.show(response.message())
                                    }
                                }

                                override fun onFailure(call: Call<ApiResponse<EnterLiveBean>>, t: Throwable) {
                                    ToastUtils.show(t.message)
                                }
                            })
                    }

                    2 -> {
                        // 线下活动-二维码
                        if (!LocalStorageManager.isLoggedIn()) {
                            JumpUtils.goLogin(context)
                            return@addOnItemChildClickListener
                        }
                        if (bean.liveCode.isNullOrEmpty()) {
                            ToastUtils.show("二维码地址为空")
                        } else {
                            ShareLiveRoomDialog.show(context, bean.liveCode)
                        }
                    }

                    3 -> {
                        // 腾讯直播
                        TencentManager.toWatchLive(
                            context,
                            bean.liveChannelId,
                            bean.id.toString(),
                            bean.liveCollectionId.toString(),
                            bean.isSalesGoods,
                            bean.shareCode
                        )
                        EventTracker.reportPlacementClick(
                            null,
                            null,
                            null,
                            (position + 3).toString(),
                            null,
                            "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                            "云雀之家首页",
                            item?.moduleCode,
                            "最近直播",
                            "腾讯直播间",
                            "item"
                        )
                    }
                }
            } else {
                // A row that has not started needs a login before reserving. userStatus 0 sends
                // isEnable 1 to reserve; any other value, including null, sends isEnable -1 to
                // cancel.
                if (!LocalStorageManager.isLoggedIn()) {
                    JumpUtils.goLogin(context)
                    return@addOnItemChildClickListener
                }

                if (bean?.userStatus == 0) {
                    val body = FormBodyBuilder()
                        .add("liveCollectionId", bean.liveCollectionId)
                        .add("isEnable", 1)
                        .build()
                    ApiManager.api.reserveLive(body)
                        .enqueue(object : Callback<ApiResponse<ErrorBodyData>> {
                            override fun onResponse(call: Call<ApiResponse<ErrorBodyData>>, response: Response<ApiResponse<ErrorBodyData>>) {
                                if (response.isSuccessful) {
                                    ToastUtils.show("预约成功")
                                    // The local bean is set to 1 and the row is rebound with
                                    // notifyItemChanged, so the button shows the reservation
                                    // without a refetch. The next tap on the same row then goes
                                    // down the cancel path.
                                    bean.userStatus = 1
                                    adapter.notifyItemChanged(position)

                                    EventTracker.reportPlacementClick(
                                        null,
                                        null,
                                        null,
                                        (position + 3).toString(),
                                        null,
                                        "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                                        "云雀之家首页",
                                        item?.moduleCode,
                                        "最近直播",
                                        "预约按钮",
                                        "item"
                                    )
                                } else {
                                    ToastUtils.show(response.message())
                                }
                            }

                            override fun onFailure(call: Call<ApiResponse<ErrorBodyData>>, t: Throwable) {
                                ToastUtils.show(t.message)
                            }
                        })
                } else {
                    val body = FormBodyBuilder()
                        .add("liveCollectionId", bean?.liveCollectionId ?: 0)
                        .add("isEnable", -1)
                        .build()
                    ApiManager.api.reserveLive(body)
                        .enqueue(object : Callback<ApiResponse<ErrorBodyData>> {
                            override fun onResponse(call: Call<ApiResponse<ErrorBodyData>>, response: Response<ApiResponse<ErrorBodyData>>) {
                                if (response.isSuccessful) {
                                    ToastUtils.show("取消预约成功")
                                    // Mirrors the reserve path: userStatus goes back to 0, so the
                                    // next tap reserves again. The report here uses "area" as its
                                    // last argument instead of "item".
                                    bean?.userStatus = 0
                                    adapter.notifyItemChanged(position)

                                    EventTracker.reportPlacementClick(
                                        null,
                                        null,
                                        null,
                                        (position + 3).toString(),
                                        null,
                                        "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                                        "云雀之家首页",
                                        item?.moduleCode,
                                        "最近直播",
                                        "取消预约按钮",
                                        "area"
                                    )
                                } else {
                                    ToastUtils.show(response.message())
                                }
                            }

                            override fun onFailure(call: Call<ApiResponse<ErrorBodyData>>, t: Throwable) {
                                ToastUtils.show(t.message)
                            }
                        })
                }
            }
        }
        // The first live entry supplies the header time. With both day and time set, it shows
        // "·day time"; with time null or empty, it shows "·day". Every returned entry is recorded
        // for exposure at its list index, which is also its adapter position in the horizontal
        // list.
        bindModuleRequest(item, "getHomeLiveIndex", onSuccess = { data ->
            val bean = data as? HomeLiveBean
            if (bean != null && !bean.list.isNullOrEmpty()) {
                liveList = bean.list
                val first = bean.list[0]
                if (!first.time.isNullOrEmpty()) {
                    holder.binding.tvLiveStarTime.text = "·${first.day} ${first.time}"
                } else {
                    holder.binding.tvLiveStarTime.text = "·${first.day}"
                }
                adapter7.submitList(bean.list)
                if (item != null) {
                    bean.list.forEachIndexed { index, live ->
                        addModuleItemData(item.id, live.id.toString(), index, live.title, null, null, null)
                    }
                }
            } else {
                holder.itemView.post { removeModuleItem(item) }
            }
        }, request = { onSuccess, onError ->
            HomeModuleRequests.getHomeLiveIndex(onSuccess, onError)
        })
    }

    /**
     * Clears the image container first because holders are reused and the extension appends views.
     * With a null or empty detailList the container stays empty, and unlike the other modules this
     * one is not removed. No request is made: the images come straight from the item's detailList.
     */
    private fun bindAdvertisingSpace(holder : AdvertisingSpace , position: Int, item: HomeListBean?){
        holder.binding.mLinearImaRoot.removeAllViews()
        if (!item?.detailList.isNullOrEmpty()) {
            val mAdvClick = AdvertisingSpaceClickCallback(item)
            addAdvImagesToFoot(
                holder.binding.mLinearImaRoot,
                item!!.detailList,
                30f,
                mAdvClick
            )
        }
    }

    /**
     * Follows the same pattern as the live list: a horizontal adapter created per bind,
     * scroll-based exposure and a cached request. RecentStudyAdapter is built with 1 here and with
     * 2 in bindMasterLearning. A click opens the chapter page with the row's chapterId, or an
     * empty string when the row has no data.
     */
    private fun bindRecentStudy(holder : RecentStudy , position: Int, item: HomeListBean?){
        // 最近学习
        val rv = holder.binding.mStudyRecyclerView
        rv.setupLinearLayout(orientation = RecyclerView.HORIZONTAL)
        rv.replaceItemDecoration(SpacesItemDecoration(0))
        val adapter8 = RecentStudyAdapter(1)
        rv.adapter = adapter8
        // 注册水平 RecyclerView 的滑动监听
        item?.let { addHorizontalScrollListener(it.id, rv, it.moduleCode, it.moduleName) }
        adapter8.setOnItemClickListener { _, _, position ->
            // 获取当前条目的数据
            val bean = adapter8.getItem(position)
            // 跳转到章节播放页面
            JumpUtils.goChapterPlayPage(rv.context, bean?.chapterId?: "")
            // 上报点击事件
            EventTracker.reportPlacementClick(
                null,
                null,
                null,
                (position + 3).toString(),
                null,
                "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                "云雀之家首页",
                item?.moduleCode,
                "最近学习",
                bean?.columnTitle ?: "",
                "item"
            )
        }
        // A missing or empty list removes the module. Otherwise each course is recorded by
        // chapterId at its adapter index, which is the position checkHorizontalScrollExposure
        // compares against the visible range.
        bindModuleRequest(item, "getStudyHistory", onSuccess = { data ->

            val bean: StudyHistoryListBean? = data as? StudyHistoryListBean
            val list = bean?.list
            if (!list.isNullOrEmpty()) {
                adapter8.submitList(list)
                if (item != null) {
                    list.forEachIndexed { index, course ->
                        addModuleItemData(item.id, course.chapterId, index, course.columnTitle, null, null, null)
                    }
                }
            }else {
                holder.itemView.post { removeModuleItem(item) }
            }
        }, request = { onSuccess, onError ->
            HomeModuleRequests.getStudyHistory(onSuccess, onError)
        })
    }

    /**
     * Builds a vertical list with spacing 10. A click needs a non-null type. Types 0 and 1 both
     * open course details by id and differ only in the last label sent to EventTracker; any other
     * type value is ignored.
     */
    private fun bindClassWillStartSoon(holder : ClassWillStartSoon , position: Int, item: HomeListBean?){
        // 即将开课
        val adapter6 = ClassWillStartSoonAdapter()
        val rv = holder.binding.mStudyRecyclerView
        rv.setupLinearLayout(orientation = RecyclerView.VERTICAL)
        rv.replaceItemDecoration(SpacesItemDecoration(10))
        rv.adapter = adapter6
        adapter6.setOnItemClickListener { _, _, position ->
            // 获取当前条目的数据
            val bean = adapter6.getItem(position)
            if (bean?.type != null) {
                when(bean.type){
                    0 -> {
                        // 跳转到线下课程详情页面
                        JumpUtils.goCourseDetails(rv.context, bean.id)
                        // 上报点击事件
                        EventTracker.reportPlacementClick(
                            null,
                            null,
                            null,
                            (position + 3).toString(),
                            null,
                            "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                            "云雀之家首页",
                            item?.moduleCode,
                            "即将开课",
                            bean.title,
                            "线下课item"
                        )
                    }
                    1 -> {
                        // 跳转到训练营详情页面
                        JumpUtils.goCourseDetails(rv.context, bean.id)
                        // 上报点击事件
                        EventTracker.reportPlacementClick(
                            null,
                            null,
                            null,
                            (position + 3).toString(),
                            null,
                            "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                            "云雀之家首页",
                            item?.moduleCode,
                            "即将开课",
                            bean.title,
                            "训练营item"
                        )
                    }
                }
            }
        }
        // An empty list removes the module. No onError is passed, so a failed request leaves the
        // module in place with an empty list until a later bind retries.
        bindModuleRequest(
            item,
            "getCourseOfflineTraineeOpenList",
            onSuccess = { data ->
                val bean: TraineeOpenListBean? = data as? TraineeOpenListBean
                val list = bean?.list
                if (!list.isNullOrEmpty()) {
                    adapter6.submitList(list)
                    if (item != null) {
                        list.forEachIndexed { index, trainee ->
                            addModuleItemData(item.id, trainee.id.toString(), index, trainee.title, null, null, null)
                        }
                    }
                }else {
                    holder.itemView.post { removeModuleItem(item) }
                }
            },
            request = { onSuccess, onError ->
                HomeModuleRequests.getCourseOfflineTraineeOpenList(onSuccess, onError)
            })
    }

    /**
     * Links two horizontal lists: teacher tabs on top and their courses below. Both adapters are
     * created per bind and captured by the click lambdas, so a tab click changes only this bind's
     * course adapter. Exposure is tracked by the scroll listener on the course list, so the
     * recorded items must always be the courses currently shown.
     */
    private fun bindMasterLearning(holder : MasterLearning , position: Int, item: HomeListBean?){
        // 名师学习
        var tabAdapter: TabHomeRootAdapter? = null
        var recentStudyAdapter: RecentStudyAdapter? = null

        val tabRv = holder.binding.mTabRootView
        tabRv.setupLinearLayout(orientation = RecyclerView.HORIZONTAL)
        tabRv.replaceItemDecoration(SpacesItemDecoration(0))
        tabAdapter = TabHomeRootAdapter()
        tabRv.adapter = tabAdapter

        // tab 点击切换课程数据
        tabAdapter?.let { tab ->
            tab.setOnItemClickListener { _, _, position ->
                val bean = tab.getItem(position) ?: return@setOnItemClickListener
                if (bean.isChoose) return@setOnItemClickListener  // 已选中，无需重复处理

                // 更新所有tab的选中状态
                tab.items.forEachIndexed { index, teacher ->
                    teacher.isChoose = (position == index)
                    // set() replaces each entry in place so every tab row is rebound with its new
                    // isChoose flag. Exactly one tab, the clicked one, ends up chosen.
                    tab.set(index, teacher)
                }

                // 用 TeacherRecommendBean 自带的 courses 直接更新课程列表，无需请求
                val courses: List<HomeCoursesBean> = bean.courses ?: emptyList()
                recentStudyAdapter?.submitList(courses)

                // 同步更新 moduleItemDataMap、曝光时间和可见集合，以便曝光上报
                item?.let {
                    // Timings of the previous tab's courses are discarded, not reported, and the
                    // new courses are recorded at indices 0, 1, 2…, matching their adapter
                    // positions. Timing restarts when checkHorizontalScrollExposure next runs. The
                    // trailing underscore in the prefix keeps module 7 from clearing keys that
                    // start with "71_".
                    val prefix = "${it.id}_"
                    moduleItemDataMap[it.id]?.clear()
                    exposureStartTimes.keys.removeAll { key -> key.startsWith(prefix) }
                    visibleItemKeys.removeAll { key -> key.startsWith(prefix) }
                    courses.forEachIndexed { index, course ->
                        addModuleItemData(it.id, course.id.toString(), index, course.title, null, null, null)
                    }
                    Log.d("exposure", "名师学习 Tab 切换: tabPosition=$position, courses=${courses.size}")
                }
            }
        }

        // 课程列表 RecyclerView
        val studyRv = holder.binding.mStudyRecyclerView
        studyRv.setupLinearLayout(orientation = RecyclerView.HORIZONTAL)
        studyRv.replaceItemDecoration(SpacesItemDecoration(0))
        recentStudyAdapter = RecentStudyAdapter(2)
        studyRv.adapter = recentStudyAdapter
        item?.let { addHorizontalScrollListener(it.id, studyRv, it.moduleCode, it.moduleName) }

        // 课程 item 点击
        recentStudyAdapter?.setOnItemClickListener { adapter, _, position ->
            // 获取当前条目的数据
            val bean = adapter.getItem(position)

            // Type 0 opens column details using the id as a string, and type 1 opens course
            // details with the raw id. A null bean, or any other type, only shows a toast.
            when (bean?.type) {
                0 -> {
                    // 0-专栏
                    JumpUtils.goColumnDetails(studyRv.context, bean.id.toString())
                    // 上报点击事件
                    EventTracker.reportPlacementClick(
                        null,
                        null,
                        null,
                        (position + 3).toString(),
                        null,
                        "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                        "云雀之家首页",
                        item?.moduleCode,
                        "名师学习",
                        bean.title,
                        "专栏item"
                    )
                }

                1 -> {
                    // 1-线下课或训练营
                    JumpUtils.goCourseDetails(studyRv.context, bean.id)
                    // 上报点击事件
                    EventTracker.reportPlacementClick(
                        null,
                        null,
                        null,
                        (position + 3).toString(),
                        null,
                        "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                        "云雀之家首页",
                        item?.moduleCode,
                        "名师学习",
                        bean.title,
                        "线下课or训练营item"
                    )
                }

                else -> {
                    ToastUtils.show("未知跳转类型")
                }
            }

        }
        // The first teacher is marked chosen before submitting, so every fresh or cached bind
        // resets the tabs to the first teacher and that teacher's courses, even if another tab was
        // picked before the holder was recycled. The exposure state for the module is reset the
        // same way as in the tab click handler.
        bindModuleRequest(item, "getTeacherRecommend", onSuccess = { data ->

            val bean = data as? TeacherRecommendListBean
            if (bean != null && !bean.list.isNullOrEmpty()) {
                // 默认选中第一个老师
                bean.list.forEachIndexed { index, teacher ->
                    teacher.isChoose = index == 0
                }
                tabAdapter?.submitList(bean.list)
                // 默认展示第一个老师的课程
                recentStudyAdapter?.submitList(bean.list[0].courses)
                if (item != null) {
                    val prefix = "${item.id}_"
                    moduleItemDataMap[item.id]?.clear()
                    exposureStartTimes.keys.removeAll { key -> key.startsWith(prefix) }
                    visibleItemKeys.removeAll { key -> key.startsWith(prefix) }
                    bean.list[0].courses?.forEachIndexed { index, course ->
                        addModuleItemData(item.id, course.id.toString(), index, course.title, null, null, null)
                    }
                }
            }else {
                holder.itemView.post { removeModuleItem(item) }
            }
        }, request = { onSuccess, onError ->
            HomeModuleRequests.getTeacherRecommend(onSuccess, onError)
        })
    }

    /**
     * Runs four independent requests that fill four ranking containers inside one
     * HorizontalScrollView. The first three show up to 5 entries and the goods list up to 3. Each
     * list's exposure entries get a string prefix and a position offset (0, 5, 10, 15); the second
     * column record, for example, becomes "column_<id>" at position 6, which stays unique within
     * the single module id.
     */
    private fun bindLeaderboard(holder : Leaderboard , position: Int, item: HomeListBean?){
        // 热榜
        item?.let { addHorizontalScrollViewListener(it.id, holder.binding.mHorizontalScrollView, it.moduleCode, it.moduleName) }
        // These flags are local to one bind. Each request sets its flag on success or on error, so
        // the initial check waits for all four outcomes. On a full cache hit, all four onSuccess
        // calls run synchronously inside this bind, and the check is posted when the last one sets
        // its flag.
        var isAddedData0 = false
        var isAddedData1 = false
        var isAddedData2 = false
        var isAddedData3 = false

        // 四个榜单都有结果后，触发一次初始曝光检测
        fun checkAllLoaded() {
            if (isAddedData0 && isAddedData1 && isAddedData2 && isAddedData3 && item != null) {
                Log.d("exposure", "排行榜所有数据加载完成，触发初始曝光检测: moduleId=${item.id}")
                // Posted so the scroll view has laid out the rows just added before
                // getVisibleContainerNames reads the children's bounds.
                holder.binding.mHorizontalScrollView.post {
                    checkHorizontalScrollViewExposure(item.id, holder.binding.mHorizontalScrollView, item.moduleCode, item.moduleName)
                }
            }
        }

        // Rows get rank index + 1, so the first article shows rank 1, and articles past the fifth
        // are left out both on screen and in exposure. A null bean clears the container and
        // records nothing, but still counts as loaded for checkAllLoaded.
        bindModuleRequest(
            item,
            "getCourseArticleHotArticle",
            onSuccess = { data ->
                val bean = data as? HotArticleBean
                val root = holder.binding.mHotColumnRootJing
                root.removeAllViews()
                bean?.list?.forEachIndexed { index, article ->
                    if (index < 5) {
                        root.addView(createHotArticleRankView(root.context, index + 1, article))
                    }
                }
                if (item != null && bean != null) {
                    bean.list?.take(5)?.forEachIndexed { index, article ->
                        addModuleItemData(item.id, "jing_${article.columnId}", index, "云雀精选", null, null, null)
                    }
                }
                isAddedData0 = true
                checkAllLoaded()
            },
            onError = {
                holder.binding.mHotColumnRootJing.removeAllViews()
                ToastUtils.show("Top20云雀精选出错")
                isAddedData0 = true
                checkAllLoaded()
            },
            request = { onSuccess, onError ->
                HomeModuleRequests.getCourseArticleHotArticle(onSuccess, onError)
            })

        // Column records use the "热门专栏" container name at positions 5 to 9. That name is what ties
        // them to the visible-container check, not the position.
        bindModuleRequest(
            item,
            "getColumnList",
            onSuccess = { data ->
                val bean = data as? ColumnBean
                val root = holder.binding.mHotColumnRoot
                root.removeAllViews()
                bean?.records?.forEachIndexed { index, record ->
                    if (index < 5) {
                        root.addView(createHotColumnRankView(root.context, index + 1, record, null, 1))
                    }
                }
                if (item != null && bean != null) {
                    bean.records?.take(5)?.forEachIndexed { index, record ->
                        addModuleItemData(item.id, "column_${record.id}", index + 5, "热门专栏", null, null, null)
                    }
                }
                isAddedData1 = true
                checkAllLoaded()
            },
            onError = {
                holder.binding.mHotColumnRoot.removeAllViews()
                ToastUtils.show("Top专栏数据出错")
                isAddedData1 = true
                checkAllLoaded()
            },
            request = { onSuccess, onError ->
                HomeModuleRequests.getColumnList(onSuccess, onError)
            }
        )
        // Offline courses reuse the column rank view, passing the course in place of the record.
        // They are recorded at positions 10 to 14 under "热门课程".
        bindModuleRequest(
            item,
            "getOfflineCourseList",
            onSuccess = { data ->
                val bean = data as? OverClassBean
                val root = holder.binding.mOffLineClassRoot
                root.removeAllViews()
                bean?.list?.forEachIndexed { index, course ->
                    if (index < 5) {
                        root.addView(createHotColumnRankView(root.context, index + 1, null, course, 2))
                    }
                }
                if (item != null && bean != null) {
                    bean.list?.take(5)?.forEachIndexed { index, course ->
                        addModuleItemData(item.id, "course_${course.id}", index + 10, "热门课程", null, null, null)
                    }
                }
                isAddedData2 = true
                checkAllLoaded()
            },
            onError = {
                holder.binding.mOffLineClassRoot.removeAllViews()
                ToastUtils.show("Top课程数据出错")
                isAddedData2 = true
                checkAllLoaded()
            },
            request = { onSuccess, onError ->
                HomeModuleRequests.getOfflineCourseList(onSuccess, onError)
            }
        )
        // Goods show only the top three, each price prefixed with "¥". They are recorded at
        // positions 15 to 17 under "热门商品".
        bindModuleRequest(
            item,
            "getSearchGoodsList",
            onSuccess = { data ->
                val bean = data as? GoodsBean
                val root = holder.binding.mHotGoodsRoot
                root.removeAllViews()
                bean?.list?.forEachIndexed { index, goods ->
                    if (index < 3) {
                        root.addView(
                            createHotGoodsRankView(
                                root.context,
                                goods.id,
                                index + 1,
                                goods.mainImage,
                                goods.shortTitle,
                                "¥${goods.sellPrice}"
                            )
                        )
                    }
                }
                if (item != null && bean != null) {
                    bean.list?.take(3)?.forEachIndexed { index, goods ->
                        addModuleItemData(item.id, "goods_${goods.id}", index + 15, "热门商品", null, null, null)
                    }
                }
                isAddedData3 = true
                checkAllLoaded()
            },
            onError = {
                holder.binding.mHotGoodsRoot.removeAllViews()
                ToastUtils.show("Top商品数据出错")
                isAddedData3 = true
                checkAllLoaded()
            },
            request = { onSuccess, onError ->
                HomeModuleRequests.getSearchGoodsList(onSuccess, onError)
            }
        )
    }

    /**
     * Shows every returned chapter in a vertical list with spacing 10; there is no cap, unlike the
     * two-entry limit in bindRecommendedLearning. A click opens the chapter page, passing an empty
     * string when the row has no data.
     */
    private fun bindPopularAudio(holder : PopularAudio , position: Int, item: HomeListBean?){
        // 热门音频

        val adapter9 = PopularAudioAdapter()
        val rv = holder.binding.mPopularAudioRecyclerView
        rv.setupLinearLayout(orientation = RecyclerView.VERTICAL)
        rv.replaceItemDecoration(SpacesItemDecoration(10))
        rv.adapter = adapter9
        // 设置点击事件
        adapter9.setOnItemClickListener { _, _, position ->
            // 获取当前条目的数据
            val bean = adapter9.getItem(position)
            // 跳转到课程章节详情页面
            JumpUtils.goChapterPlayPage(rv.context, bean?.chapterId ?: "")
            EventTracker.reportPlacementClick(
                null,
                null,
                null,
                (position + 3).toString(),
                null,
                "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                "云雀之家首页",
                item?.moduleCode,
                "热们音频",
                bean?.columnTitle ?: "",
                "热门音频item"
            )
        }
        // An empty result removes the module. HOT_SOUND is not in excludedModuleCodes, so the
        // recorded chapters start timing only when startModuleExposure is called for this module.
        bindModuleRequest(item, "getColumnHotChapters", onSuccess = { data ->
            val bean = data as? DailyRecommendsListBean
            if (bean != null && !bean.list.isNullOrEmpty()) {
                adapter9.submitList(bean.list)
                if (item != null) {
                    bean.list.forEachIndexed { index, daily ->
                        addModuleItemData(item.id, daily.chapterId, index, daily.columnTitle, null, null, null)
                    }
                }
            }else {
                holder.itemView.post { removeModuleItem(item) }
            }
        }, request = { onSuccess, onError ->
            HomeModuleRequests.getColumnHotChapters(onSuccess, onError)
        })
    }

    /**
     * For a logged-out user the module is removed through a post on one of its own views. A
     * logged-in user triggers a watch account request on every bind, which goes around
     * bindModuleRequest and its cache.
     */
    private fun bindTodaySports(holder : TodaySports , position: Int, item: HomeListBean?){
        val binding = holder.binding

        if (LocalStorageManager.isLoggedIn()) {
            // ExerciseBindingCallback fills the card for a bound watch and removes the module otherwise.
            item?.let { ApiManager.api.getWatchAccountInfo(null).enqueue(ExerciseBindingCallback(binding, this, it)) }
        }else {
            binding.mGradientCircle.post { removeModuleItem(item) }
        }
    }

    /**
     * Binds a two-column grid to the nine strings "0" through "8". No request is made and nothing
     * is recorded for exposure.
     */
    private fun bindWonderfulVideo(holder : WonderfulVideo , position: Int, item: HomeListBean?){
        // 精彩视频
        val rv = holder.binding.mWonderfulRecyclerView
        rv.layoutManager = GridLayoutManager(rv.context, 2)
        rv.replaceItemDecoration(SpacesItemDecorationMiddle(10))
        val adapter10 = WonderfulVideoAdapter()
        rv.adapter = adapter10

        // 9 条占位数据
        val dataList = mutableListOf<String>()
        for (i in 0 until 9) {
            dataList.add("${i}")
        }

        adapter10.submitList(dataList)
    }

    /**
     * Any module bound as type 0 is removed on the next frame; removeModuleItem also clears its
     * exposure state.
     */
    private fun bindUnknownState(holder: UnknownState, position: Int, item: HomeListBean?) {
        // 未知状态处理：移除该模块
        holder.itemView.post { removeModuleItem(item) }
    }

    /**
     * The scroll listeners reference nested views and this adapter, so they are released when the
     * adapter leaves its RecyclerView. The exposure maps and the request cache are not cleared
     * here.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        releaseScrollListeners()
    }

    /**
     * Each holder only keeps its generated view binding; the bind methods reach child views
     * through it.
     */
    class RecommendedLearning(viewBinding: LayoutHomeRecommendedLearningBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    class RecentLiveStream(viewBinding: LayoutHomeRecentLiveStreamBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    class AdvertisingSpace(viewBinding: LayoutHomeAdvertisingSpaceBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    class RecentStudy(viewBinding: LayoutHomeRecentStudyBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    class ClassWillStartSoon(viewBinding: LayoutHomeClassWillStartSoonBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    class MasterLearning(viewBinding: LayoutHomeMasterLearningBinding) : RecyclerView.ViewHolder(viewBinding.root) {
       val binding = viewBinding
    }

    class Leaderboard(viewBinding: LayoutHomeLeaderboardViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    class PopularAudio(viewBinding: LayoutHomePopularAudioBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }
    class StudySalon(viewBinding: LayoutHomeStudySalonViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    class TodaySports(viewBinding: LayoutTodayExerciseSportsBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    class WonderfulVideo(viewBinding: LayoutHomeWonderfulVideoBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }
    class UnknownState(viewBinding: LayoutHomeErrorViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        private val binding = viewBinding
    }

    /**
     * Matches on both id and moduleCode, so the right entry is removed even if positions changed
     * after the removal was posted. A second posted removal for the same module finds index -1 and
     * does nothing. Exposure state is cleared before removeAt so no timing outlives its module.
     */
    internal fun removeModuleItem(item: HomeListBean?) {
        if (item == null) return
        val list = items
        val index = list.indexOfFirst { it.id == item.id && it.moduleCode == item.moduleCode }
        if (index != -1) {
            clearModuleExposureState(item.id)
            removeAt(index)
        }
    }

    // ==================== RecyclerView ItemDecoration 替换工具 ====================

    private fun RecyclerView.replaceItemDecoration(decoration: RecyclerView.ItemDecoration) {
        // Without this, each rebind of a recycled holder would add another decoration and stack
        // the spacing. Removing index 0 until the count reaches zero clears them all before the
        // single new one is added.
        while (itemDecorationCount > 0) {
            removeItemDecorationAt(0)
        }
        addItemDecoration(decoration)
    }

    // ==================== 曝光上报相关成员变量 ====================

    /**
     * 曝光上报回调接口
     */
    fun interface ExposureListener {
        /**
         * Called only from reportItemExposure, once an item has stayed visible for at least 500
         * ms; duration is in milliseconds. The image and jump fields are whatever
         * addModuleItemData stored, and every call above passes null for them.
         */
        fun onItemExposed(
            moduleId: Int,
            itemId: String?,
            moduleCode: String,
            moduleName: String,
            secondModuleName: String?,
            itemPosition: Int,
            imagUrl: String?,
            jumpCode: String?,
            jumpValue: String?,
            duration: Long
        )
    }

    // 模块曝光上报相关
    private var exposureListener: ExposureListener? = null
    /**
     * Maps a module id to the items last recorded for that module, in insertion order. For the
     * RecyclerView check itemPosition must match adapter positions; for the leaderboard check
     * secondModuleName must match container names.
     */
    private val moduleItemDataMap = mutableMapOf<Int, MutableList<ModuleItemData>>()
    /**
     * A key that is present means timing is running; its value is a System.currentTimeMillis()
     * timestamp.
     */
    private val exposureStartTimes = mutableMapOf<String, Long>()  // key 为 "moduleId_itemId"
    /**
     * Kept in step with exposureStartTimes: keys are added to both together, and
     * reportItemExposure removes them from both when removeTiming is true.
     */
    private val visibleItemKeys = mutableSetOf<String>()  // 当前可见的内容集合

    // 横向 RecyclerView 滑动监听器管理
    private val recyclerScrollListeners = WeakHashMap<RecyclerView, RecyclerView.OnScrollListener>()
    /**
     * Both maps hold their views weakly, so a discarded nested view does not stay reachable
     * through them. Each view has at most one registered listener, because registering again first
     * removes the previous one.
     */
    private val scrollViewListeners = WeakHashMap<HorizontalScrollView, HorizontalScrollState>()

    /**
     * 横向滚动状态管理
     * 用于管理 HorizontalScrollView 的滑动监听和待执行的延迟任务
     */
    data class HorizontalScrollState(
        val viewTreeObserver: ViewTreeObserver,
        val listener: ViewTreeObserver.OnScrollChangedListener,
        val handler: Handler,
        var pendingRunnable: Runnable? = null
    )

    /** 每次 resetCache() 递增，用于区分新旧页面的请求缓存 */
    private var cacheGeneration: Int = 0

    /**
     * These modules decide visibility through their own scroll checks. startModuleExposure skips
     * them so that items scrolled out of view are not timed as if they were shown.
     */
    private val excludedModuleCodes = setOf("RECENT_LIVE", "RECENT_STUDY", "FAMOUS_TEACHER", "RANK_LIST")

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setExposureListener(callback: ExposureListener) {
        exposureListener = callback
    }

    /**
     * 记录模块内容数据，同一模块内相同 itemId 只记录一次
     */
    private fun addModuleItemData(
        moduleId: Int,
        itemId: String?,
        itemPosition: Int,
        secondModuleName: String?,
        jumpValue: String?,
        imagUrl: String?,
        jumpCode: String?
    ) {
        // Deduplicates by itemId within a module, so a cached rebind that records the same ids
        // again adds nothing. The first recorded position for an id is kept.
        val list = moduleItemDataMap.getOrPut(moduleId) { ArrayList() }
        if (list.any { it.itemId == itemId }) return
        list.add(ModuleItemData(itemId.orEmpty(), itemPosition, secondModuleName, imagUrl, jumpCode, jumpValue))
    }

    /**
     * 开始模块下所有内容的曝光统计
     * 从 moduleItemDataMap 获取该模块的内容数据列表，为每个内容开始曝光统计
     * 最近直播、最近学习、名师学习、排行榜模块不在这里统计
     */
    fun startModuleExposure(moduleId: Int, moduleCode: String, moduleName: String) {
        // 如果是不需要曝光统计的模块，直接跳过
        if (excludedModuleCodes.contains(moduleCode)) return

        // Starts timing for every recorded item of the module at once, without checking what is on
        // screen. Nothing happens if the module has no recorded items yet, for example while its
        // request is still loading.
        moduleItemDataMap[moduleId]?.forEach { data ->
            startItemExposure(moduleId, data.itemId, moduleCode, moduleName)
        }
    }

    /**
     * 开始内容曝光统计
     * 记录内容开始曝光的时间戳
     */
    private fun startItemExposure(moduleId: Int, itemId: String?, moduleCode: String, moduleName: String) {
        // A key that is already timed keeps its original start, so calling this repeatedly does
        // not shorten the measured duration.
        val key = "${moduleId}_$itemId"
        if (!exposureStartTimes.containsKey(key)) {
            exposureStartTimes[key] = System.currentTimeMillis()
            visibleItemKeys.add(key)  // 内容进入可见区域
        }
    }

    /**
     * 上报内容曝光数据
     * 完整流程：计算曝光时长 -> 判断是否满足最小曝光时长 -> 通知监听器 -> 重置/移除时间戳
     * 
     * 功能说明：
     * 1. 计算当前时间与 startItemExposure 记录的起始时间之差 = 曝光时长
     * 2. 若曝光时长小于 500ms，则不上报
     * 3. 满足条件时，回调 ExposureListener 进行数据上报
     * 4. removeTiming=true: 移除起始时间并移出可见集合
     * 5. removeTiming=false: 重置为当前时间
     * 
     * @param moduleId 模块ID
     * @param itemId 内容ID
     * @param moduleCode 模块代码
     * @param moduleName 模块名称
     * @param secondModuleName 内容所属的二级模块名称
     * @param itemPosition 内容位置
     * @param removeTiming 是否移除计时（true=移除；false=重新开始统计时间）
     * @param imagUrl 图片URL
     * @param jumpCode 跳转类型
     * @param jumpValue 跳转值
     */
    private fun reportItemExposure(
        moduleId: Int, itemId: String?, moduleCode: String, moduleName: String,
        secondModuleName: String?, itemPosition: Int, removeTiming: Boolean,
        imagUrl: String?, jumpCode: String?, jumpValue: String?
    ) {
        // Example: a start of 10,000 and a current time of 10,350 gives 350 ms, which is logged
        // but not reported; a current time of 10,800 gives 800 ms, which is reported. A key with
        // no start returns before anything is logged.
        val key = "${moduleId}_$itemId"
        val startTime = exposureStartTimes[key] ?: return
        val currentTime = System.currentTimeMillis()
        val duration = currentTime - startTime

        Log.d("exposure", "reportItemExposure: key=$key, duration=${duration} ms, removeTiming=$removeTiming")

        // 最小曝光时长：500毫秒
        val minExposureDuration = 500

        // The startTime > 0 test also rejects a zero timestamp, whatever the duration.
        if (duration >= minExposureDuration && startTime > 0) {
            Log.d("exposure", "曝光上报: moduleCode=$moduleCode, itemId=$itemId, duration=${duration} ms")
            exposureListener?.onItemExposed(
                moduleId, itemId, moduleCode, moduleName, secondModuleName,
                itemPosition, imagUrl, jumpCode, jumpValue, duration
            )
        } else {
            Log.d("exposure", "曝光时长不足500ms: key=$key, duration=${duration} ms")
        }

        if (removeTiming) {
            exposureStartTimes.remove(key)
            visibleItemKeys.remove(key)
        } else {
            // With removeTiming false the item stays visible and a new interval starts now, so
            // consecutive reports do not count the same milliseconds twice.
            exposureStartTimes[key] = System.currentTimeMillis()
        }
    }

    /**
     * 上报模块下所有当前可见内容的曝光数据
     */
    fun reportModuleVisibleItemsExposure(moduleId: Int, moduleCode: String, moduleName: String) {
        // The trailing underscore in the prefix keeps module 1 from matching keys of module 12.
        // filter returns a copy, which is needed because reportItemExposure removes keys from
        // visibleItemKeys while this loop runs.
        Log.d("exposure", "reportModuleVisibleItemsExposure: moduleId=$moduleId, moduleCode=$moduleCode")
        val prefix = "${moduleId}_"
        visibleItemKeys.filter { it.startsWith(prefix) }.forEach { key ->
            val itemData = moduleItemDataMap[moduleId]?.find { "${moduleId}_${it.itemId}" == key }
            if (itemData != null) {
                reportItemExposure(
                    moduleId, itemData.itemId, moduleCode, moduleName,
                    itemData.secondModuleName, itemData.itemPosition, true,
                    itemData.imagUrl, itemData.jumpCode, itemData.jumpValue
                )
            }
        }
    }

    /**
     * 上报所有待处理的曝光数据
     */
    fun reportPendingExposures() {
        // Flushes running timings only for modules still in the adapter's items; the recorded data
        // of a module no longer listed is skipped and its timings stay. Each flushed timing is
        // removed afterwards because removeTiming is true.
        moduleItemDataMap.forEach { (moduleId, dataList) ->
            val module = items.find { it.id == moduleId } ?: return@forEach
            dataList.forEach { data ->
                val key = "${moduleId}_${data.itemId}"
                if (exposureStartTimes.containsKey(key)) {
                    reportItemExposure(
                        moduleId, data.itemId, module.moduleCode, module.moduleName,
                        data.secondModuleName, data.itemPosition, true,
                        data.imagUrl, data.jumpCode, data.jumpValue
                    )
                }
            }
        }
    }

    /**
     * 清理指定模块的内容数据、曝光时间戳和可见集合
     */
    fun clearModuleExposureState(moduleId: Int) {
        // Called by removeModuleItem. Timings are dropped without being reported.
        val prefix = "${moduleId}_"
        moduleItemDataMap.remove(moduleId)
        exposureStartTimes.keys.removeAll { it.startsWith(prefix) }
        visibleItemKeys.removeAll { it.startsWith(prefix) }
    }

    /**
     * 清理所有曝光状态
     */
    fun clearExposureState() {
        // Drops all recorded items and timings without reporting, unlike reportPendingExposures,
        // so any durations that are needed must be reported first.
        moduleItemDataMap.clear()
        exposureStartTimes.clear()
        visibleItemKeys.clear()
    }

    /**
     * 移除所有已注册的横向滑动监听和待执行任务
     */
    fun releaseScrollListeners() {
        // Iterating a WeakHashMap skips views that have already been collected. The observer
        // captured at registration can die when the view's attach state changes, and calling
        // remove on a dead observer throws, so the view's current observer is used instead.
        // Pending debounced checks are cancelled so none runs after release.
        for ((recyclerView, listener) in recyclerScrollListeners) {
            recyclerView.removeOnScrollListener(listener)
        }
        recyclerScrollListeners.clear()
        for ((scrollView, state) in scrollViewListeners) {
            if (state.viewTreeObserver.isAlive) {
                state.viewTreeObserver.removeOnScrollChangedListener(state.listener)
            } else {
                scrollView.viewTreeObserver.removeOnScrollChangedListener(state.listener)
            }
            state.pendingRunnable?.let { state.handler.removeCallbacks(it) }
        }
        scrollViewListeners.clear()
    }

    /**
     * 注册横向 RecyclerView 滑动监听
     */
    private fun addHorizontalScrollListener(moduleId: Int, recyclerView: RecyclerView, moduleCode: String, moduleName: String) {
        // Checks exposure only when scrolling settles to idle, not on every pixel, and also once
        // after the next layout pass so that items visible before any scroll start timing. The
        // listener captures this bind's moduleId and names, which is why rebinding the holder to
        // another module replaces it.
        Log.d("exposure", "添加横向滑动监听: moduleId=$moduleId, moduleCode=$moduleCode")

        // 先移除可能存在的旧监听
        recyclerScrollListeners.remove(recyclerView)?.let {
            recyclerView.removeOnScrollListener(it)
        }

        // 创建新监听
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        checkHorizontalScrollExposure(moduleId, recyclerView, moduleCode, moduleName)
                    }
                }
            }
        }

        recyclerScrollListeners[recyclerView] = scrollListener
        recyclerView.addOnScrollListener(scrollListener)

        // 初始检测一次
        recyclerView.post {
            checkHorizontalScrollExposure(moduleId, recyclerView, moduleCode, moduleName)
        }
    }

    /**
     * 检测横向 RecyclerView 的曝光
     * 根据首个和最后一个可见位置判断模块内容是否处于可见区域
     */
    internal fun checkHorizontalScrollExposure(
        moduleId: Int,
        recyclerView: RecyclerView,
        moduleCode: String,
        moduleName: String
    ) {
        // Any LinearLayoutManager works here, including GridLayoutManager, which is a subclass.
        // Any other manager, or none, returns without changing any state.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: run {
            Log.d("exposure", "横向滑动检测: layoutManager 为空")
            return
        }
        // Both positions are -1 when nothing is laid out, and the range -1..-1 matches no recorded
        // item.
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        Log.d("exposure", "横向滑动检测: moduleCode=$moduleCode, firstVisible=$firstVisible, lastVisible=$lastVisible")

        val items = moduleItemDataMap[moduleId]
        Log.d("exposure", "横向滑动检测: moduleItemDataMap 中 moduleId=$moduleId 的数据量=${items?.size ?: 0}")
        if (items.isNullOrEmpty()) {
            Log.d("exposure", "横向滑动检测: 模块数据为空，跳过")
            return
        }

        // 找出当前可见的内容
        val currentVisibleKeys = mutableSetOf<String>()
        // Example: with firstVisible 1, lastVisible 3 and recorded positions 0 to 5, positions 1,
        // 2 and 3 are marked visible, and timing starts for any of them not yet timed. Position 0,
        // if it was visible before, is reported below.
        items.forEach { data ->
            if (data.itemPosition in firstVisible..lastVisible) {
                val key = "${moduleId}_${data.itemId}"
                currentVisibleKeys.add(key)
                if (!exposureStartTimes.containsKey(key)) {
                    // 进入可见区域，开始曝光统计
                    exposureStartTimes[key] = System.currentTimeMillis()
                    visibleItemKeys.add(key)
                    Log.d("exposure", "横向滑动-开始曝光: moduleCode=$moduleCode, itemId=${data.itemId}")

                }
            }
        }

        // 找出从可见变为不可见的内容，触发上报
        val prefix = "${moduleId}_"
        // filter copies the keys first, which is needed because reportItemExposure removes keys
        // from visibleItemKeys during the loop.
        visibleItemKeys.filter { it.startsWith(prefix) }.forEach { key ->
            if (!currentVisibleKeys.contains(key)) {
                val data = items.find { "${moduleId}_${it.itemId}" == key }
                if (data != null) {
                    Log.d("exposure", "横向滑动-离开可见区域，准备上报: moduleCode=$moduleCode, itemId=${data.itemId}")
                    reportItemExposure(
                        moduleId, data.itemId, moduleCode, moduleName, data.secondModuleName,
                        data.itemPosition, true, data.imagUrl, data.jumpCode, data.jumpValue
                    )
                }
            }
        }

        // 更新可见集合
        visibleItemKeys.removeAll { it.startsWith(prefix) }
        // Rebuilding this module's share of visibleItemKeys leaves exactly the keys found visible
        // in this pass.
        visibleItemKeys.addAll(currentVisibleKeys)
        Log.d("exposure", "横向滑动检测完成: currentVisibleKeys=${currentVisibleKeys.size}, visibleItemKeys=${visibleItemKeys.size}")
    }

    /**
     * 注册 HorizontalScrollView 滑动监听（带防抖逻辑）
     */
    private fun addHorizontalScrollViewListener(moduleId: Int, scrollView: HorizontalScrollView, moduleCode: String, moduleName: String) {
        // Scroll events are debounced: each change cancels the queued check and queues a new one
        // 300 ms later. A fling that keeps scrolling for two seconds therefore triggers one check,
        // 300 ms after its last change.
        Log.d("exposure", "添加 HorizontalScrollView 滑动监听: moduleId=$moduleId, moduleCode=$moduleCode")
        
        var isScrolling = false
        val mainHandler = Handler(Looper.getMainLooper())
        // Assigned after the listener is created. The listener reads it only when a scroll
        // happens, and by then it is set.
        var scrollStateHolder: HorizontalScrollState? = null
        
        // 先移除可能存在的旧监听
        scrollViewListeners.remove(scrollView)?.let { state ->
            if (state.viewTreeObserver.isAlive) {
                state.viewTreeObserver.removeOnScrollChangedListener(state.listener)
            } else {
                scrollView.viewTreeObserver.removeOnScrollChangedListener(state.listener)
            }
            state.pendingRunnable?.let { state.handler.removeCallbacks(it) }
        }
        
        // 创建滑动监听器：每次滑动重新计时，停止 300ms 后检测曝光
        val scrollChangeListener = ViewTreeObserver.OnScrollChangedListener {
            if (!isScrolling) {
                isScrolling = true
                Log.d("exposure", "HorizontalScrollView 开始滑动: moduleCode=$moduleCode")
            }
            scrollStateHolder?.pendingRunnable?.let { mainHandler.removeCallbacks(it) }
            val runnable = Runnable {
                if (isScrolling) {
                    isScrolling = false
                    Log.d("exposure", "HorizontalScrollView 滑动停止，开始检测曝光: moduleCode=$moduleCode")
                    checkHorizontalScrollViewExposure(moduleId, scrollView, moduleCode, moduleName)
                }
            }
            scrollStateHolder?.pendingRunnable = runnable
            mainHandler.postDelayed(runnable, 300)
        }

        // The observer is captured now so releaseScrollListeners can remove the listener from the
        // same observer it was added to.
        val scrollState = HorizontalScrollState(scrollView.viewTreeObserver, scrollChangeListener, mainHandler)
        scrollStateHolder = scrollState
        scrollViewListeners[scrollView] = scrollState
        scrollView.viewTreeObserver.addOnScrollChangedListener(scrollChangeListener)
    }



    /**
     * 检测 HorizontalScrollView 的曝光
     * 根据 mHorizontalScrollView 中每个容器的位置确定可见范围
     */
    private fun checkHorizontalScrollViewExposure(moduleId: Int, scrollView: HorizontalScrollView, moduleCode: String, moduleName: String) {
        // Visibility is decided per container, not per item. Every recorded item whose
        // secondModuleName matches a visible container name is treated as visible, so all five
        // column records start or stop together. Items whose names match no container are never
        // timed.
        Log.d("exposure", "HorizontalScrollView 曝光检测: moduleCode=$moduleCode")
        Log.d("exposure", "HorizontalScrollView: scrollX=${scrollView.scrollX}, width=${scrollView.width}")
        // 获取可见的容器名称列表
        val visibleContainers = getVisibleContainerNames(scrollView)
        Log.d("exposure", "当前可见容器: $visibleContainers")
        
        // 将可见容器名称转换为 itemId 集合
        val currentVisibleKeys = mutableSetOf<String>()
        moduleItemDataMap[moduleId]?.forEach { data ->
            val key = "${moduleId}_${data.itemId}"
            // 检查这个 itemId 对应的容器是否可见
            if (visibleContainers.contains(data.secondModuleName)) {
                currentVisibleKeys.add(key)
                if (!exposureStartTimes.containsKey(key)) {
                    // 进入可见区域，开始曝光统计
                    exposureStartTimes[key] = System.currentTimeMillis()
                    visibleItemKeys.add(key)
                    Log.d("exposure", "HorizontalScrollView-开始曝光: moduleCode=$moduleCode, itemId=${data.itemId}, container=${data.secondModuleName}")
                }
            }
        }

        // 找出从可见变为不可见的内容，触发上报
        val prefix = "${moduleId}_"
        // filter copies the keys before reportItemExposure removes entries from visibleItemKeys.
        visibleItemKeys.filter { it.startsWith(prefix) }.forEach { key ->
            if (!currentVisibleKeys.contains(key)) {
                val data = moduleItemDataMap[moduleId]?.find { "${moduleId}_${it.itemId}" == key }
                if (data != null) {
                    Log.d("exposure", "HorizontalScrollView-离开可见区域，准备上报: moduleCode=$moduleCode, itemId=${data.itemId}")
                    reportItemExposure(moduleId, data.itemId, moduleCode, moduleName,
                        data.secondModuleName, data.itemPosition, true, data.imagUrl, data.jumpCode, data.jumpValue)
                }
            }
        }

        // 更新可见集合
        visibleItemKeys.removeAll { it.startsWith(prefix) }
        visibleItemKeys.addAll(currentVisibleKeys)
        Log.d("exposure", "HorizontalScrollView 检测完成: currentVisibleKeys=${currentVisibleKeys.size}")
    }

    /**
     * 获取 HorizontalScrollView 中可见的容器名称列表
     */
    private fun getVisibleContainerNames(scrollView: HorizontalScrollView): List<String> {
        // Only the direct children of the scroll view's single child are inspected, and only
        // RelativeLayout or LinearLayout children count. Containers nested deeper than that are
        // not found.
        val visibleContainers = mutableListOf<String>()
        
        val scrollX = scrollView.scrollX
        val scrollViewWidth = scrollView.width
        
        // mHorizontalScrollView 的直接子 view 是包裹各榜单的容器（RelativeLayout 或 LinearLayout）
        val outerContainer = scrollView.getChildAt(0) ?: return visibleContainers
        
        Log.d("exposure", "HorizontalScrollView outerContainer: ${outerContainer::class.java.simpleName}")
        
        val group: ViewGroup = when (outerContainer) {
            is RelativeLayout -> outerContainer
            is LinearLayout -> outerContainer
            else -> return visibleContainers
        }
        
        // 榜单容器的 ID 映射到可读名称
        val idToName = mapOf(
            "mRelativeHotColumnJing" to "云雀精选",
            "mRelativeHotColumn" to "热门专栏",
            "mRelativeOffLineClass" to "热门课程",
            "mRelativeHotGoods" to "热门商品"
        )
        
        // 遍历所有内层容器，检查哪些在可视范围内
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is RelativeLayout || child is LinearLayout) {
                // 获取 child 的 ID 名称
                val resourceName = try {
                    // A child with no id makes getResourceEntryName throw; that is caught here as
                    // null. A null or unmapped name is then skipped by the lookup below.
                    child.resources.getResourceEntryName(child.id)
                } catch (e: Exception) {
                    null
                }
                Log.d("exposure", "容器 $i: resourceName=$resourceName, left=${child.left}, right=${child.right}")
                // 判断容器是否与可视区域有交集
                val childVisible = child.right > scrollX && child.left < scrollX + scrollViewWidth
                if (childVisible) {
                    val containerName = idToName[resourceName] ?: continue
                    visibleContainers.add(containerName)
                    Log.d("exposure", "可见容器: $containerName")
                }
            }
        }
        
        return visibleContainers
    }

    // 等待同一请求结果的回调队列，第二个参数表示是否失败
    private val pendingCallbacks = mutableMapOf<String, MutableList<(Any?, Boolean) -> Unit>>()
    // 已存入缓存的模块数据，key -> 原始数据
    private val moduleDataCache = mutableMapOf<String, Any?>()
    // 正在加载中的 key 集合，用于去重
    private val loadingKeys = mutableSetOf<String>()
    // 每个 requestKey 的版本号，防止失效请求的回包写入缓存
    private val requestVersions = mutableMapOf<String, Int>()

    // 缓存相关
    private fun buildRequestKey(item: HomeListBean?, apiKey: String): String? {
        // Example: generation 2, module id 15, code "RANK_LIST" and api "getColumnList" give
        // "2_15_RANK_LIST_getColumnList". A null item yields no key.
        item ?: return null
        return "${cacheGeneration}_${item.id}_${item.moduleCode}_$apiKey"
    }

    /**
     * Drops cached and in-flight data for every listed module with this code in the current
     * generation, so the next bind refetches. Raising the versions and removing the loadingKeys
     * both make a response still on its way fail the check in bindModuleRequest; its waiting
     * callbacks are discarded without being called.
     */
    fun invalidateModuleData(moduleCode: String) {
        items.filter { it.moduleCode == moduleCode }.forEach { item ->
            val prefix = "${cacheGeneration}_${item.id}_${item.moduleCode}_"
            val keys = (moduleDataCache.keys + loadingKeys).filter { it.startsWith(prefix) }.distinct()
            incrementRequestVersions(keys)
            keys.forEach { key ->
                moduleDataCache.remove(key)
                loadingKeys.remove(key)
                pendingCallbacks.remove(key)
            }
        }
    }

    /** 释放缓存内存 */
    fun resetCache() {
        // New keys carry the new generation, so entries from before can no longer be hit. Clearing
        // loadingKeys makes every older in-flight response fail its loadingKeys check and be
        // dropped. Exposure state is not touched.
        cacheGeneration++
        loadingKeys.clear()
        moduleDataCache.clear()
        pendingCallbacks.clear()
        requestVersions.clear()
    }



    /** 递增指定 key 集合的版本号 */
    private fun incrementRequestVersions(keys: Iterable<String>) {
        // A missing version counts as 0, so the first increment makes it 1. A request that
        // captured 0 then fails the equality check when it answers.
        keys.forEach { key ->
            requestVersions[key] = (requestVersions[key] ?: 0) + 1
        }
    }



    /** 限制 moduleDataCache 的大小，防止内存泄漏 */
    private fun trimModuleCache() {
        // mutableMapOf keeps insertion order, so the oldest entry is removed first: with 21
        // entries, one removal leaves 20. The removed key's version is forgotten too, so a later
        // request for it starts again from 0.
        while (moduleDataCache.size > 20) {
            val key = moduleDataCache.keys.firstOrNull() ?: return
            moduleDataCache.remove(key)
            requestVersions.remove(key)
        }
    }

    /**
     * 通用模块请求助手
     * - 成功时通过 onSuccess 回调处理数据
     * - 失败时通过 onError 回调处理（为空则不处理）
     * - 缓存相同模块+接口的请求结果，避免重复请求
     */
    private fun bindModuleRequest(
        item: HomeListBean?,
        apiKey: String,
        onSuccess: (Any?) -> Unit,
        onError: (() -> Unit)? = null,  // nullable：部分模块只需成功回调，失败不做处理
        request: (onSuccess: (Any?) -> Unit, onError: () -> Unit) -> Unit
    ) {
        // A null item gives no key, so neither callback ever runs and the module shows only what
        // its bind method set up before this call.
        val requestKey = buildRequestKey(item, apiKey) ?: return

        // 1. 缓存命中：直接用缓存数据回调，无需发起网络请求
        if (moduleDataCache.containsKey(requestKey)) {
            // On a hit onSuccess runs synchronously during the bind, which is why the callers post
            // module removal instead of removing at once.
            onSuccess(moduleDataCache[requestKey])
            return
        }

        // 2. 注册回调到等待队列
        pendingCallbacks.getOrPut(requestKey) { mutableListOf() }.add { data, isError ->
            if (isError) {
                // With onError null the failure is ignored, and the module keeps whatever it
                // showed. Only bindLeaderboard passes an onError.
                onError?.invoke()
            } else {
                onSuccess(data)
            }
        }

        // 3. 只允许一个请求在进行中，重复调用直接返回
        if (!loadingKeys.add(requestKey)) return
        // The version is read once here. If invalidateModuleData raises it from 0 to 1 before the
        // response arrives, the response sees 1 instead of 0 and is dropped.
        val requestVersion = requestVersions[requestKey] ?: 0

        // 4. 发起请求
        request(
            // 成功回调
            { data ->
                // 校验：如果仍在加载中 && 版本号没变，说明是有效的最新请求
                if (loadingKeys.contains(requestKey) && (requestVersions[requestKey] ?: 0) == requestVersion) {
                    // Data is cached even when it is null, so a later bind hits the cache with
                    // null, and each caller treats that as empty.
                    moduleDataCache[requestKey] = data
                    trimModuleCache()
                    loadingKeys.remove(requestKey)
                    // 取出等待队列，统一回调
                    pendingCallbacks.remove(requestKey)?.forEach { callback -> callback(data, false) }
                }
            },
            // 失败回调
            {
                // Failures are not cached and the loading key is freed, so the next bind of this
                // module sends a new request. The waiting callbacks receive (null, true).
                if (loadingKeys.contains(requestKey) && (requestVersions[requestKey] ?: 0) == requestVersion) {
                    loadingKeys.remove(requestKey)

                    // 调用失败回调，由模块自行决定是移除模块还是继续渲染
                    pendingCallbacks.remove(requestKey)?.forEach { callback -> callback(null, true) }
                }
            }
        )
    }
}
