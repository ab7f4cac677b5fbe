/*
 * Collects what is needed to share one item: title, text, link url, image url or an in-memory
 * Bitmap, a type string, and wx-prefixed fields for a path, a user name and an int type. All
 * string fields start as empty strings and wxMiniType starts at 0, so a fresh instance returns
 * non-null values from every string getter, while the bitmap starts null. The class extends no
 * base class.
 */
package com.prilalin.library.data;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareBean {
   /**
    * Optional in-memory image kept alongside imageUrl; nothing in this class chooses between the
    * two.
    */
   @Nullable
   private Bitmap bitmap;
   @NotNull
   private String imageUrl = "";
   @NotNull
   private String text = "";
   @NotNull
   private String title = "";
   @NotNull
   private String type = "";
   @NotNull
   private String url = "";
   /**
    * Plain int with default 0; this class places no limit on which values it accepts.
    */
   private int wxMiniType;
   @NotNull
   private String wxPath = "";
   @NotNull
   private String wxUserName = "";

   @Nullable
   public final Bitmap getBitmap() {
      return this.bitmap;
   }

   @NotNull
   public final String getImageUrl() {
      return this.imageUrl;
   }

   @NotNull
   public final String getText() {
      return this.text;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   @NotNull
   public final String getType() {
      return this.type;
   }

   @NotNull
   public final String getUrl() {
      return this.url;
   }

   public final int getWxMiniType() {
      return this.wxMiniType;
   }

   @NotNull
   public final String getWxPath() {
      return this.wxPath;
   }

   @NotNull
   public final String getWxUserName() {
      return this.wxUserName;
   }

   public final void setBitmap(@Nullable Bitmap bitmap) {
      this.bitmap = bitmap;
   }

   public final void setImageUrl(@NotNull String imageUrl) {
      this.imageUrl = imageUrl;
   }

   public final void setText(@NotNull String text) {
      this.text = text;
   }

   public final void setTitle(@NotNull String title) {
      this.title = title;
   }

   public final void setType(@NotNull String type) {
      this.type = type;
   }

   public final void setUrl(@NotNull String url) {
      this.url = url;
   }

   public final void setWxMiniType(int wxMiniType) {
      this.wxMiniType = wxMiniType;
   }

   public final void setWxPath(@NotNull String wxPath) {
      this.wxPath = wxPath;
   }

   public final void setWxUserName(@NotNull String wxUserName) {
      this.wxUserName = wxUserName;
   }
}
