/*
 * Mutable set of values submitted together: a type code, ids, a start and end time kept as
 * strings, a tracking name and number, a freight price and freight coupon id, a remark and an
 * after-sales number. Every field is nullable and starts null. No setter validates a value or
 * links one field to another, so any combination can be stored.
 */
package com.prilalin.library.data;

import org.jetbrains.annotations.Nullable;

public final class SubmittedPickUpMode extends BaseB {
   @Nullable
   private String afterSalesNo;
   /**
    * Times are plain strings that are not parsed here, so the order of start and end is not
    * checked.
    */
   @Nullable
   private String endTime;
   @Nullable
   private Integer freightCouponId;
   /**
    * Boxed Float where null means unset. Float rounding applies to any price stored here; for
    * example, 0.1f is not exactly one tenth.
    */
   @Nullable
   private Float freightPrice;
   /**
    * id is a String while sendId and freightCouponId are Integers, so the id fields do not share
    * one type.
    */
   @Nullable
   private String id;
   @Nullable
   private String remark;
   @Nullable
   private Integer sendId;
   @Nullable
   private String startTime;
   @Nullable
   private String trackingName;
   @Nullable
   private String trackingNo;
   /**
    * Integer code with no range check; the class gives no meaning to any value.
    */
   @Nullable
   private Integer type;

   @Nullable
   public final String getAfterSalesNo() {
      return this.afterSalesNo;
   }

   @Nullable
   public final String getEndTime() {
      return this.endTime;
   }

   @Nullable
   public final Integer getFreightCouponId() {
      return this.freightCouponId;
   }

   @Nullable
   public final Float getFreightPrice() {
      return this.freightPrice;
   }

   @Nullable
   public final String getId() {
      return this.id;
   }

   @Nullable
   public final String getRemark() {
      return this.remark;
   }

   @Nullable
   public final Integer getSendId() {
      return this.sendId;
   }

   @Nullable
   public final String getStartTime() {
      return this.startTime;
   }

   @Nullable
   public final String getTrackingName() {
      return this.trackingName;
   }

   @Nullable
   public final String getTrackingNo() {
      return this.trackingNo;
   }

   @Nullable
   public final Integer getType() {
      return this.type;
   }

   public final void setAfterSalesNo(@Nullable String afterSalesNo) {
      this.afterSalesNo = afterSalesNo;
   }

   public final void setEndTime(@Nullable String endTime) {
      this.endTime = endTime;
   }

   public final void setFreightCouponId(@Nullable Integer freightCouponId) {
      this.freightCouponId = freightCouponId;
   }

   public final void setFreightPrice(@Nullable Float freightPrice) {
      this.freightPrice = freightPrice;
   }

   public final void setId(@Nullable String id) {
      this.id = id;
   }

   public final void setRemark(@Nullable String remark) {
      this.remark = remark;
   }

   public final void setSendId(@Nullable Integer sendId) {
      this.sendId = sendId;
   }

   public final void setStartTime(@Nullable String startTime) {
      this.startTime = startTime;
   }

   public final void setTrackingName(@Nullable String trackingName) {
      this.trackingName = trackingName;
   }

   public final void setTrackingNo(@Nullable String trackingNo) {
      this.trackingNo = trackingNo;
   }

   public final void setType(@Nullable Integer type) {
      this.type = type;
   }
}
