// Stand-in for MPAndroidChart's Legend: the chart draws the data set labels when enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
