/*
 * Mutable holder that pairs a goods id with its profile content text. Content starts as an empty
 * string and stays non-null until a setter assigns otherwise, while goodsId starts null.
 */
package com.prilalin.library.data;

import org.jetbrains.annotations.NotNull;

public final class ProductProfileBean extends BaseB {
   @NotNull
   private String content = "";
   private Integer goodsId;

   @NotNull
   public final String getContent() {
      return this.content;
   }

   public final Integer getGoodsId() {
      return this.goodsId;
   }

   public final void setContent(@NotNull String content) {
      this.content = content;
   }

   public final void setGoodsId(Integer goodsId) {
      this.goodsId = goodsId;
   }
}
