/*
 * Supplies a shared set of network requests and their results to the screen view models that
 * extend this class, covering shopping and VIP data, live-room data, comment actions, sharing and
 * member moderation. Most fetches build an anonymous RetrofitCallback whose onSuccessful casts the
 * body and passes it to a handleX method that writes one LiveData. The rest hand off to the
 * standalone callback classes in this package, and some of those receive this model so they can
 * write its LiveData. The static ...Defaults helpers pick defaulted parameters by a bit mask and
 * then call the real method. tipMessage and actionCode are shared by the comment actions.
 */
package com.prilalin.aobama.viewmodel;

import android.content.Context;
import com.prilalin.library.data.EnumerationBean;
import com.prilalin.library.data.ShareLayersListBean;

import androidx.lifecycle.MutableLiveData;

import com.prilalin.aobama.utils.JumpUtils;
import com.prilalin.library.base.BaseViewModel;
import com.prilalin.library.data.ActivitySpecialOfferDetailBean;
import com.prilalin.library.data.AnchorInfoGet;
import com.prilalin.library.data.ApiResponse;
import com.prilalin.library.data.AppVersionData;
import com.prilalin.library.data.BannerAndIconBean;
import com.prilalin.library.data.CenterMonitorBean;
import com.prilalin.library.data.ErrorBodyData;
import com.prilalin.library.data.GoodsBizDetailBean;
import com.prilalin.library.data.GoodsSuspendedBean;
import com.prilalin.library.data.IndexInfoTabListBean;
import com.prilalin.library.data.SharedEntryBean;
import com.prilalin.library.data.SkuStockGetNewData;
import com.prilalin.library.data.SureGoodsOrder;
import com.prilalin.library.data.UserVipGoodsBean;
import com.prilalin.library.data.UserVipInfoBean;
import com.prilalin.library.data.ViewCountBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallbackCode;
import com.prilalin.library.mmkv.LocalStorageManager;
import com.prilalin.sports.watch.bean.AccInfoBean;
import com.prilalin.sports.watch.bean.ResponseAccInfoBean;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiManager;
import unnamed.ApiService;
import unnamed.ClassGroupDialogLauncher;
import unnamed.FormBodyBuilder;
import unnamed.Logger2;
import unnamed.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Abstract base for screens that share these requests. Each fetch enqueues one asynchronous call
 * and hands the outcome to a LiveData, a caller-supplied Function1, or app-wide state. LiveData.setValue
 * is only legal on the main thread, so these callbacks depend on being delivered there. Callbacks
 * marked as skipping null keep the previous value when the body is null.
 */
public abstract class CommonalityViewModel extends BaseViewModel {
    /**
     * Written by ShareInfoCallback after postShareInfo, with the request's share code already
     * stamped on the bean.
     */
    public MutableLiveData<ShareLayersListBean> shareLayers = new MutableLiveData();
    public MutableLiveData<BannerAndIconBean> bannerAndIcon = new MutableLiveData();
    public MutableLiveData<AppVersionData> appVersion = new MutableLiveData();
    public final MutableLiveData<CenterMonitorBean> centerMonitor = new MutableLiveData();
    /**
     * Within this class, set only by a successful likeComment. actionCode is set by both
     * likeComment and reportComment.
     */
    public MutableLiveData<String> tipMessage = new MutableLiveData();
    /**
     * Raw-typed. The code here only ever stores the Integer 200 in it, so its value alone does not
     * tell which comment action finished.
     */
    public MutableLiveData actionCode = new MutableLiveData();
    /**
     * Holds an ActivitySpecialOfferDetailBean only when its special price is non-null, or null
     * after a string failure.
     */
    public MutableLiveData specialOffer = new MutableLiveData();
    /**
     * Set to null on a string failure or a null body, so observers must handle null.
     */
    public final MutableLiveData<AnchorInfoGet> anchorInfo = new MutableLiveData();
    public final MutableLiveData<GoodsSuspendedBean> goodsSuspended = new MutableLiveData();
    public final MutableLiveData<ViewCountBean> viewCount = new MutableLiveData();
    public final MutableLiveData unusedState = new MutableLiveData();
    /**
     * Holds a ResponseAccInfoBean even on failure, with code 404 and no data, so observers can
     * branch on the code instead of on null.
     */
    public final MutableLiveData<ResponseAccInfoBean> accInfo = new MutableLiveData();
    /**
     * Fed from the same account-info endpoint as accInfo, but it holds the unwrapped ApiResponse
     * as received, including null.
     */
    public final MutableLiveData<ApiResponse> apiResponse = new MutableLiveData();
    public MutableLiveData<IndexInfoTabListBean> indexInfoTabs = new MutableLiveData();
    public MutableLiveData unusedList = new MutableLiveData();
    public MutableLiveData<GoodsBizDetailBean> goodsBizDetail = new MutableLiveData();
    public MutableLiveData<SkuStockGetNewData> skuStock = new MutableLiveData();
    public final MutableLiveData<UserVipInfoBean> vipInfo = new MutableLiveData();
    public MutableLiveData<UserVipGoodsBean> vipGoods = new MutableLiveData();
    /**
     * Filled by EnumerationCallback when the requested type is SUGGEST_PROBLEM_TYPE.
     * suggestItemType is filled for SUGGEST_ITEM_TYPE.
     */
    public MutableLiveData<EnumerationBean> suggestProblemType = new MutableLiveData();
    public MutableLiveData<EnumerationBean> suggestItemType = new MutableLiveData();

