/*
 * Base for vehicle packets carried in Parcels. writeToParcel puts the subclass's PacketId value
 * first, then PacketSerializer writes the body. CREATOR hands reading to PacketReader, which picks
 * the packet from the parcel, while deserialize fills an existing instance through
 * PacketSerializer.
 */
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
     * Returns PacketSerializer's result, or null after printing the stack trace for any exception.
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
        // Returns 0 whether or not the subclass carries PacketId.
        PacketId annotation = this.getClass().getAnnotation(PacketId.class);
        if(annotation==null) {
            this.getClass().getSimpleName();
            return 0;
        }
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PacketId annotation = this.getClass().getAnnotation(PacketId.class);
        // A subclass without PacketId writes nothing to the parcel.
        if(annotation==null) {
            this.getClass().getSimpleName();
            return;
        }
        // Recorded before the id is written. For example, with start 16, a failure calls
        // setDataPosition(16) and setDataSize(16), dropping both the id and any partial body.
        int start = dest.dataPosition();
        dest.writeInt(annotation.value());
        // If serialization fails, the parcel is rewound to before the id and the error is thrown.
        try {
            PacketSerializer.serialize(dest, this);
        } catch (Exception e) {
            e.printStackTrace();
            dest.setDataPosition(start);
            dest.setDataSize(start);
            throw new RuntimeException(e);
        }
    }
}
