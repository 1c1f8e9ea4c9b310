/*
 * Holds five numbers under command code 2020, passed to Message2 by the constructor: start and
 * stop as long, and avg, max and dis as int. Each starts at zero and has only a plain getter and
 * setter, so nothing here checks ranges or the order of start and stop.
 */
package app.protocol.message;

import app.protocol.Message2;

//行程统计
public class TripStats extends Message2 {
    public static final short CMD = 2020;

    private int avg;

    private long start;
    private long stop;
    private int max;
    private int dis;

    public TripStats() {
        super(CMD);
    }

    public int getAvg() {
        return avg;
    }

    public int getDis() {
        return dis;
    }

    public int getMax() {
        return max;
    }

    public long getStart() {
        return start;
    }

    public long getStop() {
        return stop;
    }

    public void setAvg(int avg) {
        this.avg = avg;
    }

    public void setDis(int dis) {
        this.dis = dis;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setStop(long stop) {
        this.stop = stop;
    }
}