    public CommonalityViewModel() {
    }

    // Fills in the parameters flagged in mask with their default values.
    public static void postShareInfoDefaults(CommonalityViewModel model, String shareCode, String jumpCode, HashMap extraData, String shareChannel, String shareScene, String sharePage, String isFloating, int mask, Object marker) {
        // A non-null marker throws UnsupportedOperationException before any request is made.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postShareGetShareInfo");
        } else {
            // Bits 8, 16, 32 and 64 select the fourth to seventh parameters. For example, mask 72
            // (8 + 64) sends a null channel and isFloating "0" while keeping the caller's scene
            // and page. shareCode, jumpCode and extraData are always passed through as given.
            if ((mask & 8) != 0) {
                shareChannel = null;
            }

            if ((mask & 16) != 0) {
                shareScene = null;
            }

            if ((mask & 32) != 0) {
                sharePage = null;
            }

            if ((mask & 64) != 0) {
                isFloating = "0";
            }

            model.postShareInfo(shareCode, jumpCode, extraData, shareChannel, shareScene, sharePage, isFloating);
        }
    }

    // Fills in the parameters flagged in mask with their default values.
    public static void fetchBannerAndIconDefaults(CommonalityViewModel model, String showCode, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBannerAndIcon");
        } else {
            // Bit 1 replaces showCode with "COLUMN_TOPIC". A mask of 0 keeps the caller's value.
            if ((mask & 1) != 0) {
                showCode = "COLUMN_TOPIC";
            }

            model.fetchBannerAndIcon(showCode);
        }
    }

    /**
     * Enqueues the banner request for showCode. A null body or a string failure keeps the last
     * bannerAndIcon value.
     */
    public final void fetchBannerAndIcon(@NotNull String showCode) {
        Intrinsics.checkNotNullParameter(showCode, "showCode");
        ApiManager.getApi().getBannerAndIcon(showCode).enqueue(new RetrofitCallback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
            }

            @Override
            public void onFailure(@NotNull String st) {
                Intrinsics.checkNotNullParameter(st, "st");
            }

            public void handleBannerAndIcon(@Nullable BannerAndIconBean bean) {
                // Skips null, so an empty body does not clear what observers already show.
                if (bean != null) {
                    getBannerAndIcon().setValue(bean);
                }

            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.defaultDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onSuccessful(@Nullable Object result) {
                handleBannerAndIcon((BannerAndIconBean) result);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                RetrofitCallback.DefaultImpls.defaultOnResponse(this, call, response);
            }
        });
    }

    // Fills in the parameters flagged in mask with their default values.
    public static void fetchGoodsBizDetailDefaults(CommonalityViewModel model, String goodsId, String bizType, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoodsBizDetail");
        } else {
            // Only bit 2 is read, and it clears bizType to null. goodsId is always passed through.
            if ((mask & 2) != 0) {
                bizType = null;
            }

            model.fetchGoodsBizDetail(goodsId, bizType);
        }
    }

    /**
     * bizType may be null and is handed to the API call unchanged. The handler below skips null
     * bodies, so goodsBizDetail keeps its last value on an empty reply or a failure.
     */
    public final void fetchGoodsBizDetail(@NotNull String goodsId, @Nullable String bizType) {
        Intrinsics.checkNotNullParameter(goodsId, "goodsId");
        ApiManager.getApi().getBizDetail(goodsId, bizType).enqueue(new RetrofitCallback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
            }

            @Override
            public void onFailure(@NotNull String st) {
                Intrinsics.checkNotNullParameter(st, "st");
            }

            public void handleGoodsBizDetail(@Nullable GoodsBizDetailBean bean) {
                if (bean != null) {
                    getGoodsBizDetail().setValue(bean);
                }

            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.defaultDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onSuccessful(@Nullable Object result) {
                handleGoodsBizDetail((GoodsBizDetailBean) result);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                RetrofitCallback.DefaultImpls.defaultOnResponse(this, call, response);
            }
        });
    }

    /**
     * The result goes to the caller's Function1, not to a LiveData. The caller is called back only for a
     * non-empty list, so null, empty and failure all look the same: no call at all.
     */
    public final void fetchLiveAdvertiseList(@NotNull String roomId, @NotNull Function1 callLiveAdvData) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(callLiveAdvData, "callLiveAdvData");
        // Each call creates its own AdvertiseListCallback holding that caller's function.
        // Overlapping calls for different rooms therefore each report to their own caller.
        ApiManager.getApi().getAdvertiseList(roomId).enqueue(new AdvertiseListCallback(callLiveAdvData));
    }

    /**
     * Unlike most fetches here, both a string failure and a null body post null to anchorInfo.
     */
    public final void fetchAnchorInfo() {
        ApiManager.getApi().getAnchorInfo().enqueue(new RetrofitCallback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
            }

            @Override
            public void onFailure(@NotNull String st) {
                Intrinsics.checkNotNullParameter(st, "st");
                getAnchorInfo().setValue(null);
            }

            public void handleAnchorInfo(@Nullable AnchorInfoGet data) {
                getAnchorInfo().setValue(data);
                // The live session is persisted only for non-null data. A null result sets
                // anchorInfo to null but leaves the stored session as it was.
                if (data != null) {
                    int liveSession = data.getLiveSession();
                    LocalStorageManager.INSTANCE.setLiveBroadcastSession(liveSession);
                }

            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.defaultDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onSuccessful(@Nullable Object result) {
                handleAnchorInfo((AnchorInfoGet) result);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                RetrofitCallback.DefaultImpls.defaultOnResponse(this, call, response);
            }
        });
    }

    /**
     * Publishes the room's view count. Null bodies and string failures keep the previous value.
     */
    public final void fetchViewCount(@NotNull String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        ApiManager.getApi().getViewCount(roomId).enqueue(new RetrofitCallback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
            }

            @Override
            public void onFailure(@NotNull String st) {
                Intrinsics.checkNotNullParameter(st, "st");
            }

            public void handleViewCount(@Nullable ViewCountBean bean) {
                if (bean != null) {
                    getViewCount().setValue(bean);
                }

            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.defaultDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onSuccessful(@Nullable Object result) {
                handleViewCount((ViewCountBean) result);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                RetrofitCallback.DefaultImpls.defaultOnResponse(this, call, response);
            }
        });
    }

    /**
     * The request goes to the explain-card endpoint, and its result is published on
     * goodsSuspended. Null bodies are skipped.
     */
    public final void fetchGoodsSuspended(@NotNull String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        ApiManager.getApi().getExplainCard(roomId).enqueue(new RetrofitCallback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
            }

            @Override
            public void onFailure(@NotNull String st) {
                Intrinsics.checkNotNullParameter(st, "st");
            }

            public void handleGoodsSuspended(@Nullable GoodsSuspendedBean bean) {
                if (bean != null) {
                    getGoodsSuspended().setValue(bean);
                }

            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.defaultDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onSuccessful(@Nullable Object result) {
                handleGoodsSuspended((GoodsSuspendedBean) result);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                RetrofitCallback.DefaultImpls.defaultOnResponse(this, call, response);
            }
        });
    }

    /**
     * Writes no LiveData of this model. PrivateUsersCallback replaces the app-wide private user
     * list instead.
     */
    public final void fetchPrivateUsers(@NotNull String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        ApiManager.getApi().getPrivateMsgUsers(roomId).enqueue(new PrivateUsersCallback());
    }

    /**
     * The caller's Function1 is called on success and also with null on failure. It must accept null.
     */
    public final void fetchRankDealer(@NotNull String roomId, @NotNull Function1 callLiveRankDealerGet) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(callLiveRankDealerGet, "callLiveRankDealerGet");
        ApiManager.getApi().getRankDealer(roomId).enqueue(new RankDealerCallback(callLiveRankDealerGet));
    }

    /**
     * The result goes to the app-wide sign status through SignUserStatusCallback, not to a field
     * of this model.
     */
    public final void fetchSignUserStatus(@NotNull String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        ApiManager.getApi().getSignUserStatus(roomId).enqueue(new SignUserStatusCallback());
    }

    /**
     * Passes both type and this model to the callback, which picks suggestProblemType or
     * suggestItemType by type. Any other type still sends a request but stores nothing.
     */
    public final void fetchEnumeration(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ApiManager.getApi().getDictList(type).enqueue(new EnumerationCallback(type, this));
    }

    /**
     * Calls getShareRecord with id and publishes the body as an IndexInfoTabListBean.
     */
    public final void fetchIndexInfoTabs(@NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        ApiManager.getApi().getShareRecord(id).enqueue(new RetrofitCallback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
            }

            @Override
            public void onFailure(@NotNull String st) {
                Intrinsics.checkNotNullParameter(st, "st");
            }

            public void handleIndexInfoTabs(@Nullable IndexInfoTabListBean bean) {
                // Sets the value even when null, so a null body clears indexInfoTabs, unlike the
                // handlers that skip null. A string failure leaves it unchanged.
                getIndexInfoTabs().setValue(bean);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.defaultDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onSuccessful(@Nullable Object result) {
                handleIndexInfoTabs((IndexInfoTabListBean) result);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                RetrofitCallback.DefaultImpls.defaultOnResponse(this, call, response);
            }
        });
    }

    /**
     * Both a null body and a string failure post null to appVersion, so observers must read null
     * as having no version data.
     */
    public final void fetchAppVersion() {
        ApiService.DefaultImpls.getSystemAppVersion(ApiManager.getApi(), null, 0, 3, null).enqueue(new RetrofitCallback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
            }

            @Override
            public void onFailure(@NotNull String st) {
                Intrinsics.checkNotNullParameter(st, "st");
                getAppVersion().setValue(null);
            }

            public void handleAppVersion(@Nullable AppVersionData data) {
                getAppVersion().setValue(data);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.defaultDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onSuccessful(@Nullable Object result) {
                handleAppVersion((AppVersionData) result);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                RetrofitCallback.DefaultImpls.defaultOnResponse(this, call, response);
            }
        });
    }

    /**
     * The outcome goes to the app view model's domain and to local storage through
     * WebDomainCallback. No field of this model changes.
     */
    public final void fetchWebDomain() {
        ApiManager.getApi().getWebDomain().enqueue(new WebDomainCallback());
    }

    /**
     * Publishes the result of the serve-monitor request. Null bodies and string failures keep the
     * previous value.
     */
    public final void fetchCenterMonitor() {
        ApiManager.getApi().getServeMonitor().enqueue(new RetrofitCallback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
            }

            @Override
            public void onFailure(@NotNull String st) {
                Intrinsics.checkNotNullParameter(st, "st");
            }

            public void handleCenterMonitor(@Nullable CenterMonitorBean bean) {
                if (bean != null) {
                    getCenterMonitor().setValue(bean);
                }

            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.defaultDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onSuccessful(@Nullable Object result) {
                handleCenterMonitor((CenterMonitorBean) result);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                RetrofitCallback.DefaultImpls.defaultOnResponse(this, call, response);
            }
        });
    }

    /**
     * Uses RetrofitCallbackCode, whose onSuccessful is typed with ApiResponse, so the whole
     * wrapper is published, including null. fetchAccInfo calls the same endpoint method, and each
     * call sends its own request.
     */
    public final void fetchApiResponse() {
        ApiManager.getApi().getWatchAccountInfo(null).enqueue(new RetrofitCallbackCode() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                RetrofitCallbackCode.DefaultImpls.defaultOnFailure(this, call, t);
            }

            @Override
            public void onFailure(@NotNull String st) {
                Intrinsics.checkNotNullParameter(st, "st");
            }

            @Override
            public void onSuccessful(@Nullable ApiResponse data) {
                getApiResponse().setValue(data);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                RetrofitCallbackCode.DefaultImpls.defaultOnResponse(this, call, response);
            }
        });
    }

    public final void fetchVipInfo(@NotNull String vipType) {
        Intrinsics.checkNotNullParameter(vipType, "vipType");
        ApiManager.getApi().getUserVipInfo(vipType).enqueue(new RetrofitCallback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
            }

            @Override
            public void onFailure(@NotNull String st) {
                Intrinsics.checkNotNullParameter(st, "st");
            }

            public void handleVipInfo(@Nullable UserVipInfoBean bean) {
                if (bean != null) {
                    getVipInfo().setValue(bean);
                }

            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.defaultDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onSuccessful(@Nullable Object result) {
                handleVipInfo((UserVipInfoBean) result);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                RetrofitCallback.DefaultImpls.defaultOnResponse(this, call, response);
            }
        });
    }

    /**
     * Converts the same account-info wrapper into a ResponseAccInfoBean, so accInfo always gets a
     * code even when the body or its fields are missing.
     */
    public final void fetchAccInfo() {
        ApiManager.getApi().getWatchAccountInfo(null).enqueue(new RetrofitCallbackCode() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                RetrofitCallbackCode.DefaultImpls.defaultOnFailure(this, call, t);
            }

            @Override
            public void onFailure(@NotNull String st) {
                Intrinsics.checkNotNullParameter(st, "st");
                // A string failure posts code 404 with no data instead of leaving the previous
                // value.
                getAccInfo().setValue(new ResponseAccInfoBean(404, (AccInfoBean)null));
            }

            @Override
            public void onSuccessful(@Nullable ApiResponse data) {
                MutableLiveData accInfoData = getAccInfo();
                // The code falls back to 200 when the wrapper or its code is null. For example, a
                // wrapper with code 401 and no data gives (401, null), a null wrapper gives (200,
                // null), and a null code with data X gives (200, X).
                int defaultCode = 200;
                int code;
                if (data != null) {
                    Integer responseCode = data.getCode();
                    if (responseCode != null) {
                        code = responseCode;
                    } else {
                        code = defaultCode;
                    }
                } else {
                    code = defaultCode;
                }

                AccInfoBean accInfo = null;
                AccInfoBean responseData;
                if (data != null) {
                    // The wrapper's data is cast to AccInfoBean. A null data stays null and is
                    // passed on as no account info.
                    responseData = (AccInfoBean)data.getData();
                } else {
                    responseData = null;
                }

                if (responseData != null) {
                    accInfo = responseData;
                }

                ResponseAccInfoBean result = new ResponseAccInfoBean(code, accInfo);
                accInfoData.setValue(result);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                RetrofitCallbackCode.DefaultImpls.defaultOnResponse(this, call, response);
            }
        });
    }

    // Fills in the parameters flagged in mask with their default values.
    public static void fetchVipGoodsDefaults(CommonalityViewModel model, Context context, String type, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserVipGoodsList");
        } else {
            // Bit 1 drops the context, so no dialog is shown. Bit 2 sets type to "VIP". Mask 3
            // therefore fetches VIP goods without a dialog.
            if ((mask & 1) != 0) {
                context = null;
            }

            if ((mask & 2) != 0) {
                type = "VIP";
            }

            model.fetchVipGoods(context, type);
        }
    }

    /**
     * When a context is given, ClassGroupDialogLauncher.show runs before the request is enqueued.
     * With a null context the request is sent alone.
     */
    public final void fetchVipGoods(@Nullable Context context, @NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (context != null) {
            ClassGroupDialogLauncher.show(context);
        }

        ApiManager.getApi().getUserVipGoodsList(type).enqueue(new RetrofitCallback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
            }

            @Override
            public void onFailure(@NotNull String st) {
                Intrinsics.checkNotNullParameter(st, "st");
            }

            public void handleVipGoods(@Nullable UserVipGoodsBean bean) {
                // Skips null, so vipGoods keeps its last value on an empty body or a failure.
                if (bean != null) {
                    getVipGoods().setValue(bean);
                }

            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.defaultDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onSuccessful(@Nullable Object result) {
                handleVipGoods((UserVipGoodsBean) result);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                RetrofitCallback.DefaultImpls.defaultOnResponse(this, call, response);
            }
        });
    }

    /**
     * Sends commentId and up as form integers to upvoteComment. up is passed exactly as given.
     */
    public final void likeComment(int commentId, int up) {
        RequestBody body = (new FormBodyBuilder()).addInt("commentId", commentId).addInt("up", up).build();
        ApiManager.getApi().upvoteComment(body).enqueue(new RetrofitCallback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
            }

            @Override
            public void onFailure(@NotNull String st) {
                Intrinsics.checkNotNullParameter(st, "st");
            }

            // Any successful response posts the same tip and code 200, whatever the body holds. A
            // failure posts nothing.
            public void handleLike(@Nullable ErrorBodyData data) {
                getTipMessage().setValue("点赞成功");
                getActionCode().setValue(200);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.defaultDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onSuccessful(@Nullable Object result) {
                handleLike((ErrorBodyData) result);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                RetrofitCallback.DefaultImpls.defaultOnResponse(this, call, response);
            }
        });
    }

    /**
     * Sends type, then commentId, as form integers to saveCommentLike. On success only actionCode
     * is set to 200 and no tip is posted, so actionCode alone looks the same as after likeComment.
     */
    public final void reportComment(int commentId, int type) {
        RequestBody body = (new FormBodyBuilder()).addInt("type", type).addInt("commentId", commentId).build();
        ApiManager.getApi().saveCommentLike(body).enqueue(new RetrofitCallback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
            }

            @Override
            public void onFailure(@NotNull String st) {
                Intrinsics.checkNotNullParameter(st, "st");
            }

            public void handleReport(@Nullable ErrorBodyData data) {
                getActionCode().setValue(200);
            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.defaultDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onSuccessful(@Nullable Object result) {
                handleReport((ErrorBodyData) result);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                RetrofitCallback.DefaultImpls.defaultOnResponse(this, call, response);
            }
        });
    }

    /**
     * The form field name "liveChanelId" is sent as spelled. IgnoreResultCallback discards the
     * result, so callers get no feedback either way.
     */
    public final void reportAdvertise(@NotNull String roomId, @NotNull String advId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(advId, "advId");
        RequestBody body = (new FormBodyBuilder()).addString("liveChanelId", roomId).addString("advertiseId", advId).build();
        ApiManager.getApi().logAdvertiseBrowse(body).enqueue(new IgnoreResultCallback());
    }

    /**
     * Sends the room and goods ids as form strings. GoodsCardReportCallback only logs success, so
     * no state of this model changes.
     */
    public final void reportGoodsCardClick(@NotNull String roomID, @NotNull String goodsID) {
        Intrinsics.checkNotNullParameter(roomID, "roomID");
        Intrinsics.checkNotNullParameter(goodsID, "goodsID");
        RequestBody body = (new FormBodyBuilder()).addString("liveChanelId", roomID).addString("goodsId", goodsID).build();
        ApiManager.getApi().submitInterestGoods(body).enqueue(new GoodsCardReportCallback());
    }

    /**
     * Sends the room id as the only form field. SignInCallback updates the app-wide sign status on
     * success and shows a toast on string failure.
     */
    public final void signIn(@NotNull String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        RequestBody body = (new FormBodyBuilder()).addString("liveChanelId", roomId).build();
        ApiManager.getApi().signIn(body).enqueue(new SignInCallback());
    }

    /**
     * Sends a SharedEntryBean with the platform fixed to "ANDROID_APP". isFloating is not part of
     * the request body and only travels to ShareInfoCallback for the click report. A failed
     * request leaves shareLayers unchanged.
     */
    public final void postShareInfo(@NotNull String shareCode, @NotNull String jumpCode, @NotNull HashMap extraData, @Nullable String shareChannel, @Nullable String shareScene, @Nullable String sharePage, @NotNull String isFloating) {
        Intrinsics.checkNotNullParameter(shareCode, "shareCode");
        Intrinsics.checkNotNullParameter(jumpCode, "jumpCode");
        Intrinsics.checkNotNullParameter(extraData, "extraData");
        Intrinsics.checkNotNullParameter(isFloating, "isFloating");
        SharedEntryBean entry = new SharedEntryBean(shareCode, jumpCode, extraData, "ANDROID_APP", shareChannel, shareScene, sharePage);
        ApiManager.getApi().getShareInfo(entry).enqueue(new ShareInfoCallback(shareCode, this, shareScene, shareChannel, isFloating));
    }

    @NotNull
    public final MutableLiveData<ShareLayersListBean> getShareLayers() {
        return this.shareLayers;
    }

    @NotNull
    public final MutableLiveData<BannerAndIconBean> getBannerAndIcon() {
        return this.bannerAndIcon;
    }

    @NotNull
    public final MutableLiveData<String> getTipMessage() {
        return this.tipMessage;
    }

    @NotNull
    public final MutableLiveData getActionCode() {
        return this.actionCode;
    }

    @NotNull
    public final MutableLiveData<AnchorInfoGet> getAnchorInfo() {
        return this.anchorInfo;
    }

    @NotNull
    public final MutableLiveData<GoodsSuspendedBean> getGoodsSuspended() {
        return this.goodsSuspended;
    }

    @NotNull
    public final MutableLiveData<EnumerationBean> getSuggestProblemType() {
        return this.suggestProblemType;
    }

    @NotNull
    public final MutableLiveData<EnumerationBean> getSuggestItemType() {
        return this.suggestItemType;
    }

    @NotNull
    public final MutableLiveData<IndexInfoTabListBean> getIndexInfoTabs() {
        return this.indexInfoTabs;
    }

    @NotNull
    public final MutableLiveData<GoodsBizDetailBean> getGoodsBizDetail() {
        return this.goodsBizDetail;
    }

    @NotNull
    public final MutableLiveData<SkuStockGetNewData> getSkuStock() {
        return this.skuStock;
    }

    @NotNull
    public final MutableLiveData getSpecialOffer() {
        return this.specialOffer;
    }

    @NotNull
    public final MutableLiveData<AppVersionData> getAppVersion() {
        return this.appVersion;
    }

    @NotNull
    public final MutableLiveData<CenterMonitorBean> getCenterMonitor() {
        return this.centerMonitor;
    }

    @NotNull
    public final MutableLiveData<ViewCountBean> getViewCount() {
        return this.viewCount;
    }

    @NotNull
    public final MutableLiveData<ApiResponse> getApiResponse() {
        return this.apiResponse;
    }

    @NotNull
    public final MutableLiveData<ResponseAccInfoBean> getAccInfo() {
        return this.accInfo;
    }

    @NotNull
    public final MutableLiveData<UserVipInfoBean> getVipInfo() {
        return this.vipInfo;
    }

    @NotNull
    public final MutableLiveData<UserVipGoodsBean> getVipGoods() {
        return this.vipGoods;
    }

    /**
     * An empty skuList returns without a request, so skuStock keeps its previous value. A
     * non-empty list is wrapped in SureGoodsOrder and sent to previewLimitGoods.
     */
    public final void submitGoodsOrder(@NotNull ArrayList skuList) {
        Intrinsics.checkNotNullParameter(skuList, "skuList");
        if (!skuList.isEmpty()) {
            ApiManager.getApi().previewLimitGoods(new SureGoodsOrder(skuList)).enqueue(new RetrofitCallback() {
                @Override
                public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                    RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
                }

                @Override
                public void onFailure(@NotNull String st) {
                    Intrinsics.checkNotNullParameter(st, "st");
                }

                public void handleSkuStock(@Nullable SkuStockGetNewData bean) {
                    // Posts even null, so an empty body clears skuStock.
                    getSkuStock().setValue(bean);
                }

                @Override
                public boolean getDispatchNetworkUnavailableFailure() {
                    return RetrofitCallback.DefaultImpls.defaultDispatchNetworkUnavailableFailure(this);
                }

                @Override
                public void onSuccessful(@Nullable Object result) {
                    handleSkuStock((SkuStockGetNewData) result);
                }

                @Override
                public void onResponse(@NotNull Call call, @NotNull Response response) {
                    RetrofitCallback.DefaultImpls.defaultOnResponse(this, call, response);
                }
            });
        }
    }

    // Fills in the parameters flagged in mask with their default values.
    public static void fetchActivitySpecialOfferDetailDefaults(CommonalityViewModel model, String activityId, String itemId, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getActivitySpecialOfferDetail");
        } else {
            // Bit 1 clears activityId and bit 2 clears itemId. Mask 3 sends both as null.
            if ((mask & 1) != 0) {
                activityId = null;
            }

            if ((mask & 2) != 0) {
                itemId = null;
            }

            model.fetchActivitySpecialOfferDetail(activityId, itemId);
        }
    }

    /**
     * Both ids may be null and are passed to the API call as is.
     */
    public final void fetchActivitySpecialOfferDetail(@Nullable String activityId, @Nullable String itemId) {
        ApiManager.getApi().getSpecialOfferDetail(activityId, itemId).enqueue(new RetrofitCallback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
            }

            @Override
            public void onFailure(@NotNull String st) {
                Intrinsics.checkNotNullParameter(st, "st");
                // A string failure posts null, clearing any offer observers were showing.
                getSpecialOffer().setValue(null);
            }

            public void handleSpecialOffer(@Nullable ActivitySpecialOfferDetailBean bean) {
                // The bean is published only when its special price is non-null. A bean with a
                // null price is dropped, keeping the previous value.
                if ((bean != null ? bean.getSpecialPrice() : null) != null) {
                    getSpecialOffer().setValue(bean);
                }

            }

            @Override
            public boolean getDispatchNetworkUnavailableFailure() {
                return RetrofitCallback.DefaultImpls.defaultDispatchNetworkUnavailableFailure(this);
            }

            @Override
            public void onSuccessful(@Nullable Object result) {
                handleSpecialOffer((ActivitySpecialOfferDetailBean) result);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                RetrofitCallback.DefaultImpls.defaultOnResponse(this, call, response);
            }
        });
    }

    /**
     * Opens a detail screen chosen by the bean's bizType. LIVE, GOODS and both course types parse
     * bizId as an int, while COLUMN passes the bizId string unchanged.
     */
    public final void jumpToBizDetail(@NotNull Context context, @NotNull GoodsBizDetailBean data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");

        try {
            String bizType = data.getBizType();
            // A switch on a null String throws NullPointerException, which the catch below would
            // turn into the conversion toast. This check sends null to the log line instead.
            if (bizType != null) {
                switch (bizType) {
                    case "LIVE":
                        // A non-numeric id such as "12a" makes Integer.parseInt throw
                        // NumberFormatException. The catch then shows a toast and no screen opens.
                        JumpUtils.INSTANCE.goLiveDetails(context, Integer.parseInt(data.getBizId()), false);
                        return;
                    case "GOODS":
                        JumpUtils.INSTANCE.goGoodsDetails(context, Integer.parseInt(data.getBizId()));
                        return;
                    case "COLUMN":
                        JumpUtils.INSTANCE.goColumnDetails(context, data.getBizId());
                        return;
                    // TRAINING_COURSE and OFFLINE_COURSE both open the same course detail screen
                    // with the parsed id.
                    case "TRAINING_COURSE":
                        JumpUtils.INSTANCE.goCourseDetails(context, Integer.parseInt(data.getBizId()));
                        return;
                    case "OFFLINE_COURSE":
                        JumpUtils.INSTANCE.goCourseDetails(context, Integer.parseInt(data.getBizId()));
                        return;
                }
            }

            // Reached for a null type or any type not listed above. Nothing opens.
            Logger2.log("devx 未知类型 不跳转");
        } catch (Exception e) {
            ToastUtils.show("参数类型转化错误");
        }
    }

    /**
     * type is passed straight to the API. MuteMemberCallback only logs success, so no LiveData
     * changes.
     */
    public final void muteRoomMember(@NotNull String roomId, @NotNull String userId, int type) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        ApiManager.getApi().muteMember(roomId, userId, type).enqueue(new MuteMemberCallback());
    }

    /**
     * BlockMemberCallback only logs success. Neither outcome changes any LiveData of this model.
     */
    public final void blockRoomMember(@NotNull String roomId, @NotNull String userId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        ApiManager.getApi().banMember(roomId, userId).enqueue(new BlockMemberCallback());
    }
}
