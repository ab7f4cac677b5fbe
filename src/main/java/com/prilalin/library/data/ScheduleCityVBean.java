/*
 * Holds a total count fixed at construction and a replaceable, possibly null list of ExpandBean
 * items.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class ScheduleCityVBean extends BaseB {
   private final int total;
   @Nullable
   private ArrayList<ExpandBean> items;

   /**
    * total is final and is not derived from items, so it can differ from items.size(), above all
    * after setItems.
    */
   public ScheduleCityVBean(int total, @Nullable ArrayList<ExpandBean> items) {
      this.total = total;
      this.items = items;
   }
   @Nullable
   public final ArrayList<ExpandBean> getItems() {
      return this.items;
   }

   public final int getTotal() {
      return this.total;
   }

   public final void setItems(@Nullable ArrayList<ExpandBean> items) {
      this.items = items;
   }
}
