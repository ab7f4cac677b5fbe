/*
 * Mutable goods-level SKU data: goods id, SKU type, cover image, a minimum and maximum price kept
 * as strings, the list of Sku entries, the SpecGroup list used to choose among them, and a default
 * SKU described by SpecSelectionBean.DefaultGoodsSkuInfoBean. The string fields start empty and
 * the object and Integer fields start null, so callers must check the lists for null before
 * iterating.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SkuBean extends BaseB {
   @Nullable
   private SpecSelectionBean.DefaultGoodsSkuInfoBean defaultGoodsSkuInfoVO;
   @Nullable
   private Integer goodsId;
   /**
    * Prices are stored as text. Comparing or summing them needs parsing by the caller, and the
    * empty string is the initial value.
    */
   @NotNull
   private String maxPrice = "";
   @NotNull
   private String minPrice = "";
   /**
    * getSku and getSpecGroup return the stored lists themselves, so edits made through them change
    * this bean.
    */
   @Nullable
   private ArrayList<Sku> sku;
   @Nullable
   private Integer skuType;
   @Nullable
   private ArrayList<SpecGroup> specGroup;
   @NotNull
   private String coverImage = "";

   @NotNull
   public final String getCoverImage() {
      return this.coverImage;
   }

   @Nullable
   public final SpecSelectionBean.DefaultGoodsSkuInfoBean getDefaultGoodsSkuInfoVO() {
      return this.defaultGoodsSkuInfoVO;
   }

   @Nullable
   public final Integer getGoodsId() {
      return this.goodsId;
   }

   @NotNull
   public final String getMaxPrice() {
      return this.maxPrice;
   }

   @NotNull
   public final String getMinPrice() {
      return this.minPrice;
   }

   @Nullable
   public final ArrayList<Sku> getSku() {
      return this.sku;
   }

   @Nullable
   public final Integer getSkuType() {
      return this.skuType;
   }

   @Nullable
   public final ArrayList<SpecGroup> getSpecGroup() {
      return this.specGroup;
   }

   public final void setCoverImage(@NotNull String coverImage) {
      this.coverImage = coverImage;
   }

   public final void setDefaultGoodsSkuInfoVO(@Nullable SpecSelectionBean.DefaultGoodsSkuInfoBean defaultGoodsSkuInfoVO) {
      this.defaultGoodsSkuInfoVO = defaultGoodsSkuInfoVO;
   }

   public final void setGoodsId(@Nullable Integer goodsId) {
      this.goodsId = goodsId;
   }

   public final void setMaxPrice(@NotNull String maxPrice) {
      this.maxPrice = maxPrice;
   }

   public final void setMinPrice(@NotNull String minPrice) {
      this.minPrice = minPrice;
   }

   public final void setSku(@Nullable ArrayList<Sku> sku) {
      this.sku = sku;
   }

   public final void setSkuType(@Nullable Integer skuType) {
      this.skuType = skuType;
   }

   public final void setSpecGroup(@Nullable ArrayList<SpecGroup> specGroup) {
      this.specGroup = specGroup;
   }
}
