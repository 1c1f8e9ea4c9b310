/*
 * Base for diagnosis packages carried in Parcels. Writing puts the subclass's DiagPackageId value
 * first as an int, then DiagDataSerializer writes the body. Reading goes through CREATOR to
 * DiagDataCreator, while deserialize fills an existing instance through DiagDataSerializer.
 */
package android.diagnosis.datapackage;

import android.os.Parcel;
import android.os.Parcelable;

import diag.datapackage.annotation.DiagPackageId;

public abstract class DiagDataPackage implements Parcelable {
    public static final Creator<DiagDataPackage> CREATOR = new Creator<DiagDataPackage>() {
        @Override
        public DiagDataPackage createFromParcel(Parcel in) {
            return DiagDataCreator.create(in);
        }

        @Override
        public DiagDataPackage[] newArray(int size) {
            return null;
        }
    };

    /**
     * Returns the serializer's result, or null after printing the stack trace when any exception
     * is thrown.
     */
    public DiagDataPackage deserialize(Parcel in) {
        try {
            return DiagDataSerializer.deserialize(in, this);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DiagPackageId annotation = this.getClass().getAnnotation(DiagPackageId.class);
        // A subclass without DiagPackageId writes nothing to the parcel.
        if(annotation==null) {
            this.getClass().getSimpleName();
            return;
        }
        // For example, AudioConfig writes 0xCD (205) here, ahead of its body.
        dest.writeInt(annotation.value());
        // If serialization fails here, the error is thrown to the caller.
        try {
            DiagDataSerializer.serialize(dest, this);
        } catch (Exception e) {
            // Wrapped because writeToParcel cannot throw checked exceptions; the id already
            // written stays in the parcel.
            throw new RuntimeException(e);
        }
    }
}
