/*
 * Immutable full view of one order: the address, goods lines, payment breakdown, status, times as
 * strings and two deadline values in millis, all set once by the constructor. Getters only read
 * the fields back, so any derived value such as a status code must be computed by callers, since
 * this class has no status mapping. Nested beans and the goods list are stored by reference.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OrderInfoBean extends BaseB {
    /**
     * Primitive long, so an absent value reads as 0 rather than null; payDeadlineMillis behaves
     * the same way.
     */
    private final long autoReceiveMillis;
    private final String buyerRemark;
    private final String cancelTime;
    private final String createTime;
    private final String deliverTime;
    private final String finishTime;
    private final ArrayList<GoodsListBean> goodsList;
    /**
     * Both flags are ints read back as given; no boolean conversion happens here.
     */
    private final int isLogistics;
    private final int isModifyAddress;
    private final String orderNo;
    private final String orderStatus;
    private final String payChannel;
    private final String payDeadline;
    private final long payDeadlineMillis;
    private final PayInfoListBean payInfoList;
    private final String payTime;
    private final String payableAmount;
    private final String refundTime;
    private final String shopLogo;
    private final String shopTitle;
    private final String title;
    private final OrderInfoAddressBean address;

    /**
     * The parameter order differs from the field order, so positional callers must follow this
     * signature, not the field list.
     */
    public OrderInfoBean(OrderInfoAddressBean address, ArrayList<GoodsListBean> goodsList,
                         PayInfoListBean payInfoList, String createTime, String orderNo, String title,
                         String orderStatus, String payableAmount, String payDeadline, long payDeadlineMillis,
                         String payChannel, String payTime, long autoReceiveMillis, int isLogistics,
                         String shopLogo, String shopTitle, String deliverTime, String finishTime, String cancelTime,
                         String refundTime, String buyerRemark, int isModifyAddress) {
        // Sixteen reference arguments are checked in order, and the first null one throws before
        // any field is set. payChannel and buyerRemark are the two reference arguments left
        // unchecked, so their getters may return null.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(goodsList, "goodsList");
        Intrinsics.checkNotNullParameter(payInfoList, "payInfoList");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        Intrinsics.checkNotNullParameter(orderNo, "orderNo");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(orderStatus, "orderStatus");
        Intrinsics.checkNotNullParameter(payableAmount, "payableAmount");
        Intrinsics.checkNotNullParameter(payDeadline, "payDeadline");
        Intrinsics.checkNotNullParameter(payTime, "payTime");
        Intrinsics.checkNotNullParameter(shopLogo, "shopLogo");
        Intrinsics.checkNotNullParameter(shopTitle, "shopTitle");
        Intrinsics.checkNotNullParameter(deliverTime, "deliverTime");
        Intrinsics.checkNotNullParameter(finishTime, "finishTime");
        Intrinsics.checkNotNullParameter(cancelTime, "cancelTime");
        Intrinsics.checkNotNullParameter(refundTime, "refundTime");
        // Every field is assigned exactly once here, and the class has no setters, so these values
        // stay fixed for the object's life.
        this.address = address;
        this.goodsList = goodsList;
        this.payInfoList = payInfoList;
        this.createTime = createTime;
        this.orderNo = orderNo;
        this.title = title;
        this.orderStatus = orderStatus;
        this.payableAmount = payableAmount;
        this.payDeadline = payDeadline;
        this.payDeadlineMillis = payDeadlineMillis;
        this.payChannel = payChannel;
        this.payTime = payTime;
        this.autoReceiveMillis = autoReceiveMillis;
        this.isLogistics = isLogistics;
        this.shopLogo = shopLogo;
        this.shopTitle = shopTitle;
        this.deliverTime = deliverTime;
        this.finishTime = finishTime;
        this.cancelTime = cancelTime;
        this.refundTime = refundTime;
        this.buyerRemark = buyerRemark;
        this.isModifyAddress = isModifyAddress;
    }

    public final OrderInfoAddressBean getAddress() {
        return this.address;
    }

    public final long getAutoReceiveMillis() {
        return this.autoReceiveMillis;
    }

    public final String getBuyerRemark() {
        return this.buyerRemark;
    }

    public final String getCancelTime() {
        return this.cancelTime;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getDeliverTime() {
        return this.deliverTime;
    }

    public final String getFinishTime() {
        return this.finishTime;
    }

    /**
     * Returns the stored list itself, so a caller that mutates it changes what this order reports.
     */
    public final ArrayList<GoodsListBean> getGoodsList() {
        return this.goodsList;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final String getPayChannel() {
        return this.payChannel;
    }

    public final String getPayDeadline() {
        return this.payDeadline;
    }

    public final long getPayDeadlineMillis() {
        return this.payDeadlineMillis;
    }

    /**
     * Returns the one payment breakdown object passed to the constructor, which is never null
     * because of the check there.
     */
    public final PayInfoListBean getPayInfoList() {
        return this.payInfoList;
    }

    public final String getPayTime() {
        return this.payTime;
    }

    public final String getPayableAmount() {
        return this.payableAmount;
    }

    public final String getRefundTime() {
        return this.refundTime;
    }

    public final String getShopLogo() {
        return this.shopLogo;
    }

    public final String getShopTitle() {
        return this.shopTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int isLogistics() {
        return this.isLogistics;
    }

    public final int isModifyAddress() {
        return this.isModifyAddress;
    }
}
