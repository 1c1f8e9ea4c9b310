/*
 * Holds one station's timestamp, name, channel, frequency, and favorite and stereo flags. It
 * flattens them to a Parcel, and CREATOR reads them back in the same order.
 */
package com.draroren.lanvato.radio;

import android.os.Parcel;
import android.os.Parcelable;

public class RadioInfo implements Parcelable {
	public static final Parcelable.Creator<RadioInfo> CREATOR = new Parcelable.Creator<RadioInfo>() {
		public RadioInfo createFromParcel(Parcel parcel) {
			long timestamp = parcel.readLong();
			String name = parcel.readString();
			int channel = parcel.readInt();
			float frequency = parcel.readFloat();
			boolean favorite;
			// Only exactly 1 counts as true here, unlike the nonzero test in the binder stubs.
			// writeToParcel only ever writes 1 or 0, so the two tests agree.
			if (parcel.readInt() == 1) {
				favorite = true;
			} else {
				favorite = false;
			}

			boolean stereo;
			if (parcel.readInt() == 1) {
				stereo = true;
			} else {
				stereo = false;
			}

			return new RadioInfo(timestamp, name, channel, frequency, favorite, stereo);
		}

		public RadioInfo[] newArray(int size) {
			return new RadioInfo[size];
		}
	};
	private String name;
	private long timestamp;
	private int channel;
	private float frequency;
	private boolean favorite;
	private boolean stereo;

	public RadioInfo(long timestamp, String name, int channel, float frequency, boolean favorite, boolean stereo) {
		this.timestamp = timestamp;
		this.name = name;
		this.channel = channel;
		this.frequency = frequency;
		this.favorite = favorite;
		this.stereo = stereo;
	}

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeLong(this.timestamp);
		parcel.writeString(this.name);
		parcel.writeInt(this.channel);
		parcel.writeFloat(this.frequency);
		parcel.writeInt(this.favorite ? 1 : 0);
		parcel.writeInt(this.stereo ? 1 : 0);
	}
}
