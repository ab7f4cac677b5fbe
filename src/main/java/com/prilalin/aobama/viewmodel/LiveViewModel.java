/*
 * Holds one MutableLiveData per kind of live-streaming data and fills each from an asynchronous
 * Retrofit request. Every load, fetch, search or set method builds a Call through
 * ApiManager.getApi(), or ApiProvider.api() for advertising, and enqueues a callback that writes
 * the result into the matching LiveData, which the UI observes through the getters. Callbacks
 * differ on bad input: some clear their LiveData to null on failure or an empty list, others keep
 * the previous value. List, search and anchor-plan requests use separate callback classes so they
 * can also stop a SmartRefreshLayout's animations.
 */
package com.prilalin.aobama.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.prilalin.library.data.AnchorMicSeatBean;
import com.prilalin.library.data.AnchorPlanBean;
import com.prilalin.library.data.ApiResponse;
import com.prilalin.library.data.DetailsAdvertisingBean;
import com.prilalin.library.data.EnterLiveBean;
import com.prilalin.library.data.ErrorBodyData;
import com.prilalin.library.data.LiveDetailBean;
import com.prilalin.library.data.LiveDetailLiveListBean;
import com.prilalin.library.data.LiveDetailUserInfoBean;
import com.prilalin.library.data.LiveListBean;
import com.prilalin.library.data.LivePlayBackBean;
import com.prilalin.library.data.LiveRecordBean;
import com.prilalin.library.data.LiveViewPlanItemBean;
import com.prilalin.library.data.PlayBackBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallbackCode;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Collection;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiProvider;
import unnamed.ApiManager;
import unnamed.ClassGroupDialogLauncher;
import unnamed.FormBodyBuilder;

/**
 * Overrides the base loadData with an empty body, so loading happens only through the explicit
 * methods below.
 */
public final class LiveViewModel extends CommonalityViewModel {
    /**
     * Filled only by loadAnchorMicSeat. Observers must handle null, which is stored on failure and
     * for a null body.
     */
    public final MutableLiveData<AnchorMicSeatBean> anchorMicSeat = new MutableLiveData<>();

    public final MutableLiveData<AnchorMicSeatBean> getAnchorMicSeat() {
        return this.anchorMicSeat;
    }

