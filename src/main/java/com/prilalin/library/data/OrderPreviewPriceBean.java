/*
 * Immutable price preview for an order: totals, discount and postage as strings, two lists of
 * discount entries and a list of SKU entries, all fixed at construction. totalPayable alone is a
 * float, so it is the one amount a caller can use as a number without parsing, while the payment
 * breakdown model keeps the same value as a string.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OrderPreviewPriceBean extends BaseB {
    private final ArrayList<DiscountListBean> discountList;
    private final String discountAmount;
    private final ArrayList<DiscountListBean> payableList;
    private final String postageAmount;
    private final String totalAmount;
    /**
     * A primitive float, so it is never null and is not among the checked arguments; float
     * rounding applies to any value stored here.
     */
    private final float totalPayable;
    private final String totalPrice;
    private final ArrayList<SkuBeanList> skuList;

    public OrderPreviewPriceBean(String totalPrice, String discountAmount,
                                 ArrayList<DiscountListBean> discountList,
                                 ArrayList<DiscountListBean> payableList, String postageAmount,
                                 float totalPayable, String totalAmount,
                                 ArrayList<SkuBeanList> skuList) {
        // Every reference argument is checked, and a null one throws before anything is assigned;
        // the lists are then kept by reference.
        Intrinsics.checkNotNullParameter(totalPrice, "totalPrice");
        Intrinsics.checkNotNullParameter(discountAmount, "discountAmount");
        Intrinsics.checkNotNullParameter(discountList, "discountList");
        Intrinsics.checkNotNullParameter(payableList, "payableList");
        Intrinsics.checkNotNullParameter(postageAmount, "postageAmount");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(skuList, "skuList");
        this.totalPrice = totalPrice;
        this.discountAmount = discountAmount;
        this.discountList = discountList;
        this.payableList = payableList;
        this.postageAmount = postageAmount;
        this.totalPayable = totalPayable;
        this.totalAmount = totalAmount;
        this.skuList = skuList;
    }

    public final String getDiscountAmount() {
        return this.discountAmount;
    }

    public final ArrayList<DiscountListBean> getDiscountList() {
        return this.discountList;
    }

    public final ArrayList<DiscountListBean> getPayableList() {
        return this.payableList;
    }

    public final String getPostageAmount() {
        return this.postageAmount;
    }

    public final ArrayList<SkuBeanList> getSkuList() {
        return this.skuList;
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    public final float getTotalPayable() {
        return this.totalPayable;
    }

    public final String getTotalPrice() {
        return this.totalPrice;
    }
}
