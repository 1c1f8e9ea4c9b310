/*
 * Pairs a traffic status code with a distance; sendTrafficList packs each pair into five bytes and
 * sends status 10 as 0.
 */
package lanrovio.hud;

public class StatusDistance {
    public int status;
    public int distance;

    public StatusDistance(int status, int distance) {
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
