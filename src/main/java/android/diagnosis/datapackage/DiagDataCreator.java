package android.diagnosis.datapackage;

import android.os.Parcel;

import diag.datapackage.annotation.DiagPackageId;

/**
 * Reads a package that DiagDataPackage.writeToParcel wrote: its id, then the body that
 * DiagDataSerializer wrote (class name and fields).
 */
public final class DiagDataCreator {

    /**
     * Returns null when the named class is no DiagDataPackage, carries another id, or cannot be read.
     */
    public static DiagDataPackage create(Parcel in) {
        int id = in.readInt();
        int body = in.dataPosition();
        String name = in.readString();
        in.setDataPosition(body);
        try {
            Class<?> type = Class.forName(name, true, DiagDataPackage.class.getClassLoader());
            DiagPackageId annotation = type.getAnnotation(DiagPackageId.class);
            if (!DiagDataPackage.class.isAssignableFrom(type) || annotation == null || annotation.value() != id) {
                return null;
            }
            return ((DiagDataPackage) type.getDeclaredConstructor().newInstance()).deserialize(in);
        } catch (ReflectiveOperationException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
