/*
 * Callback that receives the checkable view whose state changed and its new checked state.
 */
package com.rallevel.autoui.ui.activity.nnset.setview.callback;

public interface CheckChangeListener {
    void onCheckChanged(CheckableView dataView, boolean isCheck);
}
