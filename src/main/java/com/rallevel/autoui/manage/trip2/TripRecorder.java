/*
 * Process-wide singleton that records one trip at a time as a time-ordered list of TripCell
 * samples and derives distance, maximum speed, idle time and average speed from them. start resets
 * the counters, creates a synchronized cell list and subscribes to EventBus. Samples then arrive
 * one at a time through addCell or in batches through appendCells. updateStats recomputes every
 * statistic from a snapshot of the list and posts TripUpdatedEvent; appendCells triggers it, and
 * so does every third TenSecondEvent, or each one in launcher mode 2. stop clears all state and
 * posts BooleanFlag(false), matching the BooleanFlag(true) that start posts.
 */
package com.rallevel.autoui.manage.trip2;

import android.annotation.SuppressLint;

import com.rallevel.autoui.common.util.GeoUtils;
import com.rallevel.autoui.manage.model.BooleanFlag;
import com.rallevel.autoui.manage.monitor.event.TenSecondEvent;
import com.rallevel.autoui.manage.scene.marker.Marker;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TripRecorder {
    private boolean recording = false;
    private long startTime = 0;
    private int distance = 0;
    private int maxSpeed = 0;
    private int averageSpeed = 0;
    private long idleTime = 0;

    /**
     * Coordinates of the last sample addCell accepted; start and stop leave them untouched, so
     * they carry over between trips.
     */
    private double lastLongitude = 0;
    private double lastLatitude = 0;

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public int getDistance() {
        return distance;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public long getIdleTime() {
        return idleTime;
    }

    /**
     * Null before the first start and after stop. addCell and appendCells ignore input while it is
     * null, and serializeCells needs it to be non-null.
     */
    private List<TripCell> cells;

    public List<TripCell> getCells() {
        return cells;
    }

    /**
     * Builds "lon,lat;lon,lat" text. Above 100 cells it samples up to 100 evenly spaced indices:
     * with 250 cells the step is 2.5, so positions 0, 2.5, 5 ... truncate to indices 0, 2, 5, 7
     * .... The loop stops early if a position reaches the last index.
     */
    public String serializeCells() {
        StringBuilder sb = new StringBuilder();
        if (cells.size() > 100) {
            float deltaPos = (cells.size() / 100f);
            float pos = 0;
            for (int i = 0; i < 100; i++) {
                if (pos >= cells.size() - 1) {
                    break;
                }
                TripCell cell = cells.get((int) pos);
                sb.append(cell.longitude).append(",").append(cell.latitude).append(";");
                pos += deltaPos;
            }
        } else {

            for (TripCell cell : cells) {
                sb.append(cell.longitude).append(",").append(cell.latitude).append(";");
            }
        }
        // Drops the trailing semicolon only when the text is longer than 10 characters.
        if (sb.length() > 10) {
            sb.setLength(sb.length() - 1);
        }
        return sb.toString();
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isRecording() {
        return recording;
    }

    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final TripRecorder INSTANCE = new TripRecorder();
    }

    public static TripRecorder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private TripRecorder() {
    }

    public void stop() {
        recording = false;
        startTime = 0;
        distance = 0;
        maxSpeed = 0;
        averageSpeed = 0;
        cells = null;
        idleTime = 0;
        EventBus.getDefault().post(new BooleanFlag(false));
    }

    public void start(long startTime) {
        // Read before the reset, so a restart without stop, while startTime is still set, skips
        // the Marker post.
        boolean isMini = this.startTime > 0;
        if (recording) {
            // Stopping first posts BooleanFlag(false) ahead of the new BooleanFlag(true).
            stop();
        }
        this.recording = true;
        this.startTime = startTime;
        this.distance = 0;
        this.maxSpeed = 0;
        this.averageSpeed = 0;
        // Synchronized because addCell, appendCells and updateStats can run on different threads.
        this.cells = Collections.synchronizedList(new ArrayList<>());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        EventBus.getDefault().post(new BooleanFlag(true));
        if (!isMini) {
            EventBus.getDefault().post(new Marker());
        }
    }

    public void appendCells(List<TripCell> cells) {
        if (this.cells != null) {
            this.cells.addAll(cells);
            // Re-sorts the whole list by time after each merged batch so updateStats sees samples
            // in order.
            Collections.sort(this.cells, (o1, o2) -> (int) (o1.time - o2.time));
            updateStats();
        }
    }

    public void addCell(double latitude, double longitude, short speed, long time) {
        if (cells != null) {
            // A sample at the same coordinates as the previous accepted one is skipped, even if
            // its speed or time differ.
            if (latitude != lastLatitude || longitude != lastLongitude) {
                cells.add(new TripCell(latitude, longitude, speed, time));
                lastLatitude = latitude;
                lastLongitude = longitude;
            }
        }
    }

    /**
     * Synchronized so the ten-second subscriber and appendCells never recompute at the same time.
     * It needs at least 3 cells; with fewer, the previous values stay.
     */
    private synchronized void updateStats() {
        List<TripCell> cellsCopy = this.cells;
        if (cellsCopy == null || cellsCopy.size() <= 2) {
            return;
        }
        // new ArrayList copies through toArray, which the synchronized list runs under its own
        // lock, so the loop can iterate without blocking writers.
        cellsCopy = new ArrayList<>(cellsCopy);

        this.distance = 0;
        this.maxSpeed = 0;
        this.idleTime = 0;
        long lastIdleStartPos = 0;
        TripCell lastCell = null;

        for (TripCell cell : cellsCopy) {
            if (cell.speed > maxSpeed) {
                maxSpeed = cell.speed;
            }
            if (lastCell != null) {
                this.distance += (int) GeoUtils.calculateDistance(lastCell.longitude, lastCell.latitude, cell.longitude, cell.latitude);
            }
            // An idle span runs from the first zero-speed cell to the next positive-speed cell, in
            // cell time units (seconds, given the comparison with currentTimeMillis / 1000 below).
            // Speeds 0 at t=100, 0 at t=110 and 5 at t=130 add 30.
            if (cell.speed == 0) {
                if (lastIdleStartPos == 0) {
                    lastIdleStartPos = cell.time;
                }
            } else if (cell.speed > 0) {
                if (lastIdleStartPos > 0) {
                    idleTime += cell.time - lastIdleStartPos;
                    lastIdleStartPos = 0;
                }
            }
            lastCell = cell;
        }
        // A span still open at the last cell counts up to the current time. The total is then
        // converted to milliseconds, so 30 becomes 30000.
        if (lastIdleStartPos > 0) {
            idleTime += System.currentTimeMillis() / 1000 - lastIdleStartPos;
        }
        idleTime *= 1000;
        TripCell lc = cellsCopy.get(cellsCopy.size() - 1);
        // startTime is in milliseconds and cell times are in seconds. With distance 1000,
        // startTime 900000 and a last cell time of 1000, the elapsed time is 100 and the result is
        // (int)(3600 / 100) = 36. An elapsed time of 0 makes the double division infinite or NaN,
        // which the cast turns into Integer.MAX_VALUE or 0.
        this.averageSpeed = (int) (distance * 3.6 / (lc.time - startTime / 1000));
        EventBus.getDefault().post(new TripUpdatedEvent());
    }

    private int updateCount = 0;

    /**
     * Runs on an EventBus background thread. The subscription stays after stop, but updateStats
     * then returns at once because cells is null. Counts 0, 3, 6 ... trigger a recompute.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TenSecondEvent event) {
        if (updateCount % 3 == 0 || LauncherMode.loadSavedMode() == 2) {
            updateStats();
        }
        updateCount++;
    }

}
