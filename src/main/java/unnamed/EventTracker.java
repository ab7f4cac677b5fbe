/*
 * Builds one analytics payload per user action and hands it, with an event name and a log message,
 * to a single reporting path. Each report method creates a fresh JSONObject, fills it key by key
 * through DeviceInfo.INSTANCE.put, and ends by calling sendEvent, which logs the message and then
 * calls AnalyticsSender.send inside a catch-all. Some methods take page context from the
 * DeviceInfo getters at the moment of the call rather than from their arguments. Each $default
 * companion reads a bit mask, swaps the marked arguments for defaults and forwards to its report
 * method. Payloads are never shared between calls, and runSafely lets callers guard their own
 * parameter-building code.
 */
package unnamed;


import org.json.JSONObject;

// Builds analytics event payloads and reports them; reporting failures are logged, never thrown.
public final class EventTracker {
    /**
     * Shared instance; the $default companions take an EventTracker as their first argument and
     * make their forwarding call through it, so callers of those companions pass this object.
     */
    public static final EventTracker INSTANCE = new EventTracker();

    /**
     * Maps the login channel to a short source label, then reports login_result with the outcome;
     * loginType and errorCode must both be non-null, since the switch and the length check
     * dereference them.
     */
    public static void reportLoginResult(String loginType, int isSuccess, String errorCode, String errorReason) {
        final String registerSource;
        // A switch on a String throws NullPointerException for a null loginType; any other
        // unmatched value, including an empty string, falls to the default label. For example
        // "OWN_NUMBER" gives "one_click", "SMS_CODE" gives "sms", and "EMAIL" gives "wechat".
        switch (loginType) {
            case "OWN_NUMBER":
                registerSource = "one_click";
                break;
            case "SMS_CODE":
                registerSource = "sms";
                break;
            default:
                registerSource = "wechat";
                break;
        }
        JSONObject json = new JSONObject();
        // The mapped label is stored under login_type, while register_source always carries the
        // fixed value "android" whatever the channel.
        DeviceInfo.INSTANCE.put(json, "login_type", registerSource);
        DeviceInfo.INSTANCE.put(json, "register_source", "android");
        DeviceInfo.INSTANCE.put(json, "is_success", isSuccess);
        DeviceInfo.INSTANCE.put(json, "error_code", errorCode);
        // error_reason is added only when errorCode has at least one character, so a success
        // reported with errorCode "" yields a payload with error_code but no error_reason key, and
        // errorReason is then ignored.
        if (errorCode.length() > 0) {
            DeviceInfo.INSTANCE.put(json, "error_reason", errorReason);
        }
        // The log message embeds the payload's string form, so the whole JSON is built before
        // sendEvent is called; reordering the puts after this line would leave them out of both
        // the log and the event.
        sendEvent("jdoe 火山 登录结果埋点 json = " + json, "login_result", json);
    }

