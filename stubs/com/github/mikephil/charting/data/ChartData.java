// Stand-in for MPAndroidChart's ChartData: the data sets of one chart and their joint min/max.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<T> dataSets;
    float xMin, xMax, yMin, yMax;

    @SafeVarargs
    public ChartData(T... sets) {
        dataSets = new ArrayList<>(Arrays.asList(sets));
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (T s : dataSets) {
            s.notifyDataSetChanged();
            if (s.getEntryCount() == 0) continue;
            xMin = Math.min(xMin, s.xMin); xMax = Math.max(xMax, s.xMax);
            yMin = Math.min(yMin, s.yMin); yMax = Math.max(yMax, s.yMax);
        }
    }

    public List<T> getDataSets() { return dataSets; }
    public int getDataSetCount() { return dataSets.size(); }
    public T getDataSetByIndex(int i) { return i < 0 || i >= dataSets.size() ? null : dataSets.get(i); }
    public int getEntryCount() {
        int n = 0;
        for (T s : dataSets) n += s.getEntryCount();
        return n;
    }
    public float getXMin() { return xMin; }
    public float getXMax() { return xMax; }
    public float getYMin() { return yMin; }
    public float getYMax() { return yMax; }
    public void setValueTextColor(int color) { for (T s : dataSets) s.setValueTextColor(color); }
    public void setValueFormatter(ValueFormatter f) { for (T s : dataSets) s.setValueFormatter(f); }
}
