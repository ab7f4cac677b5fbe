/*
 * Builds the home screen's section list from a chain of remote requests that run one after
 * another. Each success handler passes everything gathered so far as arguments into the next
 * request, so no state is shared between steps. Banner, intro and index-data failures end the
 * chain with the error view. Ad-position and live-info failures continue with null in place of
 * that data. The last step flattens the results into one ordered list for the fragment.
 */
package com.prilalin.aobama.ui.fragment.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.UniversalListAction
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.fragment.HomeFragment
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.bean.HomeColumnB
import com.pelvovel.repository.bean.bean.HomeDailyShareB
import com.pelvovel.repository.bean.bean.HomeDataB
import com.pelvovel.repository.bean.bean.HomeFirstAdModel
import com.pelvovel.repository.bean.bean.HomeFourAdModel
import com.pelvovel.repository.bean.bean.HomeGuessLikeB
import com.pelvovel.repository.bean.bean.HomeHeaderB
import com.pelvovel.repository.bean.bean.HomeLiveModel
import com.pelvovel.repository.bean.bean.HomeRecentEventB
import com.pelvovel.repository.bean.bean.HomeSecondAdModel
import com.pelvovel.repository.bean.bean.HomeThreeAdModel
import com.pelvovel.repository.bean.response.AdListModel
import com.pelvovel.repository.bean.response.BannerB
import com.pelvovel.repository.bean.response.HomeIntroB
import com.pelvovel.repository.bean.response.IndexDataB
import com.pelvovel.repository.bean.response.LiveModel
import com.pelvovel.repository.core.RepositoryFactory

import io.reactivex.disposables.Disposable

import java.util.ArrayList

/**
 * Loads the home page as a chain of five requests (banner, intro, index data, ad positions, live
 * info). Each request starts from the previous one's success, or from the optional ad request's
 * failure, and the list reaches the view only after the last one.
 */
class HomePresenter : BasePresenter<HomeFragment>() {

    /**
     * Receives the loading, content and error state changes; every use is a safe call, so nothing
     * happens while it is unset.
     */
    var listAction: UniversalListAction<HomeDataB>? = null

    /**
     * 首页接口串联请求
     * 1、首页banner、首页简介
     * 2、首页接口数据
     */
    fun getHomeBanner() {
        // Entry point of the chain; the refresh animation started in onStart is ended by whichever
        // step finishes or fails later.
        RepositoryFactory.remote().index().getBanner(1).subscribe(object : OnRequestObserver<ArrayList<BannerB>>() {

            override fun onStart(d: Disposable) {
                super.onStart(d)
                listAction?.showContentView()
                listAction?.beginRefreshAnimation()
            }

            override fun onSucceed(result: ArrayList<BannerB>?): Boolean {
                // The banner list is carried forward unchanged to the header built at the end.
                getHomeIntro(result!!)
                return super.onSucceed(result)
            }

            // A banner failure stops the chain before any later request is made.
            override fun onFailure(code: String, result: NormalResponseB<ArrayList<BannerB>>): Boolean {
                listAction?.endRefreshAnimation()
                listAction?.showErrorView()
                return super.onFailure(code, result)
            }
        })
    }

    /**
     * 首页简介
     */
    private fun getHomeIntro(banner: ArrayList<BannerB>) {
        RepositoryFactory.remote().index().getHomeIntro().subscribe(object : OnRequestObserver<HomeIntroB>() {
            override fun onSucceed(result: HomeIntroB?): Boolean {
                // Intro and banner travel together as arguments; neither is stored on the
                // presenter.
                getIndexData(banner, result!!)
                return super.onSucceed(result)
            }

            override fun onFailure(code: String, result: NormalResponseB<HomeIntroB>): Boolean {
                listAction?.endRefreshAnimation()
                listAction?.showErrorView();
                return super.onFailure(code, result)
            }
        })
    }

    /**
     * 获取首页数据
     */
    private fun getIndexData(banner: ArrayList<BannerB>, homeIntro: HomeIntroB) {
        RepositoryFactory.remote().index().getIndexData().subscribe(object : OnRequestObserver<IndexDataB>() {
            override fun onSucceed(result: IndexDataB?): Boolean {
                // Returns true directly instead of the base result, unlike the other success
                // handlers.
                doAdPositionRequest(banner, homeIntro, result!!)
                return true
            }

            override fun onFailure(code: String, result: NormalResponseB<IndexDataB>): Boolean {
                listAction?.endRefreshAnimation()
                listAction?.showErrorView();
                return super.onFailure(code, result)
            }

            // Ends the refresh animation once this step completes, whichever way it ended, so the
            // ad and live steps need not do it.
            override fun onFinish() {
                super.onFinish()
                listAction?.endRefreshAnimation()
            }
        })
    }


