package com.rallevel.autoui.manage.protocol.byd.command.data;

/**
 * Four optional energy values; null where the frame did not carry one.
 */
public class EnergyInfo {
    public final Integer valueA;
    public final Integer valueB;
    public final Integer valueC;
    public final Integer valueD;

    public EnergyInfo(Integer valueA, Integer valueB, Integer valueC, Integer valueD) {
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
    }
}
