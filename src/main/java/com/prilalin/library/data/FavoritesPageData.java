/*
 * Read-only view of one favorited item. The constructor fixes the title, type code, cover image,
 * price and share code at empty strings, and these fields are final with only getters, so any
 * other values can arrive only by reflection.
 */
package com.prilalin.library.data;

public final class FavoritesPageData extends BaseB {
    private final String coverImage;
    private int favoritesNum;
    private final String fullTitle;
    /**
     * favoritesNum and goodsId have no setters, so they stay 0 unless filled by reflection.
     */
    private int goodsId;
    private int isValid;
    private final String sellPrice;
    private final String shareCode;
    private final String typeCode;

    public FavoritesPageData() {
        super();
        this.fullTitle = "";
        this.typeCode = "";
        this.coverImage = "";
        this.sellPrice = "";
        this.shareCode = "";
        // isValid starts at -1, not 0, so an instance whose value was never set can be told apart
        // from one set to 0; setValid is the only setter in the class.
        this.isValid = -1;
    }

    public final String getCoverImage() {
        return this.coverImage;
    }

    public final int getFavoritesNum() {
        return this.favoritesNum;
    }

    public final String getFullTitle() {
        return this.fullTitle;
    }

    public final int getGoodsId() {
        return this.goodsId;
    }

    public final String getSellPrice() {
        return this.sellPrice;
    }

    public final String getShareCode() {
        return this.shareCode;
    }

    public final String getTypeCode() {
        return this.typeCode;
    }

    public final int isValid() {
        return this.isValid;
    }

    public final void setValid(int isValid) {
        this.isValid = isValid;
    }
}
