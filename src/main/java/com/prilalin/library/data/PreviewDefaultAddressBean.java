/*
 * Pairs an int logistics flag with a nullable default address for the order preview.
 */
package com.prilalin.library.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreviewDefaultAddressBean extends BaseB {
    private final DefaultAddressBean defaultAddress;
    private final int isLogistics;

    public PreviewDefaultAddressBean(int isLogistics, DefaultAddressBean defaultAddressBean) {
        this.isLogistics = isLogistics;
        this.defaultAddress = defaultAddressBean;
    }

    public final DefaultAddressBean getDefaultAddress() {
        return this.defaultAddress;
    }

    public final int isLogistics() {
        return this.isLogistics;
    }

    // Default-argument constructor: bit 2 of the mask means defaultAddress was omitted
    public PreviewDefaultAddressBean(int isLogistics, DefaultAddressBean defaultAddressBean, int mask, DefaultConstructorMarker marker) {
        // defaultAddress is the second parameter, so its mask bit is 1 << 1 = 2. Mask 2 forces
        // null and mask 0 keeps the given address, while isLogistics always passes through
        // unchanged.
        this(isLogistics, (mask & 2) != 0 ? null : defaultAddressBean);
    }
}
