/*
 * Defines the order list categories, each pairing an order status code with a Chinese label, and
 * getEntries returns them in declaration order, starting with ORDER_ALL.
 */
package com.prilalin.aobama.enumeration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 订单列表枚举
 * */
public enum OrderListEnum {

    /**
     * ORDER_ALL is the only constant with an empty status code, and ORDER_PARTIAL_DELIVER stores
     * PARTIAL_DELIVERY, so compare against getOrderStatus rather than constant names.
     */
    ORDER_ALL("", "全部"),
    ORDER_WAIT_PAYMENT("WAIT_PAYMENT", "待付款"),
    ORDER_WAIT_DELIVER("WAIT_DELIVER", "待发货"),
    ORDER_PARTIAL_DELIVER("PARTIAL_DELIVERY", "部分发货"),
    ORDER_WAIT_RECEIVE("WAIT_RECEIVE", "待收货"),
    ORDER_FINISH("FINISH", "已完成"),
    ORDER_CANCEL("CANCEL", "已取消"),
    ORDER_CLOSE("CLOSE", "已关闭");

    private static final EnumEntries<OrderListEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String orderStatus;
    private final String description;

    OrderListEnum(String orderStatus, String description) {
        this.orderStatus = orderStatus;
        this.description = description;
    }

    public static EnumEntries<OrderListEnum> getEntries() {
        return $ENTRIES;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getDescription() {
        return description;
    }
}
