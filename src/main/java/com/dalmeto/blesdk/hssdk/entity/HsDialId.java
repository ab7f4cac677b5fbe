/*
 * Serializable holder for a total and a list of integer dial ids; total is stored separately and
 * nothing keeps it equal to the list size.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;
import java.util.List;

public class HsDialId implements Serializable {

    private int total;
    private List<Integer> dialids;

    public List<Integer> getDialids() {
        return dialids;
    }

    public int getTotal() {
        return total;
    }

    public void setDialids(List<Integer> dialids) {
        this.dialids = dialids;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