    /**
     * Returns at once, and the result reaches anchorMicSeat later through the callback.
     */
    public final void loadAnchorMicSeat(int anchorId) {
        Call<ApiResponse<AnchorMicSeatBean>> call = ApiManager.getApi().getAnchorMicSeatList(anchorId);
        call.enqueue(new RetrofitCallback<AnchorMicSeatBean>() {
            @Override
            public void onSuccessful(AnchorMicSeatBean data) {
                // Both branches store exactly data, so this if/else has the same effect as a
                // single setValue(data).
                if (data != null) {
                    getAnchorMicSeat().setValue(data);
                } else {
                    getAnchorMicSeat().setValue(null);
                }
            }

            @Override
            public void onFailure(String st) {
                // Clears the seat data so that a value from an earlier request is not left in
                // place.
                getAnchorMicSeat().setValue(null);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                // Delegates to the interface's default implementation. Most callbacks in this
                // class repeat these three delegating overrides unchanged.
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, e);
            }
        });
    }

    /**
     * The result is stored in no LiveData, and DeleteLiveCallback only shows a toast on success.
     */
    public final void deleteLive(int id) {
        Call<ApiResponse<ErrorBodyData>> call = ApiManager.getApi().deleteLive(id);
        call.enqueue(new DeleteLiveCallback());
    }

    /**
     * Left empty, so any call to loadData fetches nothing and callers must use the specific load
     * methods.
     */
    @Override
    public void loadData() {
    }

    /**
     * The context is used only for the dialog. Passing null skips the dialog but still sends the
     * request.
     */
    public final void fetchLiveDetail(Context context, int liveCollectionId) {
        if(context != null){
            ClassGroupDialogLauncher.show(context);
        }
        Call<ApiResponse<LiveDetailBean>> call = ApiManager.getApi().getLiveDetail(liveCollectionId);
        // A new anonymous callback is created per call, so with overlapping requests the one that
        // completes last decides what liveDetail holds.
        call.enqueue(new RetrofitCallback<LiveDetailBean>() {
            @Override
            public void onSuccessful(LiveDetailBean data) {
                // A null body or a failure leaves liveDetail at its previous value.
                if (data != null) {
                    getLiveDetail().setValue(data);
                }
            }

            // Empty, so a failed detail request gives observers no signal at all.
            @Override
            public void onFailure(String st) {
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, e);
            }
        });
    }

    public final void loadLiveDetailList(int liveCollectionId, int pageNum) {
        // Page size is fixed at 10 per request, and pageNum selects which page of that size is
        // fetched.
        Call<ApiResponse<LiveDetailLiveListBean>> call = ApiManager.getApi().getLiveListDetail(liveCollectionId, pageNum, 10);
        call.enqueue(new RetrofitCallback<LiveDetailLiveListBean>() {
            @Override
            public void onSuccessful(LiveDetailLiveListBean data) {
                // Each response replaces the stored page, and earlier pages are not kept. A null
                // body keeps the old value.
                if (data != null) {
                    getLiveDetailLiveList().setValue(data);
                }
            }

            // Failure is silent, and the previous page stays.
            @Override
            public void onFailure(String st) {
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, e);
            }
        });
    }

    public final void loadUserInfo(int liveCollectionId) {
        Call<ApiResponse<LiveDetailUserInfoBean>> call = ApiManager.getApi().getLiveUserInfo(liveCollectionId);
        call.enqueue(new RetrofitCallback<LiveDetailUserInfoBean>() {
            @Override
            public void onSuccessful(LiveDetailUserInfoBean data) {
                // A null body or a failure keeps the last user info.
                if (data != null) {
                    getLiveDetailUserInfo().setValue(data);
                }
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, e);
            }
        });
    }

    /**
     * fetchLiveDetail, loadLiveDetailList and loadUserInfo fill these three in that order, all
     * from the same liveCollectionId. They are declared after those methods but are initialised
     * during construction, before any method can run.
     */
    public MutableLiveData<LiveDetailBean> liveDetail = new MutableLiveData<>();
    public MutableLiveData<LiveDetailLiveListBean> liveDetailLiveList = new MutableLiveData<>();
    public MutableLiveData<LiveDetailUserInfoBean> liveDetailUserInfo = new MutableLiveData<>();

    public final MutableLiveData<LiveDetailBean> getLiveDetail() {
        return liveDetail;
    }

    public final MutableLiveData<LiveDetailLiveListBean> getLiveDetailLiveList() {
        return liveDetailLiveList;
    }

    public final MutableLiveData<LiveDetailUserInfoBean> getLiveDetailUserInfo() {
        return liveDetailUserInfo;
    }

    /**
     * liveType is an Integer and is passed through unchanged, null included. Page size is fixed at
     * 10.
     */
    public final void loadLiveList(SmartRefreshLayout smartRefreshLayout, Integer liveType, int pageNum) {
        Call<ApiResponse<LiveListBean>> call = ApiManager.getApi().getLiveList(liveType, pageNum, 10);
        // A new callback per request holds the layout and this view model until the call
        // completes.
        call.enqueue(new LiveListCallback(smartRefreshLayout, this));
    }
    /*直播相关*/
    public MutableLiveData<LiveListBean> liveList = new MutableLiveData<>();


    public final MutableLiveData<LiveListBean> getLiveList() {
        return liveList;
    }

    /*搜索直播列表*/
    public final MutableLiveData<LiveListBean> searchLiveList = new MutableLiveData<>();


    public final MutableLiveData<LiveListBean> getSearchLiveList() {
        return searchLiveList;
    }

    /**
     * Results go to searchLiveList, kept apart from liveList. Unlike loadLiveList, no page size is
     * passed.
     */
    public final void searchLives(SmartRefreshLayout smartRefreshLayout, int pageNum, String nameCode, int selectType) {
        Call<ApiResponse<LiveListBean>> call = ApiManager.getApi().searchLiveList(pageNum, nameCode, selectType);
        call.enqueue(new LiveSearchCallback(smartRefreshLayout, this));
    }

    /**
     * Set to the body even when it is null, and to null on failure, so after each completed
     * request it reflects that request alone.
     */
    public final MutableLiveData<LiveViewPlanItemBean> liveViewPlan = new MutableLiveData<>();

    public final MutableLiveData<LiveViewPlanItemBean> getLiveViewPlan() {
        return liveViewPlan;
    }

    public final void loadViewPlan(int liveCollectionId) {
        Call<ApiResponse<LiveViewPlanItemBean>> call = ApiManager.getApi().getLivePlanDetail(liveCollectionId);
        call.enqueue(new RetrofitCallback<LiveViewPlanItemBean>() {
            @Override
            public void onSuccessful(LiveViewPlanItemBean data) {
                getLiveViewPlan().setValue(data);
            }

            @Override
            public void onFailure(String st) {
                // Clears on failure, unlike the detail loaders, which keep the old value.
                getLiveViewPlan().setValue(null);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, e);
            }
        });
    }

    /*单个直播视频回访详情*/
    public MutableLiveData<PlayBackBean> playBack = new MutableLiveData<>();

    public final MutableLiveData<PlayBackBean> getPlayBack() {
        return playBack;
    }

    /**
     * Takes liveCollectionId as an int, whereas loadLivePlayBack takes it as a String.
     */
    public final void loadPlayBack(int liveCollectionId, String liveId) {
        Call<ApiResponse<PlayBackBean>> call = ApiManager.getApi().getPlayBackDetail(liveCollectionId, liveId);
        call.enqueue(new RetrofitCallback<PlayBackBean>() {
            @Override
            public void onSuccessful(PlayBackBean data) {
                // A null body or a failure keeps the previous playback detail.
                if (data != null){
                    getPlayBack().setValue(data);
                }
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, e);
            }
        });
    }

    /*直播间回访列表*/
    public final MutableLiveData<LivePlayBackBean> livePlayBack = new MutableLiveData<>();


    /**
     * Holds null after a failure, a null body, a null list or an empty list. Observers see a
     * non-null value only when there is at least one item.
     */
    public final MutableLiveData<LivePlayBackBean> getLivePlayBack() {
        return livePlayBack;
    }

    public final void loadLivePlayBack(String liveCollectionId, String liveId) {
        Call<ApiResponse<LivePlayBackBean>> call = ApiManager.getApi().getLivePlayBack(liveCollectionId, liveId);
        call.enqueue(new RetrofitCallback<LivePlayBackBean>() {
            @Override
            public void onSuccessful(LivePlayBackBean data) {
                // Reads the list only when the body exists. For example, a body whose list has 0
                // items fails the isEmpty() check and stores null, while one with 3 items is
                // stored.
                Collection<?> list = data != null ? data.getList() : null;
                if (list != null && !list.isEmpty()){
                    getLivePlayBack().setValue(data);
                }else{
                    getLivePlayBack().setValue(null);
                }
            }

            @Override
            public void onFailure(String st) {
                // A failure clears the value as well, the same as an empty result.
                getLivePlayBack().setValue(null);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, e);
            }
        });
    }

    public final MutableLiveData<LiveRecordBean> liveRecord = new MutableLiveData<>();


    /**
     * Follows the same rule as livePlayBack: null unless the record list has at least one entry.
     */
    public final MutableLiveData<LiveRecordBean> getLiveRecord() {
        return liveRecord;
    }

    public final void loadLiveRecord(int liveCollectionId){
        Call<ApiResponse<LiveRecordBean>> call = ApiManager.getApi().getRecordList(liveCollectionId);
        call.enqueue(new RetrofitCallback<LiveRecordBean>() {
            @Override
            public void onSuccessful(LiveRecordBean data) {
                // A null body short-circuits to a null list, so getList() is never called on null.
                Collection<?> list = data != null ? data.getList() : null;
                if (list != null && !list.isEmpty()){
                    getLiveRecord().setValue(data);
                }else{
                    getLiveRecord().setValue(null);
                }
            }

            @Override
            public void onFailure(String st) {
                // A failure also clears the record list.
                getLiveRecord().setValue(null);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, e);
            }
        });
    }

    /**
     * Set only on success, and always to the same fixed text. Observers are still notified on each
     * success because LiveData does not compare values, while failures leave it untouched.
     */
    public MutableLiveData<String> liveEnableResult = new MutableLiveData<>();


    public final MutableLiveData<String> getLiveEnableResult() {
        return liveEnableResult;
    }

    public final void setLiveCollectionEnable(int liveCollectionId, int isEnable) {
        // Packs both values into one request body under the keys liveCollectionId and isEnable.
        // isEnable is sent as given, with no range check.
        RequestBody body = new FormBodyBuilder().add("liveCollectionId", liveCollectionId).add("isEnable", isEnable).build();
        Call<ApiResponse<ErrorBodyData>> call = ApiManager.getApi().updateLiveCollectionEnable(body);
        call.enqueue(new RetrofitCallback<ErrorBodyData>() {
            @Override
            public void onSuccessful(ErrorBodyData data) {
                // The response body is ignored, and only the fact of success is signalled.
                getLiveEnableResult().setValue("请求成功");
            }

            @Override
            public void onFailure(String st) {
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, e);
            }
        });
    }
    /*主播计划*/
    public final MutableLiveData<AnchorPlanBean> anchorPlan = new MutableLiveData<>();


    public final MutableLiveData<AnchorPlanBean> getAnchorPlan() {
        return anchorPlan;
    }

    /**
     * liveId is an Integer passed through unchanged, null included. Page size is fixed at 10, and
     * AnchorPlanCallback stores the result in anchorPlan.
     */
    public final void loadAnchorPlans(SmartRefreshLayout smartRefreshLayout, int pageNum, Integer liveId) {
        Call<ApiResponse<AnchorPlanBean>> call = ApiManager.getApi().getAnchorPlans(pageNum, 10, liveId);
        call.enqueue(new AnchorPlanCallback(smartRefreshLayout, this));
    }

    /**
     * Untyped because it stores the data field of the whole response envelope. Only fetchLiveData
     * fills it, not enterLive.
     */
    public MutableLiveData<Object> liveData = new MutableLiveData<>();


    public final MutableLiveData<Object> getLiveData() {
        return liveData;
    }

    /**
     * The result goes to enterLiveResult, not liveData.
     */
    public final void enterLive(int liveCollectionId, String liveId, String stayCondition) {
        Call<ApiResponse<EnterLiveBean>> call = ApiManager.getApi().getEnterLive(liveCollectionId, liveId, stayCondition);
        call.enqueue(new RetrofitCallback<EnterLiveBean>() {
            @Override
            public void onSuccessful(EnterLiveBean data) {
                // The body is stored without a null check, so a null body replaces the previous
                // result with null.
                getEnterLiveResult().setValue(data);
            }

            // Failure does not touch enterLiveResult, so an observer keeps the last entry result.
            @Override
            public void onFailure(String st) {
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, e);
            }
        });
    }

    /**
     * Only the bit valued 4 in the mask is read, and when set, stayCondition becomes null. For
     * example, a mask of 4 or 6 gives enterLive(liveCollectionId, liveId, null), while a mask of 2
     * keeps stayCondition. The last argument is never read.
     */
    public static void enterLive$default(LiveViewModel liveViewModel, int liveCollectionId, String liveId, String stayCondition, int defaultsMask, Object marker) {
        if ((defaultsMask & 4) != 0) {
            stayCondition = null;
        }
        liveViewModel.enterLive(liveCollectionId, liveId, stayCondition);
    }

    /**
     * Uses RetrofitCallbackCode, whose success handler receives the whole response envelope rather
     * than the unwrapped body, so the status code is checked here.
     */
    public final void fetchLiveData(int liveId) {
        Call call = ApiManager.getApi().getLiveData(liveId);
        call.enqueue(new RetrofitCallbackCode() {
            @Override
            public void onSuccessful(ApiResponse data) {
                // The checks run left to right, so nothing null is read: getCode() is tested for
                // null before it is unboxed and compared with 200. For example, code 200 with data
                // stores the data, while code 500, or 200 with null data, stores null.
                if (data != null && data.getCode() != null && data.getCode() == 200 && data.getData() != null) {
                    getLiveData().setValue(data.getData());
                } else {
                    getLiveData().setValue(null);
                }
            }

            @Override
            public void onFailure(String st) {
                // The string failure path also clears liveData.
                getLiveData().setValue(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // This callback type has no network-unavailable override, so only the two Retrofit
                // methods are delegated.
                RetrofitCallbackCode.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                RetrofitCallbackCode.DefaultImpls.onFailure(this, call, e);
            }
        });
    }

    /**
     * Written by enterLive, and only on success.
     */
    public MutableLiveData<EnterLiveBean> enterLiveResult = new MutableLiveData<>();


    public final MutableLiveData<EnterLiveBean> getEnterLiveResult() {
        return enterLiveResult;
    }

    /**
     * Null unless the last completed request returned a detail list with at least one entry.
     */
    public final MutableLiveData<DetailsAdvertisingBean> detailsAdvertising = new MutableLiveData<>();

    public final MutableLiveData<DetailsAdvertisingBean> getDetailsAdvertising() {
        return detailsAdvertising;
    }

    /**
     * The only request here that uses ApiProvider.api() instead of ApiManager.getApi().
     */
    public final void loadAdvertising(String showCode, String showCodeValue) {
        Call<ApiResponse<DetailsAdvertisingBean>> call = ApiProvider.api().getDetailsAdvertising(showCode, showCodeValue);
        call.enqueue(new RetrofitCallback<DetailsAdvertisingBean>() {
            @Override
            public void onSuccessful(DetailsAdvertisingBean data) {
                // Stores the body only when its detail list has at least one entry. An empty list,
                // a null list, a null body or a failure all leave null.
                if (data != null) {
                    Collection<?> detailList = data.getDetailList();
                    if(detailList != null && !detailList.isEmpty()){
                        getDetailsAdvertising().setValue(data);
                    }else{
                        getDetailsAdvertising().setValue(null);
                    }
                }else{
                    getDetailsAdvertising().setValue(null);
                }
            }

            @Override
            public void onFailure(String st) {
                getDetailsAdvertising().setValue(null);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onResponse(Call call, Response response) {
                RetrofitCallback.DefaultImpls.onResponse(this, call, response);
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                RetrofitCallback.DefaultImpls.onFailure(this, call, e);
            }
        });
    }

}
