package android.vehicle.serializer;

import android.os.Parcel;
import android.vehicle.Packet;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a packet's body after its id: the class name (ids are not unique, e.g. 401 and 1001 each
 * name two classes), then every instance field of the packet's classes below Packet, superclass
 * first, in declaration order.
 */
public final class PacketSerializer {

    public static void serialize(Parcel dest, Packet packet) throws IllegalAccessException {
        dest.writeString(packet.getClass().getName());
        for (Field field : fields(packet.getClass())) {
            dest.writeValue(field.get(packet));
        }
    }

    /**
     * Reads back what serialize wrote into the given packet and returns it; throws when the
     * parcel holds another class.
     */
    public static Packet deserialize(Parcel in, Packet packet) throws IllegalAccessException {
        String name = in.readString();
        if (!packet.getClass().getName().equals(name)) {
            throw new IllegalArgumentException(name + " is not " + packet.getClass().getName());
        }
        ClassLoader loader = packet.getClass().getClassLoader();
        for (Field field : fields(packet.getClass())) {
            field.set(packet, in.readValue(loader));
        }
        return packet;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Packet.class; c = c.getSuperclass()) {
            List<Field> own = new ArrayList<>();
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                own.add(field);
            }
            result.addAll(0, own);
        }
        return result;
    }
}
