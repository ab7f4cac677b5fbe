/*
 * Address entry with a fixed id, name, phone and full address, plus an isDefault value kept as an
 * int. The constructor rejects null for the three strings, and only isDefault can change after
 * creation, through setDefault.
 */
package com.prilalin.library.data;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultAddressBean extends BaseB {
    private final String fullAddress;
    private final int id;
    /**
     * isDefault is an int, not a boolean; setDefault and the getter pass through whatever int they
     * are given, with no check on its value.
     */
    private int isDefault;
    private final String name;
    private final String phone;

    public DefaultAddressBean(int id, int isDefault, String name, String phone, String fullAddress) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(fullAddress, "fullAddress");
        this.id = id;
        this.isDefault = isDefault;
        this.name = name;
        this.phone = phone;
        this.fullAddress = fullAddress;
    }

    public final String getFullAddress() {
        return this.fullAddress;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final int isDefault() {
        return this.isDefault;
    }

    public final void setDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
