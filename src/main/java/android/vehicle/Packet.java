package android.vehicle;

import android.os.Parcel;
import android.os.Parcelable;
import android.vehicle.annotation.PacketId;
import android.vehicle.reader.PacketReader;
import android.vehicle.serializer.PacketSerializer;

public abstract class Packet implements Parcelable {

    public static final Creator<Packet> CREATOR = new Creator<Packet>() {
        @Override
        public Packet createFromParcel(Parcel in) {
            return PacketReader.read(in);
        }

        @Override
        public Packet[] newArray(int size) {
            return null;
        }
    };

    /**
     * Any deserialization exception is printed and turns into null.
     */
    public Packet deserialize(Parcel in) {
        try {
            return PacketSerializer.deserialize(in, this);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        PacketId annotation = this.getClass().getAnnotation(PacketId.class);
        if(annotation==null) {
            this.getClass().getSimpleName();
            return -1;
        }
        return annotation.value();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PacketId annotation = this.getClass().getAnnotation(PacketId.class);
        // Without @PacketId nothing is written, not even the id.
        if(annotation==null) {
            this.getClass().getSimpleName();
            return;
        }
        dest.writeInt(annotation.value());
        // The id is already in the parcel if serialization fails.
        try {
            PacketSerializer.serialize(dest, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
