/*
 * Holds one radar target's status and distance. BleHud.setTargets sends status 10 as 0, and the
 * distance as four big-endian bytes.
 */
package ble.hud;

public class RadarTarget {

    public int status;
    public int distance;

    public RadarTarget(int status, int distance) {
        this.status = status;
        this.distance = distance;
    }

    @Override
    public String toString() {
        return "LanrovioBle2HudLukuang{" +
                "status=" + status +
                ", distance=" + distance +
                '}';
    }

}
