/*
 * Builds the same bar rectangles as BarBuffer, but with the value running horizontally. Each
 * rectangle is written as (bottom, right, top, left), so the value extent fills the left and right
 * slots and the entry's x position spans top to bottom. The stacked path has no special case for
 * zero values: a zero goes through the positive branch as an empty segment at the current positive
 * sum.
 */
package app.chart.renderer;

import app.chart.model.dataset.BarEntrySet;
import com.github.mikephil.charting.data.BarEntry;

public class HorizontalBarBuffer extends BarBuffer {
    public HorizontalBarBuffer(int limit, int size, boolean stacked) {
        super(limit, size, stacked);
    }

    // Same as the vertical buffer, with the axes swapped when adding bars.
    @Override
    public void feed(BarEntrySet data) {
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

            if (!stacked || vals == null) {
                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float bottom, top;

                if (inverted) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                if (top > 0) {
                    top *= phaseY;
                } else {
                    bottom *= phaseY;
                }

                // Example: x = 2, width 1, y = 4, not inverted gives addBar(0, 2.5, 4, 1.5), a
                // rectangle from 0 to 4 horizontally and from 2.5 down to 1.5 vertically.
                addBar(bottom, right, top, left);
            } else {
                float posY = 0f;
                float negY = -e.getNegativeSum();
                float yStart = 0f;

                for (int k = 0; k < vals.length; k++) {
                    float value = vals[k];

                    // A zero value adds an empty segment at posY and leaves posY unchanged.
                    if (value >= 0.0f) {
                        y = posY;
                        yStart = posY + value;
                        posY = yStart;
                    } else {
                        y = negY;
                        yStart = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }

                    float left = x - barWidthHalf;
                    float right = x + barWidthHalf;
                    float bottom, top;

                    if (inverted) {
                        bottom = y >= yStart ? y : yStart;
                        top = y <= yStart ? y : yStart;
                    } else {
                        top = y >= yStart ? y : yStart;
                        bottom = y <= yStart ? y : yStart;
                    }


                    // phaseY scales the value edges, which here go into the left and right slots
                    // instead of top and bottom.
                    addBar(bottom * phaseY, right, top * phaseY, left);
                }
            }
        }

        reset();
    }
}
