/*
 * Contract for a view that holds an int, which can be set and observed.
 */
package com.rallevel.autoui.ui.activity.nnset.setview.callback;

public interface NumberView {
    void setVal(int val);
    void setOnNumChangeListener(NumChangeListener listener);
}
