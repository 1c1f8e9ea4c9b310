/*
 * Callback that receives the selecting view and its newly selected position, typed by element.
 */
package com.rallevel.autoui.ui.activity.nnset.setview.callback;

public interface SelectChangeListener<T> {
    void onSelectChanged(SelectView<T> dataView, int select);
}
