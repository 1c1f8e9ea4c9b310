package com.rallevel.autoui.common.data;

/**
 * Tyre readings for the four wheels, a pressure and a temperature each, in the order LF, RF,
 * LB, RB. Null means no reading. The tyre manager names the second value of a wheel its alarm.
 */
@SuppressWarnings("unchecked")
public class ValueHolder<T extends ValueHolder<T>> {
    private Float lfPressure;
    private Integer lfTemp;
    private Float rfPressure;
    private Integer rfTemp;
    private Float lbPressure;
    private Integer lbTemp;
    private Float rbPressure;
    private Integer rbTemp;

    public ValueHolder() {
    }

    public ValueHolder(Float lfPressure, Integer lfTemp, Float rfPressure, Integer rfTemp,
                       Float lbPressure, Integer lbTemp, Float rbPressure, Integer rbTemp) {
        this.lfPressure = lfPressure;
        this.lfTemp = lfTemp;
        this.rfPressure = rfPressure;
        this.rfTemp = rfTemp;
        this.lbPressure = lbPressure;
        this.lbTemp = lbTemp;
        this.rbPressure = rbPressure;
        this.rbTemp = rbTemp;
    }

    public Float getLfPressure() { return lfPressure; }
    public Integer getLfTemp() { return lfTemp; }
    public Float getRfPressure() { return rfPressure; }
    public Integer getRfTemp() { return rfTemp; }
    public Float getLbPressure() { return lbPressure; }
    public Integer getLbTemp() { return lbTemp; }
    public Float getRbPressure() { return rbPressure; }
    public Integer getRbTemp() { return rbTemp; }

    public Integer getLfAlarm() { return lfTemp; }
    public Integer getRfAlarm() { return rfTemp; }
    public Integer getLbAlarm() { return lbTemp; }
    public Integer getRbAlarm() { return rbTemp; }

    public T setLfPressure(Float v) { lfPressure = v; return (T) this; }
    public T setRfPressure(Float v) { rfPressure = v; return (T) this; }
    public T setLbPressure(Float v) { lbPressure = v; return (T) this; }
    public T setRbPressure(Float v) { rbPressure = v; return (T) this; }

    public T setLfAlarm(Integer v) { lfTemp = v; return (T) this; }
    public T setRfAlarm(Integer v) { rfTemp = v; return (T) this; }
    public T setLbAlarm(Integer v) { lbTemp = v; return (T) this; }
    public T setRbAlarm(Integer v) { rbTemp = v; return (T) this; }

    /** Slot setters by wheel index 0..3 (LF, RF, LB, RB): a float is the pressure, an int the temperature. */
    public T setParam0(float pressure) { return setLfPressure(pressure); }
    public T setParam0(int temp) { return setLfAlarm(temp); }
    public T setParam1(float pressure) { return setRfPressure(pressure); }
    public T setParam1(int temp) { return setRfAlarm(temp); }
    public T setParam2(float pressure) { return setLbPressure(pressure); }
    public T setParam2(int temp) { return setLbAlarm(temp); }
    public T setParam3(float pressure) { return setRbPressure(pressure); }
    public T setParam3(int temp) { return setRbAlarm(temp); }
}
