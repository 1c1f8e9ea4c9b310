/*
 * Shows a row of integer options in a selection view, reports the picked index to a listener, and
 * closes on the first change. The constructor parameter named duration sets widthDp.
 */
package com.rallevel.autoui.ui.activity.nnset.dialog;

import android.view.LayoutInflater;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ColorSelectBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.SelectChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.SelectView;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class IndexPickerDialog extends TitledPage<ColorSelectBinding>
        implements SelectChangeListener<Integer> {

    private final int selectedIndex;
    private final Integer[] options;
    private final OnIndexSelectListener listener;

    public IndexPickerDialog(int selectedIndex, Integer[] options, int duration,
            OnIndexSelectListener listener) {
        super(12, StringResHelper.getString(2131692829));
        this.selectedIndex = selectedIndex;
        this.options = options;
        this.listener = listener;
        widthDp = duration;
    }

    /**
     * Any selection change closes the dialog, whether or not a listener is set.
     */
    @Override
    public void onSelectChanged(SelectView<Integer> view, int index) {
        if (listener != null) {
            listener.onIndexSelected(index);
        }

        dismiss();
    }

    @Override
    protected void onBind() {
        // The info layout is hidden and the starting selection set before the listener is attached
        // last.
        content.color.hideInfoLayout();
        content.color.setSelectArray(options);
        content.color.setSelect(selectedIndex);
        content.color.setOnSelectChangeListener(this);
    }

    @Override
    protected ColorSelectBinding createContent(LayoutInflater inflater) {
        return ColorSelectBinding.inflate(inflater);
    }

    public interface OnIndexSelectListener {
        void onIndexSelected(int index);
    }
}
