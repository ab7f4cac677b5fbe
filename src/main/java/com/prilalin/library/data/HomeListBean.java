package com.prilalin.library.data;

import java.util.ArrayList;

import unnamed.Intrinsics;

public final class HomeListBean extends BaseB {
    private final String businessIds;
    private final ArrayList<IndexInfoTabListBean> detailList;
    private final int id;
    private final String moduleCode;
    private final String moduleName;

    /**
     * All four reference arguments are passed to Intrinsics.g. detailList is kept as the caller's
     * instance, so later edits to that list show here.
     */
    public HomeListBean(int id, String moduleName, String moduleCode, String businessIds,
                        ArrayList<IndexInfoTabListBean> detailList) {
        Intrinsics.g(moduleName, "moduleName");
        Intrinsics.g(moduleCode, "moduleCode");
        Intrinsics.g(businessIds, "businessIds");
        Intrinsics.g(detailList, "detailList");
        this.id = id;
        this.moduleName = moduleName;
        this.moduleCode = moduleCode;
        this.businessIds = businessIds;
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
