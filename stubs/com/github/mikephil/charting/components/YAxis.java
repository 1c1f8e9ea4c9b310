// Stand-in for MPAndroidChart's YAxis: an AxisBase on the left or right side.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