    /**
     * Each set bit in mask replaces the matching argument with null before forwarding: bit value 1
     * is id, 2 is imgUrl, doubling up to 4096 for viewDuration. For example mask 6 nulls imgUrl
     * and jumpCode, and mask 8191 nulls all thirteen.
     */
    public static void reportPlacementExposure$default(EventTracker eventTracker, String id, String imgUrl, String jumpCode, String jumpValue, String adpId, String sortField, String pageKey, String pageName, String moduleCode, String moduleName, String secondModuleName, String title, Integer viewDuration, int mask, Object marker) {
        eventTracker.reportPlacementExposure((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : imgUrl, (mask & 4) != 0 ? null : jumpCode, (mask & 8) != 0 ? null : jumpValue, (mask & 16) != 0 ? null : adpId, (mask & 32) != 0 ? null : sortField, (mask & 64) != 0 ? null : pageKey, (mask & 128) != 0 ? null : pageName, (mask & 256) != 0 ? null : moduleCode, (mask & 512) != 0 ? null : moduleName, (mask & 1024) != 0 ? null : secondModuleName, (mask & 2048) != 0 ? null : title, (mask & 4096) != 0 ? null : viewDuration);
    }

    /**
     * Reports exposure_placement with thirteen caller-supplied fields in a fixed key order; no
     * page context is read from DeviceInfo here, so pageKey and pageName come only from the
     * arguments.
     */
    public static void reportPlacementExposure(String id, String imgUrl, String jumpCode, String jumpValue, String adpId, String sortField, String pageKey, String pageName, String moduleCode, String moduleName, String secondModuleName, String title, Integer viewDuration) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "id", id);
        DeviceInfo.INSTANCE.put(json, "img_url", imgUrl);
        DeviceInfo.INSTANCE.put(json, "jump_code", jumpCode);
        DeviceInfo.INSTANCE.put(json, "jump_value", jumpValue);
        DeviceInfo.INSTANCE.put(json, "adp_id", adpId);
        DeviceInfo.INSTANCE.put(json, "sort_field", sortField);
        DeviceInfo.INSTANCE.put(json, "page_key", pageKey);
        DeviceInfo.INSTANCE.put(json, "page_name", pageName);
        DeviceInfo.INSTANCE.put(json, "module_code", moduleCode);
        DeviceInfo.INSTANCE.put(json, "module_name", moduleName);
        DeviceInfo.INSTANCE.put(json, "second_module_name", secondModuleName);
        DeviceInfo.INSTANCE.put(json, "title", title);
        // viewDuration is a boxed Integer so the $default companion can pass null for it; the put
        // receives the boxed value as is.
        DeviceInfo.INSTANCE.put(json, "view_duration", viewDuration);
        sendEvent("jdoe 火山 运营位曝光埋点 json = " + json, "exposure_placement", json);
    }

    /**
     * Same mask scheme as the exposure companion but over eleven arguments: bit value 1 is imgUrl
     * and 1024 is buttonName. Mask 1024 keeps every field except buttonName, and mask 2047 nulls
     * all of them.
     */
    public static void reportPlacementClick$default(EventTracker eventTracker, String imgUrl, String jumpCode, String jumpValue, String sortField, String adpId, String pageKey, String pageName, String moduleCode, String moduleName, String secondModuleName, String buttonName, int mask, Object marker) {
        eventTracker.reportPlacementClick((mask & 1) != 0 ? null : imgUrl, (mask & 2) != 0 ? null : jumpCode, (mask & 4) != 0 ? null : jumpValue, (mask & 8) != 0 ? null : sortField, (mask & 16) != 0 ? null : adpId, (mask & 32) != 0 ? null : pageKey, (mask & 64) != 0 ? null : pageName, (mask & 128) != 0 ? null : moduleCode, (mask & 256) != 0 ? null : moduleName, (mask & 512) != 0 ? null : secondModuleName, (mask & 1024) != 0 ? null : buttonName);
    }

    /**
     * Reports click_placement; unlike the exposure event it takes no id or title and adds
     * button_name.
     */
    public static void reportPlacementClick(String imgUrl, String jumpCode, String jumpValue, String sortField, String adpId, String pageKey, String pageName, String moduleCode, String moduleName, String secondModuleName, String buttonName) {
        JSONObject json = new JSONObject();
        // id is always the literal string "0" for clicks, independent of any argument, so the
        // click payload still carries an id key.
        DeviceInfo.INSTANCE.put(json, "id", "0");
        DeviceInfo.INSTANCE.put(json, "img_url", imgUrl);
        DeviceInfo.INSTANCE.put(json, "jump_code", jumpCode);
        DeviceInfo.INSTANCE.put(json, "jump_value", jumpValue);
        DeviceInfo.INSTANCE.put(json, "sort_field", sortField);
        DeviceInfo.INSTANCE.put(json, "adp_id", adpId);
        DeviceInfo.INSTANCE.put(json, "page_key", pageKey);
        DeviceInfo.INSTANCE.put(json, "page_name", pageName);
        DeviceInfo.INSTANCE.put(json, "module_code", moduleCode);
        DeviceInfo.INSTANCE.put(json, "module_name", moduleName);
        DeviceInfo.INSTANCE.put(json, "second_module_name", secondModuleName);
        DeviceInfo.INSTANCE.put(json, "button_name", buttonName);
        sendEvent("jdoe 火山 运营位点击事件 json = " + json, "click_placement", json);
    }

    /**
     * Reports login_view with only the two page fields supplied by the caller; no refer page or
     * DeviceInfo context is added.
     */
    public static void reportLoginView(String pageKey, String pageName) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "page_key", pageKey);
        DeviceInfo.INSTANCE.put(json, "page_name", pageName);
        sendEvent("jdoe 火山 登录流程的页面打开埋点 json = " + json, "login_view", json);
    }

    /**
     * Nine-argument mask: bit value 1 is pageType, 2 columnId, on to 256 for skuId. Mask 511 sends
     * every caller field as null while the page context inside reportGoodsDetailView is still
     * filled.
     */
    public static void reportGoodsDetailView$default(EventTracker eventTracker, String pageType, String columnId, String columnName, String courseName, String courseId, String goodsTitle, String goodsId, String typeCode, String skuId, int mask, Object marker) {
        eventTracker.reportGoodsDetailView((mask & 1) != 0 ? null : pageType, (mask & 2) != 0 ? null : columnId, (mask & 4) != 0 ? null : columnName, (mask & 8) != 0 ? null : courseName, (mask & 16) != 0 ? null : courseId, (mask & 32) != 0 ? null : goodsTitle, (mask & 64) != 0 ? null : goodsId, (mask & 128) != 0 ? null : typeCode, (mask & 256) != 0 ? null : skuId);
    }

    /**
     * Reports page_view_goods_detail; the four page and refer-page keys come from DeviceInfo at
     * call time, and the nine remaining fields from the arguments.
     */
    public static void reportGoodsDetailView(String pageType, String columnId, String columnName, String courseName, String courseId, String goodsTitle, String goodsId, String typeCode, String skuId) {
        JSONObject json = new JSONObject();
        // The getters are read at this moment, so the refer and current page reflect whatever
        // DeviceInfo holds when the detail view is reported, not when the caller collected its
        // arguments.
        DeviceInfo.INSTANCE.put(json, "refer_page_key", DeviceInfo.INSTANCE.getReferPageKey());
        DeviceInfo.INSTANCE.put(json, "refer_page_name", DeviceInfo.INSTANCE.getReferPageName());
        DeviceInfo.INSTANCE.put(json, "page_key", DeviceInfo.INSTANCE.getPageKey());
        DeviceInfo.INSTANCE.put(json, "page_name", DeviceInfo.INSTANCE.getPageName());
        DeviceInfo.INSTANCE.put(json, "page_type", pageType);
        DeviceInfo.INSTANCE.put(json, "column_id", columnId);
        DeviceInfo.INSTANCE.put(json, "column_name", columnName);
        DeviceInfo.INSTANCE.put(json, "course_name", courseName);
        DeviceInfo.INSTANCE.put(json, "course_id", courseId);
        DeviceInfo.INSTANCE.put(json, "goods_title", goodsTitle);
        DeviceInfo.INSTANCE.put(json, "goods_id", goodsId);
        DeviceInfo.INSTANCE.put(json, "type_code", typeCode);
        DeviceInfo.INSTANCE.put(json, "sku_id", skuId);
        sendEvent("jdoe 火山 打开详情页时触发 json = " + json, "page_view_goods_detail", json);
    }

    /**
     * Eight-argument mask: bit value 1 is tabName and 128 is sort. For example mask 129 nulls
     * tabName and sort and passes the other six unchanged.
     */
    public static void reportProductCardExposure$default(EventTracker eventTracker, String tabName, String moduleCode, String moduleName, String moduleSort, String goodsId, String cardName, String mainImage, String sort, int mask, Object marker) {
        eventTracker.reportProductCardExposure((mask & 1) != 0 ? null : tabName, (mask & 2) != 0 ? null : moduleCode, (mask & 4) != 0 ? null : moduleName, (mask & 8) != 0 ? null : moduleSort, (mask & 16) != 0 ? null : goodsId, (mask & 32) != 0 ? null : cardName, (mask & 64) != 0 ? null : mainImage, (mask & 128) != 0 ? null : sort);
    }

    /**
     * Reports exposure_product_card; moduleSort and sort are both Strings and are written exactly
     * as given, with no numeric parsing.
     */
    public static void reportProductCardExposure(String tabName, String moduleCode, String moduleName, String moduleSort, String goodsId, String cardName, String mainImage, String sort) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "tab_name", tabName);
        DeviceInfo.INSTANCE.put(json, "module_code", moduleCode);
        DeviceInfo.INSTANCE.put(json, "module_name", moduleName);
        DeviceInfo.INSTANCE.put(json, "module_sort", moduleSort);
        DeviceInfo.INSTANCE.put(json, "goods_id", goodsId);
        DeviceInfo.INSTANCE.put(json, "card_name", cardName);
        DeviceInfo.INSTANCE.put(json, "main_image", mainImage);
        DeviceInfo.INSTANCE.put(json, "sort", sort);
        sendEvent("jdoe 火山 商品卡片曝光埋点 json = " + json, "exposure_product_card", json);
    }

    // Logs the message and sends the event; a failure is only logged.
    public static void sendEvent(String message, String event, JSONObject params) {
        try {
            // Logging comes first inside the same try, so if Logger2.debug throws,
            // AnalyticsSender.send is skipped and that event is lost rather than sent unlogged.
            Logger2.debug(message);
            AnalyticsSender.send(event, params);
        } catch (Throwable error) {
            // Failures from Logger2.debug or AnalyticsSender.send land here, Errors included since
            // Throwable is caught. They are only logged with the event name. The caller never sees
            // them and the event is not retried. Logging the failure is guarded as well, so even a
            // throwing Logger2.error leaves sendEvent returning normally.
            try {
                Logger2.error(error, "jdoe 火山 埋点上报异常 event=" + event);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Defaults differ by argument here: channelName, pageKey and pageName become "", firstNavName
     * becomes null, referPageKey and referPageName are read from DeviceInfo, and viewDuration
     * becomes 0. The DeviceInfo getters run only when their bit (4 or 8) is set.
     */
    public static void reportHomeChannelTabView$default(EventTracker eventTracker, String channelName, String firstNavName, String referPageKey, String referPageName, String pageKey, String pageName, long viewDuration, int mask, Object marker) {
        // Worked case: mask 64 forces viewDuration to 0L, so reportHomeChannelTabView takes its
        // page_view branch; mask 0 with viewDuration 1500 takes the page_leave branch instead.
        eventTracker.reportHomeChannelTabView((mask & 1) != 0 ? "" : channelName, (mask & 2) != 0 ? null : firstNavName, (mask & 4) != 0 ? DeviceInfo.INSTANCE.getReferPageKey() : referPageKey, (mask & 8) != 0 ? DeviceInfo.INSTANCE.getReferPageName() : referPageName, (mask & 16) != 0 ? "" : pageKey, (mask & 32) != 0 ? "" : pageName, (mask & 64) != 0 ? 0L : viewDuration);
    }

    /**
     * Reports either an entry or an exit for a home channel tab; the same six keys are always
     * written, and the event name depends only on viewDuration.
     */
    public static void reportHomeChannelTabView(String channelName, String firstNavName, String referPageKey, String referPageName, String pageKey, String pageName, long viewDuration) {
        String eventName;
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "refer_page_key", referPageKey);
        DeviceInfo.INSTANCE.put(json, "refer_page_name", referPageName);
        DeviceInfo.INSTANCE.put(json, "channel_name", channelName);
        DeviceInfo.INSTANCE.put(json, "first_nav_name", firstNavName);
        DeviceInfo.INSTANCE.put(json, "page_key", pageKey);
        DeviceInfo.INSTANCE.put(json, "page_name", pageName);
        // A zero or negative duration counts as entry: the event is page_view and no view_duration
        // key is written. A positive duration, say 1500, adds view_duration 1500 and sends
        // page_leave. Negative values are not rejected, only treated as entry.
        if (viewDuration <= 0) {
            eventName = "page_view";
        } else {
            DeviceInfo.INSTANCE.put(json, "view_duration", viewDuration);
            eventName = "page_leave";
        }
        sendEvent("jdoe 火山 首页下边四个tab频道页面浏览 json = " + json, eventName, json);
    }

    public static void reportSearchPageView() {
        // Sends an empty payload; the log message carries no JSON because there is nothing to
        // show.
        sendEvent("jdoe 火山 进入搜索页面浏览时触发 ", "page_view_search", new JSONObject());
    }

    // Runs the block; a failure is only logged together with the scene.
    public static void runSafely(String scene, kotlin.jvm.functions.Function0<kotlin.Unit> block) {
        try {
            // Anything the block throws, Errors included, is caught and logged with the scene
            // label, so the caller continues after a failed block; the block's partial side
            // effects are not rolled back.
            block.invoke();
        } catch (Throwable error) {
            // Unlike the catch in sendEvent, this logging call has no inner guard, so a throw from
            // Logger2.error itself reaches the caller of runSafely.
            Logger2.error(error, "jdoe 火山 埋点参数异常 scene=" + scene);
        }
    }

    /** The same as runSafely, under the name some callers use. */
    public static void runTrackingSafely(String scene, kotlin.jvm.functions.Function0<kotlin.Unit> block) {
        runSafely(scene, block);
    }

    /**
     * Ten-argument mask: bit value 1 is query, 4 is resultPosition and 512 is chapterId. Mask 4
     * drops only the position, which resultPosition as a boxed Integer allows.
     */
    public static void reportSearchResultExposure$default(EventTracker eventTracker, String query, String resultCount, Integer resultPosition, String resultCategory, String contentType, String columnId, String courseId, String goodsId, String fileId, String chapterId, int mask, Object marker) {
        eventTracker.reportSearchResultExposure((mask & 1) != 0 ? null : query, (mask & 2) != 0 ? null : resultCount, (mask & 4) != 0 ? null : resultPosition, (mask & 8) != 0 ? null : resultCategory, (mask & 16) != 0 ? null : contentType, (mask & 32) != 0 ? null : columnId, (mask & 64) != 0 ? null : courseId, (mask & 128) != 0 ? null : goodsId, (mask & 256) != 0 ? null : fileId, (mask & 512) != 0 ? null : chapterId);
    }

    /**
     * Reports exposure_search_result; resultCount arrives as a String while resultPosition is a
     * nullable Integer, and each is written as received.
     */
    public static void reportSearchResultExposure(String query, String resultCount, Integer resultPosition, String resultCategory, String contentType, String columnId, String courseId, String goodsId, String fileId, String chapterId) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "query", query);
        DeviceInfo.INSTANCE.put(json, "result_count", resultCount);
        DeviceInfo.INSTANCE.put(json, "result_position", resultPosition);
        DeviceInfo.INSTANCE.put(json, "result_category", resultCategory);
        DeviceInfo.INSTANCE.put(json, "content_type", contentType);
        DeviceInfo.INSTANCE.put(json, "column_id", columnId);
        DeviceInfo.INSTANCE.put(json, "course_id", courseId);
        DeviceInfo.INSTANCE.put(json, "goods_id", goodsId);
        DeviceInfo.INSTANCE.put(json, "file_id", fileId);
        DeviceInfo.INSTANCE.put(json, "chapter_id", chapterId);
        sendEvent("jdoe 火山 搜索结果曝光埋点 json = " + json, "exposure_search_result", json);
    }

    public static void reportSearchResultClick$default(EventTracker eventTracker, int resultPosition, String resultCategory, String contentType, String columnId, String courseId, String goodsId, String fileId, String chapterId, int mask, Object marker) {
        // resultPosition is an int and always passes through untouched, so no bit covers it; bit
        // value 1 has no effect, and the masks start at 2 for resultCategory up to 128 for
        // chapterId. Mask 130 nulls resultCategory and chapterId.
        eventTracker.reportSearchResultClick(resultPosition, (mask & 2) != 0 ? null : resultCategory, (mask & 4) != 0 ? null : contentType, (mask & 8) != 0 ? null : columnId, (mask & 16) != 0 ? null : courseId, (mask & 32) != 0 ? null : goodsId, (mask & 64) != 0 ? null : fileId, (mask & 128) != 0 ? null : chapterId);
    }

    /**
     * Reports click_search_result; unlike the exposure event it carries no query or result_count,
     * and result_position is a primitive int that is always present.
     */
    public static void reportSearchResultClick(int resultPosition, String resultCategory, String contentType, String columnId, String courseId, String goodsId, String fileId, String chapterId) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "result_position", resultPosition);
        DeviceInfo.INSTANCE.put(json, "result_category", resultCategory);
        DeviceInfo.INSTANCE.put(json, "content_type", contentType);
        DeviceInfo.INSTANCE.put(json, "column_id", columnId);
        DeviceInfo.INSTANCE.put(json, "course_id", courseId);
        DeviceInfo.INSTANCE.put(json, "goods_id", goodsId);
        DeviceInfo.INSTANCE.put(json, "file_id", fileId);
        DeviceInfo.INSTANCE.put(json, "chapter_id", chapterId);
        sendEvent("jdoe 火山 点击搜索结果时 json = " + json, "click_search_result", json);
    }

    /**
     * Reports trade_order_pay_result; the current page key and name come from DeviceInfo at call
     * time, without refer-page fields, and the amounts are Strings passed through unformatted.
     */
    public static void reportOrderPayResult(String orderNo, String orderAmount, String title, String goodsId, String skuId, String couponName, String couponAmount) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "page_key", DeviceInfo.INSTANCE.getPageKey());
        DeviceInfo.INSTANCE.put(json, "page_name", DeviceInfo.INSTANCE.getPageName());
        DeviceInfo.INSTANCE.put(json, "order_no", orderNo);
        DeviceInfo.INSTANCE.put(json, "order_amount", orderAmount);
        DeviceInfo.INSTANCE.put(json, "title", title);
        DeviceInfo.INSTANCE.put(json, "goods_id", goodsId);
        DeviceInfo.INSTANCE.put(json, "sku_id", skuId);
        DeviceInfo.INSTANCE.put(json, "coupon_name", couponName);
        DeviceInfo.INSTANCE.put(json, "coupon_amount", couponAmount);
        sendEvent("jdoe 火山 订单支付结果埋点 json = " + json, "trade_order_pay_result", json);
    }

    /**
     * Reports learn_article_read_start with both current and refer page context read from
     * DeviceInfo when called, next to the caller's chapter, column and file fields.
     */
    public static void reportArticleReadStart(String chapterId, String chapterName, String columnId, String columnName, String fileId, String fileType) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "chapter_id", chapterId);
        DeviceInfo.INSTANCE.put(json, "chapter_name", chapterName);
        DeviceInfo.INSTANCE.put(json, "column_id", columnId);
        DeviceInfo.INSTANCE.put(json, "column_name", columnName);
        DeviceInfo.INSTANCE.put(json, "page_key", DeviceInfo.INSTANCE.getPageKey());
        DeviceInfo.INSTANCE.put(json, "page_name", DeviceInfo.INSTANCE.getPageName());
        DeviceInfo.INSTANCE.put(json, "file_id", fileId);
        DeviceInfo.INSTANCE.put(json, "file_type", fileType);
        DeviceInfo.INSTANCE.put(json, "refer_page_key", DeviceInfo.INSTANCE.getReferPageKey());
        DeviceInfo.INSTANCE.put(json, "refer_page_name", DeviceInfo.INSTANCE.getReferPageName());
        sendEvent("jdoe 火山 青松精选详情页浏览埋点 json = " + json, "learn_article_read_start", json);
    }

    /**
     * Reports learn_article_read_exit; it reads only the current page from DeviceInfo, not the
     * refer page, and viewDuration and isReadComplete arrive as Strings already formatted by the
     * caller.
     */
    public static void reportArticleReadExit(String chapterId, String chapterName, String columnId, String columnName, String fileId, String fileType, String viewDuration, String isReadComplete) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "chapter_id", chapterId);
        DeviceInfo.INSTANCE.put(json, "chapter_name", chapterName);
        DeviceInfo.INSTANCE.put(json, "column_id", columnId);
        DeviceInfo.INSTANCE.put(json, "column_name", columnName);
        DeviceInfo.INSTANCE.put(json, "page_key", DeviceInfo.INSTANCE.getPageKey());
        DeviceInfo.INSTANCE.put(json, "page_name", DeviceInfo.INSTANCE.getPageName());
        DeviceInfo.INSTANCE.put(json, "file_id", fileId);
        DeviceInfo.INSTANCE.put(json, "file_type", fileType);
        DeviceInfo.INSTANCE.put(json, "view_duration", viewDuration);
        DeviceInfo.INSTANCE.put(json, "is_read_complete", isReadComplete);
        sendEvent("jdoe 火山 青松精选详情页退出埋点 json = " + json, "learn_article_read_exit", json);
    }

    /**
     * Reports learn_media_play_start using caller fields alone; no page context is read from
     * DeviceInfo, and isTrial and mediaTotalDuration are Strings written as given.
     */
    public static void reportMediaPlayStart(String chapterId, String chapterName, String columnId, String columnName, String fileId, String fileType, String isTrial, String mediaTotalDuration) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "chapter_id", chapterId);
        DeviceInfo.INSTANCE.put(json, "chapter_name", chapterName);
        DeviceInfo.INSTANCE.put(json, "column_id", columnId);
        DeviceInfo.INSTANCE.put(json, "column_name", columnName);
        DeviceInfo.INSTANCE.put(json, "file_id", fileId);
        DeviceInfo.INSTANCE.put(json, "file_type", fileType);
        DeviceInfo.INSTANCE.put(json, "is_trial", isTrial);
        DeviceInfo.INSTANCE.put(json, "media_total_duration", mediaTotalDuration);
        sendEvent("jdoe 火山 音视频开始播放埋点 json = " + json, "learn_media_play_start", json);
    }

    /**
     * Reports learn_media_play_exit; the start, end and total seconds are independent String
     * arguments, so this method does not check that they agree, for example that end minus start
     * matches total.
     */
    public static void reportMediaPlayExit(String chapterId, String chapterName, String columnId, String columnName, String fileId, String fileType, String startSecond, String endSecond, String totalSecond, String isTrial, String isHomeClose, String isPlayComplete) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "chapter_id", chapterId);
        DeviceInfo.INSTANCE.put(json, "chapter_name", chapterName);
        DeviceInfo.INSTANCE.put(json, "column_id", columnId);
        DeviceInfo.INSTANCE.put(json, "column_name", columnName);
        DeviceInfo.INSTANCE.put(json, "file_id", fileId);
        DeviceInfo.INSTANCE.put(json, "file_type", fileType);
        DeviceInfo.INSTANCE.put(json, "start_second", startSecond);
        DeviceInfo.INSTANCE.put(json, "end_second", endSecond);
        DeviceInfo.INSTANCE.put(json, "total_second", totalSecond);
        DeviceInfo.INSTANCE.put(json, "is_trial", isTrial);
        DeviceInfo.INSTANCE.put(json, "is_home_close", isHomeClose);
        DeviceInfo.INSTANCE.put(json, "is_play_complete", isPlayComplete);
        sendEvent("jdoe 火山 音视频结束播放埋点 json = " + json, "learn_media_play_exit", json);
    }

    /**
     * Twelve-argument mask: bit value 1 is likeType, 16 is likesUid and 2048 is columnName. Mask
     * 4095 nulls all twelve fields.
     */
    public static void reportContentLike$default(EventTracker eventTracker, String likeType, String goodsTitle, String goodsId, String typeCode, String likesUid, String contentId, String courseId, String courseName, String chapterId, String chapterName, String columnId, String columnName, int mask, Object marker) {
        eventTracker.reportContentLike((mask & 1) != 0 ? null : likeType, (mask & 2) != 0 ? null : goodsTitle, (mask & 4) != 0 ? null : goodsId, (mask & 8) != 0 ? null : typeCode, (mask & 16) != 0 ? null : likesUid, (mask & 32) != 0 ? null : contentId, (mask & 64) != 0 ? null : courseId, (mask & 128) != 0 ? null : courseName, (mask & 256) != 0 ? null : chapterId, (mask & 512) != 0 ? null : chapterName, (mask & 1024) != 0 ? null : columnId, (mask & 2048) != 0 ? null : columnName);
    }

    /**
     * Reports content_like for both liking and unliking; which one happened is carried only by the
     * likeType value, not by a different event name.
     */
    public static void reportContentLike(String likeType, String goodsTitle, String goodsId, String typeCode, String likesUid, String contentId, String courseId, String courseName, String chapterId, String chapterName, String columnId, String columnName) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "like_type", likeType);
        DeviceInfo.INSTANCE.put(json, "goods_title", goodsTitle);
        DeviceInfo.INSTANCE.put(json, "goods_id", goodsId);
        DeviceInfo.INSTANCE.put(json, "type_code", typeCode);
        DeviceInfo.INSTANCE.put(json, "likes_uid", likesUid);
        DeviceInfo.INSTANCE.put(json, "content_id", contentId);
        DeviceInfo.INSTANCE.put(json, "course_id", courseId);
        DeviceInfo.INSTANCE.put(json, "course_name", courseName);
        DeviceInfo.INSTANCE.put(json, "chapter_id", chapterId);
        DeviceInfo.INSTANCE.put(json, "chapter_name", chapterName);
        DeviceInfo.INSTANCE.put(json, "column_id", columnId);
        DeviceInfo.INSTANCE.put(json, "column_name", columnName);
        sendEvent("jdoe 火山 点赞/取消点赞埋点 json = " + json, "content_like", json);
    }

    /**
     * Thirteen-argument mask: bit value 1 is feedbackType, 64 content, 128 images and 4096
     * columnName. Mask 192 drops content and images and keeps the rest.
     */
    public static void reportContentFeedback$default(EventTracker eventTracker, String feedbackType, String goodsTitle, String goodsId, String typeCode, String skuId, String orderNo, String content, String images, String score, String chapterId, String chapterName, String columnId, String columnName, int mask, Object marker) {
        eventTracker.reportContentFeedback((mask & 1) != 0 ? null : feedbackType, (mask & 2) != 0 ? null : goodsTitle, (mask & 4) != 0 ? null : goodsId, (mask & 8) != 0 ? null : typeCode, (mask & 16) != 0 ? null : skuId, (mask & 32) != 0 ? null : orderNo, (mask & 64) != 0 ? null : content, (mask & 128) != 0 ? null : images, (mask & 256) != 0 ? null : score, (mask & 512) != 0 ? null : chapterId, (mask & 1024) != 0 ? null : chapterName, (mask & 2048) != 0 ? null : columnId, (mask & 4096) != 0 ? null : columnName);
    }

    /**
     * Reports content_feedback; images and score are single Strings, so any list or number must
     * already be encoded by the caller before it reaches this method.
     */
    public static void reportContentFeedback(String feedbackType, String goodsTitle, String goodsId, String typeCode, String skuId, String orderNo, String content, String images, String score, String chapterId, String chapterName, String columnId, String columnName) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "feedback_type", feedbackType);
        DeviceInfo.INSTANCE.put(json, "goods_title", goodsTitle);
        DeviceInfo.INSTANCE.put(json, "goods_id", goodsId);
        DeviceInfo.INSTANCE.put(json, "type_code", typeCode);
        DeviceInfo.INSTANCE.put(json, "sku_id", skuId);
        DeviceInfo.INSTANCE.put(json, "order_no", orderNo);
        DeviceInfo.INSTANCE.put(json, "content", content);
        DeviceInfo.INSTANCE.put(json, "images", images);
        DeviceInfo.INSTANCE.put(json, "score", score);
        DeviceInfo.INSTANCE.put(json, "chapter_id", chapterId);
        DeviceInfo.INSTANCE.put(json, "chapter_name", chapterName);
        DeviceInfo.INSTANCE.put(json, "column_id", columnId);
        DeviceInfo.INSTANCE.put(json, "column_name", columnName);
        sendEvent("jdoe 火山 内容反馈埋点 json = " + json, "content_feedback", json);
    }

    /**
     * Reports content_submit with eight caller fields only; pageNum is a String and no DeviceInfo
     * context is added.
     */
    public static void reportContentSubmit(String pageNum, String purchaseProduct, String goodsType, String contentText, String courseId, String courseName, String columnId, String columnName) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "page_num", pageNum);
        DeviceInfo.INSTANCE.put(json, "purchase_product", purchaseProduct);
        DeviceInfo.INSTANCE.put(json, "goods_type", goodsType);
        DeviceInfo.INSTANCE.put(json, "content_text", contentText);
        DeviceInfo.INSTANCE.put(json, "course_id", courseId);
        DeviceInfo.INSTANCE.put(json, "course_name", courseName);
        DeviceInfo.INSTANCE.put(json, "column_id", columnId);
        DeviceInfo.INSTANCE.put(json, "column_name", columnName);
        sendEvent("jdoe 火山 内容提交埋点 json = " + json, "content_submit", json);
    }

    /**
     * Nine-argument mask: bit value 1 is shareCode and 256 is shareType. Setting bit 256 forces
     * shareType to null, which makes reportShare send share_picture.
     */
    public static void reportShare$default(EventTracker eventTracker, String shareCode, String shareDesc, String pageKey, String pageName, String shareTitle, String jumpCode, String jumpValue, String shareRecordId, String shareType, int mask, Object marker) {
        eventTracker.reportShare((mask & 1) != 0 ? null : shareCode, (mask & 2) != 0 ? null : shareDesc, (mask & 4) != 0 ? null : pageKey, (mask & 8) != 0 ? null : pageName, (mask & 16) != 0 ? null : shareTitle, (mask & 32) != 0 ? null : jumpCode, (mask & 64) != 0 ? null : jumpValue, (mask & 128) != 0 ? null : shareRecordId, (mask & 256) != 0 ? null : shareType);
    }

    /**
     * Reports a share as either a link or a picture; the caller's page fields are used as given
     * rather than DeviceInfo's.
     */
    public static void reportShare(String shareCode, String shareDesc, String pageKey, String pageName, String shareTitle, String jumpCode, String jumpValue, String shareRecordId, String shareType) {
        JSONObject json = new JSONObject();
        // is_sharer and prom_code are always passed null here, whatever the arguments, so every
        // share payload goes through put with these two keys.
        DeviceInfo.INSTANCE.put(json, "is_sharer", null);
        DeviceInfo.INSTANCE.put(json, "prom_code", null);
        DeviceInfo.INSTANCE.put(json, "share_code", shareCode);
        DeviceInfo.INSTANCE.put(json, "share_desc", shareDesc);
        DeviceInfo.INSTANCE.put(json, "page_key", pageKey);
        DeviceInfo.INSTANCE.put(json, "page_name", pageName);
        DeviceInfo.INSTANCE.put(json, "share_title", shareTitle);
        DeviceInfo.INSTANCE.put(json, "jump_code", jumpCode);
        DeviceInfo.INSTANCE.put(json, "jump_value", jumpValue);
        DeviceInfo.INSTANCE.put(json, "share_record_id", shareRecordId);
        String eventName;
        // A non-null shareType, even "", marks a link share: share_type is added and the event is
        // share_link. A null shareType sends share_picture with no share_type key.
        if (shareType != null) {
            DeviceInfo.INSTANCE.put(json, "share_type", shareType);
            eventName = "share_link";
        } else {
            eventName = "share_picture";
        }
        sendEvent("jdoe 火山 分享埋点 json = " + json, eventName, json);
    }

    /**
     * Reports share_click; prom_code is always passed null, the page key and name come from
     * DeviceInfo at call time, and isFloating is a String flag written as given.
     */
    public static void reportShareClick(String shareCode, String shareDesc, String shareTitle, String jumpCode, String jumpValue, String isFloating) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "prom_code", null);
        DeviceInfo.INSTANCE.put(json, "share_code", shareCode);
        DeviceInfo.INSTANCE.put(json, "share_desc", shareDesc);
        DeviceInfo.INSTANCE.put(json, "page_key", DeviceInfo.INSTANCE.getPageKey());
        DeviceInfo.INSTANCE.put(json, "page_name", DeviceInfo.INSTANCE.getPageName());
        DeviceInfo.INSTANCE.put(json, "share_title", shareTitle);
        DeviceInfo.INSTANCE.put(json, "jump_code", jumpCode);
        DeviceInfo.INSTANCE.put(json, "jump_value", jumpValue);
        DeviceInfo.INSTANCE.put(json, "is_floating", isFloating);
        sendEvent("jdoe 火山 分享按钮点击 json = " + json, "share_click", json);
    }

    /**
     * Reports learn_course_select_success with the chosen schedule; all seven fields come from the
     * caller and are written in order.
     */
    public static void reportCourseSelectSuccess(String typeCode, String courseName, String courseId, String traineeId, String traineeName, String scheduleId, String scheduleName) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "type_code", typeCode);
        DeviceInfo.INSTANCE.put(json, "course_name", courseName);
        DeviceInfo.INSTANCE.put(json, "course_id", courseId);
        DeviceInfo.INSTANCE.put(json, "trainee_id", traineeId);
        DeviceInfo.INSTANCE.put(json, "trainee_name", traineeName);
        DeviceInfo.INSTANCE.put(json, "schedule_id", scheduleId);
        DeviceInfo.INSTANCE.put(json, "schedule_name", scheduleName);
        sendEvent("jdoe 火山 课程选期成功埋点 json = " + json, "learn_course_select_success", json);
    }

    /**
     * Reports learn_course_reschedule; the old schedule pair and the new schedule pair are written
     * under separate keys, so both ids must be supplied to describe the move.
     */
    public static void reportCourseReschedule(String typeCode, String courseName, String courseId, String traineeId, String traineeName, String oldScheduleId, String oldScheduleName, String scheduleId, String scheduleName) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "type_code", typeCode);
        DeviceInfo.INSTANCE.put(json, "course_name", courseName);
        DeviceInfo.INSTANCE.put(json, "course_id", courseId);
        DeviceInfo.INSTANCE.put(json, "trainee_id", traineeId);
        DeviceInfo.INSTANCE.put(json, "trainee_name", traineeName);
        DeviceInfo.INSTANCE.put(json, "old_schedule_id", oldScheduleId);
        DeviceInfo.INSTANCE.put(json, "old_schedule_name", oldScheduleName);
        DeviceInfo.INSTANCE.put(json, "schedule_id", scheduleId);
        DeviceInfo.INSTANCE.put(json, "schedule_name", scheduleName);
        sendEvent("jdoe 火山 课程改期成功埋点 json = " + json, "learn_course_reschedule", json);
    }

    /**
     * Reports exposure_mall_product_card; pageKey and referPageKey come from the arguments, not
     * DeviceInfo, and no page names are sent. Prices and counts are Strings passed through
     * unchanged.
     */
    public static void reportMallProductExposure(String goodsId, String skuId, String goodsName, String mainImage, String originalPrice, String specialPrice, String sellPrice, String limitNum, String salesCount, String collectCount, String sort, String order, String categoryId, String categoryTitle, String categoryType, String pageKey, String referPageKey) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "goods_id", goodsId);
        DeviceInfo.INSTANCE.put(json, "sku_id", skuId);
        DeviceInfo.INSTANCE.put(json, "goods_name", goodsName);
        DeviceInfo.INSTANCE.put(json, "main_image", mainImage);
        DeviceInfo.INSTANCE.put(json, "original_price", originalPrice);
        DeviceInfo.INSTANCE.put(json, "special_price", specialPrice);
        DeviceInfo.INSTANCE.put(json, "sell_price", sellPrice);
        DeviceInfo.INSTANCE.put(json, "limit_num", limitNum);
        DeviceInfo.INSTANCE.put(json, "sales_count", salesCount);
        DeviceInfo.INSTANCE.put(json, "collect_count", collectCount);
        DeviceInfo.INSTANCE.put(json, "sort", sort);
        DeviceInfo.INSTANCE.put(json, "order", order);
        DeviceInfo.INSTANCE.put(json, "category_id", categoryId);
        DeviceInfo.INSTANCE.put(json, "category_title", categoryTitle);
        DeviceInfo.INSTANCE.put(json, "category_type", categoryType);
        DeviceInfo.INSTANCE.put(json, "page_key", pageKey);
        DeviceInfo.INSTANCE.put(json, "refer_page_key", referPageKey);
        sendEvent("jdoe 火山 商城商品卡片曝光埋点 json = " + json, "exposure_mall_product_card", json);
    }

    /**
     * Reports click_mall_product_card; compared with the mall exposure it drops sort, order and
     * referPageKey and keeps the same goods, price and category keys.
     */
    public static void reportMallProductCardClick(String goodsId, String skuId, String goodsName, String mainImage, String originalPrice, String specialPrice, String sellPrice, String limitNum, String salesCount, String collectCount, String categoryId, String categoryTitle, String categoryType, String pageKey) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "goods_id", goodsId);
        DeviceInfo.INSTANCE.put(json, "sku_id", skuId);
        DeviceInfo.INSTANCE.put(json, "goods_name", goodsName);
        DeviceInfo.INSTANCE.put(json, "main_image", mainImage);
        DeviceInfo.INSTANCE.put(json, "original_price", originalPrice);
        DeviceInfo.INSTANCE.put(json, "special_price", specialPrice);
        DeviceInfo.INSTANCE.put(json, "sell_price", sellPrice);
        DeviceInfo.INSTANCE.put(json, "limit_num", limitNum);
        DeviceInfo.INSTANCE.put(json, "sales_count", salesCount);
        DeviceInfo.INSTANCE.put(json, "collect_count", collectCount);
        DeviceInfo.INSTANCE.put(json, "category_id", categoryId);
        DeviceInfo.INSTANCE.put(json, "category_title", categoryTitle);
        DeviceInfo.INSTANCE.put(json, "category_type", categoryType);
        DeviceInfo.INSTANCE.put(json, "page_key", pageKey);
        sendEvent("jdoe 火山 商城商品卡片点击埋点 json = " + json, "click_mall_product_card", json);
    }

    /**
     * Reports trade_add_to_cart_success; purchaseAmount and quantity are Strings written as
     * received, with no arithmetic between them.
     */
    public static void reportAddToCartSuccess(String goodsTitle, String goodsId, String skuId, String skuName, String purchaseAmount, String quantity) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "goods_title", goodsTitle);
        DeviceInfo.INSTANCE.put(json, "goods_id", goodsId);
        DeviceInfo.INSTANCE.put(json, "sku_id", skuId);
        DeviceInfo.INSTANCE.put(json, "sku_name", skuName);
        DeviceInfo.INSTANCE.put(json, "purchase_amount", purchaseAmount);
        DeviceInfo.INSTANCE.put(json, "quantity", quantity);
        sendEvent("jdoe 火山 商品加购成功埋点 json = " + json, "trade_add_to_cart_success", json);
    }

    /**
     * Reports trade_mall_add_to_cart_success with prices, countDown and both page keys taken from
     * the arguments; nothing is read from DeviceInfo.
     */
    public static void reportMallAddToCartSuccess(String goodsId, String goodsName, String skuId, String skuName, String sellPrice, String originalPrice, String vipPrice, String quantity, String countDown, String pageKey, String referPageKey) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "goods_id", goodsId);
        DeviceInfo.INSTANCE.put(json, "goods_name", goodsName);
        DeviceInfo.INSTANCE.put(json, "sku_id", skuId);
        DeviceInfo.INSTANCE.put(json, "sku_name", skuName);
        DeviceInfo.INSTANCE.put(json, "sell_price", sellPrice);
        DeviceInfo.INSTANCE.put(json, "originalPrice", originalPrice);
        DeviceInfo.INSTANCE.put(json, "vip_price", vipPrice);
        DeviceInfo.INSTANCE.put(json, "quantity", quantity);
        DeviceInfo.INSTANCE.put(json, "count_down", countDown);
        DeviceInfo.INSTANCE.put(json, "page_key", pageKey);
        DeviceInfo.INSTANCE.put(json, "refer_page_key", referPageKey);
        sendEvent("jdoe 火山 商城商品加购成功埋点 json = " + json, "trade_mall_add_to_cart_success", json);
    }

    /**
     * Reports trade_order_pay_submit; the four page and refer-page keys are read from DeviceInfo
     * at call time, and the fourteen order, coupon and consignee fields come from the caller as
     * Strings.
     */
    public static void reportOrderSubmit(String orderNo, String orderAmount, String title, String goodsId, String skuId, String quantity, String payableAmount, String discountAmount, String address, String couponName, String couponAmount, String happiness, String consigneeName, String consigneePhone) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "refer_page_key", DeviceInfo.INSTANCE.getReferPageKey());
        DeviceInfo.INSTANCE.put(json, "refer_page_name", DeviceInfo.INSTANCE.getReferPageName());
        DeviceInfo.INSTANCE.put(json, "page_key", DeviceInfo.INSTANCE.getPageKey());
        DeviceInfo.INSTANCE.put(json, "page_name", DeviceInfo.INSTANCE.getPageName());
        DeviceInfo.INSTANCE.put(json, "order_no", orderNo);
        DeviceInfo.INSTANCE.put(json, "order_amount", orderAmount);
        DeviceInfo.INSTANCE.put(json, "title", title);
        DeviceInfo.INSTANCE.put(json, "goods_id", goodsId);
        DeviceInfo.INSTANCE.put(json, "sku_id", skuId);
        DeviceInfo.INSTANCE.put(json, "quantity", quantity);
        DeviceInfo.INSTANCE.put(json, "payable_amount", payableAmount);
        DeviceInfo.INSTANCE.put(json, "discount_amount", discountAmount);
        DeviceInfo.INSTANCE.put(json, "address", address);
        DeviceInfo.INSTANCE.put(json, "coupon_name", couponName);
        DeviceInfo.INSTANCE.put(json, "coupon_amount", couponAmount);
        DeviceInfo.INSTANCE.put(json, "happiness", happiness);
        DeviceInfo.INSTANCE.put(json, "consignee_name", consigneeName);
        DeviceInfo.INSTANCE.put(json, "consignee_phone", consigneePhone);
        sendEvent("jdoe 火山 订单提交结算埋点 json = " + json, "trade_order_pay_submit", json);
    }

    /**
     * Reports trade_product_pay_result for one product line; current page context comes from
     * DeviceInfo, and subOrderNo sits beside orderNo so a line can be tied to its parent order.
     */
    public static void reportProductPayResult(String orderNo, String orderAmount, String subOrderNo, String title, String typeCode, String goodsId, String skuId, String quantity) {
        JSONObject json = new JSONObject();
        DeviceInfo.INSTANCE.put(json, "page_key", DeviceInfo.INSTANCE.getPageKey());
        DeviceInfo.INSTANCE.put(json, "page_name", DeviceInfo.INSTANCE.getPageName());
        DeviceInfo.INSTANCE.put(json, "order_no", orderNo);
        DeviceInfo.INSTANCE.put(json, "order_amount", orderAmount);
        DeviceInfo.INSTANCE.put(json, "sub_order_no", subOrderNo);
        DeviceInfo.INSTANCE.put(json, "title", title);
        DeviceInfo.INSTANCE.put(json, "type_code", typeCode);
        DeviceInfo.INSTANCE.put(json, "goods_id", goodsId);
        DeviceInfo.INSTANCE.put(json, "sku_id", skuId);
        DeviceInfo.INSTANCE.put(json, "quantity", quantity);
        sendEvent("jdoe 火山 商品支付成功埋点 json = " + json, "trade_product_pay_result", json);
    }
}
