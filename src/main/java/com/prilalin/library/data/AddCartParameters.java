/*
 * Mutable holder for the details of adding an item to a cart. Callers fill it through setters, and
 * BaseB.toJson writes it out as JSON. The goods and SKU ids, quantity, price and title describe
 * the item, while the tracking fields and valueNames carry extra strings alongside it.
 */
package com.prilalin.library.data;

import kotlin.jvm.internal.Intrinsics;

public final class AddCartParameters extends BaseB {
    /**
     * attrIndex, sellPrice and goodsTitle start as empty strings and their setters reject null, so
     * a new instance and every setter call leave them non-null.
     */
    private String attrIndex;
    /**
     * goodsId is a boxed Integer that stays null until set, while quantity and skuId are
     * primitives that default to 0. Gson drops null fields by default, so an unset goodsId is
     * missing from the toJson output, but an unset skuId appears as 0.
     */
    private Integer goodsId;
    private String goodsTitle;
    private int quantity;
    private String sellPrice;
    private int skuId;
    /**
     * The tracking fields and valueNames have no default and their setters accept null; any that
     * is still null is left out of the toJson output.
     */
    private String trackingCountDown;
    private String trackingGoodsName;
    private String trackingOriginalPrice;
    private String trackingPageKey;
    private String trackingReferPageKey;
    private String trackingVipPrice;
    private String valueNames;

    /**
     * Only the three non-null string fields get starting values; every other field keeps its Java
     * default of null or 0.
     */
    public AddCartParameters() {
        super();
        this.attrIndex = "";
        this.sellPrice = "";
        this.goodsTitle = "";
    }

    public final String getAttrIndex() {
        return this.attrIndex;
    }

    public final Integer getGoodsId() {
        return this.goodsId;
    }

    public final String getGoodsTitle() {
        return this.goodsTitle;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final String getSellPrice() {
        return this.sellPrice;
    }

    public final int getSkuId() {
        return this.skuId;
    }

    public final String getTrackingCountDown() {
        return this.trackingCountDown;
    }

    public final String getTrackingGoodsName() {
        return this.trackingGoodsName;
    }

    public final String getTrackingOriginalPrice() {
        return this.trackingOriginalPrice;
    }

    public final String getTrackingPageKey() {
        return this.trackingPageKey;
    }

    public final String getTrackingReferPageKey() {
        return this.trackingReferPageKey;
    }

    public final String getTrackingVipPrice() {
        return this.trackingVipPrice;
    }

    public final String getValueNames() {
        return this.valueNames;
    }

    public final void setAttrIndex(String attrIndex) {
        Intrinsics.checkNotNullParameter(attrIndex, "<set-?>");
        this.attrIndex = attrIndex;
    }

    public final void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public final void setGoodsTitle(String goodsTitle) {
        Intrinsics.checkNotNullParameter(goodsTitle, "<set-?>");
        this.goodsTitle = goodsTitle;
    }

    /**
     * The value is stored as given, with no range check, so 0 or a negative number is kept
     * unchanged.
     */
    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public final void setSellPrice(String sellPrice) {
        Intrinsics.checkNotNullParameter(sellPrice, "<set-?>");
        this.sellPrice = sellPrice;
    }

    public final void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public final void setTrackingCountDown(String trackingCountDown) {
        this.trackingCountDown = trackingCountDown;
    }

    public final void setTrackingGoodsName(String trackingGoodsName) {
        this.trackingGoodsName = trackingGoodsName;
    }

    public final void setTrackingOriginalPrice(String trackingOriginalPrice) {
        this.trackingOriginalPrice = trackingOriginalPrice;
    }

    public final void setTrackingPageKey(String trackingPageKey) {
        this.trackingPageKey = trackingPageKey;
    }

    public final void setTrackingReferPageKey(String trackingReferPageKey) {
        this.trackingReferPageKey = trackingReferPageKey;
    }

    public final void setTrackingVipPrice(String trackingVipPrice) {
        this.trackingVipPrice = trackingVipPrice;
    }

    public final void setValueNames(String valueNames) {
        this.valueNames = valueNames;
    }
}
