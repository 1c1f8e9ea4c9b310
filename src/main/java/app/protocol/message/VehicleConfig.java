/*
 * Holds settings under command code 2012, passed to Message2 by the constructor: a type, day and
 * night brightness, a speed correction and a run mode, each with a plain getter and setter. The
 * TYPE and MODE constants are shorts while the fields are ints, and setType and setMode take any
 * int without comparing it to them.
 */
package app.protocol.message;

import app.protocol.Message2;

//车机参数
public class VehicleConfig extends Message2 {
    public static final short CMD = 2012;
    public static final short TYPE1 = 100;
    public static final short TYPE2 = 101;
    public static final short TYPE3 = 102;
    public static final short TYPE4 = 103;

    public static final short MODE_NORMAL = 100;
    public static final short MODE_BYD = 101;


    /**
     * TYPE1 and TYPE2 share the values 100 and 101 with the two MODE constants, so a number alone
     * does not show which set it came from; the brightness fields start at -1, while type,
     * speedFix and mode start at 0.
     */
    private int type;
    //日间亮度
    private int dayBright = -1;
    //夜间亮度
    private int nightBright = -1;
    //车速校准
    private int speedFix;
    //运行模式
    private int mode;

    public VehicleConfig() {
        super(CMD);
    }

    public int getDayBright() {
        return dayBright;
    }

    public int getMode() {
        return mode;
    }

    public int getNightBright() {
        return nightBright;
    }

    public int getSpeedFix() {
        return speedFix;
    }

    public int getType() {
        return type;
    }

    public void setDayBright(int dayBright) {
        this.dayBright = dayBright;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setNightBright(int nightBright) {
        this.nightBright = nightBright;
    }

    public void setSpeedFix(int speedFix) {
        this.speedFix = speedFix;
    }

    public void setType(int type) {
        this.type = type;
    }
}
