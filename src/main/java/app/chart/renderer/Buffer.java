package app.chart.renderer;

/**
 * Base of the chart buffers: a float array that feed() fills from index 0, scaled by the
 * animation phases (both 1 unless changed), and reset() rewinds for the next feed.
 */
public abstract class Buffer<T> {
    public final float[] buffer;
    protected int index = 0;
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public Buffer(int size) {
        this.buffer = new float[size];
    }

    public void reset() {
        index = 0;
    }
}
