/*
 * Contract for a view that shows a text value and reports clicks on its button.
 */
package com.rallevel.autoui.ui.activity.nnset.setview.callback;

import android.view.View;

public interface ButtonValueView {
    void setValue(String value);
    void setButtonClickListener(View.OnClickListener listener);
}
