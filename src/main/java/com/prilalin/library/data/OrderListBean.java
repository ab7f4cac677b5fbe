/*
 * One page of orders with paging counters, all set once and read through getters.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OrderListBean extends BaseB {
    private final ArrayList<OrderBean> list;
    private final int pageNum;
    private final int pageSize;
    private final int totalPage;
    private final int totalSize;

    /**
     * totalSize comes before totalPage here, the reverse of the field order. The counters are
     * stored as given, with no check that they agree with each other or with the size of the list.
     */
    public OrderListBean(ArrayList<OrderBean> list, int pageNum, int pageSize, int totalSize, int totalPage) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.totalSize = totalSize;
        this.totalPage = totalPage;
    }

    public final ArrayList<OrderBean> getList() {
        return this.list;
    }

    public final int getPageNum() {
        return this.pageNum;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getTotalPage() {
        return this.totalPage;
    }

    public final int getTotalSize() {
        return this.totalSize;
    }
}
