/*
 * One line of an order or cart request. quantity and skuId are required ints, while activity
 * price, goods id, an extra string map, cart id and limit quantity are optional. Every field is
 * final; PriceDetailBean and SureGoodsOrder carry lists of these.
 */
package com.prilalin.library.data;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class SkuBeanList extends BaseB {
   @Nullable
   private final String activityPrice;
   @Nullable
   private final Integer cartId;
   /**
    * Nullable string-to-string map kept by reference; getExtra returns the same map.
    */
   @Nullable
   private final HashMap<String, String> extra;
   @Nullable
   private final Integer goodsId;
   @Nullable
   private final Integer limitQuantity;
   private final int quantity;
   private final int skuId;

   public SkuBeanList(int quantity, int skuId, @Nullable String activityPrice, @Nullable Integer goodsId,
                      @Nullable HashMap<String, String> extra,  @Nullable Integer cartId, @Nullable Integer limitQuantity) {
      super();
      this.quantity = quantity;
      this.skuId = skuId;
      this.activityPrice = activityPrice;
      this.goodsId = goodsId;
      this.extra = extra;
      this.cartId = cartId;
      this.limitQuantity = limitQuantity;
   }

   // Each bit set in the mask replaces the matching optional argument with null.
   public SkuBeanList(int quantity, int skuId, String activityPrice, Integer goodsId, HashMap extra, Integer cartId, Integer limitQuantity, int mask, DefaultConstructorMarker marker) {
      // Bits 1 and 2 are never tested, so quantity and skuId always pass through unchanged. For
      // example, mask 36 (32 + 4) nulls cartId and activityPrice and keeps goodsId, extra and
      // limitQuantity.
      this(quantity, skuId, (mask & 4) != 0 ? null : activityPrice, (mask & 8) != 0 ? null : goodsId,
              (mask & 16) != 0 ? null : extra, (mask & 32) != 0 ? null : cartId, (mask & 64) != 0 ? null : limitQuantity);
   }

   @Nullable
   public final String getActivityPrice() {
      return this.activityPrice;
   }

   @Nullable
   public final Integer getCartId() {
      return this.cartId;
   }

   @Nullable
   public final HashMap<String, String> getExtra() {
      return this.extra;
   }

   @Nullable
   public final Integer getGoodsId() {
      return this.goodsId;
   }

   @Nullable
   public final Integer getLimitQuantity() {
      return this.limitQuantity;
   }

   public final int getQuantity() {
      return this.quantity;
   }

   public final int getSkuId() {
      return this.skuId;
   }
}
