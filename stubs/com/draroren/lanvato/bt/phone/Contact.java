// Stand-in: a phone-book entry of the head unit's Bluetooth phone service (another app's AIDL
// parcelable). It carries a name and a number, parcelled in that order.
package com.draroren.lanvato.bt.phone;

import android.os.Parcel;
import android.os.Parcelable;

public class Contact implements Parcelable {
    private final String name;
    private final String number;

    public Contact(String name, String number) {
        this.name = name;
        this.number = number;
    }

    private Contact(Parcel in) {
        this(in.readString(), in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(number);
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
}
