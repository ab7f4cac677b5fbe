/*
 * Wraps a required list of SkuBeanList lines for an order. The field is final but the list is
 * returned as-is, so its contents can still change.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class SureGoodsOrder extends BaseB {
   @NotNull
   private final ArrayList<SkuBeanList> skuList;

   public SureGoodsOrder(@NotNull ArrayList<SkuBeanList> skuList) {
      super();
      this.skuList = skuList;
   }

   @NotNull
   public final ArrayList<SkuBeanList> getSkuList() {
      return this.skuList;
   }
}
