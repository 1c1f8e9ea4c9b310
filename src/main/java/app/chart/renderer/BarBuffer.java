/*
 * Turns a bar data set into a flat float array of rectangles, four floats per bar in the order
 * left, top, right, bottom, all in value coordinates. feed walks the entries, writes one rectangle
 * for each plain entry or one for each segment of a stacked entry, and scales the vertical extent
 * by phaseY. It then calls reset. The buffer, index, phaseX, phaseY and reset come from Buffer.
 * setBarWidth and setInverted only affect later feed calls.
 */
package app.chart.renderer;

import app.chart.model.dataset.BarEntrySet;
import com.github.mikephil.charting.data.BarEntry;

public class BarBuffer extends Buffer<BarEntrySet> {
    protected boolean stacked = false;
    protected boolean inverted = false;
    protected float barWidth = 1f;

    /**
     * limit goes to Buffer; stacked selects per-segment rectangles for entries that carry a Y
     * array.
     */
    public BarBuffer(int limit, int size, boolean stacked) {
        super(limit);
        this.stacked = stacked;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    /**
     * Writes four consecutive floats and advances index by four, so the inherited array must have
     * room for every bar fed.
     */
    protected void addBar(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    public void feed(BarEntrySet data) {
        // Partial counts round up through the loop test: 10 entries at phaseX 0.55 give 5.5, so i
        // runs 0 to 5 and six entries are used.
        float size = data.getEntryCount() * phaseX;
        float barWidthHalf = barWidth / 2f;

        for (int i = 0; i < size; i++) {
            BarEntry e = data.getEntryForIndex(i);

            if (e == null) {
                continue;
            }

            float x = e.getX();
            float y = e.getY();

            float[] vals = e.getYVals();

            // Entries without a Y array are drawn as single bars even when stacking is on.
            if (!stacked || vals == null) {
                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float bottom, top;

                // Inverted swaps the roles: y = -3 gives top 0 and bottom -3 normally, but bottom
                // 0 and top -3 when inverted.
                if (inverted) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // Only the edge away from zero is scaled. With inverted y = 5, top is 0 and bottom
                // 5 is scaled instead.
                if (top > 0) {
                    top *= phaseY;
                } else {
                    bottom *= phaseY;
                }

                addBar(left, top, right, bottom);
            } else {
                // Positive values stack up from 0, and negative ones from -e.getNegativeSum(), moving up by
                // each magnitude. Example: {2, 3} gives bars 0-2 and 2-5.
                float posY = 0f;
                // If getNegativeSum returns 3 for {-1, -2}, negY starts at -3 and the segments
                // become -3 to -2 and -2 to 0.
                float negY = -e.getNegativeSum();
                float yStart = 0f;

                for (int k = 0; k < vals.length; k++) {
                    float value = vals[k];

                    // A zero value next to an empty side becomes an empty bar at zero.
                    if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                        y = value;
                        yStart = y;
                    } else {

                        if (value >= 0.0f) {
                            y = posY;
                            yStart = posY + value;
                            posY = yStart;
                        } else {
                            y = negY;
                            yStart = negY + Math.abs(value);
                            negY += Math.abs(value);
                        }
                    }

                    float left = x - barWidthHalf;
                    float right = x + barWidthHalf;
                    float bottom, top;

                    // Taking the min and max keeps top and bottom ordered whichever way a segment
                    // was built.
                    if (inverted) {
                        bottom = y >= yStart ? y : yStart;
                        top = y <= yStart ? y : yStart;
                    } else {
                        top = y >= yStart ? y : yStart;
                        bottom = y <= yStart ? y : yStart;
                    }


                    // Unlike plain bars, both edges of a segment are scaled, so stacked segments
                    // shrink toward zero together.
                    addBar(left, top * phaseY, right, bottom * phaseY);
                }
            }
        }

        reset();
    }

    public void setDataSetIndex(int index) {}
}
