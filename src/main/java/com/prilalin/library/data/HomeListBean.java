/*
 * Immutable module entry carrying an id, a name, a code, a business-id string and a list of tab
 * detail items, all set once by the constructor and read through getters.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HomeListBean extends BaseB {
    /**
     * Kept as one string; nothing in this class splits or parses it.
     */
    private final String businessIds;
    private final ArrayList<IndexInfoTabListBean> detailList;
    private final int id;
    private final String moduleCode;
    private final String moduleName;

    public HomeListBean(int id, String moduleName, String moduleCode, String businessIds,
                        ArrayList<IndexInfoTabListBean> detailList) {
        // All four reference arguments must be non-null or the call throws; id is a primitive, so
        // it has no check.
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        Intrinsics.checkNotNullParameter(moduleCode, "moduleCode");
        Intrinsics.checkNotNullParameter(businessIds, "businessIds");
        Intrinsics.checkNotNullParameter(detailList, "detailList");
        this.id = id;
        this.moduleName = moduleName;
        this.moduleCode = moduleCode;
        this.businessIds = businessIds;
        // The detail list is kept by reference, not copied.
        this.detailList = detailList;
    }

    public final String getBusinessIds() {
        return this.businessIds;
    }

    public final ArrayList<IndexInfoTabListBean> getDetailList() {
        return this.detailList;
    }

    public final int getId() {
        return this.id;
    }

    public final String getModuleCode() {
        return this.moduleCode;
    }

    public final String getModuleName() {
        return this.moduleName;
    }
}
