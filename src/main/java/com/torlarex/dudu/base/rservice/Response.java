package com.torlarex.dudu.base.rservice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer to a notice or an action: a state and the encoded reply (or the error text).
 */
public class Response implements Parcelable {

    public static final int SUCCESS = 0;
    public static final int EMPTY = 1;
    public static final int ERROR = -1;

    private final int state;
    private final String data;

    private Response(int state, String data) {
        this.state = state;
        this.data = data;
    }

    public static Response empty() {
        return new Response(EMPTY, null);
    }

    public static Response success(String data) {
        return new Response(SUCCESS, data);
    }

    public static Response error(String msg) {
        return new Response(ERROR, msg);
    }

    public int getState() {
        return state;
    }

    public String getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
        dest.writeString(data);
    }

    public static final Creator<Response> CREATOR = new Creator<Response>() {
        @Override
        public Response createFromParcel(Parcel in) {
            return new Response(in.readInt(), in.readString());
        }

        @Override
        public Response[] newArray(int size) {
            return new Response[size];
        }
    };
}
