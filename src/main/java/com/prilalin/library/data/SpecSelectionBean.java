/*
 * Describes the spec-selection data for one goods item: a price range and cover image, a default
 * SKU, the selection keys in skuList and a list of value id strings. Each SkuListBean is one key
 * holding a list of ValueListBean values that can be picked under it, and DefaultGoodsSkuInfoBean
 * gives the prices, stock and purchase limits of one concrete SKU. The three nested classes are
 * static, so they can be built without an outer instance, and every class here is a mutable holder
 * filled through setters.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpecSelectionBean extends BaseB {
    /**
     * Null until set; SkuBean uses this same nested type for its own default SKU.
     */
    @Nullable
    private DefaultGoodsSkuInfoBean defaultGoodsSkuInfoVO;
    @Nullable
    private Integer goodsId;
    /**
     * Price bounds are kept as strings and start empty; nothing here checks that minPrice is not
     * above maxPrice.
     */
    @NotNull
    private String maxPrice = "";
    @NotNull
    private String minPrice = "";
    @Nullable
    private ArrayList<SkuListBean> skuList;
    @Nullable
    private Integer skuType;
    /**
     * Holds value ids as strings, while ValueListBean.valueId is an Integer, so matching the two
     * needs a conversion.
     */
    @Nullable
    private ArrayList<String> skuValueIdList;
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

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * bean.
     */
    @Nullable
    public final ArrayList<SpecSelectionBean.SkuListBean> getSkuList() {
        return this.skuList;
    }

    @Nullable
    public final Integer getSkuType() {
        return this.skuType;
    }

    @Nullable
    public final ArrayList<String> getSkuValueIdList() {
        return this.skuValueIdList;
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

    public final void setSkuList(@Nullable ArrayList<SpecSelectionBean.SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public final void setSkuType(@Nullable Integer skuType) {
        this.skuType = skuType;
    }

    public final void setSkuValueIdList(@Nullable ArrayList<String> skuValueIdList) {
        this.skuValueIdList = skuValueIdList;
    }

    /**
     * Full data of a single SKU. maxBuyNum, minBuyNum and stockNum are nullable Integers that
     * start at 0, so they read as 0 until a setter stores another number or null; callers that
     * unbox them must still allow for null. skuId is a plain int, 0 by default.
     */
    public static final class DefaultGoodsSkuInfoBean extends BaseB {
        @NotNull
        private String coverImage = "";
        @Nullable
        private Integer maxBuyNum = 0;
        @Nullable
        private Integer minBuyNum = 0;
        @NotNull
        private String originalPrice = "";
        @NotNull
        private String sellPrice = "";
        private int skuId;
        @Nullable
        private Integer stockNum = 0;
        /**
         * valueIds and valueNames are single strings, not lists; this class neither splits nor
         * checks them.
         */
        @NotNull
        private String valueIds = "";
        @NotNull
        private String valueNames = "";

        @NotNull
        public final String getCoverImage() {
            return this.coverImage;
        }

        @Nullable
        public final Integer getMaxBuyNum() {
            return this.maxBuyNum;
        }

        @Nullable
        public final Integer getMinBuyNum() {
            return this.minBuyNum;
        }

        @NotNull
        public final String getOriginalPrice() {
            return this.originalPrice;
        }

        @NotNull
        public final String getSellPrice() {
            return this.sellPrice;
        }

        public final int getSkuId() {
            return this.skuId;
        }

        @Nullable
        public final Integer getStockNum() {
            return this.stockNum;
        }

        @NotNull
        public final String getValueIds() {
            return this.valueIds;
        }

        @NotNull
        public final String getValueNames() {
            return this.valueNames;
        }

        public final void setCoverImage(@NotNull String coverImage) {
            this.coverImage = coverImage;
        }

        public final void setMaxBuyNum(@Nullable Integer maxBuyNum) {
            this.maxBuyNum = maxBuyNum;
        }

        public final void setMinBuyNum(@Nullable Integer minBuyNum) {
            this.minBuyNum = minBuyNum;
        }

        public final void setOriginalPrice(@NotNull String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public final void setSellPrice(@NotNull String sellPrice) {
            this.sellPrice = sellPrice;
        }

        public final void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public final void setStockNum(@Nullable Integer stockNum) {
            this.stockNum = stockNum;
        }

        public final void setValueIds(@NotNull String valueIds) {
            this.valueIds = valueIds;
        }

        public final void setValueNames(@NotNull String valueNames) {
            this.valueNames = valueNames;
        }
    }

    /**
     * One selection key with its id, name, an Integer show flag and the list of values offered
     * under it. The list starts null.
     */
    public static final class SkuListBean extends BaseB {
        @Nullable
        private Integer isShow;
        @Nullable
        private Integer keyId;
        @NotNull
        private String keyName = "";
        @Nullable
        private ArrayList<SpecSelectionBean.ValueListBean> valueList;

        @Nullable
        public final Integer getKeyId() {
            return this.keyId;
        }

        @NotNull
        public final String getKeyName() {
            return this.keyName;
        }

        @Nullable
        public final ArrayList<SpecSelectionBean.ValueListBean> getValueList() {
            return this.valueList;
        }

        /**
         * Returns the raw Integer rather than a boolean, and its setter is named setShow. Null is
         * both the initial value and one that can be set.
         */
        @Nullable
        public final Integer isShow() {
            return this.isShow;
        }

        public final void setKeyId(@Nullable Integer keyId) {
            this.keyId = keyId;
        }

        public final void setKeyName(@NotNull String keyName) {
            this.keyName = keyName;
        }

        public final void setShow(@Nullable Integer isShow) {
            this.isShow = isShow;
        }

        public final void setValueList(@Nullable ArrayList<SpecSelectionBean.ValueListBean> valueList) {
            this.valueList = valueList;
        }
    }

    /**
     * One value under a key. isDefault and isStock are Integer flags that start null. Unlike
     * SingleSpec, nothing here maps them to booleans, so callers decide which numbers count as
     * set.
     */
    public static final class ValueListBean extends BaseB {
        @Nullable
        private Integer isDefault;
        @Nullable
        private Integer isStock;
        @NotNull
        private String valueName = "";
        @Nullable
        private Integer valueId;

        @Nullable
        public final Integer getValueId() {
            return this.valueId;
        }

        @NotNull
        public final String getValueName() {
            return this.valueName;
        }

        @Nullable
        public final Integer isDefault() {
            return this.isDefault;
        }

        @Nullable
        public final Integer isStock() {
            return this.isStock;
        }

        /**
         * setDefault and setStock drop the is prefix but write the isDefault and isStock fields
         * read by isDefault() and isStock().
         */
        public final void setDefault(@Nullable Integer isDefault) {
            this.isDefault = isDefault;
        }

        public final void setStock(@Nullable Integer isStock) {
            this.isStock = isStock;
        }

        public final void setValueId(@Nullable Integer valueId) {
            this.valueId = valueId;
        }

        public final void setValueName(@NotNull String valueName) {
            this.valueName = valueName;
        }
    }
}
