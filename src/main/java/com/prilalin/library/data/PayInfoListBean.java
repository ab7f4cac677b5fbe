/*
 * Immutable payment breakdown of an order: discount, postage, payable and total amounts as
 * strings, plus a discount list and a payable list of the same entry type. The constructor rejects
 * null for all six arguments, so every getter returns a non-null value.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PayInfoListBean extends BaseB {
    private final String discountAmount;
    private final ArrayList<DiscountListBean> discountList;
    private final ArrayList<DiscountListBean> payableList;
    private final String postageAmount;
    /**
     * A string here, while the price preview model keeps totalPayable as a float, so parse it
     * before doing arithmetic.
     */
    private final String totalPayable;
    private final String totalPrice;

    public PayInfoListBean(String discountAmount, String postageAmount, String totalPayable,
                           String totalPrice,
                           ArrayList<DiscountListBean> discountList, ArrayList<DiscountListBean> payableList) {
        Intrinsics.checkNotNullParameter(discountAmount, "discountAmount");
        Intrinsics.checkNotNullParameter(postageAmount, "postageAmount");
        Intrinsics.checkNotNullParameter(totalPayable, "totalPayable");
        Intrinsics.checkNotNullParameter(totalPrice, "totalPrice");
        Intrinsics.checkNotNullParameter(discountList, "discountList");
        Intrinsics.checkNotNullParameter(payableList, "payableList");
        this.discountAmount = discountAmount;
        this.postageAmount = postageAmount;
        this.totalPayable = totalPayable;
        this.totalPrice = totalPrice;
        this.discountList = discountList;
        // Both lists are stored by reference, so changes the caller makes to them show through the
        // getters.
        this.payableList = payableList;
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

    public final String getTotalPayable() {
        return this.totalPayable;
    }

    public final String getTotalPrice() {
        return this.totalPrice;
    }
}
