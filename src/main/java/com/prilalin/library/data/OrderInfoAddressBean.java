package com.prilalin.library.data;

import kotlin.jvm.internal.Intrinsics;

public final class OrderInfoAddressBean extends BaseB {
    private final String fullAddress;
    private final String name;
    private final String phone;

    /**
     * Only fullAddress is passed to Intrinsics.g. name and phone are stored unchecked and may be
     * null.
     */
    public OrderInfoAddressBean(String fullAddress, String name, String phone) {
        Intrinsics.checkNotNullParameter(fullAddress, "fullAddress");
        this.fullAddress = fullAddress;
        this.name = name;
        this.phone = phone;
    }

    public final String getFullAddress() {
        return this.fullAddress;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }
}
