package app.chart.model.dataset;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * The bar entries of one data set, in x order, as the bar buffers read them.
 */
public class BarEntrySet {
    private final List<BarEntry> entries;

    public BarEntrySet(List<BarEntry> entries) {
        this.entries = entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }
}
