/*
 * Parcelable description of a vehicle configuration, made of four ints and two booleans, sent
 * across Binder in a fixed order. writeToParcel and the Parcel constructor, which CREATOR uses,
 * must list the fields identically, or later values would land in the wrong fields.
 */
package com.draroren.lanvato.diagnose;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleType implements Parcelable{

    /**
     * With the no-arg constructor, productType starts at 0x31, the other ints start at 0, and
     * haveMcan and haveVcan take Java's default of false.
     */
    private int productType = 0x31;
    private int bose = 0;
    private int micNum = 0;
    private int usbPort = 0;
    private boolean haveMcan;
    private boolean haveVcan;
    public VehicleType(){
        super();
    }

    public VehicleType(Parcel in){
        super();
        this.productType = in.readInt();
        this.bose = in.readInt();
        this.micNum = in.readInt();
        this.usbPort = in.readInt();
        // Booleans travel as ints: writeToParcel sends 1 or 0, and any nonzero value reads back as
        // true.
        this.haveMcan = in.readInt() != 0;
        this.haveVcan = in.readInt() != 0;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "VehicleType [productType=" + productType + ", bose=" + bose
                + ", micNum=" + micNum + ", usbPort=" + usbPort
                + ", haveMcan=" + haveMcan + ", haveVcan=" + haveVcan + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productType);
        dest.writeInt(bose);
        dest.writeInt(micNum);
		dest.writeInt(usbPort);
		dest.writeInt(haveMcan?1:0);
		dest.writeInt(haveVcan?1:0);
    }
    public static final Creator<VehicleType> CREATOR = new Creator<VehicleType>() {
        @Override
        public VehicleType createFromParcel(Parcel source) {
            return new VehicleType(source);
        }

        public VehicleType[] newArray(int size) {
            return new VehicleType[size];
        }
    };
}
