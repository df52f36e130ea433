/*
 * Holds an order number, its payment state and the amount returned by the sign-up call, plus a
 * free flag that the client sets. amount is a BigDecimal, so it keeps exact cents.
 */
package com.lanbera.common.entity.union.event;

import com.lanbera.common.entity.BaseBean;

import java.math.BigDecimal;

/**
 * Order created by an event sign-up. Passed between screens as a Serializable extra.
 */
public class OrderBean extends BaseBean {
    /**
     * Defaults to false, so a response without the key reads as not created.
     */
    private boolean success;
    private String orderNo;
    /**
     * "complete" when nothing is left to pay.
     */
    private String payState;
    /**
     * Null when absent. Compare amounts with compareTo, since BigDecimal.equals treats 1.0 and
     * 1.00 as different.
     */
    private BigDecimal amount;
    /**
     * Not sent by the server: set on the client from the chosen session's price.
     */
    private boolean free;

    public boolean isSuccess() {
        return success;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayState() {
        return payState;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public boolean isFree() {
        return free;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setFree(boolean free) {
        this.free = free;
    }
}
