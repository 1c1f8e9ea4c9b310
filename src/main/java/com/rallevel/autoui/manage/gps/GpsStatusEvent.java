package com.rallevel.autoui.manage.gps;

/**
 * Satellite summary posted by GpsTracker on each GNSS status update: satellites seen, and the
 * average and best signal-to-noise ratio (dB-Hz) among them.
 */
public class GpsStatusEvent {
	private final int satelliteCount;
	private final float averageSnr;
	private final float maxSnr;

	public GpsStatusEvent(int satelliteCount, float averageSnr, float maxSnr) {
		this.satelliteCount = satelliteCount;
		this.averageSnr = averageSnr;
		this.maxSnr = maxSnr;
	}

	public int getSatelliteCount() {
		return satelliteCount;
	}

	public float getAverageSnr() {
		return averageSnr;
	}

	public float getMaxSnr() {
		return maxSnr;
	}
}
