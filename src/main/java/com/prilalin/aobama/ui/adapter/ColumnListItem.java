/*
 * Models the two kinds of row in a column listing as value objects under one abstract base. A
 * group row wraps a ColumnSetVOSBean with an expanded flag. A chapter row wraps a
 * ColumnChapterVOSBean with its parent set id and its position inside that group. Both kinds
 * compare and hash by all their fields, so rows built from equal beans and equal values count as
 * the same item.
 */
package com.prilalin.aobama.ui.adapter;

import com.prilalin.library.data.ColumnChapterVOSBean;
import com.prilalin.library.data.ColumnSetVOSBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ColumnListItem {
   public ColumnListItem() {
   }
   /**
    * Group row: the same set shown open and shown closed gives two unequal items, because equals
    * also checks the expanded flag.
    */
   public static final class GroupItem extends ColumnListItem {
      public final ColumnSetVOSBean data;
      public final boolean expanded;
      public GroupItem(ColumnSetVOSBean data, boolean expanded) {
         super(null);
         Intrinsics.checkNotNullParameter(data, "data");
         this.data = data;
         this.expanded = expanded;
      }
      public final ColumnSetVOSBean getData() {
         return this.data;
      }
      public final boolean getExpanded() {
         return this.expanded;
      }
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof GroupItem)) {
            return false;
         } else {
            GroupItem that = (GroupItem) other;
            // Intrinsics.areEqual is null-safe, but the constructor already rejects a null bean.
            if (Intrinsics.areEqual(this.data, that.data)) {
               return this.expanded == that.expanded;
            } else {
               return false;
            }
         }
      }
      public int hashCode() {
         // Multiplies the bean hash by 31 and adds the flag. For example, bean hash 7 with
         // expanded true gives 7 * 31 + 1 = 218; int overflow wraps silently.
         int result = this.data.hashCode();
         return result * 31 + (this.expanded ? 1 : 0);
      }
      public String toString() {
         return "Group(data=" + this.data + ", expanded=" + this.expanded + ')';
      }
   }
   /**
    * Chapter row: parentSetId and indexInGroup are stored as given, with no check against the
    * bean's own contents.
    */
   public static final class ChapterItem extends ColumnListItem {
      public final ColumnChapterVOSBean data;
      public final int parentSetId;
      public final int indexInGroup;
      public ChapterItem(ColumnChapterVOSBean data, int parentSetId, int indexInGroup) {
         super(null);
         Intrinsics.checkNotNullParameter(data, "data");
         this.data = data;
         this.parentSetId = parentSetId;
         this.indexInGroup = indexInGroup;
      }
      public final ColumnChapterVOSBean getData() {
         return this.data;
      }

      public final int getIndexInGroup() {
         return this.indexInGroup;
      }
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ChapterItem)) {
            return false;
         } else {
            ChapterItem that = (ChapterItem) other;
            if (!Intrinsics.areEqual(this.data, that.data)) {
               return false;
            } else if (this.parentSetId != that.parentSetId) {
               return false;
            } else {
               return this.indexInGroup == that.indexInGroup;
            }
         }
      }
      public int hashCode() {
         // Uses the same 31-multiplier chain over all three fields. Bean hash 7, parentSetId 2 and
         // indexInGroup 3 give (7 * 31 + 2) * 31 + 3 = 6792.
         int result = this.data.hashCode();
         result = result * 31 + this.parentSetId;
         return result * 31 + this.indexInGroup;
      }
      public String toString() {
         return "Chapter(data=" + this.data + ", parentSetId=" + this.parentSetId + ", indexInGroup=" + this.indexInGroup + ')';
      }
   }
   /**
    * Both subclasses reach this constructor with super(null); it ignores the argument and only
    * delegates to the no-arg constructor.
    */
   public ColumnListItem(DefaultConstructorMarker $constructor_marker) {
      this();
   }
}
