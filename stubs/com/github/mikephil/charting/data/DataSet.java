// Stand-in for MPAndroidChart's DataSet: a labelled list of entries with its colours and min/max.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet {
    protected List<T> mEntries;
    private String label;
    private int color = 0xFF8CEAFF, valueTextColor = 0xFF000000;
    private float valueTextSize = 17f;
    private ValueFormatter valueFormatter;
    private boolean drawValues = true, drawIcons = true, highlightEnabled = true;
    float xMin, xMax, yMin, yMax;

    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        notifyDataSetChanged();
    }

    public List<T> getValues() { return mEntries; }

    /** Recomputes the min/max after the entries changed. */
    public void notifyDataSetChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (T e : mEntries) {
            if (e == null) continue;
            xMin = Math.min(xMin, e.getX()); xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY()); yMax = Math.max(yMax, e.getY());
        }
    }

    public List<T> getEntriesForXValue(float x) {
        List<T> out = new ArrayList<>();
        for (T e : mEntries) if (e != null && e.getX() == x) out.add(e);
        return out;
    }

    public int getEntryCount() { return mEntries.size(); }
    public T getEntryForIndex(int i) { return mEntries.get(i); }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public int getValueTextColor() { return valueTextColor; }
    @Override public void setValueTextColor(int color) { valueTextColor = color; }
    public float getValueTextSize() { return valueTextSize; }
    @Override public void setValueTextSize(float size) { valueTextSize = size; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawValues(boolean b) { drawValues = b; }
    public void setDrawIcons(boolean b) { drawIcons = b; }
    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean b) { highlightEnabled = b; }
}
