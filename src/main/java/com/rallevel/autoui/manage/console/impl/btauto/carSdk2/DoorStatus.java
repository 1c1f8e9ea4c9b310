/*
 * Holds ten integer door and lock states and carries them through Parcels. Unlike the other types
 * here, the CREATOR is a named static nested class, DoorStatusCreator, assigned when the field is
 * declared rather than in a static block. createFromParcel appears before writeToParcel in the
 * file, but the two must list the fields in the same order. Getters cover only the five door
 * states. The bonnet and lock values are reached through the public fields.
 */
package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

public final class DoorStatus implements Parcelable {
    public static final Creator<DoorStatus> CREATOR = new DoorStatusCreator();
    /**
     * Every state defaults to -1, so a door that is never set reads as -1 and not 0.
     */
    public int bonnetDoor = -1;
    public int frontLeftDoor = -1;
    public int frontLeftDoorLock = -1;
    public int frontRightDoor = -1;
    public int frontRightDoorLock = -1;
    public int loadSpace = -1;
    public int rearLeftDoor = -1;
    public int rearLeftDoorLock = -1;
    public int rearRightDoor = -1;
    public int rearRightDoorLock = -1;

    static class DoorStatusCreator implements Creator<DoorStatus> {
        DoorStatusCreator() {
        }

        public DoorStatus createFromParcel(Parcel in) {
            // Reads bonnet first, then each front door followed by its lock, then the load space,
            // then the rear doors with their locks. This mirrors writeToParcel exactly.
            DoorStatus status = new DoorStatus();
            status.bonnetDoor = in.readInt();
            status.frontLeftDoor = in.readInt();
            status.frontLeftDoorLock = in.readInt();
            status.frontRightDoor = in.readInt();
            status.frontRightDoorLock = in.readInt();
            status.loadSpace = in.readInt();
            status.rearLeftDoor = in.readInt();
            status.rearLeftDoorLock = in.readInt();
            status.rearRightDoor = in.readInt();
            status.rearRightDoorLock = in.readInt();
            return status;
        }

        public DoorStatus[] newArray(int size) {
            return new DoorStatus[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * These getters return the same values as the public fields. None is provided for the bonnet
     * or the locks.
     */
    public int getFrontLeftDoor() {
        return this.frontLeftDoor;
    }

    public int getFrontRightDoor() {
        return this.frontRightDoor;
    }

    public int getLoadSpace() {
        return this.loadSpace;
    }

    public int getRearLeftDoor() {
        return this.rearLeftDoor;
    }

    public int getRearRightDoor() {
        return this.rearRightDoor;
    }

    public String toString() {
        return "DoorStatus{bonnetDoor=" + this.bonnetDoor + ", fLDoor=" + this.frontLeftDoor + ", fLDoorLock=" + this.frontLeftDoorLock + ", fRDoor=" + this.frontRightDoor + ", fRDoorLock=" + this.frontRightDoorLock + ", loadSpace=" + this.loadSpace + ", rLDoor=" + this.rearLeftDoor + ", rLDoorLock=" + this.rearLeftDoorLock + ", rRDoor=" + this.rearRightDoor + ", rRDoorLock=" + this.rearRightDoorLock + "}";
    }

    /**
     * Each door value is written directly before its lock value. Moving the load space or
     * splitting a door from its lock would break decoding for any reader that uses the current
     * order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bonnetDoor);
        dest.writeInt(this.frontLeftDoor);
        dest.writeInt(this.frontLeftDoorLock);
        dest.writeInt(this.frontRightDoor);
        dest.writeInt(this.frontRightDoorLock);
        dest.writeInt(this.loadSpace);
        dest.writeInt(this.rearLeftDoor);
        dest.writeInt(this.rearLeftDoorLock);
        dest.writeInt(this.rearRightDoor);
        dest.writeInt(this.rearRightDoorLock);
    }
}
