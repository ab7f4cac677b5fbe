/*
 * Immutable holder for a single int limit, maxQuantity, which is set once in the constructor and
 * only read afterwards.
 */
package com.prilalin.library.data;

public final class CartUpdateBean extends BaseB {
    private final int maxQuantity;

    public CartUpdateBean(int maxQuantity) {
        super();
        this.maxQuantity = maxQuantity;
    }

    public final int getMaxQuantity() {
        return this.maxQuantity;
    }
}
