/*
 * Parcelable snapshot of seventeen int signal values and two strings that can be sent across
 * Binder. writeToParcel flattens the fields in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence. Objects built with the no-arg
 * constructor start with the strings empty, reverse at 0 and every other int at -1.
 */
package com.draroren.lanvato.diagnose;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleSignals implements Parcelable {
    private int speed = -1;
    private int lights = -1;
    private int reverse = 0;
    private int pkb = -1;
    private String eqPin = "";
    private String cameraType = "";
    /**
     * The fields are declared front-right first, but the parcel carries the four doors and the
     * four tire-pressure values in fl, fr, rl, rr order. The parcel order, not this declaration
     * order, is the contract.
     */
    private int frDoor = -1;
    private int flDoor = -1;
    private int rrDoor = -1;
    private int rlDoor = -1;
    private int backDoor = -1;
    private int frTpms = -1;
    private int flTpms = -1;
    private int rrTpms = -1;
    private int rlTpms = -1;
    private int turnLight = -1;
    private int mainSeatbelt = -1;
    private int subSeatbelt = -1;
    private int acc = -1;

    public VehicleSignals() {
        super();
    }

    public VehicleSignals(Parcel in) {
        super();
        this.speed = in.readInt();
        this.lights = in.readInt();
        this.reverse = in.readInt();
        this.pkb = in.readInt();
        // Both strings sit between pkb and the door values in the stream. The int reads that
        // follow therefore depend on both strings being consumed first, in this position.
        this.eqPin = in.readString();
        this.cameraType = in.readString();
        this.flDoor = in.readInt();
        this.frDoor = in.readInt();
        this.rlDoor = in.readInt();
        this.rrDoor = in.readInt();
        this.backDoor = in.readInt();
        this.flTpms = in.readInt();
        this.frTpms = in.readInt();
        this.rlTpms = in.readInt();
        this.rrTpms = in.readInt();
        this.turnLight = in.readInt();
        this.mainSeatbelt = in.readInt();
        this.subSeatbelt = in.readInt();
        this.acc = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "speed : " + speed + ", lights : " + lights + ", reverse = " + reverse + " , pkb = " + pkb + " , EQpin = " + eqPin + " , cameraType = " + cameraType + "mFlDoor : " + flDoor + ", mFrDoor : " + frDoor + ", mRlDoor = " + rlDoor + " , mRrDoor = " + rrDoor + " , mBackDoor = " + backDoor + " , mFlTpms = " + flTpms + "mFrTpms : " + frTpms + ", mRlTpms : " + rlTpms + ", mRrTpms = " + rrTpms + " , mTurnLight = " + turnLight
                + " , mMainSeatbelt = " + mainSeatbelt + " , mSubSeatbelt = " + subSeatbelt + "mAcc : " + acc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must stay identical to the Parcel constructor: speed, lights, reverse,
        // pkb, eqPin, cameraType, the doors fl/fr/rl/rr, backDoor, the tire fields fl/fr/rl/rr,
        // turnLight, mainSeatbelt, subSeatbelt, acc.
        dest.writeInt(speed);
        dest.writeInt(lights);
        dest.writeInt(reverse);
        dest.writeInt(pkb);
        dest.writeString(eqPin);
        dest.writeString(cameraType);
        dest.writeInt(flDoor);
        dest.writeInt(frDoor);
        dest.writeInt(rlDoor);
        dest.writeInt(rrDoor);
        dest.writeInt(backDoor);
        dest.writeInt(flTpms);
        dest.writeInt(frTpms);
        dest.writeInt(rlTpms);
        dest.writeInt(rrTpms);
        dest.writeInt(turnLight);
        dest.writeInt(mainSeatbelt);
        dest.writeInt(subSeatbelt);
        dest.writeInt(acc);
    }

    public static final Creator<VehicleSignals> CREATOR = new Creator<VehicleSignals>() {
        @Override
        public VehicleSignals createFromParcel(Parcel source) {
            return new VehicleSignals(source);
        }

        public VehicleSignals[] newArray(int size) {
            return new VehicleSignals[size];
        }
    };
}
