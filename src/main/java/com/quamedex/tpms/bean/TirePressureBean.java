/*
 * Holds one tire's readings: pressure in kPa, psi and bar, temperature in Celsius and Fahrenheit,
 * a battery value, a tire position, two unit codes and a set of boolean flags. Instances pass
 * between Android components as a Parcelable. writeToParcel flattens every field in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. clone
 * gives a field-by-field copy, and toString prints every field.
 */
package com.quamedex.tpms.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TirePressureBean implements Parcelable, Cloneable {

    /**
     * Pressure is stored in three units side by side, and nothing in this class converts between
     * them. Each value stays exactly as it was read from the Parcel.
     */
    private int kpa;
    private double psi;
    private double bar;
    /**
     * Celsius is kept as an int while Fahrenheit is a double, so the two differ in type on the
     * wire: writeInt versus writeDouble.
     */
    private int temperatureC;
    private double temperatureF;


    private int batVal;
    //漏气
    private boolean airLeakage;
    //电量低
    private boolean batLow;
    //传感器信号
    private boolean signal;
    /**
     * 定位轮胎
     */
    private int locTire;
    /**
     * 压强超低
     */
    private boolean lowPressure;
    /**
     * 压强超高
     */
    private boolean isHighPressure;
    /**
     * 温度 超高
     */
    private boolean highTemperature;
    /**
     * 温度单位
     */
    private int temperatureUnit;

    /**
     * Like temperatureUnit, this is a bare int code; no method shown here reads or interprets it.
     */
    private int pressureUnit;
    /**
     * Assigning zero to the doubles matches Java's defaults, so a new bean has every number at
     * zero and every flag false.
     */
    public TirePressureBean() {
        psi = 0;
        bar = 0;
        temperatureF = 0;
    }

    /**
     * The read sequence must mirror writeToParcel exactly. Swapping or adding a field on one side
     * only shifts every later value, for example putting the bar double into the Celsius int. Any
     * nonzero byte turns back into true.
     */
    protected TirePressureBean(Parcel in) {
        kpa = in.readInt();
        psi = in.readDouble();
        bar = in.readDouble();
        temperatureC = in.readInt();
        temperatureF = in.readDouble();
        batVal = in.readInt();
        airLeakage = in.readByte() != 0;
        batLow = in.readByte() != 0;
        signal = in.readByte() != 0;
        locTire = in.readInt();
        lowPressure = in.readByte() != 0;
        isHighPressure = in.readByte() != 0;
        highTemperature = in.readByte() != 0;
        temperatureUnit = in.readInt();
        pressureUnit = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild beans from a Parcel. newArray returns
     * an array whose slots are all null.
     */
    public static final Creator<TirePressureBean> CREATOR = new Creator<TirePressureBean>() {
        @Override
        public TirePressureBean createFromParcel(Parcel in) {
            return new TirePressureBean(in);
        }

        @Override
        public TirePressureBean[] newArray(int size) {
            return new TirePressureBean[size];
        }
    };

    public double getBar() {
        return bar;
    }

    public int getLocTire() {
        return locTire;
    }

    public int getTemperatureC() {
        return temperatureC;
    }

    /**
     * Object.clone copies each field, and since every field is a primitive the copy shares no
     * state with the source. The class implements Cloneable, so the declared exception is not
     * thrown here.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "TirePressureBean{" +
                "kpa=" + kpa +
                ", psi=" + psi +
                ", bar=" + bar +
                ", temperature_C=" + temperatureC +
                ", temperature_F=" + temperatureF +
                ", batVal=" + batVal +
                ", airLeakage=" + airLeakage +
                ", batLow=" + batLow +
                ", signal=" + signal +
                ", locTire=" + locTire +
                ", lowPressure=" + lowPressure +
                ", isHighPressure=" + isHighPressure +
                ", highTemperature=" + highTemperature +
                ", temperatureUnit=" + temperatureUnit +
                ", pressureUnit=" + pressureUnit +
                '}';
    }

    /**
     * The flags argument is ignored. Booleans go out as a single byte, 1 or 0, which the Parcel
     * constructor reads back with a != 0 test.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(kpa);
        dest.writeDouble(psi);
        dest.writeDouble(bar);
        dest.writeInt(temperatureC);
        dest.writeDouble(temperatureF);
        dest.writeInt(batVal);
        dest.writeByte((byte) (airLeakage ? 1 : 0));
        dest.writeByte((byte) (batLow ? 1 : 0));
        dest.writeByte((byte) (signal ? 1 : 0));
        dest.writeInt(locTire);
        dest.writeByte((byte) (lowPressure ? 1 : 0));
        dest.writeByte((byte) (isHighPressure ? 1 : 0));
        dest.writeByte((byte) (highTemperature ? 1 : 0));
        dest.writeInt(temperatureUnit);
        dest.writeInt(pressureUnit);
    }
}
