/*
 * Parcelable holder of eleven int values that can be passed across Binder. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, which CREATOR calls, reads them back in
 * exactly that order. Reordering one side without the other would shift every later value into the
 * wrong field.
 */
package com.draroren.lanvato.diagnose;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleNotes implements Parcelable {
    /**
     * These defaults apply only to objects made with the no-arg constructor: mAtcvt, mTpms, mVcm
     * and mAvm start at 2, and the rest start at 0. The Parcel constructor overwrites all eleven.
     */
    private int mEcm = 0;
    private int mAbsVdc = 0;
    private int mMeter = 0;
    private int mBcm = 0;
    private int mStrg = 0;
    private int mAtcvt = 2;
    private int mEps = 0;
    private int mUsm = 0;
    private int mTpms = 2;
    private int mVcm = 2;
    private int mAvm = 2;

    public VehicleNotes() {
        super();
    }

    public VehicleNotes(Parcel in) {
        super();
        this.mEcm = in.readInt();
        this.mAbsVdc = in.readInt();
        this.mMeter = in.readInt();
        this.mBcm = in.readInt();
        this.mStrg = in.readInt();
        this.mAtcvt = in.readInt();
        this.mEps = in.readInt();
        this.mUsm = in.readInt();
        this.mTpms = in.readInt();
        this.mVcm = in.readInt();
        this.mAvm = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        return "mEcm : " + mEcm + ", mAbsVdc : " + mAbsVdc + ", mMeter = " + mMeter + " , mBcm = " + mBcm + " , mStrg = " + mStrg + " , mAtcvt = " + mAtcvt + "mEps : " + mEps + ", mUsm : " + mUsm + ", mTpms = " + mTpms + " , mVcm = " + mVcm + " , mAvm = " + mAvm;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mEcm);
        dest.writeInt(mAbsVdc);
        dest.writeInt(mMeter);
        dest.writeInt(mBcm);
        dest.writeInt(mStrg);
        dest.writeInt(mAtcvt);
        dest.writeInt(mEps);
        dest.writeInt(mUsm);
        dest.writeInt(mTpms);
        dest.writeInt(mVcm);
        dest.writeInt(mAvm);


    }

    /**
     * Required by Parcelable: unmarshalling looks up this static field to rebuild instances and
     * arrays.
     */
    public static final Creator<VehicleNotes> CREATOR = new Creator<VehicleNotes>() {
        @Override
        public VehicleNotes createFromParcel(Parcel source) {
            return new VehicleNotes(source);
        }

        public VehicleNotes[] newArray(int size) {
            return new VehicleNotes[size];
        }
    };

}
