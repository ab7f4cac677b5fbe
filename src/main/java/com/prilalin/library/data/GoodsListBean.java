/*
 * Holds one goods line of an order as an immutable value: the constructor fills every field once
 * and the getters only read them back. Prices, amounts and quantity are kept as strings, so no
 * arithmetic or formatting happens here. A second constructor takes a bit mask, settles the
 * optional gifts argument and then hands off to the main constructor, which rejects null for the
 * required text fields.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsListBean extends BaseB {
    private final int afterSalesStatus;
    private final String coverImage;
    private final String fullTitle;
    /**
     * The only reference field the constructor does not null-check, so callers of getGifts must
     * handle null.
     */
    private final ArrayList<GoodsGiftsBean> gifts;
    private final int goodsId;
    private final String orderStatus;
    private final String payableAmount;
    private final String quantity;
    private final String sellPrice;
    private final String skuId;
    private final String skuName;
    private final String subOrderNo;
    private final String typeCode;
    private final int isVirtual;

    // Default-argument constructor: bit 0x2000 of the mask means gifts was omitted
    public GoodsListBean(String subOrderNo, String coverImage, String fullTitle, String skuName,
                         String quantity, String sellPrice, int goodsId, String skuId, String payableAmount,
                         String orderStatus, String typeCode, int isVirtual, int afterSalesStatus,
                         ArrayList<GoodsGiftsBean> gifts, int mask, DefaultConstructorMarker marker) {
        // Gifts is the fourteenth parameter, so its mask bit is 1 << 13 = 0x2000. Mask 0x2000
        // passes null even when a list is supplied, while mask 0 passes the given list through.
        // The marker parameter only gives this constructor a distinct signature.
        this(subOrderNo, coverImage, fullTitle, skuName, quantity, sellPrice, goodsId, skuId, payableAmount,
                orderStatus, typeCode, isVirtual, afterSalesStatus, (mask & 0x2000) != 0 ? null : gifts);
    }

    public GoodsListBean(String subOrderNo, String coverImage, String fullTitle, String skuName,
                         String quantity, String sellPrice, int goodsId, String skuId, String payableAmount,
                         String orderStatus, String typeCode, int isVirtual, int afterSalesStatus,
                         ArrayList<GoodsGiftsBean> gifts) {
        // Each required string is checked in parameter order, and a null one throws before any
        // field is assigned. goodsId, isVirtual and afterSalesStatus are primitives and gifts is
        // deliberately left unchecked, so none of them appear in this run of checks.
        Intrinsics.checkNotNullParameter(subOrderNo, "subOrderNo");
        Intrinsics.checkNotNullParameter(coverImage, "coverImage");
        Intrinsics.checkNotNullParameter(fullTitle, "fullTitle");
        Intrinsics.checkNotNullParameter(skuName, "skuName");
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        Intrinsics.checkNotNullParameter(sellPrice, "sellPrice");
        Intrinsics.checkNotNullParameter(skuId, "skuId");
        Intrinsics.checkNotNullParameter(payableAmount, "payableAmount");
        Intrinsics.checkNotNullParameter(orderStatus, "orderStatus");
        Intrinsics.checkNotNullParameter(typeCode, "typeCode");
        this.subOrderNo = subOrderNo;
        this.coverImage = coverImage;
        this.fullTitle = fullTitle;
        this.skuName = skuName;
        this.quantity = quantity;
        this.sellPrice = sellPrice;
        this.goodsId = goodsId;
        this.skuId = skuId;
        this.payableAmount = payableAmount;
        this.orderStatus = orderStatus;
        this.typeCode = typeCode;
        this.isVirtual = isVirtual;
        this.afterSalesStatus = afterSalesStatus;
        // The list reference is stored as given, so changes the caller makes to it remain visible
        // through getGifts.
        this.gifts = gifts;
    }

    public final int getAfterSalesStatus() {
        return this.afterSalesStatus;
    }

    public final String getCoverImage() {
        return this.coverImage;
    }

    public final String getFullTitle() {
        return this.fullTitle;
    }

    public final ArrayList<GoodsGiftsBean> getGifts() {
        return this.gifts;
    }

    public final int getGoodsId() {
        return this.goodsId;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final String getPayableAmount() {
        return this.payableAmount;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final String getSellPrice() {
        return this.sellPrice;
    }

    public final String getSkuId() {
        return this.skuId;
    }

    public final String getSkuName() {
        return this.skuName;
    }

    public final String getSubOrderNo() {
        return this.subOrderNo;
    }

    public final String getTypeCode() {
        return this.typeCode;
    }

    /**
     * Returns the raw int with no mapping to a boolean, so callers compare the value themselves.
     */
    public final int isVirtual() {
        return this.isVirtual;
    }
}
