/*
 * Carries the inputs for a price calculation: an optional address id, coupon id and postage coupon
 * id, two optional flags for using points and happiness, and the required list of SKU lines. All
 * fields are final and set once by the constructor, so the bean cannot be changed except through
 * the list it holds.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PriceDetailBean extends BaseB {
   private final Integer addressId;
   private final Integer couponId;
   private final Boolean usePoints;
   private final Boolean useHappiness;
   private final Integer postageCouponId;
   @NotNull
   private final ArrayList<SkuBeanList> skuList;

   /**
    * Stores the list reference as given, and getSkuList returns that same list, so later edits to
    * it change what this bean reports.
    */
   public PriceDetailBean(@Nullable Integer addressId, @Nullable Integer couponId,  @Nullable Boolean usePoints,
                          @Nullable Boolean useHappiness, @Nullable Integer postageCouponId, @NotNull ArrayList<SkuBeanList> skuList) {
      super();
      this.addressId = addressId;
      this.couponId = couponId;
      this.usePoints = usePoints;
      this.useHappiness = useHappiness;
      this.postageCouponId = postageCouponId;
      this.skuList = skuList;
   }
   @Nullable
   public final Integer getAddressId() {
      return this.addressId;
   }
   @Nullable
   public final Integer getCouponId() {
      return this.couponId;
   }

   @Nullable
   public final Integer getPostageCouponId() {
      return this.postageCouponId;
   }

   @NotNull
   public final ArrayList<SkuBeanList> getSkuList() {
      return this.skuList;
   }

   public final Boolean getUseHappiness() {
      return this.useHappiness;
   }

   public final Boolean getUsePoints() {
      return this.usePoints;
   }
}
