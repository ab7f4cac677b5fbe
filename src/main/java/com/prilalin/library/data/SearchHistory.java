/*
 * Wraps a nullable list of search keyword strings. The list starts null and the setter replaces it
 * as a whole.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class SearchHistory extends BaseB {
   @Nullable
   private ArrayList<String> keyWord;

   @Nullable
   public final ArrayList<String> getKeyWord() {
      return this.keyWord;
   }

   public final void setKeyWord(@Nullable ArrayList<String> keyWord) {
      this.keyWord = keyWord;
   }
}
