/*
 * Carries one gift line of an order as read-only data: the constructor takes all seven values once
 * and the getters only return them, since no field can change after construction.
 */
package com.prilalin.library.data;

import kotlin.jvm.internal.Intrinsics;

public final class SureOrderGoodsGiftBean extends BaseB {
    private final String coverImage;
    private final String fullTitle;
    private final String skuName;
    private final String sellPrice;
    private final int quantity;
    private final String goodsType;
    private final String payableAmount;

    /**
     * Five of the string arguments are checked, and a null in any of them throws before a field is
     * set. payableAmount is not checked, so getPayableAmount may return null. quantity is a
     * primitive int and is stored as given, including zero or negative values.
     */
    public SureOrderGoodsGiftBean(String coverImage, String fullTitle, String skuName, String sellPrice, int quantity, String goodsType, String payableAmount) {
        Intrinsics.checkNotNullParameter(coverImage, "coverImage");
        Intrinsics.checkNotNullParameter(fullTitle, "fullTitle");
        Intrinsics.checkNotNullParameter(skuName, "skuName");
        Intrinsics.checkNotNullParameter(sellPrice, "sellPrice");
        Intrinsics.checkNotNullParameter(goodsType, "goodsType");
        this.coverImage = coverImage;
        this.fullTitle = fullTitle;
        this.skuName = skuName;
        this.sellPrice = sellPrice;
        this.quantity = quantity;
        this.goodsType = goodsType;
        this.payableAmount = payableAmount;
    }

    public final String getCoverImage() {
        return this.coverImage;
    }

    public final String getFullTitle() {
        return this.fullTitle;
    }

    public final String getGoodsType() {
        return this.goodsType;
    }

    public final String getPayableAmount() {
        return this.payableAmount;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final String getSellPrice() {
        return this.sellPrice;
    }

    public final String getSkuName() {
        return this.skuName;
    }
}
