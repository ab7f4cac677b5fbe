/*
 * One page of a goods listing: page number, page size, total pages, total items, and a list of
 * GoodsData entries, each of which can carry TagsBean labels. The outer class and both nested
 * classes extend BaseB, so one toJson call writes a whole page, including its nested lists. The
 * nested classes are static, so entries can exist without a page object.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsBean extends BaseB {
    /**
     * list has no default, so getList returns null while it is unset. An empty list and a missing
     * one are therefore distinct states.
     */
    private ArrayList<GoodsData> list;
    /**
     * The paging counters are plain ints that nothing here computes or cross-checks. For example,
     * pageNum 2, pageSize 20 and totalSize 45 match totalPage 3 only if whoever fills the object
     * sets it that way.
     */
    private int pageNum;
    private int pageSize;
    private int totalPage;
    private int totalSize;

    /**
     * Single goods entry. Its seven string fields set in the constructor stay non-null through the
     * setters, while collectCount, specialOfferLimitNum, the other special-offer strings,
     * activityPrice and tags start null.
     */
    public static final class GoodsData extends BaseB {
        /**
         * activityPrice has a getter but no setter here, so its value can arrive only by
         * reflection.
         */
        private ActivityPriceBean activityPrice;
        private Integer collectCount;
        private String code;
        private String descr;
        private String fullTitle;
        private int id;
        /**
         * isSpecialOffer is a primitive that defaults to false, while the other special-offer
         * fields are nullable and are left out of toJson output while null.
         */
        private boolean isSpecialOffer;
        private String mainImage;
        private int salesCount;
        private String sellPrice;
        private String shortTitle;
        private Integer specialOfferLimitNum;
        private String specialOfferOriginalPrice;
        private String specialOfferPercentage;
        private String specialOfferSalesDesc;
        /**
         * tags is nullable, setTags accepts null, and the getter returns the stored list itself.
         */
        private ArrayList<TagsBean> tags;
        private String typeCode;

        /**
         * Sets the seven non-null string fields to empty strings; id and salesCount stay 0.
         */
        public GoodsData() {
            super();
            this.typeCode = "";
            this.code = "";
            this.shortTitle = "";
            this.fullTitle = "";
            this.descr = "";
            this.mainImage = "";
            this.sellPrice = "";
        }

        public final ActivityPriceBean getActivityPrice() {
            return this.activityPrice;
        }

        public final String getCode() {
            return this.code;
        }

        public final Integer getCollectCount() {
            return this.collectCount;
        }

        public final String getDescr() {
            return this.descr;
        }

        public final String getFullTitle() {
            return this.fullTitle;
        }

        public final int getId() {
            return this.id;
        }

        public final String getMainImage() {
            return this.mainImage;
        }

        public final int getSalesCount() {
            return this.salesCount;
        }

        public final String getSellPrice() {
            return this.sellPrice;
        }

        public final String getShortTitle() {
            return this.shortTitle;
        }

        public final Integer getSpecialOfferLimitNum() {
            return this.specialOfferLimitNum;
        }

        public final String getSpecialOfferOriginalPrice() {
            return this.specialOfferOriginalPrice;
        }

        public final String getSpecialOfferPercentage() {
            return this.specialOfferPercentage;
        }

        public final String getSpecialOfferSalesDesc() {
            return this.specialOfferSalesDesc;
        }

        /**
         * Returns the stored list rather than a copy, so a caller's changes to it show up in this
         * entry and in later toJson output.
         */
        public final ArrayList<TagsBean> getTags() {
            return this.tags;
        }

        public final String getTypeCode() {
            return this.typeCode;
        }

        public final boolean isSpecialOffer() {
            return this.isSpecialOffer;
        }

        public final void setCode(String code) {
            Intrinsics.checkNotNullParameter(code, "<set-?>");
            this.code = code;
        }

        public final void setCollectCount(Integer collectCount) {
            this.collectCount = collectCount;
        }

        public final void setDescr(String descr) {
            Intrinsics.checkNotNullParameter(descr, "<set-?>");
            this.descr = descr;
        }

        public final void setFullTitle(String fullTitle) {
            Intrinsics.checkNotNullParameter(fullTitle, "<set-?>");
            this.fullTitle = fullTitle;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setMainImage(String mainImage) {
            Intrinsics.checkNotNullParameter(mainImage, "<set-?>");
            this.mainImage = mainImage;
        }

        public final void setSalesCount(int salesCount) {
            this.salesCount = salesCount;
        }

        public final void setSellPrice(String sellPrice) {
            Intrinsics.checkNotNullParameter(sellPrice, "<set-?>");
            this.sellPrice = sellPrice;
        }

        public final void setShortTitle(String shortTitle) {
            Intrinsics.checkNotNullParameter(shortTitle, "<set-?>");
            this.shortTitle = shortTitle;
        }

        public final void setSpecialOffer(boolean isSpecialOffer) {
            this.isSpecialOffer = isSpecialOffer;
        }

        public final void setSpecialOfferLimitNum(Integer specialOfferLimitNum) {
            this.specialOfferLimitNum = specialOfferLimitNum;
        }

        public final void setSpecialOfferOriginalPrice(String specialOfferOriginalPrice) {
            this.specialOfferOriginalPrice = specialOfferOriginalPrice;
        }

        public final void setSpecialOfferPercentage(String specialOfferPercentage) {
            this.specialOfferPercentage = specialOfferPercentage;
        }

        public final void setSpecialOfferSalesDesc(String specialOfferSalesDesc) {
            this.specialOfferSalesDesc = specialOfferSalesDesc;
        }

        public final void setTags(ArrayList<TagsBean> tags) {
            this.tags = tags;
        }

        public final void setTypeCode(String typeCode) {
            Intrinsics.checkNotNullParameter(typeCode, "<set-?>");
            this.typeCode = typeCode;
        }
    }

    /**
     * Label attached to a goods entry: an id, a title and three colour strings. All four strings
     * start empty and their setters reject null, so an unset colour reads as an empty string, not
     * null.
     */
    public static final class TagsBean extends BaseB {
        private int id;
        private String title;
        private String bgColor = "";
        private String frameBgColor = "";
        private String wordBgColor = "";

        public TagsBean() {
            super();
            this.title = "";
        }

        public final String getBgColor() {
            return this.bgColor;
        }

        public final String getFrameBgColor() {
            return this.frameBgColor;
        }

        public final int getId() {
            return this.id;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getWordBgColor() {
            return this.wordBgColor;
        }

        public final void setBgColor(String bgColor) {
            Intrinsics.checkNotNullParameter(bgColor, "<set-?>");
            this.bgColor = bgColor;
        }

        public final void setFrameBgColor(String frameBgColor) {
            Intrinsics.checkNotNullParameter(frameBgColor, "<set-?>");
            this.frameBgColor = frameBgColor;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            this.title = title;
        }

        public final void setWordBgColor(String wordBgColor) {
            Intrinsics.checkNotNullParameter(wordBgColor, "<set-?>");
            this.wordBgColor = wordBgColor;
        }
    }

    public final ArrayList<GoodsData> getList() {
        return this.list;
    }

    public final int getPageNum() {
        return this.pageNum;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getTotalPage() {
        return this.totalPage;
    }

    public final int getTotalSize() {
        return this.totalSize;
    }

    /**
     * Stores the reference passed in, so the caller and this page then share one list; null is
     * accepted.
     */
    public final void setList(ArrayList<GoodsData> list) {
        this.list = list;
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public final void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
