/*
 * Named group of SingleSpec values. The constructor passes the group id and spec list up to
 * SpecGroupBase, and the overrides of getSpecGroupId and getSpecList return the same values kept
 * in this class's final fields; the group name is held only here.
 */
package com.prilalin.library.data;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.SpecGroupBase;

public final class SpecGroup extends SpecGroupBase {
   @NotNull
   private final String specGroupId;
   @NotNull
   private final String specGroupName;
   @NotNull
   private final List<SingleSpec> specList;

   public SpecGroup(@NotNull String specGroupId, @NotNull String specGroupName, @NotNull List<SingleSpec> specList) {
      super(specGroupId, specList);
      this.specGroupId = specGroupId;
      this.specGroupName = specGroupName;
      this.specList = specList;
   }

   @Override
   @NotNull
   public String getSpecGroupId() {
      return this.specGroupId;
   }

   @NotNull
   public final String getSpecGroupName() {
      return this.specGroupName;
   }

   @Override
   @NotNull
   public List<SingleSpec> getSpecList() {
      return this.specList;
   }
}
