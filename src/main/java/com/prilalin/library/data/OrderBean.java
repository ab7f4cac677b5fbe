/*
 * Mutable order summary whose fields all start null, because there is no constructor; only
 * orderStatus has a setter. getOrderType turns the status string into an int code, so changing the
 * status through setOrderStatus also changes that code.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

public final class OrderBean extends BaseB {
    private Long autoReceiveMillis;
    private String goodsCount;
    private ArrayList<GoodsListBean> goodsList;
    /**
     * Held as a String here, unlike the int held by the detailed order model.
     */
    private String isLogistics;
    private Integer isViewLogistics;
    private String orderNo;
    private String orderStatus;
    private String payDeadline;
    private Long payDeadlineMillis;
    private String payTime;
    private String payableAmount;
    private String shopLogo;
    private String shopTitle;
    private String totalCount;

    public final Long getAutoReceiveMillis() {
        return this.autoReceiveMillis;
    }

    public final String getGoodsCount() {
        return this.goodsCount;
    }

    public final ArrayList<GoodsListBean> getGoodsList() {
        return this.goodsList;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    /**
     * Maps the status to a code by exact, case-sensitive match. Null or any unlisted text gives 0,
     * and PARTIAL_DELIVERY and WAIT_RECEIVE both give 3. For example, FINISH gives 4, but finish
     * gives 0.
     */
    public final int getOrderType() {
        String status = this.orderStatus;
        // A Java switch on a null String throws NullPointerException, so the null case must return
        // before the switch.
        if (status == null) {
            return 0;
        }
        switch (status) {
            case "PARTIAL_DELIVERY":
            case "WAIT_RECEIVE":
                return 3;
            case "WAIT_PAYMENT":
                return 1;
            case "WAIT_DELIVER":
                return 2;
            case "FINISH":
                return 4;
            case "CLOSE":
                return 6;
            case "CANCEL":
                return 5;
            default:
                return 0;
        }
    }

    public final String getPayDeadline() {
        return this.payDeadline;
    }

    public final Long getPayDeadlineMillis() {
        return this.payDeadlineMillis;
    }

    public final String getPayTime() {
        return this.payTime;
    }

    public final String getPayableAmount() {
        return this.payableAmount;
    }

    public final String getShopLogo() {
        return this.shopLogo;
    }

    public final String getShopTitle() {
        return this.shopTitle;
    }

    public final String getTotalCount() {
        return this.totalCount;
    }

    public final String isLogistics() {
        return this.isLogistics;
    }

    public final Integer isViewLogistics() {
        return this.isViewLogistics;
    }

    public final void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
