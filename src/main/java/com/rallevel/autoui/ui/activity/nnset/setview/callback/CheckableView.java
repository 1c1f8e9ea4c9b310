/*
 * Contract for a view whose checked state can be set and observed through a CheckChangeListener.
 */
package com.rallevel.autoui.ui.activity.nnset.setview.callback;

public interface CheckableView {
    void setCheck(boolean isCheck);
    void setOnCheckChangeListener(CheckChangeListener listener);
}
