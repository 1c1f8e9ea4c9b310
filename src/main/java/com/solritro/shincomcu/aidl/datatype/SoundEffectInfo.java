package com.solritro.shincomcu.aidl.datatype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable returned by IMcuAudioSetting. The service side only writes it; no field of it is
 * read or set anywhere in this program, so it carries none.
 */
public class SoundEffectInfo implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
