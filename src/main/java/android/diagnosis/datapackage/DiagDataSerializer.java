package android.diagnosis.datapackage;

import android.os.Parcel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a package's body after its id: the class name, then every instance field of its classes
 * below DiagDataPackage, superclass first, in declaration order.
 */
public final class DiagDataSerializer {

    public static void serialize(Parcel dest, DiagDataPackage data) throws IllegalAccessException {
        dest.writeString(data.getClass().getName());
        for (Field field : fields(data.getClass())) {
            dest.writeValue(field.get(data));
        }
    }

    /**
     * Reads back what serialize wrote into the given package; throws when the parcel holds
     * another class.
     */
    public static DiagDataPackage deserialize(Parcel in, DiagDataPackage data) throws IllegalAccessException {
        String name = in.readString();
        if (!data.getClass().getName().equals(name)) {
            throw new IllegalArgumentException(name + " is not " + data.getClass().getName());
        }
        for (Field field : fields(data.getClass())) {
            field.set(data, in.readValue(data.getClass().getClassLoader()));
        }
        return data;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = type; c != null && c != DiagDataPackage.class; c = c.getSuperclass()) {
            List<Field> own = new ArrayList<>();
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    own.add(field);
                }
            }
            result.addAll(0, own);
        }
        return result;
    }
}
