/*
 * Returns a created order's id together with a qcode string. Each setter returns this, so both
 * fields can be set in one chained call.
 */
package com.rallevel.autoui.repertory.server.model;

public class MemberCreateOrderResponse {

    private Long orderId;

    private String qcode;

    public Long getOrderId() {
        return orderId;
    }

    public String getQcode() {
        return qcode;
    }

    public MemberCreateOrderResponse setOrderId(Long orderId) {
        this.orderId = orderId;
        return this;
    }

    public MemberCreateOrderResponse setQcode(String qcode) {
        this.qcode = qcode;
        return this;
    }
}
