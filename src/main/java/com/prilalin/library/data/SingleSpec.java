/*
 * One selectable spec value inside a group, with an id, a display name, a group-scoped id and int
 * stock and default flags. The constructor also hands the id, the group id and a boolean form of
 * isDefault to SpecBase, and the overridden getters return this class's own final fields.
 */
package com.prilalin.library.data;

import org.jetbrains.annotations.NotNull;

import unnamed.SpecBase;

public final class SingleSpec extends SpecBase {
   @NotNull
   private final String specId;
   @NotNull
   private final String specName;
   private final int isStock;
   private final int isDefault;
   @NotNull
   private final String specInGroupId;

   public SingleSpec(@NotNull String specId, @NotNull String specName, int isStock, int isDefault, @NotNull String specInGroupId) {
      // Only an isDefault of exactly 1 becomes true; for example, 0 and 2 both give false.
      super(specId, specInGroupId, 1 == isDefault, true);
      this.specId = specId;
      this.specName = specName;
      this.isStock = isStock;
      this.isDefault = isDefault;
      this.specInGroupId = specInGroupId;
   }

   @Override
   @NotNull
   public String getSpecId() {
      return this.specId;
   }

   @Override
   @NotNull
   public String getSpecInGroupId() {
      return this.specInGroupId;
   }

   @NotNull
   public final String getSpecName() {
      return this.specName;
   }

   public final int isDefault() {
      return this.isDefault;
   }

   public final int isStock() {
      return this.isStock;
   }
}
