/*
 * Callback that receives the number view that changed and its new int value.
 */
package com.rallevel.autoui.ui.activity.nnset.setview.callback;

public interface NumChangeListener {
    void onNumChanged(NumberView dataView, int val);
}
