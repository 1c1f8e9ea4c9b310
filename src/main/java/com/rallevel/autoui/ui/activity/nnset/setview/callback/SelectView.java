/*
 * Contract for a view that picks one element of an M array by index and reports changes to the
 * selection.
 */
package com.rallevel.autoui.ui.activity.nnset.setview.callback;

public interface SelectView<M> {
    void setSelect(int select);
    void setSelectArray(M[] array);
    void setOnSelectChangeListener(SelectChangeListener<M> listener);
}
