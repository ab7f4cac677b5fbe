/*
 * Read-only line of goods data: id, cover image, full title, SKU name, sell price, quantity, goods
 * type and a list of gifts. All fields are final and set by the constructor, which takes goodsId
 * first even though the fields are declared in a different order.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class SureOrderGoodsBean extends BaseB {
   @NotNull
   private final String coverImage;
   @NotNull
   private final String fullTitle;
   @NotNull
   private final ArrayList<SureOrderGoodsGiftBean> gifts;
   @NotNull
   private final String goodsId;
   @NotNull
   private final String goodsType;
   /**
    * The only int field. Quantity has no lower bound here, so 0 or a negative count is stored as
    * given.
    */
   private final int quantity;
   /**
    * Price, goodsId and goodsType are strings, so any arithmetic or numeric comparison needs
    * parsing by the caller.
    */
   @NotNull
   private final String sellPrice;
   @NotNull
   private final String skuName;

   public SureOrderGoodsBean(@NotNull String goodsId, @NotNull String coverImage, @NotNull String fullTitle,
                             @NotNull String skuName, @NotNull String sellPrice, int quantity,
                             @NotNull String goodsType,  @NotNull ArrayList<SureOrderGoodsGiftBean> gifts) {
      super();
      this.goodsId = goodsId;
      this.coverImage = coverImage;
      this.fullTitle = fullTitle;
      this.skuName = skuName;
      this.sellPrice = sellPrice;
      this.quantity = quantity;
      this.goodsType = goodsType;
      this.gifts = gifts;
   }

   @NotNull
   public final String getCoverImage() {
      return this.coverImage;
   }

   @NotNull
   public final String getFullTitle() {
      return this.fullTitle;
   }

   @NotNull
   public final ArrayList<SureOrderGoodsGiftBean> getGifts() {
      return this.gifts;
   }

   @NotNull
   public final String getGoodsId() {
      return this.goodsId;
   }

   @NotNull
   public final String getGoodsType() {
      return this.goodsType;
   }

   public final int getQuantity() {
      return this.quantity;
   }

   @NotNull
   public final String getSellPrice() {
      return this.sellPrice;
   }

   @NotNull
   public final String getSkuName() {
      return this.skuName;
   }
}
