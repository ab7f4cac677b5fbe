/*
 * Immutable pair of a title and an amount, both strings that the constructor requires to be
 * non-null. The amount stays text, so no number parsing or format check happens here.
 */
package com.prilalin.library.data;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountListBean extends BaseB {
    private final String amount;
    private final String title;

    public DiscountListBean(String title, String amount) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.title = title;
        this.amount = amount;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getTitle() {
        return this.title;
    }
}
