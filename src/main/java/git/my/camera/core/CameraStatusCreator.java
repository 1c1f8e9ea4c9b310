package git.my.camera.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CameraStatus.CREATOR: rebuilds a status from a Parcel in writeToParcel's order.
 */
final class CameraStatusCreator implements Parcelable.Creator<CameraStatus> {
    @Override
    public CameraStatus createFromParcel(Parcel in) {
        return new CameraStatus(in);
    }

    @Override
    public CameraStatus[] newArray(int size) {
        return new CameraStatus[size];
    }
}
