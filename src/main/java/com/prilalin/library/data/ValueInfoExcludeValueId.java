/*
 * Holds one mutable list of SKU entries; it is null until setList is called, and getList returns
 * that same list instance.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

public final class ValueInfoExcludeValueId {
    private ArrayList<SpecSelectionBean.SkuListBean> list;

    public final ArrayList<SpecSelectionBean.SkuListBean> getList() {
        return this.list;
    }

    public final void setList(ArrayList<SpecSelectionBean.SkuListBean> list) {
        this.list = list;
    }
}
