/*
 * Binds settings views to the integer and boolean values of a shared-preferences helper, using one
 * pattern each time. The stored value or the default is shown first, then every user change is
 * saved under the key and passed to an optional callback. A plain select list stores nothing and
 * only forwards the chosen index. A button shows an OptionsProvider's current item name and
 * replaces it with whatever item is picked in a single-select dialog.
 */
package com.rallevel.autoui.ui.activity.nnset.setview;

import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.ButtonValueView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckableView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.NumberView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.SelectView;
import com.rallevel.autoui.ui.base.newUi2.NSelectDialogs;

public class SettingBinder {

    public interface IntCallback {
        void onIntChanged(int val);
    }

    public interface BoolCallback {
        void onBoolChanged(boolean val);
    }

    public static void bindIntSetting(String key, int defVal, NumberView v) {
        bindIntSettingWithListener(key, defVal, v, null);
    }

    public static void bindIntSettingWithListener(String key, int defVal, NumberView v, IntCallback callback) {
        v.setVal(BydSharedPreUtil.getInteger(key, defVal));
        v.setOnNumChangeListener((_v, num) -> {
            BydSharedPreUtil.saveInteger(key, num);
            if (callback != null) {
                callback.onIntChanged(num);
            }
        });
    }

    public static void bindBoolSettingWithListener(String key, boolean defVal, CheckableView v, BoolCallback callback) {
        v.setCheck(BydSharedPreUtil.getBoolean(key, defVal));
        v.setOnCheckChangeListener((_v, check) -> {
            BydSharedPreUtil.saveBoolean(key, check);
            if (callback != null) {
                callback.onBoolChanged(check);
            }
        });
    }

    public static void bindBoolSetting(String key, boolean defVal, CheckableView v) {
        bindBoolSettingWithListener(key, defVal, v, null);
    }

    /**
     * defIndex is only the initial selection, and no storage is read or written here. A caller
     * that needs the choice kept must do it in the callback, whose type is declared in
     * SettingBindings.
     */
    public static void bindSelectSetting(String[] items, int defIndex, SelectView<String> v, SettingBindings.IndexCallback callback) {
        v.setSelectArray(items);
        v.setSelect(defIndex);
        v.setOnSelectChangeListener((view, index) -> {
            if (callback != null) {
                callback.onIndexChanged(index);
            }
        });
    }

    public static <T extends NamedItem> void bindSelectableButton(String title, OptionsProvider<T> provider, ButtonValueView buttonValueView) {
        // A pick only changes the label; no callback is offered, and nothing is stored here.
        buttonValueView.setButtonClickListener(v -> NSelectDialogs.showSingleSelect(title, provider, (e) -> buttonValueView.setValue(e.getName())));
        T val = provider.value();
        if (val != null) {
            buttonValueView.setValue(val.getName());
        }
    }
}
