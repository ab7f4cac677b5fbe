/*
 * Wraps the list of order goods to confirm; the constructor rejects a null list and stores it by
 * reference without copying.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MakeSureOrderBean extends BaseB {
    private final ArrayList<SureOrderGoodsBean> list;

    public MakeSureOrderBean(ArrayList<SureOrderGoodsBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    public final ArrayList<SureOrderGoodsBean> getList() {
        return this.list;
    }
}
