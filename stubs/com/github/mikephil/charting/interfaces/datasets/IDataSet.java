// Stand-in for MPAndroidChart's IDataSet: the value-text settings callers reach through the interface.
package com.github.mikephil.charting.interfaces.datasets;

public interface IDataSet {
    void setValueTextSize(float size);

    void setValueTextColor(int color);
}
