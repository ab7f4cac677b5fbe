/*
 * Holds one search result section: a type code plus optional payloads for articles, audio,
 * columns, courses and goods. isEmpty picks the payload that matches the type and reports whether
 * it has entries; articleData and goodsData are never read by that check.
 */
package com.prilalin.library.data;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;

public final class SearchResultsAllData extends BaseB {
   private HotArticleBean articleData;
   private SearchOverClassBean audioData;
   private ColumnBean columnData;
   private OverClassBean  courseData;
   private GoodsBean goodsData;
   private Integer type;

   @Nullable
   public final HotArticleBean getArticleData() {
      return this.articleData;
   }

   @Nullable
   public final SearchOverClassBean getAudioData() {
      return this.audioData;
   }

   @Nullable
   public final ColumnBean getColumnData() {
      return this.columnData;
   }

   @Nullable
   public final OverClassBean getCourseData() {
      return this.courseData;
   }

   @Nullable
   public final GoodsBean getGoodsData() {
      return this.goodsData;
   }

   @Nullable
   public final Integer getType() {
      return this.type;
   }

   /**
    * Decides emptiness from the type code, treating a null type as 0. Type 1 checks the columnData
    * records, type 2 the courseData list and type 4 the audioData list; each returns true when the
    * bean is null or its collection is null or empty. Type 3 and any other code, including 0,
    * return true. For example, type 2 with a courseData list of three items falls through to
    * false.
    */
   public final boolean isEmpty(){
      // Stays null. It is used in place of the collection whenever the matching payload bean is
      // null, so the null check that follows then reports empty.
      Collection list = null;
      int t = type!=null?type:0;
      switch (t){
         case 1:
            Collection records;
            if (columnData==null){
               records=list;
            }else {
               records=columnData.getRecords();
            }
            if (records==null||records.isEmpty()){
               return true;
            }
            break;
         case 2:
            Collection courses;
            if (courseData==null){
               courses=list;
            }else {
               courses=courseData.getList();
            }
            if (courses==null||courses.isEmpty()){
               return true;
            }
            break;
         case 3:
            return true;
         case 4:
            Collection audios;
            if (audioData==null){
               audios=list;
            }else {
               audios=audioData.getList();
            }
            if (audios==null||audios.isEmpty()){
               return true;
            }
            break;
         default:
            return true;
      }
      return false;
   }

   public final void setArticleData(@Nullable HotArticleBean articleData) {
      this.articleData = articleData;
   }

   public final void setAudioData(@Nullable SearchOverClassBean audioData) {
      this.audioData = audioData;
   }

   public final void setColumnData(@Nullable ColumnBean columnData) {
      this.columnData = columnData;
   }

   public final void setCourseData(@Nullable OverClassBean courseData) {
      this.courseData = courseData;
   }

   public final void setGoodsData(@Nullable GoodsBean goodsData) {
      this.goodsData = goodsData;
   }

   public final void setType(@Nullable Integer type) {
      this.type = type;
   }
}
