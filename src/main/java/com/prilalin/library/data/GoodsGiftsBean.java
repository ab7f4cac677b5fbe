/*
 * Immutable record of one gift item: cover image, title, SKU name, quantity, sell price, goods id
 * and payable amount, all fixed in the constructor.
 */
package com.prilalin.library.data;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsGiftsBean extends BaseB {
    private final String coverImage;
    private final String fullTitle;
    private final int goodsId;
    /**
     * payableAmount is the only field that may hold null, and toJson leaves it out in that case.
     */
    private final String payableAmount;
    private final String quantity;
    private final String sellPrice;
    private final String skuName;

    /**
     * Five string arguments must be non-null, but payableAmount is not checked, and goodsId is a
     * primitive. Quantity and prices are kept as strings, so no arithmetic or format check happens
     * here.
     */
    public GoodsGiftsBean(String coverImage, String fullTitle, String skuName, String quantity, String sellPrice, int goodsId, String payableAmount) {
        super();
        Intrinsics.checkNotNullParameter(coverImage, "coverImage");
        Intrinsics.checkNotNullParameter(fullTitle, "fullTitle");
        Intrinsics.checkNotNullParameter(skuName, "skuName");
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        Intrinsics.checkNotNullParameter(sellPrice, "sellPrice");
        this.coverImage = coverImage;
        this.fullTitle = fullTitle;
        this.skuName = skuName;
        this.quantity = quantity;
        this.sellPrice = sellPrice;
        this.goodsId = goodsId;
        this.payableAmount = payableAmount;
    }

    public final String getCoverImage() {
        return this.coverImage;
    }

    public final String getFullTitle() {
        return this.fullTitle;
    }

    public final int getGoodsId() {
        return this.goodsId;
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

    public final String getSkuName() {
        return this.skuName;
    }
}
