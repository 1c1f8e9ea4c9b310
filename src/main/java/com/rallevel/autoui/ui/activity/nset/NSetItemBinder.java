/*
 * Static helpers that wire an NSetItemView to a value. The number and check binders read a
 * BydSharedPreUtil key, falling back to the default, and push it into the view. They then install
 * a change listener that writes each new value back before notifying an optional caller listener.
 * bindSelect only fills in the options and index and forwards changes, storing nothing.
 * bindSelectorValue shows the provider's current item name and opens a single-choice dialog on
 * click.
 */
package com.rallevel.autoui.ui.activity.nset;

import android.app.Activity;

import com.rallevel.autoui.option.select.SelectDialogs;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public class NSetItemBinder {

    public interface OnNumChangeListener {
        void onNumChanged(int num);
    }

    public interface OnCheckChangeListener {
        void onCheckChanged(boolean check);
    }

    public interface OnSelectChangeListener {
        void onSelectChanged(int index);
    }

    public static void bindNum(String key, int defaultNum, NSetItemView nSetItemView) {
        bindNumListener(key, defaultNum, nSetItemView, null);
    }

    public static void bindNumListener(String key, int defaultNum, NSetItemView nSetItemView, OnNumChangeListener onNumChangeListener) {
        // The stored value goes into the view before the listener is attached, so this first
        // setNum cannot trigger the write-back. For example, with nothing saved and defaultNum 5,
        // the view shows 5 and nothing is saved until the user changes it.
        nSetItemView.setNum(BydSharedPreUtil.getInteger(key, defaultNum));
        nSetItemView.setOnNumChangeListener((v, num) -> {
            // Saving comes before the callback, so a listener that reads the key again already
            // sees num.
            BydSharedPreUtil.saveInteger(key, num);
            if (onNumChangeListener != null) {
                onNumChangeListener.onNumChanged(num);
            }
        });
    }


    public static void bindCheckListener(String key, boolean defCheck, NSetItemView nSetItemView, OnCheckChangeListener onCheckChangeListener) {
        nSetItemView.setChecked(BydSharedPreUtil.getBoolean(key, defCheck));
        nSetItemView.setOnCheckChangeListener((v, b) -> {
            BydSharedPreUtil.saveBoolean(key, b);
            if (onCheckChangeListener != null) {
                onCheckChangeListener.onCheckChanged(b);
            }
        });
    }

    /**
     * 绑定布尔值
     */
    public static void bindCheck(String key, boolean defCheck, NSetItemView nSetItemView) {
        bindCheckListener(key, defCheck, nSetItemView, null);
    }

    public static void bindSelect(String[] selectArray, int index, NSetItemView nSetItemView, OnSelectChangeListener onSelectChangeListener) {
        nSetItemView.setSelectArray(selectArray);
        nSetItemView.setSelect(index);
        // The first callback argument is ignored; keeping the new index is left to the caller's
        // listener.
        nSetItemView.setSelectListener((aLong, num) -> {
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onSelectChanged(num);
            }
        });
    }

    public static <T extends NamedItem> void bindSelectorValue(Activity activity, String key, OptionsProvider<T> provider, NSetItemView itemView) {
        itemView.setOnClickListener(v -> SelectDialogs.showSingleSelectWithIcon(activity, key, provider, value -> itemView.setValue(value.getName())));
        T selectedItem = provider.value();
        // A null current value leaves whatever the view already shows.
        if (selectedItem != null) {
            itemView.setValue(selectedItem.getName());
        }
    }

}
