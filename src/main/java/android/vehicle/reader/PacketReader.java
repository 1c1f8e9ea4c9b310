package android.vehicle.reader;

import android.os.Parcel;
import android.vehicle.Packet;
import android.vehicle.annotation.PacketId;

/**
 * Reads a packet that Packet.writeToParcel wrote: its id, then the body that PacketSerializer
 * wrote (class name and fields).
 */
public final class PacketReader {

    /**
     * Returns null when the named class is no Packet, carries another id, or cannot be read.
     */
    public static Packet read(Parcel in) {
        int id = in.readInt();
        int body = in.dataPosition();
        String name = in.readString();
        in.setDataPosition(body);
        try {
            Class<?> type = Class.forName(name, true, Packet.class.getClassLoader());
            PacketId annotation = type.getAnnotation(PacketId.class);
            if (!Packet.class.isAssignableFrom(type) || annotation == null || annotation.value() != id) {
                return null;
            }
            return ((Packet) type.getDeclaredConstructor().newInstance()).deserialize(in);
        } catch (ReflectiveOperationException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
