/*
 * Holds a calibration flag, width and height ints and x, y and speed floats, and moves them
 * between processes as a Parcelable. writeToParcel emits six values in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package git.my.adas.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 
 * ADAS服务状态封装类
 * 
 */
public class AdasStatus implements Parcelable {
    
    public boolean isCalibration;
    public int width;
    public int height;
    public float x;
    public float y;
    public float speed;
    
    public AdasStatus() {}
    
    /**
     * Reads must follow writeToParcel's order exactly; swapping two reads would put, for example,
     * height's int into width.
     */
    public AdasStatus(Parcel p) {
        isCalibration = p.readInt() != 0;
        width  = p.readInt();
        height = p.readInt();
        x      = p.readFloat();
        y      = p.readFloat();
        speed  = p.readFloat();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public String toString() {
        return "AdasStatus{"
                + "isCalibration=" + isCalibration
                + ", width=" + width
                + ", height=" + height
                + ", x=" + x
                + ", y=" + y
                + ", speed=" + speed
                + '}';
    }
    
    @Override
    public void writeToParcel(Parcel p, int flags) {
        // The flag travels as 1 or 0, and the constructor treats any nonzero int as true.
        p.writeInt(isCalibration ? 1 : 0);
        p.writeInt(width);
        p.writeInt(height);
        p.writeFloat(x);
        p.writeFloat(y);
        p.writeFloat(speed);
    }
    
    public static final Creator<AdasStatus> CREATOR = new Creator<AdasStatus>() {
        
        @Override
        public AdasStatus createFromParcel(Parcel in) {
            return new AdasStatus(in);
        }
        
        @Override
        public AdasStatus[] newArray(int size) {
            return new AdasStatus[size];
        }
    };
    
}
