/*
 * Carries an int version and an about string under command code 1003, passed to Message2 by the
 * constructor; version starts at 0 and about at null.
 */
package app.vehicle.telemetry;

import app.protocol.Message2;

public class VersionInfo extends Message2 {
    public static final short CMD = 1003;
    private int version;
    private String about;

    public VersionInfo() {
        super(CMD);
    }

    public String getAbout() {
        return about;
    }

    public int getVersion() {
        return version;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
