/*
 * Reports an order's payment state with its VIP expiry and VIP type, all as Integer values. The
 * setters return this, so a response can be built in one expression.
 */
package com.rallevel.autoui.repertory.server.model;

public class CheckOrderPayStateResponse {

    private Integer orderState;

    private Integer vipExpireTime;

    private Integer vipType;

    public Integer getOrderState() {
        return orderState;
    }

    public Integer getVipExpireTime() {
        return vipExpireTime;
    }

    public Integer getVipType() {
        return vipType;
    }

    /**
     * Returns this, so calls like setOrderState(a).setVipType(b) chain onto the same object.
     */
    public CheckOrderPayStateResponse setOrderState(Integer orderState) {
        this.orderState = orderState;
        return this;
    }

    public CheckOrderPayStateResponse setVipExpireTime(Integer vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
        return this;
    }

    public CheckOrderPayStateResponse setVipType(Integer vipType) {
        this.vipType = vipType;
        return this;
    }
}
