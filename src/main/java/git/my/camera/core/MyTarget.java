/*
 * MyTarget holds one parsed command record: a header value, a command id and indexes, eight
 * integer parameters, four corner points, a timestamp and a derived width and height. fromJson and
 * fromJsonString build it, filling absent keys with defaults and deriving width and height from
 * the corners. toJson, toJsonString, toLogString, toString and Parcel writing turn it back into
 * output. The isCmd… predicates and getCmdPar1Low first check the header constant and return false
 * or 0 when it does not match. The Parcel path must read fields in exactly the order they are
 * written.
 */
package git.my.camera.core;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTarget implements Parcelable {
    public int headerId;  // 0xBD56
    public int cmdId;
    public int cmdIdx;
    public int boxIdx;
    public int cmdPar0;
    public int cmdPar1;
    public int cmdPar2;
    public int cmdPar3;
    public int cmdPar4;
    public int cmdPar5;
    public int cmdPar6;
    public int cmdPar7;
    /**
     * The eight corner fields below appear in the same order in JSON, the parcel, toLogString and
     * hasRectChanged.
     */
    public int ltUpX;
    public int ltUpY;
    public int rtUpX;
    public int rtUpY;
    public int rtDnX;
    public int rtDnY;
    public int ltDnX;
    public int ltDnY;
    public long time;          // 毫秒值

    /**
     * Only fromJson computes width and height, and toJson leaves them out; they are otherwise 0
     * unless copied through a Parcel.
     */
    public float width;
    public float height;

    /**
     * One formatter shared by all instances; its pattern keeps millisecond precision for log
     * lines.
     */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    public MyTarget() {
    }

    /**
     * On a JSONException the object is returned with only the keys put so far.
     */
    public static JSONObject toJson(MyTarget target) {
        JSONObject json = new JSONObject();
        try {
            json.put("header_id", target.headerId);
            json.put("cmd_id", target.cmdId);
            json.put("cmd_idx", target.cmdIdx);
            json.put("box_idx", target.boxIdx);
            json.put("cmd_par0", target.cmdPar0);
            json.put("cmd_par1", target.cmdPar1);
            json.put("cmd_par2", target.cmdPar2);
            json.put("cmd_par3", target.cmdPar3);
            json.put("cmd_par4", target.cmdPar4);
            json.put("cmd_par5", target.cmdPar5);
            json.put("cmd_par6", target.cmdPar6);
            json.put("cmd_par7", target.cmdPar7);
            json.put("lt_up_x", target.ltUpX);
            json.put("lt_up_y", target.ltUpY);
            json.put("rt_up_x", target.rtUpX);
            json.put("rt_up_y", target.rtUpY);
            json.put("rt_dn_x", target.rtDnX);
            json.put("rt_dn_y", target.rtDnY);
            json.put("lt_dn_x", target.ltDnX);
            json.put("lt_dn_y", target.ltDnY);
            json.put("time", target.time);
            return json;
        } catch (JSONException e){
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Returns bits 0 to 7 of cmdPar1, for example 0x1234 gives 0x34 (52). An invalid header also
     * gives 0, so the result alone cannot tell that case from a zero low byte.
     */
    public int getCmdPar1Low() {
        if(!isHeaderValid()) {
            return 0;
        }
        return cmdPar1 & 0xFF;
    }

    public int getCmdPar2() { return cmdPar2; }

    /**
     * The range is inclusive, 0 to 100. The header is not checked, so the -1 that fromJson uses
     * for a missing cmd_par2 gives false.
     */
    public boolean isCmdPar2InRange() {
        return cmdPar2 >= 0 && cmdPar2<=100;
    }

    public static MyTarget fromJson(JSONObject json) {
        MyTarget target = new MyTarget();

        try {
            // Missing header and command keys default to -1, so a record without header_id never
            // passes isHeaderValid. Missing corners and time default to 0.
            target.headerId = json.has("header_id") ? json.getInt("header_id") : -1;
            target.cmdId = json.has("cmd_id") ? json.getInt("cmd_id") : -1;
            target.cmdIdx = json.has("cmd_idx") ? json.getInt("cmd_idx") : -1;
            target.boxIdx = json.has("box_idx") ? json.getInt("box_idx") : -1;
            target.cmdPar0 = json.has("cmd_par0") ? json.getInt("cmd_par0") : -1;
            target.cmdPar1 = json.has("cmd_par1") ? json.getInt("cmd_par1") : -1;
            target.cmdPar2 = json.has("cmd_par2") ? json.getInt("cmd_par2") : -1;
            target.cmdPar3 = json.has("cmd_par3") ? json.getInt("cmd_par3") : -1;
            target.cmdPar4 = json.has("cmd_par4") ? json.getInt("cmd_par4") : -1;
            target.cmdPar5 = json.has("cmd_par5") ? json.getInt("cmd_par5") : -1;
            target.cmdPar6 = json.has("cmd_par6") ? json.getInt("cmd_par6") : -1;
            target.cmdPar7 = json.has("cmd_par7") ? json.getInt("cmd_par7") : -1;
            target.ltUpX = json.has("lt_up_x") ? json.getInt("lt_up_x") : 0;
            target.ltUpY = json.has("lt_up_y") ? json.getInt("lt_up_y") : 0;
            target.rtUpX = json.has("rt_up_x") ? json.getInt("rt_up_x") : 0;
            target.rtUpY = json.has("rt_up_y") ? json.getInt("rt_up_y") : 0;
            target.rtDnX = json.has("rt_dn_x") ? json.getInt("rt_dn_x") : 0;
            target.rtDnY = json.has("rt_dn_y") ? json.getInt("rt_dn_y") : 0;
            target.ltDnX = json.has("lt_dn_x") ? json.getInt("lt_dn_x") : 0;
            target.ltDnY = json.has("lt_dn_y") ? json.getInt("lt_dn_y") : 0;
            // If a getInt or getLong call throws, fields not yet read keep the constructor's zeros
            // rather than these defaults, and width and height are skipped and stay 0.
            target.time  = json.has("time") ? json.getLong("time") : 0;

            // Width is the average of the top and bottom edge lengths. For example, x values 10 to
            // 110 on top and 20 to 100 below give (100 + 80) / 2 = 90.
            int upWidth = target.rtUpX - target.ltUpX;
            int downWidth = target.rtDnX - target.ltDnX;
            // The abs is taken after averaging, so opposite-signed edges cancel: 100 and -100 give
            // 0, not 100.
            target.width = Math.abs((downWidth + upWidth) / 2.0f);

            int lHeight = target.ltDnY - target.ltUpY;
            int rHeight = target.rtDnY - target.rtUpY;
            // Height averages the left and right edge lengths in the same way, as a float so an
            // odd sum keeps its .5.
            target.height = Math.abs((lHeight + rHeight) / 2.0f);
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return target;
    }

    public static String toJsonString(MyTarget target) {
        return toJson(target).toString();
    }

    /**
     * Returns null when the string cannot be parsed, so callers must check for null before use.
     */
    public static MyTarget fromJsonString(String jsonString) {
        try{
            JSONObject jsonObject = new JSONObject(jsonString);
            return fromJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This is false for a record whose JSON held no corner keys, since all eight default to 0.
     */
    public boolean hasNonZeroCoords() {
        return ( ltUpX != 0 || ltUpY != 0 ||
                rtUpX != 0 || rtUpY != 0 ||
                rtDnX != 0 || rtDnY != 0 ||
                ltDnX != 0 || ltDnY != 0);
    }

    /**
     * Only bits 0 to 7 are tested, so 0x0100 gives true here while isCmdPar0Zero gives false.
     */
    public boolean isCmdPar0LowZero() {
        if(!isHeaderValid()) {
            return false;
        }
        if((cmdPar0 & 0xFF) == 0x00) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isHeaderValid() {
        return this.headerId == 0xBD56;
    }

    public boolean isCmdIdFive() {
        if(!isHeaderValid()) {
            return false;
        }
        return cmdId == 5;
    }

    public boolean isCmdPar0Zero() {
        if(!isHeaderValid()) {
            return false;
        }
        return cmdPar0 == 0;
    }

    public boolean isCmdPar0HighOne() {
        if(!isHeaderValid()) {
            return false;
        }
        // This tests bits 8 to 15 only; 0x0105 and 0x10105 both give true because the low byte and
        // higher bits are discarded.
        return ((cmdPar0 >> 8) & 0xFF) == 0x01;
    }

    public boolean isCmdPar0HighTwo() {
        if(!isHeaderValid()) {
            return false;
        }
        return ((cmdPar0 >> 8) & 0xFF) == 0x02;
    }

    public boolean isCmdIdFour() {
        if(!isHeaderValid()) {
            return false;
        }
        return cmdId == 4;
    }

    public boolean isCmdPar0Full() {
        if(!isHeaderValid()) {
            return false;
        }
        // The whole value must equal 255; 0x01FF gives false because the comparison is not a
        // low-byte mask.
        return cmdPar0 == 0xff;
    }

    // 返回解析日志信息以及坐标
    public String toLogString() {
        // The time field is read as epoch milliseconds and formatted in the device's default time
        // zone; the header is printed in hex.
        return dateFormat.format(new Date(time)) + " [ " +
                "cmd: ( 0x" + Integer.toHexString(headerId) + ", " + cmdId + ", " + cmdIdx + ", " + boxIdx + " ) " +
                "par: ( " + cmdPar0 + ", " + cmdPar1 + ", " + cmdPar2 + ", " + cmdPar3 + ", " + cmdPar4 + ", " + cmdPar5 + ", " + cmdPar6 + ", " + cmdPar7 + " )  " +
                "[  (" + ltUpX + ", " + ltUpY + ")  (" + rtUpX + ", " + rtUpY + ")  (" + rtDnX + ", " + rtDnY + ")  (" + ltDnX + ", " + ltDnY + ")  ] ";
    }

    // 任一为空或轮廓坐标不同时返回 true
    public static boolean hasRectChanged(MyTarget first, MyTarget second) {
        // Only the eight corner ints are compared; a change to width, height, time or any command
        // field alone reports no change.
        return first == null || second == null || first.ltUpX != second.ltUpX || first.ltUpY != second.ltUpY
                || first.rtUpX != second.rtUpX || first.rtUpY != second.rtUpY
                || first.rtDnX != second.rtDnX || first.rtDnY != second.rtDnY
                || first.ltDnX != second.ltDnX || first.ltDnY != second.ltDnY;
    }

    @Override
    public String toString() {
        return "MyTarget{" +
                "headerId=0x" + Integer.toHexString(headerId) +
                ", cmdId=" + cmdId +
                ", cmdIdx=" + cmdIdx +
                ", boxIdx=" + boxIdx +
                ", cmdPar0=" + cmdPar0 +
                ", cmdPar1=" + cmdPar1 +
                ", cmdPar2=" + cmdPar2 +
                ", cmdPar3=" + cmdPar3 +
                ", cmdPar4=" + cmdPar4 +
                ", cmdPar5=" + cmdPar5 +
                ", cmdPar6=" + cmdPar6 +
                ", cmdPar7=" + cmdPar7 +
                ", ltUpX=" + ltUpX +
                ", ltUpY=" + ltUpY +
                ", rtUpX=" + rtUpX +
                ", rtUpY=" + rtUpY +
                ", rtDnX=" + rtDnX +
                ", rtDnY=" + rtDnY +
                ", ltDnX=" + ltDnX +
                ", ltDnY=" + ltDnY +
                ", time=" + time +
                ", w=" + width +
                ", h=" + height +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, only plain values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twenty ints, then one long, then two floats. MyTarget(Parcel) must read the same types
        // in the same order, or every later field shifts.
        dest.writeInt(this.headerId);
        dest.writeInt(this.cmdId);
        dest.writeInt(this.cmdIdx);
        dest.writeInt(this.boxIdx);
        dest.writeInt(this.cmdPar0);
        dest.writeInt(this.cmdPar1);
        dest.writeInt(this.cmdPar2);
        dest.writeInt(this.cmdPar3);
        dest.writeInt(this.cmdPar4);
        dest.writeInt(this.cmdPar5);
        dest.writeInt(this.cmdPar6);
        dest.writeInt(this.cmdPar7);
        dest.writeInt(this.ltUpX);
        dest.writeInt(this.ltUpY);
        dest.writeInt(this.rtUpX);
        dest.writeInt(this.rtUpY);
        dest.writeInt(this.rtDnX);
        dest.writeInt(this.rtDnY);
        dest.writeInt(this.ltDnX);
        dest.writeInt(this.ltDnY);
        dest.writeLong(this.time);
        dest.writeFloat(this.width);
        dest.writeFloat(this.height);
    }

    /**
     * This mirrors writeToParcel field for field, so width and height are restored as written
     * rather than recomputed from the corners.
     */
    public MyTarget(Parcel in) {
        this.headerId = in.readInt();
        this.cmdId = in.readInt();
        this.cmdIdx = in.readInt();
        this.boxIdx = in.readInt();
        this.cmdPar0 = in.readInt();
        this.cmdPar1 = in.readInt();
        this.cmdPar2 = in.readInt();
        this.cmdPar3 = in.readInt();
        this.cmdPar4 = in.readInt();
        this.cmdPar5 = in.readInt();
        this.cmdPar6 = in.readInt();
        this.cmdPar7 = in.readInt();
        this.ltUpX = in.readInt();
        this.ltUpY = in.readInt();
        this.rtUpX = in.readInt();
        this.rtUpY = in.readInt();
        this.rtDnX = in.readInt();
        this.rtDnY = in.readInt();
        this.ltDnX = in.readInt();
        this.ltDnY = in.readInt();
        this.time = in.readLong();
        this.width = in.readFloat();
        this.height = in.readFloat();
    }

    /**
     * Parcelable requires this static CREATOR so the platform can rebuild single objects and
     * arrays from a Parcel.
     */
    public static final Creator<MyTarget> CREATOR = new Creator<MyTarget>() {
        @Override
        public MyTarget createFromParcel(Parcel in) {
            return new MyTarget(in);
        }

        @Override
        public MyTarget[] newArray(int size) {
            return new MyTarget[size];
        }
    };
}