    fun doAdPositionRequest(banner: ArrayList<BannerB>, homeIntro: HomeIntroB, indexData: IndexDataB) {
        // Ad positions are optional: both outcomes move on to the live request.
        RepositoryFactory.remote().index().getAdPosition().subscribe(object : OnRequestObserver<AdListModel>() {
            override fun onSucceed(result: AdListModel?): Boolean {
                doLiveRequest(banner,homeIntro, indexData, result)
                return super.onSucceed(result)
            }

            override fun onFailure(code: String, result: NormalResponseB<AdListModel>): Boolean {
                // Null ads make convertToIndexListData skip all four ad sections.
                doLiveRequest(banner, homeIntro, indexData, null)
                return super.onFailure(code, result)
            }
        })
    }

    /**
     * On this request's success or failure the assembled list is handed to the view.
     */
    fun doLiveRequest(banner: ArrayList<BannerB>, homeIntro:HomeIntroB,  indexData: IndexDataB, adListModel: AdListModel?) {
        // The view gets the list on both outcomes; only the live section depends on this request.
        RepositoryFactory.remote().index().getLiveInfo().subscribe(object : OnRequestObserver<ArrayList<LiveModel>>() {
            override fun onSucceed(result: ArrayList<LiveModel>?): Boolean {
                val listData = convertToIndexListData(banner, homeIntro, indexData, adListModel, result)
                mView?.setIndexData(listData)
                return super.onSucceed(result)
            }

            override fun onFailure(code: String, result: NormalResponseB<ArrayList<LiveModel>>): Boolean {
                // Null live data drops only the live section; the header and index sections are
                // still built.
                val listData = convertToIndexListData(banner, homeIntro, indexData, adListModel, null)
                mView?.setIndexData(listData)
                return super.onFailure(code, result)
            }
        })
    }


    /**
     * Fixed section order is header, live, ads 1–2, share, recommendToday, ad 3, recent events, ad
     * 4, guess-you-like, coming soon, ranking, topic, column. The header is always added, so the
     * list is never empty. For example, with no ads and an empty live list, it starts header,
     * share, recommendToday.
     */
    private fun convertToIndexListData(
        banner: ArrayList<BannerB>,
        homeIntro: HomeIntroB,
        indexData: IndexDataB,
        adListModel: AdListModel?,
        liveDataList: ArrayList<LiveModel>?
    ): ArrayList<HomeDataB> {
        val list = arrayListOf<HomeDataB>()

        /**
         * 首页头部 banner + intro
         */
        list.add(HomeHeaderB(banner, homeIntro))

        // An empty live list is treated like a missing one, so no empty live section appears.
        liveDataList?.let {
            if (liveDataList.size > 0) {
                val liveModelData = HomeLiveModel()
                liveModelData.liveList = liveDataList
                list.add(liveModelData)
            }
        }

        adListModel?.position1?.let {
            if (!it.isEmpty()) {
                val bean = HomeFirstAdModel()
                bean.position1 = adListModel.position1 
                list.add(bean)
            }
        }

        adListModel?.position2?.let {
            if (!it.isEmpty()) {
                val bean = HomeSecondAdModel()
                bean.position2 = adListModel.position2 
                list.add(bean)
            }
        }


        indexData.share?.let {
            if (!it.isEmpty()) {
                val b = HomeDailyShareB()
                b.shareList = indexData.share
                list.add(b)
            }
        }
        // Added as is, with no wrapper and no emptiness check.
        indexData?.recommendToday?.let {
            list.add(it)

        }
        adListModel?.position3?.let {
            if (!it.isEmpty()) {
                val bean = HomeThreeAdModel()
                bean.position3 = adListModel.position3 
                list.add(bean)
            }
        }

        // Unlike share, there is no emptiness check: an empty list still yields a section.
        indexData?.recentActivities?.let {
            val b = HomeRecentEventB()
            b.eventList = it
            list.add(b)
        }

        // No emptiness check here, unlike positions 1 to 3.
        adListModel?.position4?.let {
            val bean = HomeFourAdModel()
            bean.position4 = adListModel.position4 
            list.add(bean)
        }

        indexData?.guessYouLike?.let {
            val b = HomeGuessLikeB()
            b.likeList = it
            list.add(b)
        }
        indexData?.comingSoon?.let { list.add(it) }
        indexData?.ranking?.let { list.add(it) }
        indexData?.topic?.let { list.add(it) }
        // toMutableList copies the column data into a new list for the section bean.
        indexData?.column?.let {
            val b = HomeColumnB()
            b.columnList = it.toMutableList()
            list.add(b)
        }

        return list
    }
}
